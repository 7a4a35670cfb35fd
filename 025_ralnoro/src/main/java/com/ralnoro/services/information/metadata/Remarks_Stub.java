package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/*
 * Generated remote stub class. It declares the reflective Method handles for the
 * remote operations and cached Class handles.
 */
public final class Remarks_Stub
extends RemoteStub
implements RemarksInterface, PublicObjectInterface, MetadataInterface,  Remote
{
    /**
     * Serialization compares this value between the stub class that writes an instance and the one
     * that reads it. Changing it makes stubs written under the old value unreadable, so change it
     * only when the serialized form is meant to break.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One static Method handle per remote operation, shared by every instance of the stub. The
     * numeric suffix is a running index over the operations sorted by name, from 0 for add up to
     * 155 for version. It keeps each field name unique. Inserting an operation in the middle
     * shifts every later suffix, so any code that refers to these fields by name must be
     * renumbered with it.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addComment_4;
    private static java.lang.reflect.Method $method_addDocument_5;
    private static java.lang.reflect.Method $method_addExtension_6;
    private static java.lang.reflect.Method $method_addGroup_7;
    private static java.lang.reflect.Method $method_addImplementor_8;
    private static java.lang.reflect.Method $method_addKeyword_9;
    /**
     * Two overloads of addNoteTextStore share a name, so only the suffix tells them apart: 10 and
     * 11. Each handle must hold the overload whose parameter types match the call that uses it.
     * Swapping them would send arguments to the wrong remote signature.
     */
    private static java.lang.reflect.Method $method_addNoteTextStore_10;
    private static java.lang.reflect.Method $method_addNoteTextStore_11;
    /**
     * addObjectProperty is overloaded as well, with suffixes 12 and 13. The same pairing rule as
     * addNoteTextStore applies.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_12;
    private static java.lang.reflect.Method $method_addObjectProperty_13;
    private static java.lang.reflect.Method $method_addPermissions_14;
    private static java.lang.reflect.Method $method_addProcessorInterface_15;
    private static java.lang.reflect.Method $method_addPrompt_16;
    private static java.lang.reflect.Method $method_addPropertySet_17;
    private static java.lang.reflect.Method $method_addReferral_18;
    private static java.lang.reflect.Method $method_addRemark_19;
    private static java.lang.reflect.Method $method_addResponsibleParty_20;
    private static java.lang.reflect.Method $method_addTransactionListener_21;
    private static java.lang.reflect.Method $method_addUsedByPrototype_22;
    private static java.lang.reflect.Method $method_checkin_23;
    private static java.lang.reflect.Method $method_checkout_24;
    private static java.lang.reflect.Method $method_clear_25;
    private static java.lang.reflect.Method $method_commit_26;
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
    private static java.lang.reflect.Method $method_getComment_37;
    private static java.lang.reflect.Method $method_getComments_38;
    private static java.lang.reflect.Method $method_getContainer_39;
    private static java.lang.reflect.Method $method_getCreateDate_40;
    private static java.lang.reflect.Method $method_getCreatedBy_41;
    private static java.lang.reflect.Method $method_getDescription_42;
    private static java.lang.reflect.Method $method_getDocuments_43;
    private static java.lang.reflect.Method $method_getEntityKey_44;
    private static java.lang.reflect.Method $method_getEntityURL_45;
    private static java.lang.reflect.Method $method_getExtensions_46;
    private static java.lang.reflect.Method $method_getGUID_47;
    private static java.lang.reflect.Method $method_getGroups_48;
    private static java.lang.reflect.Method $method_getIdentifier_49;
    private static java.lang.reflect.Method $method_getIdentities_50;
    private static java.lang.reflect.Method $method_getImplementors_51;
    private static java.lang.reflect.Method $method_getKeywords_52;
    private static java.lang.reflect.Method $method_getLockedBy_53;
    private static java.lang.reflect.Method $method_getModifiedBy_54;
    private static java.lang.reflect.Method $method_getModifyDate_55;
    private static java.lang.reflect.Method $method_getName_56;
    private static java.lang.reflect.Method $method_getNoteTextStore_57;
    private static java.lang.reflect.Method $method_getNoteTextStores_58;
    private static java.lang.reflect.Method $method_getNoteTextStoresByRole_59;
    private static java.lang.reflect.Method $method_getObjectProperties_60;
    private static java.lang.reflect.Method $method_getObjectURI_61;
    private static java.lang.reflect.Method $method_getOwner_62;
    private static java.lang.reflect.Method $method_getParent_63;
    private static java.lang.reflect.Method $method_getParentPath_64;
    private static java.lang.reflect.Method $method_getParents_65;
    private static java.lang.reflect.Method $method_getPath_66;
    private static java.lang.reflect.Method $method_getPathUrl_67;
    private static java.lang.reflect.Method $method_getPaths_68;
    private static java.lang.reflect.Method $method_getPermission_69;
    /**
     * getPermissions appears twice, as 70 and 71, and getStarted appears twice, as 87 and 88. Like
     * the other overloads, each handle is bound to one parameter list and the two are not
     * interchangeable.
     */
    private static java.lang.reflect.Method $method_getPermissions_70;
    private static java.lang.reflect.Method $method_getPermissions_71;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_72;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_73;
    private static java.lang.reflect.Method $method_getProcessorInterface_74;
    private static java.lang.reflect.Method $method_getPrompt_75;
    private static java.lang.reflect.Method $method_getPrompts_76;
    private static java.lang.reflect.Method $method_getProperty_77;
    private static java.lang.reflect.Method $method_getPropertyBag_78;
    private static java.lang.reflect.Method $method_getPropertySets_79;
    private static java.lang.reflect.Method $method_getRemarksList_80;
    private static java.lang.reflect.Method $method_getReposId_81;
    private static java.lang.reflect.Method $method_getReposKey_82;
    private static java.lang.reflect.Method $method_getRepository_83;
    private static java.lang.reflect.Method $method_getRepositoryEntity_84;
    private static java.lang.reflect.Method $method_getRepositoryName_85;
    private static java.lang.reflect.Method $method_getResponsibleParties_86;
    private static java.lang.reflect.Method $method_getStarted_87;
    private static java.lang.reflect.Method $method_getStarted_88;
    private static java.lang.reflect.Method $method_getState_89;
    private static java.lang.reflect.Method $method_getThreadId_90;
    private static java.lang.reflect.Method $method_getTopic_91;
    private static java.lang.reflect.Method $method_getTrackingId_92;
    private static java.lang.reflect.Method $method_getType_93;
    private static java.lang.reflect.Method $method_getTypeDescriptor_94;
    private static java.lang.reflect.Method $method_getUsageVersion_95;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_96;
    private static java.lang.reflect.Method $method_getUsingPrototype_97;
    private static java.lang.reflect.Method $method_getVersion_98;
    /**
     * The is* handles follow the same alphabetical numbering. Renaming an operation can move it to
     * another position in the list, and that changes the suffix of every field after it.
     */
    private static java.lang.reflect.Method $method_isAuthorized_99;
    private static java.lang.reflect.Method $method_isCompatible_100;
    private static java.lang.reflect.Method $method_isDeleted_101;
    private static java.lang.reflect.Method $method_isDestroyed_102;
    private static java.lang.reflect.Method $method_isLoggingEnabled_103;
    private static java.lang.reflect.Method $method_isObjectAlive_104;
    private static java.lang.reflect.Method $method_isReadCompatible_105;
    private static java.lang.reflect.Method $method_logMessage_106;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_107;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_108;
    private static java.lang.reflect.Method $method_moveTo_109;
    private static java.lang.reflect.Method $method_newServiceObject_110;
    private static java.lang.reflect.Method $method_refresh_111;
    private static java.lang.reflect.Method $method_removeAccessControl_112;
    private static java.lang.reflect.Method $method_removeDocument_113;
    private static java.lang.reflect.Method $method_removeExtension_114;
    private static java.lang.reflect.Method $method_removeGroup_115;
    private static java.lang.reflect.Method $method_removeImplementor_116;
    private static java.lang.reflect.Method $method_removeKeyword_117;
    private static java.lang.reflect.Method $method_removeNoteTextStore_118;
    private static java.lang.reflect.Method $method_removeObjectProperty_119;
    private static java.lang.reflect.Method $method_removePermissions_120;
    private static java.lang.reflect.Method $method_removePrompt_121;
    private static java.lang.reflect.Method $method_removePropertySet_122;
    private static java.lang.reflect.Method $method_removeResponsibleParty_123;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_124;
    private static java.lang.reflect.Method $method_rollback_125;
    private static java.lang.reflect.Method $method_setAttribute_126;
    private static java.lang.reflect.Method $method_setAttributes_127;
    private static java.lang.reflect.Method $method_setDeleted_128;
    private static java.lang.reflect.Method $method_setDescription_129;
    private static java.lang.reflect.Method $method_setDocuments_130;
    private static java.lang.reflect.Method $method_setExtensions_131;
    private static java.lang.reflect.Method $method_setGUID_132;
    private static java.lang.reflect.Method $method_setGroups_133;
    private static java.lang.reflect.Method $method_setKeywords_134;
    private static java.lang.reflect.Method $method_setName_135;
    private static java.lang.reflect.Method $method_setNoteTextStores_136;
    private static java.lang.reflect.Method $method_setObjectProperties_137;
    private static java.lang.reflect.Method $method_setOwner_138;
    private static java.lang.reflect.Method $method_setPermission_139;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_140;
    private static java.lang.reflect.Method $method_setPrompt_141;
    private static java.lang.reflect.Method $method_setPrompts_142;
    private static java.lang.reflect.Method $method_setProperty_143;
    private static java.lang.reflect.Method $method_setRemarksList_144;
    private static java.lang.reflect.Method $method_setRepository_145;
    private static java.lang.reflect.Method $method_setThreadId_146;
    private static java.lang.reflect.Method $method_setTopic_147;
    private static java.lang.reflect.Method $method_setUsingPrototype_148;
    /**
     * startTransaction, transactionEvent and addTransactionListener are separate operations with
     * separate handles. Nothing in this class ties their ordering together; each is numbered only
     * by its name.
     */
    private static java.lang.reflect.Method $method_startTransaction_149;
    private static java.lang.reflect.Method $method_toByteArray_150;
    private static java.lang.reflect.Method $method_transactionEvent_151;
    private static java.lang.reflect.Method $method_uncheckout_152;
    private static java.lang.reflect.Method $method_update_153;
    private static java.lang.reflect.Method $method_updateFromBag_154;
    private static java.lang.reflect.Method $method_version_155;
    /**
     * Cached Class objects used as parameter or return types when the handles above are looked up.
     * The name encodes the fully qualified class with dots replaced by $. For example,
     * class$java$lang$String stands for java.lang.String. These fields are static and not final,
     * so their values are shared by all stubs in the same class loader.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$CommentInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$TextStoreInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$java$util$List;
    /**
     * PublicObjectInterface is cached here as a parameter type, and this stub also implements it.
     * That lets a stub be passed where a public object is expected without a separate wrapper
     * type.
     */
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$CommentFilterInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Array types use the JVM descriptor form. Here array$Ljava$lang$String stands for String[],
     * written as [Ljava.lang.String; with the bracket dropped and dots and the semicolon turned
     * into $. A new array parameter type would need a field named in the same way.
     */
    static Class array$Ljava$lang$String;
    static Class class$java$text$DateFormat;
    /**
     * Throwable is cached because at least one operation takes a Throwable as an argument.
     * Removing that operation would make this handle unused, but keeping the field has no effect
     * on the remote calls.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$user$UserContextInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * The last cached type is PropertyBagInterface, for updateFromBag and getPropertyBag. A new
     * interface used in an operation signature needs its own field here, named in the same way as
     * the others.
     */
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
