package com.ralnoro.metadata.remote.impl;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link ColumnImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class ColumnImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.Column, java.rmi.Remote
{
    private static final long serialVersionUID = 2L;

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
    private static Method $method_getAnalyticColumns_17;
    private static Method $method_getAnalyticColumns_18;
    private static Method $method_getAssociatedObjects_19;
    private static Method $method_getAssociatedObjects_20;
    private static Method $method_getAssociatedObjects_21;
    private static Method $method_getAssociationNames_22;
    private static Method $method_getAssocs_23;
    private static Method $method_getAssocsWA_24;
    private static Method $method_getAttributeNames_25;
    private static Method $method_getAttrs_26;
    private static Method $method_getAttrsStates_27;
    private static Method $method_getAuthorizationUtil_28;
    private static Method $method_getBeginPosition_29;
    private static Method $method_getBeginPositionState_30;
    private static Method $method_getCMetadataType_31;
    private static Method $method_getChangeList_32;
    private static Method $method_getChangeManagementState_33;
    private static Method $method_getChangeState_34;
    private static Method $method_getChangeStateMaxLength_35;
    private static Method $method_getChangeStateState_36;
    private static Method $method_getChanges_37;
    private static Method $method_getChanges_38;
    private static Method $method_getChgMgtExternalIdentityImportType_39;
    private static Method $method_getClientSideOnlyObject_40;
    private static Method $method_getColumnLength_41;
    private static Method $method_getColumnLengthState_42;
    private static Method $method_getColumnName_43;
    private static Method $method_getColumnNameMaxLength_44;
    private static Method $method_getColumnNameState_45;
    private static Method $method_getColumnType_46;
    private static Method $method_getColumnTypeState_47;
    private static Method $method_getCustomAssociations_48;
    private static Method $method_getCustomAssociations_49;
    private static Method $method_getDesc_50;
    private static Method $method_getDescMaxLength_51;
    private static Method $method_getDescState_52;
    private static Method $method_getDisplayForKeys_53;
    private static Method $method_getDisplayForKeys_54;
    private static Method $method_getDocuments_55;
    private static Method $method_getDocuments_56;
    private static Method $method_getEndPosition_57;
    private static Method $method_getEndPositionState_58;
    private static Method $method_getExtensions_59;
    private static Method $method_getExtensions_60;
    private static Method $method_getExternalIdentities_61;
    private static Method $method_getExternalIdentities_62;
    private static Method $method_getFQID_63;
    private static Method $method_getFQIDState_64;
    private static Method $method_getFavoritesContainers_65;
    private static Method $method_getFavoritesContainers_66;
    private static Method $method_getForeignKeyAssociations_67;
    private static Method $method_getForeignKeyAssociations_68;
    private static Method $method_getGroups_69;
    private static Method $method_getGroups_70;
    private static Method $method_getId_71;
    private static Method $method_getIdState_72;
    private static Method $method_getImplementors_73;
    private static Method $method_getImplementors_74;
    private static Method $method_getIndexes_75;
    private static Method $method_getIndexes_76;
    private static Method $method_getIsDiscrete_77;
    private static Method $method_getIsDiscreteState_78;
    private static Method $method_getIsHidden_79;
    private static Method $method_getIsHiddenState_80;
    private static Method $method_getIsNullable_81;
    private static Method $method_getIsNullableState_82;
    private static Method $method_getKeys_83;
    private static Method $method_getKeys_84;
    private static Method $method_getKeywords_85;
    private static Method $method_getKeywords_86;
    private static Method $method_getLocalizedAttributes_87;
    private static Method $method_getLocalizedAttributes_88;
    private static Method $method_getLockedBy_89;
    private static Method $method_getLockedByMaxLength_90;
    private static Method $method_getLockedByState_91;
    private static Method $method_getMdObjectAssociation_92;
    private static Method $method_getMetadataCreated_93;
    private static Method $method_getMetadataCreatedState_94;
    private static Method $method_getMetadataUpdated_95;
    private static Method $method_getMetadataUpdatedState_96;
    private static Method $method_getName_97;
    private static Method $method_getNameMaxLength_98;
    private static Method $method_getNameState_99;
    private static Method $method_getNotes_100;
    private static Method $method_getNotes_101;
    private static Method $method_getObjectStore_102;
    private static Method $method_getPopulatedAssocs_103;
    private static Method $method_getPredAssociations_104;
    private static Method $method_getPrimaryPropertyGroup_105;
    private static Method $method_getPrimaryPropertyGroups_106;
    private static Method $method_getPrimaryPropertyGroups_107;
    private static Method $method_getPrompts_108;
    private static Method $method_getPrompts_109;
    private static Method $method_getProperties_110;
    private static Method $method_getProperties_111;
    private static Method $method_getPropertySets_112;
    private static Method $method_getPropertySets_113;
    private static Method $method_getPublicType_114;
    private static Method $method_getPublicTypeMaxLength_115;
    private static Method $method_getPublicTypeState_116;
    private static Method $method_getQueryClauses_117;
    private static Method $method_getQueryClauses_118;
    private static Method $method_getReferencedObjects_119;
    private static Method $method_getReferencedObjects_120;
    private static Method $method_getRepositoryID_121;
    private static Method $method_getRequiredAssociations_122;
    private static Method $method_getResponsibleParties_123;
    private static Method $method_getResponsibleParties_124;
    private static Method $method_getSASAttribute_125;
    private static Method $method_getSASAttributeMaxLength_126;
    private static Method $method_getSASAttributeState_127;
    private static Method $method_getSASColumnLength_128;
    private static Method $method_getSASColumnLengthState_129;
    private static Method $method_getSASColumnName_130;
    private static Method $method_getSASColumnNameMaxLength_131;
    private static Method $method_getSASColumnNameState_132;
    private static Method $method_getSASColumnType_133;
    private static Method $method_getSASColumnTypeMaxLength_134;
    private static Method $method_getSASColumnTypeState_135;
    private static Method $method_getSASExtendedColumnType_136;
    private static Method $method_getSASExtendedColumnTypeMaxLength_137;
    private static Method $method_getSASExtendedColumnTypeState_138;
    private static Method $method_getSASExtendedLength_139;
    private static Method $method_getSASExtendedLengthState_140;
    private static Method $method_getSASFormat_141;
    private static Method $method_getSASFormatMaxLength_142;
    private static Method $method_getSASFormatState_143;
    private static Method $method_getSASInformat_144;
    private static Method $method_getSASInformatMaxLength_145;
    private static Method $method_getSASInformatState_146;
    private static Method $method_getSASPrecision_147;
    private static Method $method_getSASPrecisionState_148;
    private static Method $method_getSASScale_149;
    private static Method $method_getSASScaleState_150;
    private static Method $method_getSortOrder_151;
    private static Method $method_getSortOrderMaxLength_152;
    private static Method $method_getSortOrderState_153;
    private static Method $method_getSourceFeatureMaps_154;
    private static Method $method_getSourceFeatureMaps_155;
    private static Method $method_getSourceTransformations_156;
    private static Method $method_getSourceTransformations_157;
    private static Method $method_getSpecSourceTransformations_158;
    private static Method $method_getSpecSourceTransformations_159;
    private static Method $method_getSpecTargetTransformations_160;
    private static Method $method_getSpecTargetTransformations_161;
    private static Method $method_getState_162;
    private static Method $method_getSummaryRole_163;
    private static Method $method_getSummaryRoleMaxLength_164;
    private static Method $method_getSummaryRoleState_165;
    private static Method $method_getTSObjectNamespace_166;
    private static Method $method_getTSObjectNamespaces_167;
    private static Method $method_getTSObjectNamespaces_168;
    private static Method $method_getTable_169;
    private static Method $method_getTables_170;
    private static Method $method_getTables_171;
    private static Method $method_getTargetFeatureMaps_172;
    private static Method $method_getTargetFeatureMaps_173;
    private static Method $method_getTargetTransformations_174;
    private static Method $method_getTargetTransformations_175;
    private static Method $method_getTimestamps_176;
    private static Method $method_getTimestamps_177;
    private static Method $method_getTrees_178;
    private static Method $method_getTrees_179;
    private static Method $method_getUniqueKeyAssociations_180;
    private static Method $method_getUniqueKeyAssociations_181;
    private static Method $method_getUpdateSimpleSubstring_182;
    private static Method $method_getUpdateSimpleSubstring_183;
    private static Method $method_getUpdatedAttrs_184;
    private static Method $method_getUsageVersion_185;
    private static Method $method_getUsageVersionState_186;
    private static Method $method_getUsedByPrototypes_187;
    private static Method $method_getUsedByPrototypes_188;
    private static Method $method_getUsingPrototype_189;
    private static Method $method_getUsingPrototypes_190;
    private static Method $method_getUsingPrototypes_191;
    private static Method $method_getVariables_192;
    private static Method $method_getVariables_193;
    private static Method $method_getViewList_194;
    private static Method $method_getXPaths_195;
    private static Method $method_getXPaths_196;
    private static Method $method_initializePredObjects_197;
    private static Method $method_initializeRequiredObjects_198;
    private static Method $method_isAssociationRequired_199;
    private static Method $method_isCheckedOut_200;
    private static Method $method_isChgMgtNewObject_201;
    private static Method $method_isFetched_202;
    private static Method $method_isLocked_203;
    private static Method $method_isNewObject_204;
    private static Method $method_isPredAssociation_205;
    private static Method $method_objectModified_206;
    private static Method $method_removeElementFromChangeList_207;
    private static Method $method_removeMdObjectListener_208;
    private static Method $method_resetObject_209;
    private static Method $method_resetState_210;
    private static Method $method_resetStates_211;
    private static Method $method_setAccessControls_212;
    private static Method $method_setAccessControls_213;
    private static Method $method_setAnalyticColumns_214;
    private static Method $method_setAnalyticColumns_215;
    private static Method $method_setAttrs_216;
    private static Method $method_setBeginPosition_217;
    private static Method $method_setBeginPosition_218;
    private static Method $method_setBeginPosition_219;
    private static Method $method_setBeginPosition_220;
    private static Method $method_setBeginPositionState_221;
    private static Method $method_setCMetadataType_222;
    private static Method $method_setChangeManagementTargetRepository_223;
    private static Method $method_setChangeState_224;
    private static Method $method_setChangeState_225;
    private static Method $method_setChangeStateState_226;
    private static Method $method_setChanges_227;
    private static Method $method_setChanges_228;
    private static Method $method_setChgMgtExternalIdentityImportType_229;
    private static Method $method_setClientSideOnlyObject_230;
    private static Method $method_setColumnLength_231;
    private static Method $method_setColumnLength_232;
    private static Method $method_setColumnLength_233;
    private static Method $method_setColumnLength_234;
    private static Method $method_setColumnLengthState_235;
    private static Method $method_setColumnName_236;
    private static Method $method_setColumnName_237;
    private static Method $method_setColumnNameState_238;
    private static Method $method_setColumnType_239;
    private static Method $method_setColumnType_240;
    private static Method $method_setColumnType_241;
    private static Method $method_setColumnType_242;
    private static Method $method_setColumnTypeState_243;
    private static Method $method_setCustomAssociations_244;
    private static Method $method_setCustomAssociations_245;
    private static Method $method_setDesc_246;
    private static Method $method_setDesc_247;
    private static Method $method_setDescState_248;
    private static Method $method_setDisplayForKeys_249;
    private static Method $method_setDisplayForKeys_250;
    private static Method $method_setDocuments_251;
    private static Method $method_setDocuments_252;
    private static Method $method_setEndPosition_253;
    private static Method $method_setEndPosition_254;
    private static Method $method_setEndPosition_255;
    private static Method $method_setEndPosition_256;
    private static Method $method_setEndPositionState_257;
    private static Method $method_setExtensions_258;
    private static Method $method_setExtensions_259;
    private static Method $method_setExternalIdentities_260;
    private static Method $method_setExternalIdentities_261;
    private static Method $method_setFQID_262;
    private static Method $method_setFQID_263;
    private static Method $method_setFQIDState_264;
    private static Method $method_setFavoritesContainers_265;
    private static Method $method_setFavoritesContainers_266;
    private static Method $method_setForeignKeyAssociations_267;
    private static Method $method_setForeignKeyAssociations_268;
    private static Method $method_setGroups_269;
    private static Method $method_setGroups_270;
    private static Method $method_setId_271;
    private static Method $method_setId_272;
    private static Method $method_setIdState_273;
    private static Method $method_setImplementors_274;
    private static Method $method_setImplementors_275;
    private static Method $method_setIndexes_276;
    private static Method $method_setIndexes_277;
    private static Method $method_setIsDiscrete_278;
    private static Method $method_setIsDiscrete_279;
    private static Method $method_setIsDiscrete_280;
    private static Method $method_setIsDiscrete_281;
    private static Method $method_setIsDiscreteState_282;
    private static Method $method_setIsHidden_283;
    private static Method $method_setIsHidden_284;
    private static Method $method_setIsHidden_285;
    private static Method $method_setIsHidden_286;
    private static Method $method_setIsHiddenState_287;
    private static Method $method_setIsNullable_288;
    private static Method $method_setIsNullable_289;
    private static Method $method_setIsNullable_290;
    private static Method $method_setIsNullable_291;
    private static Method $method_setIsNullableState_292;
    private static Method $method_setKeys_293;
    private static Method $method_setKeys_294;
    private static Method $method_setKeywords_295;
    private static Method $method_setKeywords_296;
    private static Method $method_setLocalizedAttributes_297;
    private static Method $method_setLocalizedAttributes_298;
    private static Method $method_setLockedBy_299;
    private static Method $method_setLockedBy_300;
    private static Method $method_setLockedByState_301;
    private static Method $method_setMdObjectAssociation_302;
    private static Method $method_setMetadataCreated_303;
    private static Method $method_setMetadataCreated_304;
    private static Method $method_setMetadataCreatedState_305;
    private static Method $method_setMetadataUpdated_306;
    private static Method $method_setMetadataUpdated_307;
    private static Method $method_setMetadataUpdatedState_308;
    private static Method $method_setName_309;
    private static Method $method_setName_310;
    private static Method $method_setNameState_311;
    private static Method $method_setNotes_312;
    private static Method $method_setNotes_313;
    private static Method $method_setObjectStore_314;
    private static Method $method_setPrimaryPropertyGroup_315;
    private static Method $method_setPrimaryPropertyGroups_316;
    private static Method $method_setPrimaryPropertyGroups_317;
    private static Method $method_setPrompts_318;
    private static Method $method_setPrompts_319;
    private static Method $method_setProperties_320;
    private static Method $method_setProperties_321;
    private static Method $method_setPropertySets_322;
    private static Method $method_setPropertySets_323;
    private static Method $method_setPublicType_324;
    private static Method $method_setPublicType_325;
    private static Method $method_setPublicTypeState_326;
    private static Method $method_setQueryClauses_327;
    private static Method $method_setQueryClauses_328;
    private static Method $method_setReferencedObjects_329;
    private static Method $method_setReferencedObjects_330;
    private static Method $method_setResponsibleParties_331;
    private static Method $method_setResponsibleParties_332;
    private static Method $method_setSASAttribute_333;
    private static Method $method_setSASAttribute_334;
    private static Method $method_setSASAttributeState_335;
    private static Method $method_setSASColumnLength_336;
    private static Method $method_setSASColumnLength_337;
    private static Method $method_setSASColumnLength_338;
    private static Method $method_setSASColumnLength_339;
    private static Method $method_setSASColumnLengthState_340;
    private static Method $method_setSASColumnName_341;
    private static Method $method_setSASColumnName_342;
    private static Method $method_setSASColumnNameState_343;
    private static Method $method_setSASColumnType_344;
    private static Method $method_setSASColumnType_345;
    private static Method $method_setSASColumnTypeState_346;
    private static Method $method_setSASExtendedColumnType_347;
    private static Method $method_setSASExtendedColumnType_348;
    private static Method $method_setSASExtendedColumnTypeState_349;
    private static Method $method_setSASExtendedLength_350;
    private static Method $method_setSASExtendedLength_351;
    private static Method $method_setSASExtendedLength_352;
    private static Method $method_setSASExtendedLength_353;
    private static Method $method_setSASExtendedLengthState_354;
    private static Method $method_setSASFormat_355;
    private static Method $method_setSASFormat_356;
    private static Method $method_setSASFormatState_357;
    private static Method $method_setSASInformat_358;
    private static Method $method_setSASInformat_359;
    private static Method $method_setSASInformatState_360;
    private static Method $method_setSASPrecision_361;
    private static Method $method_setSASPrecision_362;
    private static Method $method_setSASPrecision_363;
    private static Method $method_setSASPrecision_364;
    private static Method $method_setSASPrecisionState_365;
    private static Method $method_setSASScale_366;
    private static Method $method_setSASScale_367;
    private static Method $method_setSASScale_368;
    private static Method $method_setSASScale_369;
    private static Method $method_setSASScaleState_370;
    private static Method $method_setSortOrder_371;
    private static Method $method_setSortOrder_372;
    private static Method $method_setSortOrderState_373;
    private static Method $method_setSourceFeatureMaps_374;
    private static Method $method_setSourceFeatureMaps_375;
    private static Method $method_setSourceTransformations_376;
    private static Method $method_setSourceTransformations_377;
    private static Method $method_setSpecSourceTransformations_378;
    private static Method $method_setSpecSourceTransformations_379;
    private static Method $method_setSpecTargetTransformations_380;
    private static Method $method_setSpecTargetTransformations_381;
    private static Method $method_setState_382;
    private static Method $method_setSummaryRole_383;
    private static Method $method_setSummaryRole_384;
    private static Method $method_setSummaryRoleState_385;
    private static Method $method_setTSObjectNamespace_386;
    private static Method $method_setTSObjectNamespaces_387;
    private static Method $method_setTSObjectNamespaces_388;
    private static Method $method_setTable_389;
    private static Method $method_setTables_390;
    private static Method $method_setTables_391;
    private static Method $method_setTargetFeatureMaps_392;
    private static Method $method_setTargetFeatureMaps_393;
    private static Method $method_setTargetTransformations_394;
    private static Method $method_setTargetTransformations_395;
    private static Method $method_setTimestamps_396;
    private static Method $method_setTimestamps_397;
    private static Method $method_setTrees_398;
    private static Method $method_setTrees_399;
    private static Method $method_setUniqueKeyAssociations_400;
    private static Method $method_setUniqueKeyAssociations_401;
    private static Method $method_setUsageVersion_402;
    private static Method $method_setUsageVersion_403;
    private static Method $method_setUsageVersion_404;
    private static Method $method_setUsageVersion_405;
    private static Method $method_setUsageVersionState_406;
    private static Method $method_setUsedByPrototypes_407;
    private static Method $method_setUsedByPrototypes_408;
    private static Method $method_setUsingPrototype_409;
    private static Method $method_setUsingPrototypes_410;
    private static Method $method_setUsingPrototypes_411;
    private static Method $method_setVariables_412;
    private static Method $method_setVariables_413;
    private static Method $method_setXPaths_414;
    private static Method $method_setXPaths_415;
    private static Method $method_touch_416;
    private static Method $method_updateAssnsIds_417;
    private static Method $method_updateMetadataAll_418;

    static {
        try {
            $method_addElementToChangeList_0 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("addElementToChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_addMdObjectListener_1 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("addMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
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
            $method_getAccessControls_15 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {});
            $method_getAccessControls_16 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {boolean.class});
            $method_getAnalyticColumns_17 = com.ralnoro.metadata.remote.Column.class.getMethod("getAnalyticColumns", new Class[] {});
            $method_getAnalyticColumns_18 = com.ralnoro.metadata.remote.Column.class.getMethod("getAnalyticColumns", new Class[] {boolean.class});
            $method_getAssociatedObjects_19 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class});
            $method_getAssociatedObjects_20 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_getAssociatedObjects_21 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class, java.lang.String.class, boolean.class, java.lang.String.class, com.ralnoro.metadata.remote.CMetadata.class});
            $method_getAssociationNames_22 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociationNames", new Class[] {});
            $method_getAssocs_23 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssocs", new Class[] {});
            $method_getAssocsWA_24 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssocsWA", new Class[] {});
            $method_getAttributeNames_25 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttributeNames", new Class[] {});
            $method_getAttrs_26 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttrs", new Class[] {});
            $method_getAttrsStates_27 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAttrsStates", new Class[] {});
            $method_getAuthorizationUtil_28 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAuthorizationUtil", new Class[] {});
            $method_getBeginPosition_29 = com.ralnoro.metadata.remote.Column.class.getMethod("getBeginPosition", new Class[] {});
            $method_getBeginPositionState_30 = com.ralnoro.metadata.remote.Column.class.getMethod("getBeginPositionState", new Class[] {});
            $method_getCMetadataType_31 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getCMetadataType", new Class[] {});
            $method_getChangeList_32 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getChangeList", new Class[] {});
            $method_getChangeManagementState_33 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getChangeManagementState", new Class[] {});
            $method_getChangeState_34 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeState", new Class[] {});
            $method_getChangeStateMaxLength_35 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeStateMaxLength", new Class[] {});
            $method_getChangeStateState_36 = com.ralnoro.metadata.remote.Root.class.getMethod("getChangeStateState", new Class[] {});
            $method_getChanges_37 = com.ralnoro.metadata.remote.Root.class.getMethod("getChanges", new Class[] {});
            $method_getChanges_38 = com.ralnoro.metadata.remote.Root.class.getMethod("getChanges", new Class[] {boolean.class});
            $method_getChgMgtExternalIdentityImportType_39 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType", new Class[] {});
            $method_getClientSideOnlyObject_40 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject", new Class[] {});
            $method_getColumnLength_41 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnLength", new Class[] {});
            $method_getColumnLengthState_42 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnLengthState", new Class[] {});
            $method_getColumnName_43 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnName", new Class[] {});
            $method_getColumnNameMaxLength_44 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnNameMaxLength", new Class[] {});
            $method_getColumnNameState_45 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnNameState", new Class[] {});
            $method_getColumnType_46 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnType", new Class[] {});
            $method_getColumnTypeState_47 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnTypeState", new Class[] {});
            $method_getCustomAssociations_48 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {});
            $method_getCustomAssociations_49 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {boolean.class});
            $method_getDesc_50 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDesc", new Class[] {});
            $method_getDescMaxLength_51 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescMaxLength", new Class[] {});
            $method_getDescState_52 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescState", new Class[] {});
            $method_getDisplayForKeys_53 = com.ralnoro.metadata.remote.Column.class.getMethod("getDisplayForKeys", new Class[] {});
            $method_getDisplayForKeys_54 = com.ralnoro.metadata.remote.Column.class.getMethod("getDisplayForKeys", new Class[] {boolean.class});
            $method_getDocuments_55 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {});
            $method_getDocuments_56 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {boolean.class});
            $method_getEndPosition_57 = com.ralnoro.metadata.remote.Column.class.getMethod("getEndPosition", new Class[] {});
            $method_getEndPositionState_58 = com.ralnoro.metadata.remote.Column.class.getMethod("getEndPositionState", new Class[] {});
            $method_getExtensions_59 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {});
            $method_getExtensions_60 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {boolean.class});
            $method_getExternalIdentities_61 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {});
            $method_getExternalIdentities_62 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {boolean.class});
            $method_getFQID_63 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQID", new Class[] {});
            $method_getFQIDState_64 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQIDState", new Class[] {});
            $method_getFavoritesContainers_65 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getFavoritesContainers", new Class[] {});
            $method_getFavoritesContainers_66 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getFavoritesContainers", new Class[] {boolean.class});
            $method_getForeignKeyAssociations_67 = com.ralnoro.metadata.remote.Column.class.getMethod("getForeignKeyAssociations", new Class[] {});
            $method_getForeignKeyAssociations_68 = com.ralnoro.metadata.remote.Column.class.getMethod("getForeignKeyAssociations", new Class[] {boolean.class});
            $method_getGroups_69 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {});
            $method_getGroups_70 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {boolean.class});
            $method_getId_71 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getId", new Class[] {});
            $method_getIdState_72 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getIdState", new Class[] {});
            $method_getImplementors_73 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {});
            $method_getImplementors_74 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {boolean.class});
            $method_getIndexes_75 = com.ralnoro.metadata.remote.Column.class.getMethod("getIndexes", new Class[] {});
            $method_getIndexes_76 = com.ralnoro.metadata.remote.Column.class.getMethod("getIndexes", new Class[] {boolean.class});
            $method_getIsDiscrete_77 = com.ralnoro.metadata.remote.Column.class.getMethod("getIsDiscrete", new Class[] {});
            $method_getIsDiscreteState_78 = com.ralnoro.metadata.remote.Column.class.getMethod("getIsDiscreteState", new Class[] {});
            $method_getIsHidden_79 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getIsHidden", new Class[] {});
            $method_getIsHiddenState_80 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getIsHiddenState", new Class[] {});
            $method_getIsNullable_81 = com.ralnoro.metadata.remote.Column.class.getMethod("getIsNullable", new Class[] {});
            $method_getIsNullableState_82 = com.ralnoro.metadata.remote.Column.class.getMethod("getIsNullableState", new Class[] {});
            $method_getKeys_83 = com.ralnoro.metadata.remote.Column.class.getMethod("getKeys", new Class[] {});
            $method_getKeys_84 = com.ralnoro.metadata.remote.Column.class.getMethod("getKeys", new Class[] {boolean.class});
            $method_getKeywords_85 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {});
            $method_getKeywords_86 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {boolean.class});
            $method_getLocalizedAttributes_87 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {});
            $method_getLocalizedAttributes_88 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {boolean.class});
            $method_getLockedBy_89 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedBy", new Class[] {});
            $method_getLockedByMaxLength_90 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByMaxLength", new Class[] {});
            $method_getLockedByState_91 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByState", new Class[] {});
            $method_getMdObjectAssociation_92 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", new Class[] {java.lang.String.class});
            $method_getMetadataCreated_93 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreated", new Class[] {});
            $method_getMetadataCreatedState_94 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreatedState", new Class[] {});
            $method_getMetadataUpdated_95 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdated", new Class[] {});
            $method_getMetadataUpdatedState_96 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdatedState", new Class[] {});
            $method_getName_97 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getName", new Class[] {});
            $method_getNameMaxLength_98 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameMaxLength", new Class[] {});
            $method_getNameState_99 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameState", new Class[] {});
            $method_getNotes_100 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {});
            $method_getNotes_101 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {boolean.class});
            $method_getObjectStore_102 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getObjectStore", new Class[] {});
            $method_getPopulatedAssocs_103 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getPopulatedAssocs", new Class[] {});
            $method_getPredAssociations_104 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getPredAssociations", new Class[] {});
            $method_getPrimaryPropertyGroup_105 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getPrimaryPropertyGroups_106 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {});
            $method_getPrimaryPropertyGroups_107 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {boolean.class});
            $method_getPrompts_108 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {});
            $method_getPrompts_109 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {boolean.class});
            $method_getProperties_110 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {});
            $method_getProperties_111 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {boolean.class});
            $method_getPropertySets_112 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {});
            $method_getPropertySets_113 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {boolean.class});
            $method_getPublicType_114 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicType", new Class[] {});
            $method_getPublicTypeMaxLength_115 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicTypeMaxLength", new Class[] {});
            $method_getPublicTypeState_116 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicTypeState", new Class[] {});
            $method_getQueryClauses_117 = com.ralnoro.metadata.remote.Column.class.getMethod("getQueryClauses", new Class[] {});
            $method_getQueryClauses_118 = com.ralnoro.metadata.remote.Column.class.getMethod("getQueryClauses", new Class[] {boolean.class});
            $method_getReferencedObjects_119 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {});
            $method_getReferencedObjects_120 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {boolean.class});
            $method_getRepositoryID_121 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRepositoryID", new Class[] {});
            $method_getRequiredAssociations_122 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRequiredAssociations", new Class[] {});
            $method_getResponsibleParties_123 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getResponsibleParties_124 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {boolean.class});
            $method_getSASAttribute_125 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASAttribute", new Class[] {});
            $method_getSASAttributeMaxLength_126 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASAttributeMaxLength", new Class[] {});
            $method_getSASAttributeState_127 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASAttributeState", new Class[] {});
            $method_getSASColumnLength_128 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASColumnLength", new Class[] {});
            $method_getSASColumnLengthState_129 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASColumnLengthState", new Class[] {});
            $method_getSASColumnName_130 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASColumnName", new Class[] {});
            $method_getSASColumnNameMaxLength_131 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASColumnNameMaxLength", new Class[] {});
            $method_getSASColumnNameState_132 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASColumnNameState", new Class[] {});
            $method_getSASColumnType_133 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASColumnType", new Class[] {});
            $method_getSASColumnTypeMaxLength_134 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASColumnTypeMaxLength", new Class[] {});
            $method_getSASColumnTypeState_135 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASColumnTypeState", new Class[] {});
            $method_getSASExtendedColumnType_136 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASExtendedColumnType", new Class[] {});
            $method_getSASExtendedColumnTypeMaxLength_137 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASExtendedColumnTypeMaxLength", new Class[] {});
            $method_getSASExtendedColumnTypeState_138 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASExtendedColumnTypeState", new Class[] {});
            $method_getSASExtendedLength_139 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASExtendedLength", new Class[] {});
            $method_getSASExtendedLengthState_140 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASExtendedLengthState", new Class[] {});
            $method_getSASFormat_141 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASFormat", new Class[] {});
            $method_getSASFormatMaxLength_142 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASFormatMaxLength", new Class[] {});
            $method_getSASFormatState_143 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASFormatState", new Class[] {});
            $method_getSASInformat_144 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASInformat", new Class[] {});
            $method_getSASInformatMaxLength_145 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASInformatMaxLength", new Class[] {});
            $method_getSASInformatState_146 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASInformatState", new Class[] {});
            $method_getSASPrecision_147 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASPrecision", new Class[] {});
            $method_getSASPrecisionState_148 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASPrecisionState", new Class[] {});
            $method_getSASScale_149 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASScale", new Class[] {});
            $method_getSASScaleState_150 = com.ralnoro.metadata.remote.Column.class.getMethod("getSASScaleState", new Class[] {});
            $method_getSortOrder_151 = com.ralnoro.metadata.remote.Column.class.getMethod("getSortOrder", new Class[] {});
            $method_getSortOrderMaxLength_152 = com.ralnoro.metadata.remote.Column.class.getMethod("getSortOrderMaxLength", new Class[] {});
            $method_getSortOrderState_153 = com.ralnoro.metadata.remote.Column.class.getMethod("getSortOrderState", new Class[] {});
            $method_getSourceFeatureMaps_154 = com.ralnoro.metadata.remote.Feature.class.getMethod("getSourceFeatureMaps", new Class[] {});
            $method_getSourceFeatureMaps_155 = com.ralnoro.metadata.remote.Feature.class.getMethod("getSourceFeatureMaps", new Class[] {boolean.class});
            $method_getSourceTransformations_156 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {});
            $method_getSourceTransformations_157 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {boolean.class});
            $method_getSpecSourceTransformations_158 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {});
            $method_getSpecSourceTransformations_159 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {boolean.class});
            $method_getSpecTargetTransformations_160 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {});
            $method_getSpecTargetTransformations_161 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {boolean.class});
            $method_getState_162 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getState", new Class[] {});
            $method_getSummaryRole_163 = com.ralnoro.metadata.remote.Column.class.getMethod("getSummaryRole", new Class[] {});
            $method_getSummaryRoleMaxLength_164 = com.ralnoro.metadata.remote.Column.class.getMethod("getSummaryRoleMaxLength", new Class[] {});
            $method_getSummaryRoleState_165 = com.ralnoro.metadata.remote.Column.class.getMethod("getSummaryRoleState", new Class[] {});
            $method_getTSObjectNamespace_166 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespace", new Class[] {});
            $method_getTSObjectNamespaces_167 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {});
            $method_getTSObjectNamespaces_168 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {boolean.class});
            $method_getTable_169 = com.ralnoro.metadata.remote.Column.class.getMethod("getTable", new Class[] {});
            $method_getTables_170 = com.ralnoro.metadata.remote.Column.class.getMethod("getTables", new Class[] {});
            $method_getTables_171 = com.ralnoro.metadata.remote.Column.class.getMethod("getTables", new Class[] {boolean.class});
            $method_getTargetFeatureMaps_172 = com.ralnoro.metadata.remote.Feature.class.getMethod("getTargetFeatureMaps", new Class[] {});
            $method_getTargetFeatureMaps_173 = com.ralnoro.metadata.remote.Feature.class.getMethod("getTargetFeatureMaps", new Class[] {boolean.class});
            $method_getTargetTransformations_174 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {});
            $method_getTargetTransformations_175 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {boolean.class});
            $method_getTimestamps_176 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {});
            $method_getTimestamps_177 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {boolean.class});
            $method_getTrees_178 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {});
            $method_getTrees_179 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {boolean.class});
            $method_getUniqueKeyAssociations_180 = com.ralnoro.metadata.remote.Column.class.getMethod("getUniqueKeyAssociations", new Class[] {});
            $method_getUniqueKeyAssociations_181 = com.ralnoro.metadata.remote.Column.class.getMethod("getUniqueKeyAssociations", new Class[] {boolean.class});
            $method_getUpdateSimpleSubstring_182 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {});
            $method_getUpdateSimpleSubstring_183 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_getUpdatedAttrs_184 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getUpdatedAttrs", new Class[] {});
            $method_getUsageVersion_185 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsageVersionState_186 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersionState", new Class[] {});
            $method_getUsedByPrototypes_187 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsedByPrototypes_188 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {boolean.class});
            $method_getUsingPrototype_189 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getUsingPrototypes_190 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {});
            $method_getUsingPrototypes_191 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {boolean.class});
            $method_getVariables_192 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {});
            $method_getVariables_193 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {boolean.class});
            $method_getViewList_194 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getViewList", new Class[] {});
            $method_getXPaths_195 = com.ralnoro.metadata.remote.Column.class.getMethod("getXPaths", new Class[] {});
            $method_getXPaths_196 = com.ralnoro.metadata.remote.Column.class.getMethod("getXPaths", new Class[] {boolean.class});
            $method_initializePredObjects_197 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("initializePredObjects", new Class[] {});
            $method_initializeRequiredObjects_198 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("initializeRequiredObjects", new Class[] {});
            $method_isAssociationRequired_199 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isAssociationRequired", new Class[] {java.lang.String.class});
            $method_isCheckedOut_200 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isCheckedOut", new Class[] {});
            $method_isChgMgtNewObject_201 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isChgMgtNewObject", new Class[] {});
            $method_isFetched_202 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isFetched", new Class[] {});
            $method_isLocked_203 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isLocked", new Class[] {});
            $method_isNewObject_204 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isNewObject", new Class[] {});
            $method_isPredAssociation_205 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isPredAssociation", new Class[] {java.lang.String.class});
            $method_objectModified_206 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("objectModified", new Class[] {});
            $method_removeElementFromChangeList_207 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("removeElementFromChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_removeMdObjectListener_208 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("removeMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_resetObject_209 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetObject", new Class[] {});
            $method_resetState_210 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetState", new Class[] {int.class});
            $method_resetStates_211 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetStates", new Class[] {});
            $method_setAccessControls_212 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAccessControls_213 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setAnalyticColumns_214 = com.ralnoro.metadata.remote.Column.class.getMethod("setAnalyticColumns", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAnalyticColumns_215 = com.ralnoro.metadata.remote.Column.class.getMethod("setAnalyticColumns", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setAttrs_216 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setAttrs", new Class[] {java.util.Map.class});
            $method_setBeginPosition_217 = com.ralnoro.metadata.remote.Column.class.getMethod("setBeginPosition", new Class[] {int.class});
            $method_setBeginPosition_218 = com.ralnoro.metadata.remote.Column.class.getMethod("setBeginPosition", new Class[] {int.class, int.class});
            $method_setBeginPosition_219 = com.ralnoro.metadata.remote.Column.class.getMethod("setBeginPosition", new Class[] {java.lang.String.class});
            $method_setBeginPosition_220 = com.ralnoro.metadata.remote.Column.class.getMethod("setBeginPosition", new Class[] {java.lang.String.class, int.class});
            $method_setBeginPositionState_221 = com.ralnoro.metadata.remote.Column.class.getMethod("setBeginPositionState", new Class[] {int.class});
            $method_setCMetadataType_222 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setCMetadataType", new Class[] {java.lang.String.class});
            $method_setChangeManagementTargetRepository_223 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", new Class[] {java.lang.String.class});
            $method_setChangeState_224 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class});
            $method_setChangeState_225 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class, int.class});
            $method_setChangeStateState_226 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeStateState", new Class[] {int.class});
            $method_setChanges_227 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setChanges_228 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setChgMgtExternalIdentityImportType_229 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", new Class[] {int.class});
            $method_setClientSideOnlyObject_230 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", new Class[] {java.lang.Object.class});
            $method_setColumnLength_231 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLength", new Class[] {int.class});
            $method_setColumnLength_232 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLength", new Class[] {int.class, int.class});
            $method_setColumnLength_233 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLength", new Class[] {java.lang.String.class});
            $method_setColumnLength_234 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLength", new Class[] {java.lang.String.class, int.class});
            $method_setColumnLengthState_235 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLengthState", new Class[] {int.class});
            $method_setColumnName_236 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnName", new Class[] {java.lang.String.class});
            $method_setColumnName_237 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnName", new Class[] {java.lang.String.class, int.class});
            $method_setColumnNameState_238 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnNameState", new Class[] {int.class});
            $method_setColumnType_239 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnType", new Class[] {int.class});
            $method_setColumnType_240 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnType", new Class[] {int.class, int.class});
            $method_setColumnType_241 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnType", new Class[] {java.lang.String.class});
            $method_setColumnType_242 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnType", new Class[] {java.lang.String.class, int.class});
            $method_setColumnTypeState_243 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnTypeState", new Class[] {int.class});
            $method_setCustomAssociations_244 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setCustomAssociations_245 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setDesc_246 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class});
            $method_setDesc_247 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class, int.class});
            $method_setDescState_248 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDescState", new Class[] {int.class});
            $method_setDisplayForKeys_249 = com.ralnoro.metadata.remote.Column.class.getMethod("setDisplayForKeys", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setDisplayForKeys_250 = com.ralnoro.metadata.remote.Column.class.getMethod("setDisplayForKeys", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setDocuments_251 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setDocuments_252 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setEndPosition_253 = com.ralnoro.metadata.remote.Column.class.getMethod("setEndPosition", new Class[] {int.class});
            $method_setEndPosition_254 = com.ralnoro.metadata.remote.Column.class.getMethod("setEndPosition", new Class[] {int.class, int.class});
            $method_setEndPosition_255 = com.ralnoro.metadata.remote.Column.class.getMethod("setEndPosition", new Class[] {java.lang.String.class});
            $method_setEndPosition_256 = com.ralnoro.metadata.remote.Column.class.getMethod("setEndPosition", new Class[] {java.lang.String.class, int.class});
            $method_setEndPositionState_257 = com.ralnoro.metadata.remote.Column.class.getMethod("setEndPositionState", new Class[] {int.class});
            $method_setExtensions_258 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExtensions_259 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setExternalIdentities_260 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExternalIdentities_261 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setFQID_262 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class});
            $method_setFQID_263 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class, int.class});
            $method_setFQIDState_264 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQIDState", new Class[] {int.class});
            $method_setFavoritesContainers_265 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setFavoritesContainers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setFavoritesContainers_266 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setFavoritesContainers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setForeignKeyAssociations_267 = com.ralnoro.metadata.remote.Column.class.getMethod("setForeignKeyAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setForeignKeyAssociations_268 = com.ralnoro.metadata.remote.Column.class.getMethod("setForeignKeyAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setGroups_269 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setGroups_270 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setId_271 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class});
            $method_setId_272 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class, int.class});
            $method_setIdState_273 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setIdState", new Class[] {int.class});
            $method_setImplementors_274 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setImplementors_275 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setIndexes_276 = com.ralnoro.metadata.remote.Column.class.getMethod("setIndexes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setIndexes_277 = com.ralnoro.metadata.remote.Column.class.getMethod("setIndexes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setIsDiscrete_278 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsDiscrete", new Class[] {int.class});
            $method_setIsDiscrete_279 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsDiscrete", new Class[] {int.class, int.class});
            $method_setIsDiscrete_280 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsDiscrete", new Class[] {java.lang.String.class});
            $method_setIsDiscrete_281 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsDiscrete", new Class[] {java.lang.String.class, int.class});
            $method_setIsDiscreteState_282 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsDiscreteState", new Class[] {int.class});
            $method_setIsHidden_283 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {int.class});
            $method_setIsHidden_284 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {int.class, int.class});
            $method_setIsHidden_285 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {java.lang.String.class});
            $method_setIsHidden_286 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {java.lang.String.class, int.class});
            $method_setIsHiddenState_287 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHiddenState", new Class[] {int.class});
            $method_setIsNullable_288 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsNullable", new Class[] {int.class});
            $method_setIsNullable_289 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsNullable", new Class[] {int.class, int.class});
            $method_setIsNullable_290 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsNullable", new Class[] {java.lang.String.class});
            $method_setIsNullable_291 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsNullable", new Class[] {java.lang.String.class, int.class});
            $method_setIsNullableState_292 = com.ralnoro.metadata.remote.Column.class.getMethod("setIsNullableState", new Class[] {int.class});
            $method_setKeys_293 = com.ralnoro.metadata.remote.Column.class.getMethod("setKeys", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setKeys_294 = com.ralnoro.metadata.remote.Column.class.getMethod("setKeys", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setKeywords_295 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setKeywords_296 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLocalizedAttributes_297 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setLocalizedAttributes_298 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLockedBy_299 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class});
            $method_setLockedBy_300 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class, int.class});
            $method_setLockedByState_301 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedByState", new Class[] {int.class});
            $method_setMdObjectAssociation_302 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setMetadataCreated_303 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class});
            $method_setMetadataCreated_304 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataCreatedState_305 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreatedState", new Class[] {int.class});
            $method_setMetadataUpdated_306 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class});
            $method_setMetadataUpdated_307 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataUpdatedState_308 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdatedState", new Class[] {int.class});
            $method_setName_309 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class});
            $method_setName_310 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class, int.class});
            $method_setNameState_311 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setNameState", new Class[] {int.class});
            $method_setNotes_312 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setNotes_313 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setObjectStore_314 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setObjectStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_setPrimaryPropertyGroup_315 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.metadata.remote.PropertyGroup.class});
            $method_setPrimaryPropertyGroups_316 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrimaryPropertyGroups_317 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPrompts_318 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrompts_319 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setProperties_320 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setProperties_321 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPropertySets_322 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPropertySets_323 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPublicType_324 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicType", new Class[] {java.lang.String.class});
            $method_setPublicType_325 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicType", new Class[] {java.lang.String.class, int.class});
            $method_setPublicTypeState_326 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicTypeState", new Class[] {int.class});
            $method_setQueryClauses_327 = com.ralnoro.metadata.remote.Column.class.getMethod("setQueryClauses", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setQueryClauses_328 = com.ralnoro.metadata.remote.Column.class.getMethod("setQueryClauses", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setReferencedObjects_329 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setReferencedObjects_330 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setResponsibleParties_331 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setResponsibleParties_332 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSASAttribute_333 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASAttribute", new Class[] {java.lang.String.class});
            $method_setSASAttribute_334 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASAttribute", new Class[] {java.lang.String.class, int.class});
            $method_setSASAttributeState_335 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASAttributeState", new Class[] {int.class});
            $method_setSASColumnLength_336 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnLength", new Class[] {int.class});
            $method_setSASColumnLength_337 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnLength", new Class[] {int.class, int.class});
            $method_setSASColumnLength_338 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnLength", new Class[] {java.lang.String.class});
            $method_setSASColumnLength_339 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnLength", new Class[] {java.lang.String.class, int.class});
            $method_setSASColumnLengthState_340 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnLengthState", new Class[] {int.class});
            $method_setSASColumnName_341 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnName", new Class[] {java.lang.String.class});
            $method_setSASColumnName_342 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnName", new Class[] {java.lang.String.class, int.class});
            $method_setSASColumnNameState_343 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnNameState", new Class[] {int.class});
            $method_setSASColumnType_344 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnType", new Class[] {java.lang.String.class});
            $method_setSASColumnType_345 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnType", new Class[] {java.lang.String.class, int.class});
            $method_setSASColumnTypeState_346 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASColumnTypeState", new Class[] {int.class});
            $method_setSASExtendedColumnType_347 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASExtendedColumnType", new Class[] {java.lang.String.class});
            $method_setSASExtendedColumnType_348 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASExtendedColumnType", new Class[] {java.lang.String.class, int.class});
            $method_setSASExtendedColumnTypeState_349 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASExtendedColumnTypeState", new Class[] {int.class});
            $method_setSASExtendedLength_350 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASExtendedLength", new Class[] {double.class});
            $method_setSASExtendedLength_351 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASExtendedLength", new Class[] {double.class, int.class});
            $method_setSASExtendedLength_352 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASExtendedLength", new Class[] {java.lang.String.class});
            $method_setSASExtendedLength_353 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASExtendedLength", new Class[] {java.lang.String.class, int.class});
            $method_setSASExtendedLengthState_354 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASExtendedLengthState", new Class[] {int.class});
            $method_setSASFormat_355 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASFormat", new Class[] {java.lang.String.class});
            $method_setSASFormat_356 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASFormat", new Class[] {java.lang.String.class, int.class});
            $method_setSASFormatState_357 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASFormatState", new Class[] {int.class});
            $method_setSASInformat_358 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASInformat", new Class[] {java.lang.String.class});
            $method_setSASInformat_359 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASInformat", new Class[] {java.lang.String.class, int.class});
            $method_setSASInformatState_360 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASInformatState", new Class[] {int.class});
            $method_setSASPrecision_361 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASPrecision", new Class[] {double.class});
            $method_setSASPrecision_362 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASPrecision", new Class[] {double.class, int.class});
            $method_setSASPrecision_363 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASPrecision", new Class[] {java.lang.String.class});
            $method_setSASPrecision_364 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASPrecision", new Class[] {java.lang.String.class, int.class});
            $method_setSASPrecisionState_365 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASPrecisionState", new Class[] {int.class});
            $method_setSASScale_366 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASScale", new Class[] {double.class});
            $method_setSASScale_367 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASScale", new Class[] {double.class, int.class});
            $method_setSASScale_368 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASScale", new Class[] {java.lang.String.class});
            $method_setSASScale_369 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASScale", new Class[] {java.lang.String.class, int.class});
            $method_setSASScaleState_370 = com.ralnoro.metadata.remote.Column.class.getMethod("setSASScaleState", new Class[] {int.class});
            $method_setSortOrder_371 = com.ralnoro.metadata.remote.Column.class.getMethod("setSortOrder", new Class[] {java.lang.String.class});
            $method_setSortOrder_372 = com.ralnoro.metadata.remote.Column.class.getMethod("setSortOrder", new Class[] {java.lang.String.class, int.class});
            $method_setSortOrderState_373 = com.ralnoro.metadata.remote.Column.class.getMethod("setSortOrderState", new Class[] {int.class});
            $method_setSourceFeatureMaps_374 = com.ralnoro.metadata.remote.Feature.class.getMethod("setSourceFeatureMaps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSourceFeatureMaps_375 = com.ralnoro.metadata.remote.Feature.class.getMethod("setSourceFeatureMaps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSourceTransformations_376 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSourceTransformations_377 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecSourceTransformations_378 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecSourceTransformations_379 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecTargetTransformations_380 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecTargetTransformations_381 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setState_382 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setState", new Class[] {int.class});
            $method_setSummaryRole_383 = com.ralnoro.metadata.remote.Column.class.getMethod("setSummaryRole", new Class[] {java.lang.String.class});
            $method_setSummaryRole_384 = com.ralnoro.metadata.remote.Column.class.getMethod("setSummaryRole", new Class[] {java.lang.String.class, int.class});
            $method_setSummaryRoleState_385 = com.ralnoro.metadata.remote.Column.class.getMethod("setSummaryRoleState", new Class[] {int.class});
            $method_setTSObjectNamespace_386 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespace", new Class[] {com.ralnoro.metadata.remote.TSNamespace.class});
            $method_setTSObjectNamespaces_387 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTSObjectNamespaces_388 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTable_389 = com.ralnoro.metadata.remote.Column.class.getMethod("setTable", new Class[] {com.ralnoro.metadata.remote.DataTable.class});
            $method_setTables_390 = com.ralnoro.metadata.remote.Column.class.getMethod("setTables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTables_391 = com.ralnoro.metadata.remote.Column.class.getMethod("setTables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTargetFeatureMaps_392 = com.ralnoro.metadata.remote.Feature.class.getMethod("setTargetFeatureMaps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTargetFeatureMaps_393 = com.ralnoro.metadata.remote.Feature.class.getMethod("setTargetFeatureMaps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTargetTransformations_394 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTargetTransformations_395 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTimestamps_396 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTimestamps_397 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTrees_398 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTrees_399 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setUniqueKeyAssociations_400 = com.ralnoro.metadata.remote.Column.class.getMethod("setUniqueKeyAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUniqueKeyAssociations_401 = com.ralnoro.metadata.remote.Column.class.getMethod("setUniqueKeyAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setUsageVersion_402 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class});
            $method_setUsageVersion_403 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class, int.class});
            $method_setUsageVersion_404 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class});
            $method_setUsageVersion_405 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class, int.class});
            $method_setUsageVersionState_406 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersionState", new Class[] {int.class});
            $method_setUsedByPrototypes_407 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsedByPrototypes_408 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setUsingPrototype_409 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.metadata.remote.Root.class});
            $method_setUsingPrototypes_410 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsingPrototypes_411 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setVariables_412 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setVariables_413 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setXPaths_414 = com.ralnoro.metadata.remote.Column.class.getMethod("setXPaths", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setXPaths_415 = com.ralnoro.metadata.remote.Column.class.getMethod("setXPaths", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_touch_416 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("touch", new Class[] {});
            $method_updateAssnsIds_417 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("updateAssnsIds", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_updateMetadataAll_418 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("updateMetadataAll", new Class[] {});
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    public ColumnImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    public void addElementToChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_addElementToChangeList_0, new Object[] {$param_0}, -1990741574426083040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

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
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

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

    public com.ralnoro.metadata.remote.AssociationList getAnalyticColumns()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAnalyticColumns_17, null, 2167626695287022710L);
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

    public com.ralnoro.metadata.remote.AssociationList getAnalyticColumns(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getAnalyticColumns_18, new Object[] {Boolean.valueOf($param_0)}, 8004212558111352763L);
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

    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_19, new Object[] {$param_0}, -7435269746733065834L);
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

    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_20, new Object[] {$param_0, $param_1}, 5806953619657261262L);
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

    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(java.lang.String $param_0, java.lang.String $param_1, boolean $param_2, java.lang.String $param_3, com.ralnoro.metadata.remote.CMetadata $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_21, new Object[] {$param_0, $param_1, Boolean.valueOf($param_2), $param_3, $param_4}, -4774715135705941653L);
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

    public java.util.List getAssociationNames()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociationNames_22, null, 3890851758974744001L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Map getAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssocs_23, null, 2392936847184099905L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Map getAssocsWA()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssocsWA_24, null, 6968814354579400706L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getAttributeNames()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributeNames_25, null, -8893295288245142044L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Map getAttrs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttrs_26, null, 8142861199929692909L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Map getAttrsStates()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttrsStates_27, null, 2297842177779538392L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.MdAuthorizationUtil getAuthorizationUtil()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationUtil_28, null, -1411721793554555306L);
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

    public int getBeginPosition()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getBeginPosition_29, null, -121577076008596076L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getBeginPositionState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getBeginPositionState_30, null, 6662355534220900064L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getCMetadataType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCMetadataType_31, null, 6163895696608770215L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Vector getChangeList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeList_32, null, -4147826961510871101L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getChangeManagementState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_33, null, 5242063007152336519L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getChangeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeState_34, null, 570029318228387576L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getChangeStateMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateMaxLength_35, null, 5050263655183665408L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getChangeStateState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateState_36, null, 1767205342568223797L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getChanges()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getChanges_37, null, 1647312291919747228L);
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

    public com.ralnoro.metadata.remote.AssociationList getChanges(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getChanges_38, new Object[] {Boolean.valueOf($param_0)}, 8761897471568256397L);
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

    public int getChgMgtExternalIdentityImportType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_39, null, 8834767869111251025L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object getClientSideOnlyObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClientSideOnlyObject_40, null, 8813689706677191849L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getColumnLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnLength_41, null, 5441189697218876148L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getColumnLengthState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnLengthState_42, null, -3790061098020371316L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getColumnName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnName_43, null, 464957162656510438L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getColumnNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnNameMaxLength_44, null, -362865382996899611L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getColumnNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnNameState_45, null, 7868715723467659838L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getColumnType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnType_46, null, -3082667837179232192L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getColumnTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnTypeState_47, null, -7959801474369348869L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_48, null, 8765355905318371939L);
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

    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_49, new Object[] {Boolean.valueOf($param_0)}, 1264207317874745420L);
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

    public java.lang.String getDesc()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDesc_50, null, 1984666277108958352L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getDescMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescMaxLength_51, null, 5467306474692023777L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getDescState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescState_52, null, -9060511088702895929L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getDisplayForKeys()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDisplayForKeys_53, null, -5110706122470851982L);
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

    public com.ralnoro.metadata.remote.AssociationList getDisplayForKeys(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDisplayForKeys_54, new Object[] {Boolean.valueOf($param_0)}, -550481062027161743L);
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

    public com.ralnoro.metadata.remote.AssociationList getDocuments()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_55, null, 296380867538076543L);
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

    public com.ralnoro.metadata.remote.AssociationList getDocuments(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_56, new Object[] {Boolean.valueOf($param_0)}, -8602162667243682858L);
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

    public int getEndPosition()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEndPosition_57, null, 4594507879122401613L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getEndPositionState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEndPositionState_58, null, 1611376522666308687L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getExtensions()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_59, null, -237097545220498130L);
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

    public com.ralnoro.metadata.remote.AssociationList getExtensions(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_60, new Object[] {Boolean.valueOf($param_0)}, 2866276455189107870L);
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

    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_61, null, -3245862713387310011L);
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

    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_62, new Object[] {Boolean.valueOf($param_0)}, -48479082393001572L);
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

    public java.lang.String getFQID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQID_63, null, 7982066021981849224L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getFQIDState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQIDState_64, null, 4310757289800558360L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoritesContainers_65, null, -4600545685109906847L);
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

    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoritesContainers_66, new Object[] {Boolean.valueOf($param_0)}, -2637367210496166864L);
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

    public com.ralnoro.metadata.remote.AssociationList getForeignKeyAssociations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getForeignKeyAssociations_67, null, -177806284512295726L);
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

    public com.ralnoro.metadata.remote.AssociationList getForeignKeyAssociations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getForeignKeyAssociations_68, new Object[] {Boolean.valueOf($param_0)}, 8744395817350776571L);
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

    public com.ralnoro.metadata.remote.AssociationList getGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_69, null, -9137244000565812692L);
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

    public com.ralnoro.metadata.remote.AssociationList getGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_70, new Object[] {Boolean.valueOf($param_0)}, 4741055441471359957L);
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

    public java.lang.String getId()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getId_71, null, -2624672516422252640L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getIdState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdState_72, null, -4994937770117960840L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getImplementors()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_73, null, 2734496879660402324L);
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

    public com.ralnoro.metadata.remote.AssociationList getImplementors(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_74, new Object[] {Boolean.valueOf($param_0)}, 4152986565594012685L);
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

    public com.ralnoro.metadata.remote.AssociationList getIndexes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getIndexes_75, null, -1110606195248755850L);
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

    public com.ralnoro.metadata.remote.AssociationList getIndexes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getIndexes_76, new Object[] {Boolean.valueOf($param_0)}, 1608272759232690916L);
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

    public int getIsDiscrete()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsDiscrete_77, null, -2515495921293540291L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getIsDiscreteState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsDiscreteState_78, null, -7177366004733624270L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getIsHidden()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsHidden_79, null, -1565372264588571596L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getIsHiddenState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsHiddenState_80, null, 7507099885624868101L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getIsNullable()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsNullable_81, null, 7632045478986344277L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getIsNullableState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsNullableState_82, null, 951439032639773583L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getKeys()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeys_83, null, 5099972442210346419L);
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

    public com.ralnoro.metadata.remote.AssociationList getKeys(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeys_84, new Object[] {Boolean.valueOf($param_0)}, 3006414021677666891L);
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

    public com.ralnoro.metadata.remote.AssociationList getKeywords()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_85, null, -7695616116762336839L);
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

    public com.ralnoro.metadata.remote.AssociationList getKeywords(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_86, new Object[] {Boolean.valueOf($param_0)}, -4135038753647886728L);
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

    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_87, null, -8026949031719892674L);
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

    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_88, new Object[] {Boolean.valueOf($param_0)}, 8200158678785911908L);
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

    public java.lang.String getLockedBy()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_89, null, 5286113507560349541L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getLockedByMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByMaxLength_90, null, -2508989030361369839L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getLockedByState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByState_91, null, -4713146496877882887L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getMdObjectAssociation_92, new Object[] {$param_0}, -949566876170251421L);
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

    public java.lang.String getMetadataCreated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreated_93, null, 937748237164910261L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getMetadataCreatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_94, null, 4241877121733347313L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getMetadataUpdated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_95, null, -2246041512531293767L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getMetadataUpdatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_96, null, -8180682151175242569L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_97, null, 6317137956467216454L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameMaxLength_98, null, 8682622800832896703L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameState_99, null, 3816273025498677832L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getNotes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_100, null, 8297067389425945312L);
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

    public com.ralnoro.metadata.remote.AssociationList getNotes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_101, new Object[] {Boolean.valueOf($param_0)}, 2736854202653967670L);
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

    public com.ralnoro.metadata.remote.MdStore getObjectStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_102, null, 267330417291175339L);
            return ((com.ralnoro.metadata.remote.MdStore) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Map getPopulatedAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPopulatedAssocs_103, null, 5708679723137466759L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Vector getPredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_104, null, 4850576326869181412L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.PropertyGroup getPrimaryPropertyGroup()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_105, null, 5840122505373863471L);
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

    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_106, null, -8758568368548346495L);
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

    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_107, new Object[] {Boolean.valueOf($param_0)}, 3425329861205191556L);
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

    public com.ralnoro.metadata.remote.AssociationList getPrompts()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_108, null, 2977876043593476591L);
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

    public com.ralnoro.metadata.remote.AssociationList getPrompts(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_109, new Object[] {Boolean.valueOf($param_0)}, -7597143817538723649L);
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

    public com.ralnoro.metadata.remote.AssociationList getProperties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_110, null, 8802974591754679306L);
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

    public com.ralnoro.metadata.remote.AssociationList getProperties(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_111, new Object[] {Boolean.valueOf($param_0)}, -8365999783289285000L);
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

    public com.ralnoro.metadata.remote.AssociationList getPropertySets()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_112, null, -7300796067603529807L);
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

    public com.ralnoro.metadata.remote.AssociationList getPropertySets(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_113, new Object[] {Boolean.valueOf($param_0)}, 4164726756235574862L);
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

    public java.lang.String getPublicType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicType_114, null, 11771362013618783L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getPublicTypeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeMaxLength_115, null, 3862203232286857247L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getPublicTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeState_116, null, -3166294789867298794L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getQueryClauses()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getQueryClauses_117, null, 2862030721492098003L);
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

    public com.ralnoro.metadata.remote.AssociationList getQueryClauses(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getQueryClauses_118, new Object[] {Boolean.valueOf($param_0)}, 5179878220559723179L);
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

    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_119, null, -1111645212667969028L);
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

    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_120, new Object[] {Boolean.valueOf($param_0)}, -4480670947255912665L);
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

    public java.lang.String getRepositoryID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_121, null, -2386727345406880386L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Vector getRequiredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_122, null, 2389111145141389876L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_123, null, -8970634574261475514L);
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

    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_124, new Object[] {Boolean.valueOf($param_0)}, -3445136176728438667L);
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

    public java.lang.String getSASAttribute()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASAttribute_125, null, 3199158949863608478L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASAttributeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASAttributeMaxLength_126, null, 4466461283601121422L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASAttributeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASAttributeState_127, null, 1242168818331815659L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASColumnLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASColumnLength_128, null, -5714959674397974265L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASColumnLengthState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASColumnLengthState_129, null, -4091494637072545007L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getSASColumnName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASColumnName_130, null, -3925908426670654827L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASColumnNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASColumnNameMaxLength_131, null, 1911822873497118383L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASColumnNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASColumnNameState_132, null, -6553933697341158056L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getSASColumnType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASColumnType_133, null, -5632279643686311129L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASColumnTypeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASColumnTypeMaxLength_134, null, -6070499739045868008L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASColumnTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASColumnTypeState_135, null, 3853809804039219100L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getSASExtendedColumnType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASExtendedColumnType_136, null, -4181797757821577137L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASExtendedColumnTypeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASExtendedColumnTypeMaxLength_137, null, 1091741433421764065L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASExtendedColumnTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASExtendedColumnTypeState_138, null, 1047521923350802167L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public double getSASExtendedLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASExtendedLength_139, null, 7447665423320991191L);
            return ((Double) $result).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASExtendedLengthState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASExtendedLengthState_140, null, -2160872354297471168L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getSASFormat()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASFormat_141, null, -5377302356515389036L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASFormatMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASFormatMaxLength_142, null, 1291081237593084014L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASFormatState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASFormatState_143, null, -4371757904699869869L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getSASInformat()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASInformat_144, null, -4158354790892018734L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASInformatMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASInformatMaxLength_145, null, 6590292906272837542L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASInformatState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASInformatState_146, null, 695701554141193485L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public double getSASPrecision()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASPrecision_147, null, 6813077945400539936L);
            return ((Double) $result).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASPrecisionState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASPrecisionState_148, null, -1612303532591599357L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public double getSASScale()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASScale_149, null, 89492070818657777L);
            return ((Double) $result).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSASScaleState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASScaleState_150, null, -4980508133069353507L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getSortOrder()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSortOrder_151, null, 1791086123471051036L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSortOrderMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSortOrderMaxLength_152, null, 7546047642457093907L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSortOrderState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSortOrderState_153, null, 1671885408161019514L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getSourceFeatureMaps()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceFeatureMaps_154, null, -8469494069215771402L);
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

    public com.ralnoro.metadata.remote.AssociationList getSourceFeatureMaps(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceFeatureMaps_155, new Object[] {Boolean.valueOf($param_0)}, 4219797764464073080L);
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

    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_156, null, 345339045862381116L);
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

    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_157, new Object[] {Boolean.valueOf($param_0)}, -6926247023319339990L);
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

    public com.ralnoro.metadata.remote.AssociationList getSpecSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_158, null, -2497988634624877715L);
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

    public com.ralnoro.metadata.remote.AssociationList getSpecSourceTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_159, new Object[] {Boolean.valueOf($param_0)}, 7157194270349150620L);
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

    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_160, null, -6562708785679542725L);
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

    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_161, new Object[] {Boolean.valueOf($param_0)}, -9023224194652565309L);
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

    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_162, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getSummaryRole()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSummaryRole_163, null, -3066490231250212484L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSummaryRoleMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSummaryRoleMaxLength_164, null, 1995243512209085914L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSummaryRoleState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSummaryRoleState_165, null, -328940687411200679L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.TSNamespace getTSObjectNamespace()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespace_166, null, -5693276801966695187L);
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

    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_167, null, 507186370993581277L);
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

    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_168, new Object[] {Boolean.valueOf($param_0)}, -1190729413024519083L);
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

    public com.ralnoro.metadata.remote.DataTable getTable()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTable_169, null, -6317148161792701936L);
            return ((com.ralnoro.metadata.remote.DataTable) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getTables()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTables_170, null, 3461062650181666712L);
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

    public com.ralnoro.metadata.remote.AssociationList getTables(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTables_171, new Object[] {Boolean.valueOf($param_0)}, 3330943602727398933L);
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

    public com.ralnoro.metadata.remote.AssociationList getTargetFeatureMaps()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetFeatureMaps_172, null, 4409291411371302461L);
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

    public com.ralnoro.metadata.remote.AssociationList getTargetFeatureMaps(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetFeatureMaps_173, new Object[] {Boolean.valueOf($param_0)}, 7552803020626758810L);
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

    public com.ralnoro.metadata.remote.AssociationList getTargetTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_174, null, -3634652811334647527L);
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

    public com.ralnoro.metadata.remote.AssociationList getTargetTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetTransformations_175, new Object[] {Boolean.valueOf($param_0)}, -1584569570974856309L);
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

    public com.ralnoro.metadata.remote.AssociationList getTimestamps()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_176, null, -8267346149317246229L);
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

    public com.ralnoro.metadata.remote.AssociationList getTimestamps(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTimestamps_177, new Object[] {Boolean.valueOf($param_0)}, 8831139870227431148L);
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

    public com.ralnoro.metadata.remote.AssociationList getTrees()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_178, null, -4251793356379241339L);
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

    public com.ralnoro.metadata.remote.AssociationList getTrees(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_179, new Object[] {Boolean.valueOf($param_0)}, -2146587957662062782L);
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

    public com.ralnoro.metadata.remote.AssociationList getUniqueKeyAssociations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUniqueKeyAssociations_180, null, 8630296889632488614L);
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

    public com.ralnoro.metadata.remote.AssociationList getUniqueKeyAssociations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUniqueKeyAssociations_181, new Object[] {Boolean.valueOf($param_0)}, -8450811551390791442L);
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

    public java.lang.String getUpdateSimpleSubstring()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_182, null, -5382590585776292488L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getUpdateSimpleSubstring(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_183, new Object[] {$param_0}, -7935024334085216345L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Map getUpdatedAttrs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdatedAttrs_184, null, 4929451090321535401L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public double getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_185, null, 7326780439068382545L);
            return ((Double) $result).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getUsageVersionState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersionState_186, null, 1221137740855201342L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_187, null, -8154216748726284825L);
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

    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_188, new Object[] {Boolean.valueOf($param_0)}, 5930905608304282317L);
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

    public com.ralnoro.metadata.remote.Root getUsingPrototype()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_189, null, 3463792662472534636L);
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

    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_190, null, -7972765625589114792L);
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

    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_191, new Object[] {Boolean.valueOf($param_0)}, -1877667851319488276L);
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

    public com.ralnoro.metadata.remote.AssociationList getVariables()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_192, null, 4566401873853629077L);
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

    public com.ralnoro.metadata.remote.AssociationList getVariables(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_193, new Object[] {Boolean.valueOf($param_0)}, -5142401086576771981L);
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

    public java.util.ArrayList getViewList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getViewList_194, null, 654708622065309999L);
            return ((java.util.ArrayList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getXPaths()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getXPaths_195, null, 4639229136148913642L);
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

    public com.ralnoro.metadata.remote.AssociationList getXPaths(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getXPaths_196, new Object[] {Boolean.valueOf($param_0)}, -1669234394822854379L);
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

    public void initializePredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializePredObjects_197, null, -7563716478436807167L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void initializeRequiredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializeRequiredObjects_198, null, -6660198038472955313L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isAssociationRequired(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_199, new Object[] {$param_0}, 7574811914038952638L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isCheckedOut()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_200, null, -5440802933091083448L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isChgMgtNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isChgMgtNewObject_201, null, -2181791341598126308L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isFetched()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isFetched_202, null, -1121677424039111563L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isLocked()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isLocked_203, null, -2216507720426532093L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isNewObject_204, null, -6243098741926299522L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isPredAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_205, new Object[] {$param_0}, -996735587793880408L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean objectModified()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_objectModified_206, null, -7418845200768882831L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeElementFromChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_207, new Object[] {$param_0}, 3436379114847705039L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_208, new Object[] {$param_0}, -3907450572701915580L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetObject()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetObject_209, null, 2824033697787272831L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetState_210, new Object[] {Integer.valueOf($param_0)}, 7792273717243236089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetStates()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_211, null, 2589931561306668718L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_212, new Object[] {$param_0}, 2799328365468699265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_213, new Object[] {$param_0, Integer.valueOf($param_1)}, -2944728643096627130L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAnalyticColumns(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAnalyticColumns_214, new Object[] {$param_0}, -4689227600440009208L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAnalyticColumns(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAnalyticColumns_215, new Object[] {$param_0, Integer.valueOf($param_1)}, 875039614955321416L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAttrs(java.util.Map $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAttrs_216, new Object[] {$param_0}, 3318790422543892628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setBeginPosition(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setBeginPosition_217, new Object[] {Integer.valueOf($param_0)}, 8722695282871065644L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setBeginPosition(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setBeginPosition_218, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -7567784416817886032L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setBeginPosition(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setBeginPosition_219, new Object[] {$param_0}, 1209880832378554814L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setBeginPosition(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setBeginPosition_220, new Object[] {$param_0, Integer.valueOf($param_1)}, 2227333129979635668L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setBeginPositionState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setBeginPositionState_221, new Object[] {Integer.valueOf($param_0)}, -2148575023643419726L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setCMetadataType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCMetadataType_222, new Object[] {$param_0}, -3188403249584354052L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setChangeManagementTargetRepository(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeManagementTargetRepository_223, new Object[] {$param_0}, -8206388818105121339L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setChangeState(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_224, new Object[] {$param_0}, -4406033684402317133L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setChangeState(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_225, new Object[] {$param_0, Integer.valueOf($param_1)}, 2136018774369569659L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setChangeStateState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeStateState_226, new Object[] {Integer.valueOf($param_0)}, 3037674134586385715L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_227, new Object[] {$param_0}, 8527099567651590195L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_228, new Object[] {$param_0, Integer.valueOf($param_1)}, -4930502819596512706L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setChgMgtExternalIdentityImportType(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_229, new Object[] {Integer.valueOf($param_0)}, -448680480502680556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setClientSideOnlyObject(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setClientSideOnlyObject_230, new Object[] {$param_0}, -7329865292556427488L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnLength(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLength_231, new Object[] {Integer.valueOf($param_0)}, 5292051574384283582L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnLength(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLength_232, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -8241363046255910044L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnLength(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLength_233, new Object[] {$param_0}, 1750332418097595358L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnLength(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLength_234, new Object[] {$param_0, Integer.valueOf($param_1)}, 2620550931029711554L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnLengthState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLengthState_235, new Object[] {Integer.valueOf($param_0)}, -7173621413148348281L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnName_236, new Object[] {$param_0}, -5103939516105101230L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnName_237, new Object[] {$param_0, Integer.valueOf($param_1)}, -7263301163616175237L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnNameState_238, new Object[] {Integer.valueOf($param_0)}, -3057312019716545863L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnType(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnType_239, new Object[] {Integer.valueOf($param_0)}, 688102137004230174L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnType(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnType_240, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, 8933528020996312832L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnType_241, new Object[] {$param_0}, 7705927331774452307L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnType(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnType_242, new Object[] {$param_0, Integer.valueOf($param_1)}, -5703008074948364354L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setColumnTypeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnTypeState_243, new Object[] {Integer.valueOf($param_0)}, 4233329507394813437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_244, new Object[] {$param_0}, 5367098731942817284L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_245, new Object[] {$param_0, Integer.valueOf($param_1)}, -3551541144738198857L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDesc(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_246, new Object[] {$param_0}, -3013828243797376349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDesc(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_247, new Object[] {$param_0, Integer.valueOf($param_1)}, 6544136976504361742L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDescState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDescState_248, new Object[] {Integer.valueOf($param_0)}, 3109907915441790272L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDisplayForKeys(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDisplayForKeys_249, new Object[] {$param_0}, 259752993903581731L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDisplayForKeys(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDisplayForKeys_250, new Object[] {$param_0, Integer.valueOf($param_1)}, 1677915449203358551L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_251, new Object[] {$param_0}, 6677760411537497174L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_252, new Object[] {$param_0, Integer.valueOf($param_1)}, -5016085017728349809L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setEndPosition(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setEndPosition_253, new Object[] {Integer.valueOf($param_0)}, -7618940255772344832L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setEndPosition(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setEndPosition_254, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, 3058321017813875616L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setEndPosition(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setEndPosition_255, new Object[] {$param_0}, -5689596230378580821L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setEndPosition(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setEndPosition_256, new Object[] {$param_0, Integer.valueOf($param_1)}, -7859326821072566423L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setEndPositionState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setEndPositionState_257, new Object[] {Integer.valueOf($param_0)}, -1377867669158931863L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_258, new Object[] {$param_0}, 1532015093885500381L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_259, new Object[] {$param_0, Integer.valueOf($param_1)}, 4421827470422154886L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_260, new Object[] {$param_0}, -308164318440798674L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_261, new Object[] {$param_0, Integer.valueOf($param_1)}, -5926511862932581278L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setFQID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_262, new Object[] {$param_0}, 6396939698352385628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setFQID(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_263, new Object[] {$param_0, Integer.valueOf($param_1)}, 8382677185149471612L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setFQIDState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQIDState_264, new Object[] {Integer.valueOf($param_0)}, 2546730899328728058L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFavoritesContainers_265, new Object[] {$param_0}, 793870749371210782L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFavoritesContainers_266, new Object[] {$param_0, Integer.valueOf($param_1)}, -3570813187593097054L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setForeignKeyAssociations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setForeignKeyAssociations_267, new Object[] {$param_0}, 3659513935543047255L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setForeignKeyAssociations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setForeignKeyAssociations_268, new Object[] {$param_0, Integer.valueOf($param_1)}, -4544283376452922553L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_269, new Object[] {$param_0}, -7511474543812283636L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_270, new Object[] {$param_0, Integer.valueOf($param_1)}, -2208703789821974401L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setId(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_271, new Object[] {$param_0}, 1849970576786029260L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setId(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_272, new Object[] {$param_0, Integer.valueOf($param_1)}, 893631669378561486L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIdState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIdState_273, new Object[] {Integer.valueOf($param_0)}, -579420811810356063L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_274, new Object[] {$param_0}, -5160194675038311421L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_275, new Object[] {$param_0, Integer.valueOf($param_1)}, -2450604626828747214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIndexes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIndexes_276, new Object[] {$param_0}, 2783170191771982167L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIndexes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIndexes_277, new Object[] {$param_0, Integer.valueOf($param_1)}, -8970207709812527688L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsDiscrete(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsDiscrete_278, new Object[] {Integer.valueOf($param_0)}, 4884700000834478495L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsDiscrete(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsDiscrete_279, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -7771809619891831214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsDiscrete(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsDiscrete_280, new Object[] {$param_0}, -5847578419286945512L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsDiscrete(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsDiscrete_281, new Object[] {$param_0, Integer.valueOf($param_1)}, -3101939858588806625L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsDiscreteState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsDiscreteState_282, new Object[] {Integer.valueOf($param_0)}, -6702095312823528766L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsHidden(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_283, new Object[] {Integer.valueOf($param_0)}, 2516073003574983622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsHidden(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_284, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -2182787635519739444L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsHidden(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_285, new Object[] {$param_0}, 715373543434297256L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsHidden(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_286, new Object[] {$param_0, Integer.valueOf($param_1)}, -5959705977696175206L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsHiddenState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHiddenState_287, new Object[] {Integer.valueOf($param_0)}, -2893828285270467495L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsNullable(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsNullable_288, new Object[] {Integer.valueOf($param_0)}, -5976803062672234530L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsNullable(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsNullable_289, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -3344718110361593353L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsNullable(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsNullable_290, new Object[] {$param_0}, -2043064187438031830L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsNullable(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsNullable_291, new Object[] {$param_0, Integer.valueOf($param_1)}, -841334453122658041L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsNullableState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsNullableState_292, new Object[] {Integer.valueOf($param_0)}, -3457566341537460837L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeys(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeys_293, new Object[] {$param_0}, 6800106829892795276L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeys(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeys_294, new Object[] {$param_0, Integer.valueOf($param_1)}, 4941306947255962666L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_295, new Object[] {$param_0}, 7180085089808463514L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_296, new Object[] {$param_0, Integer.valueOf($param_1)}, 342490035656869793L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_297, new Object[] {$param_0}, -9205583862241442604L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_298, new Object[] {$param_0, Integer.valueOf($param_1)}, 6883451630008771710L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setLockedBy(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_299, new Object[] {$param_0}, 1710636636555670343L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setLockedBy(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_300, new Object[] {$param_0, Integer.valueOf($param_1)}, -6749904415179095945L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setLockedByState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedByState_301, new Object[] {Integer.valueOf($param_0)}, 7995803699643248663L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_302, new Object[] {$param_0}, 2100632371983928124L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMetadataCreated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_303, new Object[] {$param_0}, -4003249916051804578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMetadataCreated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_304, new Object[] {$param_0, Integer.valueOf($param_1)}, 1772433398526984148L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMetadataCreatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_305, new Object[] {Integer.valueOf($param_0)}, -301080107281414592L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMetadataUpdated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_306, new Object[] {$param_0}, 2807225722906535807L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMetadataUpdated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_307, new Object[] {$param_0, Integer.valueOf($param_1)}, 6405714252253613342L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMetadataUpdatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdatedState_308, new Object[] {Integer.valueOf($param_0)}, 5192706451433099556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_309, new Object[] {$param_0}, 1344297395548290975L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_310, new Object[] {$param_0, Integer.valueOf($param_1)}, -2345526860782089268L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNameState_311, new Object[] {Integer.valueOf($param_0)}, 8108437519974794226L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_312, new Object[] {$param_0}, -8331453867381496697L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_313, new Object[] {$param_0, Integer.valueOf($param_1)}, 7178016257753539703L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectStore_314, new Object[] {$param_0}, 3311404699003615018L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_315, new Object[] {$param_0}, 6262399857691529958L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_316, new Object[] {$param_0}, -1523979222235384L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_317, new Object[] {$param_0, Integer.valueOf($param_1)}, -7969954123176727055L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_318, new Object[] {$param_0}, 127493850247618367L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_319, new Object[] {$param_0, Integer.valueOf($param_1)}, -616163719627535265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_320, new Object[] {$param_0}, -362640874042490929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_321, new Object[] {$param_0, Integer.valueOf($param_1)}, 1929560088065371716L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_322, new Object[] {$param_0}, -973330729192978523L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_323, new Object[] {$param_0, Integer.valueOf($param_1)}, -570431686440174929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPublicType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicType_324, new Object[] {$param_0}, -6931760383219159169L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPublicType(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicType_325, new Object[] {$param_0, Integer.valueOf($param_1)}, 8591830711516898293L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPublicTypeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicTypeState_326, new Object[] {Integer.valueOf($param_0)}, -3936369426376379119L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setQueryClauses(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setQueryClauses_327, new Object[] {$param_0}, 6452313286787565282L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setQueryClauses(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setQueryClauses_328, new Object[] {$param_0, Integer.valueOf($param_1)}, -5607501356118154495L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_329, new Object[] {$param_0}, 3997097640690964184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_330, new Object[] {$param_0, Integer.valueOf($param_1)}, 1398525058357064136L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_331, new Object[] {$param_0}, 8228168699108344318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_332, new Object[] {$param_0, Integer.valueOf($param_1)}, 4786476632099527070L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASAttribute(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASAttribute_333, new Object[] {$param_0}, 3138987126441923708L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASAttribute(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASAttribute_334, new Object[] {$param_0, Integer.valueOf($param_1)}, -2748240372303982785L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASAttributeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASAttributeState_335, new Object[] {Integer.valueOf($param_0)}, -2723761387148192835L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnLength(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnLength_336, new Object[] {Integer.valueOf($param_0)}, 2609145500967134169L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnLength(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnLength_337, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, 1924252063276063450L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnLength(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnLength_338, new Object[] {$param_0}, -3288883592450266358L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnLength(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnLength_339, new Object[] {$param_0, Integer.valueOf($param_1)}, 7170844311107118814L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnLengthState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnLengthState_340, new Object[] {Integer.valueOf($param_0)}, 813703818352278702L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnName_341, new Object[] {$param_0}, 447842471904464289L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnName_342, new Object[] {$param_0, Integer.valueOf($param_1)}, 7666646422507422120L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnNameState_343, new Object[] {Integer.valueOf($param_0)}, 6463004664976771629L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnType_344, new Object[] {$param_0}, 1394706283166416460L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnType(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnType_345, new Object[] {$param_0, Integer.valueOf($param_1)}, 1906532510466354205L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASColumnTypeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASColumnTypeState_346, new Object[] {Integer.valueOf($param_0)}, -1818658623686361755L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASExtendedColumnType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASExtendedColumnType_347, new Object[] {$param_0}, -772220445168390977L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASExtendedColumnType(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASExtendedColumnType_348, new Object[] {$param_0, Integer.valueOf($param_1)}, 7051255783700227321L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASExtendedColumnTypeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASExtendedColumnTypeState_349, new Object[] {Integer.valueOf($param_0)}, 720659795766400044L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASExtendedLength(double $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASExtendedLength_350, new Object[] {Double.valueOf($param_0)}, 61166486193600396L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASExtendedLength(double $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASExtendedLength_351, new Object[] {Double.valueOf($param_0), Integer.valueOf($param_1)}, 6587019861518298713L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASExtendedLength(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASExtendedLength_352, new Object[] {$param_0}, 6848731776722143259L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASExtendedLength(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASExtendedLength_353, new Object[] {$param_0, Integer.valueOf($param_1)}, -8993758779896700412L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASExtendedLengthState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASExtendedLengthState_354, new Object[] {Integer.valueOf($param_0)}, 6008638087618684841L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASFormat(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASFormat_355, new Object[] {$param_0}, 4364020492634547173L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASFormat(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASFormat_356, new Object[] {$param_0, Integer.valueOf($param_1)}, 5186842714962522222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASFormatState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASFormatState_357, new Object[] {Integer.valueOf($param_0)}, 3846165336435448665L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASInformat(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASInformat_358, new Object[] {$param_0}, -2856411305780704883L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASInformat(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASInformat_359, new Object[] {$param_0, Integer.valueOf($param_1)}, 7576087952896595318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASInformatState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASInformatState_360, new Object[] {Integer.valueOf($param_0)}, 5179745927828890982L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASPrecision(double $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASPrecision_361, new Object[] {Double.valueOf($param_0)}, -3261524027883576142L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASPrecision(double $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASPrecision_362, new Object[] {Double.valueOf($param_0), Integer.valueOf($param_1)}, -7941176902709347089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASPrecision(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASPrecision_363, new Object[] {$param_0}, -2793511016840454441L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASPrecision(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASPrecision_364, new Object[] {$param_0, Integer.valueOf($param_1)}, -1492841669056123726L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASPrecisionState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASPrecisionState_365, new Object[] {Integer.valueOf($param_0)}, -1760564296715504866L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASScale(double $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASScale_366, new Object[] {Double.valueOf($param_0)}, 386028838918842321L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASScale(double $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASScale_367, new Object[] {Double.valueOf($param_0), Integer.valueOf($param_1)}, 6846577529299311890L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASScale(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASScale_368, new Object[] {$param_0}, 2115042033184764539L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASScale(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASScale_369, new Object[] {$param_0, Integer.valueOf($param_1)}, 8802720829787588396L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSASScaleState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASScaleState_370, new Object[] {Integer.valueOf($param_0)}, 1475003391415246370L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSortOrder(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSortOrder_371, new Object[] {$param_0}, -5147356823782746467L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSortOrder(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSortOrder_372, new Object[] {$param_0, Integer.valueOf($param_1)}, -7012807581864786096L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSortOrderState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSortOrderState_373, new Object[] {Integer.valueOf($param_0)}, 46470699259212142L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSourceFeatureMaps(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceFeatureMaps_374, new Object[] {$param_0}, 7398244120928562272L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSourceFeatureMaps(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceFeatureMaps_375, new Object[] {$param_0, Integer.valueOf($param_1)}, 953562306155481144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_376, new Object[] {$param_0}, -5625938866664238496L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_377, new Object[] {$param_0, Integer.valueOf($param_1)}, 5232908569932378385L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_378, new Object[] {$param_0}, 2206749168248667158L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_379, new Object[] {$param_0, Integer.valueOf($param_1)}, -7162989283370880043L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_380, new Object[] {$param_0}, -2412451666050329640L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_381, new Object[] {$param_0, Integer.valueOf($param_1)}, -6209856875927644702L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setState_382, new Object[] {Integer.valueOf($param_0)}, -2106430383632207935L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSummaryRole(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSummaryRole_383, new Object[] {$param_0}, -2625366119985504488L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSummaryRole(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSummaryRole_384, new Object[] {$param_0, Integer.valueOf($param_1)}, -4012625132687743645L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSummaryRoleState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSummaryRoleState_385, new Object[] {Integer.valueOf($param_0)}, -4089818357728856266L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTSObjectNamespace(com.ralnoro.metadata.remote.TSNamespace $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespace_386, new Object[] {$param_0}, 983578332446910810L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_387, new Object[] {$param_0}, 7911190272084830858L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_388, new Object[] {$param_0, Integer.valueOf($param_1)}, 2643187450635636824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTable(com.ralnoro.metadata.remote.DataTable $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTable_389, new Object[] {$param_0}, 136759829870162517L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTables(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTables_390, new Object[] {$param_0}, 6910669755956451746L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTables(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTables_391, new Object[] {$param_0, Integer.valueOf($param_1)}, -8443562320112620844L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTargetFeatureMaps(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetFeatureMaps_392, new Object[] {$param_0}, -70159713981450265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTargetFeatureMaps(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetFeatureMaps_393, new Object[] {$param_0, Integer.valueOf($param_1)}, 1060100415979400088L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_394, new Object[] {$param_0}, -829066084718921747L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_395, new Object[] {$param_0, Integer.valueOf($param_1)}, -4518509018734931376L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_396, new Object[] {$param_0}, 8899481250732996073L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_397, new Object[] {$param_0, Integer.valueOf($param_1)}, 5600515864659724166L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_398, new Object[] {$param_0}, 3939132309945901008L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_399, new Object[] {$param_0, Integer.valueOf($param_1)}, 1798035985118520422L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUniqueKeyAssociations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUniqueKeyAssociations_400, new Object[] {$param_0}, -2605374443320906994L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUniqueKeyAssociations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUniqueKeyAssociations_401, new Object[] {$param_0, Integer.valueOf($param_1)}, -6871436251882698478L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsageVersion(double $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_402, new Object[] {Double.valueOf($param_0)}, -9082102959162874544L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsageVersion(double $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_403, new Object[] {Double.valueOf($param_0), Integer.valueOf($param_1)}, -5043798875789585364L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsageVersion(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_404, new Object[] {$param_0}, 6522391620668245443L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsageVersion(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_405, new Object[] {$param_0, Integer.valueOf($param_1)}, -8691607844179409681L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsageVersionState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersionState_406, new Object[] {Integer.valueOf($param_0)}, 6056920294497151972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_407, new Object[] {$param_0}, -1841587141266504866L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_408, new Object[] {$param_0, Integer.valueOf($param_1)}, 7531322556417343930L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototype(com.ralnoro.metadata.remote.Root $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_409, new Object[] {$param_0}, 7506354518327644790L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_410, new Object[] {$param_0}, 6499620226238016207L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_411, new Object[] {$param_0, Integer.valueOf($param_1)}, 5243296524409032258L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_412, new Object[] {$param_0}, 2419194350124140936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_413, new Object[] {$param_0, Integer.valueOf($param_1)}, 5889458433559093717L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setXPaths(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setXPaths_414, new Object[] {$param_0}, 2251659339319892238L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setXPaths(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setXPaths_415, new Object[] {$param_0, Integer.valueOf($param_1)}, -5666150122746730590L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void touch()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_touch_416, null, 4893357934183611758L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void updateAssnsIds(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateAssnsIds_417, new Object[] {$param_0, $param_1}, -8346207150197553099L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void updateMetadataAll()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateMetadataAll_418, null, -1876142820724600706L);
        } catch (java.lang.RuntimeException e) {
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
