/*
 * Lets a client use the Keyword remote type as if it were local: each method packs its arguments
 * into an Object array, boxing primitives, and passes them with a Method handle and a long literal
 * to the RemoteRef kept by the RemoteStub base class. The static block resolves all 236 handles
 * once, from the interfaces that declare them, before any method can run. A reply comes back as
 * Object and is cast or unboxed to the declared return type. RuntimeException and RemoteException,
 * and MdException where a method declares it, pass through unchanged, while any other exception is
 * wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote.impl;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link KeywordImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class KeywordImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.Keyword, java.rmi.Remote
{
    /**
     * Stream version of this stub class. RemoteStub is serializable, so a stub sent by value
     * between JVMs is read back only if both sides' copies of the class declare this same number;
     * a mismatch fails deserialization.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Reflective handles, one per remote operation and per overload, set by the static block below
     * and read by the method of the same name. The suffix runs from 0 to 235 in alphabetical order
     * of the operations, which keeps overloads such as getChanges_33 and getChanges_34 apart. No
     * code here assigns them after class initialization.
     */
    private static Method $method_addElementToChangeList_0;
    private static Method $method_addMdObjectListener_1;
    private static Method $method_clearChangeList_2;
    private static Method $method_closeUpdateMetadataXML_3;
    private static Method $method_createEmptyXML_4;
    private static Method $method_createObjectRefreshXML_5;
    private static Method $method_createObjectXML_6;
    private static Method $method_createObjectXML_7;
    private static Method $method_createUpdateAssociationXML_8;
    private static Method $method_createUpdateAssociationXML_9;
    private static Method $method_createUpdateSimpleXML_10;
    private static Method $method_delete_11;
    private static Method $method_dispose_12;
    private static Method $method_doCreateUpdateXML_13;
    private static Method $method_fireMdObjectModified_14;
    private static Method $method_getAccessControls_15;
    private static Method $method_getAccessControls_16;
    private static Method $method_getAssociatedObjects_17;
    private static Method $method_getAssociatedObjects_18;
    private static Method $method_getAssociatedObjects_19;
    private static Method $method_getAssociationNames_20;
    private static Method $method_getAssocs_21;
    private static Method $method_getAssocsWA_22;
    private static Method $method_getAttributeNames_23;
    private static Method $method_getAttrs_24;
    private static Method $method_getAttrsStates_25;
    private static Method $method_getAuthorizationUtil_26;
    private static Method $method_getCMetadataType_27;
    /**
     * getChangeList_28 and the other MdObjectBase handles mix with those from Root and
     * MdObjectBaseUtil; the order of the fields follows the names only, not the declaring
     * interface.
     */
    private static Method $method_getChangeList_28;
    private static Method $method_getChangeManagementState_29;
    private static Method $method_getChangeState_30;
    private static Method $method_getChangeStateMaxLength_31;
    private static Method $method_getChangeStateState_32;
    private static Method $method_getChanges_33;
    private static Method $method_getChanges_34;
    private static Method $method_getChgMgtExternalIdentityImportType_35;
    private static Method $method_getClientSideOnlyObject_36;
    private static Method $method_getCustomAssociations_37;
    private static Method $method_getCustomAssociations_38;
    private static Method $method_getDesc_39;
    private static Method $method_getDescMaxLength_40;
    private static Method $method_getDescState_41;
    private static Method $method_getDocuments_42;
    private static Method $method_getDocuments_43;
    private static Method $method_getExtensions_44;
    private static Method $method_getExtensions_45;
    private static Method $method_getExternalIdentities_46;
    private static Method $method_getExternalIdentities_47;
    private static Method $method_getFQID_48;
    private static Method $method_getFQIDState_49;
    private static Method $method_getGroups_50;
    private static Method $method_getGroups_51;
    private static Method $method_getId_52;
    private static Method $method_getIdState_53;
    private static Method $method_getImplementors_54;
    private static Method $method_getImplementors_55;
    private static Method $method_getKeywords_56;
    private static Method $method_getKeywords_57;
    private static Method $method_getLocalizedAttributes_58;
    private static Method $method_getLocalizedAttributes_59;
    private static Method $method_getLockedBy_60;
    private static Method $method_getLockedByMaxLength_61;
    private static Method $method_getLockedByState_62;
    private static Method $method_getMdObjectAssociation_63;
    private static Method $method_getMetadataCreated_64;
    private static Method $method_getMetadataCreatedState_65;
    private static Method $method_getMetadataUpdated_66;
    private static Method $method_getMetadataUpdatedState_67;
    private static Method $method_getName_68;
    private static Method $method_getNameMaxLength_69;
    private static Method $method_getNameState_70;
    private static Method $method_getNotes_71;
    private static Method $method_getNotes_72;
    private static Method $method_getObjectStore_73;
    /**
     * The two getObjects handles, like the two setObjects handles further down, are the only ones
     * the static block resolves against Keyword itself.
     */
    private static Method $method_getObjects_74;
    private static Method $method_getObjects_75;
    private static Method $method_getPopulatedAssocs_76;
    private static Method $method_getPredAssociations_77;
    private static Method $method_getPrimaryPropertyGroup_78;
    private static Method $method_getPrimaryPropertyGroups_79;
    private static Method $method_getPrimaryPropertyGroups_80;
    private static Method $method_getPrompts_81;
    private static Method $method_getPrompts_82;
    private static Method $method_getProperties_83;
    private static Method $method_getProperties_84;
    private static Method $method_getPropertySets_85;
    private static Method $method_getPropertySets_86;
    private static Method $method_getReferencedObjects_87;
    private static Method $method_getReferencedObjects_88;
    private static Method $method_getRepositoryID_89;
    private static Method $method_getRequiredAssociations_90;
    private static Method $method_getResponsibleParties_91;
    private static Method $method_getResponsibleParties_92;
    private static Method $method_getSourceTransformations_93;
    private static Method $method_getSourceTransformations_94;
    private static Method $method_getSpecSourceTransformations_95;
    private static Method $method_getSpecSourceTransformations_96;
    private static Method $method_getSpecTargetTransformations_97;
    private static Method $method_getSpecTargetTransformations_98;
    private static Method $method_getState_99;
    private static Method $method_getTSObjectNamespace_100;
    private static Method $method_getTSObjectNamespaces_101;
    private static Method $method_getTSObjectNamespaces_102;
    private static Method $method_getTargetTransformations_103;
    private static Method $method_getTargetTransformations_104;
    private static Method $method_getTimestamps_105;
    private static Method $method_getTimestamps_106;
    private static Method $method_getTrees_107;
    private static Method $method_getTrees_108;
    private static Method $method_getUpdateSimpleSubstring_109;
    private static Method $method_getUpdateSimpleSubstring_110;
    private static Method $method_getUpdatedAttrs_111;
    private static Method $method_getUsageVersion_112;
    private static Method $method_getUsageVersionState_113;
    private static Method $method_getUsedByPrototypes_114;
    private static Method $method_getUsedByPrototypes_115;
    private static Method $method_getUsingPrototype_116;
    private static Method $method_getUsingPrototypes_117;
    private static Method $method_getUsingPrototypes_118;
    private static Method $method_getVariables_119;
    private static Method $method_getVariables_120;
    private static Method $method_getViewList_121;
    private static Method $method_initializePredObjects_122;
    private static Method $method_initializeRequiredObjects_123;
    private static Method $method_isAssociationRequired_124;
    private static Method $method_isCheckedOut_125;
    private static Method $method_isChgMgtNewObject_126;
    private static Method $method_isFetched_127;
    private static Method $method_isLocked_128;
    private static Method $method_isNewObject_129;
    private static Method $method_isPredAssociation_130;
    private static Method $method_objectModified_131;
    private static Method $method_removeElementFromChangeList_132;
    private static Method $method_removeMdObjectListener_133;
    private static Method $method_resetObject_134;
    private static Method $method_resetState_135;
    private static Method $method_resetStates_136;
    /**
     * Handles from setAccessControls_137 on belong to the setters; most come in pairs, a
     * one-argument form and a form with a trailing int, each with its own handle and its own hash.
     */
    private static Method $method_setAccessControls_137;
    private static Method $method_setAccessControls_138;
    private static Method $method_setAttrs_139;
    private static Method $method_setCMetadataType_140;
    private static Method $method_setChangeManagementTargetRepository_141;
    private static Method $method_setChangeState_142;
    private static Method $method_setChangeState_143;
    private static Method $method_setChangeStateState_144;
    private static Method $method_setChanges_145;
    private static Method $method_setChanges_146;
    private static Method $method_setChgMgtExternalIdentityImportType_147;
    private static Method $method_setClientSideOnlyObject_148;
    private static Method $method_setCustomAssociations_149;
    private static Method $method_setCustomAssociations_150;
    private static Method $method_setDesc_151;
    private static Method $method_setDesc_152;
    private static Method $method_setDescState_153;
    private static Method $method_setDocuments_154;
    private static Method $method_setDocuments_155;
    private static Method $method_setExtensions_156;
    private static Method $method_setExtensions_157;
    private static Method $method_setExternalIdentities_158;
    private static Method $method_setExternalIdentities_159;
    private static Method $method_setFQID_160;
    private static Method $method_setFQID_161;
    private static Method $method_setFQIDState_162;
    private static Method $method_setGroups_163;
    private static Method $method_setGroups_164;
    private static Method $method_setId_165;
    private static Method $method_setId_166;
    private static Method $method_setIdState_167;
    private static Method $method_setImplementors_168;
    private static Method $method_setImplementors_169;
    private static Method $method_setKeywords_170;
    private static Method $method_setKeywords_171;
    private static Method $method_setLocalizedAttributes_172;
    private static Method $method_setLocalizedAttributes_173;
    private static Method $method_setLockedBy_174;
    private static Method $method_setLockedBy_175;
    private static Method $method_setLockedByState_176;
    private static Method $method_setMdObjectAssociation_177;
    private static Method $method_setMetadataCreated_178;
    private static Method $method_setMetadataCreated_179;
    private static Method $method_setMetadataCreatedState_180;
    private static Method $method_setMetadataUpdated_181;
    private static Method $method_setMetadataUpdated_182;
    private static Method $method_setMetadataUpdatedState_183;
    private static Method $method_setName_184;
    private static Method $method_setName_185;
    private static Method $method_setNameState_186;
    private static Method $method_setNotes_187;
    private static Method $method_setNotes_188;
    private static Method $method_setObjectStore_189;
    private static Method $method_setObjects_190;
    private static Method $method_setObjects_191;
    private static Method $method_setPrimaryPropertyGroup_192;
    private static Method $method_setPrimaryPropertyGroups_193;
    private static Method $method_setPrimaryPropertyGroups_194;
    private static Method $method_setPrompts_195;
    private static Method $method_setPrompts_196;
    private static Method $method_setProperties_197;
    private static Method $method_setProperties_198;
    private static Method $method_setPropertySets_199;
    private static Method $method_setPropertySets_200;
    private static Method $method_setReferencedObjects_201;
    private static Method $method_setReferencedObjects_202;
    private static Method $method_setResponsibleParties_203;
    private static Method $method_setResponsibleParties_204;
    private static Method $method_setSourceTransformations_205;
    private static Method $method_setSourceTransformations_206;
    private static Method $method_setSpecSourceTransformations_207;
    private static Method $method_setSpecSourceTransformations_208;
    private static Method $method_setSpecTargetTransformations_209;
    private static Method $method_setSpecTargetTransformations_210;
    private static Method $method_setState_211;
    private static Method $method_setTSObjectNamespace_212;
    private static Method $method_setTSObjectNamespaces_213;
    private static Method $method_setTSObjectNamespaces_214;
    private static Method $method_setTargetTransformations_215;
    private static Method $method_setTargetTransformations_216;
    private static Method $method_setTimestamps_217;
    private static Method $method_setTimestamps_218;
    private static Method $method_setTrees_219;
    private static Method $method_setTrees_220;
    /**
     * setUsageVersion alone has four handles, 221 to 224, for the double and String forms, each
     * with and without a trailing int.
     */
    private static Method $method_setUsageVersion_221;
    private static Method $method_setUsageVersion_222;
    private static Method $method_setUsageVersion_223;
    private static Method $method_setUsageVersion_224;
    private static Method $method_setUsageVersionState_225;
    private static Method $method_setUsedByPrototypes_226;
    private static Method $method_setUsedByPrototypes_227;
    private static Method $method_setUsingPrototype_228;
    private static Method $method_setUsingPrototypes_229;
    private static Method $method_setUsingPrototypes_230;
    private static Method $method_setVariables_231;
    private static Method $method_setVariables_232;
    private static Method $method_touch_233;
    private static Method $method_updateAssnsIds_234;
    private static Method $method_updateMetadataAll_235;

    static {
        // All lookups share one try block, so the first signature that cannot be found stops class
        // initialization. Handles assigned before the failure are never used, because a class
        // whose initializer fails cannot be used afterwards.
        try {
            // Each handle comes from the interface that declares the method (MdObjectBase,
            // MdObjectBaseUtil, MdObjectBaseXML, Root or Keyword), with an exact array of
            // parameter types. getMethod matches those types exactly, so if a parameter in an
            // interface changes, the array here has to change with it.
            $method_addElementToChangeList_0 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("addElementToChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_addMdObjectListener_1 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("addMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            // An empty Class array selects the no-argument overload; the matching method then
            // passes null, not an empty array, as its argument list to invoke.
            $method_clearChangeList_2 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("clearChangeList", new Class[] {});
            $method_closeUpdateMetadataXML_3 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_createEmptyXML_4 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createEmptyXML", new Class[] {});
            $method_createObjectRefreshXML_5 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectRefreshXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class, boolean.class});
            $method_createObjectXML_6 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_createObjectXML_7 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class});
            $method_createUpdateAssociationXML_8 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", new Class[] {});
            $method_createUpdateAssociationXML_9 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.StringBuffer.class});
            $method_createUpdateSimpleXML_10 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateSimpleXML", new Class[] {});
            $method_delete_11 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("delete", new Class[] {});
            $method_dispose_12 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("dispose", new Class[] {});
            $method_doCreateUpdateXML_13 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("doCreateUpdateXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_fireMdObjectModified_14 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("fireMdObjectModified", new Class[] {com.ralnoro.metadata.remote.MdEvent.class});
            // Overloads differ only in their Class arrays: handle _15 takes no argument and _16
            // takes one boolean. Each handle pairs with its own hash literal in the matching
            // method.
            $method_getAccessControls_15 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {});
            $method_getAccessControls_16 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {boolean.class});
            $method_getAssociatedObjects_17 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class});
            $method_getAssociatedObjects_18 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class, java.lang.String.class});
            // Parameter classes are listed in declaration order; for this five-parameter overload
            // the boolean is third, and the stub method fills its argument array in that same
            // order.
            $method_getAssociatedObjects_19 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class, java.lang.String.class, boolean.class, java.lang.String.class, com.ralnoro.metadata.remote.CMetadata.class});
            $method_getAssociationNames_20 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociationNames", new Class[] {});
            $method_getAssocs_21 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssocs", new Class[] {});
            $method_getAssocsWA_22 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssocsWA", new Class[] {});
            $method_getAttributeNames_23 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttributeNames", new Class[] {});
            $method_getAttrs_24 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttrs", new Class[] {});
            $method_getAttrsStates_25 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttrsStates", new Class[] {});
            $method_getAuthorizationUtil_26 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAuthorizationUtil", new Class[] {});
            $method_getCMetadataType_27 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getCMetadataType", new Class[] {});
            $method_getChangeList_28 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getChangeList", new Class[] {});
            $method_getChangeManagementState_29 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getChangeManagementState", new Class[] {});
            $method_getChangeState_30 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeState", new Class[] {});
            $method_getChangeStateMaxLength_31 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeStateMaxLength", new Class[] {});
            $method_getChangeStateState_32 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeStateState", new Class[] {});
            $method_getChanges_33 = com.ralnoro.metadata.remote.Root.class.getMethod("getChanges", new Class[] {});
            $method_getChanges_34 = com.ralnoro.metadata.remote.Root.class.getMethod("getChanges", new Class[] {boolean.class});
            $method_getChgMgtExternalIdentityImportType_35 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType", new Class[] {});
            $method_getClientSideOnlyObject_36 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject", new Class[] {});
            $method_getCustomAssociations_37 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {});
            $method_getCustomAssociations_38 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {boolean.class});
            $method_getDesc_39 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDesc", new Class[] {});
            $method_getDescMaxLength_40 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescMaxLength", new Class[] {});
            $method_getDescState_41 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescState", new Class[] {});
            $method_getDocuments_42 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {});
            $method_getDocuments_43 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {boolean.class});
            $method_getExtensions_44 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {});
            $method_getExtensions_45 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {boolean.class});
            $method_getExternalIdentities_46 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {});
            $method_getExternalIdentities_47 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {boolean.class});
            $method_getFQID_48 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQID", new Class[] {});
            $method_getFQIDState_49 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQIDState", new Class[] {});
            $method_getGroups_50 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {});
            $method_getGroups_51 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {boolean.class});
            $method_getId_52 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getId", new Class[] {});
            $method_getIdState_53 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getIdState", new Class[] {});
            $method_getImplementors_54 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {});
            $method_getImplementors_55 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {boolean.class});
            $method_getKeywords_56 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {});
            $method_getKeywords_57 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {boolean.class});
            $method_getLocalizedAttributes_58 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {});
            $method_getLocalizedAttributes_59 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {boolean.class});
            $method_getLockedBy_60 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedBy", new Class[] {});
            $method_getLockedByMaxLength_61 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByMaxLength", new Class[] {});
            $method_getLockedByState_62 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByState", new Class[] {});
            $method_getMdObjectAssociation_63 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", new Class[] {java.lang.String.class});
            $method_getMetadataCreated_64 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreated", new Class[] {});
            $method_getMetadataCreatedState_65 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreatedState", new Class[] {});
            $method_getMetadataUpdated_66 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdated", new Class[] {});
            $method_getMetadataUpdatedState_67 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdatedState", new Class[] {});
            $method_getName_68 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getName", new Class[] {});
            $method_getNameMaxLength_69 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameMaxLength", new Class[] {});
            $method_getNameState_70 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameState", new Class[] {});
            $method_getNotes_71 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {});
            $method_getNotes_72 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {boolean.class});
            $method_getObjectStore_73 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getObjectStore", new Class[] {});
            // getObjects is resolved on Keyword rather than on one of the four other interfaces
            // used in this block.
            $method_getObjects_74 = com.ralnoro.metadata.remote.Keyword.class.getMethod("getObjects", new Class[] {});
            $method_getObjects_75 = com.ralnoro.metadata.remote.Keyword.class.getMethod("getObjects", new Class[] {boolean.class});
            $method_getPopulatedAssocs_76 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getPopulatedAssocs", new Class[] {});
            $method_getPredAssociations_77 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getPredAssociations", new Class[] {});
            $method_getPrimaryPropertyGroup_78 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getPrimaryPropertyGroups_79 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {});
            $method_getPrimaryPropertyGroups_80 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {boolean.class});
            $method_getPrompts_81 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {});
            $method_getPrompts_82 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {boolean.class});
            $method_getProperties_83 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {});
            $method_getProperties_84 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {boolean.class});
            $method_getPropertySets_85 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {});
            $method_getPropertySets_86 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {boolean.class});
            $method_getReferencedObjects_87 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {});
            $method_getReferencedObjects_88 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {boolean.class});
            $method_getRepositoryID_89 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRepositoryID", new Class[] {});
            $method_getRequiredAssociations_90 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRequiredAssociations", new Class[] {});
            $method_getResponsibleParties_91 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getResponsibleParties_92 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {boolean.class});
            $method_getSourceTransformations_93 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {});
            $method_getSourceTransformations_94 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {boolean.class});
            $method_getSpecSourceTransformations_95 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {});
            $method_getSpecSourceTransformations_96 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {boolean.class});
            $method_getSpecTargetTransformations_97 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {});
            $method_getSpecTargetTransformations_98 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {boolean.class});
            $method_getState_99 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getState", new Class[] {});
            $method_getTSObjectNamespace_100 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespace", new Class[] {});
            $method_getTSObjectNamespaces_101 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {});
            $method_getTSObjectNamespaces_102 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {boolean.class});
            $method_getTargetTransformations_103 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {});
            $method_getTargetTransformations_104 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {boolean.class});
            $method_getTimestamps_105 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {});
            $method_getTimestamps_106 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {boolean.class});
            $method_getTrees_107 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {});
            $method_getTrees_108 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {boolean.class});
            $method_getUpdateSimpleSubstring_109 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {});
            $method_getUpdateSimpleSubstring_110 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_getUpdatedAttrs_111 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getUpdatedAttrs", new Class[] {});
            $method_getUsageVersion_112 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsageVersionState_113 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersionState", new Class[] {});
            $method_getUsedByPrototypes_114 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsedByPrototypes_115 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {boolean.class});
            $method_getUsingPrototype_116 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getUsingPrototypes_117 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {});
            $method_getUsingPrototypes_118 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {boolean.class});
            $method_getVariables_119 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {});
            $method_getVariables_120 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {boolean.class});
            $method_getViewList_121 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getViewList", new Class[] {});
            $method_initializePredObjects_122 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("initializePredObjects", new Class[] {});
            $method_initializeRequiredObjects_123 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("initializeRequiredObjects", new Class[] {});
            $method_isAssociationRequired_124 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isAssociationRequired", new Class[] {java.lang.String.class});
            $method_isCheckedOut_125 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isCheckedOut", new Class[] {});
            $method_isChgMgtNewObject_126 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isChgMgtNewObject", new Class[] {});
            $method_isFetched_127 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isFetched", new Class[] {});
            $method_isLocked_128 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isLocked", new Class[] {});
            $method_isNewObject_129 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isNewObject", new Class[] {});
            $method_isPredAssociation_130 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isPredAssociation", new Class[] {java.lang.String.class});
            $method_objectModified_131 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("objectModified", new Class[] {});
            $method_removeElementFromChangeList_132 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("removeElementFromChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_removeMdObjectListener_133 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("removeMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_resetObject_134 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetObject", new Class[] {});
            // Primitive parameters are named by boolean.class, int.class or double.class. Using
            // the wrapper classes Integer.class or Double.class instead would not match the
            // declared signatures and would throw NoSuchMethodException.
            $method_resetState_135 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetState", new Class[] {int.class});
            $method_resetStates_136 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetStates", new Class[] {});
            $method_setAccessControls_137 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAccessControls_138 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setAttrs_139 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setAttrs", new Class[] {java.util.Map.class});
            $method_setCMetadataType_140 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setCMetadataType", new Class[] {java.lang.String.class});
            $method_setChangeManagementTargetRepository_141 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", new Class[] {java.lang.String.class});
            $method_setChangeState_142 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class});
            $method_setChangeState_143 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class, int.class});
            $method_setChangeStateState_144 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeStateState", new Class[] {int.class});
            $method_setChanges_145 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setChanges_146 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setChgMgtExternalIdentityImportType_147 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", new Class[] {int.class});
            $method_setClientSideOnlyObject_148 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", new Class[] {java.lang.Object.class});
            $method_setCustomAssociations_149 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setCustomAssociations_150 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setDesc_151 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class});
            $method_setDesc_152 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class, int.class});
            $method_setDescState_153 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDescState", new Class[] {int.class});
            $method_setDocuments_154 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setDocuments_155 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setExtensions_156 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExtensions_157 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setExternalIdentities_158 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExternalIdentities_159 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setFQID_160 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class});
            $method_setFQID_161 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class, int.class});
            $method_setFQIDState_162 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQIDState", new Class[] {int.class});
            $method_setGroups_163 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setGroups_164 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setId_165 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class});
            $method_setId_166 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class, int.class});
            $method_setIdState_167 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setIdState", new Class[] {int.class});
            $method_setImplementors_168 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setImplementors_169 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setKeywords_170 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setKeywords_171 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLocalizedAttributes_172 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setLocalizedAttributes_173 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLockedBy_174 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class});
            $method_setLockedBy_175 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class, int.class});
            $method_setLockedByState_176 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedByState", new Class[] {int.class});
            $method_setMdObjectAssociation_177 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setMetadataCreated_178 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class});
            $method_setMetadataCreated_179 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataCreatedState_180 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreatedState", new Class[] {int.class});
            $method_setMetadataUpdated_181 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class});
            $method_setMetadataUpdated_182 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataUpdatedState_183 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdatedState", new Class[] {int.class});
            $method_setName_184 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class});
            $method_setName_185 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class, int.class});
            $method_setNameState_186 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setNameState", new Class[] {int.class});
            $method_setNotes_187 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setNotes_188 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setObjectStore_189 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setObjectStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_setObjects_190 = com.ralnoro.metadata.remote.Keyword.class.getMethod("setObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setObjects_191 = com.ralnoro.metadata.remote.Keyword.class.getMethod("setObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPrimaryPropertyGroup_192 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.metadata.remote.PropertyGroup.class});
            $method_setPrimaryPropertyGroups_193 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrimaryPropertyGroups_194 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPrompts_195 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrompts_196 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setProperties_197 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setProperties_198 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPropertySets_199 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPropertySets_200 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setReferencedObjects_201 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setReferencedObjects_202 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setResponsibleParties_203 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setResponsibleParties_204 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSourceTransformations_205 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSourceTransformations_206 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecSourceTransformations_207 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecSourceTransformations_208 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecTargetTransformations_209 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecTargetTransformations_210 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setState_211 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setState", new Class[] {int.class});
            $method_setTSObjectNamespace_212 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespace", new Class[] {com.ralnoro.metadata.remote.TSNamespace.class});
            $method_setTSObjectNamespaces_213 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTSObjectNamespaces_214 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTargetTransformations_215 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTargetTransformations_216 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTimestamps_217 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTimestamps_218 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTrees_219 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTrees_220 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // getMethod tells the four setUsageVersion overloads apart only by these arrays:
            // double alone, double with int, String alone, and String with int.
            $method_setUsageVersion_221 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class});
            $method_setUsageVersion_222 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class, int.class});
            $method_setUsageVersion_223 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class});
            $method_setUsageVersion_224 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class, int.class});
            $method_setUsageVersionState_225 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersionState", new Class[] {int.class});
            $method_setUsedByPrototypes_226 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsedByPrototypes_227 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setUsingPrototype_228 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.metadata.remote.Root.class});
            $method_setUsingPrototypes_229 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsingPrototypes_230 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setVariables_231 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setVariables_232 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_touch_233 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("touch", new Class[] {});
            $method_updateAssnsIds_234 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("updateAssnsIds", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_updateMetadataAll_235 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("updateMetadataAll", new Class[] {});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer without being
            // wrapped in ExceptionInInitializerError. The class is then marked as failed, and a
            // later attempt to use it gets NoClassDefFoundError, so no call reaches ref.invoke
            // with a null handle.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Wraps a reference to one exported server object. The RemoteStub constructor stores it in the
     * inherited protected field ref, which every method below uses and none reassigns.
     */
    public KeywordImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the CMetadata, in a one-element array, to addElementToChangeList as declared on
     * MdObjectBase. The Object that invoke returns is ignored because the operation is void.
     */
    public void addElementToChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The long literal has to equal the hash that the server derives for this exact
            // signature, because the server uses it to choose which method to run. If the
            // signature changes, this literal and the handle in the static block must change
            // together.
            ref.invoke(this, $method_addElementToChangeList_0, new Object[] {$param_0}, -1990741574426083040L);
        } catch (java.lang.RuntimeException e) {
            // Unchecked exceptions pass through unchanged, including those the remote
            // implementation throws and invoke raises again here, so the caller sees the original
            // type.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Transport and marshalling failures are RemoteExceptions and pass straight through.
            // This clause has to stay ahead of the catch for Exception; placed after it, this
            // clause would be unreachable, which is a compile error.
            throw e;
        } catch (Exception e) {
            // Any other exception, which this signature cannot declare, is wrapped in
            // UnexpectedException, itself a RemoteException, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes the listener to addMdObjectListener of MdObjectBaseUtil on the server. The listener
     * is marshalled like any RMI argument, so one that is neither serializable nor an exported
     * remote object makes invoke fail with a RemoteException and nothing is registered.
     */
    public void addMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addMdObjectListener_1, new Object[] {$param_0}, -4720786152356348586L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls clearChangeList on the server with null as the argument array, which is how the
     * no-argument methods here tell invoke there are no parameters. No value comes back.
     */
    public void clearChangeList()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends both strings in parameter order to closeUpdateMetadataXML of MdObjectBaseXML and casts
     * the reply to String. A null reply stays null. A reply of another type throws
     * ClassCastException inside the try, and the first catch rethrows it unchanged.
     */
    public java.lang.String closeUpdateMetadataXML(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[] {$param_0, $param_1}, -4746782254993505076L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call whose reply is cast to String. As with the other String getters here, null
     * from the server reaches the caller as null.
     */
    public java.lang.String createEmptyXML()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both boolean flags are boxed with Boolean.valueOf because invoke takes only Objects; the
     * server unboxes them against the boolean.class entries of handle _5. For example, (md, true,
     * false) is sent as {md, Boolean.TRUE, Boolean.FALSE}.
     */
    public java.lang.String createObjectRefreshXML(com.ralnoro.metadata.remote.CMetadata $param_0, boolean $param_1, boolean $param_2)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createObjectRefreshXML_5, new Object[] {$param_0, Boolean.valueOf($param_1), Boolean.valueOf($param_2)}, -7721788263493697650L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument overload of createObjectXML. It uses handle _6 and its own hash, so it always
     * reaches the single-parameter version on the server and never the one with a boolean.
     */
    public java.lang.String createObjectXML(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_6, new Object[] {$param_0}, -5098081672889794537L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument overload. The boolean is boxed and placed after the CMetadata, and the call
     * goes out through handle _7 with a hash different from the one-argument form.
     */
    public java.lang.String createObjectXML(com.ralnoro.metadata.remote.CMetadata $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_7, new Object[] {$param_0, Boolean.valueOf($param_1)}, -1151464188506457769L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares MdException, so its catch chain has a third clause that passes it through; an
     * MdException raised on the server reaches the caller with its own type instead of wrapped.
     */
    public java.lang.String createUpdateAssociationXML()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // The compiler would reject this clause if MdException were a subclass of
            // RuntimeException or RemoteException, because those are caught above. Without this
            // clause an MdException would fall into the catch-all and be wrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * StringBuffer is a JDK class, not a remote type, so RMI sends it by value. Text the server
     * appends to it does not appear in the caller's buffer; only the String returned here brings a
     * result back.
     */
    public java.lang.String createUpdateAssociationXML(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.StringBuffer $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[] {$param_0, $param_1}, 5880887552887714854L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's String reply. Unlike createUpdateAssociationXML it declares only
     * RemoteException, so any other exception coming back, checked or not a runtime one, arrives
     * wrapped in UnexpectedException.
     */
    public java.lang.String createUpdateSimpleXML()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the reply with booleanValue. A null reply would throw NullPointerException during
     * unboxing and a non-Boolean reply ClassCastException; both are RuntimeExceptions and leave
     * through the first catch unchanged.
     */
    public boolean delete()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call to dispose of MdObjectBaseUtil on the server. The stub does not drop or clear its
     * ref afterwards, so later calls are still sent, and whether they succeed is up to the server.
     */
    public void dispose()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one CMetadata to doCreateUpdateXML of MdObjectBaseXML and returns the reply as a
     * String. MdException passes through unchanged, as in the other XML methods that declare it.
     */
    public java.lang.String doCreateUpdateXML(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_doCreateUpdateXML_13, new Object[] {$param_0}, 3549564216385826919L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The MdEvent is marshalled as the only argument, so the server acts on the copy that arrives
     * and no reply value is used.
     */
    public void fireMdObjectModified(com.ralnoro.metadata.remote.MdEvent $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_fireMdObjectModified_14, new Object[] {$param_0}, 1699150001193450371L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument overload that returns an AssociationList, through handle _15. The throws clause
     * lists RemoteException before MdException, but that order has no effect; the catch order is
     * fixed as runtime, remote, MdException, then everything else.
     */
    public com.ralnoro.metadata.remote.AssociationList getAccessControls()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_15, null, 1481326129195368192L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload, through handle _16: the flag is boxed and sent as the only element. Each
     * AssociationList getter taken from Root comes in this same pair of forms, with and without a
     * boolean, and each form has its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getAccessControls(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_16, new Object[] {Boolean.valueOf($param_0)}, 7925838394770310519L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The first of three getAssociatedObjects overloads from MdObjectBaseUtil. It sends a single
     * String and casts the reply to AssociationList; a null reply passes through the cast.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_17, new Object[] {$param_0}, -7435269746733065834L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings in parameter order through handle _18. The stub does no checking of its
     * own, so arguments given in the wrong order are forwarded in that order.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_18, new Object[] {$param_0, $param_1}, 5806953619657261262L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Five-parameter overload: the array slots follow the signature, with the boolean at index 2
     * boxed by Boolean.valueOf. For example, (a, b, true, c, md) is sent as {a, b, Boolean.TRUE,
     * c, md}.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0, java.lang.String $param_1, boolean $param_2, java.lang.String $param_3, com.ralnoro.metadata.remote.CMetadata $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_19, new Object[] {$param_0, $param_1, Boolean.valueOf($param_2), $param_3, $param_4}, -4774715135705941653L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to the raw java.util.List. The element type is not checked here, so a
     * mismatch shows up only when the caller casts an element it reads.
     */
    public java.util.List getAssociationNames()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociationNames_20, null, 3890851758974744001L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a raw java.util.Map. The cast checks only that the reply is a Map, not
     * the types of its keys or values.
     */
    public java.util.Map getAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssocs_21, null, 2392936847184099905L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same handling as getAssocs, through its own handle _22 and hash: a raw Map cast, with null
     * passed through.
     */
    public java.util.Map getAssocsWA()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssocsWA_22, null, 6968814354579400706L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply from getAttributeNames of MdObjectBaseUtil; only the outer type is checked by
     * the cast.
     */
    public java.util.List getAttributeNames()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributeNames_23, null, -8893295288245142044L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's getAttrs result as a raw Map. A reply that is not a Map throws
     * ClassCastException, which the first catch rethrows.
     */
    public java.util.Map getAttrs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttrs_24, null, 8142861199929692909L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Map reply from getAttrsStates. The cast succeeds for any Map implementation the reply
     * deserializes into.
     */
    public java.util.Map getAttrsStates()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttrsStates_25, null, 2297842177779538392L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MdAuthorizationUtil and, like the other getters that declare MdException,
     * lets that exception through unchanged.
     */
    public com.ralnoro.metadata.remote.MdAuthorizationUtil getAuthorizationUtil()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationUtil_26, null, -1411721793554555306L);
            return ((com.ralnoro.metadata.remote.MdAuthorizationUtil) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String from getCMetadataType of MdObjectBase; a null reply stays null.
     */
    public java.lang.String getCMetadataType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCMetadataType_27, null, 6163895696608770215L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to java.util.Vector. A List that is not a Vector would fail this cast with
     * ClassCastException.
     */
    public java.util.Vector getChangeList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeList_28, null, -4147826961510871101L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes an Integer reply to int. A null reply throws NullPointerException during unboxing,
     * and the first catch rethrows it.
     */
    public int getChangeManagementState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_29, null, 5242063007152336519L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String getter resolved on Root; the reply is cast and returned without any further check.
     */
    public java.lang.String getChangeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeState_30, null, 570029318228387576L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Integer reply unboxed to int. The value is whatever the server returns, and the stub
     * enforces no range.
     */
    public int getChangeStateMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateMaxLength_31, null, 5050263655183665408L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another int getter with the same unboxing: an Integer is required, and null or any other
     * type ends in a RuntimeException.
     */
    public int getChangeStateState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateState_32, null, 1767205342568223797L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList getter with no arguments, through handle _33; MdException passes through
     * unchanged.
     */
    public com.ralnoro.metadata.remote.AssociationList getChanges()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getChanges_33, null, 1647312291919747228L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getChanges: the flag is boxed into a one-element array and sent through
     * handle _34 with its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getChanges(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getChanges_34, new Object[] {Boolean.valueOf($param_0)}, 8761897471568256397L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Integer reply of getChgMgtExternalIdentityImportType from MdObjectBaseUtil; the
     * number is passed to the caller unchanged.
     */
    public int getChgMgtExternalIdentityImportType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_35, null, 8834767869111251025L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast to Object always succeeds, so whatever the server sends back, including null, is
     * returned without a type check; the caller decides what the object is.
     */
    public java.lang.Object getClientSideOnlyObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClientSideOnlyObject_36, null, 8813689706677191849L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getCustomAssociations from Root, returning an AssociationList or null.
     */
    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_37, null, 8765355905318371939L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload: sends the boxed flag and returns the AssociationList reply. The two forms
     * use different hashes, so the server can tell them apart.
     */
    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_38, new Object[] {Boolean.valueOf($param_0)}, 1264207317874745420L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply from getDesc of MdObjectBase, returned as it arrives.
     */
    public java.lang.String getDesc()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDesc_39, null, 1984666277108958352L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Integer reply of getDescMaxLength. The stub does not check any String passed to
     * setDesc against this number.
     */
    public int getDescMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescMaxLength_40, null, 5467306474692023777L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Integer reply unboxed to int, with the same null and type rules as the other int getters.
     */
    public int getDescState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescState_41, null, -9060511088702895929L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getDocuments through handle _42; the reply is cast to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getDocuments()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_42, null, 296380867538076543L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form through handle _43; the flag travels boxed in a one-element array.
     */
    public com.ralnoro.metadata.remote.AssociationList getDocuments(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_43, new Object[] {Boolean.valueOf($param_0)}, -8602162667243682858L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns getExtensions from Root as an AssociationList; MdException passes through unchanged.
     */
    public com.ralnoro.metadata.remote.AssociationList getExtensions()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_44, null, -237097545220498130L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getExtensions with its own handle and hash; only the Boolean wrapper is
     * sent.
     */
    public com.ralnoro.metadata.remote.AssociationList getExtensions(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_45, new Object[] {Boolean.valueOf($param_0)}, 2866276455189107870L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList getter with no arguments, through handle _46.
     */
    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_46, null, -3245862713387310011L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form through handle _47; the flag is boxed before the call.
     */
    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_47, new Object[] {Boolean.valueOf($param_0)}, -48479082393001572L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply from getFQID of MdObjectBase; null stays null.
     */
    public java.lang.String getFQID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQID_48, null, 7982066021981849224L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Integer reply of getFQIDState, unboxed to int.
     */
    public int getFQIDState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQIDState_49, null, 4310757289800558360L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getGroups from Root; the reply is cast to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_50, null, -9137244000565812692L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getGroups, sent with one boxed element.
     */
    public com.ralnoro.metadata.remote.AssociationList getGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_51, new Object[] {Boolean.valueOf($param_0)}, 4741055441471359957L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String from getId of MdObjectBase without any check.
     */
    public java.lang.String getId()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getId_52, null, -2624672516422252640L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes getIdState's Integer reply; a null reply would end in NullPointerException.
     */
    public int getIdState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdState_53, null, -4994937770117960840L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getImplementors, returning an AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getImplementors()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_54, null, 2734496879660402324L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getImplementors through handle _55.
     */
    public com.ralnoro.metadata.remote.AssociationList getImplementors(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_55, new Object[] {Boolean.valueOf($param_0)}, 4152986565594012685L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getKeywords from Root in its no-argument form, through handle _56.
     */
    public com.ralnoro.metadata.remote.AssociationList getKeywords()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_56, null, -7695616116762336839L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getKeywords; the two overloads never share a hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getKeywords(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_57, new Object[] {Boolean.valueOf($param_0)}, -4135038753647886728L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getLocalizedAttributes, cast to AssociationList; MdException passes through
     * unchanged.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_58, null, -8026949031719892674L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form through handle _59, with one boxed argument.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_59, new Object[] {Boolean.valueOf($param_0)}, 8200158678785911908L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply from getLockedBy of Root, returned as it arrives.
     */
    public java.lang.String getLockedBy()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_60, null, 5286113507560349541L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Integer reply unboxed to int. As with the other max-length getters, setLockedBy does not
     * check its String against it on this side.
     */
    public int getLockedByMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByMaxLength_61, null, -2508989030361369839L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Integer reply of getLockedByState.
     */
    public int getLockedByState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByState_62, null, -4713146496877882887L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to getMdObjectAssociation of MdObjectBaseUtil and casts the reply to
     * AssociationList. This method and the two-argument getAssociatedObjects are the only
     * String-keyed AssociationList lookups here that declare RemoteException first.
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getMdObjectAssociation_63, new Object[] {$param_0}, -949566876170251421L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply from getMetadataCreated of MdObjectBase.
     */
    public java.lang.String getMetadataCreated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreated_64, null, 937748237164910261L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Integer reply of getMetadataCreatedState, unboxed.
     */
    public int getMetadataCreatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_65, null, 4241877121733347313L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply from getMetadataUpdated, returned without conversion; no date parsing happens
     * here.
     */
    public java.lang.String getMetadataUpdated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_66, null, -2246041512531293767L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Integer reply of getMetadataUpdatedState.
     */
    public int getMetadataUpdatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_67, null, -8180682151175242569L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns getName of MdObjectBase as a String.
     */
    public java.lang.String getName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_68, null, 6317137956467216454L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Integer reply of getNameMaxLength unboxed to int; setName on this stub does not enforce it.
     */
    public int getNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameMaxLength_69, null, 8682622800832896703L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Integer reply of getNameState.
     */
    public int getNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameState_70, null, 3816273025498677832L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getNotes from Root, through handle _71.
     */
    public com.ralnoro.metadata.remote.AssociationList getNotes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_71, null, 8297067389425945312L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getNotes through handle _72.
     */
    public com.ralnoro.metadata.remote.AssociationList getNotes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_72, new Object[] {Boolean.valueOf($param_0)}, 2736854202653967670L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MdStore. If the server sends back a remote object, RMI delivers a stub
     * for it, and the cast works as long as that stub implements MdStore.
     */
    public com.ralnoro.metadata.remote.MdStore getObjectStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_73, null, 267330417291175339L);
            return ((com.ralnoro.metadata.remote.MdStore) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getObjects as declared on Keyword itself, not one of the base interfaces; the reply is cast
     * to AssociationList and MdException passes through unchanged.
     */
    public com.ralnoro.metadata.remote.AssociationList getObjects()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjects_74, null, 6413396147272892040L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of Keyword's getObjects, through handle _75 with its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getObjects(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjects_75, new Object[] {Boolean.valueOf($param_0)}, 1597939048543143320L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Map reply from getPopulatedAssocs of MdObjectBaseUtil; entry types are not checked.
     */
    public java.util.Map getPopulatedAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPopulatedAssocs_76, null, 5708679723137466759L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to Vector, with the same rules as getChangeList: a List of another class
     * would fail the cast.
     */
    public java.util.Vector getPredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_77, null, 4850576326869181412L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyGroup, a single object rather than a list; null passes through,
     * and MdException is passed on unchanged.
     */
    public com.ralnoro.metadata.remote.PropertyGroup getPrimaryPropertyGroup()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_78, null, 5840122505373863471L);
            return ((com.ralnoro.metadata.remote.PropertyGroup) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getPrimaryPropertyGroups, returning an AssociationList, unlike the singular
     * getPrimaryPropertyGroup above.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_79, null, -8758568368548346495L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getPrimaryPropertyGroups through handle _80.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_80, new Object[] {Boolean.valueOf($param_0)}, 3425329861205191556L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getPrompts from Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrompts()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_81, null, 2977876043593476591L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getPrompts; the flag is boxed with Boolean.valueOf.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrompts(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_82, new Object[] {Boolean.valueOf($param_0)}, -7597143817538723649L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getProperties, cast to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getProperties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_83, null, 8802974591754679306L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getProperties through handle _84.
     */
    public com.ralnoro.metadata.remote.AssociationList getProperties(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_84, new Object[] {Boolean.valueOf($param_0)}, -8365999783289285000L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getPropertySets, through handle _85.
     */
    public com.ralnoro.metadata.remote.AssociationList getPropertySets()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_85, null, -7300796067603529807L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getPropertySets with its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getPropertySets(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_86, new Object[] {Boolean.valueOf($param_0)}, 4164726756235574862L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getReferencedObjects from Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_87, null, -1111645212667969028L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getReferencedObjects, sent with one boxed element.
     */
    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_88, new Object[] {Boolean.valueOf($param_0)}, -4480670947255912665L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply from getRepositoryID of MdObjectBase.
     */
    public java.lang.String getRepositoryID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_89, null, -2386727345406880386L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply of getRequiredAssociations to Vector, the same reply type as
     * getPredAssociations and getChangeList.
     */
    public java.util.Vector getRequiredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_90, null, 2389111145141389876L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getResponsibleParties, cast to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_91, null, -8970634574261475514L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getResponsibleParties through handle _92.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_92, new Object[] {Boolean.valueOf($param_0)}, -3445136176728438667L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getSourceTransformations from Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_93, null, 345339045862381116L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getSourceTransformations with its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_94, new Object[] {Boolean.valueOf($param_0)}, -6926247023319339990L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getSpecSourceTransformations; MdException passes through unchanged.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_95, null, -2497988634624877715L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getSpecSourceTransformations through handle _96.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecSourceTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_96, new Object[] {Boolean.valueOf($param_0)}, 7157194270349150620L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getSpecTargetTransformations from Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_97, null, -6562708785679542725L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getSpecTargetTransformations, sent with one boxed element.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_98, new Object[] {Boolean.valueOf($param_0)}, -9023224194652565309L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Integer reply of getState from MdObjectBase; setState below sends an int back
     * the other way.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_99, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to TSNamespace, a single object, and lets MdException through unchanged.
     */
    public com.ralnoro.metadata.remote.TSNamespace getTSObjectNamespace()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespace_100, null, -5693276801966695187L);
            return ((com.ralnoro.metadata.remote.TSNamespace) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getTSObjectNamespaces, returning an AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_101, null, 507186370993581277L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getTSObjectNamespaces through handle _102.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_102, new Object[] {Boolean.valueOf($param_0)}, -1190729413024519083L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getTargetTransformations from Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getTargetTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_103, null, -3634652811334647527L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getTargetTransformations with its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getTargetTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_104, new Object[] {Boolean.valueOf($param_0)}, -1584569570974856309L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getTimestamps, cast to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getTimestamps()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_105, null, -8267346149317246229L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getTimestamps through handle _106.
     */
    public com.ralnoro.metadata.remote.AssociationList getTimestamps(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_106, new Object[] {Boolean.valueOf($param_0)}, 8831139870227431148L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getTrees from Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getTrees()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_107, null, -4251793356379241339L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getTrees, sent with one boxed element.
     */
    public com.ralnoro.metadata.remote.AssociationList getTrees(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_108, new Object[] {Boolean.valueOf($param_0)}, -2146587957662062782L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument overload of getUpdateSimpleSubstring from MdObjectBaseXML, returning a String.
     */
    public java.lang.String getUpdateSimpleSubstring()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_109, null, -5382590585776292488L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload that takes a CMetadata; it uses handle _110 and a hash different from the
     * no-argument form.
     */
    public java.lang.String getUpdateSimpleSubstring(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_110, new Object[] {$param_0}, -7935024334085216345L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Map reply from getUpdatedAttrs of MdObjectBaseUtil.
     */
    public java.util.Map getUpdatedAttrs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdatedAttrs_111, null, 4929451090321535401L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only getter here that unboxes a Double. A null reply throws NullPointerException and an
     * Integer reply ClassCastException; neither is converted.
     */
    public double getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_112, null, 7326780439068382545L);
            return ((Double) $result).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Integer reply of getUsageVersionState.
     */
    public int getUsageVersionState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersionState_113, null, 1221137740855201342L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getUsedByPrototypes, cast to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_114, null, -8154216748726284825L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getUsedByPrototypes through handle _115.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_115, new Object[] {Boolean.valueOf($param_0)}, 5930905608304282317L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to Root, a single object, unlike the plural getUsingPrototypes. A remote
     * result arrives as a stub and must implement Root for the cast to work.
     */
    public com.ralnoro.metadata.remote.Root getUsingPrototype()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_116, null, 3463792662472534636L);
            return ((com.ralnoro.metadata.remote.Root) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getUsingPrototypes, returning an AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_117, null, -7972765625589114792L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getUsingPrototypes with its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_118, new Object[] {Boolean.valueOf($param_0)}, -1877667851319488276L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getVariables from Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getVariables()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_119, null, 4566401873853629077L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form of getVariables through handle _120; this is the last of the AssociationList
     * getters.
     */
    public com.ralnoro.metadata.remote.AssociationList getVariables(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_120, new Object[] {Boolean.valueOf($param_0)}, -5142401086576771981L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to java.util.ArrayList, a concrete class, so a List of any other class would
     * fail the cast.
     */
    public java.util.ArrayList getViewList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getViewList_121, null, 654708622065309999L);
            return ((java.util.ArrayList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call to initializePredObjects of MdObjectBase with no arguments; whatever it changes
     * happens on the server.
     */
    public void initializePredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializePredObjects_122, null, -7563716478436807167L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call to initializeRequiredObjects with a null argument array; no reply value is used.
     */
    public void initializeRequiredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializeRequiredObjects_123, null, -6660198038472955313L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the association name and unboxes the Boolean reply; null or a non-Boolean reply ends
     * in a RuntimeException.
     */
    public boolean isAssociationRequired(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_124, new Object[] {$param_0}, 7574811914038952638L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply of isCheckedOut from MdObjectBaseUtil, unboxed.
     */
    public boolean isCheckedOut()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_125, null, -5440802933091083448L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply of isChgMgtNewObject from MdObjectBaseUtil, unboxed.
     */
    public boolean isChgMgtNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isChgMgtNewObject_126, null, -2181791341598126308L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply of isFetched, unboxed to boolean.
     */
    public boolean isFetched()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isFetched_127, null, -1121677424039111563L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply of isLocked; getLockedBy is a separate remote call, so reading
     * both costs two round trips and they may not agree.
     */
    public boolean isLocked()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isLocked_128, null, -2216507720426532093L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply of isNewObject from MdObjectBase, which is a different interface from
     * isChgMgtNewObject.
     */
    public boolean isNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isNewObject_129, null, -6243098741926299522L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to isPredAssociation and unboxes the Boolean reply.
     */
    public boolean isPredAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_130, new Object[] {$param_0}, -996735587793880408L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Despite returning a value, objectModified takes no arguments; the Boolean reply is unboxed.
     */
    public boolean objectModified()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_objectModified_131, null, -7418845200768882831L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addElementToChangeList: sends the CMetadata to removeElementFromChangeList
     * and returns nothing.
     */
    public void removeElementFromChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_132, new Object[] {$param_0}, 3436379114847705039L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the listener to removeMdObjectListener. It is marshalled again for this call, so
     * whether it matches the one added earlier is decided on the server.
     */
    public void removeMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_133, new Object[] {$param_0}, -3907450572701915580L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call to resetObject of MdObjectBase with no arguments.
     */
    public void resetObject()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetObject_134, null, 2824033697787272831L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int with Integer.valueOf and sends it to resetState; the value is not checked
     * here.
     */
    public void resetState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetState_135, new Object[] {Integer.valueOf($param_0)}, 7792273717243236089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument resetStates, separate from resetState(int), with its own handle and hash.
     */
    public void resetStates()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_136, null, 2589931561306668718L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setter: sends the AssociationList alone through handle _137. Setters declare
     * only RemoteException, so any other exception arrives wrapped in UnexpectedException.
     */
    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_137, new Object[] {$param_0}, 2799328365468699265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument form: the int is boxed and placed after the list, and the call goes out with a
     * hash different from the one-argument form.
     */
    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_138, new Object[] {$param_0, Integer.valueOf($param_1)}, -2944728643096627130L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw Map to setAttrs of MdObjectBaseUtil. Its keys and values are marshalled too, so
     * any that are not serializable make the call fail with a RemoteException.
     */
    public void setAttrs(java.util.Map $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAttrs_139, new Object[] {$param_0}, 3318790422543892628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to setCMetadataType of MdObjectBase.
     */
    public void setCMetadataType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCMetadataType_140, new Object[] {$param_0}, -3188403249584354052L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to setChangeManagementTargetRepository of MdObjectBaseUtil; the stub passes
     * null through if it is given.
     */
    public void setChangeManagementTargetRepository(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeManagementTargetRepository_141, new Object[] {$param_0}, -8206388818105121339L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setChangeState, through handle _142.
     */
    public void setChangeState(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_142, new Object[] {$param_0}, -4406033684402317133L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setChangeState: the String is followed by the boxed int, through handle _143.
     */
    public void setChangeState(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_143, new Object[] {$param_0, Integer.valueOf($param_1)}, 2136018774369569659L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int to setChangeStateState of Root.
     */
    public void setChangeStateState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeStateState_144, new Object[] {Integer.valueOf($param_0)}, 3037674134586385715L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setChanges, through handle _145.
     */
    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_145, new Object[] {$param_0}, 8527099567651590195L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setChanges with the int boxed last, through handle _146.
     */
    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_146, new Object[] {$param_0, Integer.valueOf($param_1)}, -4930502819596512706L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int for setChgMgtExternalIdentityImportType, the setter paired with
     * getChgMgtExternalIdentityImportType.
     */
    public void setChgMgtExternalIdentityImportType(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_147, new Object[] {Integer.valueOf($param_0)}, -448680480502680556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Object argument is marshalled like any other, so it has to be serializable or an
     * exported remote object, or invoke fails with a RemoteException.
     */
    public void setClientSideOnlyObject(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setClientSideOnlyObject_148, new Object[] {$param_0}, -7329865292556427488L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setCustomAssociations, through handle _149.
     */
    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_149, new Object[] {$param_0}, 5367098731942817284L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setCustomAssociations, with the int boxed after the list.
     */
    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_150, new Object[] {$param_0, Integer.valueOf($param_1)}, -3551541144738198857L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setDesc of MdObjectBase; no length check against getDescMaxLength happens here.
     */
    public void setDesc(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_151, new Object[] {$param_0}, -3013828243797376349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setDesc: the String is followed by the boxed int, through handle _152.
     */
    public void setDesc(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_152, new Object[] {$param_0, Integer.valueOf($param_1)}, 6544136976504361742L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int to setDescState.
     */
    public void setDescState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDescState_153, new Object[] {Integer.valueOf($param_0)}, 3109907915441790272L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setDocuments, through handle _154.
     */
    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_154, new Object[] {$param_0}, 6677760411537497174L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setDocuments, through handle _155.
     */
    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_155, new Object[] {$param_0, Integer.valueOf($param_1)}, -5016085017728349809L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setExtensions of Root.
     */
    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_156, new Object[] {$param_0}, 1532015093885500381L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setExtensions with the int boxed last.
     */
    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_157, new Object[] {$param_0, Integer.valueOf($param_1)}, 4421827470422154886L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setExternalIdentities, through handle _158.
     */
    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_158, new Object[] {$param_0}, -308164318440798674L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setExternalIdentities, through handle _159.
     */
    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_159, new Object[] {$param_0, Integer.valueOf($param_1)}, -5926511862932581278L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setFQID of MdObjectBase.
     */
    public void setFQID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_160, new Object[] {$param_0}, 6396939698352385628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setFQID: the String is followed by the boxed int.
     */
    public void setFQID(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_161, new Object[] {$param_0, Integer.valueOf($param_1)}, 8382677185149471612L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int to setFQIDState.
     */
    public void setFQIDState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQIDState_162, new Object[] {Integer.valueOf($param_0)}, 2546730899328728058L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setGroups, through handle _163.
     */
    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_163, new Object[] {$param_0}, -7511474543812283636L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setGroups, through handle _164.
     */
    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_164, new Object[] {$param_0, Integer.valueOf($param_1)}, -2208703789821974401L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setId of MdObjectBase; the String goes out unchanged.
     */
    public void setId(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_165, new Object[] {$param_0}, 1849970576786029260L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setId, with the int boxed after the String.
     */
    public void setId(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_166, new Object[] {$param_0, Integer.valueOf($param_1)}, 893631669378561486L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int to setIdState.
     */
    public void setIdState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIdState_167, new Object[] {Integer.valueOf($param_0)}, -579420811810356063L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setImplementors of Root.
     */
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_168, new Object[] {$param_0}, -5160194675038311421L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setImplementors with its own hash.
     */
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_169, new Object[] {$param_0, Integer.valueOf($param_1)}, -2450604626828747214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setKeywords, through handle _170.
     */
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_170, new Object[] {$param_0}, 7180085089808463514L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setKeywords, through handle _171.
     */
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_171, new Object[] {$param_0, Integer.valueOf($param_1)}, 342490035656869793L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setLocalizedAttributes of Root.
     */
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_172, new Object[] {$param_0}, -9205583862241442604L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setLocalizedAttributes with the int boxed last.
     */
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_173, new Object[] {$param_0, Integer.valueOf($param_1)}, 6883451630008771710L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setLockedBy; nothing on this side checks the String against
     * getLockedByMaxLength.
     */
    public void setLockedBy(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_174, new Object[] {$param_0}, 1710636636555670343L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setLockedBy, through handle _175.
     */
    public void setLockedBy(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_175, new Object[] {$param_0, Integer.valueOf($param_1)}, -6749904415179095945L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int to setLockedByState.
     */
    public void setLockedByState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedByState_176, new Object[] {Integer.valueOf($param_0)}, 7995803699643248663L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an AssociationList to setMdObjectAssociation of MdObjectBaseUtil. Unlike
     * getMdObjectAssociation, it takes no String name.
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_177, new Object[] {$param_0}, 2100632371983928124L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setMetadataCreated; the String is sent as given.
     */
    public void setMetadataCreated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_178, new Object[] {$param_0}, -4003249916051804578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setMetadataCreated, with the int boxed after the String.
     */
    public void setMetadataCreated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_179, new Object[] {$param_0, Integer.valueOf($param_1)}, 1772433398526984148L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int to setMetadataCreatedState.
     */
    public void setMetadataCreatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_180, new Object[] {Integer.valueOf($param_0)}, -301080107281414592L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setMetadataUpdated, through handle _181.
     */
    public void setMetadataUpdated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_181, new Object[] {$param_0}, 2807225722906535807L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setMetadataUpdated, through handle _182.
     */
    public void setMetadataUpdated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_182, new Object[] {$param_0, Integer.valueOf($param_1)}, 6405714252253613342L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int to setMetadataUpdatedState.
     */
    public void setMetadataUpdatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdatedState_183, new Object[] {Integer.valueOf($param_0)}, 5192706451433099556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setName of MdObjectBase; no length check against getNameMaxLength here.
     */
    public void setName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_184, new Object[] {$param_0}, 1344297395548290975L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setName with the int boxed last.
     */
    public void setName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_185, new Object[] {$param_0, Integer.valueOf($param_1)}, -2345526860782089268L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int to setNameState.
     */
    public void setNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNameState_186, new Object[] {Integer.valueOf($param_0)}, 8108437519974794226L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setNotes of Root.
     */
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_187, new Object[] {$param_0}, -8331453867381496697L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setNotes, through handle _188.
     */
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_188, new Object[] {$param_0, Integer.valueOf($param_1)}, 7178016257753539703L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an MdStore to setObjectStore of MdObjectBase. If the store is an exported remote
     * object it travels as a stub, otherwise it has to be serializable.
     */
    public void setObjectStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectStore_189, new Object[] {$param_0}, 3311404699003615018L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setObjects as declared on Keyword: one-argument form through handle _190.
     */
    public void setObjects(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjects_190, new Object[] {$param_0}, -786153649413615211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setObjects from Keyword, with the int boxed after the list.
     */
    public void setObjects(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjects_191, new Object[] {$param_0, Integer.valueOf($param_1)}, -8265812548836217994L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single PropertyGroup, not a list, to setPrimaryPropertyGroup of Root.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_192, new Object[] {$param_0}, 6262399857691529958L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setPrimaryPropertyGroups, taking an AssociationList, through handle _193.
     */
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_193, new Object[] {$param_0}, -1523979222235384L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setPrimaryPropertyGroups with its own hash.
     */
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_194, new Object[] {$param_0, Integer.valueOf($param_1)}, -7969954123176727055L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setPrompts of Root.
     */
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_195, new Object[] {$param_0}, 127493850247618367L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setPrompts, through handle _196.
     */
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_196, new Object[] {$param_0, Integer.valueOf($param_1)}, -616163719627535265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setProperties, through handle _197.
     */
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_197, new Object[] {$param_0}, -362640874042490929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setProperties with the int boxed last.
     */
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_198, new Object[] {$param_0, Integer.valueOf($param_1)}, 1929560088065371716L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setPropertySets of Root.
     */
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_199, new Object[] {$param_0}, -973330729192978523L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setPropertySets, through handle _200.
     */
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_200, new Object[] {$param_0, Integer.valueOf($param_1)}, -570431686440174929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setReferencedObjects, through handle _201.
     */
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_201, new Object[] {$param_0}, 3997097640690964184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setReferencedObjects with its own hash.
     */
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_202, new Object[] {$param_0, Integer.valueOf($param_1)}, 1398525058357064136L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setResponsibleParties of Root.
     */
    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_203, new Object[] {$param_0}, 8228168699108344318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setResponsibleParties, with the int boxed after the list.
     */
    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_204, new Object[] {$param_0, Integer.valueOf($param_1)}, 4786476632099527070L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setSourceTransformations, through handle _205.
     */
    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_205, new Object[] {$param_0}, -5625938866664238496L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setSourceTransformations, through handle _206.
     */
    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_206, new Object[] {$param_0, Integer.valueOf($param_1)}, 5232908569932378385L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setSpecSourceTransformations of Root.
     */
    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_207, new Object[] {$param_0}, 2206749168248667158L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setSpecSourceTransformations with the int boxed last.
     */
    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_208, new Object[] {$param_0, Integer.valueOf($param_1)}, -7162989283370880043L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setSpecTargetTransformations, through handle _209.
     */
    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_209, new Object[] {$param_0}, -2412451666050329640L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setSpecTargetTransformations with its own hash.
     */
    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_210, new Object[] {$param_0, Integer.valueOf($param_1)}, -6209856875927644702L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int and sends it to setState of MdObjectBase; getState reads it back with a
     * separate call.
     */
    public void setState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setState_211, new Object[] {Integer.valueOf($param_0)}, -2106430383632207935L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single TSNamespace to setTSObjectNamespace, the singular counterpart of
     * setTSObjectNamespaces.
     */
    public void setTSObjectNamespace(com.ralnoro.metadata.remote.TSNamespace $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespace_212, new Object[] {$param_0}, 983578332446910810L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setTSObjectNamespaces, taking an AssociationList, through handle _213.
     */
    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_213, new Object[] {$param_0}, 7911190272084830858L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setTSObjectNamespaces, through handle _214.
     */
    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_214, new Object[] {$param_0, Integer.valueOf($param_1)}, 2643187450635636824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setTargetTransformations of Root.
     */
    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_215, new Object[] {$param_0}, -829066084718921747L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setTargetTransformations with the int boxed last.
     */
    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_216, new Object[] {$param_0, Integer.valueOf($param_1)}, -4518509018734931376L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setTimestamps, through handle _217.
     */
    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_217, new Object[] {$param_0}, 8899481250732996073L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setTimestamps with its own hash.
     */
    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_218, new Object[] {$param_0, Integer.valueOf($param_1)}, 5600515864659724166L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setTrees of Root.
     */
    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_219, new Object[] {$param_0}, 3939132309945901008L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setTrees, through handle _220.
     */
    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_220, new Object[] {$param_0, Integer.valueOf($param_1)}, 1798035985118520422L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the double with Double.valueOf, which keeps the full value. This overload and the
     * String one below reach different server methods, chosen by handle and hash, not by the
     * value.
     */
    public void setUsageVersion(double $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The argument array holds a Double, matching the double.class entry of handle _221;
            // for example, 1.5 is sent as Double 1.5, not as the String "1.5".
            ref.invoke(this, $method_setUsageVersion_221, new Object[] {Double.valueOf($param_0)}, -9082102959162874544L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Double-and-int overload: both are boxed, in that order, and sent through handle _222.
     */
    public void setUsageVersion(double $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_222, new Object[] {Double.valueOf($param_0), Integer.valueOf($param_1)}, -5043798875789585364L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String overload of setUsageVersion. The stub does not parse the text into a double; it is
     * sent as given through handle _223.
     */
    public void setUsageVersion(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_223, new Object[] {$param_0}, 6522391620668245443L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-and-int overload, with the int boxed after the String, through handle _224.
     */
    public void setUsageVersion(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_224, new Object[] {$param_0, Integer.valueOf($param_1)}, -8691607844179409681L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int to setUsageVersionState.
     */
    public void setUsageVersionState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersionState_225, new Object[] {Integer.valueOf($param_0)}, 6056920294497151972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setUsedByPrototypes, through handle _226.
     */
    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_226, new Object[] {$param_0}, -1841587141266504866L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setUsedByPrototypes with the int boxed last.
     */
    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_227, new Object[] {$param_0, Integer.valueOf($param_1)}, 7531322556417343930L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single Root to setUsingPrototype. If that Root is itself a remote stub, it travels
     * as a remote reference rather than by value.
     */
    public void setUsingPrototype(com.ralnoro.metadata.remote.Root $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_228, new Object[] {$param_0}, 7506354518327644790L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setUsingPrototypes, taking an AssociationList, through handle _229.
     */
    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_229, new Object[] {$param_0}, 6499620226238016207L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setUsingPrototypes with its own hash.
     */
    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_230, new Object[] {$param_0, Integer.valueOf($param_1)}, 5243296524409032258L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setVariables of Root.
     */
    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_231, new Object[] {$param_0}, 2419194350124140936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument setVariables, through handle _232; this is the last of the paired setters.
     */
    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_232, new Object[] {$param_0, Integer.valueOf($param_1)}, 5889458433559093717L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call to touch of MdObjectBaseUtil, with no arguments and no reply used.
     */
    public void touch()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_touch_233, null, 4893357934183611758L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings, in parameter order, to updateAssnsIds of MdObjectBaseUtil; no reply value
     * is used.
     */
    public void updateAssnsIds(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateAssnsIds_234, new Object[] {$param_0, $param_1}, -8346207150197553099L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call to updateMetadataAll of MdObjectBaseXML. It is the only void method here that
     * declares MdException, so its catch chain passes that exception through instead of wrapping
     * it.
     */
    public void updateMetadataAll()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // invoke is called with a null argument array, and its Object result, which is null
            // for a void method, is not read.
            ref.invoke(this, $method_updateMetadataAll_235, null, -1876142820724600706L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // As in the other methods that declare it, this clause sits between the
            // RemoteException catch and the catch-all, so a remote MdException reaches the caller
            // with its own type.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
