package com.ralnoro.services.information.metadata.favorites.impl;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;

/**
 * Client-side proxy for a remote favorites folder. It extends RemoteStub, so it is Serializable
 * and can be passed to or returned from remote calls. A caller can cast it only to the interfaces
 * listed here, so dropping one breaks every client cast to that type. It is final, so no subclass
 * can add behaviour to it.
 */
public final
   class
      FavoritesFolderImpl_Stub
         extends
            java.rmi.server.RemoteStub
         implements
            FavoritesFolder,
            EmbeddedObjectInterface,
            FavoritesContainer,
            PublicObjectInterface,
            MetadataInterface,
            Remote
{

   /**
    * Both ends of a remote call serialize and deserialize this stub, so this value must match the
    * class on the other side. If it is changed on one side only, reading the stub fails with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 2;
   
   /**
    * One reflective Method handle for each remote operation. The stub uses a handle to tell the
    * remote reference which method is being invoked. The numeric suffix keeps every field name
    * unique and runs in alphabetical order of method name. Adding or removing an operation means
    * renumbering the fields after it, or keeping a gap.
    */
   private static java.lang.reflect.Method $method_add_0;
   private static java.lang.reflect.Method $method_addAccessControl_1;
   private static java.lang.reflect.Method $method_addAttribute_2;
   private static java.lang.reflect.Method $method_addAttributes_3;
   private static java.lang.reflect.Method $method_addDocument_4;
   private static java.lang.reflect.Method $method_addExtension_5;
   private static java.lang.reflect.Method $method_addFavorite_6;
   private static java.lang.reflect.Method $method_addFavoritesGroup_7;
   private static java.lang.reflect.Method $method_addGroup_8;
   private static java.lang.reflect.Method $method_addImplementor_9;
   private static java.lang.reflect.Method $method_addKeyword_10;
   /**
    * Two handles for addNoteTextStore because the method is overloaded. Each parameter signature
    * needs its own Method, and the suffix tells them apart. Swapping them would send calls to the
    * wrong overload.
    */
   private static java.lang.reflect.Method $method_addNoteTextStore_11;
   private static java.lang.reflect.Method $method_addNoteTextStore_12;
   /**
    * Also an overloaded pair, like addNoteTextStore: the _13 and _14 handles each stand for a
    * different signature of addObjectProperty.
    */
   private static java.lang.reflect.Method $method_addObjectProperty_13;
   private static java.lang.reflect.Method $method_addObjectProperty_14;
   private static java.lang.reflect.Method $method_addPermissions_15;
   private static java.lang.reflect.Method $method_addProcessorInterface_16;
   private static java.lang.reflect.Method $method_addPrompt_17;
   private static java.lang.reflect.Method $method_addPropertySet_18;
   private static java.lang.reflect.Method $method_addRemark_19;
   private static java.lang.reflect.Method $method_addResponsibleParty_20;
   private static java.lang.reflect.Method $method_addTransactionListener_21;
   private static java.lang.reflect.Method $method_addUsedByPrototype_22;
   private static java.lang.reflect.Method $method_checkin_23;
   private static java.lang.reflect.Method $method_checkout_24;
   private static java.lang.reflect.Method $method_commit_25;
   private static java.lang.reflect.Method $method_containsFavorite_26;
   private static java.lang.reflect.Method $method_copyTo_27;
   private static java.lang.reflect.Method $method_countAssociatedObjects_28;
   private static java.lang.reflect.Method $method_delete_29;
   private static java.lang.reflect.Method $method_deleteAttribute_30;
   private static java.lang.reflect.Method $method_deleteAttributes_31;
   private static java.lang.reflect.Method $method_destroy_32;
   private static java.lang.reflect.Method $method_getAccessControls_33;
   private static java.lang.reflect.Method $method_getAttribute_34;
   private static java.lang.reflect.Method $method_getAttributes_35;
   private static java.lang.reflect.Method $method_getAuthorizationUtil_36;
   private static java.lang.reflect.Method $method_getChildAt_37;
   private static java.lang.reflect.Method $method_getChildCount_38;
   /**
    * getChildren has two overloads, so it needs two separate handles. The same applies to
    * getFavorites at 52 and 53 and to getPermissions at 79 and 80.
    */
   private static java.lang.reflect.Method $method_getChildren_39;
   private static java.lang.reflect.Method $method_getChildren_40;
   private static java.lang.reflect.Method $method_getContainer_41;
   private static java.lang.reflect.Method $method_getCreateDate_42;
   private static java.lang.reflect.Method $method_getCreatedBy_43;
   private static java.lang.reflect.Method $method_getDescription_44;
   private static java.lang.reflect.Method $method_getDocuments_45;
   private static java.lang.reflect.Method $method_getEmbeddedObject_46;
   private static java.lang.reflect.Method $method_getEntityKey_47;
   private static java.lang.reflect.Method $method_getEntityURL_48;
   private static java.lang.reflect.Method $method_getExtensions_49;
   private static java.lang.reflect.Method $method_getFavoriteCount_50;
   private static java.lang.reflect.Method $method_getFavoriteIndex_51;
   private static java.lang.reflect.Method $method_getFavorites_52;
   private static java.lang.reflect.Method $method_getFavorites_53;
   private static java.lang.reflect.Method $method_getFavoritesGroupIndex_54;
   private static java.lang.reflect.Method $method_getFavoritesGroups_55;
   private static java.lang.reflect.Method $method_getGUID_56;
   private static java.lang.reflect.Method $method_getGroups_57;
   private static java.lang.reflect.Method $method_getIdentifier_58;
   private static java.lang.reflect.Method $method_getIdentities_59;
   private static java.lang.reflect.Method $method_getImplementors_60;
   private static java.lang.reflect.Method $method_getKeywords_61;
   private static java.lang.reflect.Method $method_getLockedBy_62;
   private static java.lang.reflect.Method $method_getMaxCapacity_63;
   private static java.lang.reflect.Method $method_getModifiedBy_64;
   private static java.lang.reflect.Method $method_getModifyDate_65;
   private static java.lang.reflect.Method $method_getName_66;
   private static java.lang.reflect.Method $method_getNoteTextStore_67;
   private static java.lang.reflect.Method $method_getNoteTextStores_68;
   private static java.lang.reflect.Method $method_getNoteTextStoresByRole_69;
   private static java.lang.reflect.Method $method_getObjectProperties_70;
   private static java.lang.reflect.Method $method_getObjectURI_71;
   private static java.lang.reflect.Method $method_getParent_72;
   private static java.lang.reflect.Method $method_getParentPath_73;
   private static java.lang.reflect.Method $method_getParents_74;
   private static java.lang.reflect.Method $method_getPath_75;
   private static java.lang.reflect.Method $method_getPathUrl_76;
   private static java.lang.reflect.Method $method_getPaths_77;
   private static java.lang.reflect.Method $method_getPermission_78;
   private static java.lang.reflect.Method $method_getPermissions_79;
   private static java.lang.reflect.Method $method_getPermissions_80;
   private static java.lang.reflect.Method $method_getPreviousVersionNames_81;
   private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_82;
   private static java.lang.reflect.Method $method_getProcessorInterface_83;
   private static java.lang.reflect.Method $method_getPrompt_84;
   private static java.lang.reflect.Method $method_getPrompts_85;
   private static java.lang.reflect.Method $method_getPropertyBag_86;
   private static java.lang.reflect.Method $method_getPropertySets_87;
   private static java.lang.reflect.Method $method_getRemarksList_88;
   private static java.lang.reflect.Method $method_getReposId_89;
   private static java.lang.reflect.Method $method_getReposKey_90;
   private static java.lang.reflect.Method $method_getRepository_91;
   private static java.lang.reflect.Method $method_getRepositoryEntity_92;
   private static java.lang.reflect.Method $method_getRepositoryName_93;
   private static java.lang.reflect.Method $method_getResponsibleParties_94;
   private static java.lang.reflect.Method $method_getState_95;
   private static java.lang.reflect.Method $method_getTotalFavoriteCount_96;
   private static java.lang.reflect.Method $method_getTrackingId_97;
   private static java.lang.reflect.Method $method_getType_98;
   private static java.lang.reflect.Method $method_getTypeDescriptor_99;
   private static java.lang.reflect.Method $method_getUsageVersion_100;
   private static java.lang.reflect.Method $method_getUsedByPrototypes_101;
   private static java.lang.reflect.Method $method_getUsingPrototype_102;
   private static java.lang.reflect.Method $method_getVersion_103;
   private static java.lang.reflect.Method $method_hasDuplicateFavoritesGroup_104;
   private static java.lang.reflect.Method $method_insertFavorite_105;
   private static java.lang.reflect.Method $method_insertFavoritesGroup_106;
   private static java.lang.reflect.Method $method_isAuthorized_107;
   private static java.lang.reflect.Method $method_isCompatible_108;
   private static java.lang.reflect.Method $method_isDeleted_109;
   private static java.lang.reflect.Method $method_isDestroyed_110;
   private static java.lang.reflect.Method $method_isEmpty_111;
   private static java.lang.reflect.Method $method_isLoggingEnabled_112;
   private static java.lang.reflect.Method $method_isObjectAlive_113;
   private static java.lang.reflect.Method $method_isReadCompatible_114;
   private static java.lang.reflect.Method $method_logMessage_115;
   private static java.lang.reflect.Method $method_mapNameToFilesystem_116;
   private static java.lang.reflect.Method $method_mapUrlToFilesystem_117;
   private static java.lang.reflect.Method $method_moveFavorite_118;
   private static java.lang.reflect.Method $method_moveTo_119;
   private static java.lang.reflect.Method $method_newChild_120;
   private static java.lang.reflect.Method $method_newServiceObject_121;
   private static java.lang.reflect.Method $method_refresh_122;
   private static java.lang.reflect.Method $method_removeAccessControl_123;
   private static java.lang.reflect.Method $method_removeAll_124;
   private static java.lang.reflect.Method $method_removeAllFavorites_125;
   private static java.lang.reflect.Method $method_removeAllFavoritesGroups_126;
   private static java.lang.reflect.Method $method_removeDocument_127;
   private static java.lang.reflect.Method $method_removeExtension_128;
   private static java.lang.reflect.Method $method_removeFavorite_129;
   private static java.lang.reflect.Method $method_removeFavoritesGroup_130;
   private static java.lang.reflect.Method $method_removeGroup_131;
   private static java.lang.reflect.Method $method_removeImplementor_132;
   private static java.lang.reflect.Method $method_removeKeyword_133;
   private static java.lang.reflect.Method $method_removeNoteTextStore_134;
   private static java.lang.reflect.Method $method_removeObjectProperty_135;
   private static java.lang.reflect.Method $method_removePermissions_136;
   private static java.lang.reflect.Method $method_removePrompt_137;
   private static java.lang.reflect.Method $method_removePropertySet_138;
   private static java.lang.reflect.Method $method_removeResponsibleParty_139;
   private static java.lang.reflect.Method $method_removeUsedByPrototype_140;
   private static java.lang.reflect.Method $method_rollback_141;
   private static java.lang.reflect.Method $method_setAttribute_142;
   private static java.lang.reflect.Method $method_setAttributes_143;
   private static java.lang.reflect.Method $method_setDeleted_144;
   private static java.lang.reflect.Method $method_setDescription_145;
   private static java.lang.reflect.Method $method_setDocuments_146;
   private static java.lang.reflect.Method $method_setExtensions_147;
   private static java.lang.reflect.Method $method_setGUID_148;
   private static java.lang.reflect.Method $method_setGroups_149;
   private static java.lang.reflect.Method $method_setKeywords_150;
   private static java.lang.reflect.Method $method_setMaxCapacity_151;
   private static java.lang.reflect.Method $method_setName_152;
   private static java.lang.reflect.Method $method_setNoteTextStores_153;
   private static java.lang.reflect.Method $method_setObjectProperties_154;
   private static java.lang.reflect.Method $method_setPermission_155;
   private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_156;
   private static java.lang.reflect.Method $method_setPrompt_157;
   private static java.lang.reflect.Method $method_setPrompts_158;
   private static java.lang.reflect.Method $method_setRemarksList_159;
   private static java.lang.reflect.Method $method_setRepository_160;
   private static java.lang.reflect.Method $method_setUsingPrototype_161;
   private static java.lang.reflect.Method $method_startTransaction_162;
   private static java.lang.reflect.Method $method_toByteArray_163;
   private static java.lang.reflect.Method $method_transactionEvent_164;
   private static java.lang.reflect.Method $method_uncheckout_165;
   private static java.lang.reflect.Method $method_update_166;
   private static java.lang.reflect.Method $method_updateFromBag_167;
   private static java.lang.reflect.Method $method_version_168;
   
   /**
    * Cached Class objects used as parameter types when each Method handle is looked up by name and
    * signature. Each field name is the fully qualified class name with dots replaced by dollar
    * signs. Because the fields are static, every stub instance shares them.
    */
   static Class
      class$com$sas$services$information$metadata$MetadataInterface;
   static Class
      class$com$sas$services$information$metadata$AccessControlEntryInterface;
   /**
    * String and Map appear as parameter types in several signatures, for example the attribute
    * setters. One shared Class field serves all of those lookups.
    */
   static Class
      class$java$lang$String;
   static Class
      class$java$util$Map;
   static Class
      class$com$sas$services$information$metadata$DocumentInterface;
   /**
    * FavoritesContainer is both an interface this stub implements and a parameter type. Having
    * both lets one container's methods take another container as an argument.
    */
   static Class
      class$com$sas$services$information$metadata$favorites$FavoritesContainer;
   static Class
      class$com$sas$services$information$metadata$favorites$FavoritesGroup;
   static Class
      class$com$sas$services$information$metadata$GroupInterface;
   static Class
      class$com$sas$services$information$metadata$SoftwareComponentInterface;
   static Class
      class$com$sas$services$information$metadata$TextStoreInterface;
   static Class
      class$com$sas$services$information$metadata$PropertyInterface;
   static Class
      class$java$util$List;
   static Class
      class$com$sas$services$information$publicobject$PublicObjectInterface;
   static Class
      class$com$sas$services$information$publicobject$ProcessorInterface;
   static Class
      class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
   static Class
      class$com$sas$services$information$metadata$PropertySetInterface;
   static Class
      class$com$sas$services$information$metadata$RemarksInterface;
   static Class
      class$com$sas$services$information$publicobject$Responsibility;
   static Class
      class$com$sas$services$information$metadata$FolderInterface;
   static Class
      class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
   static Class
      class$com$sas$services$information$metadata$EmbeddedObjectInterface;
   /**
    * Fields prefixed array$L name array types rather than plain classes. This one is SortOrder[].
    * The array form must be used in the lookup, because a Method whose parameter is SortOrder[]
    * does not match a lookup made with SortOrder.
    */
   static Class
      array$Lcom$sas$services$information$search$SortOrder;
   static Class
      class$com$sas$services$information$metadata$IdentityInterface;
   static Class
      class$com$sas$services$security$PermissionInterface;
   /**
    * String[] as a parameter type. It follows the same array naming as the SortOrder[] field
    * above.
    */
   static Class
      array$Ljava$lang$String;
   /**
    * Throwable appears as a parameter type, so some remote operation takes an exception object as
    * an argument. That object must be serializable for the call to succeed.
    */
   static Class
      class$java$lang$Throwable;
   /**
    * Property group, repository and property bag types appear as arguments or results of remote
    * calls. Any object of these types passed by value must therefore be serializable, or must
    * itself be a remote object.
    */
   static Class
      class$com$sas$services$information$metadata$PropertyGroupInterface;
   static Class
      class$com$sas$services$information$RepositoryInterface;
   static Class
      class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
   
}
