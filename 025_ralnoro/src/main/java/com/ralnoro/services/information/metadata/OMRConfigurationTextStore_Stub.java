package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub: each call is forwarded to a remote object through the stub's RemoteRef
 * rather than run locally. Because it extends RemoteStub, instances are serializable and carry
 * that reference with them. The class is final and lists every remote interface the server object
 * exports, so a caller can cast the stub to any of them.
 */
public final class OMRConfigurationTextStore_Stub extends RemoteStub
        implements ConfigurationXMLTextStoreInterface,
        TextStoreInterface,
        PublicObjectInterface,
        MetadataInterface,
        Remote {
    /**
     * Stub and client must agree on this value when stubs are serialized between JVMs; changing it
     * makes streams written with the other value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One static Method handle per remote operation, shared by all instances of this stub. The
     * numeric suffix gives each handle a unique name, so overloads of one operation get separate
     * fields. Renumbering or reordering these fields must be done consistently everywhere they are
     * referenced, since a handle bound to the wrong signature would send a call to the wrong
     * remote method.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addEnumerationItem_5;
    private static Method $method_addExtension_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    /**
     * Two handles for addObjectProperty: these are distinct overloads, and each needs its own
     * Method so the matching signature is used on the remote side.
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
    private static Method $method_getContainer_32;
    private static Method $method_getCreateDate_33;
    private static Method $method_getDescription_34;
    private static Method $method_getDocuments_35;
    private static Method $method_getEntityKey_36;
    private static Method $method_getEntityURL_37;
    private static Method $method_getEnumerationItems_38;
    /**
     * getEnumerationTextLabels appears twice, 39 and 40, because the interface overloads it; the
     * same holds for the other adjacent pairs with one base name.
     */
    private static Method $method_getEnumerationTextLabels_39;
    private static Method $method_getEnumerationTextLabels_40;
    private static Method $method_getEnumerationValues_41;
    private static Method $method_getEnumerationValuesLabelsMap_42;
    private static Method $method_getExtensions_43;
    private static Method $method_getGUID_44;
    private static Method $method_getGroups_45;
    private static Method $method_getIdentifier_46;
    private static Method $method_getIdentities_47;
    private static Method $method_getImplementors_48;
    private static Method $method_getIntegerRange_49;
    private static Method $method_getIntegerRangeIncrement_50;
    private static Method $method_getIntegerRangeMaximum_51;
    private static Method $method_getIntegerRangeMinimum_52;
    private static Method $method_getKeywords_53;
    private static Method $method_getLockedBy_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getNumericRange_57;
    private static Method $method_getNumericRangeIncrement_58;
    private static Method $method_getNumericRangeMaximum_59;
    private static Method $method_getNumericRangeMinimum_60;
    private static Method $method_getObjectProperties_61;
    private static Method $method_getObjectURI_62;
    private static Method $method_getParent_63;
    private static Method $method_getParentPath_64;
    private static Method $method_getParents_65;
    private static Method $method_getPath_66;
    /**
     * getPathUrl has two overloads as well; pick the handle whose parameter types match the
     * caller's arguments, not merely the name.
     */
    private static Method $method_getPathUrl_67;
    private static Method $method_getPathUrl_68;
    private static Method $method_getPaths_69;
    private static Method $method_getPermission_70;
    /**
     * Two getPermissions handles, one per overload, for the same reason as above.
     */
    private static Method $method_getPermissions_71;
    private static Method $method_getPermissions_72;
    private static Method $method_getPreviousVersionNames_73;
    private static Method $method_getPrimaryPropertyGroup_74;
    private static Method $method_getProcessorInterface_75;
    private static Method $method_getPrompt_76;
    private static Method $method_getPrompts_77;
    private static Method $method_getPropertyBag_78;
    private static Method $method_getPropertySets_79;
    private static Method $method_getRemarksList_80;
    private static Method $method_getReposId_81;
    private static Method $method_getReposKey_82;
    private static Method $method_getRepository_83;
    private static Method $method_getRepositoryEntity_84;
    private static Method $method_getRepositoryName_85;
    private static Method $method_getResponsibleParties_86;
    private static Method $method_getSelectionRange_87;
    private static Method $method_getState_88;
    private static Method $method_getStringLengthMaximum_89;
    private static Method $method_getStringLengthMinimum_90;
    private static Method $method_getStringLengthRange_91;
    private static Method $method_getText_92;
    private static Method $method_getTextRole_93;
    private static Method $method_getTextType_94;
    private static Method $method_getTrackingId_95;
    private static Method $method_getType_96;
    private static Method $method_getTypeDescriptor_97;
    private static Method $method_getUsageVersion_98;
    private static Method $method_getUsedByPrototypes_99;
    private static Method $method_getUsingPrototype_100;
    private static Method $method_getVersion_101;
    private static Method $method_hasUniqueTextLabels_102;
    private static Method $method_isAuthorized_103;
    private static Method $method_isCompatible_104;
    private static Method $method_isDeleted_105;
    private static Method $method_isDestroyed_106;
    private static Method $method_isEnumerationOthersAllowed_107;
    private static Method $method_isEnumerationOthersAllowedSet_108;
    private static Method $method_isIntegerRangeIncrementSet_109;
    private static Method $method_isIntegerRangeMaximumSet_110;
    private static Method $method_isIntegerRangeMinimumSet_111;
    private static Method $method_isLoggingEnabled_112;
    private static Method $method_isNumericRangeIncrementSet_113;
    private static Method $method_isNumericRangeMaximumExclusive_114;
    private static Method $method_isNumericRangeMaximumSet_115;
    private static Method $method_isNumericRangeMinimumExclusive_116;
    private static Method $method_isNumericRangeMinimumSet_117;
    private static Method $method_isObjectAlive_118;
    private static Method $method_isReadCompatible_119;
    private static Method $method_logMessage_120;
    private static Method $method_mapNameToFilesystem_121;
    private static Method $method_mapUrlToFilesystem_122;
    private static Method $method_moveTo_123;
    private static Method $method_newServiceObject_124;
    private static Method $method_refresh_125;
    private static Method $method_removeAccessControl_126;
    private static Method $method_removeDocument_127;
    private static Method $method_removeEnumerationItem_128;
    private static Method $method_removeExtension_129;
    private static Method $method_removeGroup_130;
    private static Method $method_removeImplementor_131;
    private static Method $method_removeIntegerRange_132;
    private static Method $method_removeKeyword_133;
    private static Method $method_removeNumericRange_134;
    private static Method $method_removeNumericRangeMaximum_135;
    private static Method $method_removeNumericRangeMinimum_136;
    private static Method $method_removeObjectProperty_137;
    private static Method $method_removePermissions_138;
    private static Method $method_removePrompt_139;
    private static Method $method_removePropertySet_140;
    private static Method $method_removeResponsibleParty_141;
    private static Method $method_removeUsedByPrototype_142;
    private static Method $method_rollback_143;
    private static Method $method_setAttribute_144;
    private static Method $method_setAttributes_145;
    private static Method $method_setDeleted_146;
    private static Method $method_setDescription_147;
    private static Method $method_setDocuments_148;
    private static Method $method_setEnumerationData_149;
    private static Method $method_setEnumerationOptions_150;
    private static Method $method_setEnumerationOthersAllowed_151;
    private static Method $method_setExtensions_152;
    private static Method $method_setGUID_153;
    /**
     * Paired setIntegerRange and setNumericRange handles cover different parameter lists of one
     * operation; neither can stand in for the other.
     */
    private static Method $method_setGroups_154;
    private static Method $method_setIntegerRange_155;
    private static Method $method_setIntegerRange_156;
    private static Method $method_setIntegerRangeIncrement_157;
    private static Method $method_setIntegerRangeMaximum_158;
    private static Method $method_setIntegerRangeMinimum_159;
    private static Method $method_setKeywords_160;
    private static Method $method_setName_161;
    private static Method $method_setNumericRange_162;
    private static Method $method_setNumericRange_163;
    private static Method $method_setNumericRangeExclusive_164;
    private static Method $method_setNumericRangeIncrement_165;
    private static Method $method_setNumericRangeMaximum_166;
    private static Method $method_setNumericRangeMaximumExclusive_167;
    private static Method $method_setNumericRangeMinimum_168;
    private static Method $method_setNumericRangeMinimumExclusive_169;
    private static Method $method_setObjectProperties_170;
    private static Method $method_setPermission_171;
    private static Method $method_setPrimaryPropertyGroup_172;
    private static Method $method_setPrompt_173;
    private static Method $method_setPrompts_174;
    private static Method $method_setRemarksList_175;
    private static Method $method_setRepository_176;
    private static Method $method_setSelectionRange_177;
    private static Method $method_setStringLengthMaximum_178;
    /**
     * The spelling "Mimimum" here is matched against the remote interface by name; changing it on
     * one side only leaves this handle unable to resolve.
     */
    private static Method $method_setStringLengthMimimum_179;
    /**
     * Two setStringLengthRange handles, again one per overload.
     */
    private static Method $method_setStringLengthRange_180;
    private static Method $method_setStringLengthRange_181;
    private static Method $method_setText_182;
    private static Method $method_setTextRole_183;
    private static Method $method_setTextType_184;
    private static Method $method_setUsingPrototype_185;
    private static Method $method_startTransaction_186;
    /**
     * Arguments and return values of every remote call, including this one, cross the wire by RMI
     * serialization, so each must be Serializable or itself a Remote object exported by the
     * server.
     */
    private static Method $method_toByteArray_187;
    private static Method $method_transactionEvent_188;
    private static Method $method_uncheckout_189;
    private static Method $method_update_190;
    private static Method $method_updateFromBag_191;
    private static Method $method_version_192;
}
