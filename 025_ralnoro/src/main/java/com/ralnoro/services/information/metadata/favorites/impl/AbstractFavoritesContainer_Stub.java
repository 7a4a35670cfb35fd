package com.ralnoro.services.information.metadata.favorites.impl;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for a favorites container. Because it extends RemoteStub, instances are
 * serialized to callers and stand in for the remote object. It also implements every interface
 * whose calls must cross the wire, so a caller can cast the stub to FavoritesContainer,
 * PublicObjectInterface or MetadataInterface. The class is final, so these interfaces and the
 * Method table below describe the whole remote surface.
 */
public final class AbstractFavoritesContainer_Stub extends RemoteStub
    implements FavoritesContainer, PublicObjectInterface, MetadataInterface,
            Remote {
    /**
     * Value 2 matches the RMI 1.2 stub convention. Both ends must agree on it, or deserializing a
     * stub sent between them fails with InvalidClassException, so keep it fixed even when methods
     * are added.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One reflective Method handle per remote operation, shared by every stub instance because the
     * fields are static. The numeric suffix gives each handle a unique name. Overloads therefore
     * get separate fields, for example addNoteTextStore_11 and _12, getChildren_39 and _40, and
     * getPermissions_78 and _79. Keep the suffixes in sorted-name order when adding a method, and
     * keep every name unique.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addFavorite_6;
    private static Method $method_addFavoritesGroup_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addKeyword_10;
    /**
     * Two overloads of addNoteTextStore. Each needs its own handle because the parameter types,
     * not the name, decide which remote method is called.
     */
    private static Method $method_addNoteTextStore_11;
    private static Method $method_addNoteTextStore_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addPermissions_15;
    private static Method $method_addProcessorInterface_16;
    private static Method $method_addPrompt_17;
    private static Method $method_addPropertySet_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addTransactionListener_21;
    private static Method $method_addUsedByPrototype_22;
    private static Method $method_checkin_23;
    private static Method $method_checkout_24;
    private static Method $method_commit_25;
    private static Method $method_containsFavorite_26;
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
    private static Method $method_getChildAt_37;
    private static Method $method_getChildCount_38;
    /**
     * Two getChildren overloads. Calls must pick the handle whose parameter list matches, or the
     * server resolves a different method.
     */
    private static Method $method_getChildren_39;
    private static Method $method_getChildren_40;
    private static Method $method_getContainer_41;
    private static Method $method_getCreateDate_42;
    private static Method $method_getCreatedBy_43;
    private static Method $method_getDescription_44;
    private static Method $method_getDocuments_45;
    private static Method $method_getEntityKey_46;
    private static Method $method_getEntityURL_47;
    private static Method $method_getExtensions_48;
    private static Method $method_getFavoriteCount_49;
    private static Method $method_getFavoriteIndex_50;
    /**
     * Two getFavorites overloads share this name. Only the suffix and signature tell them apart.
     */
    private static Method $method_getFavorites_51;
    private static Method $method_getFavorites_52;
    private static Method $method_getFavoritesGroupIndex_53;
    private static Method $method_getFavoritesGroups_54;
    private static Method $method_getGUID_55;
    private static Method $method_getGroups_56;
    private static Method $method_getIdentifier_57;
    private static Method $method_getIdentities_58;
    private static Method $method_getImplementors_59;
    private static Method $method_getKeywords_60;
    private static Method $method_getLockedBy_61;
    private static Method $method_getMaxCapacity_62;
    private static Method $method_getModifiedBy_63;
    private static Method $method_getModifyDate_64;
    private static Method $method_getName_65;
    private static Method $method_getNoteTextStore_66;
    private static Method $method_getNoteTextStores_67;
    private static Method $method_getNoteTextStoresByRole_68;
    private static Method $method_getObjectProperties_69;
    private static Method $method_getObjectURI_70;
    private static Method $method_getParent_71;
    private static Method $method_getParentPath_72;
    private static Method $method_getParents_73;
    private static Method $method_getPath_74;
    private static Method $method_getPathUrl_75;
    private static Method $method_getPaths_76;
    private static Method $method_getPermission_77;
    /**
     * Two getPermissions overloads. The same rule applies: one handle per signature.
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
    private static Method $method_getTotalFavoriteCount_95;
    private static Method $method_getTrackingId_96;
    private static Method $method_getType_97;
    private static Method $method_getTypeDescriptor_98;
    private static Method $method_getUsageVersion_99;
    private static Method $method_getUsedByPrototypes_100;
    private static Method $method_getUsingPrototype_101;
    private static Method $method_getVersion_102;
    private static Method $method_hasDuplicateFavoritesGroup_103;
    private static Method $method_insertFavorite_104;
    private static Method $method_insertFavoritesGroup_105;
    private static Method $method_isAuthorized_106;
    private static Method $method_isCompatible_107;
    private static Method $method_isDeleted_108;
    private static Method $method_isDestroyed_109;
    private static Method $method_isEmpty_110;
    private static Method $method_isLoggingEnabled_111;
    private static Method $method_isObjectAlive_112;
    private static Method $method_isReadCompatible_113;
    private static Method $method_logMessage_114;
    private static Method $method_mapNameToFilesystem_115;
    private static Method $method_mapUrlToFilesystem_116;
    private static Method $method_moveFavorite_117;
    private static Method $method_moveTo_118;
    private static Method $method_newChild_119;
    private static Method $method_newServiceObject_120;
    private static Method $method_refresh_121;
    private static Method $method_removeAccessControl_122;
    private static Method $method_removeAll_123;
    private static Method $method_removeAllFavorites_124;
    private static Method $method_removeAllFavoritesGroups_125;
    private static Method $method_removeDocument_126;
    private static Method $method_removeExtension_127;
    private static Method $method_removeFavorite_128;
    private static Method $method_removeFavoritesGroup_129;
    private static Method $method_removeGroup_130;
    private static Method $method_removeImplementor_131;
    private static Method $method_removeKeyword_132;
    private static Method $method_removeNoteTextStore_133;
    private static Method $method_removeObjectProperty_134;
    private static Method $method_removePermissions_135;
    private static Method $method_removePrompt_136;
    private static Method $method_removePropertySet_137;
    private static Method $method_removeResponsibleParty_138;
    private static Method $method_removeUsedByPrototype_139;
    private static Method $method_rollback_140;
    private static Method $method_setAttribute_141;
    private static Method $method_setAttributes_142;
    private static Method $method_setDeleted_143;
    private static Method $method_setDescription_144;
    private static Method $method_setDocuments_145;
    private static Method $method_setExtensions_146;
    private static Method $method_setGUID_147;
    private static Method $method_setGroups_148;
    private static Method $method_setKeywords_149;
    private static Method $method_setMaxCapacity_150;
    private static Method $method_setName_151;
    private static Method $method_setNoteTextStores_152;
    private static Method $method_setObjectProperties_153;
    private static Method $method_setPermission_154;
    private static Method $method_setPrimaryPropertyGroup_155;
    private static Method $method_setPrompt_156;
    private static Method $method_setPrompts_157;
    private static Method $method_setRemarksList_158;
    private static Method $method_setRepository_159;
    private static Method $method_setUsingPrototype_160;
    private static Method $method_startTransaction_161;
    private static Method $method_toByteArray_162;
    private static Method $method_transactionEvent_163;
    private static Method $method_uncheckout_164;
    private static Method $method_update_165;
    private static Method $method_updateFromBag_166;
    private static Method $method_version_167;
    /**
     * Cached Class objects for the parameter and return types used in the remote signatures. These
     * fields are package-private and static so one lookup serves all stubs. Each name is the
     * type's qualified name with dots turned into '$'. The array$L prefix marks an array type, so
     * array$Ljava$lang$String stands for String[] and array$L...SortOrder stands for SortOrder[].
     * A field whose type is renamed or moved must follow that type, or lookups by these names will
     * no longer match the method signatures.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface,
            class$com$sas$services$information$metadata$AccessControlEntryInterface,
            class$java$lang$String, class$java$util$Map,
            class$com$sas$services$information$metadata$DocumentInterface,
            class$com$sas$services$information$metadata$favorites$FavoritesContainer,
            class$com$sas$services$information$metadata$favorites$FavoritesGroup,
            class$com$sas$services$information$metadata$GroupInterface,
            class$com$sas$services$information$metadata$SoftwareComponentInterface,
            class$com$sas$services$information$metadata$TextStoreInterface,
            class$com$sas$services$information$metadata$PropertyInterface,
            class$java$util$List,
            class$com$sas$services$information$publicobject$PublicObjectInterface,
            class$com$sas$services$information$publicobject$ProcessorInterface,
            class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface,
            class$com$sas$services$information$metadata$PropertySetInterface,
            class$com$sas$services$information$metadata$RemarksInterface,
            class$com$sas$services$information$publicobject$Responsibility,
            class$com$sas$services$information$metadata$FolderInterface,
            class$com$sas$services$information$publicobject$PublicObjectContainerInterface,
            array$Lcom$sas$services$information$search$SortOrder,
            class$com$sas$services$information$metadata$IdentityInterface,
            class$com$sas$services$security$PermissionInterface,
            array$Ljava$lang$String, class$java$lang$Throwable,
            class$com$sas$services$information$metadata$PropertyGroupInterface,
            class$com$sas$services$information$RepositoryInterface,
            class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

}
