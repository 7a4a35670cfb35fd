package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for a stored process. It is declared final and extends RemoteStub, and it
 * implements every remote interface the stub must stand in for, so callers can cast it to any of
 * them. Each remote method is represented by a reflective Method handle in a static field. Those
 * handles are resolved once, when the class is initialised, and are shared by every stub instance.
 */
public final class StoredProcess_Stub extends RemoteStub
    implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * One handle per remote method. The numeric suffix gives the position of that method in an
     * order sorted by method name, and it keeps overloads apart. For example, addNoteTextStore_9
     * takes one TextStoreInterface and addNoteTextStore_10 takes four Strings. If a method is
     * added or removed, the later suffixes shift, and every reference to them must shift with
     * them.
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
    private static Method $method_addNoteTextStore_9;
    /**
     * This is the four-String overload of addNoteTextStore. It needs its own field because one
     * Method handle cannot stand for two signatures.
     */
    private static Method $method_addNoteTextStore_10;
    private static Method $method_addObjectProperty_11;
    /**
     * This is the four-String overload of addObjectProperty. It is distinct from the single
     * PropertyInterface overload in the field above.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addRemark_17;
    private static Method $method_addResponsibleParty_18;
    private static Method $method_addTransactionListener_19;
    private static Method $method_addUsedByPrototype_20;
    private static Method $method_checkin_21;
    private static Method $method_checkout_22;
    private static Method $method_commit_23;
    private static Method $method_convertToVersion_24;
    private static Method $method_copyTo_25;
    private static Method $method_countAssociatedObjects_26;
    private static Method $method_delete_27;
    private static Method $method_deleteAttribute_28;
    private static Method $method_deleteAttributes_29;
    private static Method $method_destroy_30;
    private static Method $method_getAccessControls_31;
    private static Method $method_getAttribute_32;
    private static Method $method_getAttributes_33;
    private static Method $method_getAuthorizationUtil_34;
    private static Method $method_getContainer_35;
    private static Method $method_getCreateDate_36;
    private static Method $method_getCreatedBy_37;
    private static Method $method_getDataSourcesAndTargets_38;
    private static Method $method_getDescription_39;
    private static Method $method_getDocuments_40;
    private static Method $method_getEntityKey_41;
    private static Method $method_getEntityURL_42;
    private static Method $method_getExtensions_43;
    private static Method $method_getGUID_44;
    private static Method $method_getGroups_45;
    private static Method $method_getIdentifier_46;
    private static Method $method_getIdentities_47;
    private static Method $method_getImplementors_48;
    private static Method $method_getKeywords_49;
    private static Method $method_getLockedBy_50;
    private static Method $method_getLogicalServerType_51;
    private static Method $method_getModifiedBy_52;
    private static Method $method_getModifyDate_53;
    private static Method $method_getName_54;
    private static Method $method_getNoteTextStore_55;
    private static Method $method_getNoteTextStores_56;
    private static Method $method_getNoteTextStoresByRole_57;
    private static Method $method_getObjectProperties_58;
    private static Method $method_getObjectURI_59;
    private static Method $method_getOutputParameters_60;
    private static Method $method_getParent_61;
    private static Method $method_getParentPath_62;
    private static Method $method_getParents_63;
    private static Method $method_getPath_64;
    private static Method $method_getPathUrl_65;
    private static Method $method_getPaths_66;
    private static Method $method_getPermission_67;
    private static Method $method_getPermissions_68;
    /**
     * This is the second getPermissions overload, the one that also takes a String array. It is
     * resolved separately from the single-argument form in the field above.
     */
    private static Method $method_getPermissions_69;
    private static Method $method_getPreviousVersionNames_70;
    private static Method $method_getPrimaryPropertyGroup_71;
    private static Method $method_getProcessorInterface_72;
    private static Method $method_getPrompt_73;
    private static Method $method_getPromptValues_74;
    private static Method $method_getPrompts_75;
    private static Method $method_getPropertyBag_76;
    private static Method $method_getPropertySets_77;
    private static Method $method_getRemarksList_78;
    private static Method $method_getReposId_79;
    private static Method $method_getReposKey_80;
    private static Method $method_getRepository_81;
    private static Method $method_getRepositoryEntity_82;
    private static Method $method_getRepositoryName_83;
    private static Method $method_getResponsibleParties_84;
    private static Method $method_getServer_85;
    private static Method $method_getServerContext_86;
    private static Method $method_getSourceCode_87;
    private static Method $method_getSourceCodeLocation_88;
    private static Method $method_getSourceCodeRepository_89;
    private static Method $method_getSourceFileName_90;
    private static Method $method_getState_91;
    private static Method $method_getStreams_92;
    private static Method $method_getTrackingId_93;
    private static Method $method_getType_94;
    private static Method $method_getTypeDescriptor_95;
    private static Method $method_getUsageVersion_96;
    private static Method $method_getUsedByPrototypes_97;
    private static Method $method_getUsingPrototype_98;
    private static Method $method_getVersion_99;
    private static Method $method_isAuthorized_100;
    private static Method $method_isCompatible_101;
    private static Method $method_isDeleted_102;
    private static Method $method_isDestroyed_103;
    private static Method $method_isLoggingEnabled_104;
    private static Method $method_isObjectAlive_105;
    private static Method $method_isOtherServerContextAllowed_106;
    private static Method $method_isPackageCapable_107;
    private static Method $method_isReadCompatible_108;
    private static Method $method_isStreamCapable_109;

    /**
     * Resolves every Method handle before any stub method can run. If any single lookup fails, the
     * whole class fails to initialise, so a stub never exists with some handles set and others
     * null.
     */
    static 
    {
        // All lookups share one try block. The first name or signature that no longer exists on
        // its interface stops the rest from running.
        try 
        {
            // Each class reference follows the same pattern: reuse the cached Class if it is
            // non-null, otherwise load it by its fully qualified name and store it. After this,
            // every later mention of the same type costs only a field read. A zero-length Class
            // array selects the overload that takes no parameters.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
            // getMethod matches the parameter types exactly. This list must name the same declared
            // types as the interface method, or the lookup throws NoSuchMethodException.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {
                class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] {
                class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))
            });
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] {
                class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
            });
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] {
                class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
            });
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] {
                class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
            });
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_addNoteTextStore_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addNoteTextStore", new Class[] {
                class$com$sas$services$information$metadata$TextStoreInterface != null ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface"))
            });
            $method_addNoteTextStore_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addNoteTextStore", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
            });
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // This method is resolved on PublicObjectInterface rather than MetadataInterface. Each
            // handle is looked up on the interface that declares it, and getMethod still finds
            // methods that an interface inherits.
            $method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))
            });
            $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] {
                class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] {
                class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
            });
            $method_addRemark_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {
                class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))
            });
            $method_addResponsibleParty_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] {
                class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
            });
            $method_addTransactionListener_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_addUsedByPrototype_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_checkin_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
            $method_checkout_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
            $method_commit_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
            // Handles specific to stored processes are looked up on StoredProcessInterface. The
            // parameter of this one is a type from the com.ralnoro.util package, not from the metadata
            // packages.
            $method_convertToVersion_24 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("convertToVersion", new Class[] {
                class$com$sas$util$UsageVersion != null ? class$com$sas$util$UsageVersion : (class$com$sas$util$UsageVersion = class$("com.ralnoro.util.UsageVersion"))
            });
            $method_copyTo_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_countAssociatedObjects_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_delete_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
            $method_deleteAttribute_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_deleteAttributes_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_destroy_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
            $method_getAccessControls_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
            $method_getAttribute_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getAttributes_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
            $method_getAuthorizationUtil_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAuthorizationUtil", new Class[0]);
            $method_getContainer_35 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
            $method_getCreateDate_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
            $method_getCreatedBy_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreatedBy", new Class[0]);
            $method_getDataSourcesAndTargets_38 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getDataSourcesAndTargets", new Class[0]);
            $method_getDescription_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
            $method_getDocuments_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
            $method_getEntityKey_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
            $method_getEntityURL_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
            $method_getExtensions_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
            $method_getGUID_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
            $method_getGroups_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
            $method_getIdentifier_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
            $method_getIdentities_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
            $method_getImplementors_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
            $method_getKeywords_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
            $method_getLockedBy_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
            $method_getLogicalServerType_51 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getLogicalServerType", new Class[0]);
            $method_getModifiedBy_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifiedBy", new Class[0]);
            $method_getModifyDate_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
            $method_getName_54 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
            $method_getNoteTextStore_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getNoteTextStore", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getNoteTextStores_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getNoteTextStores", new Class[0]);
            $method_getNoteTextStoresByRole_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getNoteTextStoresByRole", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getObjectProperties_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
            $method_getObjectURI_59 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
            $method_getOutputParameters_60 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getOutputParameters", new Class[0]);
            $method_getParent_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
            $method_getParentPath_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getParents_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
            $method_getPath_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getPathUrl_65 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", new Class[0]);
            $method_getPaths_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getPermission_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
            });
            $method_getPermissions_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
            });
            // The parameter is given by the binary name of String[]. Class loading uses that name
            // form for array types, and the plain source spelling would not resolve.
            $method_getPermissions_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))
            });
            $method_getPreviousVersionNames_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
            $method_getPrimaryPropertyGroup_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
            $method_getProcessorInterface_72 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getPrompt_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
            $method_getPromptValues_74 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getPromptValues", new Class[0]);
            $method_getPrompts_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
            $method_getPropertyBag_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
            $method_getPropertySets_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
            $method_getRemarksList_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
            $method_getReposId_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
            $method_getReposKey_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
            $method_getRepository_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
            $method_getRepositoryEntity_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
            $method_getRepositoryName_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
            $method_getResponsibleParties_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
            $method_getServer_85 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getServer", new Class[0]);
            $method_getServerContext_86 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getServerContext", new Class[0]);
            $method_getSourceCode_87 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCode", new Class[0]);
            $method_getSourceCodeLocation_88 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCodeLocation", new Class[0]);
            $method_getSourceCodeRepository_89 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCodeRepository", new Class[0]);
            $method_getSourceFileName_90 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceFileName", new Class[0]);
            $method_getState_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
            $method_getStreams_92 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getStreams", new Class[0]);
            $method_getTrackingId_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
            $method_getType_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
            $method_getTypeDescriptor_95 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
            $method_getUsageVersion_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
            $method_getUsedByPrototypes_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
            $method_getUsingPrototype_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
            $method_getVersion_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_isAuthorized_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_isCompatible_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
            $method_isDeleted_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
            $method_isDestroyed_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
            // Integer.TYPE is the primitive int class. Passing Integer.class instead would look
            // for an overload that takes a boxed Integer, and the lookup would fail.
            $method_isLoggingEnabled_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_isObjectAlive_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
            $method_isOtherServerContextAllowed_106 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isOtherServerContextAllowed", new Class[0]);
            $method_isPackageCapable_107 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isPackageCapable", new Class[0]);
            $method_isReadCompatible_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
            $method_isStreamCapable_109 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isStreamCapable", new Class[0]);
            // The parameter order here, int, String, String, Throwable, must match the declaration
            // exactly. getMethod makes no attempt to reorder or widen types.
            $method_logMessage_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))
            });
            $method_mapNameToFilesystem_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_mapUrlToFilesystem_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_moveTo_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
            });
            // newServiceObject has three overloads. The no-argument one is declared on
            // MetadataInterface, while the SessionContextInterface and StoredProcessOptions
            // variants come from StoredProcessInterface. Each overload is therefore resolved
            // against a different interface.
            $method_newServiceObject_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
            $method_newServiceObject_115 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("newServiceObject", new Class[] {
                class$com$sas$services$session$SessionContextInterface != null ? class$com$sas$services$session$SessionContextInterface : (class$com$sas$services$session$SessionContextInterface = class$("com.ralnoro.services.session.SessionContextInterface"))
            });
            $method_newServiceObject_116 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("newServiceObject", new Class[] {
                class$com$sas$services$storedprocess$metadata$StoredProcessOptions != null ? class$com$sas$services$storedprocess$metadata$StoredProcessOptions : (class$com$sas$services$storedprocess$metadata$StoredProcessOptions = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessOptions"))
            });
            $method_refresh_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
            $method_removeAccessControl_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {
                class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            $method_removeDocument_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] {
                class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
            });
            $method_removeExtension_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_removeGroup_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] {
                class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
            });
            $method_removeImplementor_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] {
                class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
            });
            $method_removeKeyword_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_removeNoteTextStore_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeNoteTextStore", new Class[] {
                class$com$sas$services$information$metadata$TextStoreInterface != null ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface"))
            });
            $method_removeObjectProperty_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] {
                class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
            });
            $method_removePermissions_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_removePrompt_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] {
                class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            $method_removePropertySet_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] {
                class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
            });
            $method_removeResponsibleParty_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {
                class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
            });
            $method_removeResponsiblePartyByIdentity_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsiblePartyByIdentity", new Class[] {
                class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
            });
            $method_removeUsedByPrototype_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_rollback_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
            $method_setAttribute_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setAttributes_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] {
                class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))
            });
            $method_setDataSourcesAndTargets_135 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setDataSourcesAndTargets", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setDeleted_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
            $method_setDescription_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setDocuments_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setExtensions_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setGUID_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setGroups_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setKeywords_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // The nested type is named in its binary form, with a dollar sign separating it from
            // the enclosing interface. A dot there would make the class load fail.
            $method_setLogicalServerType_143 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setLogicalServerType", new Class[] {
                class$com$sas$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface$LogicalServerType"))
            });
            $method_setName_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setNoteTextStores_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setNoteTextStores", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setObjectProperties_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // Boolean.TYPE is the primitive boolean class, so this lookup matches only a method
            // that takes a primitive boolean.
            $method_setOtherServerContextAllowed_147 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setOtherServerContextAllowed", new Class[] {
                Boolean.TYPE
            });
            $method_setOutputParameters_148 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setOutputParameters", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setPermission_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
            });
            $method_setPrimaryPropertyGroup_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {
                class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
            });
            $method_setPrompt_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] {
                class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            $method_setPrompts_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setRemarksList_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setRepository_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {
                class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))
            });
            // Both parameters are primitive booleans, so only a two-boolean signature matches this
            // lookup.
            $method_setResultCapabilities_155 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setResultCapabilities", new Class[] {
                Boolean.TYPE, Boolean.TYPE
            });
            $method_setServer_156 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setServer", new Class[] {
                class$com$sas$services$information$metadata$LogicalServerInterface != null ? class$com$sas$services$information$metadata$LogicalServerInterface : (class$com$sas$services$information$metadata$LogicalServerInterface = class$("com.ralnoro.services.information.metadata.LogicalServerInterface"))
            });
            $method_setServerContext_157 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setServerContext", new Class[] {
                class$com$sas$services$information$metadata$ServerContextInterface != null ? class$com$sas$services$information$metadata$ServerContextInterface : (class$com$sas$services$information$metadata$ServerContextInterface = class$("com.ralnoro.services.information.metadata.ServerContextInterface"))
            });
            $method_setSourceCode_158 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCode", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // SourceCodeLocation is another nested type of StoredProcessInterface, and it is also
            // named in binary form.
            $method_setSourceCodeLocation_159 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCodeLocation", new Class[] {
                class$com$sas$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface$SourceCodeLocation"))
            });
            $method_setSourceCodeRepository_160 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCodeRepository", new Class[] {
                class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))
            });
            $method_setSourceFileName_161 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceFileName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setStreams_162 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setStreams", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setUsingPrototype_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_startTransaction_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
            $method_toByteArray_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
            $method_transactionEvent_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_uncheckout_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
            $method_update_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
            $method_updateFromBag_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] {
                class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))
            });
            // This is the only handle resolved on UpgradeInterface, which is the interface that
            // supplies upgradeFromPreviousVersion.
            $method_upgradeFromPreviousVersion_170 = (class$com$sas$services$util$UpgradeInterface != null ? class$com$sas$services$util$UpgradeInterface : (class$com$sas$services$util$UpgradeInterface = class$("com.ralnoro.services.util.UpgradeInterface"))).getMethod("upgradeFromPreviousVersion", new Class[0]);
            $method_validate_171 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("validate", new Class[0]);
            $method_version_172 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
        } catch (NoSuchMethodException e) {
            // The checked NoSuchMethodException is turned into an Error and thrown out of static
            // initialisation. The JVM passes an Error through unwrapped, and after that the class
            // stays unusable, so any later use of the stub fails with NoClassDefFoundError. A stub
            // that no longer matches its interfaces is therefore caught the first time the class
            // is loaded, not on an individual remote call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
