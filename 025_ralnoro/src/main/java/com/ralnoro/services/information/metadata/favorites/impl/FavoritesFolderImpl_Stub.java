/*
 * Forwards every call on a favorites-folder object to a remote server object through Java RMI.
 * Each forwarding method packs its arguments into an Object array and passes them, with a cached
 * reflective Method and a fixed 64-bit operation hash, to RemoteRef.invoke on the inherited ref
 * field; it then casts or unboxes the reply to the declared return type. The Method handles and
 * the Class objects used to find them are static and shared by all instances, and the static
 * initializer fills them once, resolving each operation on one of five service interfaces. Apart
 * from the remote reference the stub keeps no state, so it imposes no call order of its own. Every
 * forwarding method sorts exceptions the same way: runtime exceptions, remote exceptions and,
 * where declared, service exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata.favorites.impl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;
import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Final stub type extending RemoteStub, which makes it Serializable and gives it the protected ref
 * field that every forwarding method uses. Because it implements Remote and the listed service
 * interfaces, a client can cast one stub to any of those types and reach the same server object
 * through it.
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
    * RemoteStub is Serializable and stubs travel between JVMs, so both sides must agree on this
    * value; a peer whose copy of the class declares a different number cannot deserialize the stub
    * and fails with InvalidClassException.
    */
   private static final long serialVersionUID = 2;
   
   /**
    * Handle for the no-argument add(), looked up on MetadataInterface. Like every $method_ field
    * here it stays null until the static initializer runs, and one forwarding method then reads it
    * as the Method argument of ref.invoke.
    */
   private static java.lang.reflect.Method $method_add_0;
   /**
    * Resolved on MetadataInterface with a single AccessControlEntryInterface parameter; the same
    * parameter Class is reused for the removeAccessControl handle further down.
    */
   private static java.lang.reflect.Method $method_addAccessControl_1;
   /**
    * Resolved on MetadataInterface as addAttribute(String, String); getMethod matches parameter
    * types in order, so both String entries are needed for the lookup to succeed.
    */
   private static java.lang.reflect.Method $method_addAttribute_2;
   /**
    * Resolved on MetadataInterface with one Map parameter, which is the raw interface type, not a
    * concrete map class.
    */
   private static java.lang.reflect.Method $method_addAttributes_3;
   /**
    * MetadataInterface.addDocument(DocumentInterface); removeDocument is resolved against the same
    * parameter Class.
    */
   private static java.lang.reflect.Method $method_addDocument_4;
   /**
    * MetadataInterface.addExtension taking three Strings; if the interface changed the count or
    * types, the static initializer would stop with NoSuchMethodError.
    */
   private static java.lang.reflect.Method $method_addExtension_5;
   /**
    * Resolved on FavoritesContainer, not MetadataInterface, with a MetadataInterface parameter, so
    * any metadata object can be passed in as a favorite.
    */
   private static java.lang.reflect.Method $method_addFavorite_6;
   /**
    * FavoritesContainer.addFavoritesGroup(FavoritesGroup); it shares its parameter Class with the
    * insert, index and remove group handles.
    */
   private static java.lang.reflect.Method $method_addFavoritesGroup_7;
   /**
    * MetadataInterface.addGroup(GroupInterface), paired with the removeGroup handle that uses the
    * same parameter type.
    */
   private static java.lang.reflect.Method $method_addGroup_8;
   /**
    * MetadataInterface.addImplementor(SoftwareComponentInterface); the removal counterpart is
    * resolved with the identical signature.
    */
   private static java.lang.reflect.Method $method_addImplementor_9;
   /**
    * MetadataInterface.addKeyword with one String parameter.
    */
   private static java.lang.reflect.Method $method_addKeyword_10;
   /**
    * First of two addObjectProperty overloads, selected by its single PropertyInterface parameter;
    * the suffix number keeps it apart from the four-String form in the next field.
    */
   private static java.lang.reflect.Method $method_addObjectProperty_13;
   /**
    * Four-String overload of addObjectProperty on MetadataInterface; getMethod picks it over the
    * PropertyInterface form only because four String classes are supplied.
    */
   private static java.lang.reflect.Method $method_addObjectProperty_14;
   /**
    * MetadataInterface.addPermissions(List, List); both parameters are raw List types, so the
    * lookup cannot tell element types apart.
    */
   private static java.lang.reflect.Method $method_addPermissions_15;
   /**
    * Looked up on PublicObjectInterface with a String followed by a ProcessorInterface, matching
    * the argument order the forwarding method packs.
    */
   private static java.lang.reflect.Method $method_addProcessorInterface_16;
   /**
    * MetadataInterface.addPrompt(BaseOMRPromptInterface), sharing its parameter Class with
    * removePrompt and setPrompt.
    */
   private static java.lang.reflect.Method $method_addPrompt_17;
   /**
    * MetadataInterface.addPropertySet(PropertySetInterface), the counterpart of the
    * removePropertySet handle.
    */
   private static java.lang.reflect.Method $method_addPropertySet_18;
   /**
    * MetadataInterface.addRemark with one RemarksInterface parameter.
    */
   private static java.lang.reflect.Method $method_addRemark_19;
   /**
    * MetadataInterface.addResponsibleParty(Responsibility); the Responsibility class comes from
    * the publicobject package.
    */
   private static java.lang.reflect.Method $method_addResponsibleParty_20;
   /**
    * MetadataInterface.addTransactionListener, whose single listener parameter is itself typed
    * MetadataInterface.
    */
   private static java.lang.reflect.Method $method_addTransactionListener_21;
   /**
    * MetadataInterface.addUsedByPrototype(MetadataInterface), mirrored by the
    * removeUsedByPrototype handle.
    */
   private static java.lang.reflect.Method $method_addUsedByPrototype_22;
   /**
    * No-argument checkin on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_checkin_23;
   /**
    * No-argument checkout on MetadataInterface; uncheckout has its own handle further down.
    */
   private static java.lang.reflect.Method $method_checkout_24;
   /**
    * No-argument commit on MetadataInterface; rollback and startTransaction are resolved
    * separately.
    */
   private static java.lang.reflect.Method $method_commit_25;
   /**
    * FavoritesContainer.containsFavorite(MetadataInterface), whose boolean reply the stub unboxes.
    */
   private static java.lang.reflect.Method $method_containsFavorite_26;
   /**
    * MetadataInterface.copyTo(FolderInterface, String); the folder comes first, as in the
    * forwarding method's argument array.
    */
   private static java.lang.reflect.Method $method_copyTo_27;
   /**
    * MetadataInterface.countAssociatedObjects with one String parameter and an int reply.
    */
   private static java.lang.reflect.Method $method_countAssociatedObjects_28;
   /**
    * No-argument delete on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_delete_29;
   /**
    * MetadataInterface.deleteAttribute(String), the single-name form.
    */
   private static java.lang.reflect.Method $method_deleteAttribute_30;
   /**
    * MetadataInterface.deleteAttributes(List), the bulk form taking a raw List.
    */
   private static java.lang.reflect.Method $method_deleteAttributes_31;
   /**
    * No-argument destroy on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_destroy_32;
   /**
    * No-argument getAccessControls on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getAccessControls_33;
   /**
    * MetadataInterface.getAttribute(String), one name in, one String out.
    */
   private static java.lang.reflect.Method $method_getAttribute_34;
   /**
    * No-argument getAttributes on MetadataInterface, answered with a Map.
    */
   private static java.lang.reflect.Method $method_getAttributes_35;
   /**
    * getChildCount resolved on PublicObjectContainerInterface, not MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getChildCount_38;
   /**
    * No-argument getChildren on PublicObjectContainerInterface; the empty parameter list is what
    * sets it apart from the String overload in the next field.
    */
   private static java.lang.reflect.Method $method_getChildren_39;
   /**
    * getChildren(String) on PublicObjectContainerInterface; a distinct Method, and so a distinct
    * operation hash, from the no-argument form.
    */
   private static java.lang.reflect.Method $method_getChildren_40;
   /**
    * getContainer resolved on PublicObjectInterface.
    */
   private static java.lang.reflect.Method $method_getContainer_41;
   /**
    * No-argument getCreateDate on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getCreateDate_42;
   /**
    * No-argument getDescription on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getDescription_44;
   /**
    * No-argument getDocuments on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getDocuments_45;
   /**
    * The only handle resolved on EmbeddedObjectInterface: getEmbeddedObject(String).
    */
   private static java.lang.reflect.Method $method_getEmbeddedObject_46;
   /**
    * No-argument getEntityKey on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getEntityKey_47;
   /**
    * No-argument getEntityURL on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getEntityURL_48;
   /**
    * No-argument getExtensions on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getExtensions_49;
   /**
    * No-argument getFavoriteCount on FavoritesContainer.
    */
   private static java.lang.reflect.Method $method_getFavoriteCount_50;
   /**
    * FavoritesContainer.getFavoriteIndex(MetadataInterface), answered with an int.
    */
   private static java.lang.reflect.Method $method_getFavoriteIndex_51;
   /**
    * No-argument getFavorites on FavoritesContainer.
    */
   private static java.lang.reflect.Method $method_getFavorites_52;
   /**
    * getFavorites overload on FavoritesContainer whose single parameter is a SortOrder array; the
    * lookup needs the array Class, not SortOrder itself.
    */
   private static java.lang.reflect.Method $method_getFavorites_53;
   /**
    * FavoritesContainer.getFavoritesGroupIndex(FavoritesGroup).
    */
   private static java.lang.reflect.Method $method_getFavoritesGroupIndex_54;
   /**
    * No-argument getFavoritesGroups on FavoritesContainer.
    */
   private static java.lang.reflect.Method $method_getFavoritesGroups_55;
   /**
    * No-argument getGUID on MetadataInterface; setGUID has its own handle.
    */
   private static java.lang.reflect.Method $method_getGUID_56;
   /**
    * No-argument getGroups on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getGroups_57;
   /**
    * getIdentifier resolved on PublicObjectInterface.
    */
   private static java.lang.reflect.Method $method_getIdentifier_58;
   /**
    * No-argument getIdentities on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getIdentities_59;
   /**
    * No-argument getImplementors on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getImplementors_60;
   /**
    * No-argument getKeywords on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getKeywords_61;
   /**
    * No-argument getLockedBy on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getLockedBy_62;
   /**
    * No-argument getMaxCapacity on FavoritesContainer; its setter is resolved with an int
    * parameter.
    */
   private static java.lang.reflect.Method $method_getMaxCapacity_63;
   /**
    * No-argument getModifyDate on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getModifyDate_65;
   /**
    * getName resolved on PublicObjectInterface, whereas setName is resolved on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getName_66;
   /**
    * No-argument getObjectProperties on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getObjectProperties_70;
   /**
    * getObjectURI resolved on PublicObjectInterface.
    */
   private static java.lang.reflect.Method $method_getObjectURI_71;
   /**
    * No-argument getParent on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getParent_72;
   /**
    * MetadataInterface.getParentPath(String).
    */
   private static java.lang.reflect.Method $method_getParentPath_73;
   /**
    * No-argument getParents on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getParents_74;
   /**
    * MetadataInterface.getPath(String).
    */
   private static java.lang.reflect.Method $method_getPath_75;
   /**
    * No-argument getPathUrl resolved on PublicObjectInterface; the one-String overload is held
    * separately in $method_getPathUrl_169.
    */
   private static java.lang.reflect.Method $method_getPathUrl_76;
   /**
    * MetadataInterface.getPaths(String), the list-returning sibling of getPath.
    */
   private static java.lang.reflect.Method $method_getPaths_77;
   /**
    * MetadataInterface.getPermission(IdentityInterface, PermissionInterface), identity first.
    */
   private static java.lang.reflect.Method $method_getPermission_78;
   /**
    * One-argument getPermissions overload taking only an IdentityInterface.
    */
   private static java.lang.reflect.Method $method_getPermissions_79;
   /**
    * Two-argument getPermissions overload; its second parameter is a String array, so the lookup
    * uses the String[] Class.
    */
   private static java.lang.reflect.Method $method_getPermissions_80;
   /**
    * No-argument getPreviousVersionNames on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getPreviousVersionNames_81;
   /**
    * No-argument getPrimaryPropertyGroup on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_82;
   /**
    * getProcessorInterface(String) resolved on PublicObjectInterface.
    */
   private static java.lang.reflect.Method $method_getProcessorInterface_83;
   /**
    * No-argument getPrompt on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getPrompt_84;
   /**
    * No-argument getPrompts on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getPrompts_85;
   /**
    * No-argument getPropertyBag on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getPropertyBag_86;
   /**
    * No-argument getPropertySets on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getPropertySets_87;
   /**
    * No-argument getRemarksList on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getRemarksList_88;
   /**
    * No-argument getReposId on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getReposId_89;
   /**
    * No-argument getReposKey on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getReposKey_90;
   /**
    * No-argument getRepository on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getRepository_91;
   /**
    * No-argument getRepositoryEntity on MetadataInterface, whose reply the stub returns uncast.
    */
   private static java.lang.reflect.Method $method_getRepositoryEntity_92;
   /**
    * No-argument getRepositoryName on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getRepositoryName_93;
   /**
    * No-argument getResponsibleParties on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getResponsibleParties_94;
   /**
    * No-argument getState on MetadataInterface, answered with an int.
    */
   private static java.lang.reflect.Method $method_getState_95;
   /**
    * No-argument getTotalFavoriteCount on FavoritesContainer, kept apart from getFavoriteCount.
    */
   private static java.lang.reflect.Method $method_getTotalFavoriteCount_96;
   /**
    * No-argument getTrackingId on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getTrackingId_97;
   /**
    * No-argument getType on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getType_98;
   /**
    * getTypeDescriptor resolved on PublicObjectInterface.
    */
   private static java.lang.reflect.Method $method_getTypeDescriptor_99;
   /**
    * No-argument getUsageVersion on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getUsageVersion_100;
   /**
    * No-argument getUsedByPrototypes on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getUsedByPrototypes_101;
   /**
    * No-argument getUsingPrototype on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_getUsingPrototype_102;
   /**
    * MetadataInterface.getVersion(String).
    */
   private static java.lang.reflect.Method $method_getVersion_103;
   /**
    * FavoritesContainer.hasDuplicateFavoritesGroup(String), answered with a boolean.
    */
   private static java.lang.reflect.Method $method_hasDuplicateFavoritesGroup_104;
   /**
    * FavoritesContainer.insertFavorite(MetadataInterface, int); the int is matched through
    * int.class, so the stub must box the index as an Integer.
    */
   private static java.lang.reflect.Method $method_insertFavorite_105;
   /**
    * FavoritesContainer.insertFavoritesGroup(FavoritesGroup, int), with the same boxing rule for
    * the index.
    */
   private static java.lang.reflect.Method $method_insertFavoritesGroup_106;
   /**
    * MetadataInterface.isAuthorized(String).
    */
   private static java.lang.reflect.Method $method_isAuthorized_107;
   /**
    * No-argument isCompatible on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_isCompatible_108;
   /**
    * No-argument isDeleted on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_isDeleted_109;
   /**
    * No-argument isDestroyed on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_isDestroyed_110;
   /**
    * No-argument isEmpty on FavoritesContainer.
    */
   private static java.lang.reflect.Method $method_isEmpty_111;
   /**
    * MetadataInterface.isLoggingEnabled(int, String), with the primitive level first.
    */
   private static java.lang.reflect.Method $method_isLoggingEnabled_112;
   /**
    * No-argument isObjectAlive on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_isObjectAlive_113;
   /**
    * No-argument isReadCompatible on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_isReadCompatible_114;
   /**
    * MetadataInterface.logMessage(int, String, String, Throwable), the longest mixed signature in
    * this stub.
    */
   private static java.lang.reflect.Method $method_logMessage_115;
   /**
    * MetadataInterface.mapNameToFilesystem(int, String, String).
    */
   private static java.lang.reflect.Method $method_mapNameToFilesystem_116;
   /**
    * MetadataInterface.mapUrlToFilesystem with the same (int, String, String) shape as the
    * previous field, told apart only by name.
    */
   private static java.lang.reflect.Method $method_mapUrlToFilesystem_117;
   /**
    * FavoritesContainer.moveFavorite(MetadataInterface, int).
    */
   private static java.lang.reflect.Method $method_moveFavorite_118;
   /**
    * MetadataInterface.moveTo(FolderInterface).
    */
   private static java.lang.reflect.Method $method_moveTo_119;
   /**
    * newChild(String, String) resolved on PublicObjectContainerInterface.
    */
   private static java.lang.reflect.Method $method_newChild_120;
   /**
    * No-argument newServiceObject on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_newServiceObject_121;
   /**
    * No-argument refresh on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_refresh_122;
   /**
    * MetadataInterface.removeAccessControl(AccessControlEntryInterface).
    */
   private static java.lang.reflect.Method $method_removeAccessControl_123;
   /**
    * No-argument removeAll on FavoritesContainer.
    */
   private static java.lang.reflect.Method $method_removeAll_124;
   /**
    * No-argument removeAllFavorites on FavoritesContainer.
    */
   private static java.lang.reflect.Method $method_removeAllFavorites_125;
   /**
    * No-argument removeAllFavoritesGroups on FavoritesContainer.
    */
   private static java.lang.reflect.Method $method_removeAllFavoritesGroups_126;
   /**
    * MetadataInterface.removeDocument(DocumentInterface).
    */
   private static java.lang.reflect.Method $method_removeDocument_127;
   /**
    * MetadataInterface.removeExtension(String).
    */
   private static java.lang.reflect.Method $method_removeExtension_128;
   /**
    * FavoritesContainer.removeFavorite(MetadataInterface).
    */
   private static java.lang.reflect.Method $method_removeFavorite_129;
   /**
    * FavoritesContainer.removeFavoritesGroup(FavoritesGroup).
    */
   private static java.lang.reflect.Method $method_removeFavoritesGroup_130;
   /**
    * MetadataInterface.removeGroup(GroupInterface).
    */
   private static java.lang.reflect.Method $method_removeGroup_131;
   /**
    * MetadataInterface.removeImplementor(SoftwareComponentInterface).
    */
   private static java.lang.reflect.Method $method_removeImplementor_132;
   /**
    * MetadataInterface.removeKeyword(String).
    */
   private static java.lang.reflect.Method $method_removeKeyword_133;
   /**
    * MetadataInterface.removeObjectProperty, resolved only in its PropertyInterface form.
    */
   private static java.lang.reflect.Method $method_removeObjectProperty_135;
   /**
    * MetadataInterface.removePermissions(List, List), the mirror of addPermissions.
    */
   private static java.lang.reflect.Method $method_removePermissions_136;
   /**
    * MetadataInterface.removePrompt(BaseOMRPromptInterface).
    */
   private static java.lang.reflect.Method $method_removePrompt_137;
   /**
    * MetadataInterface.removePropertySet(PropertySetInterface).
    */
   private static java.lang.reflect.Method $method_removePropertySet_138;
   /**
    * MetadataInterface.removeResponsibleParty(Responsibility).
    */
   private static java.lang.reflect.Method $method_removeResponsibleParty_139;
   /**
    * MetadataInterface.removeUsedByPrototype(MetadataInterface).
    */
   private static java.lang.reflect.Method $method_removeUsedByPrototype_140;
   /**
    * No-argument rollback on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_rollback_141;
   /**
    * MetadataInterface.setAttribute(String, String).
    */
   private static java.lang.reflect.Method $method_setAttribute_142;
   /**
    * MetadataInterface.setAttributes(Map).
    */
   private static java.lang.reflect.Method $method_setAttributes_143;
   /**
    * No-argument setDeleted on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_setDeleted_144;
   /**
    * MetadataInterface.setDescription(String).
    */
   private static java.lang.reflect.Method $method_setDescription_145;
   /**
    * MetadataInterface.setDocuments(List).
    */
   private static java.lang.reflect.Method $method_setDocuments_146;
   /**
    * MetadataInterface.setExtensions(List).
    */
   private static java.lang.reflect.Method $method_setExtensions_147;
   /**
    * MetadataInterface.setGUID(String).
    */
   private static java.lang.reflect.Method $method_setGUID_148;
   /**
    * MetadataInterface.setGroups(List).
    */
   private static java.lang.reflect.Method $method_setGroups_149;
   /**
    * MetadataInterface.setKeywords(List).
    */
   private static java.lang.reflect.Method $method_setKeywords_150;
   /**
    * FavoritesContainer.setMaxCapacity(int), resolved with int.class.
    */
   private static java.lang.reflect.Method $method_setMaxCapacity_151;
   /**
    * MetadataInterface.setName(String).
    */
   private static java.lang.reflect.Method $method_setName_152;
   /**
    * MetadataInterface.setObjectProperties(List).
    */
   private static java.lang.reflect.Method $method_setObjectProperties_154;
   /**
    * MetadataInterface.setPermission(IdentityInterface, PermissionInterface).
    */
   private static java.lang.reflect.Method $method_setPermission_155;
   /**
    * MetadataInterface.setPrimaryPropertyGroup(PropertyGroupInterface).
    */
   private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_156;
   /**
    * MetadataInterface.setPrompt(BaseOMRPromptInterface).
    */
   private static java.lang.reflect.Method $method_setPrompt_157;
   /**
    * MetadataInterface.setPrompts(List).
    */
   private static java.lang.reflect.Method $method_setPrompts_158;
   /**
    * MetadataInterface.setRemarksList(List).
    */
   private static java.lang.reflect.Method $method_setRemarksList_159;
   /**
    * MetadataInterface.setRepository(RepositoryInterface).
    */
   private static java.lang.reflect.Method $method_setRepository_160;
   /**
    * MetadataInterface.setUsingPrototype(MetadataInterface).
    */
   private static java.lang.reflect.Method $method_setUsingPrototype_161;
   /**
    * No-argument startTransaction on MetadataInterface, which returns a MetadataInterface.
    */
   private static java.lang.reflect.Method $method_startTransaction_162;
   /**
    * No-argument toByteArray on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_toByteArray_163;
   /**
    * MetadataInterface.transactionEvent(MetadataInterface).
    */
   private static java.lang.reflect.Method $method_transactionEvent_164;
   /**
    * No-argument uncheckout on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_uncheckout_165;
   /**
    * No-argument update on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_update_166;
   /**
    * MetadataInterface.updateFromBag(PropertyBagInterface).
    */
   private static java.lang.reflect.Method $method_updateFromBag_167;
   /**
    * No-argument version on MetadataInterface.
    */
   private static java.lang.reflect.Method $method_version_168;
   
   /**
    * Cached Class for MetadataInterface, the interface most handles are resolved on. It is null
    * until the first lookup in the static initializer assigns it, and every later lookup reuses
    * the stored value instead of loading the class again.
    */
   static Class
      class$com$sas$services$information$metadata$MetadataInterface;
   /**
    * Cached AccessControlEntryInterface Class, used as the parameter type for both the add and the
    * remove access-control handles.
    */
   static Class
      class$com$sas$services$information$metadata$AccessControlEntryInterface;
   /**
    * Cached String Class, reused for every String parameter; resolving the four-String
    * addObjectProperty reads it four times but loads it only once.
    */
   static Class
      class$java$lang$String;
   /**
    * Cached Map Class, the parameter type of addAttributes and setAttributes.
    */
   static Class
      class$java$util$Map;
   /**
    * Cached DocumentInterface Class for addDocument and removeDocument.
    */
   static Class
      class$com$sas$services$information$metadata$DocumentInterface;
   /**
    * Cached FavoritesContainer Class, the interface on which the favorites operations such as
    * addFavorite, moveFavorite and setMaxCapacity are resolved.
    */
   static Class
      class$com$sas$services$information$metadata$favorites$FavoritesContainer;
   /**
    * Cached FavoritesGroup Class, the parameter type of the add, insert, index and remove group
    * handles.
    */
   static Class
      class$com$sas$services$information$metadata$favorites$FavoritesGroup;
   /**
    * Cached GroupInterface Class for addGroup and removeGroup.
    */
   static Class
      class$com$sas$services$information$metadata$GroupInterface;
   /**
    * Cached SoftwareComponentInterface Class for addImplementor and removeImplementor.
    */
   static Class
      class$com$sas$services$information$metadata$SoftwareComponentInterface;
   static Class
      class$com$sas$services$information$metadata$TextStoreInterface;
   /**
    * Cached PropertyInterface Class; it selects the single-object addObjectProperty overload and
    * types removeObjectProperty.
    */
   static Class
      class$com$sas$services$information$metadata$PropertyInterface;
   /**
    * Cached List Class, used for every List parameter, twice each for addPermissions and
    * removePermissions.
    */
   static Class
      class$java$util$List;
   /**
    * Cached PublicObjectInterface Class, the interface on which getName, getIdentifier,
    * getObjectURI, getContainer, getTypeDescriptor, the no-argument getPathUrl and both
    * processor-interface handles are resolved.
    */
   static Class
      class$com$sas$services$information$publicobject$PublicObjectInterface;
   /**
    * Cached ProcessorInterface Class, the second parameter type of addProcessorInterface.
    */
   static Class
      class$com$sas$services$information$publicobject$ProcessorInterface;
   /**
    * Cached BaseOMRPromptInterface Class for addPrompt, removePrompt and setPrompt.
    */
   static Class
      class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
   /**
    * Cached PropertySetInterface Class for addPropertySet and removePropertySet.
    */
   static Class
      class$com$sas$services$information$metadata$PropertySetInterface;
   /**
    * Cached RemarksInterface Class, the parameter type of addRemark.
    */
   static Class
      class$com$sas$services$information$metadata$RemarksInterface;
   /**
    * Cached Responsibility Class for addResponsibleParty and removeResponsibleParty.
    */
   static Class
      class$com$sas$services$information$publicobject$Responsibility;
   /**
    * Cached FolderInterface Class, the first parameter of copyTo and the only parameter of moveTo.
    */
   static Class
      class$com$sas$services$information$metadata$FolderInterface;
   /**
    * Cached PublicObjectContainerInterface Class, used to resolve getChildCount, both getChildren
    * overloads and newChild.
    */
   static Class
      class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
   /**
    * Cached EmbeddedObjectInterface Class, used for the getEmbeddedObject lookup alone.
    */
   static Class
      class$com$sas$services$information$metadata$EmbeddedObjectInterface;
   /**
    * Cached Class of the SortOrder array. It is loaded from the JVM array descriptor because the
    * plain class name would give SortOrder, not SortOrder[], and getMethod needs the exact array
    * type to find the sorted getFavorites overload.
    */
   static Class
      array$Lcom$sas$services$information$search$SortOrder;
   /**
    * Cached IdentityInterface Class, the first parameter of getPermission, both getPermissions
    * overloads and setPermission.
    */
   static Class
      class$com$sas$services$information$metadata$IdentityInterface;
   /**
    * Cached PermissionInterface Class, the second parameter type of getPermission and
    * setPermission.
    */
   static Class
      class$com$sas$services$security$PermissionInterface;
   /**
    * Cached String array Class, loaded by descriptor like the SortOrder array; it selects the
    * two-argument getPermissions overload.
    */
   static Class
      array$Ljava$lang$String;
   /**
    * Cached Throwable Class, the fourth parameter of logMessage.
    */
   static Class
      class$java$lang$Throwable;
   /**
    * Cached PropertyGroupInterface Class for setPrimaryPropertyGroup.
    */
   static Class
      class$com$sas$services$information$metadata$PropertyGroupInterface;
   /**
    * Cached RepositoryInterface Class for setRepository.
    */
   static Class
      class$com$sas$services$information$RepositoryInterface;
   /**
    * Cached PropertyBagInterface Class for updateFromBag.
    */
   static Class
      class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
   /**
    * Handle for the one-String getPathUrl overload, resolved on MetadataInterface through a class
    * literal rather than the cached Class fields; it is distinct from $method_getPathUrl_76, which
    * takes no argument.
    */
   private static java.lang.reflect.Method $method_getPathUrl_169;

    /**
     * RMI builds _Stub instances through this single-RemoteRef constructor. The RemoteStub
     * superclass stores the reference in the inherited ref field, and every forwarding method
     * below goes through that field, so a null reference would make the first call fail with
     * NullPointerException.
     */
    public FavoritesFolderImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards add() with no arguments. The reply carries no value, so success is shown only by
     * invoke returning without throwing.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // A null argument array stands for no parameters, as in every no-argument call here.
            // The long is the operation hash sent with the call; it has to match the hash the
            // server side computes for add(), or the call cannot be dispatched.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Runtime exceptions, including one thrown by the server method and rethrown by
            // invoke, are caught first so they pass through unchanged rather than being wrapped
            // below.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is not a RuntimeException, so it needs its own clause ahead of the
            // catch-all; without it, transport failures would be wrapped in UnexpectedException.
            throw e;
        } catch (ServiceException e) {
            // ServiceException is declared by add(), so it too is rethrown as is instead of being
            // wrapped.
            throw e;
        } catch (Exception e) {
            // invoke is declared to throw Exception, so any checked exception left over is
            // wrapped. UnexpectedException is a RemoteException, which lets it leave through the
            // declared throws clause while keeping the original as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AccessControlEntryInterface as the only element of the argument array. The stub
     * does no null check, so a null entry is sent as null and the server decides the outcome.
     */
    public void addAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
        try {
            // The single-element array matches the one-parameter Method in
            // $method_addAccessControl_1; a different length would not fit the parameter list that
            // handle describes.
            ref.invoke(this, $method_addAccessControl_1, new Object[] {$param_AccessControlEntryInterface_1}, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings in declaration order. Swapping them changes which value the server treats
     * as first, and neither is checked for null here.
     */
    public void addAttribute(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
        try {
            // Array order must follow the Method's parameter order: element 0 is the first String
            // and element 1 the second.
            ref.invoke(this, $method_addAttribute_2, new Object[] {$param_String_1, $param_String_2}, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes the Map unchanged as the only argument; RMI serializes it, so its keys and values
     * must be serializable or the call fails with a marshalling RemoteException.
     */
    public void addAttributes(Map $param_Map_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[] {$param_Map_1}, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DocumentInterface; any failure the server reports comes back as a
     * ServiceException, a RemoteException or a runtime exception, each rethrown unchanged.
     */
    public void addDocument(DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_4, new Object[] {$param_DocumentInterface_1}, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three String arguments are sent in the order given; the server receives exactly this
     * positional list, so the caller's order decides their meaning.
     */
    public void addExtension(String $param_String_1, String $param_String_2, String $param_String_3) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_5, new Object[] {$param_String_1, $param_String_2, $param_String_3}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a favorite through the handle resolved on FavoritesContainer; the argument only needs
     * to be a MetadataInterface, and nothing here checks for duplicates or nulls.
     */
    public void addFavorite(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
        try {
            // The operation hash and the FavoritesContainer handle must describe the same method;
            // if the pair did not match, the server could not dispatch the call.
            ref.invoke(this, $method_addFavorite_6, new Object[] {$param_MetadataInterface_1}, 7631468587895900778L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a FavoritesGroup to the remote container; hasDuplicateFavoritesGroup is a separate
     * remote call, and this method does not invoke it first.
     */
    public void addFavoritesGroup(FavoritesGroup $param_FavoritesGroup_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addFavoritesGroup_7, new Object[] {$param_FavoritesGroup_1}, 6501482620269563158L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface; a void reply means the method returns once invoke completes
     * without throwing.
     */
    public void addGroup(GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_8, new Object[] {$param_GroupInterface_1}, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one SoftwareComponentInterface as the only argument; removeImplementor reverses the
     * effect through its own operation hash.
     */
    public void addImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_9, new Object[] {$param_SoftwareComponentInterface_1}, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one keyword String; because only the RemoteException clause is narrower than the
     * catch-all, the declared ServiceException needs and has its own clause here.
     */
    public void addKeyword(String $param_String_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_10, new Object[] {$param_String_1}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PropertyInterface overload of addObjectProperty, bound to $method_addObjectProperty_13; the
     * Java overload chosen at compile time decides which handle and hash go out.
     */
    public void addObjectProperty(PropertyInterface $param_PropertyInterface_1) throws ServiceException, RemoteException {
        try {
            // Using the _13 handle and its hash is what tells the server to run the single-object
            // form rather than the four-String form.
            ref.invoke(this, $method_addObjectProperty_13, new Object[] {$param_PropertyInterface_1}, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four-String overload of addObjectProperty, bound to the _14 handle; all four Strings travel
     * positionally, so their order must match the remote signature.
     */
    public void addObjectProperty(String $param_String_1, String $param_String_2, String $param_String_3, String $param_String_4) throws ServiceException, RemoteException {
        try {
            // The four-element array lines up with the four String parameter types used to look up
            // $method_addObjectProperty_14.
            ref.invoke(this, $method_addObjectProperty_14, new Object[] {$param_String_1, $param_String_2, $param_String_3, $param_String_4}, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two raw Lists in order; element types are not checked by the stub, and both lists must
     * be serializable for RMI to marshal them.
     */
    public void addPermissions(List $param_List_1, List $param_List_2) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_15, new Object[] {$param_List_1, $param_List_2}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a processor name and a ProcessorInterface, matching the (String, ProcessorInterface)
     * lookup on PublicObjectInterface.
     */
    public void addProcessorInterface(String $param_String_1, ProcessorInterface $param_ProcessorInterface_2) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_16, new Object[] {$param_String_1, $param_ProcessorInterface_2}, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt object; setPrompt and removePrompt use the same parameter type under
     * different operation hashes.
     */
    public void addPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_17, new Object[] {$param_BaseOMRPromptInterface_1}, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface as the only argument to the remote object.
     */
    public void addPropertySet(PropertySetInterface $param_PropertySetInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_18, new Object[] {$param_PropertySetInterface_1}, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one RemarksInterface; like the other void calls, success is shown only by the absence
     * of an exception.
     */
    public void addRemark(RemarksInterface $param_RemarksInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_19, new Object[] {$param_RemarksInterface_1}, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility value; removeResponsibleParty is the matching removal call.
     */
    public void addResponsibleParty(Responsibility $param_Responsibility_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_20, new Object[] {$param_Responsibility_1}, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException clause; any checked exception
     * other than RemoteException, a ServiceException included, reaches the caller wrapped in
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface $param_MetadataInterface_1) throws RemoteException {
        try {
            // The listener argument is itself typed MetadataInterface, matching the parameter
            // Class used in the lookup.
            ref.invoke(this, $method_addTransactionListener_21, new Object[] {$param_MetadataInterface_1}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface to record as a prototype user; removeUsedByPrototype reverses
     * it.
     */
    public void addUsedByPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_22, new Object[] {$param_MetadataInterface_1}, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument checkin forwarded as is; any locking or state rules are applied by the remote
     * object, not by this stub.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument checkout; uncheckout and checkin are separate remote calls, and the stub does
     * not track which one came last.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No-argument commit; the stub holds no transaction state, so nothing here is reset after the
     * call.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the remote container whether it holds the given favorite and unboxes the Boolean reply.
     */
    public boolean containsFavorite(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_containsFavorite_26, new Object[] {$param_MetadataInterface_1}, 3480337341224325553L);
            // A boolean result arrives boxed as Boolean. The cast and booleanValue restore it, and
            // a reply of another type would throw ClassCastException, which the RuntimeException
            // clause passes on unchanged.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a target folder and a String, folder first, and returns the MetadataInterface the
     * server produces.
     */
    public MetadataInterface copyTo(FolderInterface $param_FolderInterface_1, String $param_String_2) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_copyTo_27, new Object[] {$param_FolderInterface_1, $param_String_2}, 6772617554510660057L);
            // The reply is cast to MetadataInterface; a null reply stays null, since casting null
            // never fails.
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and unboxes the Integer reply.
     */
    public int countAssociatedObjects(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_28, new Object[] {$param_String_1}, -8632884651968850056L);
            // The int comes back boxed as Integer; intValue restores it, so a server count of 3
            // arrives as Integer 3 and returns as int 3.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument delete; the stub still exists afterwards, and later calls go to the remote
     * object, which decides how to respond.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-name delete; deleteAttributes takes a List of names through a different handle and
     * hash.
     */
    public void deleteAttribute(String $param_String_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_30, new Object[] {$param_String_1}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

  /**
   * Bulk form of attribute deletion: the raw List goes as one argument, so it must be
   * serializable, and an empty list is sent as is.
   */
  public void deleteAttributes(List paramList)
    throws ServiceException, RemoteException
  {
    try
    {
      // Same forwarding pattern as the methods above, with the ref field qualified explicitly; the
      // one-element array holds the whole list, not its elements.
      this.ref.invoke(this, $method_deleteAttributes_31, new Object[] { paramList }, 5911159917882062437L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Declares only RemoteException, so a checked failure other than RemoteException, a
   * ServiceException included, arrives wrapped in UnexpectedException.
   */
  public void destroy()
    throws RemoteException
  {
    try
    {
      // No arguments, so a null array is passed with destroy's own operation hash.
      this.ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the access-control List sent by the server; because List is raw here, element types
   * are checked only when the caller casts the elements it reads.
   */
  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
      // The cast checks only that the reply is a List, or null.
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends one attribute name and returns the String reply, which may be null if the server returns
   * null.
   */
  public String getAttribute(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAttribute_34, new Object[] { paramString }, 2963675235010960570L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the attribute Map built from the server's reply; writes to it change only the local
   * deserialized map, since Map is not a remote type.
   */
  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
      return (Map)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the remote container's child count, resolved on PublicObjectContainerInterface.
   */
  public int getChildCount()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getChildCount_38, null, -4047708983218406137L);
      // Unboxes the Integer reply; a non-Integer reply would throw ClassCastException, which the
      // first catch rethrows unchanged.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument getChildren bound to the _39 handle; the String overload below uses a different
   * handle and operation hash.
   */
  public List getChildren()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getChildren_39, null, -959599642688700452L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * String overload of getChildren bound to the _40 handle; the argument is sent as is, null
   * included.
   */
  public List getChildren(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // The _40 handle and its hash are what select the one-argument form on the server.
      Object result = this.ref.invoke(this, $method_getChildren_40, new Object[] { paramString }, -7516628806672210400L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the enclosing container as a PublicObjectContainerInterface, cast from the invoke
   * reply.
   */
  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContainer_41, null, -8081904522636727050L);
      return (PublicObjectContainerInterface)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the creation Date from the server; since Date is not a remote type, changing it
   * affects only the local copy.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreateDate_42, null, 8951706297049082161L);
      return (Date)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * getDescription declares only RemoteException, so it has no ServiceException clause; any other
   * checked exception arrives wrapped.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the raw documents List from the server.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends one String to the EmbeddedObjectInterface handle and returns the reply as
   * MetadataInterface.
   */
  public MetadataInterface getEmbeddedObject(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEmbeddedObject_46, new Object[] { paramString }, -6244009171715782884L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * IllegalStateException is unchecked, so the RuntimeException clause already passes it through
   * unchanged; listing it in throws changes nothing in the catch order.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_47, null, -4451258846044427579L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the entity URL as a String; no parsing or checking happens here.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityURL_48, null, -7922427105319074282L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the raw extensions List from the server.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_49, null, -6484744825045916060L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the favorite count for this container, unboxed from Integer; getTotalFavoriteCount is
   * a different remote operation.
   */
  public int getFavoriteCount()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFavoriteCount_50, null, 6517912527500486027L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends one favorite and returns its position as an int; whatever sentinel the server uses for a
   * missing favorite is passed through unchanged.
   */
  public int getFavoriteIndex(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFavoriteIndex_51, new Object[] { paramMetadataInterface }, -8220921003210799256L);
      // Unboxing here assumes an Integer reply, which the server's int return type guarantees
      // under RMI marshalling.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument getFavorites, bound to _52; the sorted overload uses _53.
   */
  public List getFavorites()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFavorites_52, null, -2612461459449256839L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sorted getFavorites overload: the SortOrder array goes over as one argument and must be
   * serializable, and a null array is sent as null.
   */
  public List getFavorites(SortOrder[] paramArrayOfSortOrder)
    throws ServiceException, RemoteException
  {
    try
    {
      // The array is wrapped in a one-element Object array, so the server receives it as a single
      // SortOrder[] parameter rather than one argument per element.
      Object result = this.ref.invoke(this, $method_getFavorites_53, new Object[] { paramArrayOfSortOrder }, 2183203714796703781L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends one FavoritesGroup and returns its index as an int.
   */
  public int getFavoritesGroupIndex(FavoritesGroup paramFavoritesGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFavoritesGroupIndex_54, new Object[] { paramFavoritesGroup }, 6289847701763870771L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the raw List of favorites groups.
   */
  public List getFavoritesGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFavoritesGroups_55, null, 3404588855932272395L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Declares only RemoteException, so no ServiceException clause appears.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGUID_56, null, 3260985488095191836L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the raw groups List.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_57, null, -563451600141922064L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * getIdentifier is resolved on PublicObjectInterface but forwarded the same way as the
   * MetadataInterface calls.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentifier_58, null, -8978735495292764410L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the raw identities List.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentities_59, null, 3284329200960785564L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the raw implementors List.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_60, null, -1342738320897971246L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Declares only RemoteException, so any checked exception other than RemoteException arrives
   * wrapped in UnexpectedException.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_61, null, -232382517811083357L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the lock holder as a String, or null if the server replies with null.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_62, null, 5286113507560349541L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the container's capacity limit, unboxed from Integer.
   */
  public int getMaxCapacity()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMaxCapacity_63, null, -7724847392167162105L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the modification Date; like getCreateDate, the result is a local copy.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifyDate_65, null, -6340275859991883193L);
      return (Date)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * getName declares only RemoteException, so there is no ServiceException clause; the handle
   * comes from PublicObjectInterface.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_66, null, 6317137956467216454L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
    
    /**
     * Returns the raw object-properties List.
     */
    public List getObjectProperties()
	throws ServiceException, RemoteException {
	try {
	    // No arguments, so a null array goes out with this method's own operation hash.
	    Object result = ref.invoke(this, $method_getObjectProperties_70, null,
				       3790727268128200946L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the object's URI, cast from the reply; URI is immutable, so the returned value
     * cannot be changed through this reference.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getObjectURI_71, null,
				       -3389451203774971578L);
	    return (URI) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the parent as a FolderInterface, cast from the reply.
     */
    public FolderInterface getParent()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getParent_72, null,
				       -5999348778138833175L);
	    return (FolderInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the path type String and returns the parent path String.
     */
    public String getParentPath(String pathType)
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getParentPath_73,
				       new Object[] {pathType},
				       7561765735949755548L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the raw List of parents.
     */
    public List getParents() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getParents_74, null,
				       -571488120429575443L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the path type String and returns one path.
     */
    public String getPath(String pathType)
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPath_75,
				       new Object[] {pathType},
				       -7796083542636641799L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument getPathUrl, bound to _76 on PublicObjectInterface; the one-String overload at
     * the end of the class uses _169.
     */
    public PathUrl getPathUrl()
	throws ServiceException, IllegalStateException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPathUrl_76, null,
				       -8990921028060625775L);
	    return (PathUrl) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns all paths for the given path type as a raw List; getPath returns a single String.
     */
    public List getPaths(String pathType)
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPaths_77,
				       new Object[] {pathType},
				       4691299650759510396L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends identity then permission, in that order, and returns the PermissionInterface the
     * server replies with.
     */
    public PermissionInterface getPermission
	(IdentityInterface identity, PermissionInterface permission)
	throws ServiceException, RemoteException {
	try {
	    // The two-element array matches the (IdentityInterface, PermissionInterface) lookup order.
	    Object result
		= ref.invoke(this, $method_getPermission_78,
			     new Object[] {identity, permission},
			     -8612590569786759687L);
	    return (PermissionInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * One-argument getPermissions overload bound to _79.
     */
    public List getPermissions(IdentityInterface identity)
	throws ServiceException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getPermissions_79,
			     new Object[] {identity}, 9174372858524116805L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Two-argument getPermissions overload bound to _80; the String array is sent as one argument,
     * not spread out.
     */
    public List getPermissions(IdentityInterface identity,
			       String[] methodAttributes)
	throws ServiceException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getPermissions_80,
			     new Object[] {identity, methodAttributes},
			     1467122482621036163L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the raw List of previous version names.
     */
    public List getPreviousVersionNames()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPreviousVersionNames_81,
				       null, 7204703858847556635L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the primary property group, cast to PropertyGroupInterface.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
	throws ServiceException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getPrimaryPropertyGroup_82, null,
			     -8221239679697376077L);
	    return (PropertyGroupInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends a processor name and returns the ProcessorInterface reply, resolved on
     * PublicObjectInterface.
     */
    public ProcessorInterface getProcessorInterface(String processorName)
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getProcessorInterface_83,
				       new Object[] {processorName},
				       803625468217054639L);
	    return (ProcessorInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the single prompt as BaseOMRPromptInterface; getPrompts returns a List.
     */
    public BaseOMRPromptInterface getPrompt()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPrompt_84, null,
				       -254650822067647184L);
	    return (BaseOMRPromptInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the raw List of prompts.
     */
    public List getPrompts() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPrompts_85, null,
				       -1197915598759181214L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the property bag as PropertyBagInterface; updateFromBag sends a bag back through its
     * own handle.
     */
    public PropertyBagInterface getPropertyBag()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPropertyBag_86, null,
				       -8895282352666817743L);
	    return (PropertyBagInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the raw List of property sets.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPropertySets_87, null,
				       -8924469251878218100L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the raw List of remarks.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getRemarksList_88, null,
				       -2226885436011130726L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException and returns the repository id String.
     */
    public String getReposId() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getReposId_89, null,
				       -6821354962582609225L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the repository key String; unlike getReposId, it declares ServiceException and
     * passes it through.
     */
    public String getReposKey() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getReposKey_90, null,
				       -129831054376263649L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException and returns the repository cast to RepositoryInterface.
     */
    public RepositoryInterface getRepository() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getRepository_91, null,
				       -7853536929140648424L);
	    return (RepositoryInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the invoke reply as a plain Object with no cast, so any type the server sends
     * reaches the caller unchanged.
     */
    public Object getRepositoryEntity() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getRepositoryEntity_92,
				       null, 7600504658432399519L);
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException and returns the repository name String.
     */
    public String getRepositoryName() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getRepositoryName_93, null,
				       -3871187540895422399L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the raw List of responsible parties.
     */
    public List getResponsibleParties()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getResponsibleParties_94,
				       null, -2103850685834747036L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException and unboxes the Integer state.
     */
    public int getState() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getState_95, null,
				       905183520575560769L);
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the total favorite count as an int, through a different handle and hash from
     * getFavoriteCount.
     */
    public int getTotalFavoriteCount()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getTotalFavoriteCount_96,
				       null, -8702511927088416812L);
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException and unboxes the Integer tracking id.
     */
    public int getTrackingId() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getTrackingId_97, null,
				       -525969323502907592L);
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException and returns the type String.
     */
    public String getType() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getType_98, null,
				       6339767745089472097L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the type descriptor, resolved on PublicObjectInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
	throws ServiceException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getTypeDescriptor_99, null,
			     5399179324629519242L);
	    return (TypeDescriptorInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException and returns the reply cast to UsageVersion.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getUsageVersion_100, null,
				       -3157196169784891574L);
	    return (UsageVersion) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the raw List of prototypes that use this object.
     */
    public List getUsedByPrototypes()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getUsedByPrototypes_101,
				       null, -871703469105856936L);
	    return (List) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

  /**
   * Returns the prototype this object uses, or null if the server replies with null.
   */
  public MetadataInterface getUsingPrototype()
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_getUsingPrototype_102, null,
          386345585017377701L);
      return (MetadataInterface) object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a version String and returns the MetadataInterface for that version.
   */
  public MetadataInterface getVersion(String version)
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_getVersion_103, new Object[] {version},
          -3946630260179826853L);
      return (MetadataInterface) object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a group name and unboxes the Boolean reply.
   */
  public boolean hasDuplicateFavoritesGroup(String name)
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_hasDuplicateFavoritesGroup_104,
          new Object[] {name}, 3856376061274191038L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Inserts a favorite at a position; the int is boxed because the argument array can only hold
   * objects.
   */
  public void insertFavorite(MetadataInterface favorite, int index)
      throws ServiceException, RemoteException
  {
    try {
      // new Integer(index) matches the int.class entry in the Method lookup: RMI writes it back
      // out as a primitive int, so index 2 reaches the server as int 2.
      ref.invoke(this, $method_insertFavorite_105, new Object[] {favorite,
          new Integer(index)}, 1458563959410611003L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same pattern as insertFavorite, for a FavoritesGroup; index bounds are left to the server.
   */
  public void insertFavoritesGroup(FavoritesGroup favorite, int index)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_insertFavoritesGroup_106, new Object[] {favorite,
          new Integer(index)}, -5862718993302418036L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one access-mode String and unboxes the Boolean reply.
   */
  public boolean isAuthorized(String accessMode)
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isAuthorized_107,
          new Object[] {accessMode}, -7458754144697034750L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and unboxes the Boolean reply.
   */
  public boolean isCompatible()
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isCompatible_108, null,
          4396838762240044315L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and unboxes the Boolean reply.
   */
  public boolean isDeleted()
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isDeleted_109, null,
          8099807911319441201L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and unboxes the Boolean reply.
   */
  public boolean isDestroyed()
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isDestroyed_110, null,
          -1148092397092838689L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote container whether it is empty; it declares ServiceException, unlike the
   * is-methods above.
   */
  public boolean isEmpty()
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isEmpty_111, null,
          9136275027625107786L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the level into an Integer ahead of the logger name, matching the (int, String) lookup.
   */
  public boolean isLoggingEnabled(int level, String loggerName)
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isLoggingEnabled_112, new Object[] {
          new Integer(level), loggerName}, 2969419144513885340L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a log request with four arguments; the Throwable is serialized with the call, so a
   * non-serializable cause inside it makes marshalling fail with a RemoteException.
   */
  public void logMessage(int level, String loggerName, String message, Throwable throwable)
      throws RemoteException
  {
    try {
      // The level is boxed first, then logger name, message and throwable, in the order used for
      // the Method lookup.
      ref.invoke(this, $method_logMessage_115, new Object[] {new Integer(level), loggerName,
          message, throwable}, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply; it declares ServiceException, unlike isDeleted and isDestroyed.
   */
  public boolean isObjectAlive()
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isObjectAlive_113, null,
          8154455009868232890L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and unboxes the Boolean reply.
   */
  public boolean isReadCompatible()
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isReadCompatible_114, null,
          -5239268838906397000L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes nameType and sends it with two Strings; an IllegalArgumentException from the server
   * passes through the RuntimeException clause.
   */
  public String mapNameToFilesystem(int nameType, String filesystem, String name)
      throws IllegalArgumentException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_mapNameToFilesystem_116, new Object[] {
          new Integer(nameType), filesystem, name}, -2603739859729675193L);
      return (String) object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument shape as mapNameToFilesystem but bound to a different handle and hash; it also
   * passes ServiceException through.
   */
  public String mapUrlToFilesystem(int nameType, String filesystem, String name)
      throws ServiceException, IllegalArgumentException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_mapUrlToFilesystem_117, new Object[] {
          new Integer(nameType), filesystem, name}, 6144668774629123352L);
      return (String) object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the target index and sends it with the favorite; how out-of-range indexes are handled is
   * decided by the server.
   */
  public void moveFavorite(MetadataInterface favorite, int index)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_moveFavorite_118, new Object[] {favorite,
          new Integer(index)}, 8279933920079930997L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the destination folder as the single argument.
   */
  public void moveTo(FolderInterface folder)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_moveTo_119, new Object[] {folder}, -2034902831626191285L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends two Strings in order and returns the new child as PublicObjectInterface, resolved on
   * PublicObjectContainerInterface.
   */
  public PublicObjectInterface newChild(String publicType, String typeName)
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_newChild_120, new Object[] {
          publicType, typeName}, -3696326007031627645L);
      return (PublicObjectInterface) object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply as a plain Object; the cast to Object has no effect on the value.
   */
  public Object newServiceObject()
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_newServiceObject_121, null,
          -1437652691020425890L);
      return (Object) object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument refresh forwarded to the remote object; the stub has no local state to refresh.
   */
  public void refresh()
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_refresh_122, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one access-control entry to remove.
   */
  public void removeAccessControl(AccessControlEntryInterface ace)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeAccessControl_123, new Object[] {ace},
          -1527077961722529729L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument removeAll on the FavoritesContainer handle; removeAllFavorites and
   * removeAllFavoritesGroups are separate operations.
   */
  public void removeAll()
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeAll_124, null, -8769766718210093917L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes every favorite through its own operation hash, separate from removeAll.
   */
  public void removeAllFavorites()
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeAllFavorites_125, null, -4190441310913945429L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes every favorites group through its own operation hash.
   */
  public void removeAllFavoritesGroups()
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeAllFavoritesGroups_126, null,
          8426061373580969865L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one DocumentInterface to remove.
   */
  public void removeDocument(DocumentInterface document)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeDocument_127, new Object[] {document},
          -8852048399202075089L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one extension String to remove.
   */
  public void removeExtension(String fileExtension)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeExtension_128, new Object[] {fileExtension},
          -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one favorite to remove from the remote container.
   */
  public void removeFavorite(MetadataInterface favorite)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeFavorite_129, new Object[] {favorite},
          -9106426456467308548L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one FavoritesGroup to remove.
   */
  public void removeFavoritesGroup(FavoritesGroup group)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeFavoritesGroup_130, new Object[] {group},
          3410300732223314598L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one GroupInterface to remove.
   */
  public void removeGroup(GroupInterface group)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeGroup_131, new Object[] {group},
          -3912787000550096482L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one SoftwareComponentInterface to remove.
   */
  public void removeImplementor(SoftwareComponentInterface component)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeImplementor_132, new Object[] {component},
          -1666983456099424359L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so a ServiceException from the server would arrive wrapped in
   * UnexpectedException.
   */
  public void removeKeyword(String keyword)
      throws RemoteException
  {
    try {
      ref.invoke(this, $method_removeKeyword_133, new Object[] {keyword},
          -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }


    /**
     * Forwards removeObjectProperty. Copying ref and the Method into locals and filling the array
     * element by element does the same as the one-line calls above.
     */
    public void removeObjectProperty(PropertyInterface paramPropertyInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removeObjectProperty_135;
            // The array length must equal the handle's parameter count, one here; a mismatch would
            // not fit the single PropertyInterface parameter the handle describes.
            Object[] params = new Object[1];
            params[0] = paramPropertyInterface;
            remoteRef.invoke(this, method, params, -2621398246677781241L);

            // The explicit return marks the normal exit; the catch clauses below run only if
            // invoke throws.
            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends two raw Lists, the mirror of addPermissions, through its own handle and hash.
     */
    public void removePermissions(List paramList1, List paramList2)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removePermissions_136;
            // Two slots, filled in the same order as the (List, List) lookup.
            Object[] params = new Object[2];
            params[0] = paramList1;
            params[1] = paramList2;
            remoteRef.invoke(this, method, params, -1430451686368349931L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends one prompt to remove.
     */
    public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removePrompt_137;
            Object[] params = new Object[1];
            params[0] = paramBaseOMRPromptInterface;
            remoteRef.invoke(this, method, params, 531244550902390795L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends one property set to remove.
     */
    public void removePropertySet(PropertySetInterface paramPropertySetInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removePropertySet_138;
            Object[] params = new Object[1];
            params[0] = paramPropertySetInterface;
            remoteRef.invoke(this, method, params, 6915855289119908557L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends one Responsibility to remove.
     */
    public void removeResponsibleParty(Responsibility paramResponsibility)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removeResponsibleParty_139;
            Object[] params = new Object[1];
            params[0] = paramResponsibility;
            remoteRef.invoke(this, method, params, -1354786829323652222L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends one MetadataInterface to remove from the prototype users.
     */
    public void removeUsedByPrototype(MetadataInterface paramMetadataInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removeUsedByPrototype_140;
            Object[] params = new Object[1];
            params[0] = paramMetadataInterface;
            remoteRef.invoke(this, method, params, 2762497933218791917L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * No-argument rollback; params stays null, which stands for an empty argument list.
     */
    public void rollback()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_rollback_141;
            Object[] params = null;
            remoteRef.invoke(this, method, params, -2202008398766919932L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends an attribute name and value in that order; addAttribute has the same shape but a
     * different handle and hash.
     */
    public void setAttribute(String paramString1, String paramString2)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setAttribute_142;
            // Index 0 carries the first String and index 1 the second, matching the declared
            // parameter order.
            Object[] params = new Object[2];
            params[0] = paramString1;
            params[1] = paramString2;
            remoteRef.invoke(this, method, params, -2458388572954640062L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends one Map of attributes; its entries must be serializable to be marshalled.
     */
    public void setAttributes(Map paramMap)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setAttributes_143;
            Object[] params = new Object[1];
            params[0] = paramMap;
            remoteRef.invoke(this, method, params, 8200640145628384533L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Declares only RemoteException and sends no arguments.
     */
    public void setDeleted()
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setDeleted_144;
            Object[] params = null;
            remoteRef.invoke(this, method, params, -5004225688189518098L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Declares only RemoteException; the description String is sent as is, null included.
     */
    public void setDescription(String paramString)
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setDescription_145;
            Object[] params = new Object[1];
            params[0] = paramString;
            remoteRef.invoke(this, method, params, 1187524813690193809L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends a raw List of documents as one argument.
     */
    public void setDocuments(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setDocuments_146;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, 4887713659993296414L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends a raw List of extensions as one argument.
     */
    public void setExtensions(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setExtensions_147;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, -8569115626697169622L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * IllegalStateException is unchecked and passes through the RuntimeException clause; only
     * RemoteException is declared besides it.
     */
    public void setGUID(String paramString)
            throws IllegalStateException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setGUID_148;
            Object[] params = new Object[1];
            params[0] = paramString;
            remoteRef.invoke(this, method, params, -8022097097633271269L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends a raw List of groups as one argument.
     */
    public void setGroups(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setGroups_149;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, -9212897321217132214L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends a raw List of keywords; unlike removeKeyword, it declares and passes through
     * ServiceException.
     */
    public void setKeywords(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setKeywords_150;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, -1309350114524522354L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Boxes the capacity as an Integer to match the int.class lookup; a value of 0 or a negative
     * one is sent as is for the server to judge.
     */
    public void setMaxCapacity(int paramInt)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setMaxCapacity_151;
            Object[] params = new Object[1];
            // Boxing is needed because params is an Object array; for example, 50 becomes Integer
            // 50 here and is sent to the server as int 50.
            params[0] = new Integer(paramInt);
            remoteRef.invoke(this, method, params, -1607539616317722242L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Declares only RemoteException; the name String is sent as is.
     */
    public void setName(String paramString)
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setName_152;
            Object[] params = new Object[1];
            params[0] = paramString;
            remoteRef.invoke(this, method, params, 1344297395548290975L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends a raw List of object properties as one argument.
     */
    public void setObjectProperties(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setObjectProperties_154;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, 1537039905971296981L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends identity then permission, in the same order as getPermission, under the setter's own
     * hash.
     */
    public void setPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setPermission_155;
            Object[] params = new Object[2];
            params[0] = paramIdentityInterface;
            params[1] = paramPermissionInterface;
            remoteRef.invoke(this, method, params, -2638986286967711250L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends one PropertyGroupInterface as the new primary group.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface paramPropertyGroupInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setPrimaryPropertyGroup_156;
            Object[] params = new Object[1];
            params[0] = paramPropertyGroupInterface;
            remoteRef.invoke(this, method, params, 5357499094413990366L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends one prompt as the single prompt value.
     */
    public void setPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setPrompt_157;
            Object[] params = new Object[1];
            params[0] = paramBaseOMRPromptInterface;
            remoteRef.invoke(this, method, params, -7486118938728724040L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends a raw List of prompts as one argument.
     */
    public void setPrompts(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setPrompts_158;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, -2684518266735598211L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends a raw List of remarks as one argument.
     */
    public void setRemarksList(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setRemarksList_159;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, 3751382643998809091L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * IllegalStateException passes through the RuntimeException clause; only RemoteException is
     * declared besides it.
     */
    public void setRepository(RepositoryInterface paramRepositoryInterface)
            throws IllegalStateException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setRepository_160;
            Object[] params = new Object[1];
            params[0] = paramRepositoryInterface;
            remoteRef.invoke(this, method, params, 120275404863820594L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends one MetadataInterface as the prototype to use.
     */
    public void setUsingPrototype(MetadataInterface paramMetadataInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setUsingPrototype_161;
            Object[] params = new Object[1];
            params[0] = paramMetadataInterface;
            remoteRef.invoke(this, method, params, 8836526354904243383L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Returns the MetadataInterface the server replies with; commit and rollback are separate
     * calls, and the stub does not track transaction state.
     */
    public MetadataInterface startTransaction()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_startTransaction_162;
            Object[] params = null;
            Object result = remoteRef.invoke(this, method, params, 5812944659680767189L);

            // The reply is cast to MetadataInterface; a null reply stays null.
            return (MetadataInterface)result;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Declares only RemoteException and returns the reply cast to a byte array, or null if the
     * server sends null.
     */
    public byte[] toByteArray()
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_toByteArray_163;
            Object[] params = null;
            Object result = remoteRef.invoke(this, method, params, 8118768722891900725L);

            // The reply array is a local copy built when the reply was unmarshalled, so changing
            // its bytes has no effect on the server.
            return (byte[])result;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Declares only RemoteException and sends one MetadataInterface as the event source.
     */
    public void transactionEvent(MetadataInterface paramMetadataInterface)
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_transactionEvent_164;
            Object[] params = new Object[1];
            params[0] = paramMetadataInterface;
            remoteRef.invoke(this, method, params, -76357989635253374L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * No-argument uncheckout, the counterpart of checkout, sent under its own hash.
     */
    public void uncheckout()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_uncheckout_165;
            Object[] params = null;
            remoteRef.invoke(this, method, params, -5716341387863267811L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * No-argument update forwarded to the remote object.
     */
    public void update()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_update_166;
            Object[] params = null;
            remoteRef.invoke(this, method, params, 1280084423979775606L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Sends one PropertyBagInterface as the only argument.
     */
    public void updateFromBag(PropertyBagInterface paramPropertyBagInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_updateFromBag_167;
            Object[] params = new Object[1];
            params[0] = paramPropertyBagInterface;
            remoteRef.invoke(this, method, params, 7833742152936447566L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * No-argument version; it returns nothing, unlike getVersion, which returns a
     * MetadataInterface.
     */
    public void version()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_version_168;
            Object[] params = null;
            remoteRef.invoke(this, method, params, 8832550225779068552L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

	// Looks up the reflective handles of the remote methods once, caching each Class on first use.
	static {
		// One try block covers every lookup, so the first missing method stops the rest, and the
		// catch below turns that into an Error that leaves the class unusable.
		try {
		    // Caching pattern used in every lookup here: if the Class field is null, class$ loads
		    // the class and the assignment stores it, and otherwise the stored value is used. On
		    // this first line the MetadataInterface field is null, so it is loaded; the next line
		    // finds it set.
		    $method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
		    // Here the MetadataInterface field is already set, so only AccessControlEntryInterface
		    // is loaded through class$.
		    $method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
		    // The String Class appears twice in one array; the first element loads and stores it,
		    // and the second reads the stored field.
		    $method_addAttribute_2 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_addAttributes_3 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] {((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))});
		    $method_addDocument_4 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] {((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")))});
		    $method_addExtension_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    // Favorites operations are looked up on FavoritesContainer, whose Class is loaded at
		    // this first use.
		    $method_addFavorite_6 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("addFavorite", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
		    $method_addFavoritesGroup_7 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("addFavoritesGroup", new Class[] {((class$com$sas$services$information$metadata$favorites$FavoritesGroup != null) ? class$com$sas$services$information$metadata$favorites$FavoritesGroup : (class$com$sas$services$information$metadata$favorites$FavoritesGroup = class$("com.ralnoro.services.information.metadata.favorites.FavoritesGroup")))});
		    $method_addGroup_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] {((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")))});
		    $method_addImplementor_9 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] {((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
		    $method_addKeyword_10 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    // The single PropertyInterface parameter is what lets getMethod pick this
		    // addObjectProperty overload over the four-String one on the next line.
		    $method_addObjectProperty_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")))});
		    $method_addObjectProperty_14 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_addPermissions_15 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    // The first lookup on PublicObjectInterface, which loads and caches that Class for the
		    // later getName, getIdentifier and similar lookups.
		    $method_addProcessorInterface_16 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$com$sas$services$information$publicobject$ProcessorInterface != null) ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")))});
		    $method_addPrompt_17 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] {((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
		    $method_addPropertySet_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] {((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))});
		    $method_addRemark_19 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {((class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")))});
		    $method_addResponsibleParty_20 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] {((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")))});
		    $method_addTransactionListener_21 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
		    $method_addUsedByPrototype_22 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
		    $method_checkin_23 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
		    $method_checkout_24 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
		    $method_commit_25 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
		    // getMethod also finds methods a type inherits, so resolving on FavoritesContainer
		    // works whether it declares containsFavorite itself or inherits it.
		    $method_containsFavorite_26 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("containsFavorite", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
		    $method_copyTo_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_countAssociatedObjects_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_delete_29 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
		    $method_deleteAttribute_30 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_deleteAttributes_31 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    $method_destroy_32 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
		    $method_getAccessControls_33 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
		    $method_getAttribute_34 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_getAttributes_35 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
		    // The first lookup on PublicObjectContainerInterface, which loads and caches that
		    // Class.
		    $method_getChildCount_38 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildCount");
		    $method_getChildren_39 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren");
		    $method_getChildren_40 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_getContainer_41 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
		    $method_getCreateDate_42 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
		    $method_getDescription_44 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
		    $method_getDocuments_45 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
		    // EmbeddedObjectInterface is loaded here for its only lookup.
		    $method_getEmbeddedObject_46 = ((class$com$sas$services$information$metadata$EmbeddedObjectInterface != null) ? class$com$sas$services$information$metadata$EmbeddedObjectInterface : (class$com$sas$services$information$metadata$EmbeddedObjectInterface = class$("com.ralnoro.services.information.metadata.EmbeddedObjectInterface"))).getMethod("getEmbeddedObject", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_getEntityKey_47 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
		    $method_getEntityURL_48 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
		    $method_getExtensions_49 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
		    $method_getFavoriteCount_50 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavoriteCount");
		    $method_getFavoriteIndex_51 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavoriteIndex", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
		    $method_getFavorites_52 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavorites");
		    // The descriptor string names the SortOrder array type itself, which getMethod needs
		    // to tell this overload from the no-argument getFavorites above.
		    $method_getFavorites_53 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavorites", new Class[] {((array$Lcom$sas$services$information$search$SortOrder != null) ? array$Lcom$sas$services$information$search$SortOrder : (array$Lcom$sas$services$information$search$SortOrder = class$("[Lcom.ralnoro.services.information.search.SortOrder;")))});
		    $method_getFavoritesGroupIndex_54 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavoritesGroupIndex", new Class[] {((class$com$sas$services$information$metadata$favorites$FavoritesGroup != null) ? class$com$sas$services$information$metadata$favorites$FavoritesGroup : (class$com$sas$services$information$metadata$favorites$FavoritesGroup = class$("com.ralnoro.services.information.metadata.favorites.FavoritesGroup")))});
		    $method_getFavoritesGroups_55 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavoritesGroups");
		    $method_getGUID_56 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
		    $method_getGroups_57 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
		    $method_getIdentifier_58 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
		    $method_getIdentities_59 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
		    $method_getImplementors_60 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
		    $method_getKeywords_61 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
		    $method_getLockedBy_62 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
		    $method_getMaxCapacity_63 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getMaxCapacity");
		    $method_getModifyDate_65 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
		    $method_getName_66 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
		    $method_getObjectProperties_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
		    $method_getObjectURI_71 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
		    $method_getParent_72 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
		    $method_getParentPath_73 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_getParents_74 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
		    $method_getPath_75 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_getPathUrl_76 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl");
		    $method_getPaths_77 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_getPermission_78 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")))});
		    $method_getPermissions_79 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")))});
		    // Uses the String array descriptor to select the two-argument getPermissions overload.
		    $method_getPermissions_80 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")))});
		    $method_getPreviousVersionNames_81 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
		    $method_getPrimaryPropertyGroup_82 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
		    $method_getProcessorInterface_83 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_getPrompt_84 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
		    $method_getPrompts_85 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
		    $method_getPropertyBag_86 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
		    $method_getPropertySets_87 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
		    $method_getRemarksList_88 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
		    $method_getReposId_89 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
		    $method_getReposKey_90 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
		    $method_getRepository_91 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
		    $method_getRepositoryEntity_92 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
		    $method_getRepositoryName_93 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
		    $method_getResponsibleParties_94 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
		    $method_getState_95 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
		    $method_getTotalFavoriteCount_96 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getTotalFavoriteCount");
		    $method_getTrackingId_97 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
		    $method_getType_98 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
		    $method_getTypeDescriptor_99 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
		    $method_getUsageVersion_100 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
		    $method_getUsedByPrototypes_101 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
		    $method_getUsingPrototype_102 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
		    $method_getVersion_103 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_hasDuplicateFavoritesGroup_104 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("hasDuplicateFavoritesGroup", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    // Primitive parameters use int.class directly, since primitive types need no loading
		    // or caching.
		    $method_insertFavorite_105 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("insertFavorite", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))), int.class});
		    $method_insertFavoritesGroup_106 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("insertFavoritesGroup", new Class[] {((class$com$sas$services$information$metadata$favorites$FavoritesGroup != null) ? class$com$sas$services$information$metadata$favorites$FavoritesGroup : (class$com$sas$services$information$metadata$favorites$FavoritesGroup = class$("com.ralnoro.services.information.metadata.favorites.FavoritesGroup"))), int.class});
		    $method_isAuthorized_107 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_isCompatible_108 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
		    $method_isDeleted_109 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
		    $method_isDestroyed_110 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
		    $method_isEmpty_111 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("isEmpty");
		    $method_isLoggingEnabled_112 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_isObjectAlive_113 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
		    $method_isReadCompatible_114 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
		    // Four parameter types in declaration order; Throwable is loaded and cached at this
		    // first use.
		    $method_logMessage_115 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$Throwable != null) ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")))});
		    $method_mapNameToFilesystem_116 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_mapUrlToFilesystem_117 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_moveFavorite_118 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("moveFavorite", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))), int.class});
		    $method_moveTo_119 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))});
		    // newChild is resolved on PublicObjectContainerInterface with two String parameters.
		    $method_newChild_120 = ((class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_newServiceObject_121 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
		    $method_refresh_122 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
		    $method_removeAccessControl_123 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
		    $method_removeAll_124 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeAll");
		    $method_removeAllFavorites_125 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeAllFavorites");
		    $method_removeAllFavoritesGroups_126 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeAllFavoritesGroups");
		    $method_removeDocument_127 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] {((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")))});
		    $method_removeExtension_128 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_removeFavorite_129 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeFavorite", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
		    $method_removeFavoritesGroup_130 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeFavoritesGroup", new Class[] {((class$com$sas$services$information$metadata$favorites$FavoritesGroup != null) ? class$com$sas$services$information$metadata$favorites$FavoritesGroup : (class$com$sas$services$information$metadata$favorites$FavoritesGroup = class$("com.ralnoro.services.information.metadata.favorites.FavoritesGroup")))});
		    $method_removeGroup_131 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] {((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")))});
		    $method_removeImplementor_132 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] {((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
		    $method_removeKeyword_133 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_removeObjectProperty_135 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] {((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")))});
		    $method_removePermissions_136 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    $method_removePrompt_137 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] {((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
		    $method_removePropertySet_138 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] {((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))});
		    $method_removeResponsibleParty_139 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")))});
		    $method_removeUsedByPrototype_140 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
		    $method_rollback_141 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
		    $method_setAttribute_142 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_setAttributes_143 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] {((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))});
		    $method_setDeleted_144 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
		    $method_setDescription_145 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_setDocuments_146 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    $method_setExtensions_147 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    $method_setGUID_148 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_setGroups_149 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    $method_setKeywords_150 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    $method_setMaxCapacity_151 = ((class$com$sas$services$information$metadata$favorites$FavoritesContainer != null) ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("setMaxCapacity", new Class[] {int.class});
		    $method_setName_152 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
		    $method_setObjectProperties_154 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    $method_setPermission_155 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")))});
		    $method_setPrimaryPropertyGroup_156 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {((class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")))});
		    $method_setPrompt_157 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] {((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
		    $method_setPrompts_158 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    $method_setRemarksList_159 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))});
		    $method_setRepository_160 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {((class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")))});
		    $method_setUsingPrototype_161 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
		    $method_startTransaction_162 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
		    $method_toByteArray_163 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
		    $method_transactionEvent_164 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] {((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
		    $method_uncheckout_165 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
		    $method_update_166 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
		    $method_updateFromBag_167 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] {((class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")))});
		    $method_version_168 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
         // Uses class literals directly instead of the cached fields, and resolves the one-String
         // getPathUrl on MetadataInterface, unlike the no-argument form looked up on
         // PublicObjectInterface.
         $method_getPathUrl_169 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
		} catch (NoSuchMethodException e) {
		    // NoSuchMethodError is an Error, so it leaves the static initializer as is; the class
		    // then fails to initialize, and later attempts to use it throw NoClassDefFoundError.
		    throw new NoSuchMethodError("stub class initialization failed");
		}
    }

   // Loads a class by name, turning a missing class into a NoClassDefFoundError.
   static Class class$(String className) {
      // Class.forName with one argument uses the class loader that defined this stub, so every
      // name must be visible to that loader.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turns the checked ClassNotFoundException into an Error, so it can be thrown from the
         // lookup expressions without a catch of its own; only the message is kept, not the
         // original exception.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * One-String overload of getPathUrl bound to $method_getPathUrl_169; the argument is sent as
    * is, null included, and both IllegalStateException and ServiceException pass through.
    */
   public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The _169 handle and its hash select this overload on the server, not the no-argument
         // getPathUrl.
         Object $result = ref.invoke(this, $method_getPathUrl_169, new Object[] {$param_0}, 8182582069456259985L);
         // The reply is cast to PathUrl; a null reply stays null.
         return (com.ralnoro.services.information.metadata.PathUrl) $result;
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   
}
