/*
 * Client stub for a Person object on the metadata server. Each interface method packs its
 * arguments into an Object array, boxing primitives, and passes them to the invoke method of the
 * inherited RemoteRef field, together with a cached java.lang.reflect.Method and a fixed long
 * method hash. It then casts or unboxes the returned Object. The static initializer resolves all
 * 309 Method fields once, when the class is initialized, from whichever remote interface declares
 * each method: MdObjectBase, MdObjectBaseUtil, MdObjectBaseXML, Root, Identity, PrimaryType or
 * Person. All instances share those fields read-only. A stub needs a RemoteRef at construction,
 * and every method follows the same rethrow rules for runtime, remote and declared metadata
 * exceptions.
 */
package com.ralnoro.metadata.remote.impl;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link PersonImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class PersonImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.Person, java.rmi.Remote
{
    /**
     * Fixes the serialized form of the stub. A stub passed across the wire as an argument or
     * result is deserialized against this class, and a receiver whose class has a different value
     * rejects it with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One cached Method per remote operation, ordered by method name with overloads next to each
     * other. Each is assigned exactly once in the static block below and only read afterwards, so
     * instances can share them without synchronization once the class is initialized.
     */
    private static Method $method_addElementToChangeList_0;
    private static Method $method_addMdObjectListener_1;
    private static Method $method_clearChangeList_2;
    private static Method $method_closeUpdateMetadataXML_3;
    private static Method $method_createEmptyXML_4;
    private static Method $method_createObjectRefreshXML_5;
    /**
     * The two createObjectXML fields differ only in parameter list; each keeps its own Method and
     * is sent with its own hash, so the server can tell the overloads apart.
     */
    private static Method $method_createObjectXML_6;
    private static Method $method_createObjectXML_7;
    private static Method $method_createUpdateAssociationXML_8;
    private static Method $method_createUpdateAssociationXML_9;
    private static Method $method_createUpdateSimpleXML_10;
    private static Method $method_delete_11;
    private static Method $method_dispose_12;
    private static Method $method_doCreateUpdateXML_13;
    private static Method $method_fireMdObjectModified_14;
    private static Method $method_getAccessControlEntries_15;
    private static Method $method_getAccessControlEntries_16;
    private static Method $method_getAccessControls_17;
    private static Method $method_getAccessControls_18;
    private static Method $method_getAssociatedHomeFolder_19;
    private static Method $method_getAssociatedHomeFolders_20;
    private static Method $method_getAssociatedHomeFolders_21;
    private static Method $method_getAssociatedObjects_22;
    private static Method $method_getAssociatedObjects_23;
    private static Method $method_getAssociatedObjects_24;
    private static Method $method_getAssociationNames_25;
    private static Method $method_getAssocs_26;
    private static Method $method_getAssocsWA_27;
    private static Method $method_getAttributeNames_28;
    private static Method $method_getAttrs_29;
    private static Method $method_getAttrsStates_30;
    private static Method $method_getAuthorizationUtil_31;
    private static Method $method_getCMetadataType_32;
    private static Method $method_getChangeList_33;
    private static Method $method_getChangeManagementState_34;
    private static Method $method_getChangeState_35;
    private static Method $method_getChangeStateMaxLength_36;
    private static Method $method_getChangeStateState_37;
    private static Method $method_getChanges_38;
    private static Method $method_getChanges_39;
    private static Method $method_getChgMgtExternalIdentityImportType_40;
    private static Method $method_getClientSideOnlyObject_41;
    private static Method $method_getCustomAssociations_42;
    private static Method $method_getCustomAssociations_43;
    private static Method $method_getDesc_44;
    private static Method $method_getDescMaxLength_45;
    private static Method $method_getDescState_46;
    private static Method $method_getDisplayName_47;
    private static Method $method_getDisplayNameMaxLength_48;
    private static Method $method_getDisplayNameState_49;
    private static Method $method_getDocuments_50;
    private static Method $method_getDocuments_51;
    private static Method $method_getEmailAddresses_52;
    private static Method $method_getEmailAddresses_53;
    private static Method $method_getExtensions_54;
    private static Method $method_getExtensions_55;
    private static Method $method_getExternalIdentities_56;
    private static Method $method_getExternalIdentities_57;
    private static Method $method_getFQID_58;
    private static Method $method_getFQIDState_59;
    private static Method $method_getFavoritesContainers_60;
    private static Method $method_getFavoritesContainers_61;
    private static Method $method_getGroups_62;
    private static Method $method_getGroups_63;
    private static Method $method_getId_64;
    private static Method $method_getIdState_65;
    private static Method $method_getIdentityChanges_66;
    private static Method $method_getIdentityChanges_67;
    private static Method $method_getIdentityGroups_68;
    private static Method $method_getIdentityGroups_69;
    private static Method $method_getImplementors_70;
    private static Method $method_getImplementors_71;
    private static Method $method_getInternalLoginInfo_72;
    private static Method $method_getInternalLoginInfos_73;
    private static Method $method_getInternalLoginInfos_74;
    private static Method $method_getIsHidden_75;
    private static Method $method_getIsHiddenState_76;
    private static Method $method_getKeywords_77;
    private static Method $method_getKeywords_78;
    private static Method $method_getLocalizedAttributes_79;
    private static Method $method_getLocalizedAttributes_80;
    private static Method $method_getLocations_81;
    private static Method $method_getLocations_82;
    private static Method $method_getLockedBy_83;
    private static Method $method_getLockedByMaxLength_84;
    private static Method $method_getLockedByState_85;
    private static Method $method_getLogins_86;
    private static Method $method_getLogins_87;
    private static Method $method_getMdObjectAssociation_88;
    private static Method $method_getMetadataCreated_89;
    private static Method $method_getMetadataCreatedState_90;
    private static Method $method_getMetadataUpdated_91;
    private static Method $method_getMetadataUpdatedState_92;
    private static Method $method_getName_93;
    private static Method $method_getNameMaxLength_94;
    private static Method $method_getNameState_95;
    private static Method $method_getNotes_96;
    private static Method $method_getNotes_97;
    private static Method $method_getObjectStore_98;
    private static Method $method_getPhoneNumbers_99;
    private static Method $method_getPhoneNumbers_100;
    private static Method $method_getPopulatedAssocs_101;
    private static Method $method_getPredAssociations_102;
    private static Method $method_getPrimaryPropertyGroup_103;
    private static Method $method_getPrimaryPropertyGroups_104;
    private static Method $method_getPrimaryPropertyGroups_105;
    private static Method $method_getPrompts_106;
    private static Method $method_getPrompts_107;
    private static Method $method_getProperties_108;
    private static Method $method_getProperties_109;
    private static Method $method_getPropertySets_110;
    private static Method $method_getPropertySets_111;
    private static Method $method_getPublicType_112;
    private static Method $method_getPublicTypeMaxLength_113;
    private static Method $method_getPublicTypeState_114;
    private static Method $method_getReferencedObjects_115;
    private static Method $method_getReferencedObjects_116;
    private static Method $method_getRepositoryID_117;
    private static Method $method_getRequiredAssociations_118;
    private static Method $method_getResponsibilities_119;
    private static Method $method_getResponsibilities_120;
    private static Method $method_getResponsibleParties_121;
    private static Method $method_getResponsibleParties_122;
    private static Method $method_getSourceTransformations_123;
    private static Method $method_getSourceTransformations_124;
    private static Method $method_getSpecSourceTransformations_125;
    private static Method $method_getSpecSourceTransformations_126;
    private static Method $method_getSpecTargetTransformations_127;
    private static Method $method_getSpecTargetTransformations_128;
    private static Method $method_getState_129;
    private static Method $method_getSubscriberIdentities_130;
    private static Method $method_getSubscriberIdentities_131;
    private static Method $method_getTSObjectNamespace_132;
    private static Method $method_getTSObjectNamespaces_133;
    private static Method $method_getTSObjectNamespaces_134;
    private static Method $method_getTargetTransformations_135;
    private static Method $method_getTargetTransformations_136;
    private static Method $method_getTimestamps_137;
    private static Method $method_getTimestamps_138;
    private static Method $method_getTitle_139;
    private static Method $method_getTitleMaxLength_140;
    private static Method $method_getTitleState_141;
    private static Method $method_getTrees_142;
    private static Method $method_getTrees_143;
    private static Method $method_getUpdateSimpleSubstring_144;
    private static Method $method_getUpdateSimpleSubstring_145;
    private static Method $method_getUpdatedAttrs_146;
    private static Method $method_getUsageVersion_147;
    private static Method $method_getUsageVersionState_148;
    private static Method $method_getUsedByPrototypes_149;
    private static Method $method_getUsedByPrototypes_150;
    private static Method $method_getUsingPrototype_151;
    private static Method $method_getUsingPrototypes_152;
    private static Method $method_getUsingPrototypes_153;
    private static Method $method_getVariables_154;
    private static Method $method_getVariables_155;
    private static Method $method_getViewList_156;
    private static Method $method_initializePredObjects_157;
    private static Method $method_initializeRequiredObjects_158;
    private static Method $method_isAssociationRequired_159;
    private static Method $method_isCheckedOut_160;
    private static Method $method_isChgMgtNewObject_161;
    private static Method $method_isFetched_162;
    private static Method $method_isLocked_163;
    private static Method $method_isNewObject_164;
    private static Method $method_isPredAssociation_165;
    private static Method $method_objectModified_166;
    private static Method $method_removeElementFromChangeList_167;
    private static Method $method_removeMdObjectListener_168;
    private static Method $method_resetObject_169;
    private static Method $method_resetState_170;
    private static Method $method_resetStates_171;
    private static Method $method_setAccessControlEntries_172;
    private static Method $method_setAccessControlEntries_173;
    private static Method $method_setAccessControls_174;
    private static Method $method_setAccessControls_175;
    private static Method $method_setAssociatedHomeFolder_176;
    private static Method $method_setAssociatedHomeFolders_177;
    private static Method $method_setAssociatedHomeFolders_178;
    private static Method $method_setAttrs_179;
    private static Method $method_setCMetadataType_180;
    private static Method $method_setChangeManagementTargetRepository_181;
    private static Method $method_setChangeState_182;
    private static Method $method_setChangeState_183;
    private static Method $method_setChangeStateState_184;
    private static Method $method_setChanges_185;
    private static Method $method_setChanges_186;
    private static Method $method_setChgMgtExternalIdentityImportType_187;
    private static Method $method_setClientSideOnlyObject_188;
    private static Method $method_setCustomAssociations_189;
    private static Method $method_setCustomAssociations_190;
    private static Method $method_setDesc_191;
    private static Method $method_setDesc_192;
    private static Method $method_setDescState_193;
    private static Method $method_setDisplayName_194;
    private static Method $method_setDisplayName_195;
    private static Method $method_setDisplayNameState_196;
    private static Method $method_setDocuments_197;
    private static Method $method_setDocuments_198;
    private static Method $method_setEmailAddresses_199;
    private static Method $method_setEmailAddresses_200;
    private static Method $method_setExtensions_201;
    private static Method $method_setExtensions_202;
    private static Method $method_setExternalIdentities_203;
    private static Method $method_setExternalIdentities_204;
    private static Method $method_setFQID_205;
    private static Method $method_setFQID_206;
    private static Method $method_setFQIDState_207;
    private static Method $method_setFavoritesContainers_208;
    private static Method $method_setFavoritesContainers_209;
    private static Method $method_setGroups_210;
    private static Method $method_setGroups_211;
    private static Method $method_setId_212;
    private static Method $method_setId_213;
    private static Method $method_setIdState_214;
    private static Method $method_setIdentityChanges_215;
    private static Method $method_setIdentityChanges_216;
    private static Method $method_setIdentityGroups_217;
    private static Method $method_setIdentityGroups_218;
    private static Method $method_setImplementors_219;
    private static Method $method_setImplementors_220;
    private static Method $method_setInternalLoginInfo_221;
    private static Method $method_setInternalLoginInfos_222;
    private static Method $method_setInternalLoginInfos_223;
    /**
     * setIsHidden has four overloads (int, int plus int, String, String plus int), so four
     * separate Method fields and four hashes exist for it.
     */
    private static Method $method_setIsHidden_224;
    private static Method $method_setIsHidden_225;
    private static Method $method_setIsHidden_226;
    private static Method $method_setIsHidden_227;
    private static Method $method_setIsHiddenState_228;
    private static Method $method_setKeywords_229;
    private static Method $method_setKeywords_230;
    private static Method $method_setLocalizedAttributes_231;
    private static Method $method_setLocalizedAttributes_232;
    private static Method $method_setLocations_233;
    private static Method $method_setLocations_234;
    private static Method $method_setLockedBy_235;
    private static Method $method_setLockedBy_236;
    private static Method $method_setLockedByState_237;
    private static Method $method_setLogins_238;
    private static Method $method_setLogins_239;
    private static Method $method_setMdObjectAssociation_240;
    private static Method $method_setMetadataCreated_241;
    private static Method $method_setMetadataCreated_242;
    private static Method $method_setMetadataCreatedState_243;
    private static Method $method_setMetadataUpdated_244;
    private static Method $method_setMetadataUpdated_245;
    private static Method $method_setMetadataUpdatedState_246;
    private static Method $method_setName_247;
    private static Method $method_setName_248;
    private static Method $method_setNameState_249;
    private static Method $method_setNotes_250;
    private static Method $method_setNotes_251;
    private static Method $method_setObjectStore_252;
    private static Method $method_setPhoneNumbers_253;
    private static Method $method_setPhoneNumbers_254;
    private static Method $method_setPrimaryPropertyGroup_255;
    private static Method $method_setPrimaryPropertyGroups_256;
    private static Method $method_setPrimaryPropertyGroups_257;
    private static Method $method_setPrompts_258;
    private static Method $method_setPrompts_259;
    private static Method $method_setProperties_260;
    private static Method $method_setProperties_261;
    private static Method $method_setPropertySets_262;
    private static Method $method_setPropertySets_263;
    private static Method $method_setPublicType_264;
    private static Method $method_setPublicType_265;
    private static Method $method_setPublicTypeState_266;
    private static Method $method_setReferencedObjects_267;
    private static Method $method_setReferencedObjects_268;
    private static Method $method_setResponsibilities_269;
    private static Method $method_setResponsibilities_270;
    private static Method $method_setResponsibleParties_271;
    private static Method $method_setResponsibleParties_272;
    private static Method $method_setSourceTransformations_273;
    private static Method $method_setSourceTransformations_274;
    private static Method $method_setSpecSourceTransformations_275;
    private static Method $method_setSpecSourceTransformations_276;
    private static Method $method_setSpecTargetTransformations_277;
    private static Method $method_setSpecTargetTransformations_278;
    private static Method $method_setState_279;
    private static Method $method_setSubscriberIdentities_280;
    private static Method $method_setSubscriberIdentities_281;
    private static Method $method_setTSObjectNamespace_282;
    private static Method $method_setTSObjectNamespaces_283;
    private static Method $method_setTSObjectNamespaces_284;
    private static Method $method_setTargetTransformations_285;
    private static Method $method_setTargetTransformations_286;
    private static Method $method_setTimestamps_287;
    private static Method $method_setTimestamps_288;
    private static Method $method_setTitle_289;
    private static Method $method_setTitle_290;
    private static Method $method_setTitleState_291;
    private static Method $method_setTrees_292;
    private static Method $method_setTrees_293;
    /**
     * setUsageVersion likewise has four overloads, taking either a double or a String, each
     * optionally followed by an int.
     */
    private static Method $method_setUsageVersion_294;
    private static Method $method_setUsageVersion_295;
    private static Method $method_setUsageVersion_296;
    private static Method $method_setUsageVersion_297;
    private static Method $method_setUsageVersionState_298;
    private static Method $method_setUsedByPrototypes_299;
    private static Method $method_setUsedByPrototypes_300;
    private static Method $method_setUsingPrototype_301;
    private static Method $method_setUsingPrototypes_302;
    private static Method $method_setUsingPrototypes_303;
    private static Method $method_setVariables_304;
    private static Method $method_setVariables_305;
    private static Method $method_touch_306;
    private static Method $method_updateAssnsIds_307;
    private static Method $method_updateMetadataAll_308;

    static {
        // Resolving every Method here makes a missing or changed interface method fail when the
        // class is initialized, not on the first remote call.
        try {
            // Each lookup names the interface that declares the method and the exact parameter
            // types, so getMethod picks a single overload; the declaring interface here is
            // MdObjectBase.
            $method_addElementToChangeList_0 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("addElementToChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            // Listener registration is declared on MdObjectBaseUtil, not MdObjectBase, so the
            // lookup must use that interface or getMethod throws NoSuchMethodException.
            $method_addMdObjectListener_1 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("addMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            // An empty Class array selects the no-argument clearChangeList.
            $method_clearChangeList_2 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("clearChangeList", new Class[] {});
            // XML-building operations are resolved against MdObjectBaseXML.
            $method_closeUpdateMetadataXML_3 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_createEmptyXML_4 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createEmptyXML", new Class[] {});
            // Primitive parameters are matched with boolean.class, not Boolean.class; using the
            // wrapper type would make getMethod fail and abort class initialization.
            $method_createObjectRefreshXML_5 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectRefreshXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class, boolean.class});
            $method_createObjectXML_6 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            // The second createObjectXML lookup adds boolean.class, which separates it from the
            // one-argument overload resolved on the previous line.
            $method_createObjectXML_7 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class});
            $method_createUpdateAssociationXML_8 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", new Class[] {});
            // StringBuffer is matched exactly; getMethod does not accept a supertype or a
            // StringBuilder in its place.
            $method_createUpdateAssociationXML_9 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.StringBuffer.class});
            $method_createUpdateSimpleXML_10 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateSimpleXML", new Class[] {});
            $method_delete_11 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("delete", new Class[] {});
            $method_dispose_12 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("dispose", new Class[] {});
            $method_doCreateUpdateXML_13 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("doCreateUpdateXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_fireMdObjectModified_14 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("fireMdObjectModified", new Class[] {com.ralnoro.metadata.remote.MdEvent.class});
            // Methods specific to identities, such as the access control entry association, are
            // resolved on Identity.
            $method_getAccessControlEntries_15 = com.ralnoro.metadata.remote.Identity.class.getMethod("getAccessControlEntries", new Class[] {});
            $method_getAccessControlEntries_16 = com.ralnoro.metadata.remote.Identity.class.getMethod("getAccessControlEntries", new Class[] {boolean.class});
            // Associations shared by all metadata types, such as access controls, are resolved on
            // Root.
            $method_getAccessControls_17 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {});
            $method_getAccessControls_18 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {boolean.class});
            $method_getAssociatedHomeFolder_19 = com.ralnoro.metadata.remote.Identity.class.getMethod("getAssociatedHomeFolder", new Class[] {});
            $method_getAssociatedHomeFolders_20 = com.ralnoro.metadata.remote.Identity.class.getMethod("getAssociatedHomeFolders", new Class[] {});
            $method_getAssociatedHomeFolders_21 = com.ralnoro.metadata.remote.Identity.class.getMethod("getAssociatedHomeFolders", new Class[] {boolean.class});
            $method_getAssociatedObjects_22 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class});
            $method_getAssociatedObjects_23 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class, java.lang.String.class});
            // The five-parameter getAssociatedObjects needs all five types in declaration order
            // (String, String, boolean, String, CMetadata); any change in the interface signature
            // must be mirrored here.
            $method_getAssociatedObjects_24 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class, java.lang.String.class, boolean.class, java.lang.String.class, com.ralnoro.metadata.remote.CMetadata.class});
            $method_getAssociationNames_25 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociationNames", new Class[] {});
            $method_getAssocs_26 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssocs", new Class[] {});
            $method_getAssocsWA_27 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssocsWA", new Class[] {});
            $method_getAttributeNames_28 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttributeNames", new Class[] {});
            $method_getAttrs_29 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttrs", new Class[] {});
            $method_getAttrsStates_30 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttrsStates", new Class[] {});
            $method_getAuthorizationUtil_31 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAuthorizationUtil", new Class[] {});
            $method_getCMetadataType_32 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getCMetadataType", new Class[] {});
            $method_getChangeList_33 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getChangeList", new Class[] {});
            $method_getChangeManagementState_34 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getChangeManagementState", new Class[] {});
            $method_getChangeState_35 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeState", new Class[] {});
            $method_getChangeStateMaxLength_36 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeStateMaxLength", new Class[] {});
            $method_getChangeStateState_37 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeStateState", new Class[] {});
            $method_getChanges_38 = com.ralnoro.metadata.remote.Root.class.getMethod("getChanges", new Class[] {});
            $method_getChanges_39 = com.ralnoro.metadata.remote.Root.class.getMethod("getChanges", new Class[] {boolean.class});
            $method_getChgMgtExternalIdentityImportType_40 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType", new Class[] {});
            $method_getClientSideOnlyObject_41 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject", new Class[] {});
            $method_getCustomAssociations_42 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {});
            $method_getCustomAssociations_43 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {boolean.class});
            $method_getDesc_44 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDesc", new Class[] {});
            $method_getDescMaxLength_45 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescMaxLength", new Class[] {});
            $method_getDescState_46 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescState", new Class[] {});
            $method_getDisplayName_47 = com.ralnoro.metadata.remote.Identity.class.getMethod("getDisplayName", new Class[] {});
            $method_getDisplayNameMaxLength_48 = com.ralnoro.metadata.remote.Identity.class.getMethod("getDisplayNameMaxLength", new Class[] {});
            $method_getDisplayNameState_49 = com.ralnoro.metadata.remote.Identity.class.getMethod("getDisplayNameState", new Class[] {});
            $method_getDocuments_50 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {});
            $method_getDocuments_51 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {boolean.class});
            // Person-only associations such as email addresses are resolved on Person itself.
            $method_getEmailAddresses_52 = com.ralnoro.metadata.remote.Person.class.getMethod("getEmailAddresses", new Class[] {});
            $method_getEmailAddresses_53 = com.ralnoro.metadata.remote.Person.class.getMethod("getEmailAddresses", new Class[] {boolean.class});
            $method_getExtensions_54 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {});
            $method_getExtensions_55 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {boolean.class});
            $method_getExternalIdentities_56 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {});
            $method_getExternalIdentities_57 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {boolean.class});
            $method_getFQID_58 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQID", new Class[] {});
            $method_getFQIDState_59 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQIDState", new Class[] {});
            // Favorites containers, the hidden flag and the public type come from PrimaryType.
            $method_getFavoritesContainers_60 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getFavoritesContainers", new Class[] {});
            $method_getFavoritesContainers_61 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getFavoritesContainers", new Class[] {boolean.class});
            $method_getGroups_62 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {});
            $method_getGroups_63 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {boolean.class});
            $method_getId_64 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getId", new Class[] {});
            $method_getIdState_65 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getIdState", new Class[] {});
            $method_getIdentityChanges_66 = com.ralnoro.metadata.remote.Identity.class.getMethod("getIdentityChanges", new Class[] {});
            $method_getIdentityChanges_67 = com.ralnoro.metadata.remote.Identity.class.getMethod("getIdentityChanges", new Class[] {boolean.class});
            $method_getIdentityGroups_68 = com.ralnoro.metadata.remote.Identity.class.getMethod("getIdentityGroups", new Class[] {});
            $method_getIdentityGroups_69 = com.ralnoro.metadata.remote.Identity.class.getMethod("getIdentityGroups", new Class[] {boolean.class});
            $method_getImplementors_70 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {});
            $method_getImplementors_71 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {boolean.class});
            $method_getInternalLoginInfo_72 = com.ralnoro.metadata.remote.Identity.class.getMethod("getInternalLoginInfo", new Class[] {});
            $method_getInternalLoginInfos_73 = com.ralnoro.metadata.remote.Identity.class.getMethod("getInternalLoginInfos", new Class[] {});
            $method_getInternalLoginInfos_74 = com.ralnoro.metadata.remote.Identity.class.getMethod("getInternalLoginInfos", new Class[] {boolean.class});
            $method_getIsHidden_75 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getIsHidden", new Class[] {});
            $method_getIsHiddenState_76 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getIsHiddenState", new Class[] {});
            $method_getKeywords_77 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {});
            $method_getKeywords_78 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {boolean.class});
            $method_getLocalizedAttributes_79 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {});
            $method_getLocalizedAttributes_80 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {boolean.class});
            $method_getLocations_81 = com.ralnoro.metadata.remote.Person.class.getMethod("getLocations", new Class[] {});
            $method_getLocations_82 = com.ralnoro.metadata.remote.Person.class.getMethod("getLocations", new Class[] {boolean.class});
            $method_getLockedBy_83 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedBy", new Class[] {});
            $method_getLockedByMaxLength_84 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByMaxLength", new Class[] {});
            $method_getLockedByState_85 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByState", new Class[] {});
            $method_getLogins_86 = com.ralnoro.metadata.remote.Identity.class.getMethod("getLogins", new Class[] {});
            $method_getLogins_87 = com.ralnoro.metadata.remote.Identity.class.getMethod("getLogins", new Class[] {boolean.class});
            $method_getMdObjectAssociation_88 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", new Class[] {java.lang.String.class});
            $method_getMetadataCreated_89 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreated", new Class[] {});
            $method_getMetadataCreatedState_90 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreatedState", new Class[] {});
            $method_getMetadataUpdated_91 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdated", new Class[] {});
            $method_getMetadataUpdatedState_92 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdatedState", new Class[] {});
            $method_getName_93 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getName", new Class[] {});
            $method_getNameMaxLength_94 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameMaxLength", new Class[] {});
            $method_getNameState_95 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameState", new Class[] {});
            $method_getNotes_96 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {});
            $method_getNotes_97 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {boolean.class});
            $method_getObjectStore_98 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getObjectStore", new Class[] {});
            $method_getPhoneNumbers_99 = com.ralnoro.metadata.remote.Person.class.getMethod("getPhoneNumbers", new Class[] {});
            $method_getPhoneNumbers_100 = com.ralnoro.metadata.remote.Person.class.getMethod("getPhoneNumbers", new Class[] {boolean.class});
            $method_getPopulatedAssocs_101 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getPopulatedAssocs", new Class[] {});
            $method_getPredAssociations_102 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getPredAssociations", new Class[] {});
            $method_getPrimaryPropertyGroup_103 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getPrimaryPropertyGroups_104 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {});
            $method_getPrimaryPropertyGroups_105 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {boolean.class});
            $method_getPrompts_106 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {});
            $method_getPrompts_107 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {boolean.class});
            $method_getProperties_108 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {});
            $method_getProperties_109 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {boolean.class});
            $method_getPropertySets_110 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {});
            $method_getPropertySets_111 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {boolean.class});
            $method_getPublicType_112 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicType", new Class[] {});
            $method_getPublicTypeMaxLength_113 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicTypeMaxLength", new Class[] {});
            $method_getPublicTypeState_114 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicTypeState", new Class[] {});
            $method_getReferencedObjects_115 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {});
            $method_getReferencedObjects_116 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {boolean.class});
            $method_getRepositoryID_117 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRepositoryID", new Class[] {});
            $method_getRequiredAssociations_118 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRequiredAssociations", new Class[] {});
            $method_getResponsibilities_119 = com.ralnoro.metadata.remote.Identity.class.getMethod("getResponsibilities", new Class[] {});
            $method_getResponsibilities_120 = com.ralnoro.metadata.remote.Identity.class.getMethod("getResponsibilities", new Class[] {boolean.class});
            $method_getResponsibleParties_121 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getResponsibleParties_122 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {boolean.class});
            $method_getSourceTransformations_123 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {});
            $method_getSourceTransformations_124 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {boolean.class});
            $method_getSpecSourceTransformations_125 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {});
            $method_getSpecSourceTransformations_126 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {boolean.class});
            $method_getSpecTargetTransformations_127 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {});
            $method_getSpecTargetTransformations_128 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {boolean.class});
            $method_getState_129 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getState", new Class[] {});
            $method_getSubscriberIdentities_130 = com.ralnoro.metadata.remote.Person.class.getMethod("getSubscriberIdentities", new Class[] {});
            $method_getSubscriberIdentities_131 = com.ralnoro.metadata.remote.Person.class.getMethod("getSubscriberIdentities", new Class[] {boolean.class});
            $method_getTSObjectNamespace_132 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespace", new Class[] {});
            $method_getTSObjectNamespaces_133 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {});
            $method_getTSObjectNamespaces_134 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {boolean.class});
            $method_getTargetTransformations_135 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {});
            $method_getTargetTransformations_136 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {boolean.class});
            $method_getTimestamps_137 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {});
            $method_getTimestamps_138 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {boolean.class});
            $method_getTitle_139 = com.ralnoro.metadata.remote.Person.class.getMethod("getTitle", new Class[] {});
            $method_getTitleMaxLength_140 = com.ralnoro.metadata.remote.Person.class.getMethod("getTitleMaxLength", new Class[] {});
            $method_getTitleState_141 = com.ralnoro.metadata.remote.Person.class.getMethod("getTitleState", new Class[] {});
            $method_getTrees_142 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {});
            $method_getTrees_143 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {boolean.class});
            $method_getUpdateSimpleSubstring_144 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {});
            $method_getUpdateSimpleSubstring_145 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_getUpdatedAttrs_146 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getUpdatedAttrs", new Class[] {});
            $method_getUsageVersion_147 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsageVersionState_148 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersionState", new Class[] {});
            $method_getUsedByPrototypes_149 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsedByPrototypes_150 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {boolean.class});
            $method_getUsingPrototype_151 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getUsingPrototypes_152 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {});
            $method_getUsingPrototypes_153 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {boolean.class});
            $method_getVariables_154 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {});
            $method_getVariables_155 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {boolean.class});
            $method_getViewList_156 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getViewList", new Class[] {});
            $method_initializePredObjects_157 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("initializePredObjects", new Class[] {});
            $method_initializeRequiredObjects_158 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("initializeRequiredObjects", new Class[] {});
            $method_isAssociationRequired_159 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isAssociationRequired", new Class[] {java.lang.String.class});
            $method_isCheckedOut_160 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isCheckedOut", new Class[] {});
            $method_isChgMgtNewObject_161 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isChgMgtNewObject", new Class[] {});
            $method_isFetched_162 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isFetched", new Class[] {});
            $method_isLocked_163 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isLocked", new Class[] {});
            $method_isNewObject_164 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isNewObject", new Class[] {});
            $method_isPredAssociation_165 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isPredAssociation", new Class[] {java.lang.String.class});
            $method_objectModified_166 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("objectModified", new Class[] {});
            $method_removeElementFromChangeList_167 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("removeElementFromChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_removeMdObjectListener_168 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("removeMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_resetObject_169 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetObject", new Class[] {});
            // resetState takes an int, matched with int.class.
            $method_resetState_170 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetState", new Class[] {int.class});
            $method_resetStates_171 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetStates", new Class[] {});
            $method_setAccessControlEntries_172 = com.ralnoro.metadata.remote.Identity.class.getMethod("setAccessControlEntries", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAccessControlEntries_173 = com.ralnoro.metadata.remote.Identity.class.getMethod("setAccessControlEntries", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setAccessControls_174 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAccessControls_175 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setAssociatedHomeFolder_176 = com.ralnoro.metadata.remote.Identity.class.getMethod("setAssociatedHomeFolder", new Class[] {com.ralnoro.metadata.remote.Tree.class});
            $method_setAssociatedHomeFolders_177 = com.ralnoro.metadata.remote.Identity.class.getMethod("setAssociatedHomeFolders", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAssociatedHomeFolders_178 = com.ralnoro.metadata.remote.Identity.class.getMethod("setAssociatedHomeFolders", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // setAttrs is matched on the Map interface type, so it is found whatever Map
            // implementation a caller passes at run time.
            $method_setAttrs_179 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setAttrs", new Class[] {java.util.Map.class});
            $method_setCMetadataType_180 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setCMetadataType", new Class[] {java.lang.String.class});
            $method_setChangeManagementTargetRepository_181 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", new Class[] {java.lang.String.class});
            $method_setChangeState_182 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class});
            $method_setChangeState_183 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class, int.class});
            $method_setChangeStateState_184 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeStateState", new Class[] {int.class});
            $method_setChanges_185 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setChanges_186 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setChgMgtExternalIdentityImportType_187 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", new Class[] {int.class});
            $method_setClientSideOnlyObject_188 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", new Class[] {java.lang.Object.class});
            $method_setCustomAssociations_189 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setCustomAssociations_190 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setDesc_191 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class});
            $method_setDesc_192 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class, int.class});
            $method_setDescState_193 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDescState", new Class[] {int.class});
            $method_setDisplayName_194 = com.ralnoro.metadata.remote.Identity.class.getMethod("setDisplayName", new Class[] {java.lang.String.class});
            $method_setDisplayName_195 = com.ralnoro.metadata.remote.Identity.class.getMethod("setDisplayName", new Class[] {java.lang.String.class, int.class});
            $method_setDisplayNameState_196 = com.ralnoro.metadata.remote.Identity.class.getMethod("setDisplayNameState", new Class[] {int.class});
            $method_setDocuments_197 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setDocuments_198 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setEmailAddresses_199 = com.ralnoro.metadata.remote.Person.class.getMethod("setEmailAddresses", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setEmailAddresses_200 = com.ralnoro.metadata.remote.Person.class.getMethod("setEmailAddresses", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setExtensions_201 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExtensions_202 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setExternalIdentities_203 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExternalIdentities_204 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setFQID_205 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class});
            $method_setFQID_206 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class, int.class});
            $method_setFQIDState_207 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQIDState", new Class[] {int.class});
            $method_setFavoritesContainers_208 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setFavoritesContainers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setFavoritesContainers_209 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setFavoritesContainers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setGroups_210 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setGroups_211 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setId_212 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class});
            $method_setId_213 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class, int.class});
            $method_setIdState_214 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setIdState", new Class[] {int.class});
            $method_setIdentityChanges_215 = com.ralnoro.metadata.remote.Identity.class.getMethod("setIdentityChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setIdentityChanges_216 = com.ralnoro.metadata.remote.Identity.class.getMethod("setIdentityChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setIdentityGroups_217 = com.ralnoro.metadata.remote.Identity.class.getMethod("setIdentityGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setIdentityGroups_218 = com.ralnoro.metadata.remote.Identity.class.getMethod("setIdentityGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setImplementors_219 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setImplementors_220 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setInternalLoginInfo_221 = com.ralnoro.metadata.remote.Identity.class.getMethod("setInternalLoginInfo", new Class[] {com.ralnoro.metadata.remote.InternalLogin.class});
            $method_setInternalLoginInfos_222 = com.ralnoro.metadata.remote.Identity.class.getMethod("setInternalLoginInfos", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setInternalLoginInfos_223 = com.ralnoro.metadata.remote.Identity.class.getMethod("setInternalLoginInfos", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // The four setIsHidden lookups differ by parameter list alone: int, int plus int,
            // String, and String plus int.
            $method_setIsHidden_224 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {int.class});
            $method_setIsHidden_225 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {int.class, int.class});
            $method_setIsHidden_226 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {java.lang.String.class});
            $method_setIsHidden_227 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {java.lang.String.class, int.class});
            $method_setIsHiddenState_228 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHiddenState", new Class[] {int.class});
            $method_setKeywords_229 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setKeywords_230 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLocalizedAttributes_231 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setLocalizedAttributes_232 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLocations_233 = com.ralnoro.metadata.remote.Person.class.getMethod("setLocations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setLocations_234 = com.ralnoro.metadata.remote.Person.class.getMethod("setLocations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLockedBy_235 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class});
            $method_setLockedBy_236 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class, int.class});
            $method_setLockedByState_237 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedByState", new Class[] {int.class});
            $method_setLogins_238 = com.ralnoro.metadata.remote.Identity.class.getMethod("setLogins", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setLogins_239 = com.ralnoro.metadata.remote.Identity.class.getMethod("setLogins", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setMdObjectAssociation_240 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setMetadataCreated_241 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class});
            $method_setMetadataCreated_242 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataCreatedState_243 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreatedState", new Class[] {int.class});
            $method_setMetadataUpdated_244 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class});
            $method_setMetadataUpdated_245 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataUpdatedState_246 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdatedState", new Class[] {int.class});
            $method_setName_247 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class});
            $method_setName_248 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class, int.class});
            $method_setNameState_249 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setNameState", new Class[] {int.class});
            $method_setNotes_250 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setNotes_251 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setObjectStore_252 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setObjectStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_setPhoneNumbers_253 = com.ralnoro.metadata.remote.Person.class.getMethod("setPhoneNumbers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPhoneNumbers_254 = com.ralnoro.metadata.remote.Person.class.getMethod("setPhoneNumbers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPrimaryPropertyGroup_255 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.metadata.remote.PropertyGroup.class});
            $method_setPrimaryPropertyGroups_256 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrimaryPropertyGroups_257 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPrompts_258 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrompts_259 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setProperties_260 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setProperties_261 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPropertySets_262 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPropertySets_263 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPublicType_264 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicType", new Class[] {java.lang.String.class});
            $method_setPublicType_265 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicType", new Class[] {java.lang.String.class, int.class});
            $method_setPublicTypeState_266 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicTypeState", new Class[] {int.class});
            $method_setReferencedObjects_267 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setReferencedObjects_268 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setResponsibilities_269 = com.ralnoro.metadata.remote.Identity.class.getMethod("setResponsibilities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setResponsibilities_270 = com.ralnoro.metadata.remote.Identity.class.getMethod("setResponsibilities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setResponsibleParties_271 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setResponsibleParties_272 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSourceTransformations_273 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSourceTransformations_274 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecSourceTransformations_275 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecSourceTransformations_276 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecTargetTransformations_277 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecTargetTransformations_278 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setState_279 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setState", new Class[] {int.class});
            $method_setSubscriberIdentities_280 = com.ralnoro.metadata.remote.Person.class.getMethod("setSubscriberIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSubscriberIdentities_281 = com.ralnoro.metadata.remote.Person.class.getMethod("setSubscriberIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTSObjectNamespace_282 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespace", new Class[] {com.ralnoro.metadata.remote.TSNamespace.class});
            $method_setTSObjectNamespaces_283 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTSObjectNamespaces_284 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTargetTransformations_285 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTargetTransformations_286 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTimestamps_287 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTimestamps_288 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTitle_289 = com.ralnoro.metadata.remote.Person.class.getMethod("setTitle", new Class[] {java.lang.String.class});
            $method_setTitle_290 = com.ralnoro.metadata.remote.Person.class.getMethod("setTitle", new Class[] {java.lang.String.class, int.class});
            $method_setTitleState_291 = com.ralnoro.metadata.remote.Person.class.getMethod("setTitleState", new Class[] {int.class});
            $method_setTrees_292 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTrees_293 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // setUsageVersion accepts a double here and a String two lines below, each with an
            // optional int.
            $method_setUsageVersion_294 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class});
            $method_setUsageVersion_295 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class, int.class});
            $method_setUsageVersion_296 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class});
            $method_setUsageVersion_297 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class, int.class});
            $method_setUsageVersionState_298 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersionState", new Class[] {int.class});
            $method_setUsedByPrototypes_299 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsedByPrototypes_300 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // setUsingPrototype is declared to take a Root, the same interface it is looked up on.
            $method_setUsingPrototype_301 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.metadata.remote.Root.class});
            $method_setUsingPrototypes_302 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsingPrototypes_303 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setVariables_304 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setVariables_305 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_touch_306 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("touch", new Class[] {});
            $method_updateAssnsIds_307 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("updateAssnsIds", new Class[] {java.lang.String.class, java.lang.String.class});
            // This is the last lookup; if it succeeds, all Method fields are non-null before any
            // stub method can run.
            $method_updateMetadataAll_308 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("updateMetadataAll", new Class[] {});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the static initializer passes it on unwrapped; the
            // class is then marked erroneous, and any later attempt to use PersonImpl_Stub fails
            // with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef is stored by the RemoteStub superclass in the protected ref field that every
     * method below calls invoke on. The stub keeps no other per-instance state, so it can be
     * serialized and sent on as a plain reference.
     */
    public PersonImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Wraps the CMetadata in a one-element array and forwards it under the addElementToChangeList
     * hash. The method is void, so whatever invoke returns is ignored.
     */
    public void addElementToChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The final long is the method hash that identifies this operation on the server; it
            // must agree with the remote side or the call fails there.
            ref.invoke(this, $method_addElementToChangeList_0, new Object[] {$param_0}, -1990741574426083040L);
        } catch (java.lang.RuntimeException e) {
            // Runtime exceptions, including ones the server method threw and invoke rethrew
            // locally, pass through unchanged. This clause has to come before the final catch of
            // Exception, or they would be wrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException covers both transport failures and RemoteExceptions thrown by the
            // server method; it is already declared, so it is rethrown as is.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not declared by this method, so it is wrapped.
            // UnexpectedException is itself a RemoteException, so callers still see only the
            // declared types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Registers the listener on the remote object through the MdObjectBaseUtil method. Standard
     * RMI rules decide what the server receives: a stub if the listener object is exported as a
     * remote object, otherwise a serialized copy.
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
     * Sends a null argument array, which is how invoke is called for no-argument methods, and
     * discards the result because clearChangeList is void.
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
     * Sends both strings in declaration order and casts the reply to String. A reply of another
     * type would raise ClassCastException, which passes through the RuntimeException clause.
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
     * No arguments, so the parameter array is null; the String reply is cast and returned
     * unchanged.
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
     * Both boolean flags are boxed with Boolean.valueOf, because invoke takes an Object array, and
     * are placed after the CMetadata in declaration order.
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
     * One-argument createObjectXML: it uses the Method resolved without the boolean and its own
     * hash, distinct from the overload below.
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
     * The two-argument overload boxes its flag and travels under a different hash from the
     * one-argument version, so the server runs the matching overload.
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
     * This no-argument form declares MdException, so it gets its own catch clause that rethrows it
     * unchanged; without that clause it would reach the last catch and be wrapped.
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
            // MdException is declared by this method, so it is passed through before the catch-all
            // can wrap it.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The StringBuffer is a serializable class and not a remote object, so the server works on a
     * deserialized copy. Anything the server appends to it is not visible in the caller's buffer;
     * only the returned String carries a result back.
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
     * Returns the server's String reply. Unlike createUpdateAssociationXML, this method declares
     * no MdException, so a checked exception of another kind arrives wrapped in
     * UnexpectedException.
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
     * The reply arrives as a Boolean object and is unboxed with booleanValue before it is
     * returned.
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
     * dispose is void and takes no arguments, so only the Method, a null array and the hash are
     * sent.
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
     * Forwards the CMetadata argument and returns the String reply; MdException is declared and
     * rethrown without wrapping.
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
     * The MdEvent is sent as the single argument, under the method hash for fireMdObjectModified.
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
     * No-argument getter resolved on Identity. The reply is cast to AssociationList, and
     * MdException passes through its own clause.
     */
    public com.ralnoro.metadata.remote.AssociationList getAccessControlEntries()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControlEntries_15, null, 3937056575110541708L);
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
     * The boolean is boxed with Boolean.valueOf. The different hash keeps this call apart from the
     * no-argument getAccessControlEntries above.
     */
    public com.ralnoro.metadata.remote.AssociationList getAccessControlEntries(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControlEntries_16, new Object[] {Boolean.valueOf($param_0)}, -4083615143092409234L);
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
     * Root-level getter with a null argument array; the result is cast to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getAccessControls()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_17, null, 1481326129195368192L);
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
     * Boolean overload of getAccessControls; its flag is boxed as the sole array element, and its
     * hash differs from the no-argument form.
     */
    public com.ralnoro.metadata.remote.AssociationList getAccessControls(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_18, new Object[] {Boolean.valueOf($param_0)}, 7925838394770310519L);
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
     * Returns a single Tree rather than a list. The cast succeeds for whatever Tree the server
     * marshals back, whether that is a stub or a serialized copy.
     */
    public com.ralnoro.metadata.remote.Tree getAssociatedHomeFolder()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedHomeFolder_19, null, 6269828546316559598L);
            return ((com.ralnoro.metadata.remote.Tree) $result);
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
     * No-argument getter for the home folder list, declared on Identity; the reply is cast to
     * AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedHomeFolders()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedHomeFolders_20, null, -2492335353834393740L);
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
     * Boxes the flag and sends it as the only argument, under the hash of the boolean overload.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedHomeFolders(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedHomeFolders_21, new Object[] {Boolean.valueOf($param_0)}, 8856792978584111963L);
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
     * One-String form of the three getAssociatedObjects overloads, declared on MdObjectBaseUtil.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_22, new Object[] {$param_0}, -7435269746733065834L);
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
     * Two-String overload; both strings are sent in declaration order under their own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_23, new Object[] {$param_0, $param_1}, 5806953619657261262L);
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
     * Five-argument overload: the boolean in the third slot is boxed, and the remaining values go
     * in declaration order. Changing this order would pair values with the wrong server
     * parameters.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0, java.lang.String $param_1, boolean $param_2, java.lang.String $param_3, com.ralnoro.metadata.remote.CMetadata $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_24, new Object[] {$param_0, $param_1, Boolean.valueOf($param_2), $param_3, $param_4}, -4774715135705941653L);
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
     * The reply is cast to the List interface; the concrete type is whatever the server sent back.
     */
    public java.util.List getAssociationNames()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociationNames_25, null, 3890851758974744001L);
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
     * Returns the association map from the server, cast to the Map interface.
     */
    public java.util.Map getAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssocs_26, null, 2392936847184099905L);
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
     * A separate operation from getAssocs, with its own Method and hash, also returning a Map.
     */
    public java.util.Map getAssocsWA()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssocsWA_27, null, 6968814354579400706L);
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
     * Returns the attribute name list from the server, cast to List.
     */
    public java.util.List getAttributeNames()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributeNames_28, null, -8893295288245142044L);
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
     * Attribute values come back as a Map.
     */
    public java.util.Map getAttrs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttrs_29, null, 8142861199929692909L);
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
     * Returns the server's Map for attribute states. It is fetched in its own round trip, separate
     * from getAttrs.
     */
    public java.util.Map getAttrsStates()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttrsStates_30, null, 2297842177779538392L);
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
     * Returns an MdAuthorizationUtil and declares MdException. The cast accepts a stub or a copy,
     * depending on how the server marshals that type.
     */
    public com.ralnoro.metadata.remote.MdAuthorizationUtil getAuthorizationUtil()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationUtil_31, null, -1411721793554555306L);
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
     * Fetches the type string from MdObjectBase and returns it unchanged.
     */
    public java.lang.String getCMetadataType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCMetadataType_32, null, 6163895696608770215L);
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
     * A Vector reply can only be a deserialized copy, because an RMI stub is never a Vector.
     * Changes to it on the client do not reach the server's change list.
     */
    public java.util.Vector getChangeList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeList_33, null, -4147826961510871101L);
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
     * The int result arrives boxed; it is cast to Integer and unboxed.
     */
    public int getChangeManagementState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_34, null, 5242063007152336519L);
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
     * Root getter returning the change state as a String.
     */
    public java.lang.String getChangeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeState_35, null, 570029318228387576L);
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
     * Returns the maximum length as an int, unboxed from the Integer reply.
     */
    public int getChangeStateMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateMaxLength_36, null, 5050263655183665408L);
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
     * State of the ChangeState attribute, unboxed from Integer.
     */
    public int getChangeStateState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateState_37, null, 1767205342568223797L);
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
     * No-argument getChanges on Root; declares MdException and casts the reply to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getChanges()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getChanges_38, null, 1647312291919747228L);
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
     * Boolean overload of getChanges, with the flag boxed through Boolean.valueOf.
     */
    public com.ralnoro.metadata.remote.AssociationList getChanges(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getChanges_39, new Object[] {Boolean.valueOf($param_0)}, 8761897471568256397L);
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
     * int getter declared on MdObjectBaseUtil; the Integer reply is unboxed.
     */
    public int getChgMgtExternalIdentityImportType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_40, null, 8834767869111251025L);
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
     * The cast to Object never fails, so any reply, including null, is returned as received.
     */
    public java.lang.Object getClientSideOnlyObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClientSideOnlyObject_41, null, 8813689706677191849L);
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
     * Root getter for custom associations, with a null argument array.
     */
    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_42, null, 8765355905318371939L);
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
     * Sends its flag boxed, under the hash of the boolean overload.
     */
    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_43, new Object[] {Boolean.valueOf($param_0)}, 1264207317874745420L);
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
     * Returns the description String from the MdObjectBase operation.
     */
    public java.lang.String getDesc()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDesc_44, null, 1984666277108958352L);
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
     * Maximum description length, an int unboxed from the reply.
     */
    public int getDescMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescMaxLength_45, null, 5467306474692023777L);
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
     * Description attribute state, returned as an int.
     */
    public int getDescState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescState_46, null, -9060511088702895929L);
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
     * Identity getter returning the display name string.
     */
    public java.lang.String getDisplayName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDisplayName_47, null, -7835182114035863220L);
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
     * The int reply is unboxed with intValue.
     */
    public int getDisplayNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDisplayNameMaxLength_48, null, -5639590130487536592L);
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
     * Display-name state, unboxed from Integer.
     */
    public int getDisplayNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDisplayNameState_49, null, -2624068764550650800L);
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
     * No-argument document getter declared on Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getDocuments()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_50, null, 296380867538076543L);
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
     * Boolean overload; the boxed flag is the single array element.
     */
    public com.ralnoro.metadata.remote.AssociationList getDocuments(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_51, new Object[] {Boolean.valueOf($param_0)}, -8602162667243682858L);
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
     * Person-level getter for email addresses; MdException passes through unwrapped.
     */
    public com.ralnoro.metadata.remote.AssociationList getEmailAddresses()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getEmailAddresses_52, null, -1774198376991070137L);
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
     * Boxes its flag and calls the Person boolean overload by its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getEmailAddresses(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getEmailAddresses_53, new Object[] {Boolean.valueOf($param_0)}, 6832029882404784786L);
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
     * Root getter for extensions, cast to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getExtensions()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_54, null, -237097545220498130L);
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
     * Boolean overload of getExtensions, sent with its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getExtensions(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_55, new Object[] {Boolean.valueOf($param_0)}, 2866276455189107870L);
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
     * Root getter for external identities.
     */
    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_56, null, -3245862713387310011L);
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
     * Boxes the flag and selects the overload by its hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_57, new Object[] {Boolean.valueOf($param_0)}, -48479082393001572L);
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
     * Returns the FQID string from MdObjectBase.
     */
    public java.lang.String getFQID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQID_58, null, 7982066021981849224L);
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
     * FQID attribute state, returned as an unboxed int.
     */
    public int getFQIDState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQIDState_59, null, 4310757289800558360L);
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
     * PrimaryType getter for favorites containers; its Method was resolved on PrimaryType, not
     * Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoritesContainers_60, null, -4600545685109906847L);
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
     * Boolean overload of getFavoritesContainers.
     */
    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoritesContainers_61, new Object[] {Boolean.valueOf($param_0)}, -2637367210496166864L);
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
     * No-argument group getter on Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_62, null, -9137244000565812692L);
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
     * Sends the boxed flag under the hash of the boolean getGroups overload.
     */
    public com.ralnoro.metadata.remote.AssociationList getGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_63, new Object[] {Boolean.valueOf($param_0)}, 4741055441471359957L);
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
     * Returns the identifier string of the remote object.
     */
    public java.lang.String getId()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getId_64, null, -2624672516422252640L);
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
     * Id attribute state, unboxed from Integer.
     */
    public int getIdState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdState_65, null, -4994937770117960840L);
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
     * Identity getter for identity changes; MdException is passed through unchanged.
     */
    public com.ralnoro.metadata.remote.AssociationList getIdentityChanges()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentityChanges_66, null, 1026199832504082613L);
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
     * Boolean overload, sent as a one-element array.
     */
    public com.ralnoro.metadata.remote.AssociationList getIdentityChanges(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentityChanges_67, new Object[] {Boolean.valueOf($param_0)}, 265164319356893476L);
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
     * Identity group list getter with a null argument array.
     */
    public com.ralnoro.metadata.remote.AssociationList getIdentityGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentityGroups_68, null, -1620707559158447885L);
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
     * Boxes the flag for the boolean getIdentityGroups overload.
     */
    public com.ralnoro.metadata.remote.AssociationList getIdentityGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentityGroups_69, new Object[] {Boolean.valueOf($param_0)}, 6608585906217660431L);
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
     * Root getter for implementors.
     */
    public com.ralnoro.metadata.remote.AssociationList getImplementors()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_70, null, 2734496879660402324L);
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
     * Boolean overload of getImplementors.
     */
    public com.ralnoro.metadata.remote.AssociationList getImplementors(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_71, new Object[] {Boolean.valueOf($param_0)}, 4152986565594012685L);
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
     * Returns a single InternalLogin rather than a list, cast from the reply.
     */
    public com.ralnoro.metadata.remote.InternalLogin getInternalLoginInfo()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getInternalLoginInfo_72, null, 3943694512293516039L);
            return ((com.ralnoro.metadata.remote.InternalLogin) $result);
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
     * List form of the internal login association, cast to AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getInternalLoginInfos()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getInternalLoginInfos_73, null, -4613366464597509840L);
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
     * Boxes the flag for the boolean overload of getInternalLoginInfos.
     */
    public com.ralnoro.metadata.remote.AssociationList getInternalLoginInfos(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getInternalLoginInfos_74, new Object[] {Boolean.valueOf($param_0)}, 8039031103498474677L);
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
     * The hidden flag is an int, not a boolean, and is unboxed from an Integer reply.
     */
    public int getIsHidden()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsHidden_75, null, -1565372264588571596L);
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
     * State of the IsHidden attribute, returned as an int.
     */
    public int getIsHiddenState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsHiddenState_76, null, 7507099885624868101L);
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
     * Root keyword getter with no arguments.
     */
    public com.ralnoro.metadata.remote.AssociationList getKeywords()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_77, null, -7695616116762336839L);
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
     * Boolean overload of getKeywords.
     */
    public com.ralnoro.metadata.remote.AssociationList getKeywords(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_78, new Object[] {Boolean.valueOf($param_0)}, -4135038753647886728L);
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
     * Root getter for localized attributes.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_79, null, -8026949031719892674L);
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
     * Boolean overload, sent with its flag boxed.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_80, new Object[] {Boolean.valueOf($param_0)}, 8200158678785911908L);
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
     * Person getter for locations; its Method was resolved on Person.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocations_81, null, -6459417469594065305L);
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
     * Boolean overload of getLocations.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocations_82, new Object[] {Boolean.valueOf($param_0)}, 1397415194768517162L);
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
     * Returns the LockedBy String from the Root operation.
     */
    public java.lang.String getLockedBy()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_83, null, 5286113507560349541L);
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
     * Maximum length of LockedBy, unboxed from Integer.
     */
    public int getLockedByMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByMaxLength_84, null, -2508989030361369839L);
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
     * State of the LockedBy attribute.
     */
    public int getLockedByState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByState_85, null, -4713146496877882887L);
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
     * Identity getter for logins.
     */
    public com.ralnoro.metadata.remote.AssociationList getLogins()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLogins_86, null, 397936907701572366L);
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
     * Boxes the flag for the boolean overload of getLogins.
     */
    public com.ralnoro.metadata.remote.AssociationList getLogins(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLogins_87, new Object[] {Boolean.valueOf($param_0)}, 2157378893580463938L);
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
     * Takes the association name as a String and returns that association as an AssociationList;
     * MdException is declared.
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getMdObjectAssociation_88, new Object[] {$param_0}, -949566876170251421L);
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
     * Returns the creation value as the String the server sends back.
     */
    public java.lang.String getMetadataCreated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreated_89, null, 937748237164910261L);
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
     * Int state of the MetadataCreated attribute.
     */
    public int getMetadataCreatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_90, null, 4241877121733347313L);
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
     * Returns the update value String.
     */
    public java.lang.String getMetadataUpdated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_91, null, -2246041512531293767L);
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
     * Int state of the MetadataUpdated attribute.
     */
    public int getMetadataUpdatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_92, null, -8180682151175242569L);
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
     * Returns the name String from MdObjectBase.
     */
    public java.lang.String getName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_93, null, 6317137956467216454L);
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
     * Maximum name length, unboxed.
     */
    public int getNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameMaxLength_94, null, 8682622800832896703L);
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
     * Name attribute state, as an int.
     */
    public int getNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameState_95, null, 3816273025498677832L);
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
     * Root getter for notes.
     */
    public com.ralnoro.metadata.remote.AssociationList getNotes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_96, null, 8297067389425945312L);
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
     * Boolean overload of getNotes.
     */
    public com.ralnoro.metadata.remote.AssociationList getNotes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_97, new Object[] {Boolean.valueOf($param_0)}, 2736854202653967670L);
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
     * Returns the MdStore the remote object reports; the cast accepts a stub or a copy.
     */
    public com.ralnoro.metadata.remote.MdStore getObjectStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_98, null, 267330417291175339L);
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
     * Person getter for phone numbers.
     */
    public com.ralnoro.metadata.remote.AssociationList getPhoneNumbers()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPhoneNumbers_99, null, -1382883011556838539L);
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
     * Boolean overload, with its flag boxed.
     */
    public com.ralnoro.metadata.remote.AssociationList getPhoneNumbers(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPhoneNumbers_100, new Object[] {Boolean.valueOf($param_0)}, 6561832252828091708L);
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
     * Returns the populated associations as a Map, through the MdObjectBaseUtil operation.
     */
    public java.util.Map getPopulatedAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPopulatedAssocs_101, null, 5708679723137466759L);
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
     * As with getChangeList, a Vector reply is always a local copy on the client.
     */
    public java.util.Vector getPredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_102, null, 4850576326869181412L);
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
     * Single PropertyGroup form, cast from the reply.
     */
    public com.ralnoro.metadata.remote.PropertyGroup getPrimaryPropertyGroup()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_103, null, 5840122505373863471L);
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
     * List form of the primary property groups.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_104, null, -8758568368548346495L);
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
     * Boxes the flag for the boolean overload.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_105, new Object[] {Boolean.valueOf($param_0)}, 3425329861205191556L);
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
     * Root getter for prompts.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrompts()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_106, null, 2977876043593476591L);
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
     * Boolean overload of getPrompts.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrompts(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_107, new Object[] {Boolean.valueOf($param_0)}, -7597143817538723649L);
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
     * Root getter for properties.
     */
    public com.ralnoro.metadata.remote.AssociationList getProperties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_108, null, 8802974591754679306L);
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
     * Boolean overload of getProperties.
     */
    public com.ralnoro.metadata.remote.AssociationList getProperties(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_109, new Object[] {Boolean.valueOf($param_0)}, -8365999783289285000L);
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
     * Root getter for property sets.
     */
    public com.ralnoro.metadata.remote.AssociationList getPropertySets()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_110, null, -7300796067603529807L);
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
     * Boolean overload of getPropertySets.
     */
    public com.ralnoro.metadata.remote.AssociationList getPropertySets(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_111, new Object[] {Boolean.valueOf($param_0)}, 4164726756235574862L);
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
     * PrimaryType getter returning the public type String.
     */
    public java.lang.String getPublicType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicType_112, null, 11771362013618783L);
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
     * Maximum public type length, unboxed.
     */
    public int getPublicTypeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeMaxLength_113, null, 3862203232286857247L);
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
     * Public type attribute state, as an int.
     */
    public int getPublicTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeState_114, null, -3166294789867298794L);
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
     * Root getter for referenced objects.
     */
    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_115, null, -1111645212667969028L);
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
     * Boolean overload, sent under its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_116, new Object[] {Boolean.valueOf($param_0)}, -4480670947255912665L);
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
     * Returns the repository identifier String.
     */
    public java.lang.String getRepositoryID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_117, null, -2386727345406880386L);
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
     * Returns a Vector, so, as with the other Vector results, the caller holds a client-side copy.
     */
    public java.util.Vector getRequiredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_118, null, 2389111145141389876L);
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
     * Identity getter for responsibilities.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibilities()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibilities_119, null, -3852070153068812499L);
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
     * Boxes the flag for the boolean overload of getResponsibilities.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibilities(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibilities_120, new Object[] {Boolean.valueOf($param_0)}, 470109446275820156L);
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
     * Root getter for responsible parties.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_121, null, -8970634574261475514L);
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
     * Boolean overload of getResponsibleParties.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_122, new Object[] {Boolean.valueOf($param_0)}, -3445136176728438667L);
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
     * Root getter for source transformations.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_123, null, 345339045862381116L);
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
     * Boolean overload, sent with its flag boxed.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_124, new Object[] {Boolean.valueOf($param_0)}, -6926247023319339990L);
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
     * Root getter for spec source transformations, a different operation from
     * getSourceTransformations with its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_125, null, -2497988634624877715L);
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
     * Boolean overload of getSpecSourceTransformations.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecSourceTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_126, new Object[] {Boolean.valueOf($param_0)}, 7157194270349150620L);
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
     * Root getter for spec target transformations.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_127, null, -6562708785679542725L);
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
     * Boolean overload of getSpecTargetTransformations.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_128, new Object[] {Boolean.valueOf($param_0)}, -9023224194652565309L);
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
     * Returns the object state as an int; it pairs with setState further down.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_129, null, 905183520575560769L);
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
     * Person getter for subscriber identities.
     */
    public com.ralnoro.metadata.remote.AssociationList getSubscriberIdentities()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSubscriberIdentities_130, null, 1249914157769751658L);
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
     * Boolean overload of getSubscriberIdentities.
     */
    public com.ralnoro.metadata.remote.AssociationList getSubscriberIdentities(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSubscriberIdentities_131, new Object[] {Boolean.valueOf($param_0)}, 6174677199961110037L);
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
     * Single TSNamespace form, cast from the reply.
     */
    public com.ralnoro.metadata.remote.TSNamespace getTSObjectNamespace()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespace_132, null, -5693276801966695187L);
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
     * List form of the TS object namespaces.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_133, null, 507186370993581277L);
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
     * Boxes the flag for the boolean overload.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_134, new Object[] {Boolean.valueOf($param_0)}, -1190729413024519083L);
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
     * Root getter for target transformations.
     */
    public com.ralnoro.metadata.remote.AssociationList getTargetTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_135, null, -3634652811334647527L);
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
     * Boolean overload of getTargetTransformations.
     */
    public com.ralnoro.metadata.remote.AssociationList getTargetTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_136, new Object[] {Boolean.valueOf($param_0)}, -1584569570974856309L);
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
     * Root getter for timestamps.
     */
    public com.ralnoro.metadata.remote.AssociationList getTimestamps()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_137, null, -8267346149317246229L);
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
     * Boolean overload of getTimestamps.
     */
    public com.ralnoro.metadata.remote.AssociationList getTimestamps(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_138, new Object[] {Boolean.valueOf($param_0)}, 8831139870227431148L);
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
     * Person getter returning the title String.
     */
    public java.lang.String getTitle()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTitle_139, null, -177104979743084081L);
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
     * Maximum title length, unboxed.
     */
    public int getTitleMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTitleMaxLength_140, null, -4964069817338101942L);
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
     * Title attribute state, as an int.
     */
    public int getTitleState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTitleState_141, null, -3659855716499371277L);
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
     * Root getter for trees.
     */
    public com.ralnoro.metadata.remote.AssociationList getTrees()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_142, null, -4251793356379241339L);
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
     * Boolean overload of getTrees.
     */
    public com.ralnoro.metadata.remote.AssociationList getTrees(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_143, new Object[] {Boolean.valueOf($param_0)}, -2146587957662062782L);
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
     * No-argument form of getUpdateSimpleSubstring, declared on MdObjectBaseXML; it returns a
     * String.
     */
    public java.lang.String getUpdateSimpleSubstring()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_144, null, -5382590585776292488L);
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
     * CMetadata overload, sent as the single argument under its own hash.
     */
    public java.lang.String getUpdateSimpleSubstring(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_145, new Object[] {$param_0}, -7935024334085216345L);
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
     * Returns the updated attributes as a Map, through the MdObjectBaseUtil operation.
     */
    public java.util.Map getUpdatedAttrs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdatedAttrs_146, null, 4929451090321535401L);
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
     * The usage version is a double, cast from the reply to Double and unboxed with doubleValue.
     */
    public double getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_147, null, 7326780439068382545L);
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
     * UsageVersion attribute state, as an int.
     */
    public int getUsageVersionState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersionState_148, null, 1221137740855201342L);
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
     * Root getter for used-by prototypes.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_149, null, -8154216748726284825L);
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
     * Boolean overload of getUsedByPrototypes.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_150, new Object[] {Boolean.valueOf($param_0)}, 5930905608304282317L);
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
     * Returns a single Root rather than a list.
     */
    public com.ralnoro.metadata.remote.Root getUsingPrototype()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_151, null, 3463792662472534636L);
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
     * List form of the using-prototypes association.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_152, null, -7972765625589114792L);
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
     * Boxes the flag for the boolean overload.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_153, new Object[] {Boolean.valueOf($param_0)}, -1877667851319488276L);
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
     * Root getter for variables.
     */
    public com.ralnoro.metadata.remote.AssociationList getVariables()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_154, null, 4566401873853629077L);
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
     * Boolean overload of getVariables.
     */
    public com.ralnoro.metadata.remote.AssociationList getVariables(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_155, new Object[] {Boolean.valueOf($param_0)}, -5142401086576771981L);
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
     * An ArrayList reply is a deserialized copy, because a stub is never an ArrayList. Edits the
     * caller makes to it stay local.
     */
    public java.util.ArrayList getViewList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getViewList_156, null, 654708622065309999L);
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
     * Runs the remote initializePredObjects; this stub only forwards the call and adds no local
     * work.
     */
    public void initializePredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializePredObjects_157, null, -7563716478436807167L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Runs the remote initializeRequiredObjects, forwarding only.
     */
    public void initializeRequiredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializeRequiredObjects_158, null, -6660198038472955313L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the association name and unboxes the Boolean reply.
     */
    public boolean isAssociationRequired(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_159, new Object[] {$param_0}, 7574811914038952638L);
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
     * No-argument check; the Boolean reply is unboxed.
     */
    public boolean isCheckedOut()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_160, null, -5440802933091083448L);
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
     * Boolean check resolved on MdObjectBaseUtil.
     */
    public boolean isChgMgtNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isChgMgtNewObject_161, null, -2181791341598126308L);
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
     * Boolean check that takes no arguments.
     */
    public boolean isFetched()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isFetched_162, null, -1121677424039111563L);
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
     * Returns the server's lock flag, unboxed.
     */
    public boolean isLocked()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isLocked_163, null, -2216507720426532093L);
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
     * MdObjectBase check with a null argument array.
     */
    public boolean isNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isNewObject_164, null, -6243098741926299522L);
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
     * Sends the association name and returns the unboxed Boolean reply.
     */
    public boolean isPredAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_165, new Object[] {$param_0}, -996735587793880408L);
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
     * The modified flag comes back as a Boolean and is unboxed.
     */
    public boolean objectModified()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_objectModified_166, null, -7418845200768882831L);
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
     * Counterpart of addElementToChangeList: sends the same CMetadata type under a different hash.
     */
    public void removeElementFromChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_167, new Object[] {$param_0}, 3436379114847705039L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addMdObjectListener. Removal on the server depends on how that side compares
     * the listener it receives with the one it holds.
     */
    public void removeMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_168, new Object[] {$param_0}, -3907450572701915580L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void and without arguments, so only the Method, a null array and the hash go over the wire.
     */
    public void resetObject()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetObject_169, null, 2824033697787272831L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int is boxed with Integer.valueOf before it is placed in the argument array.
     */
    public void resetState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetState_170, new Object[] {Integer.valueOf($param_0)}, 7792273717243236089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Remote resetStates. On the client side it is one call, with no local state to clear.
     */
    public void resetStates()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_171, null, 2589931561306668718L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument setter resolved on Identity. It declares no MdException, so any checked
     * exception other than RemoteException arrives wrapped in UnexpectedException.
     */
    public void setAccessControlEntries(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControlEntries_172, new Object[] {$param_0}, -4219812022590027360L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument overload; the int is boxed and sent second, under its own hash.
     */
    public void setAccessControlEntries(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControlEntries_173, new Object[] {$param_0, Integer.valueOf($param_1)}, 7926039465483528923L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for access controls, one argument.
     */
    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_174, new Object[] {$param_0}, 2799328365468699265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int, boxed with Integer.valueOf.
     */
    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_175, new Object[] {$param_0, Integer.valueOf($param_1)}, -2944728643096627130L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a single Tree; it pairs with getAssociatedHomeFolder.
     */
    public void setAssociatedHomeFolder(com.ralnoro.metadata.remote.Tree $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAssociatedHomeFolder_176, new Object[] {$param_0}, -6140101801900560555L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List setter for home folders, declared on Identity.
     */
    public void setAssociatedHomeFolders(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAssociatedHomeFolders_177, new Object[] {$param_0}, -7988003247464297854L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with an int, boxed into the second slot.
     */
    public void setAssociatedHomeFolders(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAssociatedHomeFolders_178, new Object[] {$param_0, Integer.valueOf($param_1)}, -4762499659335227258L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map as the single argument to the MdObjectBaseUtil operation.
     */
    public void setAttrs(java.util.Map $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAttrs_179, new Object[] {$param_0}, 3318790422543892628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the type String to the MdObjectBase setter.
     */
    public void setCMetadataType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCMetadataType_180, new Object[] {$param_0}, -3188403249584354052L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the repository String to the MdObjectBaseUtil operation.
     */
    public void setChangeManagementTargetRepository(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeManagementTargetRepository_181, new Object[] {$param_0}, -8206388818105121339L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-String setter for the change state.
     */
    public void setChangeState(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_182, new Object[] {$param_0}, -4406033684402317133L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload; the int travels as an Integer.
     */
    public void setChangeState(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_183, new Object[] {$param_0, Integer.valueOf($param_1)}, 2136018774369569659L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the attribute state; the int is boxed.
     */
    public void setChangeStateState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeStateState_184, new Object[] {Integer.valueOf($param_0)}, 3037674134586385715L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for changes, one argument.
     */
    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_185, new Object[] {$param_0}, 8527099567651590195L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_186, new Object[] {$param_0, Integer.valueOf($param_1)}, -4930502819596512706L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * int setter declared on MdObjectBaseUtil; it pairs with the getter of the same name.
     */
    public void setChgMgtExternalIdentityImportType(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_187, new Object[] {Integer.valueOf($param_0)}, -448680480502680556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Object argument is sent unchanged; RMI marshals it according to its run-time class.
     */
    public void setClientSideOnlyObject(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setClientSideOnlyObject_188, new Object[] {$param_0}, -7329865292556427488L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for custom associations.
     */
    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_189, new Object[] {$param_0}, 5367098731942817284L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int second argument.
     */
    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_190, new Object[] {$param_0, Integer.valueOf($param_1)}, -3551541144738198857L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-String description setter.
     */
    public void setDesc(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_191, new Object[] {$param_0}, -3013828243797376349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload of setDesc.
     */
    public void setDesc(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_192, new Object[] {$param_0, Integer.valueOf($param_1)}, 6544136976504361742L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the description state.
     */
    public void setDescState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDescState_193, new Object[] {Integer.valueOf($param_0)}, 3109907915441790272L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identity setter for the display name.
     */
    public void setDisplayName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDisplayName_194, new Object[] {$param_0}, 9070983895126711500L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setDisplayName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDisplayName_195, new Object[] {$param_0, Integer.valueOf($param_1)}, -5114996435029006525L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the display-name state.
     */
    public void setDisplayNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDisplayNameState_196, new Object[] {Integer.valueOf($param_0)}, -2621764571010613852L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for documents.
     */
    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_197, new Object[] {$param_0}, 6677760411537497174L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_198, new Object[] {$param_0, Integer.valueOf($param_1)}, -5016085017728349809L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Person setter for email addresses.
     */
    public void setEmailAddresses(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setEmailAddresses_199, new Object[] {$param_0}, -879962182461231294L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int, boxed.
     */
    public void setEmailAddresses(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setEmailAddresses_200, new Object[] {$param_0, Integer.valueOf($param_1)}, -7536604846270858499L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for extensions.
     */
    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_201, new Object[] {$param_0}, 1532015093885500381L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with an int second argument.
     */
    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_202, new Object[] {$param_0, Integer.valueOf($param_1)}, 4421827470422154886L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for external identities.
     */
    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_203, new Object[] {$param_0}, -308164318440798674L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_204, new Object[] {$param_0, Integer.valueOf($param_1)}, -5926511862932581278L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-String FQID setter.
     */
    public void setFQID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_205, new Object[] {$param_0}, 6396939698352385628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload of setFQID.
     */
    public void setFQID(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_206, new Object[] {$param_0, Integer.valueOf($param_1)}, 8382677185149471612L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the FQID state.
     */
    public void setFQIDState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQIDState_207, new Object[] {Integer.valueOf($param_0)}, 2546730899328728058L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PrimaryType setter for favorites containers.
     */
    public void setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFavoritesContainers_208, new Object[] {$param_0}, 793870749371210782L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFavoritesContainers_209, new Object[] {$param_0, Integer.valueOf($param_1)}, -3570813187593097054L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for groups.
     */
    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_210, new Object[] {$param_0}, -7511474543812283636L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_211, new Object[] {$param_0, Integer.valueOf($param_1)}, -2208703789821974401L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-String id setter.
     */
    public void setId(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_212, new Object[] {$param_0}, 1849970576786029260L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload of setId.
     */
    public void setId(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_213, new Object[] {$param_0, Integer.valueOf($param_1)}, 893631669378561486L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the id state.
     */
    public void setIdState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIdState_214, new Object[] {Integer.valueOf($param_0)}, -579420811810356063L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identity setter for identity changes.
     */
    public void setIdentityChanges(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIdentityChanges_215, new Object[] {$param_0}, -2484981682267201108L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setIdentityChanges(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIdentityChanges_216, new Object[] {$param_0, Integer.valueOf($param_1)}, -4279279810427351228L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identity setter for identity groups.
     */
    public void setIdentityGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIdentityGroups_217, new Object[] {$param_0}, -4225290541916246824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setIdentityGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIdentityGroups_218, new Object[] {$param_0, Integer.valueOf($param_1)}, -2473525868698891108L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for implementors.
     */
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_219, new Object[] {$param_0}, -5160194675038311421L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_220, new Object[] {$param_0, Integer.valueOf($param_1)}, -2450604626828747214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single InternalLogin setter; it pairs with getInternalLoginInfo.
     */
    public void setInternalLoginInfo(com.ralnoro.metadata.remote.InternalLogin $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setInternalLoginInfo_221, new Object[] {$param_0}, -7082349549011078440L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List setter for internal logins.
     */
    public void setInternalLoginInfos(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setInternalLoginInfos_222, new Object[] {$param_0}, -7030957082654033124L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setInternalLoginInfos(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setInternalLoginInfos_223, new Object[] {$param_0, Integer.valueOf($param_1)}, -4480550705263396840L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * First of four setIsHidden overloads: a single int, boxed.
     */
    public void setIsHidden(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_224, new Object[] {Integer.valueOf($param_0)}, 2516073003574983622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both ints are boxed, in declaration order.
     */
    public void setIsHidden(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_225, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -2182787635519739444L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String form of setIsHidden, sent unchanged.
     */
    public void setIsHidden(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_226, new Object[] {$param_0}, 715373543434297256L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int form, the last of the four overloads.
     */
    public void setIsHidden(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_227, new Object[] {$param_0, Integer.valueOf($param_1)}, -5959705977696175206L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the hidden-attribute state.
     */
    public void setIsHiddenState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHiddenState_228, new Object[] {Integer.valueOf($param_0)}, -2893828285270467495L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for keywords.
     */
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_229, new Object[] {$param_0}, 7180085089808463514L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_230, new Object[] {$param_0, Integer.valueOf($param_1)}, 342490035656869793L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for localized attributes.
     */
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_231, new Object[] {$param_0}, -9205583862241442604L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_232, new Object[] {$param_0, Integer.valueOf($param_1)}, 6883451630008771710L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Person setter for locations.
     */
    public void setLocations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocations_233, new Object[] {$param_0}, -3370250799424156208L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setLocations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocations_234, new Object[] {$param_0, Integer.valueOf($param_1)}, -2066128212935799479L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-String LockedBy setter.
     */
    public void setLockedBy(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_235, new Object[] {$param_0}, 1710636636555670343L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload.
     */
    public void setLockedBy(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_236, new Object[] {$param_0, Integer.valueOf($param_1)}, -6749904415179095945L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the LockedBy state.
     */
    public void setLockedByState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedByState_237, new Object[] {Integer.valueOf($param_0)}, 7995803699643248663L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identity setter for logins.
     */
    public void setLogins(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLogins_238, new Object[] {$param_0}, -7575745111776075945L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setLogins(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLogins_239, new Object[] {$param_0, Integer.valueOf($param_1)}, 5297127859807322493L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an AssociationList to the MdObjectBaseUtil operation.
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_240, new Object[] {$param_0}, 2100632371983928124L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-String creation setter.
     */
    public void setMetadataCreated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_241, new Object[] {$param_0}, -4003249916051804578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload.
     */
    public void setMetadataCreated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_242, new Object[] {$param_0, Integer.valueOf($param_1)}, 1772433398526984148L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the MetadataCreated state.
     */
    public void setMetadataCreatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_243, new Object[] {Integer.valueOf($param_0)}, -301080107281414592L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-String update setter.
     */
    public void setMetadataUpdated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_244, new Object[] {$param_0}, 2807225722906535807L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload.
     */
    public void setMetadataUpdated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_245, new Object[] {$param_0, Integer.valueOf($param_1)}, 6405714252253613342L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the MetadataUpdated state.
     */
    public void setMetadataUpdatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdatedState_246, new Object[] {Integer.valueOf($param_0)}, 5192706451433099556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-String name setter.
     */
    public void setName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_247, new Object[] {$param_0}, 1344297395548290975L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload of setName.
     */
    public void setName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_248, new Object[] {$param_0, Integer.valueOf($param_1)}, -2345526860782089268L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the name state.
     */
    public void setNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNameState_249, new Object[] {Integer.valueOf($param_0)}, 8108437519974794226L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for notes.
     */
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_250, new Object[] {$param_0}, -8331453867381496697L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_251, new Object[] {$param_0, Integer.valueOf($param_1)}, 7178016257753539703L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the MdStore argument; how it crosses depends on whether the instance is a remote
     * object.
     */
    public void setObjectStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectStore_252, new Object[] {$param_0}, 3311404699003615018L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Person setter for phone numbers.
     */
    public void setPhoneNumbers(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPhoneNumbers_253, new Object[] {$param_0}, 3449340711183645514L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setPhoneNumbers(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPhoneNumbers_254, new Object[] {$param_0, Integer.valueOf($param_1)}, 1797030346952993530L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single PropertyGroup setter.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_255, new Object[] {$param_0}, 6262399857691529958L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List setter for primary property groups.
     */
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_256, new Object[] {$param_0}, -1523979222235384L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_257, new Object[] {$param_0, Integer.valueOf($param_1)}, -7969954123176727055L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for prompts.
     */
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_258, new Object[] {$param_0}, 127493850247618367L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_259, new Object[] {$param_0, Integer.valueOf($param_1)}, -616163719627535265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for properties.
     */
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_260, new Object[] {$param_0}, -362640874042490929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_261, new Object[] {$param_0, Integer.valueOf($param_1)}, 1929560088065371716L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for property sets.
     */
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_262, new Object[] {$param_0}, -973330729192978523L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_263, new Object[] {$param_0, Integer.valueOf($param_1)}, -570431686440174929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PrimaryType public-type setter, one String.
     */
    public void setPublicType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicType_264, new Object[] {$param_0}, -6931760383219159169L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload.
     */
    public void setPublicType(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicType_265, new Object[] {$param_0, Integer.valueOf($param_1)}, 8591830711516898293L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the public-type state.
     */
    public void setPublicTypeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicTypeState_266, new Object[] {Integer.valueOf($param_0)}, -3936369426376379119L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for referenced objects.
     */
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_267, new Object[] {$param_0}, 3997097640690964184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_268, new Object[] {$param_0, Integer.valueOf($param_1)}, 1398525058357064136L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identity setter for responsibilities.
     */
    public void setResponsibilities(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibilities_269, new Object[] {$param_0}, 4468721265225434432L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setResponsibilities(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibilities_270, new Object[] {$param_0, Integer.valueOf($param_1)}, 2317759141614707470L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for responsible parties.
     */
    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_271, new Object[] {$param_0}, 8228168699108344318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_272, new Object[] {$param_0, Integer.valueOf($param_1)}, 4786476632099527070L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for source transformations.
     */
    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_273, new Object[] {$param_0}, -5625938866664238496L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_274, new Object[] {$param_0, Integer.valueOf($param_1)}, 5232908569932378385L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for spec source transformations.
     */
    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_275, new Object[] {$param_0}, 2206749168248667158L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_276, new Object[] {$param_0, Integer.valueOf($param_1)}, -7162989283370880043L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for spec target transformations.
     */
    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_277, new Object[] {$param_0}, -2412451666050329640L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_278, new Object[] {$param_0, Integer.valueOf($param_1)}, -6209856875927644702L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the object state as a boxed int; it pairs with getState.
     */
    public void setState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setState_279, new Object[] {Integer.valueOf($param_0)}, -2106430383632207935L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Person setter for subscriber identities.
     */
    public void setSubscriberIdentities(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSubscriberIdentities_280, new Object[] {$param_0}, 1711274802623185089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setSubscriberIdentities(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSubscriberIdentities_281, new Object[] {$param_0, Integer.valueOf($param_1)}, 3739265499869573734L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single TSNamespace setter.
     */
    public void setTSObjectNamespace(com.ralnoro.metadata.remote.TSNamespace $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespace_282, new Object[] {$param_0}, 983578332446910810L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List setter for TS object namespaces.
     */
    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_283, new Object[] {$param_0}, 7911190272084830858L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_284, new Object[] {$param_0, Integer.valueOf($param_1)}, 2643187450635636824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for target transformations.
     */
    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_285, new Object[] {$param_0}, -829066084718921747L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_286, new Object[] {$param_0, Integer.valueOf($param_1)}, -4518509018734931376L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for timestamps.
     */
    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_287, new Object[] {$param_0}, 8899481250732996073L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_288, new Object[] {$param_0, Integer.valueOf($param_1)}, 5600515864659724166L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Person title setter, one String.
     */
    public void setTitle(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTitle_289, new Object[] {$param_0}, 7689428854650362573L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int overload of setTitle.
     */
    public void setTitle(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTitle_290, new Object[] {$param_0, Integer.valueOf($param_1)}, 8605413106608145741L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the title state.
     */
    public void setTitleState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTitleState_291, new Object[] {Integer.valueOf($param_0)}, 3288209010548507508L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for trees.
     */
    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_292, new Object[] {$param_0}, 3939132309945901008L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_293, new Object[] {$param_0, Integer.valueOf($param_1)}, 1798035985118520422L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the double with Double.valueOf; first of the four setUsageVersion overloads.
     */
    public void setUsageVersion(double $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_294, new Object[] {Double.valueOf($param_0)}, -9082102959162874544L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * double-plus-int overload; both values are boxed, in declaration order.
     */
    public void setUsageVersion(double $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_295, new Object[] {Double.valueOf($param_0), Integer.valueOf($param_1)}, -5043798875789585364L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String form of setUsageVersion, sent unchanged.
     */
    public void setUsageVersion(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_296, new Object[] {$param_0}, 6522391620668245443L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-plus-int form, the last of the four overloads.
     */
    public void setUsageVersion(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_297, new Object[] {$param_0, Integer.valueOf($param_1)}, -8691607844179409681L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes and sends the usage-version state.
     */
    public void setUsageVersionState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersionState_298, new Object[] {Integer.valueOf($param_0)}, 6056920294497151972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for used-by prototypes.
     */
    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_299, new Object[] {$param_0}, -1841587141266504866L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_300, new Object[] {$param_0, Integer.valueOf($param_1)}, 7531322556417343930L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single Root setter; it pairs with getUsingPrototype.
     */
    public void setUsingPrototype(com.ralnoro.metadata.remote.Root $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_301, new Object[] {$param_0}, 7506354518327644790L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List setter for using prototypes.
     */
    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_302, new Object[] {$param_0}, 6499620226238016207L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a boxed int.
     */
    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_303, new Object[] {$param_0, Integer.valueOf($param_1)}, 5243296524409032258L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root setter for variables.
     */
    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_304, new Object[] {$param_0}, 2419194350124140936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a trailing int.
     */
    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_305, new Object[] {$param_0, Integer.valueOf($param_1)}, 5889458433559093717L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result; only the Method and its hash are sent.
     */
    public void touch()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_touch_306, null, 4893357934183611758L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends both strings in declaration order to the MdObjectBaseUtil operation.
     */
    public void updateAssnsIds(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateAssnsIds_307, new Object[] {$param_0, $param_1}, -8346207150197553099L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void and without arguments, but it declares MdException, so that exception gets its own
     * pass-through clause and is not wrapped.
     */
    public void updateMetadataAll()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateMetadataAll_308, null, -1876142820724600706L);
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
}
