/*
 * Client-side proxy that turns each call on the subscriber and metadata interfaces into a remote
 * invocation through the RemoteRef inherited from RemoteStub. A static initializer first resolves
 * one reflective Method per operation. Each method body then passes ref.invoke its Method, its
 * arguments in an Object array (or null when there are none) and a fixed long, and casts or
 * unboxes the reply. Every body applies one exception rule: runtime exceptions, RemoteException
 * and any declared ServiceException pass through unchanged, while any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Final class combining the three subscriber and metadata interfaces with Remote, so a client
 * holding this object can call any of their methods and have it run wherever the RemoteRef points.
 * Extending RemoteStub supplies the protected ref field set by the constructor. It also supplies
 * the RemoteObject versions of equals, hashCode and toString, which work on that remote reference
 * rather than on any local data.
 */
public final class OMRContentSubscriber_Stub
     extends RemoteStub
     implements ContentSubscriberInterface, SubscriberInterface, MetadataInterface, Remote {

    /**
     * Fixed serial version, so that a stub serialized as an argument or return value still
     * deserializes against this class on the other side; changing it breaks compatibility with
     * peers that expect the current value.
     */
    private static final long serialVersionUID = 2;

    /**
     * Each $method_ field caches the java.lang.reflect.Method for one remote operation. Every one
     * is written once in the static initializer, only read afterwards, and shared by all stub
     * instances. The numeric suffix only tells fields apart; what matters is that each method body
     * passes the field whose name and parameter list match its own signature.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addEntryExclusionFilter_2;
    private static java.lang.reflect.Method $method_addEntryInclusionFilter_3;
    private static java.lang.reflect.Method $method_addExtension_4;
    private static java.lang.reflect.Method $method_addFileMimeTypeExclusionFilter_5;
    private static java.lang.reflect.Method $method_addFileMimeTypeInclusionFilter_6;
    private static java.lang.reflect.Method $method_addKeyword_7;
    private static java.lang.reflect.Method $method_addNameValueExclusionFilter_8;
    private static java.lang.reflect.Method $method_addNameValueInclusionFilter_9;
    private static java.lang.reflect.Method $method_addPermissions_10;
    private static java.lang.reflect.Method $method_addRemark_11;
    private static java.lang.reflect.Method $method_addTransactionListener_12;
    private static java.lang.reflect.Method $method_commit_13;
    private static java.lang.reflect.Method $method_copyTo_14;
    private static java.lang.reflect.Method $method_delete_15;
    private static java.lang.reflect.Method $method_entryExclusionFilters_16;
    private static java.lang.reflect.Method $method_entryInclusionFilters_17;
    private static java.lang.reflect.Method $method_fileMimeTypeExclusionFilters_18;
    private static java.lang.reflect.Method $method_fileMimeTypeInclusionFilters_19;
    private static java.lang.reflect.Method $method_getAccessControls_20;
    private static java.lang.reflect.Method $method_getArchiveReceiveBy_21;
    private static java.lang.reflect.Method $method_getContentDestination_22;
    private static java.lang.reflect.Method $method_getCreateDate_23;
    private static java.lang.reflect.Method $method_getDavUrlType_24;
    private static java.lang.reflect.Method $method_getDeliveryTransport_25;
    private static java.lang.reflect.Method $method_getDescription_26;
    private static java.lang.reflect.Method $method_getEmailFormat_27;
    private static java.lang.reflect.Method $method_getEntityKey_28;
    private static java.lang.reflect.Method $method_getEntityURL_29;
    private static java.lang.reflect.Method $method_getExtensions_30;
    private static java.lang.reflect.Method $method_getGUID_31;
    private static java.lang.reflect.Method $method_getIdentities_32;
    private static java.lang.reflect.Method $method_getKeywords_33;
    private static java.lang.reflect.Method $method_getMail_34;
    private static java.lang.reflect.Method $method_getModifyDate_35;
    private static java.lang.reflect.Method $method_getName_36;
    private static java.lang.reflect.Method $method_getParentPath_37;
    private static java.lang.reflect.Method $method_getParents_38;
    private static java.lang.reflect.Method $method_getPath_39;
    private static java.lang.reflect.Method $method_getPathUrl_40;
    /**
     * Second getPathUrl entry, resolved with a single String parameter, while the field above has
     * none; the two overloads differ only in these parameter lists.
     */
    private static java.lang.reflect.Method $method_getPathUrl_41;
    private static java.lang.reflect.Method $method_getPaths_42;
    private static java.lang.reflect.Method $method_getPermission_43;
    private static java.lang.reflect.Method $method_getPermissions_44;
    /**
     * Overload that takes a String array as well as the identity; the lookup below builds that
     * array class from an empty String array.
     */
    private static java.lang.reflect.Method $method_getPermissions_45;
    private static java.lang.reflect.Method $method_getPerson_46;
    private static java.lang.reflect.Method $method_getQueueName_47;
    private static java.lang.reflect.Method $method_getRemarksList_48;
    private static java.lang.reflect.Method $method_getReposId_49;
    private static java.lang.reflect.Method $method_getReposKey_50;
    private static java.lang.reflect.Method $method_getRepository_51;
    private static java.lang.reflect.Method $method_getRepositoryEntity_52;
    private static java.lang.reflect.Method $method_getSubscribedChannels_53;
    private static java.lang.reflect.Method $method_getTrackingId_54;
    private static java.lang.reflect.Method $method_getType_55;
    private static java.lang.reflect.Method $method_isAuthorized_56;
    private static java.lang.reflect.Method $method_isLoggingEnabled_57;
    private static java.lang.reflect.Method $method_logMessage_58;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_59;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_60;
    private static java.lang.reflect.Method $method_moveTo_61;
    private static java.lang.reflect.Method $method_nameValueExclusionFilters_62;
    private static java.lang.reflect.Method $method_nameValueInclusionFilters_63;
    private static java.lang.reflect.Method $method_newServiceObject_64;
    private static java.lang.reflect.Method $method_refresh_65;
    private static java.lang.reflect.Method $method_removeAccessControl_66;
    private static java.lang.reflect.Method $method_removeEntryExclusionFilter_67;
    private static java.lang.reflect.Method $method_removeEntryInclusionFilter_68;
    /**
     * Declared among the remove methods although its suffix is higher than all the others; the
     * suffix has no effect on behaviour, only which field a body passes does.
     */
    private static java.lang.reflect.Method $method_removeFilters_171;
    private static java.lang.reflect.Method $method_removeExtension_69;
    private static java.lang.reflect.Method $method_removeFileMimeTypeExclusionFilter_70;
    private static java.lang.reflect.Method $method_removeFileMimeTypeInclusionFilter_71;
    private static java.lang.reflect.Method $method_removeKeyword_72;
    private static java.lang.reflect.Method $method_removeNameValueExclusionFilter_73;
    private static java.lang.reflect.Method $method_removeNameValueInclusionFilter_74;
    private static java.lang.reflect.Method $method_removePermissions_75;
    private static java.lang.reflect.Method $method_rollback_76;
    private static java.lang.reflect.Method $method_setArchiveReceiveBy_77;
    private static java.lang.reflect.Method $method_setContentDestination_78;
    private static java.lang.reflect.Method $method_setDavUrlType_79;
    private static java.lang.reflect.Method $method_setDeliveryTransport_80;
    private static java.lang.reflect.Method $method_setDescription_81;
    private static java.lang.reflect.Method $method_setEmailFormat_82;
    private static java.lang.reflect.Method $method_setGUID_83;
    private static java.lang.reflect.Method $method_setKeywords_84;
    private static java.lang.reflect.Method $method_setMail_85;
    private static java.lang.reflect.Method $method_setName_86;
    private static java.lang.reflect.Method $method_setPermission_87;
    private static java.lang.reflect.Method $method_setPerson_88;
    private static java.lang.reflect.Method $method_setQueueName_89;
    private static java.lang.reflect.Method $method_setRemarksList_90;
    private static java.lang.reflect.Method $method_setRepository_91;
    private static java.lang.reflect.Method $method_startTransaction_92;
    private static java.lang.reflect.Method $method_transactionEvent_93;
    private static java.lang.reflect.Method $method_update_94;
    private static java.lang.reflect.Method $method_addAttribute_95;
    private static java.lang.reflect.Method $method_addAttributes_96;
    private static java.lang.reflect.Method $method_addDocument_97;
    private static java.lang.reflect.Method $method_addGroup_98;
    private static java.lang.reflect.Method $method_addImplementor_99;
    private static java.lang.reflect.Method $method_addObjectProperty_100;
    /**
     * Four-String overload of addObjectProperty; its sibling above takes a single
     * PropertyInterface.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_101;
    private static java.lang.reflect.Method $method_addProcessorInterface_102;
    private static java.lang.reflect.Method $method_addPrompt_103;
    private static java.lang.reflect.Method $method_addPropertySet_104;
    private static java.lang.reflect.Method $method_addResponsibleParty_105;
    private static java.lang.reflect.Method $method_addUsedByPrototype_106;
    private static java.lang.reflect.Method $method_checkin_107;
    private static java.lang.reflect.Method $method_checkout_108;
    private static java.lang.reflect.Method $method_countAssociatedObjects_109;
    private static java.lang.reflect.Method $method_deleteAttribute_110;
    private static java.lang.reflect.Method $method_deleteAttributes_111;
    private static java.lang.reflect.Method $method_destroy_112;
    private static java.lang.reflect.Method $method_getAttribute_113;
    private static java.lang.reflect.Method $method_getAttributes_114;
    private static java.lang.reflect.Method $method_getContainer_115;
    private static java.lang.reflect.Method $method_getDocuments_116;
    private static java.lang.reflect.Method $method_getGroups_117;
    private static java.lang.reflect.Method $method_getIdentifier_118;
    private static java.lang.reflect.Method $method_getImplementors_119;
    private static java.lang.reflect.Method $method_getLockedBy_120;
    private static java.lang.reflect.Method $method_getMessageQueue_121;
    /**
     * Overload of getMessageQueue that takes a boolean; the caller's value is boxed before it is
     * sent.
     */
    private static java.lang.reflect.Method $method_getMessageQueue_122;
    private static java.lang.reflect.Method $method_getObjectProperties_123;
    private static java.lang.reflect.Method $method_getObjectURI_124;
    private static java.lang.reflect.Method $method_getParent_125;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_126;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_127;
    private static java.lang.reflect.Method $method_getProcessorInterface_128;
    private static java.lang.reflect.Method $method_getPrompt_129;
    private static java.lang.reflect.Method $method_getPrompts_130;
    private static java.lang.reflect.Method $method_getPropertyBag_131;
    private static java.lang.reflect.Method $method_getPropertySets_132;
    private static java.lang.reflect.Method $method_getRepositoryName_133;
    private static java.lang.reflect.Method $method_getResponsibleParties_134;
    private static java.lang.reflect.Method $method_getState_135;
    private static java.lang.reflect.Method $method_getTypeDescriptor_136;
    private static java.lang.reflect.Method $method_getUsageVersion_137;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_138;
    private static java.lang.reflect.Method $method_getUsingPrototype_139;
    private static java.lang.reflect.Method $method_getVersion_140;
    private static java.lang.reflect.Method $method_isCompatible_141;
    private static java.lang.reflect.Method $method_isDeleted_142;
    private static java.lang.reflect.Method $method_isDestroyed_143;
    private static java.lang.reflect.Method $method_isObjectAlive_144;
    private static java.lang.reflect.Method $method_isReadCompatible_145;
    private static java.lang.reflect.Method $method_removeDocument_146;
    private static java.lang.reflect.Method $method_removeGroup_147;
    private static java.lang.reflect.Method $method_removeImplementor_148;
    private static java.lang.reflect.Method $method_removeObjectProperty_149;
    private static java.lang.reflect.Method $method_removePrompt_150;
    private static java.lang.reflect.Method $method_removePropertySet_151;
    private static java.lang.reflect.Method $method_removeResponsibleParty_152;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_153;
    private static java.lang.reflect.Method $method_setAttribute_154;
    private static java.lang.reflect.Method $method_setAttributes_155;
    private static java.lang.reflect.Method $method_setDeleted_156;
    private static java.lang.reflect.Method $method_setDocuments_157;
    private static java.lang.reflect.Method $method_setExtensions_158;
    private static java.lang.reflect.Method $method_setGroups_159;
    private static java.lang.reflect.Method $method_setMessageQueue_160;
    private static java.lang.reflect.Method $method_setObjectProperties_161;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_162;
    private static java.lang.reflect.Method $method_setPrompt_163;
    private static java.lang.reflect.Method $method_setPrompts_164;
    private static java.lang.reflect.Method $method_setUsingPrototype_165;
    private static java.lang.reflect.Method $method_toByteArray_166;
    private static java.lang.reflect.Method $method_uncheckout_167;
    private static java.lang.reflect.Method $method_updateFromBag_168;
    private static java.lang.reflect.Method $method_validate_169;
    private static java.lang.reflect.Method $method_version_170;

    static {
        // Resolves every Method once, when the class is initialized. getMethod also finds public
        // methods an interface inherits from its superinterfaces, and an empty Class array selects
        // the no-argument overload. If any name or parameter list cannot be found on the interface
        // named, the whole block fails and the class cannot be used.
        try { $method_add_0 = MetadataInterface.class.getMethod("add", new Class[] {});
        $method_addAccessControl_1 = MetadataInterface.class.getMethod("addAccessControl", new Class[] {AccessControlEntryInterface.class});
        $method_addEntryExclusionFilter_2 = ContentSubscriberInterface.class.getMethod("addEntryExclusionFilter", new Class[] {java.lang.String.class});
        $method_addEntryInclusionFilter_3 = ContentSubscriberInterface.class.getMethod("addEntryInclusionFilter", new Class[] {java.lang.String.class});
        $method_addExtension_4 = MetadataInterface.class.getMethod("addExtension", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
        $method_addFileMimeTypeExclusionFilter_5 = ContentSubscriberInterface.class.getMethod("addFileMimeTypeExclusionFilter", new Class[] {java.lang.String.class});
        $method_addFileMimeTypeInclusionFilter_6 = ContentSubscriberInterface.class.getMethod("addFileMimeTypeInclusionFilter", new Class[] {java.lang.String.class});
        $method_addKeyword_7 = MetadataInterface.class.getMethod("addKeyword", new Class[] {java.lang.String.class});
        $method_addNameValueExclusionFilter_8 = ContentSubscriberInterface.class.getMethod("addNameValueExclusionFilter", new Class[] {java.lang.String.class});
        $method_addNameValueInclusionFilter_9 = ContentSubscriberInterface.class.getMethod("addNameValueInclusionFilter", new Class[] {java.lang.String.class});
        $method_addPermissions_10 = MetadataInterface.class.getMethod("addPermissions", new Class[] {java.util.List.class, java.util.List.class});
        $method_addRemark_11 = MetadataInterface.class.getMethod("addRemark", new Class[] {RemarksInterface.class});
        $method_addTransactionListener_12 = MetadataInterface.class.getMethod("addTransactionListener", new Class[] {MetadataInterface.class});
        $method_commit_13 = MetadataInterface.class.getMethod("commit", new Class[] {});
        $method_copyTo_14 = MetadataInterface.class.getMethod("copyTo", new Class[] {FolderInterface.class, java.lang.String.class});
        $method_delete_15 = MetadataInterface.class.getMethod("delete", new Class[] {});
        $method_entryExclusionFilters_16 = ContentSubscriberInterface.class.getMethod("entryExclusionFilters", new Class[] {});
        $method_entryInclusionFilters_17 = ContentSubscriberInterface.class.getMethod("entryInclusionFilters", new Class[] {});
        $method_fileMimeTypeExclusionFilters_18 = ContentSubscriberInterface.class.getMethod("fileMimeTypeExclusionFilters", new Class[] {});
        $method_fileMimeTypeInclusionFilters_19 = ContentSubscriberInterface.class.getMethod("fileMimeTypeInclusionFilters", new Class[] {});
        $method_getAccessControls_20 = MetadataInterface.class.getMethod("getAccessControls", new Class[] {});
        $method_getArchiveReceiveBy_21 = ContentSubscriberInterface.class.getMethod("getArchiveReceiveBy", new Class[] {});
        $method_getContentDestination_22 = SubscriberInterface.class.getMethod("getContentDestination", new Class[] {});
        $method_getCreateDate_23 = MetadataInterface.class.getMethod("getCreateDate", new Class[] {});
        $method_getDavUrlType_24 = ContentSubscriberInterface.class.getMethod("getDavUrlType", new Class[] {});
        $method_getDeliveryTransport_25 = SubscriberInterface.class.getMethod("getDeliveryTransport", new Class[] {});
        $method_getDescription_26 = MetadataInterface.class.getMethod("getDescription", new Class[] {});
        $method_getEmailFormat_27 = ContentSubscriberInterface.class.getMethod("getEmailFormat", new Class[] {});
        $method_getEntityKey_28 = MetadataInterface.class.getMethod("getEntityKey", new Class[] {});
        $method_getEntityURL_29 = MetadataInterface.class.getMethod("getEntityURL", new Class[] {});
        $method_getExtensions_30 = MetadataInterface.class.getMethod("getExtensions", new Class[] {});
        $method_getGUID_31 = MetadataInterface.class.getMethod("getGUID", new Class[] {});
        $method_getIdentities_32 = MetadataInterface.class.getMethod("getIdentities", new Class[] {});
        $method_getKeywords_33 = MetadataInterface.class.getMethod("getKeywords", new Class[] {});
        $method_getMail_34 = ContentSubscriberInterface.class.getMethod("getMail", new Class[] {});
        $method_getModifyDate_35 = MetadataInterface.class.getMethod("getModifyDate", new Class[] {});
        $method_getName_36 = MetadataInterface.class.getMethod("getName", new Class[] {});
        $method_getParentPath_37 = MetadataInterface.class.getMethod("getParentPath", new Class[] {java.lang.String.class});
        $method_getParents_38 = MetadataInterface.class.getMethod("getParents", new Class[] {});
        $method_getPath_39 = MetadataInterface.class.getMethod("getPath", new Class[] {java.lang.String.class});
        $method_getPathUrl_40 = MetadataInterface.class.getMethod("getPathUrl", new Class[] {});
        $method_getPathUrl_41 = MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        $method_getPaths_42 = MetadataInterface.class.getMethod("getPaths", new Class[] {java.lang.String.class});
        $method_getPermission_43 = MetadataInterface.class.getMethod("getPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
        $method_getPermissions_44 = MetadataInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class});
        // new String[0].getClass() yields the String[] class object, which selects the overload
        // whose second parameter is a String array.
        $method_getPermissions_45 = MetadataInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class, new String[0].getClass()});
        $method_getPerson_46 = SubscriberInterface.class.getMethod("getPerson", new Class[] {});
        $method_getQueueName_47 = SubscriberInterface.class.getMethod("getQueueName", new Class[] {});
        $method_getRemarksList_48 = MetadataInterface.class.getMethod("getRemarksList", new Class[] {});
        $method_getReposId_49 = MetadataInterface.class.getMethod("getReposId", new Class[] {});
        $method_getReposKey_50 = MetadataInterface.class.getMethod("getReposKey", new Class[] {});
        $method_getRepository_51 = MetadataInterface.class.getMethod("getRepository", new Class[] {});
        $method_getRepositoryEntity_52 = MetadataInterface.class.getMethod("getRepositoryEntity", new Class[] {});
        $method_getSubscribedChannels_53 = SubscriberInterface.class.getMethod("getSubscribedChannels", new Class[] {});
        $method_getTrackingId_54 = MetadataInterface.class.getMethod("getTrackingId", new Class[] {});
        $method_getType_55 = MetadataInterface.class.getMethod("getType", new Class[] {});
        $method_isAuthorized_56 = MetadataInterface.class.getMethod("isAuthorized", new Class[] {java.lang.String.class});
        // Integer.TYPE is the class of primitive int, so this matches an int parameter;
        // Integer.class would look for a different signature and not find this method.
        $method_isLoggingEnabled_57 = MetadataInterface.class.getMethod("isLoggingEnabled", new Class[] {Integer.TYPE, java.lang.String.class});
        $method_logMessage_58 = MetadataInterface.class.getMethod("logMessage", new Class[] {Integer.TYPE, java.lang.String.class, java.lang.String.class, java.lang.Throwable.class});
        $method_mapNameToFilesystem_59 = MetadataInterface.class.getMethod("mapNameToFilesystem", new Class[] {Integer.TYPE, java.lang.String.class, java.lang.String.class});
        $method_mapUrlToFilesystem_60 = MetadataInterface.class.getMethod("mapUrlToFilesystem", new Class[] {Integer.TYPE, java.lang.String.class, java.lang.String.class});
        $method_moveTo_61 = MetadataInterface.class.getMethod("moveTo", new Class[] {FolderInterface.class});
        $method_nameValueExclusionFilters_62 = ContentSubscriberInterface.class.getMethod("nameValueExclusionFilters", new Class[] {});
        $method_nameValueInclusionFilters_63 = ContentSubscriberInterface.class.getMethod("nameValueInclusionFilters", new Class[] {});
        $method_newServiceObject_64 = MetadataInterface.class.getMethod("newServiceObject", new Class[] {});
        $method_refresh_65 = MetadataInterface.class.getMethod("refresh", new Class[] {});
        $method_removeAccessControl_66 = MetadataInterface.class.getMethod("removeAccessControl", new Class[] {AccessControlEntryInterface.class});
        $method_removeEntryExclusionFilter_67 = ContentSubscriberInterface.class.getMethod("removeEntryExclusionFilter", new Class[] {java.lang.String.class});
        $method_removeEntryInclusionFilter_68 = ContentSubscriberInterface.class.getMethod("removeEntryInclusionFilter", new Class[] {java.lang.String.class});
        // removeFilters is resolved here, among the ContentSubscriberInterface entries, even
        // though its field carries the highest suffix.
        $method_removeFilters_171 = ContentSubscriberInterface.class.getMethod("removeFilters", new Class[] {});
        $method_removeExtension_69 = MetadataInterface.class.getMethod("removeExtension", new Class[] {java.lang.String.class});
        $method_removeFileMimeTypeExclusionFilter_70 = ContentSubscriberInterface.class.getMethod("removeFileMimeTypeExclusionFilter", new Class[] {java.lang.String.class});
        $method_removeFileMimeTypeInclusionFilter_71 = ContentSubscriberInterface.class.getMethod("removeFileMimeTypeInclusionFilter", new Class[] {java.lang.String.class});
        $method_removeKeyword_72 = MetadataInterface.class.getMethod("removeKeyword", new Class[] {java.lang.String.class});
        $method_removeNameValueExclusionFilter_73 = ContentSubscriberInterface.class.getMethod("removeNameValueExclusionFilter", new Class[] {java.lang.String.class});
        $method_removeNameValueInclusionFilter_74 = ContentSubscriberInterface.class.getMethod("removeNameValueInclusionFilter", new Class[] {java.lang.String.class});
        $method_removePermissions_75 = MetadataInterface.class.getMethod("removePermissions", new Class[] {java.util.List.class, java.util.List.class});
        $method_rollback_76 = MetadataInterface.class.getMethod("rollback", new Class[] {});
        $method_setArchiveReceiveBy_77 = ContentSubscriberInterface.class.getMethod("setArchiveReceiveBy", new Class[] {java.lang.String.class});
        $method_setContentDestination_78 = SubscriberInterface.class.getMethod("setContentDestination", new Class[] {DirectoryInterface.class, java.lang.String.class});
        $method_setDavUrlType_79 = ContentSubscriberInterface.class.getMethod("setDavUrlType", new Class[] {java.lang.String.class});
        $method_setDeliveryTransport_80 = SubscriberInterface.class.getMethod("setDeliveryTransport", new Class[] {java.lang.String.class});
        $method_setDescription_81 = MetadataInterface.class.getMethod("setDescription", new Class[] {java.lang.String.class});
        $method_setEmailFormat_82 = ContentSubscriberInterface.class.getMethod("setEmailFormat", new Class[] {java.lang.String.class});
        $method_setGUID_83 = MetadataInterface.class.getMethod("setGUID", new Class[] {java.lang.String.class});
        $method_setKeywords_84 = MetadataInterface.class.getMethod("setKeywords", new Class[] {java.util.List.class});
        $method_setMail_85 = ContentSubscriberInterface.class.getMethod("setMail", new Class[] {java.lang.String.class});
        $method_setName_86 = MetadataInterface.class.getMethod("setName", new Class[] {java.lang.String.class});
        $method_setPermission_87 = MetadataInterface.class.getMethod("setPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
        $method_setPerson_88 = SubscriberInterface.class.getMethod("setPerson", new Class[] {PersonInterface.class});
        $method_setQueueName_89 = SubscriberInterface.class.getMethod("setQueueName", new Class[] {java.lang.String.class});
        $method_setRemarksList_90 = MetadataInterface.class.getMethod("setRemarksList", new Class[] {java.util.List.class});
        $method_setRepository_91 = MetadataInterface.class.getMethod("setRepository", new Class[] {RepositoryInterface.class});
        $method_startTransaction_92 = MetadataInterface.class.getMethod("startTransaction", new Class[] {});
        $method_transactionEvent_93 = MetadataInterface.class.getMethod("transactionEvent", new Class[] {MetadataInterface.class});
            // From here on the same interfaces are named by fully qualified package paths; these
            // lookups behave exactly like the shorter forms above.
            $method_addAttribute_95 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_96 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            $method_addDocument_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_99 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addObjectProperty_100 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_addObjectProperty_101 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // Looked up on PublicObjectInterface rather than on one of the implemented interfaces,
            // so that interface must declare addProcessorInterface with a String and a
            // ProcessorInterface parameter, or initialization fails.
            $method_addProcessorInterface_102 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_103 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_105 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_106 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_checkin_107 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_108 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
            $method_countAssociatedObjects_109 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_deleteAttribute_110 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_111 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_destroy_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getAttribute_113 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_114 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getContainer_115 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            $method_getDocuments_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getGroups_117 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
            $method_getIdentifier_118 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getImplementors_119 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getLockedBy_120 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getMessageQueue_121 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("getMessageQueue", new Class[] {});
            // boolean.class is the primitive type, so this picks getMessageQueue(boolean) and not
            // an overload taking a Boolean object.
            $method_getMessageQueue_122 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("getMessageQueue", new Class[] {boolean.class});
            $method_getObjectProperties_123 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_124 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_125 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
            $method_getPreviousVersionNames_126 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_127 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_128 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getPrompt_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_131 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_132 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_133 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_134 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getState_135 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getTypeDescriptor_136 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_137 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_138 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_139 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVersion_140 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
            $method_isCompatible_141 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_142 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_143 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isObjectAlive_144 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_145 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            $method_removeDocument_146 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_147 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_148 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_149 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_150 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_151 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_152 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_153 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_154 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_155 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            $method_setDeleted_156 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDocuments_157 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_158 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_159 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            $method_setMessageQueue_160 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("setMessageQueue", new Class[] {com.ralnoro.services.information.metadata.MessageQueueInterface.class});
            $method_setObjectProperties_161 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_162 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_163 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_164 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setUsingPrototype_165 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_166 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_uncheckout_167 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
            $method_updateFromBag_168 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            // validate is resolved from SubscriberInterface with a FolderInterface parameter; its
            // method below receives a ServiceException as an ordinary return value rather than
            // catching one.
            $method_validate_169 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("validate", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
            $method_version_170 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
        // update is resolved last, but order inside the block is irrelevant because every lookup
        // must succeed before the class is usable. Any missing method raises NoSuchMethodError, an
        // Error that escapes class initialization. After that, the JVM answers later uses of the
        // class with NoClassDefFoundError.
        $method_update_94 = MetadataInterface.class.getMethod("update", new Class[] {}); }
        catch (NoSuchMethodException e) { throw new NoSuchMethodError("stub class initialization failed"); }
    }

    // constructors
    public OMRContentSubscriber_Stub(RemoteRef ref) { super(ref); }

    // methods from remote interfaces

    // implementation of add()
    public void add() throws ServiceException, RemoteException {
        // No-argument call: null goes as the argument array and the value invoke returns is
        // discarded. RuntimeException is caught before the general Exception catch, so unchecked
        // failures reach the caller as themselves instead of being wrapped.
        try { ref.invoke(this, $method_add_0, null, 7442693827464960371L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addAccessControl(AccessControlEntryInterface)
    public void addAccessControl(AccessControlEntryInterface param) throws ServiceException, RemoteException {
        // The single entry goes in a one-element Object array; if it is not a remote object, RMI
        // sends a serialized copy, so changes the caller makes to it afterwards do not reach the
        // server.
        try { ref.invoke(this, $method_addAccessControl_1, new Object[] {param}, -8847387435231327470L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addEntryExclusionFilter(String)
    public void addEntryExclusionFilter(String param) throws RemoteException {
        // This signature does not declare ServiceException, so any checked exception from invoke
        // other than RemoteException, including a ServiceException, is wrapped in
        // UnexpectedException with the original as its cause.
        try { ref.invoke(this, $method_addEntryExclusionFilter_2, new Object[] {param}, 3287157037140101429L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addEntryInclusionFilter(String)
    public void addEntryInclusionFilter(String param) throws RemoteException {
        // The last argument is the opnum parameter of RemoteRef.invoke, a per-method hash; like
        // the Method field, it must belong to addEntryInclusionFilter itself and not to its
        // exclusion twin.
        try { ref.invoke(this, $method_addEntryInclusionFilter_3, new Object[] {param}, 8924948678669204814L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addExtension(String, String, String)
    public void addExtension(String param, String param_1, String param_2) throws ServiceException, RemoteException {
        // The three Strings are sent in declaration order and matched by position on the server,
        // so reordering this array would silently swap their meaning.
        try { ref.invoke(this, $method_addExtension_4, new Object[] {param, param_1, param_2}, -8576251689251054743L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addFileMimeTypeExclusionFilter(String)
    public void addFileMimeTypeExclusionFilter(String param) throws RemoteException {
        // A null filter string is sent as null; this side performs no check or normalisation
        // before the call.
        try { ref.invoke(this, $method_addFileMimeTypeExclusionFilter_5, new Object[] {param}, -1196939891960534705L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addFileMimeTypeInclusionFilter(String)
    public void addFileMimeTypeInclusionFilter(String param) throws RemoteException {
        // Transport failures surface as RemoteException, rethrown untouched by the second catch,
        // so callers can tell connection problems apart from wrapped UnexpectedException cases.
        try { ref.invoke(this, $method_addFileMimeTypeInclusionFilter_6, new Object[] {param}, -3428042682123118398L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addKeyword(String)
    public void addKeyword(String param) throws ServiceException, RemoteException {
        // Declares ServiceException, so a service error raised remotely reaches the caller with
        // its own type through the third catch.
        try { ref.invoke(this, $method_addKeyword_7, new Object[] {param}, 4441610229541387665L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addNameValueExclusionFilter(String)
    public void addNameValueExclusionFilter(String param) throws RemoteException {
        // The filter travels as one String whatever its format; the stub does no parsing or
        // validation of it.
        try { ref.invoke(this, $method_addNameValueExclusionFilter_8, new Object[] {param}, -8414505837753483965L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addNameValueInclusionFilter(String)
    public void addNameValueInclusionFilter(String param) throws RemoteException {
        // Void call without ServiceException in its throws clause; whatever invoke returns is
        // ignored.
        try { ref.invoke(this, $method_addNameValueInclusionFilter_9, new Object[] {param}, 4318035821440210275L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addPermissions(List, List)
    public void addPermissions(List param, List param_1) throws ServiceException, RemoteException {
        // Both lists go in one request, first and second in that order, so the server receives
        // them together rather than in two round trips.
        try { ref.invoke(this, $method_addPermissions_10, new Object[] {param, param_1}, 4266949707165814556L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addRemark(RemarksInterface)
    public void addRemark(RemarksInterface param) throws ServiceException, RemoteException {
        // One remark per call, so adding several remarks costs one network round trip each.
        try { ref.invoke(this, $method_addRemark_11, new Object[] {param}, -2623873714300352524L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of addTransactionListener(MetadataInterface)
    public void addTransactionListener(MetadataInterface param) throws RemoteException {
        // If the listener passed in is itself a remote stub, RMI transmits its remote reference,
        // so the server can call back into the listener's own server object.
        try { ref.invoke(this, $method_addTransactionListener_12, new Object[] {param}, 886476503012509840L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of commit()
    public void commit() throws ServiceException, RemoteException {
        // No-argument void call with ServiceException declared, so a failed commit comes back with
        // that type rather than as UnexpectedException.
        try { ref.invoke(this, $method_commit_13, null, 8461082169793485964L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of copyTo(FolderInterface, String)
    public MetadataInterface copyTo(FolderInterface param, String param_1) throws ServiceException, RemoteException {
        // Declared before the try; the cast below runs inside it, so a ClassCastException from an
        // unexpected reply is rethrown unchanged by the RuntimeException catch.
        Object iObj;
        try { iObj = ref.invoke(this, $method_copyTo_14, new Object[] {param, param_1}, 6772617554510660057L);
        // A null reply passes the cast as null; an object of any other type raises
        // ClassCastException.
        return (MetadataInterface)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of delete()
    public void delete() throws ServiceException, RemoteException {
        // Sends no arguments. The stub keeps its RemoteRef afterwards, so later calls still target
        // the same remote object, and what they do then is decided by the server.
        try { ref.invoke(this, $method_delete_15, null, 5524676105212060426L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of entryExclusionFilters()
    public List entryExclusionFilters() throws RemoteException {
        Object iObj;
        // Declares only RemoteException; the List is cast without checking its elements, so their
        // types are whatever the server put in.
        try { iObj = ref.invoke(this, $method_entryExclusionFilters_16, null, -4776217971551065723L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of entryInclusionFilters()
    public List entryInclusionFilters() throws RemoteException {
        Object iObj;
        // If the returned List is not itself remote, it arrives as a deserialized copy, so
        // changing it here leaves the server's filters untouched.
        try { iObj = ref.invoke(this, $method_entryInclusionFilters_17, null, 1338653310984660824L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of fileMimeTypeExclusionFilters()
    public List fileMimeTypeExclusionFilters() throws RemoteException {
        Object iObj;
        // Read-only query with null as the argument array; a null reply is returned as null, not
        // turned into an empty list.
        try { iObj = ref.invoke(this, $method_fileMimeTypeExclusionFilters_18, null, -3877282427099581214L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of fileMimeTypeInclusionFilters()
    public List fileMimeTypeInclusionFilters() throws RemoteException {
        Object iObj;
        // Raw List cast; a mismatch in element type shows up later, when the caller casts an
        // element, not at this line.
        try { iObj = ref.invoke(this, $method_fileMimeTypeInclusionFilters_19, null, -1792551466534758256L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getAccessControls()
    public List getAccessControls() throws ServiceException, RemoteException {
        Object iObj;
        // Unlike the filter getters, this declares ServiceException, so a remote service failure
        // keeps its type on the way to the caller.
        try { iObj = ref.invoke(this, $method_getAccessControls_20, null, 2025869076689622458L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getArchiveReceiveBy()
    public String getArchiveReceiveBy() throws RemoteException {
        Object iObj;
        // The stub caches nothing, so each read is a fresh round trip and reflects any
        // setArchiveReceiveBy call that has already completed.
        try { iObj = ref.invoke(this, $method_getArchiveReceiveBy_21, null, -6909432163149323420L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getContentDestination()
    public ContentDestination getContentDestination() throws RemoteException {
        Object iObj;
        // Cast to ContentDestination; nothing from setContentDestination is kept locally, so the
        // value always comes from the server.
        try { iObj = ref.invoke(this, $method_getContentDestination_22, null, 2994106583277249837L);
        return (ContentDestination)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getCreateDate()
    public Date getCreateDate() throws ServiceException, RemoteException {
        Object iObj;
        // java.util.Date is not a remote type, so it arrives as a deserialized copy and changing
        // it locally has no effect on the stored date.
        try { iObj = ref.invoke(this, $method_getCreateDate_23, null, 8951706297049082161L);
        return (Date)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getDavUrlType()
    public String getDavUrlType() throws RemoteException {
        Object iObj;
        // Counterpart of setDavUrlType; both declare only RemoteException, so neither can hand a
        // ServiceException to the caller unwrapped.
        try { iObj = ref.invoke(this, $method_getDavUrlType_24, null, 7626664702032992039L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getDeliveryTransport()
    public String getDeliveryTransport() throws RemoteException {
        Object iObj;
        // Resolved from SubscriberInterface in the static block, but forwarded exactly like the
        // MetadataInterface getters.
        try { iObj = ref.invoke(this, $method_getDeliveryTransport_25, null, -6722936499391886963L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getDescription()
    public String getDescription() throws RemoteException {
        Object iObj;
        // Returns the String unchanged; with no ServiceException declared, a checked service error
        // would reach the caller wrapped in UnexpectedException.
        try { iObj = ref.invoke(this, $method_getDescription_26, null, 6422245352532609268L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getEmailFormat()
    public String getEmailFormat() throws RemoteException {
        Object iObj;
        // Counterpart of setEmailFormat; the format String is passed back exactly as received.
        try { iObj = ref.invoke(this, $method_getEmailFormat_27, null, 1252016418661606634L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getEntityKey()
    public String getEntityKey() throws IllegalStateException, ServiceException, RemoteException {
        Object iObj;
        // IllegalStateException in the throws clause is unchecked, so if the server throws one it
        // is caught by the first catch and reaches the caller as itself.
        try { iObj = ref.invoke(this, $method_getEntityKey_28, null, -4451258846044427579L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getEntityURL()
    public String getEntityURL() throws ServiceException, RemoteException {
        Object iObj;
        // Same pattern as getEntityKey, without IllegalStateException in the signature; a runtime
        // exception still passes through unchanged.
        try { iObj = ref.invoke(this, $method_getEntityURL_29, null, -7922427105319074282L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getExtensions()
    public List getExtensions() throws ServiceException, RemoteException {
        Object iObj;
        // The list of extensions that addExtension and removeExtension change one at a time; it is
        // read whole in one call.
        try { iObj = ref.invoke(this, $method_getExtensions_30, null, -6484744825045916060L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getGUID()
    public String getGUID() throws RemoteException {
        Object iObj;
        // Reads back what setGUID stored; only RemoteException is declared, matching the setter.
        try { iObj = ref.invoke(this, $method_getGUID_31, null, 3260985488095191836L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getIdentities()
    public List getIdentities() throws ServiceException, RemoteException {
        Object iObj;
        // Declares ServiceException, unlike most simple getters here, so a lookup failure on the
        // server keeps its type.
        try { iObj = ref.invoke(this, $method_getIdentities_32, null, 3284329200960785564L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getKeywords()
    public List getKeywords() throws RemoteException {
        Object iObj;
        // Returns the keyword List that addKeyword, removeKeyword and setKeywords modify on the
        // server; the result is a snapshot taken at call time.
        try { iObj = ref.invoke(this, $method_getKeywords_33, null, -232382517811083357L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getMail()
    public String getMail() throws RemoteException {
        Object iObj;
        // Counterpart of setMail; the String arrives unchanged, and a null reply is passed on as
        // null.
        try { iObj = ref.invoke(this, $method_getMail_34, null, -3603649723924205472L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getModifyDate()
    public Date getModifyDate() throws ServiceException, RemoteException {
        Object iObj;
        // Like getCreateDate, the Date is a serialized copy, and ServiceException is declared for
        // server-side failures.
        try { iObj = ref.invoke(this, $method_getModifyDate_35, null, -6340275859991883193L);
        return (Date)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getName()
    public String getName() throws RemoteException {
        Object iObj;
        // Reads back the value set by setName; neither call declares ServiceException.
        try { iObj = ref.invoke(this, $method_getName_36, null, 6317137956467216454L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getParentPath(String)
    public String getParentPath(String param) throws ServiceException, RemoteException {
        Object iObj;
        // The String argument goes in a one-element array and the reply is cast straight to
        // String, so a null reply stays null.
        try { iObj = ref.invoke(this, $method_getParentPath_37, new Object[] {param}, 7561765735949755548L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getParents()
    public List getParents() throws ServiceException, RemoteException {
        Object iObj;
        // Returns the parent list in one call, whereas getParent further down fetches a single
        // FolderInterface.
        try { iObj = ref.invoke(this, $method_getParents_38, null, -571488120429575443L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getPath(String)
    public String getPath(String param) throws ServiceException, RemoteException {
        Object iObj;
        // One String argument in, one String out; a ClassCastException from a reply of another
        // type passes through unchanged.
        try { iObj = ref.invoke(this, $method_getPath_39, new Object[] {param}, -7796083542636641799L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getPathUrl()
    public PathUrl getPathUrl() throws IllegalStateException, ServiceException, RemoteException {
        Object iObj;
        // Uses the no-argument getPathUrl Method field; sending it with an argument array would
        // not match that signature.
        try { iObj = ref.invoke(this, $method_getPathUrl_40, null, -8990921028060625775L);
        return (PathUrl)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getPathUrl(String)
    public PathUrl getPathUrl(String param) throws IllegalStateException, ServiceException, RemoteException {
        Object iObj;
        // Uses the String overload's Method field and wraps the argument in a one-element array;
        // the reply is cast to PathUrl as in the no-argument form.
        try { iObj = ref.invoke(this, $method_getPathUrl_41, new Object[] {param}, 8182582069456259985L);
        return (PathUrl)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getPaths(String)
    public List getPaths(String param) throws ServiceException, RemoteException {
        Object iObj;
        // Plural of getPath: same single String argument, but the reply is cast to List.
        try { iObj = ref.invoke(this, $method_getPaths_42, new Object[] {param}, 4691299650759510396L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getPermission(IdentityInterface, PermissionInterface)
    public PermissionInterface getPermission(IdentityInterface param, PermissionInterface param_1) throws ServiceException, RemoteException {
        Object iObj;
        // Identity and permission are sent together, in that order, and the reply is cast back to
        // PermissionInterface.
        try { iObj = ref.invoke(this, $method_getPermission_43, new Object[] {param, param_1}, -8612590569786759687L);
        return (PermissionInterface)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getPermissions(IdentityInterface)
    public List getPermissions(IdentityInterface param) throws ServiceException, RemoteException {
        Object iObj;
        // Single-identity overload, bound to the Method field resolved with one IdentityInterface
        // parameter.
        try { iObj = ref.invoke(this, $method_getPermissions_44, new Object[] {param}, 9174372858524116805L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getPermissions(IdentityInterface, String[])
    public List getPermissions(IdentityInterface param, String[] param_1) throws ServiceException, RemoteException {
        Object iObj;
        // The String array is sent as one argument element, not spread into separate elements, so
        // the array as a whole is the second parameter.
        try { iObj = ref.invoke(this, $method_getPermissions_45, new Object[] {param, param_1}, 1467122482621036163L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getPerson()
    public PersonInterface getPerson() throws RemoteException {
        Object iObj;
        // Cast to PersonInterface; the stub keeps no copy of what setPerson sent, so the value
        // always comes from the server.
        try { iObj = ref.invoke(this, $method_getPerson_46, null, 1777798908760736148L);
        return (PersonInterface)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getQueueName()
    public String getQueueName() throws RemoteException {
        Object iObj;
        // Reads back the queue name String that setQueueName sends; each call is a separate round
        // trip.
        try { iObj = ref.invoke(this, $method_getQueueName_47, null, 6059171112936934845L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getRemarksList()
    public List getRemarksList() throws ServiceException, RemoteException {
        Object iObj;
        // Declares ServiceException, while setRemarksList and addRemark change the same remote
        // list.
        try { iObj = ref.invoke(this, $method_getRemarksList_48, null, -2226885436011130726L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getReposId()
    public String getReposId() throws RemoteException {
        Object iObj;
        // Declares only RemoteException, whereas getReposKey just below also declares
        // ServiceException.
        try { iObj = ref.invoke(this, $method_getReposId_49, null, -6821354962582609225L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getReposKey()
    public String getReposKey() throws ServiceException, RemoteException {
        Object iObj;
        // Unlike getReposId, this signature includes ServiceException, which the third catch
        // rethrows unchanged.
        try { iObj = ref.invoke(this, $method_getReposKey_50, null, -129831054376263649L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getRepository()
    public RepositoryInterface getRepository() throws RemoteException {
        Object iObj;
        // Cast to RepositoryInterface; setRepository sends the value the other way.
        try { iObj = ref.invoke(this, $method_getRepository_51, null, -7853536929140648424L);
        return (RepositoryInterface)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getRepositoryEntity()
    public Object getRepositoryEntity() throws RemoteException {
        Object iObj;
        // Typed as plain Object, so the cast can never fail; callers must check the actual class
        // themselves.
        try { iObj = ref.invoke(this, $method_getRepositoryEntity_52, null, 7600504658432399519L);
        return (Object)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getSubscribedChannels()
    public List getSubscribedChannels() throws ServiceException, RemoteException {
        Object iObj;
        // Declares ServiceException and returns the channel List as received, with no element
        // checks.
        try { iObj = ref.invoke(this, $method_getSubscribedChannels_53, null, -4171168366346888447L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getTrackingId()
    public int getTrackingId() throws RemoteException {
        Object iObj;
        try { iObj = ref.invoke(this, $method_getTrackingId_54, null, -525969323502907592L);
        // The server's int arrives boxed as an Integer; intValue unwraps it, and a null reply
        // would throw NullPointerException here, which the first catch passes on unchanged.
        return ((Integer)iObj).intValue();
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of getType()
    public String getType() throws RemoteException {
        Object iObj;
        // Returns the type String as received; no ServiceException is declared.
        try { iObj = ref.invoke(this, $method_getType_55, null, 6339767745089472097L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of isAuthorized(String)
    public boolean isAuthorized(String param) throws ServiceException, RemoteException {
        Object iObj;
        try { iObj = ref.invoke(this, $method_isAuthorized_56, new Object[] {param}, -7458754144697034750L);
        // The Boolean reply is unwrapped to boolean; a null reply would raise
        // NullPointerException, which passes through the RuntimeException catch.
        return ((Boolean)iObj).booleanValue();
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of isLoggingEnabled(int, String)
    public boolean isLoggingEnabled(int param, String param_1) throws RemoteException {
        Object iObj;
        // The int is boxed with new Integer because the argument array holds only objects; the
        // Method field, resolved with Integer.TYPE, records that the parameter is a primitive int.
        try { iObj = ref.invoke(this, $method_isLoggingEnabled_57, new Object[] {new Integer(param), param_1}, 2969419144513885340L);
        return ((Boolean)iObj).booleanValue();
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of logMessage(int, String, String, Throwable)
    public void logMessage(int param, String param_1, String param_2, Throwable param_3) throws RemoteException {
        // The Throwable is sent as a serialized argument with the level and two Strings; if any
        // argument cannot be serialized, marshalling fails and the caller sees a RemoteException
        // subtype.
        try { ref.invoke(this, $method_logMessage_58, new Object[] {new Integer(param), param_1, param_2, param_3}, 906756488655417102L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of mapNameToFilesystem(int, String, String)
    public String mapNameToFilesystem(int param, String param_1, String param_2) throws RemoteException, IllegalArgumentException {
        Object iObj;
        // IllegalArgumentException is unchecked and passes through the first catch; the int is
        // boxed ahead of the two Strings, as in logMessage.
        try { iObj = ref.invoke(this, $method_mapNameToFilesystem_59, new Object[] {new Integer(param), param_1, param_2}, -2603739859729675193L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of mapUrlToFilesystem(int, String, String)
    public String mapUrlToFilesystem(int param, String param_1, String param_2) throws ServiceException, RemoteException, IllegalArgumentException {
        Object iObj;
        // Same argument layout as mapNameToFilesystem, but this one also declares
        // ServiceException, so that type is rethrown rather than wrapped.
        try { iObj = ref.invoke(this, $method_mapUrlToFilesystem_60, new Object[] {new Integer(param), param_1, param_2}, 6144668774629123352L);
        return (String)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of moveTo(FolderInterface)
    public void moveTo(FolderInterface param) throws ServiceException, RemoteException {
        // Only the target folder is sent; if it is a remote stub, its reference travels rather
        // than a copy of the folder.
        try { ref.invoke(this, $method_moveTo_61, new Object[] {param}, -2034902831626191285L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of nameValueExclusionFilters()
    public List nameValueExclusionFilters() throws RemoteException {
        Object iObj;
        // Returns the List of name/value exclusion filters; it is a copy unless the List itself is
        // remote.
        try { iObj = ref.invoke(this, $method_nameValueExclusionFilters_62, null, 5589124878063428433L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of nameValueInclusionFilters()
    public List nameValueInclusionFilters() throws RemoteException {
        Object iObj;
        // Inclusion counterpart of the call above, with its own Method field and opnum.
        try { iObj = ref.invoke(this, $method_nameValueInclusionFilters_63, null, -8927724217894835737L);
        return (List)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of newServiceObject()
    public Object newServiceObject() throws ServiceException, RemoteException {
        Object iObj;
        // Typed as Object like getRepositoryEntity, but this one declares ServiceException; the
        // cast to Object cannot fail.
        try { iObj = ref.invoke(this, $method_newServiceObject_64, null, -1437652691020425890L);
        return (Object)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of refresh()
    public void refresh() throws ServiceException, RemoteException {
        // No arguments; ServiceException is declared, so a failed refresh on the server keeps its
        // type.
        try { ref.invoke(this, $method_refresh_65, null, -1839555486148286050L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeAccessControl(AccessControlEntryInterface)
    public void removeAccessControl(AccessControlEntryInterface param) throws ServiceException, RemoteException {
        // Mirror of addAccessControl with the same single-entry argument and exception set.
        try { ref.invoke(this, $method_removeAccessControl_66, new Object[] {param}, -1527077961722529729L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeEntryExclusionFilter(String)
    public void removeEntryExclusionFilter(String param) throws RemoteException {
        // Declares only RemoteException, so a checked service error would be wrapped in
        // UnexpectedException.
        try { ref.invoke(this, $method_removeEntryExclusionFilter_67, new Object[] {param}, -8591864018007606074L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeEntryInclusionFilter(String)
    public void removeEntryInclusionFilter(String param) throws RemoteException {
        // Removes by the same String form that addEntryInclusionFilter sends; matching is done
        // remotely, not here.
        try { ref.invoke(this, $method_removeEntryInclusionFilter_68, new Object[] {param}, -5701129909516507248L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeFilters()
    public void removeFilters() throws ServiceException, RemoteException {
        // Uses the field with suffix 171; it takes no arguments and, unlike the single-filter
        // removers, declares ServiceException.
        try { ref.invoke(this, $method_removeFilters_171, null, -1742329535375531419L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeExtension(String)
    public void removeExtension(String param) throws ServiceException, RemoteException {
        // Takes one String, while addExtension takes three, so whatever identifies the extension
        // is left to the server to match.
        try { ref.invoke(this, $method_removeExtension_69, new Object[] {param}, -2243322018182452874L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeFileMimeTypeExclusionFilter(String)
    public void removeFileMimeTypeExclusionFilter(String param) throws RemoteException {
        // Mirror of addFileMimeTypeExclusionFilter, with the same single String and the same
        // RemoteException-only signature.
        try { ref.invoke(this, $method_removeFileMimeTypeExclusionFilter_70, new Object[] {param}, 589928557557147122L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeFileMimeTypeInclusionFilter(String)
    public void removeFileMimeTypeInclusionFilter(String param) throws RemoteException {
        // Inclusion counterpart of the call above; its Method field and opnum must both be the
        // inclusion ones.
        try { ref.invoke(this, $method_removeFileMimeTypeInclusionFilter_71, new Object[] {param}, 4333442554531953648L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeKeyword(String)
    public void removeKeyword(String param) throws RemoteException {
        // addKeyword declares ServiceException but this does not, so a ServiceException raised
        // here would reach the caller wrapped in UnexpectedException.
        try { ref.invoke(this, $method_removeKeyword_72, new Object[] {param}, -2945422562335956220L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeNameValueExclusionFilter(String)
    public void removeNameValueExclusionFilter(String param) throws RemoteException {
        // Mirror of addNameValueExclusionFilter; the String is sent untouched.
        try { ref.invoke(this, $method_removeNameValueExclusionFilter_73, new Object[] {param}, -478932836166159363L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removeNameValueInclusionFilter(String)
    public void removeNameValueInclusionFilter(String param) throws RemoteException {
        // Inclusion counterpart of the call above, with its own field and opnum.
        try { ref.invoke(this, $method_removeNameValueInclusionFilter_74, new Object[] {param}, 4183555821476192502L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of removePermissions(List, List)
    public void removePermissions(List param, List param_1) throws ServiceException, RemoteException {
        // Two Lists in the same order as addPermissions, so callers pairing the two calls should
        // pass matching arguments.
        try { ref.invoke(this, $method_removePermissions_75, new Object[] {param, param_1}, -1430451686368349931L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of rollback()
    public void rollback() throws ServiceException, RemoteException {
        // No-argument call like commit; ServiceException is declared, so a failed rollback keeps
        // its type.
        try { ref.invoke(this, $method_rollback_76, null, -2202008398766919932L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setArchiveReceiveBy(String)
    public void setArchiveReceiveBy(String param) throws RemoteException {
        // Stores the String on the server; getArchiveReceiveBy reads it back in a separate call.
        try { ref.invoke(this, $method_setArchiveReceiveBy_77, new Object[] {param}, -8109576132058895502L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setContentDestination(DirectoryInterface, String)
    public void setContentDestination(DirectoryInterface param, String param_1) throws RemoteException {
        // Directory and String go as two positional elements; no ServiceException is declared.
        try { ref.invoke(this, $method_setContentDestination_78, new Object[] {param, param_1}, 5511632250984377414L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setDavUrlType(String)
    public void setDavUrlType(String param) throws RemoteException {
        // Single String, RemoteException-only signature, like its getter.
        try { ref.invoke(this, $method_setDavUrlType_79, new Object[] {param}, -4278728929741898200L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setDeliveryTransport(String)
    public void setDeliveryTransport(String param) throws RemoteException {
        // Resolved from SubscriberInterface; the transport String is sent as given.
        try { ref.invoke(this, $method_setDeliveryTransport_80, new Object[] {param}, 3176030419055362925L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setDescription(String)
    public void setDescription(String param) throws RemoteException {
        // Stores the description remotely and returns nothing; no local copy is kept.
        try { ref.invoke(this, $method_setDescription_81, new Object[] {param}, 1187524813690193809L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setEmailFormat(String)
    public void setEmailFormat(String param) throws RemoteException {
        // The String is sent without local checks; an invalid format could only be rejected by the
        // server.
        try { ref.invoke(this, $method_setEmailFormat_82, new Object[] {param}, -2653661150947828450L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setGUID(String)
    public void setGUID(String param) throws RemoteException, IllegalStateException {
        // IllegalStateException is listed but unchecked, so if the server throws one it arrives
        // unchanged through the first catch.
        try { ref.invoke(this, $method_setGUID_83, new Object[] {param}, -8022097097633271269L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setKeywords(List)
    public void setKeywords(List param) throws ServiceException, RemoteException {
        // Replaces the list in one call, unlike addKeyword and removeKeyword; ServiceException is
        // declared.
        try { ref.invoke(this, $method_setKeywords_84, new Object[] {param}, -1309350114524522354L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setMail(String)
    public void setMail(String param) throws RemoteException {
        // Sends the mail String as given; getMail reads it back.
        try { ref.invoke(this, $method_setMail_85, new Object[] {param}, 1737063264999487635L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setName(String)
    public void setName(String param) throws RemoteException {
        // Sends the name as given; it is the value getName returns later.
        try { ref.invoke(this, $method_setName_86, new Object[] {param}, 1344297395548290975L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setPermission(IdentityInterface, PermissionInterface)
    public void setPermission(IdentityInterface param, PermissionInterface param_1) throws ServiceException, RemoteException {
        // Same argument pair as getPermission, but this sends a value rather than reading one
        // back.
        try { ref.invoke(this, $method_setPermission_87, new Object[] {param, param_1}, -2638986286967711250L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setPerson(PersonInterface)
    public void setPerson(PersonInterface param) throws RemoteException {
        // If the person object is not remote, the server keeps a serialized copy, so later local
        // edits to it are not seen.
        try { ref.invoke(this, $method_setPerson_88, new Object[] {param}, 8820918730334585695L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setQueueName(String)
    public void setQueueName(String param) throws RemoteException {
        // Sends the queue name String; the message queue object itself is set through
        // setMessageQueue.
        try { ref.invoke(this, $method_setQueueName_89, new Object[] {param}, -2006782600358508029L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setRemarksList(List)
    public void setRemarksList(List param) throws ServiceException, RemoteException {
        // Replaces the whole remarks list in one call; ServiceException is declared.
        try { ref.invoke(this, $method_setRemarksList_90, new Object[] {param}, 3751382643998809091L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of setRepository(RepositoryInterface)
    public void setRepository(RepositoryInterface param) throws IllegalStateException, RemoteException {
        // IllegalStateException is listed but unchecked; the repository argument is sent as the
        // only element.
        try { ref.invoke(this, $method_setRepository_91, new Object[] {param}, 120275404863820594L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of startTransaction()
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        Object iObj;
        // Returns a MetadataInterface, which may be another remote stub; commit and rollback take
        // no arguments, so they act on whatever object the caller invokes them on.
        try { iObj = ref.invoke(this, $method_startTransaction_92, null, 5812944659680767189L);
        return (MetadataInterface)iObj;
        }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of transactionEvent(MetadataInterface)
    public void transactionEvent(MetadataInterface param) throws RemoteException {
        // Takes a MetadataInterface like addTransactionListener; declares only RemoteException.
        try { ref.invoke(this, $method_transactionEvent_93, new Object[] {param}, -76357989635253374L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    // implementation of update()
    public void update() throws ServiceException, RemoteException {
        // Uses the field resolved at the very end of the static block; no arguments,
        // ServiceException declared.
        try { ref.invoke(this, $method_update_94, null, 1280084423979775606L); }
        catch (RuntimeException e) { throw e; }
        catch (RemoteException e) { throw e; }
        catch (ServiceException e) { throw e; }
        catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
    }

    /**
     * From here on the bodies use fully qualified types and explicit try blocks, but the catch
     * order and wrapping rule match the methods above.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Name and value go as two positional Strings.
            ref.invoke(this, $method_addAttribute_95, new Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // UnexpectedException keeps the original checked exception as its cause, so getCause()
            // recovers it.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The whole Map goes in one call; a non-remote map reaches the server as a serialized
            // copy.
            ref.invoke(this, $method_addAttributes_96, new Object[] {$param_0}, 7593328259419364732L);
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

    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One document per call; the reference or copy sent depends on whether the argument is
            // a remote object.
            ref.invoke(this, $method_addDocument_97, new Object[] {$param_0}, 4822487155378549369L);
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

    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Same single-argument shape as addDocument, for a GroupInterface.
            ref.invoke(this, $method_addGroup_98, new Object[] {$param_0}, 3774210227220219229L);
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

    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends one SoftwareComponentInterface; removeImplementor takes the same type.
            ref.invoke(this, $method_addImplementor_99, new Object[] {$param_0}, 1741872414616178972L);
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

    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Uses the PropertyInterface overload's field; the four-String overload below has its
            // own.
            ref.invoke(this, $method_addObjectProperty_100, new Object[] {$param_0}, 3147741962029631144L);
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

    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The four Strings go in declaration order; swapping elements would change their
            // meaning on the server.
            ref.invoke(this, $method_addObjectProperty_101, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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

    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Its Method comes from PublicObjectInterface; a String and a ProcessorInterface are
            // sent in that order.
            ref.invoke(this, $method_addProcessorInterface_102, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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

    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One prompt per call; setPrompts replaces the whole list instead.
            ref.invoke(this, $method_addPrompt_103, new Object[] {$param_0}, -5621238586262955824L);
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

    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Adds one PropertySetInterface; getPropertySets returns the resulting list.
            ref.invoke(this, $method_addPropertySet_104, new Object[] {$param_0}, 5613244649059673661L);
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

    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends a Responsibility value; removeResponsibleParty takes the same type.
            ref.invoke(this, $method_addResponsibleParty_105, new Object[] {$param_0}, -2543694365363642190L);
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

    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Takes another MetadataInterface, sent as a remote reference if it is a stub.
            ref.invoke(this, $method_addUsedByPrototype_106, new Object[] {$param_0}, -7334246136105475606L);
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

    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments; ServiceException is declared, as for checkout and uncheckout.
            ref.invoke(this, $method_checkin_107, null, -8833240841754761330L);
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

    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Pairs with checkin and uncheckout; each is a separate no-argument remote call.
            ref.invoke(this, $method_checkout_108, null, 6153307880765361497L);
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

    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_109, new Object[] {$param_0}, -8632884651968850056L);
            // The Integer reply is unwrapped with intValue; a null reply would throw
            // NullPointerException here.
            return ((Integer) $result).intValue();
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

    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Deletes by name only; compare deleteAttributes for a batch.
            ref.invoke(this, $method_deleteAttribute_110, new Object[] {$param_0}, -7430859456983296692L);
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

    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the List of names in one call instead of one round trip per name.
            ref.invoke(this, $method_deleteAttributes_111, new Object[] {$param_0}, 5911159917882062437L);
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

    public void destroy() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException, so a checked service error from destroy is wrapped in
            // UnexpectedException.
            ref.invoke(this, $method_destroy_112, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the String value for the given name; a null reply is returned as null.
            Object $result = ref.invoke(this, $method_getAttribute_113, new Object[] {$param_0}, 2963675235010960570L);
            return (java.lang.String) $result;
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

    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Reply cast to Map; unless remote, it is a copy and edits to it stay local.
            Object $result = ref.invoke(this, $method_getAttributes_114, null, 763275660637133954L);
            return (java.util.Map) $result;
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

    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Method resolved on PublicObjectInterface; the reply is cast to
            // PublicObjectContainerInterface.
            Object $result = ref.invoke(this, $method_getContainer_115, null, -8081904522636727050L);
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result;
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

    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the document List that addDocument, removeDocument and setDocuments change.
            Object $result = ref.invoke(this, $method_getDocuments_116, null, 9220837545405194418L);
            return (java.util.List) $result;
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

    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the group List maintained by addGroup, removeGroup and setGroups.
            Object $result = ref.invoke(this, $method_getGroups_117, null, -563451600141922064L);
            return (java.util.List) $result;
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

    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Method resolved on PublicObjectInterface; returns the identifier as a String.
            Object $result = ref.invoke(this, $method_getIdentifier_118, null, -8978735495292764410L);
            return (java.lang.String) $result;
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

    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the List changed by addImplementor and removeImplementor.
            Object $result = ref.invoke(this, $method_getImplementors_119, null, -1342738320897971246L);
            return (java.util.List) $result;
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

    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns a String; checkout and checkin are separate calls, and nothing here ties
            // them together.
            Object $result = ref.invoke(this, $method_getLockedBy_120, null, 5286113507560349541L);
            return (java.lang.String) $result;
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

    public com.ralnoro.services.information.metadata.MessageQueueInterface getMessageQueue() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No-argument overload; the boolean overload below has its own Method field and opnum.
            Object $result = ref.invoke(this, $method_getMessageQueue_121, null, 547014719897017591L);
            return (com.ralnoro.services.information.metadata.MessageQueueInterface) $result;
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

    public com.ralnoro.services.information.metadata.MessageQueueInterface getMessageQueue(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Boolean.valueOf boxes the primitive for the argument array; the Method field records
            // the primitive type.
            Object $result = ref.invoke(this, $method_getMessageQueue_122, new Object[] {Boolean.valueOf($param_0)}, 2139900069136145764L);
            return (com.ralnoro.services.information.metadata.MessageQueueInterface) $result;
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

    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the List built up by the two addObjectProperty overloads and
            // removeObjectProperty.
            Object $result = ref.invoke(this, $method_getObjectProperties_123, null, 3790727268128200946L);
            return (java.util.List) $result;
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

    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Method resolved on PublicObjectInterface; java.net.URI is serializable, so a copy
            // arrives.
            Object $result = ref.invoke(this, $method_getObjectURI_124, null, -3389451203774971578L);
            return (java.net.URI) $result;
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

    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns a single FolderInterface, unlike getParents, which returns a List.
            Object $result = ref.invoke(this, $method_getParent_125, null, -5999348778138833175L);
            return (com.ralnoro.services.information.metadata.FolderInterface) $result;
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

    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns a List of names; getVersion takes a String and returns a MetadataInterface.
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_126, null, 7204703858847556635L);
            return (java.util.List) $result;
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

    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Cast to PropertyGroupInterface; setPrimaryPropertyGroup sends the value the other
            // way.
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_127, null, -8221239679697376077L);
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) $result;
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

    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Method from PublicObjectInterface; the String argument is the key passed to
            // addProcessorInterface as its first parameter.
            Object $result = ref.invoke(this, $method_getProcessorInterface_128, new Object[] {$param_0}, 803625468217054639L);
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) $result;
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

    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns one BaseOMRPromptInterface, whereas getPrompts returns the List.
            Object $result = ref.invoke(this, $method_getPrompt_129, null, -254650822067647184L);
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result;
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

    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // List counterpart of getPrompt; setPrompts replaces it.
            Object $result = ref.invoke(this, $method_getPrompts_130, null, -1197915598759181214L);
            return (java.util.List) $result;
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

    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the property bag; updateFromBag sends one back.
            Object $result = ref.invoke(this, $method_getPropertyBag_131, null, -8895282352666817743L);
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result;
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

    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the List maintained by addPropertySet and removePropertySet.
            Object $result = ref.invoke(this, $method_getPropertySets_132, null, -8924469251878218100L);
            return (java.util.List) $result;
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

    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException, unlike most getters in this half.
            Object $result = ref.invoke(this, $method_getRepositoryName_133, null, -3871187540895422399L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the List maintained by addResponsibleParty and removeResponsibleParty.
            Object $result = ref.invoke(this, $method_getResponsibleParties_134, null, -2103850685834747036L);
            return (java.util.List) $result;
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

    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_135, null, 905183520575560769L);
            // The Integer reply is unwrapped; getState declares only RemoteException, so a null
            // reply's NullPointerException is the only local failure.
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Method from PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
            Object $result = ref.invoke(this, $method_getTypeDescriptor_136, null, 5399179324629519242L);
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result;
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

    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            // Cast to com.ralnoro.util.UsageVersion; only RemoteException is declared.
            Object $result = ref.invoke(this, $method_getUsageVersion_137, null, -3157196169784891574L);
            return (com.ralnoro.util.UsageVersion) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the List maintained by addUsedByPrototype and removeUsedByPrototype.
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_138, null, -871703469105856936L);
            return (java.util.List) $result;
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

    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Reads back what setUsingPrototype sent, as a MetadataInterface.
            Object $result = ref.invoke(this, $method_getUsingPrototype_139, null, 386345585017377701L);
            return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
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

    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The String argument selects the version; the reply is cast to MetadataInterface.
            Object $result = ref.invoke(this, $method_getVersion_140, new Object[] {$param_0}, -3946630260179826853L);
            return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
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

    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            // Boolean reply unwrapped; a null reply would raise NullPointerException.
            Object $result = ref.invoke(this, $method_isCompatible_141, null, 4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            // Reports whether the object is flagged deleted; setDeleted is a separate call.
            Object $result = ref.invoke(this, $method_isDeleted_142, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            // Reads the state that destroy changes; the reply is unwrapped like the other boolean
            // queries.
            Object $result = ref.invoke(this, $method_isDestroyed_143, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Unlike the other boolean queries here, this declares ServiceException.
            Object $result = ref.invoke(this, $method_isObjectAlive_144, null, 8154455009868232890L);
            return ((Boolean) $result).booleanValue();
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

    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException; the Boolean reply is unwrapped.
            Object $result = ref.invoke(this, $method_isReadCompatible_145, null, -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirror of addDocument; ServiceException is declared.
            ref.invoke(this, $method_removeDocument_146, new Object[] {$param_0}, -8852048399202075089L);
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

    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirror of addGroup; the same GroupInterface type is sent.
            ref.invoke(this, $method_removeGroup_147, new Object[] {$param_0}, -3912787000550096482L);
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

    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirror of addImplementor.
            ref.invoke(this, $method_removeImplementor_148, new Object[] {$param_0}, -1666983456099424359L);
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

    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Removes by PropertyInterface; there is no four-String remove overload.
            ref.invoke(this, $method_removeObjectProperty_149, new Object[] {$param_0}, -2621398246677781241L);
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

    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirror of addPrompt.
            ref.invoke(this, $method_removePrompt_150, new Object[] {$param_0}, 531244550902390795L);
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

    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirror of addPropertySet.
            ref.invoke(this, $method_removePropertySet_151, new Object[] {$param_0}, 6915855289119908557L);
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

    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirror of addResponsibleParty.
            ref.invoke(this, $method_removeResponsibleParty_152, new Object[] {$param_0}, -1354786829323652222L);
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

    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirror of addUsedByPrototype.
            ref.invoke(this, $method_removeUsedByPrototype_153, new Object[] {$param_0}, 2762497933218791917L);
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

    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Name and value go as positional Strings, like addAttribute.
            ref.invoke(this, $method_setAttribute_154, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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

    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the whole Map in one call, like addAttributes.
            ref.invoke(this, $method_setAttributes_155, new Object[] {$param_0}, 8200640145628384533L);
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

    public void setDeleted() throws java.rmi.RemoteException {
        try {
            // No-argument flag setter; isDeleted reads the result back.
            ref.invoke(this, $method_setDeleted_156, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Replaces the document List in one call.
            ref.invoke(this, $method_setDocuments_157, new Object[] {$param_0}, 4887713659993296414L);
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

    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Replaces the extension List in one call, unlike addExtension.
            ref.invoke(this, $method_setExtensions_158, new Object[] {$param_0}, -8569115626697169622L);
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

    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Replaces the group List in one call.
            ref.invoke(this, $method_setGroups_159, new Object[] {$param_0}, -9212897321217132214L);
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

    public void setMessageQueue(com.ralnoro.services.information.metadata.MessageQueueInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Method from SubscriberInterface; sends the queue that getMessageQueue later returns.
            ref.invoke(this, $method_setMessageQueue_160, new Object[] {$param_0}, 6400844173436689713L);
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

    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Replaces the object property List in one call.
            ref.invoke(this, $method_setObjectProperties_161, new Object[] {$param_0}, 1537039905971296981L);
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

    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the PropertyGroupInterface read by getPrimaryPropertyGroup.
            ref.invoke(this, $method_setPrimaryPropertyGroup_162, new Object[] {$param_0}, 5357499094413990366L);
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

    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sets a single prompt, read back by getPrompt.
            ref.invoke(this, $method_setPrompt_163, new Object[] {$param_0}, -7486118938728724040L);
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

    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Replaces the prompt List read by getPrompts.
            ref.invoke(this, $method_setPrompts_164, new Object[] {$param_0}, -2684518266735598211L);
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

    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the MetadataInterface that getUsingPrototype returns later.
            ref.invoke(this, $method_setUsingPrototype_165, new Object[] {$param_0}, 8836526354904243383L);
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

    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            // The byte array reply is cast directly; it is a serialized copy, so editing it does
            // not affect the server.
            Object $result = ref.invoke(this, $method_toByteArray_166, null, 8118768722891900725L);
            return (byte[]) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Pairs with checkout; no arguments, ServiceException declared.
            ref.invoke(this, $method_uncheckout_167, null, -5716341387863267811L);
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

    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends a PropertyBagInterface, the type getPropertyBag returns.
            ref.invoke(this, $method_updateFromBag_168, new Object[] {$param_0}, 7833742152936447566L);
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

    public com.ralnoro.services.ServiceException validate(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws java.rmi.RemoteException {
        try {
            // The ServiceException is an ordinary return value here, cast from the reply; only
            // RemoteException is declared, so a thrown checked exception would still be wrapped.
            Object $result = ref.invoke(this, $method_validate_169, new Object[] {$param_0}, 5112466928819061686L);
            return (com.ralnoro.services.ServiceException) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No-argument call; its Method field was resolved from MetadataInterface.
            ref.invoke(this, $method_version_170, null, 8832550225779068552L);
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
