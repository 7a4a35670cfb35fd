/*
 * Client-side Java RMI stub for a remote object that implements ChannelInterface, FolderInterface,
 * PublicObjectInterface and MetadataInterface. Each interface method forwards through the
 * RemoteRef given to the constructor, and nothing is kept locally. The static initializer resolves
 * one Method per operation into shared static fields, and it must succeed before any call runs.
 * Each forwarding method passes its Method, its arguments boxed into an Object array (null when
 * there are none) and a fixed long hash to RemoteRef.invoke, then casts or unboxes the result.
 * Unchecked exceptions and RemoteException pass through. ServiceException passes through where
 * declared. Other checked exceptions are wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;
import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Final, so no subclass can change how calls are forwarded. RemoteStub, through RemoteObject,
 * holds the protected ref field that every method here calls. It also bases equals, hashCode and
 * toString on that reference, so two stubs holding equal references compare equal even though they
 * are distinct local objects.
 */
public final class LdapChannel_Stub extends RemoteStub implements ChannelInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Stubs travel by serialization, so this value must match the class on the receiving side. A
     * different value there makes deserialization fail with InvalidClassException, and the stub
     * can then never reach the caller.
     */
    private static final long serialVersionUID = 2;

    /**
     * Holds one Method handle per remote operation, assigned once by the static initializer and
     * only read afterwards. The trailing number is a running index, not part of the remote name.
     * It keeps overloads such as the two addObjectProperty variants apart. Each handle goes to
     * RemoteRef.invoke together with the hash written at its call site, so a handle and its hash
     * must stay paired method by method.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addChild_4;
    private static Method $method_addContentSubscriber_5;
    private static Method $method_addDocument_6;
    private static Method $method_addEventSubscriber_7;
    private static Method $method_addExtension_8;
    private static Method $method_addGroup_9;
    private static Method $method_addImplementor_10;
    private static Method $method_addItem_11;
    private static Method $method_addKeyword_12;
    private static Method $method_addNewItem_13;
    private static Method $method_addObjectProperty_14;
    /**
     * Second addObjectProperty overload, the four-String form. Its lookup and its hash both differ
     * from _14, so swapping the two fields at a call site would send the call to the wrong remote
     * overload.
     */
    private static Method $method_addObjectProperty_15;
    private static Method $method_addPermissions_16;
    private static Method $method_addProcessorInterface_17;
    private static Method $method_addPrompt_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
    private static Method $method_addSubfolder_22;
    private static Method $method_addSubscriberGroup_23;
    private static Method $method_addTransactionListener_24;
    private static Method $method_addUsedByPrototype_25;
    private static Method $method_checkin_26;
    private static Method $method_checkout_27;
    private static Method $method_commit_28;
    private static Method $method_copyTo_29;
    private static Method $method_countAssociatedObjects_30;
    private static Method $method_delete_31;
    private static Method $method_deleteAttribute_32;
    private static Method $method_deleteAttributes_33;
    private static Method $method_deleteItem_34;
    private static Method $method_deleteSubfolder_35;
    private static Method $method_destroy_36;
    private static Method $method_getAccessControls_37;
    private static Method $method_getArchivePath_38;
    private static Method $method_getAttribute_39;
    private static Method $method_getAttributes_40;
    private static Method $method_getChildren_41;
    /**
     * getChildren taking a String. It is paired with _41, the no-argument form, and both are
     * looked up on FolderInterface.
     */
    private static Method $method_getChildren_42;
    private static Method $method_getContainer_43;
    private static Method $method_getContentCreateDate_44;
    private static Method $method_getContentDestination_45;
    private static Method $method_getContentInfo_46;
    private static Method $method_getContentModifyDate_47;
    private static Method $method_getCreateDate_48;
    private static Method $method_getDavUrlType_49;
    private static Method $method_getDeliveryTransport_50;
    private static Method $method_getDescription_51;
    private static Method $method_getDocuments_52;
    private static Method $method_getEntityKey_53;
    private static Method $method_getEntityURL_54;
    private static Method $method_getExtensions_55;
    private static Method $method_getFolderType_56;
    private static Method $method_getFrequency_57;
    private static Method $method_getGUID_58;
    private static Method $method_getGroups_59;
    private static Method $method_getIdentifier_60;
    private static Method $method_getIdentities_61;
    private static Method $method_getImplementors_62;
    private static Method $method_getItem_63;
    private static Method $method_getItemByClass_64;
    private static Method $method_getItemByType_65;
    private static Method $method_getItemSublist_66;
    /**
     * Three-argument getItemSublist. It differs from _66 only by its trailing String parameter.
     */
    private static Method $method_getItemSublist_67;
    private static Method $method_getItems_68;
    private static Method $method_getItemsByClass_69;
    private static Method $method_getItemsByType_70;
    private static Method $method_getKeywords_71;
    private static Method $method_getLockedBy_72;
    private static Method $method_getModifyDate_73;
    private static Method $method_getName_74;
    private static Method $method_getObjectProperties_75;
    private static Method $method_getObjectURI_76;
    private static Method $method_getParent_77;
    private static Method $method_getParentPath_78;
    private static Method $method_getParents_79;
    private static Method $method_getPath_80;
    /**
     * getPath(String), looked up on ChannelInterface. By contrast, _80 is the no-argument form and
     * is looked up on FolderInterface.
     */
    private static Method $method_getPath_81;
    private static Method $method_getPathUrl_82;
    /**
     * getPathUrl with a String name. _82 is the no-argument form, and both declare
     * IllegalStateException.
     */
    private static Method $method_getPathUrl_83;
    private static Method $method_getPaths_84;
    private static Method $method_getPermission_85;
    private static Method $method_getPermissions_86;
    /**
     * getPermissions with an extra String array. _86 takes the identity alone.
     */
    private static Method $method_getPermissions_87;
    private static Method $method_getPresentationLanguage_88;
    private static Method $method_getPreviousVersionNames_89;
    private static Method $method_getPrimaryPropertyGroup_90;
    private static Method $method_getProcessorInterface_91;
    private static Method $method_getPrompt_92;
    private static Method $method_getPrompts_93;
    private static Method $method_getPropertyBag_94;
    private static Method $method_getPropertySets_95;
    private static Method $method_getRemarksList_96;
    private static Method $method_getReposId_97;
    private static Method $method_getReposKey_98;
    private static Method $method_getRepository_99;
    private static Method $method_getRepositoryEntity_100;
    private static Method $method_getRepositoryName_101;
    private static Method $method_getResponsibleParties_102;
    private static Method $method_getState_103;
    private static Method $method_getSubfolder_104;
    private static Method $method_getSubfolders_105;
    private static Method $method_getSubject_106;
    private static Method $method_getTotalNumberOfItems_107;
    private static Method $method_getTrackingId_108;
    private static Method $method_getType_109;
    private static Method $method_getTypeDescriptor_110;
    private static Method $method_getUsageVersion_111;
    private static Method $method_getUsedByPrototypes_112;
    private static Method $method_getUsingPrototype_113;
    private static Method $method_getVersion_114;
    private static Method $method_hasDuplicate_115;
    private static Method $method_hasDuplicateSubfolder_116;
    private static Method $method_isAuthorized_117;
    private static Method $method_isCompatible_118;
    private static Method $method_isContentSubscription_119;
    private static Method $method_isDeleted_120;
    private static Method $method_isDestroyed_121;
    private static Method $method_isEmpty_122;
    private static Method $method_isEventSubscription_123;
    private static Method $method_isGroupContentSubscription_124;
    private static Method $method_isGroupEventSubscription_125;
    private static Method $method_isItemNameUnique_126;
    private static Method $method_isLoggingEnabled_127;
    private static Method $method_isObjectAlive_128;
    private static Method $method_isPublishAuthorized_129;
    private static Method $method_isReadCompatible_130;
    private static Method $method_logMessage_131;
    private static Method $method_makeSubfolder_132;
    /**
     * makeSubfolder with a name and a description. _132 takes the name only.
     */
    private static Method $method_makeSubfolder_133;
    private static Method $method_mapNameToFilesystem_134;
    private static Method $method_mapUrlToFilesystem_135;
    private static Method $method_moveMembersOnOverflow_136;
    private static Method $method_moveTo_137;
    private static Method $method_newChild_138;
    private static Method $method_newServiceObject_139;
    private static Method $method_packageList_140;
    /**
     * packageList taking a Comparator. _140 takes no argument.
     */
    private static Method $method_packageList_141;
    private static Method $method_refresh_142;
    private static Method $method_removeAccessControl_143;
    private static Method $method_removeChild_144;
    private static Method $method_removeContentSubscriber_145;
    private static Method $method_removeDocument_146;
    private static Method $method_removeEventSubscriber_147;
    private static Method $method_removeExtension_148;
    private static Method $method_removeGroup_149;
    private static Method $method_removeImplementor_150;
    private static Method $method_removeItem_151;
    private static Method $method_removeKeyword_152;
    private static Method $method_removeObjectProperty_153;
    private static Method $method_removePermissions_154;
    private static Method $method_removePrompt_155;
    private static Method $method_removePropertySet_156;
    private static Method $method_removeResponsibleParty_157;
    private static Method $method_removeSubfolder_158;
    private static Method $method_removeSubscriberGroup_159;
    private static Method $method_removeUsedByPrototype_160;
    private static Method $method_rollback_161;
    /**
     * Three setArchivePath overloads follow. They differ only in their leading parameters (a
     * directory and a String, a server and a String, or a String alone), so each needs its own
     * Method and its own hash.
     */
    private static Method $method_setArchivePath_162;
    private static Method $method_setArchivePath_163;
    private static Method $method_setArchivePath_164;
    private static Method $method_setAttribute_165;
    private static Method $method_setAttributes_166;
    private static Method $method_setContentCreateDate_167;
    private static Method $method_setContentDestination_168;
    private static Method $method_setContentModifyDate_169;
    private static Method $method_setDavUrlType_170;
    private static Method $method_setDeleted_171;
    private static Method $method_setDeliveryTransport_172;
    private static Method $method_setDescription_173;
    private static Method $method_setDocuments_174;
    private static Method $method_setExtensions_175;
    private static Method $method_setFolderType_176;
    private static Method $method_setFrequency_177;
    private static Method $method_setGUID_178;
    private static Method $method_setGroups_179;
    private static Method $method_setKeywords_180;
    private static Method $method_setName_181;
    private static Method $method_setObjectProperties_182;
    private static Method $method_setPermission_183;
    private static Method $method_setPresentationLanguage_184;
    private static Method $method_setPrimaryPropertyGroup_185;
    private static Method $method_setPrompt_186;
    private static Method $method_setPrompts_187;
    private static Method $method_setRemarksList_188;
    private static Method $method_setRepository_189;
    private static Method $method_setSubject_190;
    private static Method $method_setUsingPrototype_191;
    private static Method $method_startTransaction_192;
    private static Method $method_subscriberGroupsList_193;
    private static Method $method_subscriberList_194;
    /**
     * subscriberList with a Comparator after the int. _194 takes only the int.
     */
    private static Method $method_subscriberList_195;
    private static Method $method_subscriberNameList_196;
    private static Method $method_toByteArray_197;
    private static Method $method_transactionEvent_198;
    private static Method $method_uncheckout_199;
    private static Method $method_update_200;
    private static Method $method_updateFromBag_201;
    private static Method $method_version_202;

    static {
        // Each lookup names exact parameter types, so every overload resolves to exactly one
        // Method. Class.getMethod on an interface also searches its superinterfaces, which lets
        // ChannelInterface serve as the lookup root for most operations even where a method is
        // declared higher up.
        try {
            // An empty Class array matches only the zero-parameter add, exactly as if no types had
            // been given.
            $method_add_0 = ChannelInterface.class.getMethod("add", new Class[] {});
            $method_addAccessControl_1 = ChannelInterface.class.getMethod("addAccessControl", new Class[] {AccessControlEntryInterface.class});
            $method_addAttribute_2 = ChannelInterface.class.getMethod("addAttribute", new Class[] {String.class, String.class});
            $method_addAttributes_3 = ChannelInterface.class.getMethod("addAttributes", new Class[] {Map.class});
            // addChild, like the other folder operations below, is looked up on FolderInterface.
            // If it ever stopped being visible there, this lookup would throw and the whole class
            // would fail to initialize.
            $method_addChild_4 = FolderInterface.class.getMethod("addChild", new Class[] {PublicObjectInterface.class});
            $method_addContentSubscriber_5 = ChannelInterface.class.getMethod("addContentSubscriber", new Class[] {ContentSubscriberInterface.class});
            $method_addDocument_6 = ChannelInterface.class.getMethod("addDocument", new Class[] {DocumentInterface.class});
            $method_addEventSubscriber_7 = ChannelInterface.class.getMethod("addEventSubscriber", new Class[] {EventSubscriberInterface.class});
            $method_addExtension_8 = ChannelInterface.class.getMethod("addExtension", new Class[] {String.class, String.class, String.class});
            $method_addGroup_9 = ChannelInterface.class.getMethod("addGroup", new Class[] {GroupInterface.class});
            $method_addImplementor_10 = ChannelInterface.class.getMethod("addImplementor", new Class[] {SoftwareComponentInterface.class});
            $method_addItem_11 = FolderInterface.class.getMethod("addItem", new Class[] {MetadataInterface.class});
            $method_addKeyword_12 = ChannelInterface.class.getMethod("addKeyword", new Class[] {String.class});
            $method_addNewItem_13 = FolderInterface.class.getMethod("addNewItem", new Class[] {String.class, String.class});
            $method_addObjectProperty_14 = ChannelInterface.class.getMethod("addObjectProperty", new Class[] {PropertyInterface.class});
            // Four String parameters select the second addObjectProperty overload rather than the
            // PropertyInterface one looked up just above.
            $method_addObjectProperty_15 = ChannelInterface.class.getMethod("addObjectProperty", new Class[] {String.class, String.class, String.class, String.class});
            $method_addPermissions_16 = ChannelInterface.class.getMethod("addPermissions", new Class[] {List.class, List.class});
            $method_addProcessorInterface_17 = ChannelInterface.class.getMethod("addProcessorInterface", new Class[] {String.class, ProcessorInterface.class});
            $method_addPrompt_18 = ChannelInterface.class.getMethod("addPrompt", new Class[] {BaseOMRPromptInterface.class});
            $method_addPropertySet_19 = ChannelInterface.class.getMethod("addPropertySet", new Class[] {PropertySetInterface.class});
            $method_addRemark_20 = ChannelInterface.class.getMethod("addRemark", new Class[] {RemarksInterface.class});
            $method_addResponsibleParty_21 = ChannelInterface.class.getMethod("addResponsibleParty", new Class[] {Responsibility.class});
            $method_addSubfolder_22 = FolderInterface.class.getMethod("addSubfolder", new Class[] {FolderInterface.class});
            $method_addSubscriberGroup_23 = ChannelInterface.class.getMethod("addSubscriberGroup", new Class[] {GroupInterface.class});
            $method_addTransactionListener_24 = ChannelInterface.class.getMethod("addTransactionListener", new Class[] {MetadataInterface.class});
            $method_addUsedByPrototype_25 = ChannelInterface.class.getMethod("addUsedByPrototype", new Class[] {MetadataInterface.class});
            $method_checkin_26 = ChannelInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_27 = ChannelInterface.class.getMethod("checkout", new Class[] {});
            $method_commit_28 = ChannelInterface.class.getMethod("commit", new Class[] {});
            $method_copyTo_29 = ChannelInterface.class.getMethod("copyTo", new Class[] {FolderInterface.class, String.class});
            $method_countAssociatedObjects_30 = ChannelInterface.class.getMethod("countAssociatedObjects", new Class[] {String.class});
            $method_delete_31 = ChannelInterface.class.getMethod("delete", new Class[] {});
            $method_deleteAttribute_32 = ChannelInterface.class.getMethod("deleteAttribute", new Class[] {String.class});
            $method_deleteAttributes_33 = ChannelInterface.class.getMethod("deleteAttributes", new Class[] {List.class});
            $method_deleteItem_34 = FolderInterface.class.getMethod("deleteItem", new Class[] {MetadataInterface.class});
            $method_deleteSubfolder_35 = FolderInterface.class.getMethod("deleteSubfolder", new Class[] {String.class});
            $method_destroy_36 = ChannelInterface.class.getMethod("destroy", new Class[] {});
            $method_getAccessControls_37 = ChannelInterface.class.getMethod("getAccessControls", new Class[] {});
            $method_getArchivePath_38 = ChannelInterface.class.getMethod("getArchivePath", new Class[] {});
            $method_getAttribute_39 = ChannelInterface.class.getMethod("getAttribute", new Class[] {String.class});
            $method_getAttributes_40 = ChannelInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getChildren_41 = FolderInterface.class.getMethod("getChildren", new Class[] {});
            $method_getChildren_42 = FolderInterface.class.getMethod("getChildren", new Class[] {String.class});
            $method_getContainer_43 = ChannelInterface.class.getMethod("getContainer", new Class[] {});
            $method_getContentCreateDate_44 = FolderInterface.class.getMethod("getContentCreateDate", new Class[] {});
            $method_getContentDestination_45 = ChannelInterface.class.getMethod("getContentDestination", new Class[] {});
            $method_getContentInfo_46 = FolderInterface.class.getMethod("getContentInfo", new Class[] {});
            $method_getContentModifyDate_47 = FolderInterface.class.getMethod("getContentModifyDate", new Class[] {});
            $method_getCreateDate_48 = ChannelInterface.class.getMethod("getCreateDate", new Class[] {});
            $method_getDavUrlType_49 = ChannelInterface.class.getMethod("getDavUrlType", new Class[] {});
            $method_getDeliveryTransport_50 = ChannelInterface.class.getMethod("getDeliveryTransport", new Class[] {});
            $method_getDescription_51 = ChannelInterface.class.getMethod("getDescription", new Class[] {});
            $method_getDocuments_52 = ChannelInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getEntityKey_53 = ChannelInterface.class.getMethod("getEntityKey", new Class[] {});
            $method_getEntityURL_54 = ChannelInterface.class.getMethod("getEntityURL", new Class[] {});
            $method_getExtensions_55 = ChannelInterface.class.getMethod("getExtensions", new Class[] {});
            $method_getFolderType_56 = FolderInterface.class.getMethod("getFolderType", new Class[] {});
            $method_getFrequency_57 = ChannelInterface.class.getMethod("getFrequency", new Class[] {});
            $method_getGUID_58 = ChannelInterface.class.getMethod("getGUID", new Class[] {});
            $method_getGroups_59 = ChannelInterface.class.getMethod("getGroups", new Class[] {});
            $method_getIdentifier_60 = ChannelInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getIdentities_61 = ChannelInterface.class.getMethod("getIdentities", new Class[] {});
            $method_getImplementors_62 = ChannelInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getItem_63 = FolderInterface.class.getMethod("getItem", new Class[] {String.class});
            // Class.class stands for a parameter whose type is java.lang.Class. Callers therefore
            // pass a class token, which is then sent to the server as an ordinary argument.
            $method_getItemByClass_64 = FolderInterface.class.getMethod("getItemByClass", new Class[] {String.class, Class.class});
            $method_getItemByType_65 = FolderInterface.class.getMethod("getItemByType", new Class[] {String.class, String.class});
            // int.class, not Integer.class, is required here. The declared parameters are
            // primitive ints and getMethod matches types exactly, so Integer.class would raise
            // NoSuchMethodException and stop initialization.
            $method_getItemSublist_66 = FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class});
            $method_getItemSublist_67 = FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class, String.class});
            $method_getItems_68 = FolderInterface.class.getMethod("getItems", new Class[] {});
            $method_getItemsByClass_69 = FolderInterface.class.getMethod("getItemsByClass", new Class[] {Class.class});
            $method_getItemsByType_70 = FolderInterface.class.getMethod("getItemsByType", new Class[] {String.class});
            $method_getKeywords_71 = ChannelInterface.class.getMethod("getKeywords", new Class[] {});
            $method_getLockedBy_72 = ChannelInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getModifyDate_73 = ChannelInterface.class.getMethod("getModifyDate", new Class[] {});
            $method_getName_74 = ChannelInterface.class.getMethod("getName", new Class[] {});
            $method_getObjectProperties_75 = ChannelInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_76 = ChannelInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_77 = ChannelInterface.class.getMethod("getParent", new Class[] {});
            $method_getParentPath_78 = ChannelInterface.class.getMethod("getParentPath", new Class[] {String.class});
            $method_getParents_79 = ChannelInterface.class.getMethod("getParents", new Class[] {});
            $method_getPath_80 = FolderInterface.class.getMethod("getPath", new Class[] {});
            $method_getPath_81 = ChannelInterface.class.getMethod("getPath", new Class[] {String.class});
            $method_getPathUrl_82 = ChannelInterface.class.getMethod("getPathUrl", new Class[] {});
            $method_getPathUrl_83 = ChannelInterface.class.getMethod("getPathUrl", new Class[] {String.class});
            $method_getPaths_84 = ChannelInterface.class.getMethod("getPaths", new Class[] {String.class});
            $method_getPermission_85 = ChannelInterface.class.getMethod("getPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
            $method_getPermissions_86 = ChannelInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class});
            // String[].class selects the overload whose second parameter is a String array, as
            // opposed to the single-identity form on the line before.
            $method_getPermissions_87 = ChannelInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class, String[].class});
            $method_getPresentationLanguage_88 = ChannelInterface.class.getMethod("getPresentationLanguage", new Class[] {});
            $method_getPreviousVersionNames_89 = ChannelInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_90 = ChannelInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_91 = ChannelInterface.class.getMethod("getProcessorInterface", new Class[] {String.class});
            $method_getPrompt_92 = ChannelInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_93 = ChannelInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_94 = ChannelInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_95 = ChannelInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRemarksList_96 = ChannelInterface.class.getMethod("getRemarksList", new Class[] {});
            $method_getReposId_97 = ChannelInterface.class.getMethod("getReposId", new Class[] {});
            $method_getReposKey_98 = ChannelInterface.class.getMethod("getReposKey", new Class[] {});
            $method_getRepository_99 = ChannelInterface.class.getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_100 = ChannelInterface.class.getMethod("getRepositoryEntity", new Class[] {});
            $method_getRepositoryName_101 = ChannelInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_102 = ChannelInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getState_103 = ChannelInterface.class.getMethod("getState", new Class[] {});
            $method_getSubfolder_104 = FolderInterface.class.getMethod("getSubfolder", new Class[] {String.class});
            $method_getSubfolders_105 = FolderInterface.class.getMethod("getSubfolders", new Class[] {});
            $method_getSubject_106 = ChannelInterface.class.getMethod("getSubject", new Class[] {});
            $method_getTotalNumberOfItems_107 = FolderInterface.class.getMethod("getTotalNumberOfItems", new Class[] {});
            $method_getTrackingId_108 = ChannelInterface.class.getMethod("getTrackingId", new Class[] {});
            $method_getType_109 = ChannelInterface.class.getMethod("getType", new Class[] {});
            $method_getTypeDescriptor_110 = ChannelInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_111 = ChannelInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_112 = ChannelInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_113 = ChannelInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVersion_114 = ChannelInterface.class.getMethod("getVersion", new Class[] {String.class});
            $method_hasDuplicate_115 = FolderInterface.class.getMethod("hasDuplicate", new Class[] {String.class, String.class});
            $method_hasDuplicateSubfolder_116 = FolderInterface.class.getMethod("hasDuplicateSubfolder", new Class[] {String.class});
            $method_isAuthorized_117 = ChannelInterface.class.getMethod("isAuthorized", new Class[] {String.class});
            $method_isCompatible_118 = ChannelInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isContentSubscription_119 = ChannelInterface.class.getMethod("isContentSubscription", new Class[] {ContentSubscriberInterface.class});
            $method_isDeleted_120 = ChannelInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_121 = ChannelInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isEmpty_122 = FolderInterface.class.getMethod("isEmpty", new Class[] {});
            $method_isEventSubscription_123 = ChannelInterface.class.getMethod("isEventSubscription", new Class[] {EventSubscriberInterface.class});
            $method_isGroupContentSubscription_124 = ChannelInterface.class.getMethod("isGroupContentSubscription", new Class[] {ContentSubscriberInterface.class});
            $method_isGroupEventSubscription_125 = ChannelInterface.class.getMethod("isGroupEventSubscription", new Class[] {EventSubscriberInterface.class});
            $method_isItemNameUnique_126 = FolderInterface.class.getMethod("isItemNameUnique", new Class[] {MetadataInterface.class});
            // Primitive int again. The forwarding method boxes the level into an Integer before
            // putting it in the argument array.
            $method_isLoggingEnabled_127 = ChannelInterface.class.getMethod("isLoggingEnabled", new Class[] {int.class, String.class});
            $method_isObjectAlive_128 = ChannelInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isPublishAuthorized_129 = ChannelInterface.class.getMethod("isPublishAuthorized", new Class[] {});
            $method_isReadCompatible_130 = ChannelInterface.class.getMethod("isReadCompatible", new Class[] {});
            // Throwable.class as the last type means a throwable is sent as a plain argument to
            // the remote side; nothing is thrown by the stub.
            $method_logMessage_131 = ChannelInterface.class.getMethod("logMessage", new Class[] {int.class, String.class, String.class, Throwable.class});
            $method_makeSubfolder_132 = FolderInterface.class.getMethod("makeSubfolder", new Class[] {String.class});
            $method_makeSubfolder_133 = FolderInterface.class.getMethod("makeSubfolder", new Class[] {String.class, String.class});
            $method_mapNameToFilesystem_134 = ChannelInterface.class.getMethod("mapNameToFilesystem", new Class[] {int.class, String.class, String.class});
            $method_mapUrlToFilesystem_135 = ChannelInterface.class.getMethod("mapUrlToFilesystem", new Class[] {int.class, String.class, String.class});
            $method_moveMembersOnOverflow_136 = FolderInterface.class.getMethod("moveMembersOnOverflow", new Class[] {});
            $method_moveTo_137 = ChannelInterface.class.getMethod("moveTo", new Class[] {FolderInterface.class});
            $method_newChild_138 = FolderInterface.class.getMethod("newChild", new Class[] {String.class, String.class});
            $method_newServiceObject_139 = ChannelInterface.class.getMethod("newServiceObject", new Class[] {});
            $method_packageList_140 = ChannelInterface.class.getMethod("packageList", new Class[] {});
            $method_packageList_141 = ChannelInterface.class.getMethod("packageList", new Class[] {Comparator.class});
            $method_refresh_142 = ChannelInterface.class.getMethod("refresh", new Class[] {});
            $method_removeAccessControl_143 = ChannelInterface.class.getMethod("removeAccessControl", new Class[] {AccessControlEntryInterface.class});
            $method_removeChild_144 = FolderInterface.class.getMethod("removeChild", new Class[] {PublicObjectInterface.class});
            $method_removeContentSubscriber_145 = ChannelInterface.class.getMethod("removeContentSubscriber", new Class[] {ContentSubscriberInterface.class});
            $method_removeDocument_146 = ChannelInterface.class.getMethod("removeDocument", new Class[] {DocumentInterface.class});
            $method_removeEventSubscriber_147 = ChannelInterface.class.getMethod("removeEventSubscriber", new Class[] {EventSubscriberInterface.class});
            $method_removeExtension_148 = ChannelInterface.class.getMethod("removeExtension", new Class[] {String.class});
            $method_removeGroup_149 = ChannelInterface.class.getMethod("removeGroup", new Class[] {GroupInterface.class});
            $method_removeImplementor_150 = ChannelInterface.class.getMethod("removeImplementor", new Class[] {SoftwareComponentInterface.class});
            $method_removeItem_151 = FolderInterface.class.getMethod("removeItem", new Class[] {MetadataInterface.class});
            $method_removeKeyword_152 = ChannelInterface.class.getMethod("removeKeyword", new Class[] {String.class});
            $method_removeObjectProperty_153 = ChannelInterface.class.getMethod("removeObjectProperty", new Class[] {PropertyInterface.class});
            $method_removePermissions_154 = ChannelInterface.class.getMethod("removePermissions", new Class[] {List.class, List.class});
            $method_removePrompt_155 = ChannelInterface.class.getMethod("removePrompt", new Class[] {BaseOMRPromptInterface.class});
            $method_removePropertySet_156 = ChannelInterface.class.getMethod("removePropertySet", new Class[] {PropertySetInterface.class});
            $method_removeResponsibleParty_157 = ChannelInterface.class.getMethod("removeResponsibleParty", new Class[] {Responsibility.class});
            $method_removeSubfolder_158 = FolderInterface.class.getMethod("removeSubfolder", new Class[] {String.class});
            $method_removeSubscriberGroup_159 = ChannelInterface.class.getMethod("removeSubscriberGroup", new Class[] {GroupInterface.class});
            $method_removeUsedByPrototype_160 = ChannelInterface.class.getMethod("removeUsedByPrototype", new Class[] {MetadataInterface.class});
            $method_rollback_161 = ChannelInterface.class.getMethod("rollback", new Class[] {});
            // java.lang.String names the same class as the plain String used above. Only
            // DirectoryInterface here, ServerInterface next and the lone String after that
            // separate the three overloads.
            $method_setArchivePath_162 = ChannelInterface.class.getMethod("setArchivePath", new Class[] {DirectoryInterface.class, java.lang.String.class});
            $method_setArchivePath_163 = ChannelInterface.class.getMethod("setArchivePath", new Class[] {ServerInterface.class, java.lang.String.class});
            $method_setArchivePath_164 = ChannelInterface.class.getMethod("setArchivePath", new Class[] {java.lang.String.class});
            $method_setAttribute_165 = ChannelInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_166 = ChannelInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            // java.util.Date is the same Date that is imported. setContentCreateDate and
            // setContentModifyDate are resolved on FolderInterface, unlike most setters.
            $method_setContentCreateDate_167 = FolderInterface.class.getMethod("setContentCreateDate", new Class[] {java.util.Date.class});
            $method_setContentDestination_168 = ChannelInterface.class.getMethod("setContentDestination", new Class[] {DirectoryInterface.class, java.lang.String.class});
            $method_setContentModifyDate_169 = FolderInterface.class.getMethod("setContentModifyDate", new Class[] {java.util.Date.class});
            $method_setDavUrlType_170 = ChannelInterface.class.getMethod("setDavUrlType", new Class[] {java.lang.String.class});
            $method_setDeleted_171 = ChannelInterface.class.getMethod("setDeleted", new Class[] {});
            // int.class matches the primitive parameter of setDeliveryTransport. The forwarding
            // method sends it boxed.
            $method_setDeliveryTransport_172 = ChannelInterface.class.getMethod("setDeliveryTransport", new Class[] {int.class});
            $method_setDescription_173 = ChannelInterface.class.getMethod("setDescription", new Class[] {java.lang.String.class});
            $method_setDocuments_174 = ChannelInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_175 = ChannelInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setFolderType_176 = FolderInterface.class.getMethod("setFolderType", new Class[] {java.lang.String.class});
            $method_setFrequency_177 = ChannelInterface.class.getMethod("setFrequency", new Class[] {java.lang.String.class});
            $method_setGUID_178 = ChannelInterface.class.getMethod("setGUID", new Class[] {java.lang.String.class});
            $method_setGroups_179 = ChannelInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            $method_setKeywords_180 = ChannelInterface.class.getMethod("setKeywords", new Class[] {java.util.List.class});
            $method_setName_181 = ChannelInterface.class.getMethod("setName", new Class[] {java.lang.String.class});
            $method_setObjectProperties_182 = ChannelInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPermission_183 = ChannelInterface.class.getMethod("setPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
            $method_setPresentationLanguage_184 = ChannelInterface.class.getMethod("setPresentationLanguage", new Class[] {java.lang.String.class});
            $method_setPrimaryPropertyGroup_185 = ChannelInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {PropertyGroupInterface.class});
            $method_setPrompt_186 = ChannelInterface.class.getMethod("setPrompt", new Class[] {BaseOMRPromptInterface.class});
            $method_setPrompts_187 = ChannelInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setRemarksList_188 = ChannelInterface.class.getMethod("setRemarksList", new Class[] {java.util.List.class});
            $method_setRepository_189 = ChannelInterface.class.getMethod("setRepository", new Class[] {RepositoryInterface.class});
            $method_setSubject_190 = ChannelInterface.class.getMethod("setSubject", new Class[] {java.lang.String.class});
            $method_setUsingPrototype_191 = ChannelInterface.class.getMethod("setUsingPrototype", new Class[] {MetadataInterface.class});
            $method_startTransaction_192 = ChannelInterface.class.getMethod("startTransaction", new Class[] {});
            $method_subscriberGroupsList_193 = ChannelInterface.class.getMethod("subscriberGroupsList", new Class[] {int.class});
            $method_subscriberList_194 = ChannelInterface.class.getMethod("subscriberList", new Class[] {int.class});
            $method_subscriberList_195 = ChannelInterface.class.getMethod("subscriberList", new Class[] {int.class, java.util.Comparator.class});
            $method_subscriberNameList_196 = ChannelInterface.class.getMethod("subscriberNameList", new Class[] {int.class});
            $method_toByteArray_197 = ChannelInterface.class.getMethod("toByteArray", new Class[] {});
            $method_transactionEvent_198 = ChannelInterface.class.getMethod("transactionEvent", new Class[] {MetadataInterface.class});
            $method_uncheckout_199 = ChannelInterface.class.getMethod("uncheckout", new Class[] {});
            $method_update_200 = ChannelInterface.class.getMethod("update", new Class[] {});
            $method_updateFromBag_201 = ChannelInterface.class.getMethod("updateFromBag", new Class[] {PropertyBagInterface.class});
            $method_version_202 = ChannelInterface.class.getMethod("version", new Class[] {});
        } catch (NoSuchMethodException e) {
            // Any missing method makes class initialization fail. An Error thrown from a static
            // initializer propagates unwrapped, and the class is marked unusable, so later
            // attempts to use it fail with NoClassDefFoundError. The NoSuchMethodException, which
            // named the missing method, is not attached as a cause.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Takes the remote reference supplied when the stub is created or unmarshalled and stores it,
     * through RemoteStub, in the inherited ref field. Nothing is validated here, so a null ref
     * only shows up as a NullPointerException on the first forwarded call.
     */
    public LdapChannel_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * No arguments and no result, so the call exists only for its effect on the remote object. The
     * try/catch shape used here recurs in every method that follows.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // (Object[])null tells invoke there are no arguments, and the cast fixes which
            // parameter the null fills. The long is the operation hash for this exact signature
            // and must stay paired with $method_add_0. Copying a hash from another method would
            // make the call reach a different operation or fail on the server.
            this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Caught first so that unchecked exceptions, whether thrown remotely or by the local
            // ref, are rethrown as they are instead of falling into the Exception branch and being
            // wrapped.
            throw e;
        } catch (RemoteException e) {
            // Network and marshalling failures already have the declared type and leave unchanged.
            throw e;
        } catch (ServiceException e) {
            // ServiceException cannot be a subtype of RuntimeException or RemoteException, since
            // the compiler would reject this catch after those. This branch therefore only sees
            // ServiceExceptions coming back from invoke.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions that add does not declare arrive here. UnexpectedException
            // is itself a RemoteException, so it fits the throws clause, and it keeps the original
            // exception as its cause for inspection.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one access-control entry as the single argument. removeAccessControl further down
     * sends the same shape with its own Method and hash.
     */
    public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[] {entry}, -8847387435231327470L);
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
     * Both Strings go in declared order, name then value. With name "color" and value "red" the
     * array sent is {"color", "red"}, and the remote side reads them by position.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[] {name, value}, 761079132610767109L);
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
     * The raw Map travels as one argument. If an entry cannot be marshalled, invoke fails with a
     * RemoteException before the server sees the call, and that failure leaves through the
     * RemoteException branch.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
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
     * FolderInterface operation. The child object is marshalled as the single argument, and no
     * result comes back.
     */
    public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addChild_4, new Object[] {child}, -6170913082888018538L);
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
     * Registers a content subscriber remotely. The stub keeps no copy of subscribers, so later
     * queries such as isContentSubscription or subscriberList each make a fresh remote call.
     */
    public void addContentSubscriber(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addContentSubscriber_5, new Object[] {subscriber}, 4975785131632717852L);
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
     * Adds one document. Any ServiceException raised remotely reaches the caller unchanged through
     * the third catch.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_6, new Object[] {document}, 4822487155378549369L);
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
     * Event-subscriber counterpart of addContentSubscriber. The argument shape is the same, but
     * the Method and hash are its own.
     */
    public void addEventSubscriber(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEventSubscriber_7, new Object[] {subscriber}, -4361344332015056218L);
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
     * Three Strings are sent by position as name, value and type. A null in any slot is carried as
     * a null element, since the stub checks nothing.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_8, new Object[] {name, value, type}, -8576251689251054743L);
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
     * Adds a group. The stub does no duplicate check, so what happens when the same group is added
     * twice depends entirely on the remote implementation.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_9, new Object[] {group}, 3774210227220219229L);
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
     * Passes a software component as the sole argument. removeImplementor is the matching call
     * further down.
     */
    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_10, new Object[] {component}, 1741872414616178972L);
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
     * FolderInterface operation that adds an existing metadata item and returns nothing. Compare
     * addNewItem below, which returns the item built from a name and a type.
     */
    public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addItem_11, new Object[] {item}, 5183777714473323102L);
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
     * Sends a single keyword. This method declares ServiceException, but the matching
     * removeKeyword declares only RemoteException.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_12, new Object[] {keyword}, 4441610229541387665L);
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
     * Returns the server's result cast to MetadataInterface. A result of another type throws
     * ClassCastException, which, as a RuntimeException, leaves through the first catch unwrapped.
     * A null result casts without error and is returned as null.
     */
    public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, $method_addNewItem_13, new Object[] {name, type}, -8352361767422525906L);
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
     * Overload taking a ready-made property object. The four-String overload below instead passes
     * the parts separately, and each overload has its own Method and hash.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_14, new Object[] {property}, 3147741962029631144L);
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
     * Four Strings are sent in the order name, value, type, description. Calling with ("a", "1",
     * "int", "d") puts exactly {"a", "1", "int", "d"} into the argument array.
     */
    public void addObjectProperty(String name, String value, String type, String description) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_15, new Object[] {name, value, type, description}, -623876053988348648L);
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
     * Two raw Lists are sent in order. The remote side tells them apart only by position, so
     * swapping the arguments swaps their roles whatever the variables are named.
     */
    public void addPermissions(List principals, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_16, new Object[] {principals, permissions}, 4266949707165814556L);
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
     * Pairs a name with a processor object, both in one array in that order. getProcessorInterface
     * later asks for a processor by name.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_17, new Object[] {name, processor}, -8419658830691266743L);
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
     * Sends one prompt object as the single argument and ignores any return value.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_18, new Object[] {prompt}, -5621238586262955824L);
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
     * Single property-set argument, forwarded without local checks.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_19, new Object[] {propertySet}, 5613244649059673661L);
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
     * Adds one remark. getRemarksList and setRemarksList are the list-level counterparts further
     * down.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_20, new Object[] {remark}, -2623873714300352524L);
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
     * Responsibility is a concrete class from the publicobject package rather than an interface.
     * It is passed as the only argument, and removeResponsibleParty later uses the same shape.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_21, new Object[] {responsibility}, -2543694365363642190L);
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
     * FolderInterface operation taking another folder. Since this stub itself implements
     * FolderInterface, the argument may be another such stub.
     */
    public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSubfolder_22, new Object[] {folder}, -8476805081930525602L);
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
     * Subscriber-group variant of addGroup, with the same single GroupInterface argument but a
     * separate Method and hash.
     */
    public void addSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSubscriberGroup_23, new Object[] {group}, 2521918353306326277L);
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
     * Declares only RemoteException, so there is no ServiceException branch. A ServiceException
     * coming back from invoke would fall to the last catch and reach the caller wrapped in
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_24, new Object[] {listener}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prototype as the argument. removeUsedByPrototype and getUsedByPrototypes operate
     * on the same remote association.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_25, new Object[] {prototype}, -7334246136105475606L);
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
     * checkin, checkout, commit and the other no-argument operations below all pass a null
     * argument array and discard whatever invoke returns.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_26, (Object[])null, -8833240841754761330L);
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
     * Mirrors checkin with its own Method and hash. The stub tracks no checkout state, so a
     * repeated checkout is accepted or refused purely by the server.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_27, (Object[])null, 6153307880765361497L);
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
     * commit forwards with no arguments, and any ServiceException from the remote side surfaces
     * unchanged.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_28, (Object[])null, 8461082169793485964L);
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
     * Sends two arguments, the target folder then the new name, and returns the copy as
     * MetadataInterface. copyTo(f, "x") sends {f, "x"}.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, $method_copyTo_29, new Object[] {folder, name}, 6772617554510660057L);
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
     * Returns a primitive int by unboxing the server's Integer with intValue(). A null result
     * throws NullPointerException and a non-Integer result throws ClassCastException. Both are
     * RuntimeExceptions and pass straight through the first catch.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_30, new Object[] {association}, -8632884651968850056L);
            return ((Integer)result).intValue();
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
     * delete takes no arguments. Whether the object is then considered deleted can be read back
     * with isDeleted.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_31, (Object[])null, 5524676105212060426L);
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
     * Removes a single attribute named by one String argument.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_32, new Object[] {name}, -7430859456983296692L);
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
     * Deletes a whole list of attribute names in one remote call rather than one call per name.
     * The raw List is sent as a single argument.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_33, new Object[] {names}, 5911159917882062437L);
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
     * FolderInterface operation whose item argument is marshalled as the single element of the
     * array.
     */
    public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteItem_34, new Object[] {item}, -4945229699911740847L);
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
     * Names the subfolder by String, with no folder object involved. removeSubfolder below has the
     * same argument shape but a different hash.
     */
    public void deleteSubfolder(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteSubfolder_35, new Object[] {name}, 6688590737044009946L);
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
     * Declares only RemoteException. A ServiceException from the server would be wrapped by the
     * last branch in UnexpectedException rather than rethrown as is.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_36, (Object[])null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's list as a raw List. Element types are not checked here, so a wrong
     * element type only fails when the caller casts an element.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_37, (Object[])null, 2025869076689622458L);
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
     * The result is cast to ContentDestination, a type used unqualified and not imported, so it
     * comes from this same package. A null result is returned as null.
     */
    public ContentDestination getArchivePath() throws ServiceException, RemoteException {
        try {
            return (ContentDestination)this.ref.invoke(this, $method_getArchivePath_38, (Object[])null, -3773407115390176817L);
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
     * Loads a class by name with Class.forName. It converts ClassNotFoundException into the Error
     * NoClassDefFoundError carrying the same message, so callers need no checked-exception
     * handling.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Looks up one attribute by name and casts the result to String. A null result passes through
     * the cast unchanged.
     */
    public String getAttribute(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        // $ret is final and assigned exactly once inside try. It only carries the raw invoke
        // result to the cast on the following statement.
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getAttribute_39,
                new Object [] {$param_String_1},
                2963675235010960570L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            // The two literals join at compile time into the same message used by the other
            // methods, "undeclared checked exception".
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns all attributes as a raw Map. The plain null stands for the empty argument list and
     * needs no cast, because invoke has only one four-argument form.
     */
    public Map getAttributes()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getAttributes_40,
                null,
                763275660637133954L);
            return (Map) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * No-argument getChildren, looked up on FolderInterface, returning a raw List.
     */
    public List getChildren()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getChildren_41,
                null,
                -959599642688700452L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * getChildren with a String, which is sent as the only argument. How it narrows the children
     * is decided entirely on the remote side.
     */
    public List getChildren(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getChildren_42,
                new Object [] {$param_String_1},
                -7516628806672210400L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * The fully qualified return type, PublicObjectContainerInterface, comes from the publicobject
     * package. The cast throws ClassCastException if the server returns anything else.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContainer_43,
                null,
                -8081904522636727050L);
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the content creation Date through the FolderInterface lookup. A null from the server
     * is returned unchanged.
     */
    public Date getContentCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContentCreateDate_44,
                null,
                -6786159478504750201L);
            return (Date) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Same ContentDestination cast as getArchivePath, but with a separate Method and hash.
     * setContentDestination further down sets it from a directory and a String.
     */
    public ContentDestination getContentDestination()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContentDestination_45,
                null,
                2994106583277249837L);
            return (ContentDestination) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * The result is cast to ContentInfo from the information package, written fully qualified
     * because it is not imported.
     */
    public com.ralnoro.services.information.ContentInfo getContentInfo()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContentInfo_46,
                null,
                5315328307505373182L);
            return (com.ralnoro.services.information.ContentInfo) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Content modification date through FolderInterface. getModifyDate, resolved on
     * ChannelInterface, is a separate remote operation.
     */
    public Date getContentModifyDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContentModifyDate_47,
                null,
                -2539239537873965391L);
            return (Date) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Creation date resolved on ChannelInterface. getContentCreateDate above is a different
     * operation with its own hash.
     */
    public Date getCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getCreateDate_48,
                null,
                8951706297049082161L);
            return (Date) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the DAV URL type as a String. setDavUrlType further down sends a String back.
     */
    public String getDavUrlType()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getDavUrlType_49,
                null,
                7626664702032992039L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * The int result is unboxed via intValue(). The matching setter setDeliveryTransport also
     * sends an int, boxed, and additionally declares IllegalArgumentException.
     */
    public int getDeliveryTransport()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getDeliveryTransport_50,
                null,
                -2016514324864949689L);
            return ((Integer) $ret).intValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Declares only RemoteException, so the catch list skips ServiceException. getGUID,
     * getKeywords, getName and the no-argument getPath follow the same shape.
     */
    public String getDescription()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getDescription_51,
                null,
                6422245352532609268L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the documents as a raw List. addDocument, removeDocument and setDocuments change the
     * same remote collection.
     */
    public List getDocuments()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getDocuments_52,
                null,
                9220837545405194418L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * IllegalStateException in the throws clause is unchecked. It reaches the caller through the
     * RuntimeException branch, not through a catch of its own.
     */
    public String getEntityKey()
        throws com.ralnoro.services.ServiceException, IllegalStateException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getEntityKey_53,
                null,
                -4451258846044427579L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * The entity URL comes back as a plain String, with no URL parsing on this side.
     */
    public String getEntityURL()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getEntityURL_54,
                null,
                -7922427105319074282L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the extensions as a raw List. Entries added through addExtension's three Strings are
     * stored remotely, not here.
     */
    public List getExtensions()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getExtensions_55,
                null,
                -6484744825045916060L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * FolderInterface operation that returns the folder type as a String. setFolderType further
     * down sets it.
     */
    public String getFolderType()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getFolderType_56,
                null,
                82485119353721794L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the frequency as a String and does no parsing or validation on the client.
     */
    public String getFrequency()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getFrequency_57,
                null,
                -290697656885632184L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * The GUID call declares only RemoteException, so any checked exception other than
     * RemoteException is wrapped.
     */
    public String getGUID()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getGUID_58,
                null,
                3260985488095191836L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the groups as a raw List. addGroup, removeGroup and setGroups change the same remote
     * data.
     */
    public List getGroups()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getGroups_59,
                null,
                -563451600141922064L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the identifier as a String. It has its own hash, separate from getGUID and
     * getEntityKey.
     */
    public String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getIdentifier_60,
                null,
                -8978735495292764410L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the identities as a raw List, forwarded without local filtering.
     */
    public List getIdentities()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getIdentities_61,
                null,
                3284329200960785564L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the implementors as a raw List. addImplementor and removeImplementor maintain it
     * remotely.
     */
    public List getImplementors()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getImplementors_62,
                null,
                -1342738320897971246L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * FolderInterface lookup of one item by name. A null result casts cleanly, so callers must
     * check for null themselves.
     */
    public MetadataInterface getItem(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItem_63,
                new Object [] {$param_String_1},
                -2574409928205136519L);
            return (MetadataInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Sends a name and a Class token. The Class object is marshalled like any other argument and
     * the result is cast to MetadataInterface.
     */
    public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemByClass_64,
                new Object [] {$param_String_1, $param_Class_2},
                -2826762190339585372L);
            return (MetadataInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Sends two Strings, a name then a type, and casts the result to MetadataInterface.
     */
    public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemByType_65,
                new Object [] {$param_String_1, $param_String_2},
                -3961417785460631707L);
            return (MetadataInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Primitive ints must be boxed to fit the Object array. getItemSublist(0, 25) sends {Integer
     * 0, Integer 25}, and the range is interpreted remotely.
     */
    public List getItemSublist(int $param_int_1, int $param_int_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemSublist_66,
                new Object [] {new Integer($param_int_1), new Integer($param_int_2)},
                -7077934152128504106L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Same boxing as the two-int form, plus a trailing String. The call (5, 10, "x") becomes {5,
     * 10, "x"}.
     */
    public List getItemSublist(int $param_int_1, int $param_int_2, String $param_String_3)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemSublist_67,
                new Object [] {new Integer($param_int_1), new Integer($param_int_2), $param_String_3},
                2883209696978963991L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns every item as a raw List. getTotalNumberOfItems and getItemSublist give count-based
     * and ranged views through separate calls.
     */
    public List getItems()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItems_68,
                null,
                -5479756850677035350L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Filters items by a Class token, which is sent as the single argument.
     */
    public List getItemsByClass(Class $param_Class_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemsByClass_69,
                new Object [] {$param_Class_1},
                -8715157264329806954L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Filters items by a type String. Its companion getItemByType returns a single item instead of
     * a List.
     */
    public List getItemsByType(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemsByType_70,
                new Object [] {$param_String_1},
                6864106479745156699L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Only RemoteException is declared, so a ServiceException from the server would arrive wrapped
     * in UnexpectedException.
     */
    public List getKeywords()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getKeywords_71,
                null,
                -232382517811083357L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns who holds the lock as a String. checkout and uncheckout affect it remotely, and the
     * stub caches nothing.
     */
    public String getLockedBy()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getLockedBy_72,
                null,
                5286113507560349541L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Modification date resolved on ChannelInterface, returned as a Date or null.
     */
    public Date getModifyDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getModifyDate_73,
                null,
                -6340275859991883193L);
            return (Date) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * getName declares only RemoteException, like setName, which sends the value back.
     */
    public String getName()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getName_74,
                null,
                6317137956467216454L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns the object properties as a raw List. The two addObjectProperty overloads and
     * setObjectProperties change it remotely.
     */
    public List getObjectProperties()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getObjectProperties_75,
                null,
                3790727268128200946L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * The result is cast to java.net.URI, and any other returned type surfaces as
     * ClassCastException.
     */
    public URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getObjectURI_76,
                null,
                -3389451203774971578L);
            return (URI) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * The parent comes back cast to FolderInterface. If the parent is itself remote, it arrives as
     * another stub.
     */
    public FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getParent_77,
                null,
                -5999348778138833175L);
            return (FolderInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Sends one String and returns a String path computed remotely.
     */
    public String getParentPath(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getParentPath_78,
                new Object [] {$param_String_1},
                7561765735949755548L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * Returns all parents as a raw List, complementing the single getParent above.
     */
    public List getParents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getParents_79,
                null,
                -571488120429575443L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * No-argument getPath, resolved on FolderInterface and declaring only RemoteException.
     */
    public String getPath()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getPath_80,
                null,
                -5251162632552855607L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    /**
     * getPath with a String, resolved on ChannelInterface. Unlike the no-argument form, it
     * rethrows ServiceException directly.
     */
    public String getPath(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getPath_81,
                new Object [] {$param_String_1},
                -7796083542636641799L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }

     /**
      * Calls getPathUrl on the remote implementation instance
      */
     public  PathUrl getPathUrl () throws  ServiceException, IllegalStateException, RemoteException {
		// The result is cast to PathUrl, a type from this package. IllegalStateException in the
		// throws clause is unchecked and arrives through the first catch.
		try {
			Object result = ref.invoke(this,$method_getPathUrl_82,null,-8990921028060625775L);
			return ( PathUrl) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			// Any checked exception outside the declared set ends up here, wrapped with the
			// original exception kept as its cause.
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPathUrl on the remote implementation instance
      */
     public  PathUrl getPathUrl (  String  name ) throws  ServiceException, IllegalStateException, RemoteException {
		try {
			// The single name argument selects the String overload, hash and Method _83, rather
			// than the no-argument one above.
			Object result = ref.invoke(this,$method_getPathUrl_83,new Object[]{name},8182582069456259985L);
			return ( PathUrl) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPaths on the remote implementation instance
      */
     public  List getPaths (  String  pathUrl ) throws  ServiceException, RemoteException {
		try {
			// Sends a path URL String and returns the matching paths as a raw List.
			Object result = ref.invoke(this,$method_getPaths_84,new Object[]{pathUrl},4691299650759510396L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPermission on the remote implementation instance
      */
     public  PermissionInterface getPermission (  IdentityInterface  identity,   PermissionInterface  defaultPermission ) throws  ServiceException, RemoteException {
		try {
			// The identity and the default permission travel together in one array. The returned
			// PermissionInterface is cast, and null passes through.
			Object result = ref.invoke(this,$method_getPermission_85,new Object[]{identity,defaultPermission},-8612590569786759687L);
			return ( PermissionInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPermissions on the remote implementation instance
      */
     public  List getPermissions (  IdentityInterface  identity ) throws  ServiceException, RemoteException {
		try {
			// Sends one identity and returns its permissions as a raw List.
			Object result = ref.invoke(this,$method_getPermissions_86,new Object[]{identity},9174372858524116805L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPermissions on the remote implementation instance
      */
     public  List getPermissions (  IdentityInterface  identity,   String []  names ) throws  ServiceException, RemoteException {
		try {
			// The String array is a single element of the argument array, not spread out. A call
			// with (id, {"read", "write"}) sends {id, String[]{"read", "write"}}, and a null array
			// is sent as a null second element.
			Object result = ref.invoke(this,$method_getPermissions_87,new Object[]{identity,names},1467122482621036163L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPresentationLanguage on the remote implementation instance
      */
     public  String getPresentationLanguage () throws  ServiceException, RemoteException {
		try {
			// Returns the presentation language as a String. setPresentationLanguage further down
			// sends one back.
			Object result = ref.invoke(this,$method_getPresentationLanguage_88,null,9078206260081447548L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPreviousVersionNames on the remote implementation instance
      */
     public  List getPreviousVersionNames () throws  ServiceException, RemoteException {
		try {
			// Returns a raw List of previous version names. getVersion fetches one version by id.
			Object result = ref.invoke(this,$method_getPreviousVersionNames_89,null,7204703858847556635L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPrimaryPropertyGroup on the remote implementation instance
      */
     public  PropertyGroupInterface getPrimaryPropertyGroup () throws  ServiceException, RemoteException {
		try {
			// The result is cast to PropertyGroupInterface. setPrimaryPropertyGroup sets the same
			// value.
			Object result = ref.invoke(this,$method_getPrimaryPropertyGroup_90,null,-8221239679697376077L);
			return ( PropertyGroupInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getProcessorInterface on the remote implementation instance
      */
     public  ProcessorInterface getProcessorInterface (  String  interfaceName ) throws  ServiceException, RemoteException {
		try {
			// Looks up a processor by name, the counterpart of addProcessorInterface, and casts
			// the result to ProcessorInterface.
			Object result = ref.invoke(this,$method_getProcessorInterface_91,new Object[]{interfaceName},803625468217054639L);
			return ( ProcessorInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPrompt on the remote implementation instance
      */
     public  BaseOMRPromptInterface getPrompt () throws  ServiceException, RemoteException {
		try {
			// Returns a single prompt. getPrompts below returns the whole list.
			Object result = ref.invoke(this,$method_getPrompt_92,null,-254650822067647184L);
			return ( BaseOMRPromptInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPrompts on the remote implementation instance
      */
     public  List getPrompts () throws  ServiceException, RemoteException {
		try {
			// Returns all prompts as a raw List, without the per-prompt cast that getPrompt
			// applies.
			Object result = ref.invoke(this,$method_getPrompts_93,null,-1197915598759181214L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPropertyBag on the remote implementation instance
      */
     public  PropertyBagInterface getPropertyBag () throws  ServiceException, RemoteException {
		try {
			// The result is cast to PropertyBagInterface, the same type that updateFromBag
			// accepts.
			Object result = ref.invoke(this,$method_getPropertyBag_94,null,-8895282352666817743L);
			return ( PropertyBagInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getPropertySets on the remote implementation instance
      */
     public  List getPropertySets () throws  ServiceException, RemoteException {
		try {
			// Returns the property sets as a raw List, maintained remotely by addPropertySet and
			// removePropertySet.
			Object result = ref.invoke(this,$method_getPropertySets_95,null,-8924469251878218100L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getRemarksList on the remote implementation instance
      */
     public  List getRemarksList () throws  ServiceException, RemoteException {
		try {
			// Returns the remarks as a raw List, the counterpart of setRemarksList.
			Object result = ref.invoke(this,$method_getRemarksList_96,null,-2226885436011130726L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getReposId on the remote implementation instance
      */
     public  String getReposId () throws   RemoteException {
		try {
			// getReposId declares only RemoteException and casts the result to String.
			Object result = ref.invoke(this,$method_getReposId_97,null,-6821354962582609225L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getReposKey on the remote implementation instance
      */
     public  String getReposKey () throws  ServiceException, RemoteException {
		try {
			// getReposKey, unlike getReposId, also rethrows ServiceException directly.
			Object result = ref.invoke(this,$method_getReposKey_98,null,-129831054376263649L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getRepository on the remote implementation instance
      */
     public  RepositoryInterface getRepository () throws   RemoteException {
		try {
			// Declares only RemoteException. The RepositoryInterface result is cast like the other
			// object results.
			Object result = ref.invoke(this,$method_getRepository_99,null,-7853536929140648424L);
			return ( RepositoryInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getRepositoryEntity on the remote implementation instance
      */
     public  Object getRepositoryEntity () throws   RemoteException {
		try {
			// The cast to Object changes nothing, so whatever the server returns comes back
			// untyped.
			Object result = ref.invoke(this,$method_getRepositoryEntity_100,null,7600504658432399519L);
			return ( Object) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getRepositoryName on the remote implementation instance
      */
     public  String getRepositoryName () throws   RemoteException {
		try {
			// Repository name as a String, with only RemoteException declared.
			Object result = ref.invoke(this,$method_getRepositoryName_101,null,-3871187540895422399L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getResponsibleParties on the remote implementation instance
      */
     public  List getResponsibleParties () throws  ServiceException, RemoteException {
		try {
			// Returns the responsible parties as a raw List, changed remotely by add and
			// removeResponsibleParty.
			Object result = ref.invoke(this,$method_getResponsibleParties_102,null,-2103850685834747036L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getState on the remote implementation instance
      */
     public  int getState () throws   RemoteException {
		try {
			// Returns an int by auto-unboxing the cast Integer. A null result throws
			// NullPointerException, which passes through the RuntimeException branch.
			Object result = ref.invoke(this,$method_getState_103,null,905183520575560769L);
			return ( Integer) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getSubfolder on the remote implementation instance
      */
     public  FolderInterface getSubfolder (  String  name ) throws  ServiceException, RemoteException {
		try {
			// Fetches one subfolder by name, with the result cast to FolderInterface.
			Object result = ref.invoke(this,$method_getSubfolder_104,new Object[]{name},7425976512976729363L);
			return ( FolderInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getSubfolders on the remote implementation instance
      */
     public  List getSubfolders () throws  ServiceException, RemoteException {
		try {
			// Returns all subfolders as a raw List, the plural form of getSubfolder.
			Object result = ref.invoke(this,$method_getSubfolders_105,null,-137746283044323391L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getSubject on the remote implementation instance
      */
     public  String getSubject () throws  ServiceException, RemoteException {
		try {
			// Returns the subject String. setSubject further down sends a new value.
			Object result = ref.invoke(this,$method_getSubject_106,null,-4281371318786576181L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getTotalNumberOfItems on the remote implementation instance
      */
     public  int getTotalNumberOfItems () throws  ServiceException, RemoteException {
		try {
			// Auto-unboxes the Integer count into an int. A null result would throw
			// NullPointerException.
			Object result = ref.invoke(this,$method_getTotalNumberOfItems_107,null,-7302201203350212350L);
			return ( Integer) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getTrackingId on the remote implementation instance
      */
     public  int getTrackingId () throws   RemoteException {
		try {
			// Tracking id as an int, with only RemoteException declared. It unboxes like getState.
			Object result = ref.invoke(this,$method_getTrackingId_108,null,-525969323502907592L);
			return ( Integer) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getType on the remote implementation instance
      */
     public  String getType () throws   RemoteException {
		try {
			// getType declares only RemoteException and returns a String.
			Object result = ref.invoke(this,$method_getType_109,null,6339767745089472097L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getTypeDescriptor on the remote implementation instance
      */
     public  TypeDescriptorInterface getTypeDescriptor () throws  ServiceException, RemoteException {
		try {
			// The result is cast to TypeDescriptorInterface from the publicobject package.
			Object result = ref.invoke(this,$method_getTypeDescriptor_110,null,5399179324629519242L);
			return ( TypeDescriptorInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getUsageVersion on the remote implementation instance
      */
     public  UsageVersion getUsageVersion () throws   RemoteException {
		try {
			// The result is cast to UsageVersion from the util package, with only RemoteException
			// declared.
			Object result = ref.invoke(this,$method_getUsageVersion_111,null,-3157196169784891574L);
			return ( UsageVersion) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getUsedByPrototypes on the remote implementation instance
      */
     public  List getUsedByPrototypes () throws  ServiceException, RemoteException {
		try {
			// Returns the used-by prototypes as a raw List.
			Object result = ref.invoke(this,$method_getUsedByPrototypes_112,null,-871703469105856936L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getUsingPrototype on the remote implementation instance
      */
     public  MetadataInterface getUsingPrototype () throws  ServiceException, RemoteException {
		try {
			// Returns the single prototype set through setUsingPrototype, cast to
			// MetadataInterface.
			Object result = ref.invoke(this,$method_getUsingPrototype_113,null,386345585017377701L);
			return ( MetadataInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls getVersion on the remote implementation instance
      */
     public  MetadataInterface getVersion (  String  reposMetadataId ) throws  ServiceException, RemoteException {
		try {
			// Sends a repository metadata id String and returns that version as MetadataInterface.
			Object result = ref.invoke(this,$method_getVersion_114,new Object[]{reposMetadataId},-3946630260179826853L);
			return ( MetadataInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls hasDuplicate on the remote implementation instance
      */
     public  boolean hasDuplicate (  String  newParentDir ,   String  newName ) throws  ServiceException, RemoteException {
		try {
			// Returns a boolean by unboxing the cast Boolean. Both Strings, the new parent
			// directory then the new name, are sent in that order.
			Object result = ref.invoke(this,$method_hasDuplicate_115,new Object[]{newParentDir,newName},-2389882877093995115L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls hasDuplicateSubfolder on the remote implementation instance
      */
     public  boolean hasDuplicateSubfolder (  String  newName ) throws  ServiceException, RemoteException {
		try {
			// Checks one candidate subfolder name. A null result would throw NullPointerException
			// when unboxed.
			Object result = ref.invoke(this,$method_hasDuplicateSubfolder_116,new Object[]{newName},-5634004295841982079L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls isAuthorized on the remote implementation instance
      */
     public  boolean isAuthorized (  String  permissionName ) throws  ServiceException, RemoteException {
		try {
			// Sends a permission name and returns the server's boolean answer. Nothing is cached,
			// so each check is a fresh remote call.
			Object result = ref.invoke(this,$method_isAuthorized_117,new Object[]{permissionName},-7458754144697034750L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls isCompatible on the remote implementation instance
      */
     public  boolean isCompatible () throws   RemoteException {
		try {
			// Takes no arguments and declares only RemoteException. It has its own hash, separate
			// from isReadCompatible.
			Object result = ref.invoke(this,$method_isCompatible_118,null,4396838762240044315L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls isContentSubscription on the remote implementation instance
      */
     public  boolean isContentSubscription (  ContentSubscriberInterface  subscriber ) throws  ServiceException, RemoteException {
		try {
			// Asks whether one content subscriber is registered, unboxing the Boolean result.
			Object result = ref.invoke(this,$method_isContentSubscription_119,new Object[]{subscriber},2183268721671916304L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls isDeleted on the remote implementation instance
      */
     public  boolean isDeleted () throws   RemoteException {
		try {
			// Returns a boolean flag and declares only RemoteException. setDeleted sets it.
			Object result = ref.invoke(this,$method_isDeleted_120,null,8099807911319441201L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls isDestroyed on the remote implementation instance
      */
     public  boolean isDestroyed () throws   RemoteException {
		try {
			// Companion flag to isDeleted, with a separate hash and only RemoteException declared.
			Object result = ref.invoke(this,$method_isDestroyed_121,null,-1148092397092838689L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

     /**
      * Calls isEmpty on the remote implementation instance
      */
     public  boolean isEmpty () throws  ServiceException, RemoteException {
		try {
			// FolderInterface operation that reports emptiness with a Boolean unboxed to boolean.
			Object result = ref.invoke(this,$method_isEmpty_122,null,9136275027625107786L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }

    /**
     * Unboxes explicitly with booleanValue(), which behaves the same as the auto-unboxing above,
     * including the NullPointerException on a null result.
     */
    public boolean isEventSubscription(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isEventSubscription_123, new Object[] { subscriber }, -4939830461957937059L);
            return ((Boolean) result).booleanValue();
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
     * Same as isContentSubscription but for group subscriptions, with its own Method and hash.
     */
    public boolean isGroupContentSubscription(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isGroupContentSubscription_124, new Object[] { subscriber }, 4228255836652447430L);
            return ((Boolean) result).booleanValue();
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
     * Group variant of isEventSubscription, sending one subscriber argument.
     */
    public boolean isGroupEventSubscription(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isGroupEventSubscription_125, new Object[] { subscriber }, -2568622136777768134L);
            return ((Boolean) result).booleanValue();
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
     * FolderInterface check of whether an item's name is unique. The item itself is sent, not just
     * its name.
     */
    public boolean isItemNameUnique(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isItemNameUnique_126, new Object[] { item }, 7445647601380543464L);
            return ((Boolean) result).booleanValue();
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
     * The int level is boxed first. isLoggingEnabled(3, "x") sends {Integer 3, "x"}, and a
     * Boolean.TRUE reply yields true.
     */
    public boolean isLoggingEnabled(int level, String name) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_127, new Object[] { new Integer(level), name }, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isObjectAlive_128, (Object[]) null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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

    public boolean isPublishAuthorized() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isPublishAuthorized_129, (Object[]) null, 3686183217374018288L);
            return ((Boolean) result).booleanValue();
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

    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadCompatible_130, (Object[]) null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The level is boxed, and the Throwable rides along as the fourth element. A null throwable is
     * sent as a null element.
     */
    public void logMessage(int level, String source, String message, Throwable throwable) throws RemoteException {
        try {
            this.ref.invoke(this, $method_logMessage_131, new Object[] { new Integer(level), source, message, throwable }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Creates a subfolder from a name alone and returns it as FolderInterface.
     */
    public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_makeSubfolder_132, new Object[] { name }, 129479421446078930L);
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
     * Same as the single-argument form but also sends a description, giving {name, description}.
     */
    public FolderInterface makeSubfolder(String name, String description) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_makeSubfolder_133, new Object[] { name, description }, 5537893692965229582L);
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
     * IllegalArgumentException is unchecked and leaves through the first catch. The type int is
     * boxed, so (2, "n", "/p") sends {Integer 2, "n", "/p"}.
     */
    public String mapNameToFilesystem(int type, String name, String path) throws IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_134, new Object[] { new Integer(type), name, path }, -2603739859729675193L);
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
     * Same argument shape as mapNameToFilesystem, but it also declares ServiceException and so has
     * an extra catch.
     */
    public String mapUrlToFilesystem(int type, String url, String path) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_135, new Object[] { new Integer(type), url, path }, 6144668774629123352L);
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
     * FolderInterface operation that takes no arguments and returns a boolean unboxed from the
     * reply.
     */
    public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_136, (Object[]) null, -3017997695512880933L);
            return ((Boolean) result).booleanValue();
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
     * Sends the target folder as the only argument and returns nothing.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_137, new Object[] { folder }, -2034902831626191285L);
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
     * Sends a name then a type, and the result is cast to PublicObjectInterface, not
     * MetadataInterface.
     */
    public PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newChild_138, new Object[] { name, type }, -3696326007031627645L);
            return (PublicObjectInterface) result;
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
     * Returns the raw result without any cast.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_139, (Object[]) null, -1437652691020425890L);
            return result;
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
     * Returns a raw List with no argument, the default ordering form.
     */
    public List packageList() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_packageList_140, (Object[]) null, 4236418880892766158L);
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
     * The comparator is sent as an argument, so it must be marshallable. A comparator that cannot
     * be serialized makes invoke fail with a RemoteException before the server sees the call.
     */
    public List packageList(Comparator comparator) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_packageList_141, new Object[] { comparator }, -4356496960190852307L);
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
     * Takes no arguments. Any updated state stays on the remote object, because the stub holds
     * none.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_142, (Object[]) null, -1839555486148286050L);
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
     * Removes one access-control entry, the mirror of addAccessControl.
     */
    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_143, new Object[] { entry }, -1527077961722529729L);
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
     * FolderInterface operation that removes a child passed as the single argument.
     */
    public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeChild_144, new Object[] { child }, -1840772696487831432L);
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
     * Removes a content subscriber. isContentSubscription can be used afterwards to check the
     * result remotely.
     */
    public void removeContentSubscriber(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeContentSubscriber_145, new Object[] { subscriber }, -5158992543069433303L);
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
     * Removes a document, with the same single-argument shape as addDocument.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_146, new Object[] { document }, -8852048399202075089L);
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
     * Removes an event subscriber, with its own Method and hash.
     */
    public void removeEventSubscriber(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeEventSubscriber_147, new Object[] { subscriber }, 4622295645868249394L);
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
     * Removes an extension by name only. addExtension took three Strings, but removal needs just
     * the name.
     */
    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_148, new Object[] { name }, -2243322018182452874L);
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
     * Removes a group, the counterpart of addGroup.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_149, new Object[] { group }, -3912787000550096482L);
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
     * Removes a software component, the counterpart of addImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_150, new Object[] { component }, -1666983456099424359L);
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
     * FolderInterface removal of an item object. Compare deleteItem, a separate remote operation
     * with the same argument shape.
     */
    public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeItem_151, new Object[] { item }, 4722294790840837836L);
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
     * Declares only RemoteException, unlike addKeyword, so a ServiceException from the server
     * would arrive wrapped in UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_152, new Object[] { keyword }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            // Removes a property object. There is no String-based removal overload.
            this.ref.invoke(this, $method_removeObjectProperty_153, new Object[] { property }, -2621398246677781241L);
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
     * The two Lists are sent positionally, the first parameter first. The remote side reads them
     * by position, not by name.
     */
    public void removePermissions(List permissions, List principals) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_154, new Object[] { permissions, principals }, -1430451686368349931L);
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
     * Removes one prompt object.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_155, new Object[] { prompt }, 531244550902390795L);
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
     * Removes one property set.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_156, new Object[] { propertySet }, 6915855289119908557L);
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
     * Removes a Responsibility, passed as the only argument.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeResponsibleParty_157, new Object[] { responsibility }, -1354786829323652222L);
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
     * Removes a subfolder named by String. deleteSubfolder above is a separate operation with the
     * same argument shape.
     */
    public void removeSubfolder(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSubfolder_158, new Object[] { name }, -740700155480035133L);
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
     * Removes a subscriber group, the counterpart of addSubscriberGroup.
     */
    public void removeSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSubscriberGroup_159, new Object[] { group }, -7275799296590413512L);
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
     * Removes a used-by prototype, the counterpart of addUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsedByPrototype_160, new Object[] { prototype }, 2762497933218791917L);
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
     * Takes no arguments, like commit, but with its own hash.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_161, (Object[]) null, -2202008398766919932L);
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
     * First setArchivePath overload, which sends a directory and a String in that order.
     */
    public void setArchivePath(DirectoryInterface paramDirectoryInterface0, java.lang.String paramString1) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setArchivePath_162, new Object[]{paramDirectoryInterface0, paramString1}, 397756799033030083L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Server-based overload with the same two-slot shape but a different Method and hash.
     */
    public void setArchivePath(ServerInterface paramServerInterface0, java.lang.String paramString1) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setArchivePath_163, new Object[]{paramServerInterface0, paramString1}, -8926114786960654314L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-only overload, which sends a single-element array.
     */
    public void setArchivePath(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setArchivePath_164, new Object[]{paramString0}, -8513929407542367383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a name and a value. Compare addAttribute, which has the same shape but a different
     * remote operation.
     */
    public void setAttribute(java.lang.String paramString0, java.lang.String paramString1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_165, new Object[]{paramString0, paramString1}, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        } 
    }

    /**
     * Sends the whole Map as one argument. Compare addAttributes, which is a separate operation.
     */
    public void setAttributes(java.util.Map paramMap0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_166, new Object[]{paramMap0}, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * FolderInterface setter that sends a Date. A null Date is carried as a null element.
     */
    public void setContentCreateDate(java.util.Date paramDate0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentCreateDate_167, new Object[]{paramDate0}, -3026614709938785542L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a directory and a String as two positional arguments.
     */
    public void setContentDestination(DirectoryInterface paramDirectoryInterface0, java.lang.String paramString1) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentDestination_168, new Object[]{paramDirectoryInterface0, paramString1}, 5511632250984377414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * FolderInterface setter for the content modification Date.
     */
    public void setContentModifyDate(java.util.Date paramDate0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentModifyDate_169, new Object[]{paramDate0}, -5147168707197780719L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a DAV URL type String.
     */
    public void setDavUrlType(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDavUrlType_170, new Object[]{paramString0}, -4278728929741898200L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes a plain null for the arguments and declares only RemoteException.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_171, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int is boxed before sending. IllegalArgumentException is unchecked and leaves through
     * the RuntimeException branch.
     */
    public void setDeliveryTransport(int paramInt0) throws com.ralnoro.services.ServiceException, IllegalArgumentException, RemoteException {
        try {
            ref.invoke(this, $method_setDeliveryTransport_172, new Object[]{new java.lang.Integer(paramInt0)}, -8904366424706289308L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, like getDescription.
     */
    public void setDescription(java.lang.String paramString0) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_173, new Object[]{paramString0}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole document List in a single call.
     */
    public void setDocuments(java.util.List paramList0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_174, new Object[]{paramList0}, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole extension List in one call.
     */
    public void setExtensions(java.util.List paramList0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_175, new Object[]{paramList0}, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * FolderInterface setter for the folder type String.
     */
    public void setFolderType(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setFolderType_176, new Object[]{paramString0}, -7787676360753664499L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a frequency String, unparsed.
     */
    public void setFrequency(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setFrequency_177, new Object[]{paramString0}, 5625757110213692044L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so besides RemoteException nothing checked is declared,
     * and any checked exception is wrapped.
     */
    public void setGUID(java.lang.String paramString0) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_178, new Object[]{paramString0}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole group List in one call.
     */
    public void setGroups(java.util.List paramList0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_179, new Object[]{paramList0}, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole keyword List in one call.
     */
    public void setKeywords(java.util.List paramList0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_180, new Object[]{paramList0}, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and sends the name String.
     */
    public void setName(java.lang.String paramString0) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_181, new Object[]{paramString0}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole property List in one call.
     */
    public void setObjectProperties(java.util.List paramList0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_182, new Object[]{paramList0}, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an identity and a permission by position.
     */
    public void setPermission(IdentityInterface paramIdentityInterface0, PermissionInterface paramPermissionInterface1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_183, new Object[]{paramIdentityInterface0, paramPermissionInterface1}, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a language String.
     */
    public void setPresentationLanguage(java.lang.String paramString0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPresentationLanguage_184, new Object[]{paramString0}, -6170700804146834349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a property group object.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface paramPropertyGroupInterface0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_185, new Object[]{paramPropertyGroupInterface0}, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single prompt object.
     */
    public void setPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_186, new Object[]{paramBaseOMRPromptInterface0}, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole prompt List in one call.
     */
    public void setPrompts(java.util.List paramList0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_187, new Object[]{paramList0}, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole remarks List in one call.
     */
    public void setRemarksList(java.util.List paramList0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_188, new Object[]{paramList0}, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked and arrives through the first catch. The repository
     * object is the only argument.
     */
    public void setRepository(RepositoryInterface paramRepositoryInterface0) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_189, new Object[]{paramRepositoryInterface0}, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a subject String.
     */
    public void setSubject(java.lang.String paramString0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSubject_190, new Object[]{paramString0}, -4702976693579006785L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the prototype that getUsingPrototype returns later.
     */
    public void setUsingPrototype(MetadataInterface paramMetadataInterface0) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_191, new Object[]{paramMetadataInterface0}, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and casts the result to MetadataInterface. A null result passes through.
     */
    public MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_startTransaction_192, null, 5812944659680767189L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int is boxed into a single-element array, and a raw List comes back.
     */
    public java.util.List subscriberGroupsList(int paramInt0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_subscriberGroupsList_193, new Object[]{new java.lang.Integer(paramInt0)}, -6640127119742787333L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int alone is boxed and sent, with no comparator.
     */
    public java.util.List subscriberList(int paramInt0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_subscriberList_194, new Object[]{new java.lang.Integer(paramInt0)}, 249815445523784347L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the boxed int followed by a comparator, which must be marshallable just as in
     * packageList.
     */
    public java.util.List subscriberList(int paramInt0, java.util.Comparator paramComparator1) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_subscriberList_195, new Object[]{new java.lang.Integer(paramInt0), paramComparator1}, 431052753265129836L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int and returns a raw List of names.
     */
    public java.util.List subscriberNameList(int paramInt0) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_subscriberNameList_196, new Object[]{new java.lang.Integer(paramInt0)}, -9158409464146520286L);
            return ((java.util.List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is cast to byte[]. A null result is returned as null.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_197, null, 8118768722891900725L);
            return ((byte[])$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a metadata object and declares only RemoteException.
     */
    public void transactionEvent(MetadataInterface paramMetadataInterface0) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_198, new Object[]{paramMetadataInterface0}, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, the reverse of checkout.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_199, null, -5716341387863267811L);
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
     * Takes no arguments and forwards the call.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_200, null, 1280084423979775606L);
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
     * Sends the property bag object, the same type that getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface propertyBag) throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_201, new Object[]{propertyBag}, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments. It differs from getVersion, which takes an id and returns a result.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_202, null, 8832550225779068552L);
       } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
