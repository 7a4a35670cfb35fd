/*
 * Forwards each method of several metadata, public-object and data-exploration interfaces to a
 * remote object through Java RMI, and does no work locally. A static initializer runs once per
 * class load and finds one reflective Method for each remote operation, keeping the parameter
 * Class objects it loads in static fields for reuse. Each public method puts its arguments into an
 * Object array, or passes null when there are none. It hands that array, the matching Method and a
 * fixed per-operation hash to the inherited remote reference, then casts or unboxes the reply.
 * Exceptions are sorted so callers see only unchecked ones, the checked types the method declares,
 * or an UnexpectedException wrapping anything else. The remote reference given to the constructor
 * is the only per-instance state, so all stubs share the static Method table.
 */
package com.ralnoro.dataexplorer;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.util.List;
import java.util.Map;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.security.PermissionInterface;
import java.net.URI;
import java.util.Date;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

/**
 * Final stub that a client holds in place of the remote object. Extending RemoteStub lets the RMI
 * runtime serialize it and rebuild its remote reference on the receiving side. The unqualified
 * DataExplorationEntryInterface is the one in this same package, because no import names that
 * simple name. The second is the metadata dataexplorer interface, so callers typed against either
 * one reach the same remote operations. Bookmark, location and information-map methods are looked
 * up on the metadata dataexplorer interface. A handful, such as getName and getContainer, are
 * looked up on PublicObjectInterface, and the rest on MetadataInterface.
 */
public final class OMRDataExplorationEntry_Stub
  extends RemoteStub
  implements DataExplorationEntryInterface, com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * A stub is sent by serialization whenever it is passed or returned through RMI, so sender and
   * receiver must agree on this value. Changing it makes stubs serialized under the old value fail
   * to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  // Remote interface methods this stub dispatches to
  private static Method $method_add_0;
  /**
   * The numeric suffixes run from 0 to 145 in character-code order of the method name, for example
   * getGUID before getGroups. They only keep the fields distinct, and overloads take consecutive
   * numbers.
   */
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  /**
   * Resolved against the metadata dataexplorer interface, not MetadataInterface. It is used only
   * by addBookmark.
   */
  private static Method $method_addBookmark_4;
  private static Method $method_addDocument_5;
  private static Method $method_addExtension_6;
  private static Method $method_addGroup_7;
  private static Method $method_addImplementor_8;
  private static Method $method_addKeyword_9;
  /**
   * The two addObjectProperty fields hold different overloads. _10 takes a PropertyInterface and
   * _11 takes four Strings, and each must be paired with its own hash in the matching method.
   */
  private static Method $method_addObjectProperty_10;
  private static Method $method_addObjectProperty_11;
  private static Method $method_addPermissions_12;
  /**
   * The first field resolved against PublicObjectInterface. Its String-plus-ProcessorInterface
   * signature must match addProcessorInterface exactly.
   */
  private static Method $method_addProcessorInterface_13;
  private static Method $method_addPrompt_14;
  private static Method $method_addPropertySet_15;
  private static Method $method_addRemark_16;
  private static Method $method_addResponsibleParty_17;
  /**
   * Its method below declares only RemoteException, unlike most neighbours.
   */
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
   * getPathUrl_60 is the no-argument form and getPathUrl_61 takes one String. Swapping the two
   * fields would send a call under a Method whose parameter count does not match the argument
   * array.
   */
  private static Method $method_getPathUrl_60;
  private static Method $method_getPathUrl_61;
  private static Method $method_getPaths_62;
  private static Method $method_getPermission_63;
  /**
   * getPermissions_64 takes an IdentityInterface alone, and getPermissions_65 adds a String array
   * as a second parameter.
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
   * removeBookmark_102 takes a bookmark entry object and removeBookmark_103 takes a String. The
   * Java compiler picks the overload, and each stub method then passes the field that matches it.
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
  private static Method $method_removePropertySet_112;
  private static Method $method_removeResponsibleParty_113;
  private static Method $method_removeUsedByPrototype_114;
  private static Method $method_rollback_115;
  private static Method $method_setAttribute_116;
  private static Method $method_setAttributes_117;
  private static Method $method_setDefaultBookmark_118;
  private static Method $method_setDeleted_119;
  private static Method $method_setDescription_120;
  private static Method $method_setDocuments_121;
  private static Method $method_setExtensions_122;
  private static Method $method_setGUID_123;
  private static Method $method_setGroups_124;
  private static Method $method_setInformationMapId_125;
  private static Method $method_setInformationMapName_126;
  private static Method $method_setInformationMapPath_127;
  private static Method $method_setKeywords_128;
  private static Method $method_setLocation_129;
  private static Method $method_setName_130;
  private static Method $method_setObjectProperties_131;
  private static Method $method_setPermission_132;
  private static Method $method_setPrimaryPropertyGroup_133;
  private static Method $method_setPrompt_134;
  private static Method $method_setPrompts_135;
  private static Method $method_setRemarksList_136;
  private static Method $method_setRepository_137;
  private static Method $method_setUsingPrototype_138;
  private static Method $method_startTransaction_139;
  private static Method $method_toByteArray_140;
  private static Method $method_transactionEvent_141;
  private static Method $method_uncheckout_142;
  private static Method $method_update_143;
  private static Method $method_updateFromBag_144;
  /**
   * Last of the Method fields. All of them are written only by the static initializer below and
   * are read by the forwarding methods.
   */
  private static Method $method_version_145;

  /**
   * The Class objects the static initializer looks up by name, each kept after its first lookup.
   */
  static Class array$Ljava$lang$String;
  /**
   * Loaded only for the setRepository lookup.
   */
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  static Class class$com$sas$services$information$metadata$DocumentInterface;
  /**
   * Used by the copyTo and moveTo lookups.
   */
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$GroupInterface;
  /**
   * Parameter type for getPermission, both getPermissions overloads and setPermission.
   */
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  /**
   * The interface searched by most lookups. It is also the parameter type of
   * addTransactionListener, addUsedByPrototype, removeUsedByPrototype, setUsingPrototype and
   * transactionEvent.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  static Class class$com$sas$services$information$metadata$PropertySetInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
  /**
   * Parameter type for addBookmark, the object form of removeBookmark, and setDefaultBookmark.
   */
  static Class class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface;
  /**
   * The interface searched for bookmark, location and information-map methods. It is a different
   * type from the same-package DataExplorationEntryInterface this class also implements.
   */
  static Class class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface;
  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
  static Class class$com$sas$services$information$publicobject$ProcessorInterface;
  /**
   * The interface searched for addProcessorInterface, getContainer, getIdentifier, getName,
   * getObjectURI, getProcessorInterface and getTypeDescriptor.
   */
  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
  static Class class$com$sas$services$information$publicobject$Responsibility;
  /**
   * Used only by the getPermission and setPermission lookups, as their second parameter type.
   */
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * The most reused cache: once the first lookup loads String, every later String parameter reads
   * this field instead of calling class$.
   */
  static Class class$java$lang$String;
  /**
   * Loaded only for the logMessage lookup, whose last parameter is a Throwable.
   */
  static Class class$java$lang$Throwable;
  /**
   * Parameter type for addPermissions and removePermissions (twice each), deleteAttributes, and
   * the setDocuments, setExtensions, setGroups, setKeywords, setObjectProperties, setPrompts and
   * setRemarksList lookups.
   */
  static Class class$java$util$List;
  /**
   * Used only by the addAttributes and setAttributes lookups.
   */
  static Class class$java$util$Map;


    /**
     * Runs once, when the class is initialized, which happens before the first stub instance can
     * be constructed. Every Method field is assigned here and nowhere else in the class.
     */
    static 
    {
        // A single try covers all 146 lookups, so the first missing method stops the rest from
        // being assigned. The class then fails to initialize, so no instance ever sees the
        // unassigned fields.
        try
        { 
            // An empty Class array selects the no-argument add. The ternary reads the cached Class
            // and calls class$ only while the field is still null, storing the result for the
            // lookups that follow.
            $method_add_0 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("add", new Class[] {  });
            // getMethod matches parameter types exactly, so addAccessControl must be declared with
            // an AccessControlEntryInterface parameter. A subtype or supertype there would make
            // this lookup throw NoSuchMethodException.
            $method_addAccessControl_1 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$AccessControlEntryInterface 
                                        : (class$com$sas$services$information$metadata$AccessControlEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
            // Both String parameters go through the same cache field: the first ternary loads
            // String if needed and the second finds the field already filled.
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
            // java.util.Map is resolved by name like the metadata types, so every parameter type
            // goes through the same cache mechanism. The interface must declare the parameter as
            // Map, not a concrete map class, for the lookup to match.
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
            // The first lookup against the metadata dataexplorer interface. The Method comes from
            // that interface's public members, not from this stub class, which is what the remote
            // reference expects.
            $method_addBookmark_4 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("addBookmark", new Class[] { ((class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface 
                                        : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface")))});
            // DocumentInterface is loaded here on first use and is found already cached by the
            // removeDocument lookup further down.
            $method_addDocument_5 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addDocument", new Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) 
                                        ? class$com$sas$services$information$metadata$DocumentInterface 
                                        : (class$com$sas$services$information$metadata$DocumentInterface = 
                                                class$("com.ralnoro.services.information.metadata.DocumentInterface")))});
            // Three String parameters in a row, so addExtension must be declared with exactly
            // three Strings. A fourth, or an Object in place of one, would not match.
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
            // GroupInterface loaded here is reused later by the removeGroup lookup.
            $method_addGroup_7 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addGroup", new Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) 
                                        ? class$com$sas$services$information$metadata$GroupInterface 
                                        : (class$com$sas$services$information$metadata$GroupInterface = 
                                                class$("com.ralnoro.services.information.metadata.GroupInterface")))});
            // SoftwareComponentInterface loaded here is reused by the removeImplementor lookup.
            $method_addImplementor_8 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addImplementor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) 
                                        ? class$com$sas$services$information$metadata$SoftwareComponentInterface 
                                        : (class$com$sas$services$information$metadata$SoftwareComponentInterface = 
                                                class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
            // A name alone would not identify a method that has overloads, which is why every
            // lookup lists its exact parameter types even when, as here, there is just one String.
            $method_addKeyword_9 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addKeyword", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // First of the two addObjectProperty overloads, picked out by its single
            // PropertyInterface parameter.
            $method_addObjectProperty_10 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addObjectProperty", new Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertyInterface 
                                        : (class$com$sas$services$information$metadata$PropertyInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertyInterface")))});
            // The four-String overload of addObjectProperty. Its parameter count alone separates
            // it from the PropertyInterface form, so both lookups succeed independently.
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
            // List is loaded here for the first time and then reused by every later List
            // parameter, including the second one in this same array.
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
            // The first lookup against PublicObjectInterface. The parameters are a String then a
            // ProcessorInterface, and the reverse order would not match.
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
            // BaseOMRPromptInterface comes from the prompt subpackage. It is cached here and
            // reused by the removePrompt and setPrompt lookups.
            $method_addPrompt_14 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addPrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) 
                                        ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface 
                                        : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = 
                                                class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
            // PropertySetInterface is reused by the removePropertySet lookup.
            $method_addPropertySet_15 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addPropertySet", new Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertySetInterface 
                                        : (class$com$sas$services$information$metadata$PropertySetInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertySetInterface")))});
            // RemarksInterface appears only in this lookup.
            $method_addRemark_16 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addRemark", new Class[] { ((class$com$sas$services$information$metadata$RemarksInterface != null) 
                                        ? class$com$sas$services$information$metadata$RemarksInterface 
                                        : (class$com$sas$services$information$metadata$RemarksInterface = 
                                                class$("com.ralnoro.services.information.metadata.RemarksInterface")))});
            // Responsibility comes from the publicobject package and is reused by the
            // removeResponsibleParty lookup.
            $method_addResponsibleParty_17 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addResponsibleParty", new Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) 
                                        ? class$com$sas$services$information$publicobject$Responsibility 
                                        : (class$com$sas$services$information$publicobject$Responsibility = 
                                                class$("com.ralnoro.services.information.publicobject.Responsibility")))});
            // MetadataInterface is both the type searched and the parameter type. Java evaluates
            // the receiver before the arguments, so the inner ternary always finds the field
            // already filled.
            $method_addTransactionListener_18 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addTransactionListener", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // The prototype parameter is also a MetadataInterface. removeUsedByPrototype and
            // setUsingPrototype are found the same way further down.
            $method_addUsedByPrototype_19 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addUsedByPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // checkin, checkout and commit are each found with an empty parameter array, so an
            // added parameter in the interface would break only its own lookup.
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
            // Parameters are a FolderInterface then a String. FolderInterface loaded here is
            // reused by the moveTo lookup.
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
            // getMethod ignores return types, so this lookup depends only on the single String
            // parameter. The int return is handled by the cast in countAssociatedObjects.
            $method_countAssociatedObjects_24 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("countAssociatedObjects", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // delete takes no parameters and is distinct from setDeleted and destroy, which have
            // their own lookups.
            $method_delete_25 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("delete", new Class[] {  });
            $method_deleteAttribute_26 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("deleteAttribute", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // deleteAttributes takes one List, unlike deleteAttribute above, which takes a String.
            $method_deleteAttributes_27 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("deleteAttributes", new Class[] { ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List")))});
            // destroy is found on MetadataInterface with no parameters.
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
            // getBookmarkIDList and getBookmarks are both no-argument methods of the metadata
            // dataexplorer interface.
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
            // getContainer is resolved against PublicObjectInterface even though the stub also
            // implements MetadataInterface.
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
            // getIdentifier is another PublicObjectInterface method.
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
            // The three information-map getters are resolved on the metadata dataexplorer
            // interface, each with no parameters.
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
            // getLocation is also resolved on the metadata dataexplorer interface, matching
            // setLocation below.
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
            // getName is resolved on PublicObjectInterface, while setName is resolved on
            // MetadataInterface. The two accessors come from different interfaces.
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
            // getObjectURI belongs to PublicObjectInterface and returns a java.net.URI.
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
            // getParentPath takes one String, while getParent and getParents below take none.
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
            // getPath takes a single String parameter. getPaths, two lookups later, has the same
            // parameter list but a different name.
            $method_getPath_59 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPath", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // The no-argument getPathUrl. Its String overload is the next field, and the two
            // lookups differ only in the parameter array.
            $method_getPathUrl_60 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPathUrl", new Class[] {  });
            // The String overload of getPathUrl.
            $method_getPathUrl_61 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPathUrl", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // getPaths takes one String, the same shape as getPath.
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
            // The single-argument getPermissions, identified by one IdentityInterface parameter.
            $method_getPermissions_64 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPermissions", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) 
                                        ? class$com$sas$services$information$metadata$IdentityInterface 
                                        : (class$com$sas$services$information$metadata$IdentityInterface = 
                                                class$("com.ralnoro.services.information.metadata.IdentityInterface")))});
            // String[] has no plain class name, so it is loaded through the array descriptor form
            // that Class.forName accepts and kept in its own cache field. The lookup needs it to
            // tell this overload from the single-argument one.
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
            // getProcessorInterface is resolved on PublicObjectInterface with one String, the same
            // String that addProcessorInterface takes first.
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
            // getTypeDescriptor is the last lookup made on PublicObjectInterface.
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
            // getVersion takes a String, unlike the no-argument version method near the end.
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
            // The int parameter uses int.class directly, because Class.forName cannot load
            // primitive types. The String after it comes from the cache as usual.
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
            // Four parameters in the order int, String, String, Throwable.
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
            // mapNameToFilesystem takes an int and two Strings.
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
            // mapUrlToFilesystem has the same int-String-String shape as mapNameToFilesystem, so
            // only the method name tells the two lookups apart.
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
            // moveTo reuses the FolderInterface loaded for copyTo and takes no name String.
            $method_moveTo_98 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("moveTo", new Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) 
                                        ? class$com$sas$services$information$metadata$FolderInterface 
                                        : (class$com$sas$services$information$metadata$FolderInterface = 
                                                class$("com.ralnoro.services.information.metadata.FolderInterface")))});
            // newServiceObject takes no parameters and, as the stub method shows, its reply is
            // returned as a plain Object.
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
            $method_removeAccessControl_101 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$AccessControlEntryInterface 
                                        : (class$com$sas$services$information$metadata$AccessControlEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
            // removeBookmark with a bookmark entry parameter, found on the metadata dataexplorer
            // interface.
            $method_removeBookmark_102 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("removeBookmark", new Class[] { ((class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface 
                                        : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface")))});
            // The String overload of removeBookmark, found on the same interface as the
            // entry-object form.
            $method_removeBookmark_103 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("removeBookmark", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_removeDocument_104 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeDocument", new Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) 
                                        ? class$com$sas$services$information$metadata$DocumentInterface 
                                        : (class$com$sas$services$information$metadata$DocumentInterface = 
                                                class$("com.ralnoro.services.information.metadata.DocumentInterface")))});
            $method_removeExtension_105 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeExtension", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_removeGroup_106 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeGroup", new Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) 
                                        ? class$com$sas$services$information$metadata$GroupInterface 
                                        : (class$com$sas$services$information$metadata$GroupInterface = 
                                                class$("com.ralnoro.services.information.metadata.GroupInterface")))});
            $method_removeImplementor_107 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeImplementor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) 
                                        ? class$com$sas$services$information$metadata$SoftwareComponentInterface 
                                        : (class$com$sas$services$information$metadata$SoftwareComponentInterface = 
                                                class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
            $method_removeKeyword_108 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeKeyword", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_removeObjectProperty_109 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeObjectProperty", new Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertyInterface 
                                        : (class$com$sas$services$information$metadata$PropertyInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertyInterface")))});
            // removePermissions takes two Lists, the same shape as addPermissions.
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
            $method_removePrompt_111 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removePrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) 
                                        ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface 
                                        : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = 
                                                class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
            $method_removePropertySet_112 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removePropertySet", new Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertySetInterface 
                                        : (class$com$sas$services$information$metadata$PropertySetInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertySetInterface")))});
            $method_removeResponsibleParty_113 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeResponsibleParty", new Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) 
                                        ? class$com$sas$services$information$publicobject$Responsibility 
                                        : (class$com$sas$services$information$publicobject$Responsibility = 
                                                class$("com.ralnoro.services.information.publicobject.Responsibility")))});
            // removeUsedByPrototype takes a MetadataInterface, mirroring addUsedByPrototype.
            $method_removeUsedByPrototype_114 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeUsedByPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
            $method_rollback_115 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("rollback", new Class[] {  });
            // setAttribute takes two Strings, mirroring addAttribute.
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
            // setAttributes takes a Map, mirroring addAttributes.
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
            // setDefaultBookmark takes a bookmark entry and is resolved on the metadata
            // dataexplorer interface.
            $method_setDefaultBookmark_118 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("setDefaultBookmark", new Class[] { ((class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface 
                                        : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface")))});
            // setDeleted takes no parameters.
            $method_setDeleted_119 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setDeleted", new Class[] {  });
            $method_setDescription_120 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setDescription", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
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
            // The three information-map setters each take one String and are resolved on the
            // metadata dataexplorer interface.
            $method_setInformationMapId_125 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("setInformationMapId", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_setInformationMapName_126 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("setInformationMapName", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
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
            // setLocation pairs with getLocation on the same interface.
            $method_setLocation_129 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("setLocation", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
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
            // setPermission takes the same IdentityInterface and PermissionInterface pair as
            // getPermission.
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
            // PropertyGroupInterface is loaded only for setPrimaryPropertyGroup.
            $method_setPrimaryPropertyGroup_133 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setPrimaryPropertyGroup", new Class[] { ((class$com$sas$services$information$metadata$PropertyGroupInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertyGroupInterface 
                                        : (class$com$sas$services$information$metadata$PropertyGroupInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")))});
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
            // setUsingPrototype takes a MetadataInterface.
            $method_setUsingPrototype_138 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setUsingPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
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
            // transactionEvent takes a MetadataInterface.
            $method_transactionEvent_141 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("transactionEvent", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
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
            // PropertyBagInterface is loaded only for updateFromBag.
            $method_updateFromBag_144 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("updateFromBag", new Class[] { ((class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) 
                                        ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface 
                                        : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = 
                                                class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")))});
            // Last lookup. Once it succeeds, every Method field from 0 to 145 has been set.
            $method_version_145 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("version", new Class[] {  });
        }
        catch (NoSuchMethodException ex)
        {
            // NoSuchMethodError is an Error, so it leaves the static initializer without being
            // wrapped in ExceptionInInitializerError. The class is then marked unusable, and later
            // attempts to use it in the same class loader fail with NoClassDefFoundError. The
            // constant message does not say which lookup failed.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // Each remote call passes the target method and its RMI method hash to the remote reference.
    public OMRDataExplorationEntry_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in the inherited ref field, which every method below
        // calls invoke on. A null reference is not checked here and would show up only as a
        // NullPointerException on the first call.
        super(ref);
    }

    /**
     * A no-argument operation: it passes null for the argument array and ignores the invoke
     * result. A ServiceException from the server is rethrown as is. Any other checked exception
     * becomes UnexpectedException, a RemoteException subclass, so callers only ever need the
     * declared types.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long is this operation's method hash. The server matches it against the hash of
            // the same signature, so if a signature changes, the Method lookup, the argument array
            // and this constant must change together.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so unchecked failures reach the caller unwrapped,
            // including those raised by result casts in other methods. Without this clause the
            // final Exception catch would wrap them in UnexpectedException.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Reached only for a checked exception that add does not declare. UnexpectedException
            // keeps it as the cause, so callers can recover it with getCause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one AccessControlEntryInterface goes in a one-element array that matches the
     * one-parameter Method. removeAccessControl sends the same type under its own Method and hash.
     */
    public void addAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControl}, -8847387435231327470L);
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
     * Name then value, in that order. Both are Strings, so swapping them would still marshal
     * without error but reach the server reversed.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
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
     * The whole Map travels as one argument. Keys and values must be marshallable by RMI, or
     * invoke fails with a RemoteException subtype before the server method runs.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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
     * Returns the server's reply unboxed to boolean. The call is resolved through the metadata
     * dataexplorer interface's Method, so the parameter type must stay that package's
     * BookmarkEntryInterface.
     */
    public boolean addBookmark(com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface bookmark)
            throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, $method_addBookmark_4, new Object[]{bookmark}, 3265668288506512860L);
            // The cast to Boolean followed by unboxing throws NullPointerException on a null
            // reply. That happens inside the try, so the RuntimeException clause rethrows it
            // unchanged.
            return (Boolean)result;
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
     * Forwards one DocumentInterface. removeDocument is the counterpart and uses a different
     * Method and hash, so the server can tell the two calls apart.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_5, new Object[]{document}, 4822487155378549369L);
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
     * Three Strings are sent in the order name, value, type, matching the three-String Method. No
     * argument is checked for null before the call leaves.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_6, new Object[]{name, value, type}, -8576251689251054743L);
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
     * Forwards one GroupInterface. setGroups and removeGroup reach the server as separate
     * operations with their own hashes.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_7, new Object[]{group}, 3774210227220219229L);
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
     * The Method's parameter type is SoftwareComponentInterface, not the runtime class of the
     * argument, so any implementation can be passed as long as RMI can marshal it.
     */
    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_8, new Object[]{component}, 1741872414616178972L);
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
     * One String argument. Unlike removeKeyword, which declares only RemoteException, this method
     * also lets a ServiceException through unwrapped.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_9, new Object[]{keyword}, 4441610229541387665L);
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
     * The PropertyInterface overload: it pairs $method_addObjectProperty_10 with its own hash,
     * which differs from the four-String form's.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_10, new Object[]{property}, 3147741962029631144L);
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
     * The four-String overload, using $method_addObjectProperty_11. The Strings are sent in
     * declaration order, first to fourth, and any meaning given to their positions is decided on
     * the server.
     */
    public void addObjectProperty(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{first, second, third, fourth}, -623876053988348648L);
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
     * Sends the identities List first and the permissions List second. Nothing here compares their
     * sizes or inspects their elements before the call.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_12, new Object[]{identities, permissions}, 4266949707165814556L);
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
     * Resolved on PublicObjectInterface. Sends a String and a ProcessorInterface as two separate
     * arguments in that order.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_13, new Object[]{name, processor}, -8419658830691266743L);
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
     * Sends one BaseOMRPromptInterface. setPrompt and removePrompt take the same type, each with
     * its own Method and hash.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_14, new Object[]{prompt}, -5621238586262955824L);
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
     * Forwards one PropertySetInterface. removePropertySet is its counterpart, and getPropertySets
     * reads a List back.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_15, new Object[]{propertySet}, 5613244649059673661L);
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
     * Forwards one RemarksInterface. getRemarksList and setRemarksList work with a List instead,
     * through separate operations.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_16, new Object[]{remark}, -2623873714300352524L);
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
     * Forwards one Responsibility, a type from the publicobject package. removeResponsibleParty
     * takes the same type.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_17, new Object[]{responsibility}, -2543694365363642190L);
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
     * Declares only RemoteException, so a ServiceException or other checked exception from the
     * server arrives wrapped in UnexpectedException. The listener argument is itself a
     * MetadataInterface.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_18, new Object[]{listener}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface as the prototype. Unlike addTransactionListener, which takes the
     * same parameter type, this method declares ServiceException.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_19, new Object[]{prototype}, -7334246136105475606L);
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
     * No-argument call. checkin, checkout and uncheckout are separate remote operations, and this
     * stub enforces no order among them.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_20, null, -8833240841754761330L);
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
     * Like checkin, it sends null for the arguments and discards the invoke result.
     * ServiceException and RemoteException are rethrown unchanged.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_21, null, 6153307880765361497L);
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

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$(String className) {
        try {
            // The one-argument Class.forName uses the class loader that defined this stub, so
            // every type named in the static initializer must be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked and cannot leave a static initializer, so it
            // becomes an Error. Only its message is kept, not the exception itself as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * commit, rollback and startTransaction go out as independent calls. The stub keeps no
     * transaction state between them.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_22, null, 8461082169793485964L);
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
     * Sends the target FolderInterface and a name String, then casts the reply to
     * MetadataInterface. A reply of another type throws ClassCastException, which passes through
     * the RuntimeException clause.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_23, new Object[]{folder, name}, 6772617554510660057L);
            return (MetadataInterface)result;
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
     * Sends one String and unboxes the reply through an Integer cast: a reply of Integer 3 returns
     * 3. A null reply throws NullPointerException, which leaves unwrapped.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_24, new Object[]{association}, -8632884651968850056L);
            return (Integer)result;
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
     * No-argument call distinct from setDeleted and destroy. Each has its own Method and hash, and
     * the three declare different exceptions: delete declares ServiceException, the other two only
     * RemoteException.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_25, null, 5524676105212060426L);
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
     * Sends a single attribute name. deleteAttributes removes by a List of names through its own
     * operation.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_26, new Object[]{name}, -7430859456983296692L);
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
     * The whole List of names goes as one argument. An empty List is sent as is, with no local
     * shortcut.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_27, new Object[]{names}, 5911159917882062437L);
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
     * Declares only RemoteException, so a checked ServiceException raised by the server comes back
     * wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_28, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to a raw List. Element types are not checked here, so a wrong element
     * type shows up only when the caller reads an element.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_29, null, 2025869076689622458L);
            return (List)result;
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
     * Sends the attribute name and casts the reply to String. A null reply stays null, because
     * casting null never throws.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttribute_30, new Object[]{name}, 2963675235010960570L);
            return (String)result;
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
     * Returns the reply as a raw Map. Each call is a separate round trip, and no attribute state
     * is kept on the stub.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributes_31, null, 763275660637133954L);
            return (Map)result;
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
     * Adds MdException to the declared set and rethrows it from its own catch clause. Without that
     * clause it would fall into the final Exception catch and arrive wrapped.
     */
    public List getBookmarkIDList() throws RemoteException, MdException, ServiceException {
        try {
            Object result = this.ref.invoke(this, $method_getBookmarkIDList_32, null, 5999205567031950329L);
            return (List)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the bookmark List as a raw List. Unlike getBookmarkIDList, it does not declare
     * MdException, so a checked MdException from the server would arrive wrapped.
     */
    public List getBookmarks() throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, $method_getBookmarks_33, null, -7323695945635707750L);
            return (List)result;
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
     * Resolved on PublicObjectInterface and cast to PublicObjectContainerInterface. Whatever RMI
     * returns must implement that interface, or a ClassCastException reaches the caller unwrapped.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_34, null, -8081904522636727050L);
            return (PublicObjectContainerInterface)result;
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
   * Casts the reply to java.util.Date. getModifyDate follows the same pattern under a different
   * Method and hash.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreateDate_35, null, 8951706297049082161L);
      return (Date)result;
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
   * Declares only RemoteException. A null reply is returned as null because the String cast
   * accepts it.
   */
  public String getDescription() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getDescription_36, null, 6422245352532609268L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the documents as a raw List. addDocument, removeDocument and setDocuments change them
   * through separate operations.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
      return (List)result;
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
   * IllegalStateException in the throws clause is unchecked, so it travels through the
   * RuntimeException catch rather than a clause of its own.
   */
  public String getEntityKey()
    throws IllegalStateException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_38, null, -4451258846044427579L);
      return (String)result;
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
   * Casts the reply to String. getEntityKey and getEntityURL make separate round trips, so reading
   * both costs two calls.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityURL_39, null, -7922427105319074282L);
      return (String)result;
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
   * Returns the extensions as a raw List. addExtension, removeExtension and setExtensions are the
   * matching write operations.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_40, null, -6484744825045916060L);
      return (List)result;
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
   * Declares only RemoteException, while setGUID also lists the unchecked IllegalStateException.
   */
  public String getGUID() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getGUID_41, null, 3260985488095191836L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List. addGroup, removeGroup and setGroups change the same association through
   * separate calls.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_42, null, -563451600141922064L);
      return (List)result;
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
   * Resolved on PublicObjectInterface rather than MetadataInterface, and cast to String.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentifier_43, null, -8978735495292764410L);
      return (String)result;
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
   * Returns a raw List through the Method looked up on MetadataInterface with no parameters.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentities_44, null, 3284329200960785564L);
      return (List)result;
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
   * Returns a raw List. addImplementor and removeImplementor change it one
   * SoftwareComponentInterface at a time.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_45, null, -1342738320897971246L);
      return (List)result;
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
   * Declares MdException, which gets its own catch clause ahead of ServiceException, so both reach
   * the caller unwrapped.
   */
  public String getInformationMapId()
    throws RemoteException, MdException, ServiceException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInformationMapId_46, null, -5336802267416381109L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Catches ServiceException before MdException, the reverse of getInformationMapId. Each clause
   * simply rethrows, so callers still receive either one unwrapped.
   */
  public String getInformationMapName()
    throws RemoteException, ServiceException, MdException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInformationMapName_47, null, -962487652325829189L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Third of the information-map getters. Reading id, name and path costs three separate round
   * trips, since nothing is cached on the stub.
   */
  public String getInformationMapPath()
    throws RemoteException, ServiceException, MdException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInformationMapPath_48, null, -2280516273715780227L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, although addKeyword and setKeywords also declare
   * ServiceException.
   */
  public List getKeywords() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getKeywords_49, null, -232382517811083357L);
      return (List)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on the metadata dataexplorer interface. Declares MdException and rethrows it from a
   * separate clause.
   */
  public String getLocation()
    throws RemoteException, MdException, ServiceException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocation_50, null, 2587264140709372528L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to String. A null reply is returned as null.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_51, null, 5286113507560349541L);
      return (String)result;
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
   * Casts the reply to java.util.Date, matching getCreateDate.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifyDate_52, null, -6340275859991883193L);
      return (Date)result;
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
   * Resolved on PublicObjectInterface and declares only RemoteException, while setName is resolved
   * on MetadataInterface.
   */
  public String getName() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getName_53, null, 6317137956467216454L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List. The two addObjectProperty overloads, removeObjectProperty and
   * setObjectProperties change it remotely.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectProperties_54, null, 3790727268128200946L);
      return (List)result;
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
   * Resolved on PublicObjectInterface and cast to java.net.URI.
   */
  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectURI_55, null, -3389451203774971578L);
      return (URI)result;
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
   * Casts the reply to FolderInterface. getParents, two methods down, returns a List instead.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParent_56, null, -5999348778138833175L);
      return (FolderInterface)result;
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
   * Passes its one String argument through unchanged and casts the reply to String.
   */
  public String getParentPath(String argument)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentPath_57, new Object[] { argument }, 7561765735949755548L);
      return (String)result;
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
   * Returns a raw List from the no-argument getParents operation.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParents_58, null, -571488120429575443L);
      return (List)result;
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
   * Sends one String and casts the reply to String, through a different Method and hash than
   * getPaths, which takes the same argument type.
   */
  public String getPath(String argument)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPath_59, new Object[] { argument }, -7796083542636641799L);
      return (String)result;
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
   * No-argument form, paired with $method_getPathUrl_60. The unchecked IllegalStateException it
   * declares passes through the RuntimeException clause.
   */
  public PathUrl getPathUrl()
    throws IllegalStateException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_60, null, -8990921028060625775L);
      return (PathUrl)result;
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
   * String overload, paired with $method_getPathUrl_61. The argument goes in a one-element array,
   * which is what separates it from the null array of the no-argument form.
   */
  public PathUrl getPathUrl(String argument)
    throws IllegalStateException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_61, new Object[] { argument }, 8182582069456259985L);
      return (PathUrl)result;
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
   * Sends one String and returns a raw List, unlike getPath, which returns a single String.
   */
  public List getPaths(String argument)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPaths_62, new Object[] { argument }, 4691299650759510396L);
      return (List)result;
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
   * Sends the identity first and the permission second, then casts the reply to
   * PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermission_63, new Object[] { identity, permission }, -8612590569786759687L);
      return (PermissionInterface)result;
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
   * Single-argument overload, paired with $method_getPermissions_64, and returns a raw List.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_64, new Object[] { identity }, 9174372858524116805L);
      return (List)result;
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
   * The String array is one element of the argument array, not spread out: new Object[] {
   * identity, names } has length 2 whatever the array's size.
   */
  public List getPermissions(IdentityInterface identity, String[] names)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_65, new Object[] { identity, names }, 1467122482621036163L);
      return (List)result;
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
   * Returns a raw List. getVersion takes a String, and nothing in this stub ties that String to
   * the entries of this List.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_66, null, 7204703858847556635L);
      return (List)result;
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
   * Casts the reply to PropertyGroupInterface. setPrimaryPropertyGroup sends the same type.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_67, null, -8221239679697376077L);
      return (PropertyGroupInterface)result;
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
   * Resolved on PublicObjectInterface. Sends a String and casts the reply to ProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String argument)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_68, new Object[] { argument }, 803625468217054639L);
      return (ProcessorInterface)result;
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
   * Casts the reply to BaseOMRPromptInterface. getPrompts, the next method, returns a List.
   */
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompt_69, null, -254650822067647184L);
      return (BaseOMRPromptInterface)result;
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
   * Returns a raw List. setPrompts sends a List back through its own operation.
   */
  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompts_70, null, -1197915598759181214L);
      return (List)result;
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
   * Casts the reply to PropertyBagInterface. updateFromBag accepts the same type.
   */
  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyBag_71, null, -8895282352666817743L);
      return (PropertyBagInterface)result;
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
      * Stores the cast result in a local and returns it after the try. A cast failure still throws
      * inside the try, so behaviour matches the methods that return from inside it.
      */
     public List getPropertySets() throws ServiceException, RemoteException {
          List var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getPropertySets_72, (Object[])null, -8924469251878218100L);
               var_returnValue = (List)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Returns a raw List of whatever the server sends. addRemark and setRemarksList change it
      * remotely.
      */
     public List getRemarksList() throws ServiceException, RemoteException {
          List var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getRemarksList_73, (Object[])null, -2226885436011130726L);
               var_returnValue = (List)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Declares only RemoteException, whereas getReposKey also declares ServiceException.
      */
     public String getReposId() throws RemoteException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getReposId_74, (Object[])null, -6821354962582609225L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Casts the reply to String, and lets ServiceException through unwrapped, unlike getReposId.
      */
     public String getReposKey() throws ServiceException, RemoteException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getReposKey_75, (Object[])null, -129831054376263649L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Casts the reply to RepositoryInterface. setRepository sends the same type back.
      */
     public RepositoryInterface getRepository() throws RemoteException {
          RepositoryInterface var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getRepository_76, (Object[])null, -7853536929140648424L);
               var_returnValue = (RepositoryInterface)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Returns the reply with no cast, so callers receive Object and must check the type
      * themselves.
      */
     public Object getRepositoryEntity() throws RemoteException {
          Object var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getRepositoryEntity_77, (Object[])null, 7600504658432399519L);
               var_returnValue = var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Declares only RemoteException and casts to String.
      */
     public String getRepositoryName() throws RemoteException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getRepositoryName_78, (Object[])null, -3871187540895422399L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Returns a raw List. addResponsibleParty and removeResponsibleParty change it one
      * Responsibility at a time.
      */
     public List getResponsibleParties() throws ServiceException, RemoteException {
          List var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getResponsibleParties_79, (Object[])null, -2103850685834747036L);
               var_returnValue = (List)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Unboxes through ((Integer) result).intValue(). A null reply throws NullPointerException,
      * and a non-Integer reply throws ClassCastException; both pass through unwrapped.
      */
     public int getState() throws RemoteException {
          int var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getState_80, (Object[])null, 905183520575560769L);
               var_returnValue = ((Integer)var_result).intValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Same unboxing as getState, under its own Method and hash.
      */
     public int getTrackingId() throws RemoteException {
          int var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getTrackingId_81, (Object[])null, -525969323502907592L);
               var_returnValue = ((Integer)var_result).intValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Declares only RemoteException and casts to String.
      */
     public String getType() throws RemoteException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getType_82, (Object[])null, 6339767745089472097L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Resolved on PublicObjectInterface and cast to TypeDescriptorInterface.
      */
     public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
          TypeDescriptorInterface var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getTypeDescriptor_83, (Object[])null, 5399179324629519242L);
               var_returnValue = (TypeDescriptorInterface)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Casts the reply to UsageVersion, a type from the util package.
      */
     public UsageVersion getUsageVersion() throws RemoteException {
          UsageVersion var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getUsageVersion_84, (Object[])null, -3157196169784891574L);
               var_returnValue = (UsageVersion)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Returns a raw List. addUsedByPrototype and removeUsedByPrototype change it one
      * MetadataInterface at a time.
      */
     public List getUsedByPrototypes() throws ServiceException, RemoteException {
          List var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getUsedByPrototypes_85, (Object[])null, -871703469105856936L);
               var_returnValue = (List)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Casts the reply to MetadataInterface. setUsingPrototype sends one back.
      */
     public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
          MetadataInterface var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getUsingPrototype_86, (Object[])null, 386345585017377701L);
               var_returnValue = (MetadataInterface)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Sends one String and casts the reply to MetadataInterface.
      */
     public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
          MetadataInterface var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getVersion_87, new Object[]{version}, -3946630260179826853L);
               var_returnValue = (MetadataInterface)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Sends one String and unboxes the Boolean reply. A null reply throws NullPointerException
      * through the RuntimeException clause.
      */
     public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isAuthorized_88, new Object[]{permission}, -7458754144697034750L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * No arguments. Unboxes the reply with booleanValue and declares only RemoteException.
      */
     public boolean isCompatible() throws RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isCompatible_89, (Object[])null, 4396838762240044315L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Unboxes a Boolean reply, and is separate from setDeleted, which sends no argument.
      */
     public boolean isDeleted() throws RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isDeleted_90, (Object[])null, 8099807911319441201L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Unboxes a Boolean reply. destroy is the matching no-argument operation.
      */
     public boolean isDestroyed() throws RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isDestroyed_91, (Object[])null, -1148092397092838689L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * The int level is boxed with new Integer because the argument array holds only objects. The
      * Method's int parameter type tells the reference how the value is to be passed.
      */
     public boolean isLoggingEnabled(int level, String category) throws RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isLoggingEnabled_92, new Object[]{new Integer(level), category}, 2969419144513885340L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Unboxes a Boolean reply, and also declares ServiceException, unlike isCompatible and
      * isReadCompatible.
      */
     public boolean isObjectAlive() throws ServiceException, RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isObjectAlive_93, (Object[])null, 8154455009868232890L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Unboxes a Boolean reply through the no-argument Method.
      */
     public boolean isReadCompatible() throws RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isReadCompatible_94, (Object[])null, -5239268838906397000L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Boxes the level and sends level, category, message and throwable in that order. The
      * Throwable must be marshallable by RMI like any other argument.
      */
     public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
          try {
               this.ref.invoke(this, $method_logMessage_95, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     /**
      * Boxes the mode int before the call. IllegalArgumentException in the throws clause is
      * unchecked, so it travels through the RuntimeException clause.
      */
     public String mapNameToFilesystem(int mode, String name, String suffix) throws RemoteException, IllegalArgumentException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_mapNameToFilesystem_96, new Object[]{new Integer(mode), name, suffix}, -2603739859729675193L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Same argument shape as mapNameToFilesystem, but it also declares ServiceException and has
      * its own Method and hash.
      */
     public String mapUrlToFilesystem(int mode, String url, String suffix) throws ServiceException, RemoteException, IllegalArgumentException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_mapUrlToFilesystem_97, new Object[]{new Integer(mode), url, suffix}, 6144668774629123352L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Sends only the target FolderInterface and discards the result. copyTo also takes a name and
      * returns a MetadataInterface.
      */
     public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_moveTo_98, new Object[]{folder}, -2034902831626191285L);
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
      * Returns the reply uncast as Object, so the caller must check its type.
      */
     public Object newServiceObject() throws ServiceException, RemoteException {
          Object var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_newServiceObject_99, (Object[])null, -1437652691020425890L);
               var_returnValue = var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * No-argument call with a null argument array.
      */
     public void refresh() throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_refresh_100, (Object[])null, -1839555486148286050L);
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
      * Sends the AccessControlEntryInterface in a one-element array, mirroring addAccessControl.
      */
     public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_removeAccessControl_101, new Object[]{entry}, -1527077961722529729L);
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
      * Entry-object overload, paired with $method_removeBookmark_102. Declares MdException and
      * rethrows it separately from ServiceException.
      */
     public void removeBookmark(com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface bookmark) throws RemoteException, MdException, ServiceException {
          try {
               this.ref.invoke(this, $method_removeBookmark_102, new Object[]{bookmark}, -2430649267254251213L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (MdException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     /**
      * String overload, paired with $method_removeBookmark_103. A call with a literal null
      * argument would be ambiguous between the two overloads at compile time.
      */
     public void removeBookmark(String bookmarkName) throws RemoteException, MdException, ServiceException {
          try {
               this.ref.invoke(this, $method_removeBookmark_103, new Object[]{bookmarkName}, -6765871470464449043L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (MdException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     /**
      * Sends one DocumentInterface, mirroring addDocument.
      */
     public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_removeDocument_104, new Object[]{document}, -8852048399202075089L);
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
      * Sends one String name, whereas addExtension takes three Strings.
      */
     public void removeExtension(String extensionName) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_removeExtension_105, new Object[]{extensionName}, -2243322018182452874L);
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
      * Sends one GroupInterface, mirroring addGroup.
      */
     public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_removeGroup_106, new Object[]{group}, -3912787000550096482L);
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
      * Sends one SoftwareComponentInterface, mirroring addImplementor.
      */
     public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_removeImplementor_107, new Object[]{implementor}, -1666983456099424359L);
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
      * Declares only RemoteException, so a checked ServiceException from the server arrives
      * wrapped in UnexpectedException, unlike addKeyword.
      */
     public void removeKeyword(String keyword) throws RemoteException {
          try {
               this.ref.invoke(this, $method_removeKeyword_108, new Object[]{keyword}, -2945422562335956220L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     /**
      * Sends a PropertyInterface. There is no four-String removal form, so only the object
      * overload of addObjectProperty has a direct counterpart.
      */
     public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_removeObjectProperty_109, new Object[]{property}, -2621398246677781241L);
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
   * Uses ref without this and names ServiceException by its full package name. Both refer to the
   * same field and the same imported type as in the methods above, so behaviour is unchanged.
   */
  public void removePermissions(List param_List1, List param_List2) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removePermissions_110, new Object[] { param_List1, param_List2 }, -1430451686368349931L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one BaseOMRPromptInterface, the type addPrompt and setPrompt also use.
   */
  public void removePrompt(BaseOMRPromptInterface param_BaseOMRPromptInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removePrompt_111, new Object[] { param_BaseOMRPromptInterface }, 531244550902390795L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertySetInterface, mirroring addPropertySet.
   */
  public void removePropertySet(PropertySetInterface param_PropertySetInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removePropertySet_112, new Object[] { param_PropertySetInterface }, 6915855289119908557L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one Responsibility, mirroring addResponsibleParty.
   */
  public void removeResponsibleParty(Responsibility param_Responsibility) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeResponsibleParty_113, new Object[] { param_Responsibility }, -1354786829323652222L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one MetadataInterface, mirroring addUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface param_MetadataInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeUsedByPrototype_114, new Object[] { param_MetadataInterface }, 2762497933218791917L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A no-argument call with a null argument array, separate from commit and startTransaction.
   */
  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_rollback_115, null, -2202008398766919932L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two Strings in the same order as addAttribute, under a different Method and hash.
   */
  public void setAttribute(String param_String1, String param_String2) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setAttribute_116, new Object[] { param_String1, param_String2 }, -2458388572954640062L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the Map as one argument, like addAttributes.
   */
  public void setAttributes(Map param_Map) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setAttributes_117, new Object[] { param_Map }, 8200640145628384533L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares MdException as well as ServiceException, and rethrows each from its own clause.
   */
  public void setDefaultBookmark(com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface param_BookmarkEntryInterface) throws RemoteException, MdException, ServiceException
  {
    try
    {
      ref.invoke(this, $method_setDefaultBookmark_118, new Object[] { param_BookmarkEntryInterface }, -7419958427831636307L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, unlike delete, which also declares ServiceException.
   */
  public void setDeleted() throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDeleted_119, null, -5004225688189518098L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, like getDescription.
   */
  public void setDescription(String param_String) throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDescription_120, new Object[] { param_String }, 1187524813690193809L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the List whole as one argument.
   */
  public void setDocuments(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDocuments_121, new Object[] { param_List }, 4887713659993296414L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the List whole. Each element must be marshallable by RMI for the call to leave.
   */
  public void setExtensions(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setExtensions_122, new Object[] { param_List }, -8569115626697169622L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is declared but unchecked, so it travels through the RuntimeException
   * clause.
   */
  public void setGUID(String param_String) throws RemoteException, IllegalStateException
  {
    try
    {
      ref.invoke(this, $method_setGUID_123, new Object[] { param_String }, -8022097097633271269L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the List whole. addGroup and removeGroup change single groups.
   */
  public void setGroups(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setGroups_124, new Object[] { param_List }, -9212897321217132214L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String. Catches MdException before ServiceException, while the two sibling setters
   * catch them in the reverse order; all rethrow unchanged.
   */
  public void setInformationMapId(String param_String) throws RemoteException, MdException, ServiceException
  {
    try
    {
      ref.invoke(this, $method_setInformationMapId_125, new Object[] { param_String }, -6850681095211114318L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Catches ServiceException before MdException. Each clause rethrows, so the order does not
   * change what the caller sees.
   */
  public void setInformationMapName(String param_String) throws RemoteException, ServiceException, MdException
  {
    try
    {
      ref.invoke(this, $method_setInformationMapName_126, new Object[] { param_String }, -862229507323721613L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Third of the information-map setters. Setting id, name and path takes three round trips.
   */
  public void setInformationMapPath(String param_String) throws RemoteException, ServiceException, MdException
  {
    try
    {
      ref.invoke(this, $method_setInformationMapPath_127, new Object[] { param_String }, -4586776869126860398L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the List whole and declares ServiceException, while removeKeyword and getKeywords
   * declare only RemoteException.
   */
  public void setKeywords(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setKeywords_128, new Object[] { param_List }, -1309350114524522354L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on the metadata dataexplorer interface. Rethrows MdException and ServiceException
   * from separate clauses.
   */
  public void setLocation(String param_String) throws RemoteException, ServiceException, MdException
  {
    try
    {
      ref.invoke(this, $method_setLocation_129, new Object[] { param_String }, -3961552175183541250L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on MetadataInterface, whereas getName is resolved on PublicObjectInterface. Declares
   * only RemoteException.
   */
  public void setName(String param_String) throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setName_130, new Object[] { param_String }, 1344297395548290975L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the List whole, alongside the single-item addObjectProperty and removeObjectProperty
   * operations.
   */
  public void setObjectProperties(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setObjectProperties_131, new Object[] { param_List }, 1537039905971296981L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the identity first and the permission second, in the same order as getPermission.
   */
  public void setPermission(IdentityInterface param_IdentityInterface, PermissionInterface param_PermissionInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPermission_132, new Object[] { param_IdentityInterface, param_PermissionInterface }, -2638986286967711250L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertyGroupInterface, the type getPrimaryPropertyGroup returns.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface param_PropertyGroupInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrimaryPropertyGroup_133, new Object[] { param_PropertyGroupInterface }, 5357499094413990366L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one BaseOMRPromptInterface. setPrompts sends a List instead.
   */
  public void setPrompt(BaseOMRPromptInterface param_BaseOMRPromptInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompt_134, new Object[] { param_BaseOMRPromptInterface }, -7486118938728724040L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the List whole through its own Method and hash.
   */
  public void setPrompts(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompts_135, new Object[] { param_List }, -2684518266735598211L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the List whole. getRemarksList reads one back.
   */
  public void setRemarksList(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRemarksList_136, new Object[] { param_List }, 3751382643998809091L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException plus the unchecked IllegalStateException, so a checked
   * ServiceException would arrive wrapped.
   */
  public void setRepository(RepositoryInterface param_RepositoryInterface) throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRepository_137, new Object[] { param_RepositoryInterface }, 120275404863820594L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one MetadataInterface, the type getUsingPrototype returns.
   */
  public void setUsingPrototype(MetadataInterface param_MetadataInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setUsingPrototype_138, new Object[] { param_MetadataInterface }, 8836526354904243383L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to MetadataInterface. The stub keeps no record of the returned object.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException
  {
    try
    {
      Object $result;
      // The reply is held in a local only to be cast. A failed cast throws inside the try and
      // leaves through the RuntimeException clause.
      $result = ref.invoke(this, $method_startTransaction_139, null, 5812944659680767189L);
      return (MetadataInterface)$result;
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to byte[]. A null reply is returned as null, and a reply of any other type
   * throws ClassCastException.
   */
  public byte[] toByteArray() throws RemoteException
  {
    try
    {
      Object $result;
      $result = ref.invoke(this, $method_toByteArray_140, null, 8118768722891900725L);
      return (byte[])$result;
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one MetadataInterface and declares only RemoteException, like addTransactionListener.
   */
  public void transactionEvent(MetadataInterface param_MetadataInterface) throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_transactionEvent_141, new Object[] { param_MetadataInterface }, -76357989635253374L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A no-argument call. Declares ServiceException, like checkin and checkout.
   */
  public void uncheckout() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_uncheckout_142, null, -5716341387863267811L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A no-argument call with null for the argument array.
   */
  public void update() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_update_143, null, 1280084423979775606L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertyBagInterface, the type getPropertyBag returns.
   */
  public void updateFromBag(PropertyBagInterface param_PropertyBagInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_updateFromBag_144, new Object[] { param_PropertyBagInterface }, 7833742152936447566L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The last forwarding method. It takes no arguments and returns nothing, unlike getVersion,
   * which takes a String and returns a MetadataInterface.
   */
  public void version() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_version_145, null, 8832550225779068552L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
