package com.ralnoro.metadata.remote.impl;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link SASClientConnectionImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class SASClientConnectionImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.SASClientConnection, java.rmi.Remote
{
    /**
     * Serialized stubs carry this value. A client holding a stub written with a different
     * serialVersionUID fails to read it with InvalidClassException, so the value stays fixed while
     * the class changes.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One Method per remote operation, filled once by the static initializer below. The numeric
     * suffix only separates overloads and follows the order of this list. Each field is passed to
     * invoke by exactly one stub method, together with that method's hash. Field and hash must
     * describe the same signature; otherwise the server runs one operation while the client
     * marshals the arguments and reads the result by another operation's types.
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
    private static Method $method_getAliasFor_17;
    private static Method $method_getAliasFors_18;
    private static Method $method_getAliasFors_19;
    private static Method $method_getAliases_20;
    private static Method $method_getAliases_21;
    private static Method $method_getApplicationProtocol_22;
    private static Method $method_getApplicationProtocolMaxLength_23;
    private static Method $method_getApplicationProtocolState_24;
    private static Method $method_getAssociatedContentType_25;
    private static Method $method_getAssociatedContentTypes_26;
    private static Method $method_getAssociatedContentTypes_27;
    private static Method $method_getAssociatedObjects_28;
    private static Method $method_getAssociatedObjects_29;
    private static Method $method_getAssociatedObjects_30;
    private static Method $method_getAssociationNames_31;
    private static Method $method_getAssocs_32;
    private static Method $method_getAssocsWA_33;
    private static Method $method_getAttributeNames_34;
    private static Method $method_getAttrs_35;
    private static Method $method_getAttrsStates_36;
    private static Method $method_getAuthenticationType_37;
    private static Method $method_getAuthenticationTypeMaxLength_38;
    private static Method $method_getAuthenticationTypeState_39;
    private static Method $method_getAuthorizationUtil_40;
    private static Method $method_getCMetadataType_41;
    private static Method $method_getChangeList_42;
    private static Method $method_getChangeManagementState_43;
    private static Method $method_getChangeState_44;
    private static Method $method_getChangeStateMaxLength_45;
    private static Method $method_getChangeStateState_46;
    private static Method $method_getChanges_47;
    private static Method $method_getChanges_48;
    private static Method $method_getChgMgtExternalIdentityImportType_49;
    private static Method $method_getClientSideOnlyObject_50;
    private static Method $method_getCommunicationProtocol_51;
    private static Method $method_getCommunicationProtocolMaxLength_52;
    private static Method $method_getCommunicationProtocolState_53;
    private static Method $method_getCustomAssociations_54;
    private static Method $method_getCustomAssociations_55;
    private static Method $method_getDataSources_56;
    private static Method $method_getDataSources_57;
    private static Method $method_getDeployedComponents_58;
    private static Method $method_getDeployedComponents_59;
    private static Method $method_getDesc_60;
    private static Method $method_getDescMaxLength_61;
    private static Method $method_getDescState_62;
    private static Method $method_getDocuments_63;
    private static Method $method_getDocuments_64;
    private static Method $method_getDomain_65;
    private static Method $method_getDomains_66;
    private static Method $method_getDomains_67;
    private static Method $method_getExtensions_68;
    private static Method $method_getExtensions_69;
    private static Method $method_getExternalIdentities_70;
    private static Method $method_getExternalIdentities_71;
    private static Method $method_getFQID_72;
    private static Method $method_getFQIDState_73;
    private static Method $method_getFavoritesContainers_74;
    private static Method $method_getFavoritesContainers_75;
    private static Method $method_getFileRefs_76;
    private static Method $method_getFileRefs_77;
    private static Method $method_getGroups_78;
    private static Method $method_getGroups_79;
    private static Method $method_getId_80;
    private static Method $method_getIdState_81;
    private static Method $method_getImplementors_82;
    private static Method $method_getImplementors_83;
    private static Method $method_getIsHidden_84;
    private static Method $method_getIsHiddenState_85;
    private static Method $method_getKeywords_86;
    private static Method $method_getKeywords_87;
    private static Method $method_getLibraries_88;
    private static Method $method_getLibraries_89;
    private static Method $method_getLocalizedAttributes_90;
    private static Method $method_getLocalizedAttributes_91;
    private static Method $method_getLockedBy_92;
    private static Method $method_getLockedByMaxLength_93;
    private static Method $method_getLockedByState_94;
    private static Method $method_getMdObjectAssociation_95;
    private static Method $method_getMetadataCreated_96;
    private static Method $method_getMetadataCreatedState_97;
    private static Method $method_getMetadataUpdated_98;
    private static Method $method_getMetadataUpdatedState_99;
    private static Method $method_getName_100;
    private static Method $method_getNameMaxLength_101;
    private static Method $method_getNameState_102;
    private static Method $method_getNotes_103;
    private static Method $method_getNotes_104;
    private static Method $method_getObjectStore_105;
    private static Method $method_getPassthruPassword_106;
    private static Method $method_getPassthruPasswords_107;
    private static Method $method_getPassthruPasswords_108;
    private static Method $method_getPopulatedAssocs_109;
    private static Method $method_getPort_110;
    private static Method $method_getPortState_111;
    private static Method $method_getPredAssociations_112;
    private static Method $method_getPrimaryPropertyGroup_113;
    private static Method $method_getPrimaryPropertyGroups_114;
    private static Method $method_getPrimaryPropertyGroups_115;
    private static Method $method_getPrompts_116;
    private static Method $method_getPrompts_117;
    private static Method $method_getProperties_118;
    private static Method $method_getProperties_119;
    private static Method $method_getPropertySets_120;
    private static Method $method_getPropertySets_121;
    private static Method $method_getProviders_122;
    private static Method $method_getProviders_123;
    private static Method $method_getPublicType_124;
    private static Method $method_getPublicTypeMaxLength_125;
    private static Method $method_getPublicTypeState_126;
    private static Method $method_getReferencedObjects_127;
    private static Method $method_getReferencedObjects_128;
    private static Method $method_getRemoteAddress_129;
    private static Method $method_getRemoteAddressMaxLength_130;
    private static Method $method_getRemoteAddressState_131;
    private static Method $method_getReports_132;
    private static Method $method_getReports_133;
    private static Method $method_getRepositoryID_134;
    private static Method $method_getRequiredAssociations_135;
    private static Method $method_getResponsibleParties_136;
    private static Method $method_getResponsibleParties_137;
    private static Method $method_getSAPW_138;
    private static Method $method_getSAPWs_139;
    private static Method $method_getSAPWs_140;
    private static Method $method_getScriptFiles_141;
    private static Method $method_getScriptFiles_142;
    private static Method $method_getServerShortName_143;
    private static Method $method_getServerShortNameMaxLength_144;
    private static Method $method_getServerShortNameState_145;
    private static Method $method_getService_146;
    private static Method $method_getServiceMaxLength_147;
    private static Method $method_getServiceState_148;
    private static Method $method_getSource_149;
    private static Method $method_getSourceTransformations_150;
    private static Method $method_getSourceTransformations_151;
    private static Method $method_getSources_152;
    private static Method $method_getSources_153;
    private static Method $method_getSpecSourceTransformations_154;
    private static Method $method_getSpecSourceTransformations_155;
    private static Method $method_getSpecTargetTransformations_156;
    private static Method $method_getSpecTargetTransformations_157;
    private static Method $method_getState_158;
    private static Method $method_getTSAssociatedNamespace_159;
    private static Method $method_getTSAssociatedNamespaces_160;
    private static Method $method_getTSAssociatedNamespaces_161;
    private static Method $method_getTSObjectNamespace_162;
    private static Method $method_getTSObjectNamespaces_163;
    private static Method $method_getTSObjectNamespaces_164;
    private static Method $method_getTableCollections_165;
    private static Method $method_getTableCollections_166;
    private static Method $method_getTargetTransformations_167;
    private static Method $method_getTargetTransformations_168;
    private static Method $method_getTimestamps_169;
    private static Method $method_getTimestamps_170;
    private static Method $method_getTrees_171;
    private static Method $method_getTrees_172;
    private static Method $method_getUnitofTimes_173;
    private static Method $method_getUnitofTimes_174;
    private static Method $method_getUpdateSimpleSubstring_175;
    private static Method $method_getUpdateSimpleSubstring_176;
    private static Method $method_getUpdatedAttrs_177;
    private static Method $method_getUsageVersion_178;
    private static Method $method_getUsageVersionState_179;
    private static Method $method_getUsedByPackages_180;
    private static Method $method_getUsedByPackages_181;
    private static Method $method_getUsedByPrototypes_182;
    private static Method $method_getUsedByPrototypes_183;
    private static Method $method_getUsingPackages_184;
    private static Method $method_getUsingPackages_185;
    private static Method $method_getUsingPrototype_186;
    private static Method $method_getUsingPrototypes_187;
    private static Method $method_getUsingPrototypes_188;
    private static Method $method_getVariables_189;
    private static Method $method_getVariables_190;
    private static Method $method_getViewList_191;
    private static Method $method_initializePredObjects_192;
    private static Method $method_initializeRequiredObjects_193;
    private static Method $method_isAssociationRequired_194;
    private static Method $method_isCheckedOut_195;
    private static Method $method_isChgMgtNewObject_196;
    private static Method $method_isFetched_197;
    private static Method $method_isLocked_198;
    private static Method $method_isNewObject_199;
    private static Method $method_isPredAssociation_200;
    private static Method $method_objectModified_201;
    private static Method $method_removeElementFromChangeList_202;
    private static Method $method_removeMdObjectListener_203;
    private static Method $method_resetObject_204;
    private static Method $method_resetState_205;
    private static Method $method_resetStates_206;
    private static Method $method_setAccessControls_207;
    private static Method $method_setAccessControls_208;
    private static Method $method_setAliasFor_209;
    private static Method $method_setAliasFors_210;
    private static Method $method_setAliasFors_211;
    private static Method $method_setAliases_212;
    private static Method $method_setAliases_213;
    private static Method $method_setApplicationProtocol_214;
    private static Method $method_setApplicationProtocol_215;
    private static Method $method_setApplicationProtocolState_216;
    private static Method $method_setAssociatedContentType_217;
    private static Method $method_setAssociatedContentTypes_218;
    private static Method $method_setAssociatedContentTypes_219;
    private static Method $method_setAttrs_220;
    private static Method $method_setAuthenticationType_221;
    private static Method $method_setAuthenticationType_222;
    private static Method $method_setAuthenticationTypeState_223;
    private static Method $method_setCMetadataType_224;
    private static Method $method_setChangeManagementTargetRepository_225;
    private static Method $method_setChangeState_226;
    private static Method $method_setChangeState_227;
    private static Method $method_setChangeStateState_228;
    private static Method $method_setChanges_229;
    private static Method $method_setChanges_230;
    private static Method $method_setChgMgtExternalIdentityImportType_231;
    private static Method $method_setClientSideOnlyObject_232;
    private static Method $method_setCommunicationProtocol_233;
    private static Method $method_setCommunicationProtocol_234;
    private static Method $method_setCommunicationProtocolState_235;
    private static Method $method_setCustomAssociations_236;
    private static Method $method_setCustomAssociations_237;
    private static Method $method_setDataSources_238;
    private static Method $method_setDataSources_239;
    private static Method $method_setDeployedComponents_240;
    private static Method $method_setDeployedComponents_241;
    private static Method $method_setDesc_242;
    private static Method $method_setDesc_243;
    private static Method $method_setDescState_244;
    private static Method $method_setDocuments_245;
    private static Method $method_setDocuments_246;
    private static Method $method_setDomain_247;
    private static Method $method_setDomains_248;
    private static Method $method_setDomains_249;
    private static Method $method_setExtensions_250;
    private static Method $method_setExtensions_251;
    private static Method $method_setExternalIdentities_252;
    private static Method $method_setExternalIdentities_253;
    private static Method $method_setFQID_254;
    private static Method $method_setFQID_255;
    private static Method $method_setFQIDState_256;
    private static Method $method_setFavoritesContainers_257;
    private static Method $method_setFavoritesContainers_258;
    private static Method $method_setFileRefs_259;
    private static Method $method_setFileRefs_260;
    private static Method $method_setGroups_261;
    private static Method $method_setGroups_262;
    private static Method $method_setId_263;
    private static Method $method_setId_264;
    private static Method $method_setIdState_265;
    private static Method $method_setImplementors_266;
    private static Method $method_setImplementors_267;
    private static Method $method_setIsHidden_268;
    private static Method $method_setIsHidden_269;
    private static Method $method_setIsHidden_270;
    private static Method $method_setIsHidden_271;
    private static Method $method_setIsHiddenState_272;
    private static Method $method_setKeywords_273;
    private static Method $method_setKeywords_274;
    private static Method $method_setLibraries_275;
    private static Method $method_setLibraries_276;
    private static Method $method_setLocalizedAttributes_277;
    private static Method $method_setLocalizedAttributes_278;
    private static Method $method_setLockedBy_279;
    private static Method $method_setLockedBy_280;
    private static Method $method_setLockedByState_281;
    private static Method $method_setMdObjectAssociation_282;
    private static Method $method_setMetadataCreated_283;
    private static Method $method_setMetadataCreated_284;
    private static Method $method_setMetadataCreatedState_285;
    private static Method $method_setMetadataUpdated_286;
    private static Method $method_setMetadataUpdated_287;
    private static Method $method_setMetadataUpdatedState_288;
    private static Method $method_setName_289;
    private static Method $method_setName_290;
    private static Method $method_setNameState_291;
    private static Method $method_setNotes_292;
    private static Method $method_setNotes_293;
    private static Method $method_setObjectStore_294;
    private static Method $method_setPassthruPassword_295;
    private static Method $method_setPassthruPasswords_296;
    private static Method $method_setPassthruPasswords_297;
    private static Method $method_setPort_298;
    private static Method $method_setPort_299;
    private static Method $method_setPort_300;
    private static Method $method_setPort_301;
    private static Method $method_setPortState_302;
    private static Method $method_setPrimaryPropertyGroup_303;
    private static Method $method_setPrimaryPropertyGroups_304;
    private static Method $method_setPrimaryPropertyGroups_305;
    private static Method $method_setPrompts_306;
    private static Method $method_setPrompts_307;
    private static Method $method_setProperties_308;
    private static Method $method_setProperties_309;
    private static Method $method_setPropertySets_310;
    private static Method $method_setPropertySets_311;
    private static Method $method_setProviders_312;
    private static Method $method_setProviders_313;
    private static Method $method_setPublicType_314;
    private static Method $method_setPublicType_315;
    private static Method $method_setPublicTypeState_316;
    private static Method $method_setReferencedObjects_317;
    private static Method $method_setReferencedObjects_318;
    private static Method $method_setRemoteAddress_319;
    private static Method $method_setRemoteAddress_320;
    private static Method $method_setRemoteAddressState_321;
    private static Method $method_setReports_322;
    private static Method $method_setReports_323;
    private static Method $method_setResponsibleParties_324;
    private static Method $method_setResponsibleParties_325;
    private static Method $method_setSAPW_326;
    private static Method $method_setSAPWs_327;
    private static Method $method_setSAPWs_328;
    private static Method $method_setScriptFiles_329;
    private static Method $method_setScriptFiles_330;
    private static Method $method_setServerShortName_331;
    private static Method $method_setServerShortName_332;
    private static Method $method_setServerShortNameState_333;
    private static Method $method_setService_334;
    private static Method $method_setService_335;
    private static Method $method_setServiceState_336;
    private static Method $method_setSource_337;
    private static Method $method_setSourceTransformations_338;
    private static Method $method_setSourceTransformations_339;
    private static Method $method_setSources_340;
    private static Method $method_setSources_341;
    private static Method $method_setSpecSourceTransformations_342;
    private static Method $method_setSpecSourceTransformations_343;
    private static Method $method_setSpecTargetTransformations_344;
    private static Method $method_setSpecTargetTransformations_345;
    private static Method $method_setState_346;
    private static Method $method_setTSAssociatedNamespace_347;
    private static Method $method_setTSAssociatedNamespaces_348;
    private static Method $method_setTSAssociatedNamespaces_349;
    private static Method $method_setTSObjectNamespace_350;
    private static Method $method_setTSObjectNamespaces_351;
    private static Method $method_setTSObjectNamespaces_352;
    private static Method $method_setTableCollections_353;
    private static Method $method_setTableCollections_354;
    private static Method $method_setTargetTransformations_355;
    private static Method $method_setTargetTransformations_356;
    private static Method $method_setTimestamps_357;
    private static Method $method_setTimestamps_358;
    private static Method $method_setTrees_359;
    private static Method $method_setTrees_360;
    private static Method $method_setUnitofTimes_361;
    private static Method $method_setUnitofTimes_362;
    private static Method $method_setUsageVersion_363;
    private static Method $method_setUsageVersion_364;
    private static Method $method_setUsageVersion_365;
    private static Method $method_setUsageVersion_366;
    private static Method $method_setUsageVersionState_367;
    private static Method $method_setUsedByPackages_368;
    private static Method $method_setUsedByPackages_369;
    private static Method $method_setUsedByPrototypes_370;
    private static Method $method_setUsedByPrototypes_371;
    private static Method $method_setUsingPackages_372;
    private static Method $method_setUsingPackages_373;
    private static Method $method_setUsingPrototype_374;
    private static Method $method_setUsingPrototypes_375;
    private static Method $method_setUsingPrototypes_376;
    private static Method $method_setVariables_377;
    private static Method $method_setVariables_378;
    private static Method $method_touch_379;
    private static Method $method_updateAssnsIds_380;
    private static Method $method_updateMetadataAll_381;

    static {
        // Lookups run during class initialization. If a signature no longer exists on its
        // interface, the class fails to load instead of failing on some later call.
        try {
            // Each Method is taken from the interface that declares the operation, MdObjectBase
            // here, with the exact parameter classes. getMethod matches those classes exactly, so
            // int.class and Integer.class are not interchangeable. Renaming a method or retyping a
            // parameter in that interface raises NoSuchMethodException here.
            $method_addElementToChangeList_0 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("addElementToChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            // The first lookup on MdObjectBaseUtil. The listener parameter class must be the one
            // that interface declares.
            $method_addMdObjectListener_1 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("addMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_clearChangeList_2 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("clearChangeList", new Class[] {});
            // The first lookup on MdObjectBaseXML. The XML-producing operations below all resolve
            // against that interface.
            $method_closeUpdateMetadataXML_3 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", new Class[] {java.lang.String.class, java.lang.String.class});
            // An empty Class array selects the zero-argument declaration. This is the same as
            // passing null to getMethod.
            $method_createEmptyXML_4 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createEmptyXML", new Class[] {});
            $method_createObjectRefreshXML_5 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectRefreshXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class, boolean.class});
            // createObjectXML has two overloads. Only the Class arrays tell the two lookups apart,
            // and each result goes to its own field.
            $method_createObjectXML_6 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_createObjectXML_7 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class});
            $method_createUpdateAssociationXML_8 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", new Class[] {});
            $method_createUpdateAssociationXML_9 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.StringBuffer.class});
            $method_createUpdateSimpleXML_10 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateSimpleXML", new Class[] {});
            $method_delete_11 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("delete", new Class[] {});
            $method_dispose_12 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("dispose", new Class[] {});
            $method_doCreateUpdateXML_13 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("doCreateUpdateXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_fireMdObjectModified_14 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("fireMdObjectModified", new Class[] {com.ralnoro.metadata.remote.MdEvent.class});
            // Root supplies most of the association getters and setters. The boolean overload of
            // each getter is looked up separately, with boolean.class.
            $method_getAccessControls_15 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {});
            $method_getAccessControls_16 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {boolean.class});
            // The first DeployedDataPackage lookup. Alias, component, table-collection and package
            // operations come from that interface.
            $method_getAliasFor_17 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getAliasFor", new Class[] {});
            $method_getAliasFors_18 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getAliasFors", new Class[] {});
            $method_getAliasFors_19 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getAliasFors", new Class[] {boolean.class});
            $method_getAliases_20 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getAliases", new Class[] {});
            $method_getAliases_21 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getAliases", new Class[] {boolean.class});
            // The first Connection lookup. Each String attribute there has MaxLength and State
            // companions, and each companion is a separate remote operation with its own field.
            $method_getApplicationProtocol_22 = com.ralnoro.metadata.remote.Connection.class.getMethod("getApplicationProtocol", new Class[] {});
            $method_getApplicationProtocolMaxLength_23 = com.ralnoro.metadata.remote.Connection.class.getMethod("getApplicationProtocolMaxLength", new Class[] {});
            $method_getApplicationProtocolState_24 = com.ralnoro.metadata.remote.Connection.class.getMethod("getApplicationProtocolState", new Class[] {});
            // The first ContentLocation lookup.
            $method_getAssociatedContentType_25 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getAssociatedContentType", new Class[] {});
            $method_getAssociatedContentTypes_26 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getAssociatedContentTypes", new Class[] {});
            $method_getAssociatedContentTypes_27 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getAssociatedContentTypes", new Class[] {boolean.class});
            $method_getAssociatedObjects_28 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class});
            $method_getAssociatedObjects_29 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_getAssociatedObjects_30 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class, java.lang.String.class, boolean.class, java.lang.String.class, com.ralnoro.metadata.remote.CMetadata.class});
            $method_getAssociationNames_31 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociationNames", new Class[] {});
            $method_getAssocs_32 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssocs", new Class[] {});
            $method_getAssocsWA_33 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssocsWA", new Class[] {});
            $method_getAttributeNames_34 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttributeNames", new Class[] {});
            $method_getAttrs_35 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttrs", new Class[] {});
            $method_getAttrsStates_36 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttrsStates", new Class[] {});
            $method_getAuthenticationType_37 = com.ralnoro.metadata.remote.Connection.class.getMethod("getAuthenticationType", new Class[] {});
            $method_getAuthenticationTypeMaxLength_38 = com.ralnoro.metadata.remote.Connection.class.getMethod("getAuthenticationTypeMaxLength", new Class[] {});
            $method_getAuthenticationTypeState_39 = com.ralnoro.metadata.remote.Connection.class.getMethod("getAuthenticationTypeState", new Class[] {});
            $method_getAuthorizationUtil_40 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAuthorizationUtil", new Class[] {});
            $method_getCMetadataType_41 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getCMetadataType", new Class[] {});
            $method_getChangeList_42 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getChangeList", new Class[] {});
            $method_getChangeManagementState_43 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getChangeManagementState", new Class[] {});
            $method_getChangeState_44 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeState", new Class[] {});
            $method_getChangeStateMaxLength_45 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeStateMaxLength", new Class[] {});
            $method_getChangeStateState_46 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeStateState", new Class[] {});
            $method_getChanges_47 = com.ralnoro.metadata.remote.Root.class.getMethod("getChanges", new Class[] {});
            $method_getChanges_48 = com.ralnoro.metadata.remote.Root.class.getMethod("getChanges", new Class[] {boolean.class});
            $method_getChgMgtExternalIdentityImportType_49 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType", new Class[] {});
            $method_getClientSideOnlyObject_50 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject", new Class[] {});
            $method_getCommunicationProtocol_51 = com.ralnoro.metadata.remote.Connection.class.getMethod("getCommunicationProtocol", new Class[] {});
            $method_getCommunicationProtocolMaxLength_52 = com.ralnoro.metadata.remote.Connection.class.getMethod("getCommunicationProtocolMaxLength", new Class[] {});
            $method_getCommunicationProtocolState_53 = com.ralnoro.metadata.remote.Connection.class.getMethod("getCommunicationProtocolState", new Class[] {});
            $method_getCustomAssociations_54 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {});
            $method_getCustomAssociations_55 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {boolean.class});
            $method_getDataSources_56 = com.ralnoro.metadata.remote.Connection.class.getMethod("getDataSources", new Class[] {});
            $method_getDataSources_57 = com.ralnoro.metadata.remote.Connection.class.getMethod("getDataSources", new Class[] {boolean.class});
            $method_getDeployedComponents_58 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getDeployedComponents", new Class[] {});
            $method_getDeployedComponents_59 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getDeployedComponents", new Class[] {boolean.class});
            $method_getDesc_60 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDesc", new Class[] {});
            $method_getDescMaxLength_61 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescMaxLength", new Class[] {});
            $method_getDescState_62 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescState", new Class[] {});
            $method_getDocuments_63 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {});
            $method_getDocuments_64 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {boolean.class});
            $method_getDomain_65 = com.ralnoro.metadata.remote.Connection.class.getMethod("getDomain", new Class[] {});
            $method_getDomains_66 = com.ralnoro.metadata.remote.Connection.class.getMethod("getDomains", new Class[] {});
            $method_getDomains_67 = com.ralnoro.metadata.remote.Connection.class.getMethod("getDomains", new Class[] {boolean.class});
            $method_getExtensions_68 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {});
            $method_getExtensions_69 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {boolean.class});
            $method_getExternalIdentities_70 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {});
            $method_getExternalIdentities_71 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {boolean.class});
            $method_getFQID_72 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQID", new Class[] {});
            $method_getFQIDState_73 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQIDState", new Class[] {});
            // The first PrimaryType lookup.
            $method_getFavoritesContainers_74 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getFavoritesContainers", new Class[] {});
            $method_getFavoritesContainers_75 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getFavoritesContainers", new Class[] {boolean.class});
            $method_getFileRefs_76 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getFileRefs", new Class[] {});
            $method_getFileRefs_77 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getFileRefs", new Class[] {boolean.class});
            $method_getGroups_78 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {});
            $method_getGroups_79 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {boolean.class});
            $method_getId_80 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getId", new Class[] {});
            $method_getIdState_81 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getIdState", new Class[] {});
            $method_getImplementors_82 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {});
            $method_getImplementors_83 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {boolean.class});
            $method_getIsHidden_84 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getIsHidden", new Class[] {});
            $method_getIsHiddenState_85 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getIsHiddenState", new Class[] {});
            $method_getKeywords_86 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {});
            $method_getKeywords_87 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {boolean.class});
            // Only the library, port, remote-address, script-file, short-name and service
            // operations are looked up on SASClientConnection itself.
            $method_getLibraries_88 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getLibraries", new Class[] {});
            $method_getLibraries_89 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getLibraries", new Class[] {boolean.class});
            $method_getLocalizedAttributes_90 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {});
            $method_getLocalizedAttributes_91 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {boolean.class});
            $method_getLockedBy_92 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedBy", new Class[] {});
            $method_getLockedByMaxLength_93 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByMaxLength", new Class[] {});
            $method_getLockedByState_94 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByState", new Class[] {});
            $method_getMdObjectAssociation_95 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", new Class[] {java.lang.String.class});
            $method_getMetadataCreated_96 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreated", new Class[] {});
            $method_getMetadataCreatedState_97 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreatedState", new Class[] {});
            $method_getMetadataUpdated_98 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdated", new Class[] {});
            $method_getMetadataUpdatedState_99 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdatedState", new Class[] {});
            $method_getName_100 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getName", new Class[] {});
            $method_getNameMaxLength_101 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameMaxLength", new Class[] {});
            $method_getNameState_102 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameState", new Class[] {});
            $method_getNotes_103 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {});
            $method_getNotes_104 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {boolean.class});
            $method_getObjectStore_105 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getObjectStore", new Class[] {});
            $method_getPassthruPassword_106 = com.ralnoro.metadata.remote.Connection.class.getMethod("getPassthruPassword", new Class[] {});
            $method_getPassthruPasswords_107 = com.ralnoro.metadata.remote.Connection.class.getMethod("getPassthruPasswords", new Class[] {});
            $method_getPassthruPasswords_108 = com.ralnoro.metadata.remote.Connection.class.getMethod("getPassthruPasswords", new Class[] {boolean.class});
            $method_getPopulatedAssocs_109 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getPopulatedAssocs", new Class[] {});
            $method_getPort_110 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getPort", new Class[] {});
            $method_getPortState_111 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getPortState", new Class[] {});
            $method_getPredAssociations_112 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getPredAssociations", new Class[] {});
            $method_getPrimaryPropertyGroup_113 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getPrimaryPropertyGroups_114 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {});
            $method_getPrimaryPropertyGroups_115 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {boolean.class});
            $method_getPrompts_116 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {});
            $method_getPrompts_117 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {boolean.class});
            $method_getProperties_118 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {});
            $method_getProperties_119 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {boolean.class});
            $method_getPropertySets_120 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {});
            $method_getPropertySets_121 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {boolean.class});
            $method_getProviders_122 = com.ralnoro.metadata.remote.Connection.class.getMethod("getProviders", new Class[] {});
            $method_getProviders_123 = com.ralnoro.metadata.remote.Connection.class.getMethod("getProviders", new Class[] {boolean.class});
            $method_getPublicType_124 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicType", new Class[] {});
            $method_getPublicTypeMaxLength_125 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicTypeMaxLength", new Class[] {});
            $method_getPublicTypeState_126 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicTypeState", new Class[] {});
            $method_getReferencedObjects_127 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {});
            $method_getReferencedObjects_128 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {boolean.class});
            $method_getRemoteAddress_129 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getRemoteAddress", new Class[] {});
            $method_getRemoteAddressMaxLength_130 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getRemoteAddressMaxLength", new Class[] {});
            $method_getRemoteAddressState_131 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getRemoteAddressState", new Class[] {});
            $method_getReports_132 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getReports", new Class[] {});
            $method_getReports_133 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getReports", new Class[] {boolean.class});
            $method_getRepositoryID_134 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRepositoryID", new Class[] {});
            $method_getRequiredAssociations_135 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRequiredAssociations", new Class[] {});
            $method_getResponsibleParties_136 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getResponsibleParties_137 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {boolean.class});
            $method_getSAPW_138 = com.ralnoro.metadata.remote.Connection.class.getMethod("getSAPW", new Class[] {});
            $method_getSAPWs_139 = com.ralnoro.metadata.remote.Connection.class.getMethod("getSAPWs", new Class[] {});
            $method_getSAPWs_140 = com.ralnoro.metadata.remote.Connection.class.getMethod("getSAPWs", new Class[] {boolean.class});
            $method_getScriptFiles_141 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getScriptFiles", new Class[] {});
            $method_getScriptFiles_142 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getScriptFiles", new Class[] {boolean.class});
            $method_getServerShortName_143 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getServerShortName", new Class[] {});
            $method_getServerShortNameMaxLength_144 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getServerShortNameMaxLength", new Class[] {});
            $method_getServerShortNameState_145 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getServerShortNameState", new Class[] {});
            $method_getService_146 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getService", new Class[] {});
            $method_getServiceMaxLength_147 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getServiceMaxLength", new Class[] {});
            $method_getServiceState_148 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("getServiceState", new Class[] {});
            $method_getSource_149 = com.ralnoro.metadata.remote.Connection.class.getMethod("getSource", new Class[] {});
            $method_getSourceTransformations_150 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {});
            $method_getSourceTransformations_151 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {boolean.class});
            $method_getSources_152 = com.ralnoro.metadata.remote.Connection.class.getMethod("getSources", new Class[] {});
            $method_getSources_153 = com.ralnoro.metadata.remote.Connection.class.getMethod("getSources", new Class[] {boolean.class});
            $method_getSpecSourceTransformations_154 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {});
            $method_getSpecSourceTransformations_155 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {boolean.class});
            $method_getSpecTargetTransformations_156 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {});
            $method_getSpecTargetTransformations_157 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {boolean.class});
            $method_getState_158 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getState", new Class[] {});
            $method_getTSAssociatedNamespace_159 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getTSAssociatedNamespace", new Class[] {});
            $method_getTSAssociatedNamespaces_160 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getTSAssociatedNamespaces", new Class[] {});
            $method_getTSAssociatedNamespaces_161 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getTSAssociatedNamespaces", new Class[] {boolean.class});
            $method_getTSObjectNamespace_162 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespace", new Class[] {});
            $method_getTSObjectNamespaces_163 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {});
            $method_getTSObjectNamespaces_164 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {boolean.class});
            $method_getTableCollections_165 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getTableCollections", new Class[] {});
            $method_getTableCollections_166 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getTableCollections", new Class[] {boolean.class});
            $method_getTargetTransformations_167 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {});
            $method_getTargetTransformations_168 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {boolean.class});
            $method_getTimestamps_169 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {});
            $method_getTimestamps_170 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {boolean.class});
            $method_getTrees_171 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {});
            $method_getTrees_172 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {boolean.class});
            $method_getUnitofTimes_173 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getUnitofTimes", new Class[] {});
            $method_getUnitofTimes_174 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("getUnitofTimes", new Class[] {boolean.class});
            $method_getUpdateSimpleSubstring_175 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {});
            $method_getUpdateSimpleSubstring_176 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_getUpdatedAttrs_177 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getUpdatedAttrs", new Class[] {});
            $method_getUsageVersion_178 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsageVersionState_179 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersionState", new Class[] {});
            $method_getUsedByPackages_180 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getUsedByPackages", new Class[] {});
            $method_getUsedByPackages_181 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getUsedByPackages", new Class[] {boolean.class});
            $method_getUsedByPrototypes_182 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsedByPrototypes_183 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {boolean.class});
            $method_getUsingPackages_184 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getUsingPackages", new Class[] {});
            $method_getUsingPackages_185 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("getUsingPackages", new Class[] {boolean.class});
            $method_getUsingPrototype_186 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getUsingPrototypes_187 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {});
            $method_getUsingPrototypes_188 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {boolean.class});
            $method_getVariables_189 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {});
            $method_getVariables_190 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {boolean.class});
            $method_getViewList_191 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getViewList", new Class[] {});
            $method_initializePredObjects_192 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("initializePredObjects", new Class[] {});
            $method_initializeRequiredObjects_193 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("initializeRequiredObjects", new Class[] {});
            $method_isAssociationRequired_194 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isAssociationRequired", new Class[] {java.lang.String.class});
            $method_isCheckedOut_195 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isCheckedOut", new Class[] {});
            $method_isChgMgtNewObject_196 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isChgMgtNewObject", new Class[] {});
            $method_isFetched_197 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isFetched", new Class[] {});
            $method_isLocked_198 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isLocked", new Class[] {});
            $method_isNewObject_199 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isNewObject", new Class[] {});
            $method_isPredAssociation_200 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isPredAssociation", new Class[] {java.lang.String.class});
            $method_objectModified_201 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("objectModified", new Class[] {});
            $method_removeElementFromChangeList_202 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("removeElementFromChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_removeMdObjectListener_203 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("removeMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_resetObject_204 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetObject", new Class[] {});
            // int.class, not Integer.class, because the parameter is primitive. The stub method
            // later boxes the value for the argument array.
            $method_resetState_205 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetState", new Class[] {int.class});
            $method_resetStates_206 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetStates", new Class[] {});
            $method_setAccessControls_207 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAccessControls_208 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setAliasFor_209 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setAliasFor", new Class[] {com.ralnoro.metadata.remote.DeployedDataPackage.class});
            $method_setAliasFors_210 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setAliasFors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAliasFors_211 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setAliasFors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setAliases_212 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setAliases", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAliases_213 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setAliases", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setApplicationProtocol_214 = com.ralnoro.metadata.remote.Connection.class.getMethod("setApplicationProtocol", new Class[] {java.lang.String.class});
            $method_setApplicationProtocol_215 = com.ralnoro.metadata.remote.Connection.class.getMethod("setApplicationProtocol", new Class[] {java.lang.String.class, int.class});
            $method_setApplicationProtocolState_216 = com.ralnoro.metadata.remote.Connection.class.getMethod("setApplicationProtocolState", new Class[] {int.class});
            $method_setAssociatedContentType_217 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setAssociatedContentType", new Class[] {com.ralnoro.metadata.remote.ContentType.class});
            $method_setAssociatedContentTypes_218 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setAssociatedContentTypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAssociatedContentTypes_219 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setAssociatedContentTypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setAttrs_220 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setAttrs", new Class[] {java.util.Map.class});
            $method_setAuthenticationType_221 = com.ralnoro.metadata.remote.Connection.class.getMethod("setAuthenticationType", new Class[] {java.lang.String.class});
            $method_setAuthenticationType_222 = com.ralnoro.metadata.remote.Connection.class.getMethod("setAuthenticationType", new Class[] {java.lang.String.class, int.class});
            $method_setAuthenticationTypeState_223 = com.ralnoro.metadata.remote.Connection.class.getMethod("setAuthenticationTypeState", new Class[] {int.class});
            $method_setCMetadataType_224 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setCMetadataType", new Class[] {java.lang.String.class});
            $method_setChangeManagementTargetRepository_225 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", new Class[] {java.lang.String.class});
            $method_setChangeState_226 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class});
            $method_setChangeState_227 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class, int.class});
            $method_setChangeStateState_228 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeStateState", new Class[] {int.class});
            $method_setChanges_229 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setChanges_230 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setChgMgtExternalIdentityImportType_231 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", new Class[] {int.class});
            // Object.class matches a parameter declared as plain Object. Any argument compiles,
            // but it must still be marshallable at call time.
            $method_setClientSideOnlyObject_232 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", new Class[] {java.lang.Object.class});
            $method_setCommunicationProtocol_233 = com.ralnoro.metadata.remote.Connection.class.getMethod("setCommunicationProtocol", new Class[] {java.lang.String.class});
            $method_setCommunicationProtocol_234 = com.ralnoro.metadata.remote.Connection.class.getMethod("setCommunicationProtocol", new Class[] {java.lang.String.class, int.class});
            $method_setCommunicationProtocolState_235 = com.ralnoro.metadata.remote.Connection.class.getMethod("setCommunicationProtocolState", new Class[] {int.class});
            $method_setCustomAssociations_236 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setCustomAssociations_237 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setDataSources_238 = com.ralnoro.metadata.remote.Connection.class.getMethod("setDataSources", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setDataSources_239 = com.ralnoro.metadata.remote.Connection.class.getMethod("setDataSources", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setDeployedComponents_240 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setDeployedComponents", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setDeployedComponents_241 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setDeployedComponents", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setDesc_242 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class});
            $method_setDesc_243 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class, int.class});
            $method_setDescState_244 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDescState", new Class[] {int.class});
            $method_setDocuments_245 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setDocuments_246 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setDomain_247 = com.ralnoro.metadata.remote.Connection.class.getMethod("setDomain", new Class[] {com.ralnoro.metadata.remote.AuthenticationDomain.class});
            $method_setDomains_248 = com.ralnoro.metadata.remote.Connection.class.getMethod("setDomains", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setDomains_249 = com.ralnoro.metadata.remote.Connection.class.getMethod("setDomains", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setExtensions_250 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExtensions_251 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setExternalIdentities_252 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExternalIdentities_253 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setFQID_254 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class});
            $method_setFQID_255 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class, int.class});
            $method_setFQIDState_256 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQIDState", new Class[] {int.class});
            $method_setFavoritesContainers_257 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setFavoritesContainers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setFavoritesContainers_258 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setFavoritesContainers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setFileRefs_259 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setFileRefs", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setFileRefs_260 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setFileRefs", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setGroups_261 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setGroups_262 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setId_263 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class});
            $method_setId_264 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class, int.class});
            $method_setIdState_265 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setIdState", new Class[] {int.class});
            $method_setImplementors_266 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setImplementors_267 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // Four setIsHidden overloads exist: (int), (int, int), (String) and (String, int).
            // Each needs its own field and its own hash.
            $method_setIsHidden_268 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {int.class});
            $method_setIsHidden_269 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {int.class, int.class});
            $method_setIsHidden_270 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {java.lang.String.class});
            $method_setIsHidden_271 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {java.lang.String.class, int.class});
            $method_setIsHiddenState_272 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHiddenState", new Class[] {int.class});
            $method_setKeywords_273 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setKeywords_274 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLibraries_275 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setLibraries", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setLibraries_276 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setLibraries", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLocalizedAttributes_277 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setLocalizedAttributes_278 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLockedBy_279 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class});
            $method_setLockedBy_280 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class, int.class});
            $method_setLockedByState_281 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedByState", new Class[] {int.class});
            $method_setMdObjectAssociation_282 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setMetadataCreated_283 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class});
            $method_setMetadataCreated_284 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataCreatedState_285 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreatedState", new Class[] {int.class});
            $method_setMetadataUpdated_286 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class});
            $method_setMetadataUpdated_287 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataUpdatedState_288 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdatedState", new Class[] {int.class});
            $method_setName_289 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class});
            $method_setName_290 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class, int.class});
            $method_setNameState_291 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setNameState", new Class[] {int.class});
            $method_setNotes_292 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setNotes_293 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setObjectStore_294 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setObjectStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_setPassthruPassword_295 = com.ralnoro.metadata.remote.Connection.class.getMethod("setPassthruPassword", new Class[] {com.ralnoro.metadata.remote.SASPassword.class});
            $method_setPassthruPasswords_296 = com.ralnoro.metadata.remote.Connection.class.getMethod("setPassthruPasswords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPassthruPasswords_297 = com.ralnoro.metadata.remote.Connection.class.getMethod("setPassthruPasswords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // setPort has the same four-way overload shape as setIsHidden, and each overload is a
            // separate remote operation.
            $method_setPort_298 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setPort", new Class[] {int.class});
            $method_setPort_299 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setPort", new Class[] {int.class, int.class});
            $method_setPort_300 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setPort", new Class[] {java.lang.String.class});
            $method_setPort_301 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setPort", new Class[] {java.lang.String.class, int.class});
            $method_setPortState_302 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setPortState", new Class[] {int.class});
            $method_setPrimaryPropertyGroup_303 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.metadata.remote.PropertyGroup.class});
            $method_setPrimaryPropertyGroups_304 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrimaryPropertyGroups_305 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPrompts_306 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrompts_307 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setProperties_308 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setProperties_309 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPropertySets_310 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPropertySets_311 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setProviders_312 = com.ralnoro.metadata.remote.Connection.class.getMethod("setProviders", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setProviders_313 = com.ralnoro.metadata.remote.Connection.class.getMethod("setProviders", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPublicType_314 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicType", new Class[] {java.lang.String.class});
            $method_setPublicType_315 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicType", new Class[] {java.lang.String.class, int.class});
            $method_setPublicTypeState_316 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicTypeState", new Class[] {int.class});
            $method_setReferencedObjects_317 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setReferencedObjects_318 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setRemoteAddress_319 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setRemoteAddress", new Class[] {java.lang.String.class});
            $method_setRemoteAddress_320 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setRemoteAddress", new Class[] {java.lang.String.class, int.class});
            $method_setRemoteAddressState_321 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setRemoteAddressState", new Class[] {int.class});
            $method_setReports_322 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setReports", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setReports_323 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setReports", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setResponsibleParties_324 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setResponsibleParties_325 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSAPW_326 = com.ralnoro.metadata.remote.Connection.class.getMethod("setSAPW", new Class[] {com.ralnoro.metadata.remote.SASPassword.class});
            $method_setSAPWs_327 = com.ralnoro.metadata.remote.Connection.class.getMethod("setSAPWs", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSAPWs_328 = com.ralnoro.metadata.remote.Connection.class.getMethod("setSAPWs", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setScriptFiles_329 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setScriptFiles", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setScriptFiles_330 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setScriptFiles", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setServerShortName_331 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setServerShortName", new Class[] {java.lang.String.class});
            $method_setServerShortName_332 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setServerShortName", new Class[] {java.lang.String.class, int.class});
            $method_setServerShortNameState_333 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setServerShortNameState", new Class[] {int.class});
            $method_setService_334 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setService", new Class[] {java.lang.String.class});
            $method_setService_335 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setService", new Class[] {java.lang.String.class, int.class});
            $method_setServiceState_336 = com.ralnoro.metadata.remote.SASClientConnection.class.getMethod("setServiceState", new Class[] {int.class});
            $method_setSource_337 = com.ralnoro.metadata.remote.Connection.class.getMethod("setSource", new Class[] {com.ralnoro.metadata.remote.DeployedComponent.class});
            $method_setSourceTransformations_338 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSourceTransformations_339 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSources_340 = com.ralnoro.metadata.remote.Connection.class.getMethod("setSources", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSources_341 = com.ralnoro.metadata.remote.Connection.class.getMethod("setSources", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecSourceTransformations_342 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecSourceTransformations_343 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecTargetTransformations_344 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecTargetTransformations_345 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setState_346 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setState", new Class[] {int.class});
            $method_setTSAssociatedNamespace_347 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setTSAssociatedNamespace", new Class[] {com.ralnoro.metadata.remote.TSNamespace.class});
            $method_setTSAssociatedNamespaces_348 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setTSAssociatedNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTSAssociatedNamespaces_349 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setTSAssociatedNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTSObjectNamespace_350 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespace", new Class[] {com.ralnoro.metadata.remote.TSNamespace.class});
            $method_setTSObjectNamespaces_351 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTSObjectNamespaces_352 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTableCollections_353 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setTableCollections", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTableCollections_354 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setTableCollections", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTargetTransformations_355 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTargetTransformations_356 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTimestamps_357 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTimestamps_358 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTrees_359 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTrees_360 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setUnitofTimes_361 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setUnitofTimes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUnitofTimes_362 = com.ralnoro.metadata.remote.ContentLocation.class.getMethod("setUnitofTimes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // Two of the four setUsageVersion overloads take double.class. Their stub methods box
            // the value with Double.valueOf.
            $method_setUsageVersion_363 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class});
            $method_setUsageVersion_364 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class, int.class});
            $method_setUsageVersion_365 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class});
            $method_setUsageVersion_366 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class, int.class});
            $method_setUsageVersionState_367 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersionState", new Class[] {int.class});
            $method_setUsedByPackages_368 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setUsedByPackages", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsedByPackages_369 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setUsedByPackages", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setUsedByPrototypes_370 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsedByPrototypes_371 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setUsingPackages_372 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setUsingPackages", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsingPackages_373 = com.ralnoro.metadata.remote.DeployedDataPackage.class.getMethod("setUsingPackages", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setUsingPrototype_374 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.metadata.remote.Root.class});
            $method_setUsingPrototypes_375 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsingPrototypes_376 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setVariables_377 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setVariables_378 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_touch_379 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("touch", new Class[] {});
            $method_updateAssnsIds_380 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("updateAssnsIds", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_updateMetadataAll_381 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("updateMetadataAll", new Class[] {});
        } catch (NoSuchMethodException e) {
            // A static initializer cannot throw a checked exception, so the lookup failure becomes
            // an Error. Because it is an Error, it leaves the initializer unwrapped and the class
            // is marked as failed. Every later use of the class then gets NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Wraps a remote reference. Every operation below goes through that reference, so the stub
     * keeps no other per-instance state.
     */
    public SASClientConnectionImpl_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in the protected field ref. A null reference shows up
        // only later, as a NullPointerException from the first call.
        super(ref);
    }

    /**
     * Calls MdObjectBase.addElementToChangeList through field _0. The CMetadata travels as the
     * only element of the argument array.
     */
    public void addElementToChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // invoke sends the hash, which the server uses to choose the operation. It then
            // marshals the array by the Method's parameter types. The hash is the RMI method hash
            // of this exact name and signature, so if the signature changes, the hash and the
            // Method field must change together.
            ref.invoke(this, $method_addElementToChangeList_0, new Object[] {$param_0}, -1990741574426083040L);
        } catch (java.lang.RuntimeException e) {
            // Unchecked exceptions, whether local or from the server, pass through unchanged. This
            // clause must stay ahead of the final Exception clause.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is checked and declared, so it is rethrown as is. Connection and
            // marshalling failures arrive this way.
            throw e;
        } catch (Exception e) {
            // invoke is declared to throw Exception. Any other checked exception was not declared
            // by this operation, so it is wrapped, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseUtil.addMdObjectListener through field _1. It is the counterpart of
     * removeMdObjectListener below.
     */
    public void addMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // Unless the listener is an exported remote object, the server receives a serialized
            // copy. Events fired on that copy never reach the caller's instance.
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
     * Calls MdObjectBase.clearChangeList through field _2. Only the hash is sent.
     */
    public void clearChangeList()
        throws java.rmi.RemoteException
    {
        try {
            // null stands for no arguments. The Method has no parameter types, so nothing is
            // marshalled after the hash.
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
     * Calls MdObjectBaseXML.closeUpdateMetadataXML through field _3. The String result is produced
     * on the server.
     */
    public java.lang.String closeUpdateMetadataXML(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // Arguments go in declaration order. With two String parameters, no type check would
            // catch a swap.
            Object $result = ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[] {$param_0, $param_1}, -4746782254993505076L);
            // The result arrives as Object and is cast to the declared type. A mismatch throws
            // ClassCastException, which leaves through the RuntimeException clause unwrapped.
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
     * Calls MdObjectBaseXML.createEmptyXML through field _4. It takes nothing and returns the
     * server's String.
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
     * Calls MdObjectBaseXML.createObjectRefreshXML through field _5. The two booleans are boxed
     * separately and keep their positions after the CMetadata.
     */
    public java.lang.String createObjectRefreshXML(com.ralnoro.metadata.remote.CMetadata $param_0, boolean $param_1, boolean $param_2)
        throws java.rmi.RemoteException
    {
        try {
            // Primitive arguments are boxed because invoke takes an Object array. The Method's
            // boolean.class entries tell the reference to write them as primitives.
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
     * The one-argument createObjectXML, through field _6. Its hash differs from the two-argument
     * overload's.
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
     * The two-argument createObjectXML, through field _7. The boolean is boxed, and this field and
     * hash must stay paired with this signature.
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
     * The no-argument createUpdateAssociationXML, through field _8. Unlike most String-returning
     * operations here, it declares MdException.
     */
    public java.lang.String createUpdateAssociationXML()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // Overloads share a name but not a hash. This hash belongs to the no-argument
            // createUpdateAssociationXML.
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // MdException is declared by this operation, so it is rethrown before the Exception
            // clause can wrap it. The compiler accepts this clause after the two above only
            // because MdException is neither a RuntimeException nor a RemoteException.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two-argument createUpdateAssociationXML, through field _9. It also declares MdException.
     */
    public java.lang.String createUpdateAssociationXML(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.StringBuffer $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // StringBuffer is a final class that is not remote, so it is serialized. Appends made
            // on the server do not appear in the caller's buffer; only the returned String carries
            // a result back.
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
     * Calls MdObjectBaseXML.createUpdateSimpleXML through field _10. It declares only
     * RemoteException.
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
     * Calls MdObjectBaseUtil.delete through field _11 and returns the server's boolean.
     */
    public boolean delete()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            // A boolean result arrives boxed as Boolean and is unwrapped here.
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
     * Calls MdObjectBaseUtil.dispose through field _12. The stub keeps its reference afterwards,
     * so later calls still go to the server.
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
     * Calls MdObjectBaseXML.doCreateUpdateXML through field _13. MdException passes through
     * unwrapped.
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
     * Calls MdObjectBaseUtil.fireMdObjectModified through field _14. The MdEvent is marshalled
     * with the call.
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
     * The no-argument Root.getAccessControls, through field _15. MdException passes through
     * unwrapped.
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
     * The boolean overload of getAccessControls, through field _16. The flag is boxed before
     * sending.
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
     * Calls DeployedDataPackage.getAliasFor through field _17. The result is cast to
     * DeployedDataPackage.
     */
    public com.ralnoro.metadata.remote.DeployedDataPackage getAliasFor()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAliasFor_17, null, 2181775378944602647L);
            return ((com.ralnoro.metadata.remote.DeployedDataPackage) $result);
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
     * The no-argument DeployedDataPackage.getAliasFors, through field _18.
     */
    public com.ralnoro.metadata.remote.AssociationList getAliasFors()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAliasFors_18, null, -5586509173766013703L);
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
     * getAliasFors with a boxed boolean, through field _19. MdException passes through.
     */
    public com.ralnoro.metadata.remote.AssociationList getAliasFors(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAliasFors_19, new Object[] {Boolean.valueOf($param_0)}, 8376789217271692437L);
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
     * The no-argument DeployedDataPackage.getAliases, through field _20.
     */
    public com.ralnoro.metadata.remote.AssociationList getAliases()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAliases_20, null, -2092971716917522520L);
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
     * getAliases with a boxed boolean, through field _21.
     */
    public com.ralnoro.metadata.remote.AssociationList getAliases(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAliases_21, new Object[] {Boolean.valueOf($param_0)}, -1753007411964724964L);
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
     * Calls Connection.getApplicationProtocol through field _22. Only RemoteException is declared.
     */
    public java.lang.String getApplicationProtocol()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicationProtocol_22, null, 8372902118535073942L);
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
     * Calls Connection.getApplicationProtocolMaxLength through field _23. The int comes back
     * boxed.
     */
    public int getApplicationProtocolMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicationProtocolMaxLength_23, null, -2026690203920355783L);
            // int results arrive boxed as Integer and are unwrapped here.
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
     * Calls Connection.getApplicationProtocolState through field _24. The result is an int,
     * unboxed from Integer.
     */
    public int getApplicationProtocolState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicationProtocolState_24, null, -6719468263778566628L);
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
     * Calls ContentLocation.getAssociatedContentType through field _25. The result is cast to
     * ContentType.
     */
    public com.ralnoro.metadata.remote.ContentType getAssociatedContentType()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedContentType_25, null, 956818203228386165L);
            return ((com.ralnoro.metadata.remote.ContentType) $result);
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
     * The no-argument ContentLocation.getAssociatedContentTypes, through field _26.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedContentTypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedContentTypes_26, null, -1540075680343939323L);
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
     * getAssociatedContentTypes with a boxed boolean, through field _27.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedContentTypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedContentTypes_27, new Object[] {Boolean.valueOf($param_0)}, -5981721426256587028L);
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
     * The one-String MdObjectBaseUtil.getAssociatedObjects, through field _28. MdException passes
     * through.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_28, new Object[] {$param_0}, -7435269746733065834L);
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
     * The two-String overload, through field _29. The Strings keep their order in the array.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_29, new Object[] {$param_0, $param_1}, 5806953619657261262L);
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
     * The five-argument overload, through field _30. Only the boolean in third position is boxed;
     * the others go as they are.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0, java.lang.String $param_1, boolean $param_2, java.lang.String $param_3, com.ralnoro.metadata.remote.CMetadata $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_30, new Object[] {$param_0, $param_1, Boolean.valueOf($param_2), $param_3, $param_4}, -4774715135705941653L);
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
     * Calls MdObjectBaseUtil.getAssociationNames through field _31. The result is cast to List.
     */
    public java.util.List getAssociationNames()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociationNames_31, null, 3890851758974744001L);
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
     * Calls MdObjectBaseUtil.getAssocs through field _32. The result is cast to Map.
     */
    public java.util.Map getAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssocs_32, null, 2392936847184099905L);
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
     * Calls MdObjectBaseUtil.getAssocsWA through field _33. Its field and hash are separate from
     * getAssocs.
     */
    public java.util.Map getAssocsWA()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssocsWA_33, null, 6968814354579400706L);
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
     * Calls MdObjectBaseUtil.getAttributeNames through field _34. The result is cast to List.
     */
    public java.util.List getAttributeNames()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributeNames_34, null, -8893295288245142044L);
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
     * Calls MdObjectBaseUtil.getAttrs through field _35. It is the counterpart of setAttrs below.
     */
    public java.util.Map getAttrs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttrs_35, null, 8142861199929692909L);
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
     * Calls MdObjectBaseUtil.getAttrsStates through field _36. The result is cast to Map.
     */
    public java.util.Map getAttrsStates()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttrsStates_36, null, 2297842177779538392L);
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
     * Calls Connection.getAuthenticationType through field _37. Only RemoteException is declared.
     */
    public java.lang.String getAuthenticationType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthenticationType_37, null, -1200760081355251509L);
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
     * Calls Connection.getAuthenticationTypeMaxLength through field _38. The result is unboxed
     * from Integer.
     */
    public int getAuthenticationTypeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthenticationTypeMaxLength_38, null, 5789695411417866356L);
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
     * Calls Connection.getAuthenticationTypeState through field _39. The result is unboxed from
     * Integer.
     */
    public int getAuthenticationTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthenticationTypeState_39, null, -7585739765669548233L);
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
     * Calls MdObjectBaseUtil.getAuthorizationUtil through field _40. It declares MdException,
     * which is rethrown as is.
     */
    public com.ralnoro.metadata.remote.MdAuthorizationUtil getAuthorizationUtil()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationUtil_40, null, -1411721793554555306L);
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
     * Calls MdObjectBase.getCMetadataType through field _41. It is the counterpart of
     * setCMetadataType.
     */
    public java.lang.String getCMetadataType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCMetadataType_41, null, 6163895696608770215L);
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
     * Calls MdObjectBase.getChangeList through field _42. The result is cast to Vector.
     */
    public java.util.Vector getChangeList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeList_42, null, -4147826961510871101L);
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
     * Calls MdObjectBaseUtil.getChangeManagementState through field _43. The int is unboxed.
     */
    public int getChangeManagementState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_43, null, 5242063007152336519L);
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
     * Calls Root.getChangeState through field _44. It returns a String, while getChangeStateState
     * returns an int.
     */
    public java.lang.String getChangeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeState_44, null, 570029318228387576L);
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
     * Calls Root.getChangeStateMaxLength through field _45. The result is unboxed from Integer.
     */
    public int getChangeStateMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateMaxLength_45, null, 5050263655183665408L);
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
     * Calls Root.getChangeStateState through field _46. The result is unboxed from Integer.
     */
    public int getChangeStateState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateState_46, null, 1767205342568223797L);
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
     * The no-argument Root.getChanges, through field _47. MdException passes through.
     */
    public com.ralnoro.metadata.remote.AssociationList getChanges()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getChanges_47, null, 1647312291919747228L);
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
     * getChanges with a boxed boolean, through field _48.
     */
    public com.ralnoro.metadata.remote.AssociationList getChanges(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getChanges_48, new Object[] {Boolean.valueOf($param_0)}, 8761897471568256397L);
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
     * Calls MdObjectBaseUtil.getChgMgtExternalIdentityImportType through field _49. It is the
     * counterpart of the int setter below.
     */
    public int getChgMgtExternalIdentityImportType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_49, null, 8834767869111251025L);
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
     * Calls MdObjectBaseUtil.getClientSideOnlyObject through field _50. The cast to Object cannot
     * fail.
     */
    public java.lang.Object getClientSideOnlyObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClientSideOnlyObject_50, null, 8813689706677191849L);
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
     * Calls Connection.getCommunicationProtocol through field _51. Only RemoteException is
     * declared.
     */
    public java.lang.String getCommunicationProtocol()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCommunicationProtocol_51, null, 4611821971164323286L);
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
     * Calls Connection.getCommunicationProtocolMaxLength through field _52. The result is unboxed
     * from Integer.
     */
    public int getCommunicationProtocolMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCommunicationProtocolMaxLength_52, null, -2669232698905674619L);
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
     * Calls Connection.getCommunicationProtocolState through field _53. The result is unboxed from
     * Integer.
     */
    public int getCommunicationProtocolState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCommunicationProtocolState_53, null, 746591627110893146L);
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
     * The no-argument Root.getCustomAssociations, through field _54.
     */
    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_54, null, 8765355905318371939L);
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
     * getCustomAssociations with a boxed boolean, through field _55.
     */
    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_55, new Object[] {Boolean.valueOf($param_0)}, 1264207317874745420L);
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
     * The no-argument Connection.getDataSources, through field _56. MdException passes through.
     */
    public com.ralnoro.metadata.remote.AssociationList getDataSources()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDataSources_56, null, -6750667294514955046L);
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
     * getDataSources with a boxed boolean, through field _57.
     */
    public com.ralnoro.metadata.remote.AssociationList getDataSources(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDataSources_57, new Object[] {Boolean.valueOf($param_0)}, 5720090415929794954L);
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
     * The no-argument DeployedDataPackage.getDeployedComponents, through field _58.
     */
    public com.ralnoro.metadata.remote.AssociationList getDeployedComponents()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeployedComponents_58, null, -6950566301635931210L);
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
     * getDeployedComponents with a boxed boolean, through field _59.
     */
    public com.ralnoro.metadata.remote.AssociationList getDeployedComponents(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeployedComponents_59, new Object[] {Boolean.valueOf($param_0)}, 2940580308707096158L);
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
     * Calls MdObjectBase.getDesc through field _60. Only RemoteException is declared.
     */
    public java.lang.String getDesc()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDesc_60, null, 1984666277108958352L);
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
     * Calls MdObjectBase.getDescMaxLength through field _61. The result is unboxed from Integer.
     */
    public int getDescMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescMaxLength_61, null, 5467306474692023777L);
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
     * Calls MdObjectBase.getDescState through field _62. The result is unboxed from Integer.
     */
    public int getDescState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescState_62, null, -9060511088702895929L);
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
     * The no-argument Root.getDocuments, through field _63.
     */
    public com.ralnoro.metadata.remote.AssociationList getDocuments()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_63, null, 296380867538076543L);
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
     * getDocuments with a boxed boolean, through field _64.
     */
    public com.ralnoro.metadata.remote.AssociationList getDocuments(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_64, new Object[] {Boolean.valueOf($param_0)}, -8602162667243682858L);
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
     * Calls Connection.getDomain through field _65. The result is cast to AuthenticationDomain.
     */
    public com.ralnoro.metadata.remote.AuthenticationDomain getDomain()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDomain_65, null, -278501862127567606L);
            return ((com.ralnoro.metadata.remote.AuthenticationDomain) $result);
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
     * The no-argument Connection.getDomains, through field _66.
     */
    public com.ralnoro.metadata.remote.AssociationList getDomains()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDomains_66, null, 4429248270686221367L);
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
     * getDomains with a boxed boolean, through field _67.
     */
    public com.ralnoro.metadata.remote.AssociationList getDomains(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDomains_67, new Object[] {Boolean.valueOf($param_0)}, -5248639540466640689L);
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
     * The no-argument Root.getExtensions, through field _68.
     */
    public com.ralnoro.metadata.remote.AssociationList getExtensions()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_68, null, -237097545220498130L);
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
     * getExtensions with a boxed boolean, through field _69.
     */
    public com.ralnoro.metadata.remote.AssociationList getExtensions(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_69, new Object[] {Boolean.valueOf($param_0)}, 2866276455189107870L);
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
     * The no-argument Root.getExternalIdentities, through field _70.
     */
    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_70, null, -3245862713387310011L);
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
     * getExternalIdentities with a boxed boolean, through field _71.
     */
    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_71, new Object[] {Boolean.valueOf($param_0)}, -48479082393001572L);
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
     * Calls MdObjectBase.getFQID through field _72. Only RemoteException is declared.
     */
    public java.lang.String getFQID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQID_72, null, 7982066021981849224L);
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
     * Calls MdObjectBase.getFQIDState through field _73. The result is unboxed from Integer.
     */
    public int getFQIDState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQIDState_73, null, 4310757289800558360L);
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
     * The no-argument PrimaryType.getFavoritesContainers, through field _74.
     */
    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoritesContainers_74, null, -4600545685109906847L);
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
     * getFavoritesContainers with a boxed boolean, through field _75.
     */
    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoritesContainers_75, new Object[] {Boolean.valueOf($param_0)}, -2637367210496166864L);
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
     * The no-argument ContentLocation.getFileRefs, through field _76.
     */
    public com.ralnoro.metadata.remote.AssociationList getFileRefs()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFileRefs_76, null, -2729170247007237166L);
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
     * getFileRefs with a boxed boolean, through field _77.
     */
    public com.ralnoro.metadata.remote.AssociationList getFileRefs(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFileRefs_77, new Object[] {Boolean.valueOf($param_0)}, -5938470002445212384L);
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
     * The no-argument Root.getGroups, through field _78.
     */
    public com.ralnoro.metadata.remote.AssociationList getGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_78, null, -9137244000565812692L);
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
     * getGroups with a boxed boolean, through field _79.
     */
    public com.ralnoro.metadata.remote.AssociationList getGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_79, new Object[] {Boolean.valueOf($param_0)}, 4741055441471359957L);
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
     * Calls MdObjectBase.getId through field _80. Only RemoteException is declared.
     */
    public java.lang.String getId()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getId_80, null, -2624672516422252640L);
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
     * Calls MdObjectBase.getIdState through field _81. The result is unboxed from Integer.
     */
    public int getIdState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdState_81, null, -4994937770117960840L);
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
     * The no-argument Root.getImplementors, through field _82.
     */
    public com.ralnoro.metadata.remote.AssociationList getImplementors()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_82, null, 2734496879660402324L);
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
     * getImplementors with a boxed boolean, through field _83.
     */
    public com.ralnoro.metadata.remote.AssociationList getImplementors(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_83, new Object[] {Boolean.valueOf($param_0)}, 4152986565594012685L);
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
     * Calls PrimaryType.getIsHidden through field _84. It returns an int, although two of the
     * setters below also accept a String.
     */
    public int getIsHidden()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsHidden_84, null, -1565372264588571596L);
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
     * Calls PrimaryType.getIsHiddenState through field _85. The result is unboxed from Integer.
     */
    public int getIsHiddenState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsHiddenState_85, null, 7507099885624868101L);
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
     * The no-argument Root.getKeywords, through field _86.
     */
    public com.ralnoro.metadata.remote.AssociationList getKeywords()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_86, null, -7695616116762336839L);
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
     * getKeywords with a boxed boolean, through field _87.
     */
    public com.ralnoro.metadata.remote.AssociationList getKeywords(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_87, new Object[] {Boolean.valueOf($param_0)}, -4135038753647886728L);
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
     * The no-argument SASClientConnection.getLibraries, through field _88. MdException passes
     * through.
     */
    public com.ralnoro.metadata.remote.AssociationList getLibraries()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLibraries_88, null, -8090899303509561781L);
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
     * getLibraries with a boxed boolean, through field _89.
     */
    public com.ralnoro.metadata.remote.AssociationList getLibraries(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLibraries_89, new Object[] {Boolean.valueOf($param_0)}, 4431112926483573000L);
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
     * The no-argument Root.getLocalizedAttributes, through field _90.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_90, null, -8026949031719892674L);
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
     * getLocalizedAttributes with a boxed boolean, through field _91.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_91, new Object[] {Boolean.valueOf($param_0)}, 8200158678785911908L);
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
     * Calls Root.getLockedBy through field _92. Only RemoteException is declared.
     */
    public java.lang.String getLockedBy()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_92, null, 5286113507560349541L);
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
     * Calls Root.getLockedByMaxLength through field _93. The result is unboxed from Integer.
     */
    public int getLockedByMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByMaxLength_93, null, -2508989030361369839L);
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
     * Calls Root.getLockedByState through field _94. The result is unboxed from Integer.
     */
    public int getLockedByState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByState_94, null, -4713146496877882887L);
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
     * Calls MdObjectBaseUtil.getMdObjectAssociation through field _95 with one String. MdException
     * passes through.
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getMdObjectAssociation_95, new Object[] {$param_0}, -949566876170251421L);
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
     * Calls MdObjectBase.getMetadataCreated through field _96. It returns a String.
     */
    public java.lang.String getMetadataCreated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreated_96, null, 937748237164910261L);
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
     * Calls MdObjectBase.getMetadataCreatedState through field _97. The result is unboxed from
     * Integer.
     */
    public int getMetadataCreatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_97, null, 4241877121733347313L);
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
     * Calls MdObjectBase.getMetadataUpdated through field _98. It returns a String.
     */
    public java.lang.String getMetadataUpdated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_98, null, -2246041512531293767L);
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
     * Calls MdObjectBase.getMetadataUpdatedState through field _99. The result is unboxed from
     * Integer.
     */
    public int getMetadataUpdatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_99, null, -8180682151175242569L);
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
     * Calls MdObjectBase.getName through field _100. Only RemoteException is declared.
     */
    public java.lang.String getName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_100, null, 6317137956467216454L);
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
     * Calls MdObjectBase.getNameMaxLength through field _101. The result is unboxed from Integer.
     */
    public int getNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameMaxLength_101, null, 8682622800832896703L);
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
     * Calls MdObjectBase.getNameState through field _102. The result is unboxed from Integer.
     */
    public int getNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameState_102, null, 3816273025498677832L);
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
     * The no-argument Root.getNotes, through field _103.
     */
    public com.ralnoro.metadata.remote.AssociationList getNotes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_103, null, 8297067389425945312L);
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
     * getNotes with a boxed boolean, through field _104.
     */
    public com.ralnoro.metadata.remote.AssociationList getNotes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_104, new Object[] {Boolean.valueOf($param_0)}, 2736854202653967670L);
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
     * Calls MdObjectBase.getObjectStore through field _105. The result is cast to MdStore.
     */
    public com.ralnoro.metadata.remote.MdStore getObjectStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_105, null, 267330417291175339L);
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
     * Calls Connection.getPassthruPassword through field _106. The result is cast to SASPassword,
     * and MdException passes through.
     */
    public com.ralnoro.metadata.remote.SASPassword getPassthruPassword()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPassthruPassword_106, null, -4902044867394931986L);
            return ((com.ralnoro.metadata.remote.SASPassword) $result);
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
     * The no-argument Connection.getPassthruPasswords, through field _107.
     */
    public com.ralnoro.metadata.remote.AssociationList getPassthruPasswords()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPassthruPasswords_107, null, 411433266878231661L);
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
     * getPassthruPasswords with a boxed boolean, through field _108.
     */
    public com.ralnoro.metadata.remote.AssociationList getPassthruPasswords(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPassthruPasswords_108, new Object[] {Boolean.valueOf($param_0)}, 3222043866926849691L);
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
     * Calls MdObjectBaseUtil.getPopulatedAssocs through field _109. The result is cast to Map.
     */
    public java.util.Map getPopulatedAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPopulatedAssocs_109, null, 5708679723137466759L);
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
     * Calls SASClientConnection.getPort through field _110. It returns an int, although setPort
     * also accepts a String.
     */
    public int getPort()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPort_110, null, -3104689063901708417L);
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
     * Calls SASClientConnection.getPortState through field _111. The result is unboxed from
     * Integer.
     */
    public int getPortState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPortState_111, null, -7630115519309528448L);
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
     * Calls MdObjectBase.getPredAssociations through field _112. The result is cast to Vector.
     */
    public java.util.Vector getPredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_112, null, 4850576326869181412L);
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
     * Calls Root.getPrimaryPropertyGroup through field _113. The result is cast to PropertyGroup.
     */
    public com.ralnoro.metadata.remote.PropertyGroup getPrimaryPropertyGroup()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_113, null, 5840122505373863471L);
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
     * The no-argument Root.getPrimaryPropertyGroups, through field _114.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_114, null, -8758568368548346495L);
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
     * getPrimaryPropertyGroups with a boxed boolean, through field _115.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_115, new Object[] {Boolean.valueOf($param_0)}, 3425329861205191556L);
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
     * The no-argument Root.getPrompts, through field _116.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrompts()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_116, null, 2977876043593476591L);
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
     * getPrompts with a boxed boolean, through field _117.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrompts(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_117, new Object[] {Boolean.valueOf($param_0)}, -7597143817538723649L);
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
     * The no-argument Root.getProperties, through field _118.
     */
    public com.ralnoro.metadata.remote.AssociationList getProperties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_118, null, 8802974591754679306L);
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
     * getProperties with a boxed boolean, through field _119.
     */
    public com.ralnoro.metadata.remote.AssociationList getProperties(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_119, new Object[] {Boolean.valueOf($param_0)}, -8365999783289285000L);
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
     * The no-argument Root.getPropertySets, through field _120.
     */
    public com.ralnoro.metadata.remote.AssociationList getPropertySets()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_120, null, -7300796067603529807L);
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
     * getPropertySets with a boxed boolean, through field _121.
     */
    public com.ralnoro.metadata.remote.AssociationList getPropertySets(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_121, new Object[] {Boolean.valueOf($param_0)}, 4164726756235574862L);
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
     * The no-argument Connection.getProviders, through field _122.
     */
    public com.ralnoro.metadata.remote.AssociationList getProviders()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProviders_122, null, 2118210633772325397L);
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
     * getProviders with a boxed boolean, through field _123.
     */
    public com.ralnoro.metadata.remote.AssociationList getProviders(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProviders_123, new Object[] {Boolean.valueOf($param_0)}, 5413060760006048763L);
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
     * Calls PrimaryType.getPublicType through field _124. Only RemoteException is declared.
     */
    public java.lang.String getPublicType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicType_124, null, 11771362013618783L);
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
     * Calls PrimaryType.getPublicTypeMaxLength through field _125. The result is unboxed from
     * Integer.
     */
    public int getPublicTypeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeMaxLength_125, null, 3862203232286857247L);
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
     * Calls PrimaryType.getPublicTypeState through field _126. The result is unboxed from Integer.
     */
    public int getPublicTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeState_126, null, -3166294789867298794L);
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
     * The no-argument Root.getReferencedObjects, through field _127.
     */
    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_127, null, -1111645212667969028L);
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
     * getReferencedObjects with a boxed boolean, through field _128.
     */
    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_128, new Object[] {Boolean.valueOf($param_0)}, -4480670947255912665L);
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
     * Calls SASClientConnection.getRemoteAddress through field _129. Only RemoteException is
     * declared.
     */
    public java.lang.String getRemoteAddress()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRemoteAddress_129, null, -7192551876322506156L);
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
     * Calls SASClientConnection.getRemoteAddressMaxLength through field _130. The result is
     * unboxed from Integer.
     */
    public int getRemoteAddressMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRemoteAddressMaxLength_130, null, 6964566638721064365L);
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
     * Calls SASClientConnection.getRemoteAddressState through field _131. The result is unboxed
     * from Integer.
     */
    public int getRemoteAddressState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRemoteAddressState_131, null, 6917747991523108702L);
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
     * The no-argument ContentLocation.getReports, through field _132.
     */
    public com.ralnoro.metadata.remote.AssociationList getReports()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReports_132, null, -2991116582575665641L);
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
     * getReports with a boxed boolean, through field _133.
     */
    public com.ralnoro.metadata.remote.AssociationList getReports(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReports_133, new Object[] {Boolean.valueOf($param_0)}, 3916932110607498091L);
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
     * Calls MdObjectBase.getRepositoryID through field _134. It returns a String.
     */
    public java.lang.String getRepositoryID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_134, null, -2386727345406880386L);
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
     * Calls MdObjectBase.getRequiredAssociations through field _135. The result is cast to Vector.
     */
    public java.util.Vector getRequiredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_135, null, 2389111145141389876L);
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
     * The no-argument Root.getResponsibleParties, through field _136.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_136, null, -8970634574261475514L);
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
     * getResponsibleParties with a boxed boolean, through field _137.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_137, new Object[] {Boolean.valueOf($param_0)}, -3445136176728438667L);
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
     * Calls Connection.getSAPW through field _138. The result is cast to SASPassword, and
     * MdException passes through.
     */
    public com.ralnoro.metadata.remote.SASPassword getSAPW()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSAPW_138, null, -462560703077240544L);
            return ((com.ralnoro.metadata.remote.SASPassword) $result);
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
     * The no-argument Connection.getSAPWs, through field _139.
     */
    public com.ralnoro.metadata.remote.AssociationList getSAPWs()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSAPWs_139, null, 1863224442556157073L);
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
     * getSAPWs with a boxed boolean, through field _140.
     */
    public com.ralnoro.metadata.remote.AssociationList getSAPWs(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSAPWs_140, new Object[] {Boolean.valueOf($param_0)}, -2352205804336789799L);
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
     * The no-argument SASClientConnection.getScriptFiles, through field _141.
     */
    public com.ralnoro.metadata.remote.AssociationList getScriptFiles()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getScriptFiles_141, null, 630909290597435838L);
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
     * getScriptFiles with a boxed boolean, through field _142.
     */
    public com.ralnoro.metadata.remote.AssociationList getScriptFiles(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getScriptFiles_142, new Object[] {Boolean.valueOf($param_0)}, -5213272040941005081L);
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
     * Calls SASClientConnection.getServerShortName through field _143. Only RemoteException is
     * declared.
     */
    public java.lang.String getServerShortName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServerShortName_143, null, -4239803847617159901L);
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
     * Calls SASClientConnection.getServerShortNameMaxLength through field _144. The result is
     * unboxed from Integer.
     */
    public int getServerShortNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServerShortNameMaxLength_144, null, 5318259548728669312L);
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
     * Calls SASClientConnection.getServerShortNameState through field _145. The result is unboxed
     * from Integer.
     */
    public int getServerShortNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServerShortNameState_145, null, 7775049431269082468L);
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
     * Calls SASClientConnection.getService through field _146. Only RemoteException is declared.
     */
    public java.lang.String getService()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getService_146, null, 4327205827938370651L);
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
     * Calls SASClientConnection.getServiceMaxLength through field _147. The result is unboxed from
     * Integer.
     */
    public int getServiceMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServiceMaxLength_147, null, -8803424941432896884L);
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
     * Calls SASClientConnection.getServiceState through field _148. The result is unboxed from
     * Integer.
     */
    public int getServiceState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServiceState_148, null, -7991575090250784131L);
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
     * Calls Connection.getSource through field _149. The result is cast to DeployedComponent.
     */
    public com.ralnoro.metadata.remote.DeployedComponent getSource()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSource_149, null, 2364029539702007504L);
            return ((com.ralnoro.metadata.remote.DeployedComponent) $result);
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
     * The no-argument Root.getSourceTransformations, through field _150.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_150, null, 345339045862381116L);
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
     * getSourceTransformations with a boxed boolean, through field _151.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_151, new Object[] {Boolean.valueOf($param_0)}, -6926247023319339990L);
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
     * The no-argument Connection.getSources, through field _152. It is distinct from the
     * single-valued getSource.
     */
    public com.ralnoro.metadata.remote.AssociationList getSources()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSources_152, null, 1028784160172270566L);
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
     * getSources with a boxed boolean, through field _153.
     */
    public com.ralnoro.metadata.remote.AssociationList getSources(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSources_153, new Object[] {Boolean.valueOf($param_0)}, 4364423309424093288L);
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
     * The no-argument Root.getSpecSourceTransformations, through field _154.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_154, null, -2497988634624877715L);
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
     * getSpecSourceTransformations with a boxed boolean, through field _155.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecSourceTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_155, new Object[] {Boolean.valueOf($param_0)}, 7157194270349150620L);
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
     * The no-argument Root.getSpecTargetTransformations, through field _156.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_156, null, -6562708785679542725L);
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
     * getSpecTargetTransformations with a boxed boolean, through field _157.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_157, new Object[] {Boolean.valueOf($param_0)}, -9023224194652565309L);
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
     * Calls MdObjectBase.getState through field _158. The result is unboxed from Integer.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_158, null, 905183520575560769L);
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
     * Calls ContentLocation.getTSAssociatedNamespace through field _159. The result is cast to
     * TSNamespace.
     */
    public com.ralnoro.metadata.remote.TSNamespace getTSAssociatedNamespace()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSAssociatedNamespace_159, null, 3826562416682377511L);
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
     * The no-argument ContentLocation.getTSAssociatedNamespaces, through field _160.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSAssociatedNamespaces()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSAssociatedNamespaces_160, null, -4716762883946554800L);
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
     * getTSAssociatedNamespaces with a boxed boolean, through field _161.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSAssociatedNamespaces(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSAssociatedNamespaces_161, new Object[] {Boolean.valueOf($param_0)}, -5271260731371697824L);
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
     * Calls Root.getTSObjectNamespace through field _162. The result is cast to TSNamespace.
     */
    public com.ralnoro.metadata.remote.TSNamespace getTSObjectNamespace()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespace_162, null, -5693276801966695187L);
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
     * The no-argument Root.getTSObjectNamespaces, through field _163.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_163, null, 507186370993581277L);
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
     * getTSObjectNamespaces with a boxed boolean, through field _164.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_164, new Object[] {Boolean.valueOf($param_0)}, -1190729413024519083L);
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
     * The no-argument DeployedDataPackage.getTableCollections, through field _165.
     */
    public com.ralnoro.metadata.remote.AssociationList getTableCollections()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTableCollections_165, null, -3740492386414513629L);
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
     * getTableCollections with a boxed boolean, through field _166.
     */
    public com.ralnoro.metadata.remote.AssociationList getTableCollections(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTableCollections_166, new Object[] {Boolean.valueOf($param_0)}, 6967951363812258801L);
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
     * The no-argument Root.getTargetTransformations, through field _167.
     */
    public com.ralnoro.metadata.remote.AssociationList getTargetTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_167, null, -3634652811334647527L);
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
     * getTargetTransformations with a boxed boolean, through field _168.
     */
    public com.ralnoro.metadata.remote.AssociationList getTargetTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_168, new Object[] {Boolean.valueOf($param_0)}, -1584569570974856309L);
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
     * The no-argument Root.getTimestamps, through field _169.
     */
    public com.ralnoro.metadata.remote.AssociationList getTimestamps()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_169, null, -8267346149317246229L);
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
     * getTimestamps with a boxed boolean, through field _170.
     */
    public com.ralnoro.metadata.remote.AssociationList getTimestamps(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_170, new Object[] {Boolean.valueOf($param_0)}, 8831139870227431148L);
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
     * The no-argument Root.getTrees, through field _171.
     */
    public com.ralnoro.metadata.remote.AssociationList getTrees()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_171, null, -4251793356379241339L);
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
     * getTrees with a boxed boolean, through field _172.
     */
    public com.ralnoro.metadata.remote.AssociationList getTrees(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_172, new Object[] {Boolean.valueOf($param_0)}, -2146587957662062782L);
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
     * The no-argument ContentLocation.getUnitofTimes, through field _173.
     */
    public com.ralnoro.metadata.remote.AssociationList getUnitofTimes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUnitofTimes_173, null, 3260057529650332155L);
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
     * getUnitofTimes with a boxed boolean, through field _174.
     */
    public com.ralnoro.metadata.remote.AssociationList getUnitofTimes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUnitofTimes_174, new Object[] {Boolean.valueOf($param_0)}, 281703229059112189L);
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
     * The no-argument MdObjectBaseXML.getUpdateSimpleSubstring, through field _175.
     */
    public java.lang.String getUpdateSimpleSubstring()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_175, null, -5382590585776292488L);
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
     * The CMetadata overload of getUpdateSimpleSubstring, through field _176. Neither overload
     * declares MdException.
     */
    public java.lang.String getUpdateSimpleSubstring(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_176, new Object[] {$param_0}, -7935024334085216345L);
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
     * Calls MdObjectBaseUtil.getUpdatedAttrs through field _177. The result is cast to Map.
     */
    public java.util.Map getUpdatedAttrs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdatedAttrs_177, null, 4929451090321535401L);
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
     * Calls Root.getUsageVersion through field _178. It returns a double, although two setters
     * below take a String.
     */
    public double getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_178, null, 7326780439068382545L);
            // A double result arrives boxed as Double and is unwrapped here.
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
     * Calls Root.getUsageVersionState through field _179. The result is unboxed from Integer.
     */
    public int getUsageVersionState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersionState_179, null, 1221137740855201342L);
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
     * The no-argument DeployedDataPackage.getUsedByPackages, through field _180.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPackages()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPackages_180, null, -418941957024974412L);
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
     * getUsedByPackages with a boxed boolean, through field _181.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPackages(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPackages_181, new Object[] {Boolean.valueOf($param_0)}, -3771947248995983935L);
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
     * The no-argument Root.getUsedByPrototypes, through field _182.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_182, null, -8154216748726284825L);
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
     * getUsedByPrototypes with a boxed boolean, through field _183.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_183, new Object[] {Boolean.valueOf($param_0)}, 5930905608304282317L);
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
     * The no-argument DeployedDataPackage.getUsingPackages, through field _184.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPackages()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPackages_184, null, -1967267673148997838L);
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
     * getUsingPackages with a boxed boolean, through field _185.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPackages(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPackages_185, new Object[] {Boolean.valueOf($param_0)}, 4810900568510158444L);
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
     * Calls Root.getUsingPrototype through field _186. The result is cast to Root.
     */
    public com.ralnoro.metadata.remote.Root getUsingPrototype()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_186, null, 3463792662472534636L);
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
     * The no-argument Root.getUsingPrototypes, through field _187.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_187, null, -7972765625589114792L);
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
     * getUsingPrototypes with a boxed boolean, through field _188.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_188, new Object[] {Boolean.valueOf($param_0)}, -1877667851319488276L);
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
     * The no-argument Root.getVariables, through field _189.
     */
    public com.ralnoro.metadata.remote.AssociationList getVariables()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_189, null, 4566401873853629077L);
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
     * getVariables with a boxed boolean, through field _190.
     */
    public com.ralnoro.metadata.remote.AssociationList getVariables(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_190, new Object[] {Boolean.valueOf($param_0)}, -5142401086576771981L);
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
     * Calls MdObjectBaseUtil.getViewList through field _191. The result is cast to the concrete
     * ArrayList.
     */
    public java.util.ArrayList getViewList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getViewList_191, null, 654708622065309999L);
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
     * Calls MdObjectBase.initializePredObjects through field _192. Only the hash is sent.
     */
    public void initializePredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializePredObjects_192, null, -7563716478436807167L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.initializeRequiredObjects through field _193. Only the hash is sent.
     */
    public void initializeRequiredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializeRequiredObjects_193, null, -6660198038472955313L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.isAssociationRequired through field _194 with one String. The boolean
     * result is unboxed.
     */
    public boolean isAssociationRequired(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_194, new Object[] {$param_0}, 7574811914038952638L);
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
     * Calls MdObjectBaseUtil.isCheckedOut through field _195. The result is unboxed from Boolean.
     */
    public boolean isCheckedOut()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_195, null, -5440802933091083448L);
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
     * Calls MdObjectBaseUtil.isChgMgtNewObject through field _196. Its field and hash are separate
     * from isNewObject.
     */
    public boolean isChgMgtNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isChgMgtNewObject_196, null, -2181791341598126308L);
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
     * Calls MdObjectBaseUtil.isFetched through field _197. The result is unboxed from Boolean.
     */
    public boolean isFetched()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isFetched_197, null, -1121677424039111563L);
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
     * Calls MdObjectBaseUtil.isLocked through field _198. The result is unboxed from Boolean.
     */
    public boolean isLocked()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isLocked_198, null, -2216507720426532093L);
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
     * Calls MdObjectBase.isNewObject through field _199. The result is unboxed from Boolean.
     */
    public boolean isNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isNewObject_199, null, -6243098741926299522L);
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
     * Calls MdObjectBase.isPredAssociation through field _200 with one String. The result is
     * unboxed from Boolean.
     */
    public boolean isPredAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_200, new Object[] {$param_0}, -996735587793880408L);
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
     * Calls MdObjectBaseUtil.objectModified through field _201. It returns a boolean, not void.
     */
    public boolean objectModified()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_objectModified_201, null, -7418845200768882831L);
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
     * Calls MdObjectBase.removeElementFromChangeList through field _202. The CMetadata is
     * marshalled with the call.
     */
    public void removeElementFromChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_202, new Object[] {$param_0}, 3436379114847705039L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseUtil.removeMdObjectListener through field _203. The same copy-or-remote
     * rule as addMdObjectListener applies to the listener passed here.
     */
    public void removeMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_203, new Object[] {$param_0}, -3907450572701915580L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.resetObject through field _204. Only the hash is sent.
     */
    public void resetObject()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetObject_204, null, 2824033697787272831L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.resetState through field _205 with one int.
     */
    public void resetState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // Integer.valueOf boxes the primitive for the argument array.
            ref.invoke(this, $method_resetState_205, new Object[] {Integer.valueOf($param_0)}, 7792273717243236089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.resetStates through field _206. Its field and hash are separate from the
     * int overload-like resetState.
     */
    public void resetStates()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_206, null, 2589931561306668718L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setAccessControls, through field _207.
     */
    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // Setters declare only RemoteException. Any other checked exception from the server
            // reaches the caller as UnexpectedException.
            ref.invoke(this, $method_setAccessControls_207, new Object[] {$param_0}, 2799328365468699265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setAccessControls with a trailing int, through field _208. The int is boxed as the second
     * element.
     */
    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_208, new Object[] {$param_0, Integer.valueOf($param_1)}, -2944728643096627130L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls DeployedDataPackage.setAliasFor through field _209 with one DeployedDataPackage.
     */
    public void setAliasFor(com.ralnoro.metadata.remote.DeployedDataPackage $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAliasFor_209, new Object[] {$param_0}, -9152041219881858897L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument DeployedDataPackage.setAliasFors, through field _210.
     */
    public void setAliasFors(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAliasFors_210, new Object[] {$param_0}, 2970408011224911268L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setAliasFors with a trailing boxed int, through field _211.
     */
    public void setAliasFors(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAliasFors_211, new Object[] {$param_0, Integer.valueOf($param_1)}, 8517805344240237463L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument DeployedDataPackage.setAliases, through field _212.
     */
    public void setAliases(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAliases_212, new Object[] {$param_0}, -4739353028889336121L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setAliases with a trailing boxed int, through field _213.
     */
    public void setAliases(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAliases_213, new Object[] {$param_0, Integer.valueOf($param_1)}, 7711765054114906966L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String Connection.setApplicationProtocol, through field _214.
     */
    public void setApplicationProtocol(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setApplicationProtocol_214, new Object[] {$param_0}, -3048648692106049794L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setApplicationProtocol with a trailing boxed int, through field _215.
     */
    public void setApplicationProtocol(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setApplicationProtocol_215, new Object[] {$param_0, Integer.valueOf($param_1)}, 2994668179754478752L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Connection.setApplicationProtocolState through field _216. The int is boxed.
     */
    public void setApplicationProtocolState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setApplicationProtocolState_216, new Object[] {Integer.valueOf($param_0)}, 8145914438070477403L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls ContentLocation.setAssociatedContentType through field _217 with one ContentType.
     */
    public void setAssociatedContentType(com.ralnoro.metadata.remote.ContentType $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAssociatedContentType_217, new Object[] {$param_0}, -1803911280165374059L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument ContentLocation.setAssociatedContentTypes, through field _218.
     */
    public void setAssociatedContentTypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAssociatedContentTypes_218, new Object[] {$param_0}, -5414186932050312718L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setAssociatedContentTypes with a trailing boxed int, through field _219.
     */
    public void setAssociatedContentTypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAssociatedContentTypes_219, new Object[] {$param_0, Integer.valueOf($param_1)}, -4006388802456067950L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseUtil.setAttrs through field _220. The Map is marshalled with the call.
     */
    public void setAttrs(java.util.Map $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAttrs_220, new Object[] {$param_0}, 3318790422543892628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String Connection.setAuthenticationType, through field _221.
     */
    public void setAuthenticationType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAuthenticationType_221, new Object[] {$param_0}, 3304408105954973377L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setAuthenticationType with a trailing boxed int, through field _222.
     */
    public void setAuthenticationType(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAuthenticationType_222, new Object[] {$param_0, Integer.valueOf($param_1)}, 257967314722721991L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Connection.setAuthenticationTypeState through field _223. The int is boxed.
     */
    public void setAuthenticationTypeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAuthenticationTypeState_223, new Object[] {Integer.valueOf($param_0)}, 2805250146295342596L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.setCMetadataType through field _224 with one String.
     */
    public void setCMetadataType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCMetadataType_224, new Object[] {$param_0}, -3188403249584354052L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseUtil.setChangeManagementTargetRepository through field _225 with one
     * String.
     */
    public void setChangeManagementTargetRepository(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeManagementTargetRepository_225, new Object[] {$param_0}, -8206388818105121339L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String Root.setChangeState, through field _226.
     */
    public void setChangeState(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_226, new Object[] {$param_0}, -4406033684402317133L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setChangeState with a trailing boxed int, through field _227.
     */
    public void setChangeState(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_227, new Object[] {$param_0, Integer.valueOf($param_1)}, 2136018774369569659L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Root.setChangeStateState through field _228. The int is boxed.
     */
    public void setChangeStateState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeStateState_228, new Object[] {Integer.valueOf($param_0)}, 3037674134586385715L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setChanges, through field _229.
     */
    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_229, new Object[] {$param_0}, 8527099567651590195L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setChanges with a trailing boxed int, through field _230.
     */
    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_230, new Object[] {$param_0, Integer.valueOf($param_1)}, -4930502819596512706L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseUtil.setChgMgtExternalIdentityImportType through field _231. The int is
     * boxed.
     */
    public void setChgMgtExternalIdentityImportType(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_231, new Object[] {Integer.valueOf($param_0)}, -448680480502680556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseUtil.setClientSideOnlyObject through field _232. The parameter is typed
     * Object.
     */
    public void setClientSideOnlyObject(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The argument must be Serializable or an exported remote object. Anything else fails
            // marshalling and surfaces as a RemoteException.
            ref.invoke(this, $method_setClientSideOnlyObject_232, new Object[] {$param_0}, -7329865292556427488L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String Connection.setCommunicationProtocol, through field _233.
     */
    public void setCommunicationProtocol(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCommunicationProtocol_233, new Object[] {$param_0}, 7374547576375868688L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setCommunicationProtocol with a trailing boxed int, through field _234.
     */
    public void setCommunicationProtocol(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCommunicationProtocol_234, new Object[] {$param_0, Integer.valueOf($param_1)}, 7497223347823923647L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Connection.setCommunicationProtocolState through field _235. The int is boxed.
     */
    public void setCommunicationProtocolState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCommunicationProtocolState_235, new Object[] {Integer.valueOf($param_0)}, -726063538970469458L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setCustomAssociations, through field _236.
     */
    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_236, new Object[] {$param_0}, 5367098731942817284L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setCustomAssociations with a trailing boxed int, through field _237.
     */
    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_237, new Object[] {$param_0, Integer.valueOf($param_1)}, -3551541144738198857L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Connection.setDataSources, through field _238.
     */
    public void setDataSources(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDataSources_238, new Object[] {$param_0}, -8561733019709465594L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDataSources with a trailing boxed int, through field _239.
     */
    public void setDataSources(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDataSources_239, new Object[] {$param_0, Integer.valueOf($param_1)}, 5884467677694180142L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument DeployedDataPackage.setDeployedComponents, through field _240.
     */
    public void setDeployedComponents(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDeployedComponents_240, new Object[] {$param_0}, 8548436667403209038L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDeployedComponents with a trailing boxed int, through field _241.
     */
    public void setDeployedComponents(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDeployedComponents_241, new Object[] {$param_0, Integer.valueOf($param_1)}, -6240997437939989379L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String MdObjectBase.setDesc, through field _242.
     */
    public void setDesc(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_242, new Object[] {$param_0}, -3013828243797376349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDesc with a trailing boxed int, through field _243.
     */
    public void setDesc(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_243, new Object[] {$param_0, Integer.valueOf($param_1)}, 6544136976504361742L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.setDescState through field _244. The int is boxed.
     */
    public void setDescState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDescState_244, new Object[] {Integer.valueOf($param_0)}, 3109907915441790272L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setDocuments, through field _245.
     */
    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_245, new Object[] {$param_0}, 6677760411537497174L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDocuments with a trailing boxed int, through field _246.
     */
    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_246, new Object[] {$param_0, Integer.valueOf($param_1)}, -5016085017728349809L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Connection.setDomain through field _247 with one AuthenticationDomain.
     */
    public void setDomain(com.ralnoro.metadata.remote.AuthenticationDomain $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDomain_247, new Object[] {$param_0}, 5581547297057379143L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Connection.setDomains, through field _248.
     */
    public void setDomains(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDomains_248, new Object[] {$param_0}, 4848788029032659787L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDomains with a trailing boxed int, through field _249.
     */
    public void setDomains(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDomains_249, new Object[] {$param_0, Integer.valueOf($param_1)}, -5160044458609858600L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setExtensions, through field _250.
     */
    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_250, new Object[] {$param_0}, 1532015093885500381L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setExtensions with a trailing boxed int, through field _251.
     */
    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_251, new Object[] {$param_0, Integer.valueOf($param_1)}, 4421827470422154886L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setExternalIdentities, through field _252.
     */
    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_252, new Object[] {$param_0}, -308164318440798674L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setExternalIdentities with a trailing boxed int, through field _253.
     */
    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_253, new Object[] {$param_0, Integer.valueOf($param_1)}, -5926511862932581278L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String MdObjectBase.setFQID, through field _254.
     */
    public void setFQID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_254, new Object[] {$param_0}, 6396939698352385628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setFQID with a trailing boxed int, through field _255.
     */
    public void setFQID(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_255, new Object[] {$param_0, Integer.valueOf($param_1)}, 8382677185149471612L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.setFQIDState through field _256. The int is boxed.
     */
    public void setFQIDState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQIDState_256, new Object[] {Integer.valueOf($param_0)}, 2546730899328728058L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument PrimaryType.setFavoritesContainers, through field _257.
     */
    public void setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFavoritesContainers_257, new Object[] {$param_0}, 793870749371210782L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setFavoritesContainers with a trailing boxed int, through field _258.
     */
    public void setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFavoritesContainers_258, new Object[] {$param_0, Integer.valueOf($param_1)}, -3570813187593097054L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument ContentLocation.setFileRefs, through field _259.
     */
    public void setFileRefs(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFileRefs_259, new Object[] {$param_0}, -401771642066482380L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setFileRefs with a trailing boxed int, through field _260.
     */
    public void setFileRefs(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFileRefs_260, new Object[] {$param_0, Integer.valueOf($param_1)}, -6186947820221372945L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setGroups, through field _261.
     */
    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_261, new Object[] {$param_0}, -7511474543812283636L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setGroups with a trailing boxed int, through field _262.
     */
    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_262, new Object[] {$param_0, Integer.valueOf($param_1)}, -2208703789821974401L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String MdObjectBase.setId, through field _263.
     */
    public void setId(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_263, new Object[] {$param_0}, 1849970576786029260L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setId with a trailing boxed int, through field _264.
     */
    public void setId(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_264, new Object[] {$param_0, Integer.valueOf($param_1)}, 893631669378561486L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.setIdState through field _265. The int is boxed.
     */
    public void setIdState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIdState_265, new Object[] {Integer.valueOf($param_0)}, -579420811810356063L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setImplementors, through field _266.
     */
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_266, new Object[] {$param_0}, -5160194675038311421L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setImplementors with a trailing boxed int, through field _267.
     */
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_267, new Object[] {$param_0, Integer.valueOf($param_1)}, -2450604626828747214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int overload of PrimaryType.setIsHidden, through field _268.
     */
    public void setIsHidden(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_268, new Object[] {Integer.valueOf($param_0)}, 2516073003574983622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The (int, int) overload, through field _269. Both values are boxed with Integer.valueOf, and
     * their order must follow the declaration.
     */
    public void setIsHidden(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_269, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -2182787635519739444L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String overload of setIsHidden, through field _270. It is a separate remote operation
     * from the int form.
     */
    public void setIsHidden(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_270, new Object[] {$param_0}, 715373543434297256L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The (String, int) overload, through field _271.
     */
    public void setIsHidden(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_271, new Object[] {$param_0, Integer.valueOf($param_1)}, -5959705977696175206L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls PrimaryType.setIsHiddenState through field _272. The int is boxed.
     */
    public void setIsHiddenState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHiddenState_272, new Object[] {Integer.valueOf($param_0)}, -2893828285270467495L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setKeywords, through field _273.
     */
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_273, new Object[] {$param_0}, 7180085089808463514L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setKeywords with a trailing boxed int, through field _274.
     */
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_274, new Object[] {$param_0, Integer.valueOf($param_1)}, 342490035656869793L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument SASClientConnection.setLibraries, through field _275.
     */
    public void setLibraries(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLibraries_275, new Object[] {$param_0}, -111018495791646153L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setLibraries with a trailing boxed int, through field _276.
     */
    public void setLibraries(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLibraries_276, new Object[] {$param_0, Integer.valueOf($param_1)}, -342334173571752380L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setLocalizedAttributes, through field _277.
     */
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_277, new Object[] {$param_0}, -9205583862241442604L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setLocalizedAttributes with a trailing boxed int, through field _278.
     */
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_278, new Object[] {$param_0, Integer.valueOf($param_1)}, 6883451630008771710L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String Root.setLockedBy, through field _279.
     */
    public void setLockedBy(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_279, new Object[] {$param_0}, 1710636636555670343L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setLockedBy with a trailing boxed int, through field _280.
     */
    public void setLockedBy(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_280, new Object[] {$param_0, Integer.valueOf($param_1)}, -6749904415179095945L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Root.setLockedByState through field _281. The int is boxed.
     */
    public void setLockedByState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedByState_281, new Object[] {Integer.valueOf($param_0)}, 7995803699643248663L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseUtil.setMdObjectAssociation through field _282 with one AssociationList.
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_282, new Object[] {$param_0}, 2100632371983928124L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String MdObjectBase.setMetadataCreated, through field _283.
     */
    public void setMetadataCreated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_283, new Object[] {$param_0}, -4003249916051804578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setMetadataCreated with a trailing boxed int, through field _284.
     */
    public void setMetadataCreated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_284, new Object[] {$param_0, Integer.valueOf($param_1)}, 1772433398526984148L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.setMetadataCreatedState through field _285. The int is boxed.
     */
    public void setMetadataCreatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_285, new Object[] {Integer.valueOf($param_0)}, -301080107281414592L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String MdObjectBase.setMetadataUpdated, through field _286.
     */
    public void setMetadataUpdated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_286, new Object[] {$param_0}, 2807225722906535807L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setMetadataUpdated with a trailing boxed int, through field _287.
     */
    public void setMetadataUpdated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_287, new Object[] {$param_0, Integer.valueOf($param_1)}, 6405714252253613342L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.setMetadataUpdatedState through field _288. The int is boxed.
     */
    public void setMetadataUpdatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdatedState_288, new Object[] {Integer.valueOf($param_0)}, 5192706451433099556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String MdObjectBase.setName, through field _289.
     */
    public void setName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_289, new Object[] {$param_0}, 1344297395548290975L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setName with a trailing boxed int, through field _290.
     */
    public void setName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_290, new Object[] {$param_0, Integer.valueOf($param_1)}, -2345526860782089268L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.setNameState through field _291. The int is boxed.
     */
    public void setNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNameState_291, new Object[] {Integer.valueOf($param_0)}, 8108437519974794226L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setNotes, through field _292.
     */
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_292, new Object[] {$param_0}, -8331453867381496697L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setNotes with a trailing boxed int, through field _293.
     */
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_293, new Object[] {$param_0, Integer.valueOf($param_1)}, 7178016257753539703L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.setObjectStore through field _294 with one MdStore.
     */
    public void setObjectStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectStore_294, new Object[] {$param_0}, 3311404699003615018L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Connection.setPassthruPassword through field _295 with one SASPassword.
     */
    public void setPassthruPassword(com.ralnoro.metadata.remote.SASPassword $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPassthruPassword_295, new Object[] {$param_0}, -1451047367176123825L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Connection.setPassthruPasswords, through field _296.
     */
    public void setPassthruPasswords(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPassthruPasswords_296, new Object[] {$param_0}, 8051504563746855978L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setPassthruPasswords with a trailing boxed int, through field _297.
     */
    public void setPassthruPasswords(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPassthruPasswords_297, new Object[] {$param_0, Integer.valueOf($param_1)}, 3022936277948055268L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int overload of SASClientConnection.setPort, through field _298.
     */
    public void setPort(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPort_298, new Object[] {Integer.valueOf($param_0)}, 8549541433352870358L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The (int, int) overload of setPort, through field _299. Both values are boxed, in
     * declaration order.
     */
    public void setPort(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPort_299, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, 4579904031126260337L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String overload of setPort, through field _300. It is a separate remote operation from
     * the int form.
     */
    public void setPort(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPort_300, new Object[] {$param_0}, -2870761531924588811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The (String, int) overload of setPort, through field _301.
     */
    public void setPort(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPort_301, new Object[] {$param_0, Integer.valueOf($param_1)}, 8819138251774202836L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls SASClientConnection.setPortState through field _302. The int is boxed.
     */
    public void setPortState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPortState_302, new Object[] {Integer.valueOf($param_0)}, -1872108936717102657L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Root.setPrimaryPropertyGroup through field _303 with one PropertyGroup.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_303, new Object[] {$param_0}, 6262399857691529958L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setPrimaryPropertyGroups, through field _304.
     */
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_304, new Object[] {$param_0}, -1523979222235384L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setPrimaryPropertyGroups with a trailing boxed int, through field _305.
     */
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_305, new Object[] {$param_0, Integer.valueOf($param_1)}, -7969954123176727055L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setPrompts, through field _306.
     */
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_306, new Object[] {$param_0}, 127493850247618367L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setPrompts with a trailing boxed int, through field _307.
     */
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_307, new Object[] {$param_0, Integer.valueOf($param_1)}, -616163719627535265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setProperties, through field _308.
     */
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_308, new Object[] {$param_0}, -362640874042490929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setProperties with a trailing boxed int, through field _309.
     */
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_309, new Object[] {$param_0, Integer.valueOf($param_1)}, 1929560088065371716L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setPropertySets, through field _310.
     */
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_310, new Object[] {$param_0}, -973330729192978523L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setPropertySets with a trailing boxed int, through field _311.
     */
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_311, new Object[] {$param_0, Integer.valueOf($param_1)}, -570431686440174929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Connection.setProviders, through field _312.
     */
    public void setProviders(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProviders_312, new Object[] {$param_0}, -6056031842960275422L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setProviders with a trailing boxed int, through field _313.
     */
    public void setProviders(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProviders_313, new Object[] {$param_0, Integer.valueOf($param_1)}, 326691194203568836L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String PrimaryType.setPublicType, through field _314.
     */
    public void setPublicType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicType_314, new Object[] {$param_0}, -6931760383219159169L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setPublicType with a trailing boxed int, through field _315.
     */
    public void setPublicType(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicType_315, new Object[] {$param_0, Integer.valueOf($param_1)}, 8591830711516898293L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls PrimaryType.setPublicTypeState through field _316. The int is boxed.
     */
    public void setPublicTypeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicTypeState_316, new Object[] {Integer.valueOf($param_0)}, -3936369426376379119L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setReferencedObjects, through field _317.
     */
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_317, new Object[] {$param_0}, 3997097640690964184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setReferencedObjects with a trailing boxed int, through field _318.
     */
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_318, new Object[] {$param_0, Integer.valueOf($param_1)}, 1398525058357064136L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String SASClientConnection.setRemoteAddress, through field _319.
     */
    public void setRemoteAddress(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRemoteAddress_319, new Object[] {$param_0}, 3895998225139874964L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setRemoteAddress with a trailing boxed int, through field _320.
     */
    public void setRemoteAddress(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRemoteAddress_320, new Object[] {$param_0, Integer.valueOf($param_1)}, 5105980289879128150L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls SASClientConnection.setRemoteAddressState through field _321. The int is boxed.
     */
    public void setRemoteAddressState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRemoteAddressState_321, new Object[] {Integer.valueOf($param_0)}, -1236650059525765876L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument ContentLocation.setReports, through field _322.
     */
    public void setReports(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReports_322, new Object[] {$param_0}, 9222988610827247295L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setReports with a trailing boxed int, through field _323.
     */
    public void setReports(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReports_323, new Object[] {$param_0, Integer.valueOf($param_1)}, -3871791627361065263L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setResponsibleParties, through field _324.
     */
    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_324, new Object[] {$param_0}, 8228168699108344318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setResponsibleParties with a trailing boxed int, through field _325.
     */
    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_325, new Object[] {$param_0, Integer.valueOf($param_1)}, 4786476632099527070L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Connection.setSAPW through field _326 with one SASPassword.
     */
    public void setSAPW(com.ralnoro.metadata.remote.SASPassword $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSAPW_326, new Object[] {$param_0}, 7805524230392926801L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Connection.setSAPWs, through field _327.
     */
    public void setSAPWs(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSAPWs_327, new Object[] {$param_0}, 6555487334234985021L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setSAPWs with a trailing boxed int, through field _328.
     */
    public void setSAPWs(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSAPWs_328, new Object[] {$param_0, Integer.valueOf($param_1)}, 3947886687651440582L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument SASClientConnection.setScriptFiles, through field _329.
     */
    public void setScriptFiles(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setScriptFiles_329, new Object[] {$param_0}, 7111926494691172039L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setScriptFiles with a trailing boxed int, through field _330.
     */
    public void setScriptFiles(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setScriptFiles_330, new Object[] {$param_0, Integer.valueOf($param_1)}, 6869252617422300503L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String SASClientConnection.setServerShortName, through field _331.
     */
    public void setServerShortName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setServerShortName_331, new Object[] {$param_0}, 7261488015737277338L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setServerShortName with a trailing boxed int, through field _332.
     */
    public void setServerShortName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setServerShortName_332, new Object[] {$param_0, Integer.valueOf($param_1)}, 4396053907857317498L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls SASClientConnection.setServerShortNameState through field _333. The int is boxed.
     */
    public void setServerShortNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setServerShortNameState_333, new Object[] {Integer.valueOf($param_0)}, 4499118373130782493L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-String SASClientConnection.setService, through field _334.
     */
    public void setService(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setService_334, new Object[] {$param_0}, 3194636788627621163L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setService with a trailing boxed int, through field _335.
     */
    public void setService(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setService_335, new Object[] {$param_0, Integer.valueOf($param_1)}, 2909837880027191432L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls SASClientConnection.setServiceState through field _336. The int is boxed.
     */
    public void setServiceState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setServiceState_336, new Object[] {Integer.valueOf($param_0)}, 3540827673604048325L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Connection.setSource through field _337 with one DeployedComponent.
     */
    public void setSource(com.ralnoro.metadata.remote.DeployedComponent $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSource_337, new Object[] {$param_0}, 4843631921144153886L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setSourceTransformations, through field _338.
     */
    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_338, new Object[] {$param_0}, -5625938866664238496L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setSourceTransformations with a trailing boxed int, through field _339.
     */
    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_339, new Object[] {$param_0, Integer.valueOf($param_1)}, 5232908569932378385L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Connection.setSources, through field _340.
     */
    public void setSources(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSources_340, new Object[] {$param_0}, -6021907994504735679L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setSources with a trailing boxed int, through field _341.
     */
    public void setSources(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSources_341, new Object[] {$param_0, Integer.valueOf($param_1)}, 2982744305295903211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setSpecSourceTransformations, through field _342.
     */
    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_342, new Object[] {$param_0}, 2206749168248667158L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setSpecSourceTransformations with a trailing boxed int, through field _343.
     */
    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_343, new Object[] {$param_0, Integer.valueOf($param_1)}, -7162989283370880043L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setSpecTargetTransformations, through field _344.
     */
    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_344, new Object[] {$param_0}, -2412451666050329640L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setSpecTargetTransformations with a trailing boxed int, through field _345.
     */
    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_345, new Object[] {$param_0, Integer.valueOf($param_1)}, -6209856875927644702L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBase.setState through field _346. The int is boxed.
     */
    public void setState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setState_346, new Object[] {Integer.valueOf($param_0)}, -2106430383632207935L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls ContentLocation.setTSAssociatedNamespace through field _347 with one TSNamespace.
     */
    public void setTSAssociatedNamespace(com.ralnoro.metadata.remote.TSNamespace $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSAssociatedNamespace_347, new Object[] {$param_0}, 8842874533716207772L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument ContentLocation.setTSAssociatedNamespaces, through field _348.
     */
    public void setTSAssociatedNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSAssociatedNamespaces_348, new Object[] {$param_0}, -7993759264246800739L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setTSAssociatedNamespaces with a trailing boxed int, through field _349.
     */
    public void setTSAssociatedNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSAssociatedNamespaces_349, new Object[] {$param_0, Integer.valueOf($param_1)}, -51060834325764751L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Root.setTSObjectNamespace through field _350 with one TSNamespace.
     */
    public void setTSObjectNamespace(com.ralnoro.metadata.remote.TSNamespace $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespace_350, new Object[] {$param_0}, 983578332446910810L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setTSObjectNamespaces, through field _351.
     */
    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_351, new Object[] {$param_0}, 7911190272084830858L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setTSObjectNamespaces with a trailing boxed int, through field _352.
     */
    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_352, new Object[] {$param_0, Integer.valueOf($param_1)}, 2643187450635636824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument DeployedDataPackage.setTableCollections, through field _353.
     */
    public void setTableCollections(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTableCollections_353, new Object[] {$param_0}, 2565818001355098577L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setTableCollections with a trailing boxed int, through field _354.
     */
    public void setTableCollections(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTableCollections_354, new Object[] {$param_0, Integer.valueOf($param_1)}, 2659662545409894074L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setTargetTransformations, through field _355.
     */
    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_355, new Object[] {$param_0}, -829066084718921747L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setTargetTransformations with a trailing boxed int, through field _356.
     */
    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_356, new Object[] {$param_0, Integer.valueOf($param_1)}, -4518509018734931376L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setTimestamps, through field _357.
     */
    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_357, new Object[] {$param_0}, 8899481250732996073L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setTimestamps with a trailing boxed int, through field _358.
     */
    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_358, new Object[] {$param_0, Integer.valueOf($param_1)}, 5600515864659724166L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setTrees, through field _359.
     */
    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_359, new Object[] {$param_0}, 3939132309945901008L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setTrees with a trailing boxed int, through field _360.
     */
    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_360, new Object[] {$param_0, Integer.valueOf($param_1)}, 1798035985118520422L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument ContentLocation.setUnitofTimes, through field _361.
     */
    public void setUnitofTimes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUnitofTimes_361, new Object[] {$param_0}, 5243886618352796357L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setUnitofTimes with a trailing boxed int, through field _362.
     */
    public void setUnitofTimes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUnitofTimes_362, new Object[] {$param_0, Integer.valueOf($param_1)}, -6320465885505481576L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The double overload of Root.setUsageVersion, through field _363.
     */
    public void setUsageVersion(double $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // Double.valueOf boxes the value for the argument array, and the double.class entry in
            // the Method writes it back as a primitive.
            ref.invoke(this, $method_setUsageVersion_363, new Object[] {Double.valueOf($param_0)}, -9082102959162874544L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The (double, int) overload of setUsageVersion, through field _364. The two values are boxed
     * with different wrappers.
     */
    public void setUsageVersion(double $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_364, new Object[] {Double.valueOf($param_0), Integer.valueOf($param_1)}, -5043798875789585364L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String overload of setUsageVersion, through field _365. It is a separate remote
     * operation from the double form.
     */
    public void setUsageVersion(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_365, new Object[] {$param_0}, 6522391620668245443L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The (String, int) overload of setUsageVersion, through field _366.
     */
    public void setUsageVersion(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_366, new Object[] {$param_0, Integer.valueOf($param_1)}, -8691607844179409681L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Root.setUsageVersionState through field _367. The int is boxed.
     */
    public void setUsageVersionState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersionState_367, new Object[] {Integer.valueOf($param_0)}, 6056920294497151972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument DeployedDataPackage.setUsedByPackages, through field _368.
     */
    public void setUsedByPackages(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPackages_368, new Object[] {$param_0}, 3397481461278822207L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setUsedByPackages with a trailing boxed int, through field _369.
     */
    public void setUsedByPackages(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPackages_369, new Object[] {$param_0, Integer.valueOf($param_1)}, -4754091637535821713L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setUsedByPrototypes, through field _370.
     */
    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_370, new Object[] {$param_0}, -1841587141266504866L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setUsedByPrototypes with a trailing boxed int, through field _371.
     */
    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_371, new Object[] {$param_0, Integer.valueOf($param_1)}, 7531322556417343930L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument DeployedDataPackage.setUsingPackages, through field _372.
     */
    public void setUsingPackages(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPackages_372, new Object[] {$param_0}, -5023236975331491130L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setUsingPackages with a trailing boxed int, through field _373.
     */
    public void setUsingPackages(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPackages_373, new Object[] {$param_0, Integer.valueOf($param_1)}, -3833623906358456706L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls Root.setUsingPrototype through field _374. Its parameter is itself a Root.
     */
    public void setUsingPrototype(com.ralnoro.metadata.remote.Root $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_374, new Object[] {$param_0}, 7506354518327644790L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setUsingPrototypes, through field _375.
     */
    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_375, new Object[] {$param_0}, 6499620226238016207L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setUsingPrototypes with a trailing boxed int, through field _376.
     */
    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_376, new Object[] {$param_0, Integer.valueOf($param_1)}, 5243296524409032258L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument Root.setVariables, through field _377.
     */
    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_377, new Object[] {$param_0}, 2419194350124140936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setVariables with a trailing boxed int, through field _378.
     */
    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_378, new Object[] {$param_0, Integer.valueOf($param_1)}, 5889458433559093717L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseUtil.touch through field _379. Only the hash is sent.
     */
    public void touch()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_touch_379, null, 4893357934183611758L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseUtil.updateAssnsIds through field _380. Two Strings are sent in
     * declaration order, and a swap would go unnoticed by any type check.
     */
    public void updateAssnsIds(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateAssnsIds_380, new Object[] {$param_0, $param_1}, -8346207150197553099L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls MdObjectBaseXML.updateMetadataAll through field _381. It is one of the few void
     * operations that declare MdException.
     */
    public void updateMetadataAll()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // For void operations the result of invoke is ignored.
            ref.invoke(this, $method_updateMetadataAll_381, null, -1876142820724600706L);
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
