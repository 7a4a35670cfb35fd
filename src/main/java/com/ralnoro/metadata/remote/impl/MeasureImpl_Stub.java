/*
 * Client proxy for a Measure whose calls run on a remote object reached through a RemoteRef. The
 * constructor stores that reference. Each public method packs its arguments into an Object array,
 * boxing primitives, and passes the array, a cached reflective Method and a fixed long hash to
 * ref.invoke, which marshals the call and waits for the reply. The method then casts or unboxes
 * the returned Object to its declared type. The Method objects are looked up once in the static
 * initializer, so a signature mismatch surfaces when the class initializes rather than at a call.
 */
package com.ralnoro.metadata.remote.impl;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link MeasureImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class MeasureImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.Measure, java.rmi.Remote
{
    /**
     * Stub instances are serializable through RemoteObject, so they can travel as RMI arguments or
     * results. The receiving JVM compares this value with its own copy of the class and rejects a
     * mismatch with InvalidClassException, so both sides must ship the same number.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One reflective Method per remote operation, named after the method plus a running index. The
     * index keeps overloads apart: getAccessControls_15 and getAccessControls_16 differ only by a
     * boolean parameter. The fields are static because a Method depends on the interface, not on a
     * stub instance, and they are assigned only in the static initializer below.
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
    /**
     * Most AssociationList getters come in pairs like this one: index n takes no arguments and n+1
     * adds a boolean. Each form gets its own Method and hash because the remote side dispatches on
     * the exact signature.
     */
    private static Method $method_getAccessControls_15;
    private static Method $method_getAccessControls_16;
    /**
     * Three overloads of getAssociatedObjects, taking one, two and five parameters. The field
     * index, not the name, tells them apart.
     */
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
    private static Method $method_getChangeList_28;
    private static Method $method_getChangeManagementState_29;
    private static Method $method_getChangeState_30;
    private static Method $method_getChangeStateMaxLength_31;
    private static Method $method_getChangeStateState_32;
    private static Method $method_getChanges_33;
    private static Method $method_getChanges_34;
    private static Method $method_getChgMgtExternalIdentityImportType_35;
    private static Method $method_getClientSideOnlyObject_36;
    private static Method $method_getColumnLength_37;
    private static Method $method_getColumnLengthState_38;
    private static Method $method_getColumnName_39;
    private static Method $method_getColumnNameMaxLength_40;
    private static Method $method_getColumnNameState_41;
    private static Method $method_getColumnType_42;
    private static Method $method_getColumnTypeState_43;
    private static Method $method_getCubes_44;
    private static Method $method_getCubes_45;
    private static Method $method_getCustomAssociations_46;
    private static Method $method_getCustomAssociations_47;
    private static Method $method_getDesc_48;
    private static Method $method_getDescMaxLength_49;
    private static Method $method_getDescState_50;
    private static Method $method_getDocuments_51;
    private static Method $method_getDocuments_52;
    private static Method $method_getExtensions_53;
    private static Method $method_getExtensions_54;
    private static Method $method_getExternalIdentities_55;
    private static Method $method_getExternalIdentities_56;
    private static Method $method_getFQID_57;
    private static Method $method_getFQIDState_58;
    private static Method $method_getFavoritesContainers_59;
    private static Method $method_getFavoritesContainers_60;
    private static Method $method_getGroups_61;
    private static Method $method_getGroups_62;
    private static Method $method_getId_63;
    private static Method $method_getIdState_64;
    private static Method $method_getImplementors_65;
    private static Method $method_getImplementors_66;
    private static Method $method_getIsHidden_67;
    private static Method $method_getIsHiddenState_68;
    private static Method $method_getIsStoredStatistic_69;
    private static Method $method_getIsStoredStatisticState_70;
    private static Method $method_getKeywords_71;
    private static Method $method_getKeywords_72;
    private static Method $method_getLocalizedAttributes_73;
    private static Method $method_getLocalizedAttributes_74;
    private static Method $method_getLockedBy_75;
    private static Method $method_getLockedByMaxLength_76;
    private static Method $method_getLockedByState_77;
    private static Method $method_getMdObjectAssociation_78;
    private static Method $method_getMetadataCreated_79;
    private static Method $method_getMetadataCreatedState_80;
    private static Method $method_getMetadataUpdated_81;
    private static Method $method_getMetadataUpdatedState_82;
    private static Method $method_getName_83;
    private static Method $method_getNameMaxLength_84;
    private static Method $method_getNameState_85;
    private static Method $method_getNotes_86;
    private static Method $method_getNotes_87;
    private static Method $method_getObjectStore_88;
    private static Method $method_getOwningDimension_89;
    private static Method $method_getOwningDimensions_90;
    private static Method $method_getOwningDimensions_91;
    private static Method $method_getPopulatedAssocs_92;
    private static Method $method_getPredAssociations_93;
    private static Method $method_getPrimaryPropertyGroup_94;
    private static Method $method_getPrimaryPropertyGroups_95;
    private static Method $method_getPrimaryPropertyGroups_96;
    private static Method $method_getPrompts_97;
    private static Method $method_getPrompts_98;
    private static Method $method_getProperties_99;
    private static Method $method_getProperties_100;
    private static Method $method_getPropertySets_101;
    private static Method $method_getPropertySets_102;
    private static Method $method_getPublicType_103;
    private static Method $method_getPublicTypeMaxLength_104;
    private static Method $method_getPublicTypeState_105;
    private static Method $method_getReferencedObjects_106;
    private static Method $method_getReferencedObjects_107;
    private static Method $method_getRepositoryID_108;
    private static Method $method_getRequiredAssociations_109;
    private static Method $method_getResponsibleParties_110;
    private static Method $method_getResponsibleParties_111;
    private static Method $method_getSASFormat_112;
    private static Method $method_getSASFormatMaxLength_113;
    private static Method $method_getSASFormatState_114;
    private static Method $method_getSASInformat_115;
    private static Method $method_getSASInformatMaxLength_116;
    private static Method $method_getSASInformatState_117;
    private static Method $method_getSourceFeatureMaps_118;
    private static Method $method_getSourceFeatureMaps_119;
    private static Method $method_getSourceTransformations_120;
    private static Method $method_getSourceTransformations_121;
    private static Method $method_getSpecSourceTransformations_122;
    private static Method $method_getSpecSourceTransformations_123;
    private static Method $method_getSpecTargetTransformations_124;
    private static Method $method_getSpecTargetTransformations_125;
    private static Method $method_getState_126;
    private static Method $method_getStatistic_127;
    private static Method $method_getStatisticMaxLength_128;
    private static Method $method_getStatisticState_129;
    private static Method $method_getTSObjectNamespace_130;
    private static Method $method_getTSObjectNamespaces_131;
    private static Method $method_getTSObjectNamespaces_132;
    private static Method $method_getTargetFeatureMaps_133;
    private static Method $method_getTargetFeatureMaps_134;
    private static Method $method_getTargetTransformations_135;
    private static Method $method_getTargetTransformations_136;
    private static Method $method_getTimestamps_137;
    private static Method $method_getTimestamps_138;
    private static Method $method_getTrees_139;
    private static Method $method_getTrees_140;
    private static Method $method_getUniqueName_141;
    private static Method $method_getUniqueNameMaxLength_142;
    private static Method $method_getUniqueNameState_143;
    private static Method $method_getUnits_144;
    private static Method $method_getUnitsMaxLength_145;
    private static Method $method_getUnitsState_146;
    private static Method $method_getUpdateSimpleSubstring_147;
    private static Method $method_getUpdateSimpleSubstring_148;
    private static Method $method_getUpdatedAttrs_149;
    private static Method $method_getUsageVersion_150;
    private static Method $method_getUsageVersionState_151;
    private static Method $method_getUsedByPrototypes_152;
    private static Method $method_getUsedByPrototypes_153;
    private static Method $method_getUsingPrototype_154;
    private static Method $method_getUsingPrototypes_155;
    private static Method $method_getUsingPrototypes_156;
    private static Method $method_getVariables_157;
    private static Method $method_getVariables_158;
    private static Method $method_getViewList_159;
    private static Method $method_initializePredObjects_160;
    private static Method $method_initializeRequiredObjects_161;
    private static Method $method_isAssociationRequired_162;
    private static Method $method_isCheckedOut_163;
    private static Method $method_isChgMgtNewObject_164;
    private static Method $method_isFetched_165;
    private static Method $method_isLocked_166;
    private static Method $method_isNewObject_167;
    private static Method $method_isPredAssociation_168;
    private static Method $method_objectModified_169;
    private static Method $method_removeElementFromChangeList_170;
    private static Method $method_removeMdObjectListener_171;
    private static Method $method_resetObject_172;
    private static Method $method_resetState_173;
    private static Method $method_resetStates_174;
    /**
     * Association setters pair up the same way as the getters. One form takes only an
     * AssociationList and the next adds an int, each with its own Method field.
     */
    private static Method $method_setAccessControls_175;
    private static Method $method_setAccessControls_176;
    private static Method $method_setAttrs_177;
    private static Method $method_setCMetadataType_178;
    private static Method $method_setChangeManagementTargetRepository_179;
    private static Method $method_setChangeState_180;
    private static Method $method_setChangeState_181;
    private static Method $method_setChangeStateState_182;
    private static Method $method_setChanges_183;
    private static Method $method_setChanges_184;
    private static Method $method_setChgMgtExternalIdentityImportType_185;
    private static Method $method_setClientSideOnlyObject_186;
    /**
     * setColumnLength has four overloads: (int), (int, int), (String) and (String, int). The same
     * four-way pattern recurs for setColumnType, setIsHidden and setIsStoredStatistic, each
     * needing four separate fields.
     */
    private static Method $method_setColumnLength_187;
    private static Method $method_setColumnLength_188;
    private static Method $method_setColumnLength_189;
    private static Method $method_setColumnLength_190;
    private static Method $method_setColumnLengthState_191;
    private static Method $method_setColumnName_192;
    private static Method $method_setColumnName_193;
    private static Method $method_setColumnNameState_194;
    private static Method $method_setColumnType_195;
    private static Method $method_setColumnType_196;
    private static Method $method_setColumnType_197;
    private static Method $method_setColumnType_198;
    private static Method $method_setColumnTypeState_199;
    private static Method $method_setCubes_200;
    private static Method $method_setCubes_201;
    private static Method $method_setCustomAssociations_202;
    private static Method $method_setCustomAssociations_203;
    private static Method $method_setDesc_204;
    private static Method $method_setDesc_205;
    private static Method $method_setDescState_206;
    private static Method $method_setDocuments_207;
    private static Method $method_setDocuments_208;
    private static Method $method_setExtensions_209;
    private static Method $method_setExtensions_210;
    private static Method $method_setExternalIdentities_211;
    private static Method $method_setExternalIdentities_212;
    private static Method $method_setFQID_213;
    private static Method $method_setFQID_214;
    private static Method $method_setFQIDState_215;
    private static Method $method_setFavoritesContainers_216;
    private static Method $method_setFavoritesContainers_217;
    private static Method $method_setGroups_218;
    private static Method $method_setGroups_219;
    private static Method $method_setId_220;
    private static Method $method_setId_221;
    private static Method $method_setIdState_222;
    private static Method $method_setImplementors_223;
    private static Method $method_setImplementors_224;
    private static Method $method_setIsHidden_225;
    private static Method $method_setIsHidden_226;
    private static Method $method_setIsHidden_227;
    private static Method $method_setIsHidden_228;
    private static Method $method_setIsHiddenState_229;
    private static Method $method_setIsStoredStatistic_230;
    private static Method $method_setIsStoredStatistic_231;
    private static Method $method_setIsStoredStatistic_232;
    private static Method $method_setIsStoredStatistic_233;
    private static Method $method_setIsStoredStatisticState_234;
    private static Method $method_setKeywords_235;
    private static Method $method_setKeywords_236;
    private static Method $method_setLocalizedAttributes_237;
    private static Method $method_setLocalizedAttributes_238;
    private static Method $method_setLockedBy_239;
    private static Method $method_setLockedBy_240;
    private static Method $method_setLockedByState_241;
    private static Method $method_setMdObjectAssociation_242;
    private static Method $method_setMetadataCreated_243;
    private static Method $method_setMetadataCreated_244;
    private static Method $method_setMetadataCreatedState_245;
    private static Method $method_setMetadataUpdated_246;
    private static Method $method_setMetadataUpdated_247;
    private static Method $method_setMetadataUpdatedState_248;
    private static Method $method_setName_249;
    private static Method $method_setName_250;
    private static Method $method_setNameState_251;
    private static Method $method_setNotes_252;
    private static Method $method_setNotes_253;
    private static Method $method_setObjectStore_254;
    private static Method $method_setOwningDimension_255;
    private static Method $method_setOwningDimensions_256;
    private static Method $method_setOwningDimensions_257;
    private static Method $method_setPrimaryPropertyGroup_258;
    private static Method $method_setPrimaryPropertyGroups_259;
    private static Method $method_setPrimaryPropertyGroups_260;
    private static Method $method_setPrompts_261;
    private static Method $method_setPrompts_262;
    private static Method $method_setProperties_263;
    private static Method $method_setProperties_264;
    private static Method $method_setPropertySets_265;
    private static Method $method_setPropertySets_266;
    private static Method $method_setPublicType_267;
    private static Method $method_setPublicType_268;
    private static Method $method_setPublicTypeState_269;
    private static Method $method_setReferencedObjects_270;
    private static Method $method_setReferencedObjects_271;
    private static Method $method_setResponsibleParties_272;
    private static Method $method_setResponsibleParties_273;
    private static Method $method_setSASFormat_274;
    private static Method $method_setSASFormat_275;
    private static Method $method_setSASFormatState_276;
    private static Method $method_setSASInformat_277;
    private static Method $method_setSASInformat_278;
    private static Method $method_setSASInformatState_279;
    private static Method $method_setSourceFeatureMaps_280;
    private static Method $method_setSourceFeatureMaps_281;
    private static Method $method_setSourceTransformations_282;
    private static Method $method_setSourceTransformations_283;
    private static Method $method_setSpecSourceTransformations_284;
    private static Method $method_setSpecSourceTransformations_285;
    private static Method $method_setSpecTargetTransformations_286;
    private static Method $method_setSpecTargetTransformations_287;
    private static Method $method_setState_288;
    private static Method $method_setStatistic_289;
    private static Method $method_setStatistic_290;
    private static Method $method_setStatisticState_291;
    private static Method $method_setTSObjectNamespace_292;
    private static Method $method_setTSObjectNamespaces_293;
    private static Method $method_setTSObjectNamespaces_294;
    private static Method $method_setTargetFeatureMaps_295;
    private static Method $method_setTargetFeatureMaps_296;
    private static Method $method_setTargetTransformations_297;
    private static Method $method_setTargetTransformations_298;
    private static Method $method_setTimestamps_299;
    private static Method $method_setTimestamps_300;
    private static Method $method_setTrees_301;
    private static Method $method_setTrees_302;
    private static Method $method_setUniqueName_303;
    private static Method $method_setUniqueName_304;
    private static Method $method_setUniqueNameState_305;
    private static Method $method_setUnits_306;
    private static Method $method_setUnits_307;
    private static Method $method_setUnitsState_308;
    /**
     * setUsageVersion follows the four-overload pattern with double in place of the first int, so
     * its lookups below use double.class.
     */
    private static Method $method_setUsageVersion_309;
    private static Method $method_setUsageVersion_310;
    private static Method $method_setUsageVersion_311;
    private static Method $method_setUsageVersion_312;
    private static Method $method_setUsageVersionState_313;
    private static Method $method_setUsedByPrototypes_314;
    private static Method $method_setUsedByPrototypes_315;
    private static Method $method_setUsingPrototype_316;
    private static Method $method_setUsingPrototypes_317;
    private static Method $method_setUsingPrototypes_318;
    private static Method $method_setVariables_319;
    private static Method $method_setVariables_320;
    private static Method $method_touch_321;
    private static Method $method_updateAssnsIds_322;
    /**
     * Last of 324 Method fields, indices 0 through 323. The static block must assign every one of
     * them, since any index left unassigned would stay null.
     */
    private static Method $method_updateMetadataAll_323;

    static {
        // getMethod matches a name plus exact parameter types and searches public members,
        // inherited ones included. Each lookup throws NoSuchMethodException if the interface named
        // on its line lacks that signature, and the first failure abandons the rest of the block.
        try {
            // The Method is taken from MdObjectBase rather than Measure. The stub only needs a
            // Method whose name and parameter types match the remote signature; the hash passed
            // with it is what the remote side dispatches on.
            $method_addElementToChangeList_0 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("addElementToChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_addMdObjectListener_1 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("addMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            // An empty Class array selects the zero-parameter form; clearChangeList has no other
            // overload in this list.
            $method_clearChangeList_2 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("clearChangeList", new Class[] {});
            $method_closeUpdateMetadataXML_3 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_createEmptyXML_4 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createEmptyXML", new Class[] {});
            // Primitive parameters must be looked up with boolean.class. Boolean.class would not
            // match a declared boolean, would throw NoSuchMethodException and would fail the whole
            // initializer.
            $method_createObjectRefreshXML_5 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectRefreshXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class, boolean.class});
            $method_createObjectXML_6 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_createObjectXML_7 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createObjectXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class});
            $method_createUpdateAssociationXML_8 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", new Class[] {});
            // StringBuffer.class must equal the declared parameter type exactly; getMethod would
            // not match CharSequence.class or Object.class here.
            $method_createUpdateAssociationXML_9 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.StringBuffer.class});
            $method_createUpdateSimpleXML_10 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("createUpdateSimpleXML", new Class[] {});
            $method_delete_11 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("delete", new Class[] {});
            $method_dispose_12 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("dispose", new Class[] {});
            $method_doCreateUpdateXML_13 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("doCreateUpdateXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_fireMdObjectModified_14 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("fireMdObjectModified", new Class[] {com.ralnoro.metadata.remote.MdEvent.class});
            // From here the lookups switch to Root. The interface named only decides where
            // getMethod starts searching, and it finds methods that interface declares or
            // inherits.
            $method_getAccessControls_15 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {});
            $method_getAccessControls_16 = com.ralnoro.metadata.remote.Root.class.getMethod("getAccessControls", new Class[] {boolean.class});
            $method_getAssociatedObjects_17 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class});
            $method_getAssociatedObjects_18 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getAssociatedObjects", new Class[] {java.lang.String.class, java.lang.String.class});
            // Parameter order matters: only the sequence String, String, boolean, String,
            // CMetadata matches this overload, and the stub method later packs its arguments in
            // the same order.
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
            // LogicalColumn is the lookup class for the ColumnLength, ColumnName, ColumnType,
            // SASFormat and SASInformat members.
            $method_getColumnLength_37 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnLength", new Class[] {});
            $method_getColumnLengthState_38 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnLengthState", new Class[] {});
            $method_getColumnName_39 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnName", new Class[] {});
            $method_getColumnNameMaxLength_40 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnNameMaxLength", new Class[] {});
            $method_getColumnNameState_41 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnNameState", new Class[] {});
            $method_getColumnType_42 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnType", new Class[] {});
            $method_getColumnTypeState_43 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getColumnTypeState", new Class[] {});
            // Measure is used as the lookup class only for members such as getCubes; the stub
            // class itself is declared to implement Measure.
            $method_getCubes_44 = com.ralnoro.metadata.remote.Measure.class.getMethod("getCubes", new Class[] {});
            $method_getCubes_45 = com.ralnoro.metadata.remote.Measure.class.getMethod("getCubes", new Class[] {boolean.class});
            $method_getCustomAssociations_46 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {});
            $method_getCustomAssociations_47 = com.ralnoro.metadata.remote.Root.class.getMethod("getCustomAssociations", new Class[] {boolean.class});
            $method_getDesc_48 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDesc", new Class[] {});
            $method_getDescMaxLength_49 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescMaxLength", new Class[] {});
            $method_getDescState_50 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getDescState", new Class[] {});
            $method_getDocuments_51 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {});
            $method_getDocuments_52 = com.ralnoro.metadata.remote.Root.class.getMethod("getDocuments", new Class[] {boolean.class});
            $method_getExtensions_53 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {});
            $method_getExtensions_54 = com.ralnoro.metadata.remote.Root.class.getMethod("getExtensions", new Class[] {boolean.class});
            $method_getExternalIdentities_55 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {});
            $method_getExternalIdentities_56 = com.ralnoro.metadata.remote.Root.class.getMethod("getExternalIdentities", new Class[] {boolean.class});
            $method_getFQID_57 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQID", new Class[] {});
            $method_getFQIDState_58 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getFQIDState", new Class[] {});
            // PrimaryType supplies the FavoritesContainers, IsHidden and PublicType members.
            $method_getFavoritesContainers_59 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getFavoritesContainers", new Class[] {});
            $method_getFavoritesContainers_60 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getFavoritesContainers", new Class[] {boolean.class});
            $method_getGroups_61 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {});
            $method_getGroups_62 = com.ralnoro.metadata.remote.Root.class.getMethod("getGroups", new Class[] {boolean.class});
            $method_getId_63 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getId", new Class[] {});
            $method_getIdState_64 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getIdState", new Class[] {});
            $method_getImplementors_65 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {});
            $method_getImplementors_66 = com.ralnoro.metadata.remote.Root.class.getMethod("getImplementors", new Class[] {boolean.class});
            $method_getIsHidden_67 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getIsHidden", new Class[] {});
            $method_getIsHiddenState_68 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getIsHiddenState", new Class[] {});
            $method_getIsStoredStatistic_69 = com.ralnoro.metadata.remote.Measure.class.getMethod("getIsStoredStatistic", new Class[] {});
            $method_getIsStoredStatisticState_70 = com.ralnoro.metadata.remote.Measure.class.getMethod("getIsStoredStatisticState", new Class[] {});
            $method_getKeywords_71 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {});
            $method_getKeywords_72 = com.ralnoro.metadata.remote.Root.class.getMethod("getKeywords", new Class[] {boolean.class});
            $method_getLocalizedAttributes_73 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {});
            $method_getLocalizedAttributes_74 = com.ralnoro.metadata.remote.Root.class.getMethod("getLocalizedAttributes", new Class[] {boolean.class});
            $method_getLockedBy_75 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedBy", new Class[] {});
            $method_getLockedByMaxLength_76 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByMaxLength", new Class[] {});
            $method_getLockedByState_77 = com.ralnoro.metadata.remote.Root.class.getMethod("getLockedByState", new Class[] {});
            $method_getMdObjectAssociation_78 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", new Class[] {java.lang.String.class});
            $method_getMetadataCreated_79 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreated", new Class[] {});
            $method_getMetadataCreatedState_80 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataCreatedState", new Class[] {});
            $method_getMetadataUpdated_81 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdated", new Class[] {});
            $method_getMetadataUpdatedState_82 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getMetadataUpdatedState", new Class[] {});
            $method_getName_83 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getName", new Class[] {});
            $method_getNameMaxLength_84 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameMaxLength", new Class[] {});
            $method_getNameState_85 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getNameState", new Class[] {});
            $method_getNotes_86 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {});
            $method_getNotes_87 = com.ralnoro.metadata.remote.Root.class.getMethod("getNotes", new Class[] {boolean.class});
            $method_getObjectStore_88 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getObjectStore", new Class[] {});
            $method_getOwningDimension_89 = com.ralnoro.metadata.remote.Measure.class.getMethod("getOwningDimension", new Class[] {});
            $method_getOwningDimensions_90 = com.ralnoro.metadata.remote.Measure.class.getMethod("getOwningDimensions", new Class[] {});
            $method_getOwningDimensions_91 = com.ralnoro.metadata.remote.Measure.class.getMethod("getOwningDimensions", new Class[] {boolean.class});
            $method_getPopulatedAssocs_92 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getPopulatedAssocs", new Class[] {});
            $method_getPredAssociations_93 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getPredAssociations", new Class[] {});
            $method_getPrimaryPropertyGroup_94 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getPrimaryPropertyGroups_95 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {});
            $method_getPrimaryPropertyGroups_96 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrimaryPropertyGroups", new Class[] {boolean.class});
            $method_getPrompts_97 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {});
            $method_getPrompts_98 = com.ralnoro.metadata.remote.Root.class.getMethod("getPrompts", new Class[] {boolean.class});
            $method_getProperties_99 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {});
            $method_getProperties_100 = com.ralnoro.metadata.remote.Root.class.getMethod("getProperties", new Class[] {boolean.class});
            $method_getPropertySets_101 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {});
            $method_getPropertySets_102 = com.ralnoro.metadata.remote.Root.class.getMethod("getPropertySets", new Class[] {boolean.class});
            $method_getPublicType_103 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicType", new Class[] {});
            $method_getPublicTypeMaxLength_104 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicTypeMaxLength", new Class[] {});
            $method_getPublicTypeState_105 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("getPublicTypeState", new Class[] {});
            $method_getReferencedObjects_106 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {});
            $method_getReferencedObjects_107 = com.ralnoro.metadata.remote.Root.class.getMethod("getReferencedObjects", new Class[] {boolean.class});
            $method_getRepositoryID_108 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRepositoryID", new Class[] {});
            $method_getRequiredAssociations_109 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getRequiredAssociations", new Class[] {});
            $method_getResponsibleParties_110 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getResponsibleParties_111 = com.ralnoro.metadata.remote.Root.class.getMethod("getResponsibleParties", new Class[] {boolean.class});
            $method_getSASFormat_112 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASFormat", new Class[] {});
            $method_getSASFormatMaxLength_113 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASFormatMaxLength", new Class[] {});
            $method_getSASFormatState_114 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASFormatState", new Class[] {});
            $method_getSASInformat_115 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASInformat", new Class[] {});
            $method_getSASInformatMaxLength_116 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASInformatMaxLength", new Class[] {});
            $method_getSASInformatState_117 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("getSASInformatState", new Class[] {});
            // Feature is the lookup class for the SourceFeatureMaps and TargetFeatureMaps members.
            $method_getSourceFeatureMaps_118 = com.ralnoro.metadata.remote.Feature.class.getMethod("getSourceFeatureMaps", new Class[] {});
            $method_getSourceFeatureMaps_119 = com.ralnoro.metadata.remote.Feature.class.getMethod("getSourceFeatureMaps", new Class[] {boolean.class});
            $method_getSourceTransformations_120 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {});
            $method_getSourceTransformations_121 = com.ralnoro.metadata.remote.Root.class.getMethod("getSourceTransformations", new Class[] {boolean.class});
            $method_getSpecSourceTransformations_122 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {});
            $method_getSpecSourceTransformations_123 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecSourceTransformations", new Class[] {boolean.class});
            $method_getSpecTargetTransformations_124 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {});
            $method_getSpecTargetTransformations_125 = com.ralnoro.metadata.remote.Root.class.getMethod("getSpecTargetTransformations", new Class[] {boolean.class});
            $method_getState_126 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("getState", new Class[] {});
            $method_getStatistic_127 = com.ralnoro.metadata.remote.Measure.class.getMethod("getStatistic", new Class[] {});
            $method_getStatisticMaxLength_128 = com.ralnoro.metadata.remote.Measure.class.getMethod("getStatisticMaxLength", new Class[] {});
            $method_getStatisticState_129 = com.ralnoro.metadata.remote.Measure.class.getMethod("getStatisticState", new Class[] {});
            $method_getTSObjectNamespace_130 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespace", new Class[] {});
            $method_getTSObjectNamespaces_131 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {});
            $method_getTSObjectNamespaces_132 = com.ralnoro.metadata.remote.Root.class.getMethod("getTSObjectNamespaces", new Class[] {boolean.class});
            $method_getTargetFeatureMaps_133 = com.ralnoro.metadata.remote.Feature.class.getMethod("getTargetFeatureMaps", new Class[] {});
            $method_getTargetFeatureMaps_134 = com.ralnoro.metadata.remote.Feature.class.getMethod("getTargetFeatureMaps", new Class[] {boolean.class});
            $method_getTargetTransformations_135 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {});
            $method_getTargetTransformations_136 = com.ralnoro.metadata.remote.Root.class.getMethod("getTargetTransformations", new Class[] {boolean.class});
            $method_getTimestamps_137 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {});
            $method_getTimestamps_138 = com.ralnoro.metadata.remote.Root.class.getMethod("getTimestamps", new Class[] {boolean.class});
            $method_getTrees_139 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {});
            $method_getTrees_140 = com.ralnoro.metadata.remote.Root.class.getMethod("getTrees", new Class[] {boolean.class});
            $method_getUniqueName_141 = com.ralnoro.metadata.remote.Measure.class.getMethod("getUniqueName", new Class[] {});
            $method_getUniqueNameMaxLength_142 = com.ralnoro.metadata.remote.Measure.class.getMethod("getUniqueNameMaxLength", new Class[] {});
            $method_getUniqueNameState_143 = com.ralnoro.metadata.remote.Measure.class.getMethod("getUniqueNameState", new Class[] {});
            $method_getUnits_144 = com.ralnoro.metadata.remote.Measure.class.getMethod("getUnits", new Class[] {});
            $method_getUnitsMaxLength_145 = com.ralnoro.metadata.remote.Measure.class.getMethod("getUnitsMaxLength", new Class[] {});
            $method_getUnitsState_146 = com.ralnoro.metadata.remote.Measure.class.getMethod("getUnitsState", new Class[] {});
            // MdObjectBaseXML is the lookup class for both getUpdateSimpleSubstring overloads, as
            // it is for the create...XML members above.
            $method_getUpdateSimpleSubstring_147 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {});
            $method_getUpdateSimpleSubstring_148 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_getUpdatedAttrs_149 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getUpdatedAttrs", new Class[] {});
            $method_getUsageVersion_150 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsageVersionState_151 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsageVersionState", new Class[] {});
            $method_getUsedByPrototypes_152 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsedByPrototypes_153 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsedByPrototypes", new Class[] {boolean.class});
            $method_getUsingPrototype_154 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getUsingPrototypes_155 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {});
            $method_getUsingPrototypes_156 = com.ralnoro.metadata.remote.Root.class.getMethod("getUsingPrototypes", new Class[] {boolean.class});
            $method_getVariables_157 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {});
            $method_getVariables_158 = com.ralnoro.metadata.remote.Root.class.getMethod("getVariables", new Class[] {boolean.class});
            $method_getViewList_159 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("getViewList", new Class[] {});
            $method_initializePredObjects_160 = com.ralnoro.metadata.remote.Measure.class.getMethod("initializePredObjects", new Class[] {});
            $method_initializeRequiredObjects_161 = com.ralnoro.metadata.remote.Measure.class.getMethod("initializeRequiredObjects", new Class[] {});
            $method_isAssociationRequired_162 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isAssociationRequired", new Class[] {java.lang.String.class});
            $method_isCheckedOut_163 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isCheckedOut", new Class[] {});
            $method_isChgMgtNewObject_164 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isChgMgtNewObject", new Class[] {});
            $method_isFetched_165 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isFetched", new Class[] {});
            $method_isLocked_166 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("isLocked", new Class[] {});
            $method_isNewObject_167 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isNewObject", new Class[] {});
            $method_isPredAssociation_168 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("isPredAssociation", new Class[] {java.lang.String.class});
            $method_objectModified_169 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("objectModified", new Class[] {});
            $method_removeElementFromChangeList_170 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("removeElementFromChangeList", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_removeMdObjectListener_171 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("removeMdObjectListener", new Class[] {com.ralnoro.metadata.remote.MdObjectListener.class});
            $method_resetObject_172 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetObject", new Class[] {});
            // int.class is required for resetState; Integer.class would not match a declared int
            // parameter.
            $method_resetState_173 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetState", new Class[] {int.class});
            $method_resetStates_174 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("resetStates", new Class[] {});
            $method_setAccessControls_175 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setAccessControls_176 = com.ralnoro.metadata.remote.Root.class.getMethod("setAccessControls", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // java.util.Map.class matches a parameter declared as Map; a concrete class such as
            // HashMap.class would not.
            $method_setAttrs_177 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setAttrs", new Class[] {java.util.Map.class});
            $method_setCMetadataType_178 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setCMetadataType", new Class[] {java.lang.String.class});
            $method_setChangeManagementTargetRepository_179 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", new Class[] {java.lang.String.class});
            $method_setChangeState_180 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class});
            $method_setChangeState_181 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeState", new Class[] {java.lang.String.class, int.class});
            $method_setChangeStateState_182 = com.ralnoro.metadata.remote.Root.class.getMethod("setChangeStateState", new Class[] {int.class});
            $method_setChanges_183 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setChanges_184 = com.ralnoro.metadata.remote.Root.class.getMethod("setChanges", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setChgMgtExternalIdentityImportType_185 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", new Class[] {int.class});
            // Object.class matches setClientSideOnlyObject only because its parameter is declared
            // as Object.
            $method_setClientSideOnlyObject_186 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", new Class[] {java.lang.Object.class});
            // The four setColumnLength lookups differ only in their Class arrays: {int}, {int,
            // int}, {String} and {String, int}.
            $method_setColumnLength_187 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLength", new Class[] {int.class});
            $method_setColumnLength_188 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLength", new Class[] {int.class, int.class});
            $method_setColumnLength_189 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLength", new Class[] {java.lang.String.class});
            $method_setColumnLength_190 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLength", new Class[] {java.lang.String.class, int.class});
            $method_setColumnLengthState_191 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnLengthState", new Class[] {int.class});
            $method_setColumnName_192 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnName", new Class[] {java.lang.String.class});
            $method_setColumnName_193 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnName", new Class[] {java.lang.String.class, int.class});
            $method_setColumnNameState_194 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnNameState", new Class[] {int.class});
            $method_setColumnType_195 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnType", new Class[] {int.class});
            $method_setColumnType_196 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnType", new Class[] {int.class, int.class});
            $method_setColumnType_197 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnType", new Class[] {java.lang.String.class});
            $method_setColumnType_198 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnType", new Class[] {java.lang.String.class, int.class});
            $method_setColumnTypeState_199 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setColumnTypeState", new Class[] {int.class});
            $method_setCubes_200 = com.ralnoro.metadata.remote.Measure.class.getMethod("setCubes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setCubes_201 = com.ralnoro.metadata.remote.Measure.class.getMethod("setCubes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setCustomAssociations_202 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setCustomAssociations_203 = com.ralnoro.metadata.remote.Root.class.getMethod("setCustomAssociations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setDesc_204 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class});
            $method_setDesc_205 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDesc", new Class[] {java.lang.String.class, int.class});
            $method_setDescState_206 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setDescState", new Class[] {int.class});
            $method_setDocuments_207 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setDocuments_208 = com.ralnoro.metadata.remote.Root.class.getMethod("setDocuments", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setExtensions_209 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExtensions_210 = com.ralnoro.metadata.remote.Root.class.getMethod("setExtensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setExternalIdentities_211 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setExternalIdentities_212 = com.ralnoro.metadata.remote.Root.class.getMethod("setExternalIdentities", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setFQID_213 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class});
            $method_setFQID_214 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQID", new Class[] {java.lang.String.class, int.class});
            $method_setFQIDState_215 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setFQIDState", new Class[] {int.class});
            $method_setFavoritesContainers_216 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setFavoritesContainers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setFavoritesContainers_217 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setFavoritesContainers", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setGroups_218 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setGroups_219 = com.ralnoro.metadata.remote.Root.class.getMethod("setGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setId_220 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class});
            $method_setId_221 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setId", new Class[] {java.lang.String.class, int.class});
            $method_setIdState_222 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setIdState", new Class[] {int.class});
            $method_setImplementors_223 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setImplementors_224 = com.ralnoro.metadata.remote.Root.class.getMethod("setImplementors", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setIsHidden_225 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {int.class});
            $method_setIsHidden_226 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {int.class, int.class});
            $method_setIsHidden_227 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {java.lang.String.class});
            $method_setIsHidden_228 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHidden", new Class[] {java.lang.String.class, int.class});
            $method_setIsHiddenState_229 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setIsHiddenState", new Class[] {int.class});
            $method_setIsStoredStatistic_230 = com.ralnoro.metadata.remote.Measure.class.getMethod("setIsStoredStatistic", new Class[] {int.class});
            $method_setIsStoredStatistic_231 = com.ralnoro.metadata.remote.Measure.class.getMethod("setIsStoredStatistic", new Class[] {int.class, int.class});
            $method_setIsStoredStatistic_232 = com.ralnoro.metadata.remote.Measure.class.getMethod("setIsStoredStatistic", new Class[] {java.lang.String.class});
            $method_setIsStoredStatistic_233 = com.ralnoro.metadata.remote.Measure.class.getMethod("setIsStoredStatistic", new Class[] {java.lang.String.class, int.class});
            $method_setIsStoredStatisticState_234 = com.ralnoro.metadata.remote.Measure.class.getMethod("setIsStoredStatisticState", new Class[] {int.class});
            $method_setKeywords_235 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setKeywords_236 = com.ralnoro.metadata.remote.Root.class.getMethod("setKeywords", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLocalizedAttributes_237 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setLocalizedAttributes_238 = com.ralnoro.metadata.remote.Root.class.getMethod("setLocalizedAttributes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setLockedBy_239 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class});
            $method_setLockedBy_240 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedBy", new Class[] {java.lang.String.class, int.class});
            $method_setLockedByState_241 = com.ralnoro.metadata.remote.Root.class.getMethod("setLockedByState", new Class[] {int.class});
            $method_setMdObjectAssociation_242 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setMetadataCreated_243 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class});
            $method_setMetadataCreated_244 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataCreatedState_245 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataCreatedState", new Class[] {int.class});
            $method_setMetadataUpdated_246 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class});
            $method_setMetadataUpdated_247 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdated", new Class[] {java.lang.String.class, int.class});
            $method_setMetadataUpdatedState_248 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setMetadataUpdatedState", new Class[] {int.class});
            $method_setName_249 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class});
            $method_setName_250 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setName", new Class[] {java.lang.String.class, int.class});
            $method_setNameState_251 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setNameState", new Class[] {int.class});
            $method_setNotes_252 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setNotes_253 = com.ralnoro.metadata.remote.Root.class.getMethod("setNotes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setObjectStore_254 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setObjectStore", new Class[] {com.ralnoro.metadata.remote.MdStore.class});
            $method_setOwningDimension_255 = com.ralnoro.metadata.remote.Measure.class.getMethod("setOwningDimension", new Class[] {com.ralnoro.metadata.remote.Dimension.class});
            $method_setOwningDimensions_256 = com.ralnoro.metadata.remote.Measure.class.getMethod("setOwningDimensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setOwningDimensions_257 = com.ralnoro.metadata.remote.Measure.class.getMethod("setOwningDimensions", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPrimaryPropertyGroup_258 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.metadata.remote.PropertyGroup.class});
            $method_setPrimaryPropertyGroups_259 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrimaryPropertyGroups_260 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrimaryPropertyGroups", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPrompts_261 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPrompts_262 = com.ralnoro.metadata.remote.Root.class.getMethod("setPrompts", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setProperties_263 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setProperties_264 = com.ralnoro.metadata.remote.Root.class.getMethod("setProperties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPropertySets_265 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setPropertySets_266 = com.ralnoro.metadata.remote.Root.class.getMethod("setPropertySets", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setPublicType_267 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicType", new Class[] {java.lang.String.class});
            $method_setPublicType_268 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicType", new Class[] {java.lang.String.class, int.class});
            $method_setPublicTypeState_269 = com.ralnoro.metadata.remote.PrimaryType.class.getMethod("setPublicTypeState", new Class[] {int.class});
            $method_setReferencedObjects_270 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setReferencedObjects_271 = com.ralnoro.metadata.remote.Root.class.getMethod("setReferencedObjects", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setResponsibleParties_272 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setResponsibleParties_273 = com.ralnoro.metadata.remote.Root.class.getMethod("setResponsibleParties", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSASFormat_274 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASFormat", new Class[] {java.lang.String.class});
            $method_setSASFormat_275 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASFormat", new Class[] {java.lang.String.class, int.class});
            $method_setSASFormatState_276 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASFormatState", new Class[] {int.class});
            $method_setSASInformat_277 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASInformat", new Class[] {java.lang.String.class});
            $method_setSASInformat_278 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASInformat", new Class[] {java.lang.String.class, int.class});
            $method_setSASInformatState_279 = com.ralnoro.metadata.remote.LogicalColumn.class.getMethod("setSASInformatState", new Class[] {int.class});
            $method_setSourceFeatureMaps_280 = com.ralnoro.metadata.remote.Feature.class.getMethod("setSourceFeatureMaps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSourceFeatureMaps_281 = com.ralnoro.metadata.remote.Feature.class.getMethod("setSourceFeatureMaps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSourceTransformations_282 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSourceTransformations_283 = com.ralnoro.metadata.remote.Root.class.getMethod("setSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecSourceTransformations_284 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecSourceTransformations_285 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecSourceTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setSpecTargetTransformations_286 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setSpecTargetTransformations_287 = com.ralnoro.metadata.remote.Root.class.getMethod("setSpecTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setState_288 = com.ralnoro.metadata.remote.MdObjectBase.class.getMethod("setState", new Class[] {int.class});
            $method_setStatistic_289 = com.ralnoro.metadata.remote.Measure.class.getMethod("setStatistic", new Class[] {java.lang.String.class});
            $method_setStatistic_290 = com.ralnoro.metadata.remote.Measure.class.getMethod("setStatistic", new Class[] {java.lang.String.class, int.class});
            $method_setStatisticState_291 = com.ralnoro.metadata.remote.Measure.class.getMethod("setStatisticState", new Class[] {int.class});
            $method_setTSObjectNamespace_292 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespace", new Class[] {com.ralnoro.metadata.remote.TSNamespace.class});
            $method_setTSObjectNamespaces_293 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTSObjectNamespaces_294 = com.ralnoro.metadata.remote.Root.class.getMethod("setTSObjectNamespaces", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTargetFeatureMaps_295 = com.ralnoro.metadata.remote.Feature.class.getMethod("setTargetFeatureMaps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTargetFeatureMaps_296 = com.ralnoro.metadata.remote.Feature.class.getMethod("setTargetFeatureMaps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTargetTransformations_297 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTargetTransformations_298 = com.ralnoro.metadata.remote.Root.class.getMethod("setTargetTransformations", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTimestamps_299 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTimestamps_300 = com.ralnoro.metadata.remote.Root.class.getMethod("setTimestamps", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setTrees_301 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setTrees_302 = com.ralnoro.metadata.remote.Root.class.getMethod("setTrees", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setUniqueName_303 = com.ralnoro.metadata.remote.Measure.class.getMethod("setUniqueName", new Class[] {java.lang.String.class});
            $method_setUniqueName_304 = com.ralnoro.metadata.remote.Measure.class.getMethod("setUniqueName", new Class[] {java.lang.String.class, int.class});
            $method_setUniqueNameState_305 = com.ralnoro.metadata.remote.Measure.class.getMethod("setUniqueNameState", new Class[] {int.class});
            $method_setUnits_306 = com.ralnoro.metadata.remote.Measure.class.getMethod("setUnits", new Class[] {java.lang.String.class});
            $method_setUnits_307 = com.ralnoro.metadata.remote.Measure.class.getMethod("setUnits", new Class[] {java.lang.String.class, int.class});
            $method_setUnitsState_308 = com.ralnoro.metadata.remote.Measure.class.getMethod("setUnitsState", new Class[] {int.class});
            // double.class serves the two numeric setUsageVersion overloads; the String forms
            // follow on the next two lines.
            $method_setUsageVersion_309 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class});
            $method_setUsageVersion_310 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {double.class, int.class});
            $method_setUsageVersion_311 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class});
            $method_setUsageVersion_312 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersion", new Class[] {java.lang.String.class, int.class});
            $method_setUsageVersionState_313 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsageVersionState", new Class[] {int.class});
            $method_setUsedByPrototypes_314 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsedByPrototypes_315 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsedByPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            // setUsingPrototype is looked up on Root and also takes Root as its parameter type.
            $method_setUsingPrototype_316 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.metadata.remote.Root.class});
            $method_setUsingPrototypes_317 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setUsingPrototypes_318 = com.ralnoro.metadata.remote.Root.class.getMethod("setUsingPrototypes", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_setVariables_319 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class});
            $method_setVariables_320 = com.ralnoro.metadata.remote.Root.class.getMethod("setVariables", new Class[] {com.ralnoro.metadata.remote.AssociationList.class, int.class});
            $method_touch_321 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("touch", new Class[] {});
            $method_updateAssnsIds_322 = com.ralnoro.metadata.remote.MdObjectBaseUtil.class.getMethod("updateAssnsIds", new Class[] {java.lang.String.class, java.lang.String.class});
            // Final lookup. Reaching the end of the try without an exception means all 324 fields
            // hold a Method.
            $method_updateMetadataAll_323 = com.ralnoro.metadata.remote.MdObjectBaseXML.class.getMethod("updateMetadataAll", new Class[] {});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer as itself rather
            // than wrapped in ExceptionInInitializerError. The class is then marked erroneous, and
            // any later attempt to use it throws NoClassDefFoundError. The thrown error carries
            // only this fixed message.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RMI runtime builds stubs through a public constructor taking a RemoteRef. The value
     * reaches RemoteObject, which keeps it in the protected field ref that every method below
     * reads. A stub built with a null ref fails each call with NullPointerException, rethrown by
     * the RuntimeException handlers.
     */
    public MeasureImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards addElementToChangeList with its CMetadata wrapped in a one-element array. The
     * method is void, so the Object returned by ref.invoke is ignored. An exported remote argument
     * reaches the server as a stub; any other argument arrives as a serialized copy.
     */
    public void addElementToChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The long is the method hash the remote side uses to choose the method. It must equal
            // the hash computed there for the same signature, or dispatch fails. The Method object
            // gives ref the declared parameter and return types.
            ref.invoke(this, $method_addElementToChangeList_0, new Object[] {$param_0}, -1990741574426083040L);
        } catch (java.lang.RuntimeException e) {
            // Runtime exceptions, whether raised locally or sent back from the remote object, pass
            // through unchanged. This handler must precede the Exception handler, or they would be
            // wrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException covers transport and marshalling failures. It is declared, so it is
            // rethrown as is.
            throw e;
        } catch (Exception e) {
            // Anything else is a checked exception the method does not declare. Wrapping it in
            // UnexpectedException, a RemoteException subclass, lets it pass through the declared
            // throws clause. Errors are not Exceptions and escape all three handlers untouched.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a listener registration. If the MdObjectListener is an exported remote object, RMI
     * passes a stub, so the remote side can call back into this JVM. A plain serializable listener
     * arrives as a copy, and calls made on it run in the remote JVM.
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
     * Zero-argument void call: null takes the place of the argument array. The method returns once
     * the reply arrives or the transport fails.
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
     * The two Strings travel in declaration order as elements 0 and 1. Both share a type, so
     * nothing here would catch a caller swapping them. A null reply passes the String cast and is
     * returned as null.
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
     * Returns the remote String. The cast throws ClassCastException only if the reply has another
     * type, and the RuntimeException handler rethrows it.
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
     * Each boolean is boxed with Boolean.valueOf, so the call (m, true, false) sends {m,
     * Boolean.TRUE, Boolean.FALSE}. The Method lists boolean.class for both, so the values are
     * unboxed again for the remote boolean parameters.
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
     * One-argument overload. Its Method and hash differ from the two-argument form below, so the
     * remote side runs the overload with this exact signature.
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
     * Adds a boolean, boxed into slot 1: createObjectXML(m, true) sends {m, Boolean.TRUE}.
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
     * Declares MdException, so it gets a fourth handler that rethrows it unwrapped. Java rejects a
     * catch for a subclass placed after its superclass's catch, so MdException can be neither a
     * RuntimeException nor a RemoteException subtype, or this would not compile.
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
            // An MdException from the remote object comes back as itself, so callers can catch it
            // by type instead of unwrapping an UnexpectedException.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The StringBuffer is not a remote object, so RMI serializes it. Anything the remote side
     * appends goes into its own copy, and the caller's buffer is unchanged after the call. Only
     * the returned String carries results back.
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
            // Same MdException path as the no-argument overload above. It sits after the
            // RemoteException handler and before the catch-all.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and only RemoteException declared, so any other checked exception reaching here
     * is wrapped in UnexpectedException.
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
     * The reply arrives as a Boolean and is unboxed. A null reply would throw NullPointerException
     * at booleanValue(), which the first handler rethrows.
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
     * Void, no arguments. The stub itself keeps nothing that this call changes, and later calls
     * through the same stub still go out over ref.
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
     * Takes one CMetadata and may end in MdException, which is rethrown unwrapped like the other
     * MdException paths.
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
     * Sends the MdEvent as an argument. The event must be serializable or remote; otherwise
     * marshalling fails on this side and the caller gets a RemoteException.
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
     * Returns whatever AssociationList the remote side sends. Unless that object is itself remote,
     * it is a deserialized copy, so changes to it stay local unless it is passed back in another
     * call.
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
     * The boolean is boxed into a one-element array. The stub attaches no meaning to it; the
     * remote implementation decides what it does.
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
     * A single String is sent as element 0. A null String is marshalled as null rather than
     * rejected here.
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
     * (String, String) overload. Both Strings keep their order in the array, and this form has its
     * own hash.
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
     * Five arguments packed in declaration order. For ("a", "b", true, "c", m) the array is {"a",
     * "b", Boolean.TRUE, "c", m}; only the boolean is boxed.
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
     * Returns a raw java.util.List cast from the reply. No element types are checked here, so a
     * wrong element type surfaces only when the caller reads it.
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
     * Raw Map from the remote side. Its concrete class is whatever was serialized, unless the
     * object is itself remote.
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
     * Same shape as getAssocs but with its own Method and hash, so the remote side runs
     * getAssocsWA, not getAssocs.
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
     * Raw List reply, cast without any element check.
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
     * Map reply. Edits to it affect only the local copy unless the object is remote; setAttrs is
     * the call that sends a Map the other way.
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
     * Another raw Map with its own Method and hash. It is fetched separately from getAttrs, so the
     * two results can reflect different moments if the remote object changes between calls.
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
     * Returns an MdAuthorizationUtil and may end in MdException. If the remote value is an
     * exported remote object, the caller receives a stub and calls on it go remote too.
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
     * String reply from the MdObjectBase lookup; null passes the cast unchanged.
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
     * Vector reply. Unless it is remote, adding to it does not touch the remote copy;
     * addElementToChangeList and removeElementFromChangeList are separate remote calls.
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
     * The int result comes back boxed as an Integer and is unboxed with intValue().
     */
    public int getChangeManagementState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_29, null, 5242063007152336519L);
            // intValue() on a null reply would throw NullPointerException, which the first handler
            // rethrows.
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
     * String accessor forwarded through the Root lookup. The maximum length and the state int come
     * from two more calls below, each its own round trip.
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
     * Integer reply unboxed. The stub enforces no length limit itself; any check against this
     * value is up to the caller.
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
     * Integer reply unboxed. The meaning of its values is set by the remote side, not here.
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
     * Zero-argument form of getChanges; null stands where the argument array would be.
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
     * Boolean.valueOf of the argument fills the single array slot.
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
     * Integer unboxed. setChgMgtExternalIdentityImportType(int) further down boxes a value the
     * other way.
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
     * A cast to Object cannot fail, so any reply, including null, is returned unchanged and
     * callers must cast it themselves.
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
     * Looked up on LogicalColumn; the Integer reply is unboxed with intValue().
     */
    public int getColumnLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnLength_37, null, 5441189697218876148L);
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
     * Companion int for the column length, fetched in its own round trip.
     */
    public int getColumnLengthState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnLengthState_38, null, -3790061098020371316L);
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
     * String reply, cast without transformation.
     */
    public java.lang.String getColumnName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnName_39, null, 464957162656510438L);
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
     * Maximum length reported by the remote side as an Integer and unboxed here.
     */
    public int getColumnNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnNameMaxLength_40, null, -362865382996899611L);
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
     * Integer reply; separate call from getColumnName, so the two may be read at different times.
     */
    public int getColumnNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnNameState_41, null, 7868715723467659838L);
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
     * Returns an int, although setColumnType also has String overloads; the reply is unboxed from
     * Integer.
     */
    public int getColumnType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnType_42, null, -3082667837179232192L);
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
     * Integer reply unboxed with intValue().
     */
    public int getColumnTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getColumnTypeState_43, null, -7959801474369348869L);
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
     * Looked up on Measure. Returns an AssociationList and can rethrow MdException.
     */
    public com.ralnoro.metadata.remote.AssociationList getCubes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCubes_44, null, 8173044653157360239L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getCubes, with the flag boxed into slot 0.
     */
    public com.ralnoro.metadata.remote.AssociationList getCubes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCubes_45, new Object[] {Boolean.valueOf($param_0)}, 1613635120648752443L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getCustomAssociations; null argument array, AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_46, null, 8765355905318371939L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean-flag form; Boolean.valueOf(true) gives the cached Boolean.TRUE.
     */
    public com.ralnoro.metadata.remote.AssociationList getCustomAssociations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getCustomAssociations_47, new Object[] {Boolean.valueOf($param_0)}, 1264207317874745420L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply from MdObjectBase.
     */
    public java.lang.String getDesc()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDesc_48, null, 1984666277108958352L);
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
     * Maximum length as an Integer, unboxed.
     */
    public int getDescMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescMaxLength_49, null, 5467306474692023777L);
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
     * Integer state for the description, unboxed with intValue().
     */
    public int getDescState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescState_50, null, -9060511088702895929L);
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
     * Root member returning an AssociationList; MdException is declared and rethrown as is.
     */
    public com.ralnoro.metadata.remote.AssociationList getDocuments()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_51, null, 296380867538076543L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form: one boxed Boolean in the array.
     */
    public com.ralnoro.metadata.remote.AssociationList getDocuments(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_52, new Object[] {Boolean.valueOf($param_0)}, -8602162667243682858L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList reply; each call is a fresh round trip, and nothing is cached in the stub.
     */
    public com.ralnoro.metadata.remote.AssociationList getExtensions()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_53, null, -237097545220498130L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload with its own hash.
     */
    public com.ralnoro.metadata.remote.AssociationList getExtensions(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_54, new Object[] {Boolean.valueOf($param_0)}, 2866276455189107870L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getExternalIdentities; MdException passes through unwrapped.
     */
    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_55, null, -3245862713387310011L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One boxed Boolean argument.
     */
    public com.ralnoro.metadata.remote.AssociationList getExternalIdentities(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getExternalIdentities_56, new Object[] {Boolean.valueOf($param_0)}, -48479082393001572L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply; getFQIDState below is a separate call.
     */
    public java.lang.String getFQID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQID_57, null, 7982066021981849224L);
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
     * Integer reply unboxed.
     */
    public int getFQIDState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFQIDState_58, null, 4310757289800558360L);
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
     * PrimaryType member returning an AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoritesContainers_59, null, -4600545685109906847L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload; the flag is boxed before the call.
     */
    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getFavoritesContainers_60, new Object[] {Boolean.valueOf($param_0)}, -2637367210496166864L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList reply from the Root lookup.
     */
    public com.ralnoro.metadata.remote.AssociationList getGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_61, null, -9137244000565812692L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getGroups.
     */
    public com.ralnoro.metadata.remote.AssociationList getGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_62, new Object[] {Boolean.valueOf($param_0)}, 4741055441471359957L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply; null stays null through the cast.
     */
    public java.lang.String getId()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getId_63, null, -2624672516422252640L);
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
     * Integer state unboxed.
     */
    public int getIdState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdState_64, null, -4994937770117960840L);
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
     * AssociationList reply with the MdException handler in place.
     */
    public com.ralnoro.metadata.remote.AssociationList getImplementors()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_65, null, 2734496879660402324L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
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
            Object $result = ref.invoke(this, $method_getImplementors_66, new Object[] {Boolean.valueOf($param_0)}, 4152986565594012685L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns int rather than boolean; the reply is an Integer and the remote side defines its
     * values.
     */
    public int getIsHidden()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsHidden_67, null, -1565372264588571596L);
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
     * Integer reply unboxed.
     */
    public int getIsHiddenState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsHiddenState_68, null, 7507099885624868101L);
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
     * Measure member returning an int unboxed from Integer.
     */
    public int getIsStoredStatistic()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsStoredStatistic_69, null, -133797815388817536L);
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
     * Integer state for the IsStoredStatistic value.
     */
    public int getIsStoredStatisticState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsStoredStatisticState_70, null, -2622560990380362801L);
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
     * AssociationList reply; MdException declared and rethrown.
     */
    public com.ralnoro.metadata.remote.AssociationList getKeywords()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_71, null, -7695616116762336839L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form with one boxed Boolean.
     */
    public com.ralnoro.metadata.remote.AssociationList getKeywords(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_72, new Object[] {Boolean.valueOf($param_0)}, -4135038753647886728L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getLocalizedAttributes.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_73, null, -8026949031719892674L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getLocalizedAttributes.
     */
    public com.ralnoro.metadata.remote.AssociationList getLocalizedAttributes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getLocalizedAttributes_74, new Object[] {Boolean.valueOf($param_0)}, 8200158678785911908L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply; calling this does not lock anything on the client, since the stub only
     * forwards the call.
     */
    public java.lang.String getLockedBy()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_75, null, 5286113507560349541L);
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
     * Maximum length unboxed from Integer.
     */
    public int getLockedByMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByMaxLength_76, null, -2508989030361369839L);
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
     * Integer state unboxed.
     */
    public int getLockedByState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedByState_77, null, -4713146496877882887L);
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
     * Takes a String and returns an AssociationList. Unlike most association getters, its argument
     * is a String rather than a boolean.
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getMdObjectAssociation_78, new Object[] {$param_0}, -949566876170251421L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply, not a date object; any parsing is left to the caller.
     */
    public java.lang.String getMetadataCreated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreated_79, null, 937748237164910261L);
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
     * Integer state unboxed.
     */
    public int getMetadataCreatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_80, null, 4241877121733347313L);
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
     * String reply, fetched in its own round trip.
     */
    public java.lang.String getMetadataUpdated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_81, null, -2246041512531293767L);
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
     * Integer state unboxed.
     */
    public int getMetadataUpdatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_82, null, -8180682151175242569L);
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
     * String reply from the MdObjectBase lookup.
     */
    public java.lang.String getName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_83, null, 6317137956467216454L);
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
     * Maximum length unboxed from Integer.
     */
    public int getNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameMaxLength_84, null, 8682622800832896703L);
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
     * Integer state unboxed.
     */
    public int getNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameState_85, null, 3816273025498677832L);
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
     * AssociationList reply from Root.
     */
    public com.ralnoro.metadata.remote.AssociationList getNotes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_86, null, 8297067389425945312L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getNotes.
     */
    public com.ralnoro.metadata.remote.AssociationList getNotes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_87, new Object[] {Boolean.valueOf($param_0)}, 2736854202653967670L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an MdStore. If the remote value is exported, this is a stub for it; otherwise it is
     * a deserialized copy.
     */
    public com.ralnoro.metadata.remote.MdStore getObjectStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_88, null, 267330417291175339L);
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
     * Returns a single Dimension, unlike the AssociationList from getOwningDimensions. MdException
     * is declared.
     */
    public com.ralnoro.metadata.remote.Dimension getOwningDimension()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getOwningDimension_89, null, 3547555867742020086L);
            return ((com.ralnoro.metadata.remote.Dimension) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList form, no arguments.
     */
    public com.ralnoro.metadata.remote.AssociationList getOwningDimensions()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getOwningDimensions_90, null, -2284939843448830478L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getOwningDimensions.
     */
    public com.ralnoro.metadata.remote.AssociationList getOwningDimensions(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getOwningDimensions_91, new Object[] {Boolean.valueOf($param_0)}, -8064441203987809497L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Map reply, separate from getAssocs and getAssocsWA.
     */
    public java.util.Map getPopulatedAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPopulatedAssocs_92, null, 5708679723137466759L);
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
     * Vector reply; null passes the cast.
     */
    public java.util.Vector getPredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_93, null, 4850576326869181412L);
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
     * Returns one PropertyGroup; the plural getter follows.
     */
    public com.ralnoro.metadata.remote.PropertyGroup getPrimaryPropertyGroup()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_94, null, 5840122505373863471L);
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
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_95, null, -8758568368548346495L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getPrimaryPropertyGroups.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrimaryPropertyGroups(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_96, new Object[] {Boolean.valueOf($param_0)}, 3425329861205191556L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList reply; MdException rethrown unwrapped.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrompts()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_97, null, 2977876043593476591L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getPrompts.
     */
    public com.ralnoro.metadata.remote.AssociationList getPrompts(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_98, new Object[] {Boolean.valueOf($param_0)}, -7597143817538723649L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getProperties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_99, null, 8802974591754679306L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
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
            Object $result = ref.invoke(this, $method_getProperties_100, new Object[] {Boolean.valueOf($param_0)}, -8365999783289285000L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getPropertySets()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_101, null, -7300796067603529807L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getPropertySets.
     */
    public com.ralnoro.metadata.remote.AssociationList getPropertySets(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_102, new Object[] {Boolean.valueOf($param_0)}, 4164726756235574862L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PrimaryType String member.
     */
    public java.lang.String getPublicType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicType_103, null, 11771362013618783L);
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
     * Maximum length unboxed.
     */
    public int getPublicTypeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeMaxLength_104, null, 3862203232286857247L);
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
     * Integer state unboxed.
     */
    public int getPublicTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeState_105, null, -3166294789867298794L);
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
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_106, null, -1111645212667969028L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getReferencedObjects.
     */
    public com.ralnoro.metadata.remote.AssociationList getReferencedObjects(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_107, new Object[] {Boolean.valueOf($param_0)}, -4480670947255912665L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply from MdObjectBase.
     */
    public java.lang.String getRepositoryID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_108, null, -2386727345406880386L);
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
     * Vector reply; compare getPredAssociations, another Vector getter.
     */
    public java.util.Vector getRequiredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_109, null, 2389111145141389876L);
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
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_110, null, -8970634574261475514L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getResponsibleParties.
     */
    public com.ralnoro.metadata.remote.AssociationList getResponsibleParties(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_111, new Object[] {Boolean.valueOf($param_0)}, -3445136176728438667L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * LogicalColumn String member.
     */
    public java.lang.String getSASFormat()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASFormat_112, null, -5377302356515389036L);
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
     * Maximum length unboxed.
     */
    public int getSASFormatMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASFormatMaxLength_113, null, 1291081237593084014L);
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
     * Integer state unboxed.
     */
    public int getSASFormatState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASFormatState_114, null, -4371757904699869869L);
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
     * String reply, separate from getSASFormat.
     */
    public java.lang.String getSASInformat()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASInformat_115, null, -4158354790892018734L);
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
     * Maximum length unboxed.
     */
    public int getSASInformatMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASInformatMaxLength_116, null, 6590292906272837542L);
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
     * Integer state unboxed.
     */
    public int getSASInformatState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASInformatState_117, null, 695701554141193485L);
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
     * Feature member returning an AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceFeatureMaps()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceFeatureMaps_118, null, -8469494069215771402L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getSourceFeatureMaps.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceFeatureMaps(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceFeatureMaps_119, new Object[] {Boolean.valueOf($param_0)}, 4219797764464073080L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Root member returning an AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_120, null, 345339045862381116L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getSourceTransformations.
     */
    public com.ralnoro.metadata.remote.AssociationList getSourceTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_121, new Object[] {Boolean.valueOf($param_0)}, -6926247023319339990L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecSourceTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_122, null, -2497988634624877715L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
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
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_123, new Object[] {Boolean.valueOf($param_0)}, 7157194270349150620L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_124, null, -6562708785679542725L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getSpecTargetTransformations.
     */
    public com.ralnoro.metadata.remote.AssociationList getSpecTargetTransformations(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_125, new Object[] {Boolean.valueOf($param_0)}, -9023224194652565309L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Integer reply unboxed; the matching setState(int) appears near the end of the class.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_126, null, 905183520575560769L);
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
     * Measure String member.
     */
    public java.lang.String getStatistic()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getStatistic_127, null, 8155971885575369747L);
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
     * Maximum length unboxed.
     */
    public int getStatisticMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getStatisticMaxLength_128, null, 1184455786605117662L);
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
     * Integer state unboxed.
     */
    public int getStatisticState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getStatisticState_129, null, -8705577928112881367L);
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
     * Returns a single TSNamespace; MdException is declared.
     */
    public com.ralnoro.metadata.remote.TSNamespace getTSObjectNamespace()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespace_130, null, -5693276801966695187L);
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
     * AssociationList form, no arguments.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_131, null, 507186370993581277L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getTSObjectNamespaces.
     */
    public com.ralnoro.metadata.remote.AssociationList getTSObjectNamespaces(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTSObjectNamespaces_132, new Object[] {Boolean.valueOf($param_0)}, -1190729413024519083L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Feature member returning an AssociationList.
     */
    public com.ralnoro.metadata.remote.AssociationList getTargetFeatureMaps()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetFeatureMaps_133, null, 4409291411371302461L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getTargetFeatureMaps.
     */
    public com.ralnoro.metadata.remote.AssociationList getTargetFeatureMaps(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTargetFeatureMaps_134, new Object[] {Boolean.valueOf($param_0)}, 7552803020626758810L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList reply.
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
     * AssociationList reply.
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
     * Flag form of getTimestamps.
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
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getTrees()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrees_139, null, -4251793356379241339L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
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
            Object $result = ref.invoke(this, $method_getTrees_140, new Object[] {Boolean.valueOf($param_0)}, -2146587957662062782L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Measure String member.
     */
    public java.lang.String getUniqueName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUniqueName_141, null, 327309149811882291L);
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
     * Maximum length unboxed.
     */
    public int getUniqueNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUniqueNameMaxLength_142, null, 1600167347291132273L);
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
     * Integer state unboxed.
     */
    public int getUniqueNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUniqueNameState_143, null, -623251893820673440L);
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
     * String reply.
     */
    public java.lang.String getUnits()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUnits_144, null, 8112931092572503861L);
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
     * Maximum length unboxed.
     */
    public int getUnitsMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUnitsMaxLength_145, null, -1835415440810257970L);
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
     * Integer state unboxed.
     */
    public int getUnitsState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUnitsState_146, null, 3943570076739939220L);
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
     * No-argument form; the overload below adds a CMetadata.
     */
    public java.lang.String getUpdateSimpleSubstring()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_147, null, -5382590585776292488L);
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
     * Sends one CMetadata and returns a String; this form does not declare MdException.
     */
    public java.lang.String getUpdateSimpleSubstring(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_148, new Object[] {$param_0}, -7935024334085216345L);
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
     * Raw Map reply, fetched separately from getAttrs.
     */
    public java.util.Map getUpdatedAttrs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUpdatedAttrs_149, null, 4929451090321535401L);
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
     * The reply is a Double and is unboxed to a primitive double.
     */
    public double getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_150, null, 7326780439068382545L);
            // doubleValue() on a null reply would throw NullPointerException, which the first
            // handler rethrows.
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
     * Integer state unboxed.
     */
    public int getUsageVersionState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersionState_151, null, 1221137740855201342L);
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
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_152, null, -8154216748726284825L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getUsedByPrototypes.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsedByPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_153, new Object[] {Boolean.valueOf($param_0)}, 5930905608304282317L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single Root; MdException is declared and rethrown.
     */
    public com.ralnoro.metadata.remote.Root getUsingPrototype()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_154, null, 3463792662472534636L);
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
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_155, null, -7972765625589114792L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean overload of getUsingPrototypes.
     */
    public com.ralnoro.metadata.remote.AssociationList getUsingPrototypes(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototypes_156, new Object[] {Boolean.valueOf($param_0)}, -1877667851319488276L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList reply.
     */
    public com.ralnoro.metadata.remote.AssociationList getVariables()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_157, null, 4566401873853629077L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag form of getVariables.
     */
    public com.ralnoro.metadata.remote.AssociationList getVariables(boolean $param_0)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getVariables_158, new Object[] {Boolean.valueOf($param_0)}, -5142401086576771981L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to ArrayList, a concrete class. A List of any other class would fail the
     * cast with ClassCastException.
     */
    public java.util.ArrayList getViewList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getViewList_159, null, 654708622065309999L);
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
     * Measure member, void with no arguments; the reply is ignored.
     */
    public void initializePredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializePredObjects_160, null, -7563716478436807167L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; runs in its own round trip, separate from initializePredObjects.
     */
    public void initializeRequiredObjects()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_initializeRequiredObjects_161, null, -6660198038472955313L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String and unboxes the Boolean reply.
     */
    public boolean isAssociationRequired(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_162, new Object[] {$param_0}, 7574811914038952638L);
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
     * Boolean reply unboxed with booleanValue().
     */
    public boolean isCheckedOut()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_163, null, -5440802933091083448L);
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
     * Boolean reply; a separate call from isNewObject.
     */
    public boolean isChgMgtNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isChgMgtNewObject_164, null, -2181791341598126308L);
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
     * Boolean reply unboxed.
     */
    public boolean isFetched()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isFetched_165, null, -1121677424039111563L);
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
     * Boolean reply. Its result can differ from getLockedBy read in another call, since the two
     * are separate round trips.
     */
    public boolean isLocked()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isLocked_166, null, -2216507720426532093L);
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
     * Boolean reply from the MdObjectBase lookup.
     */
    public boolean isNewObject()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isNewObject_167, null, -6243098741926299522L);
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
     * Takes a String and unboxes the Boolean reply.
     */
    public boolean isPredAssociation(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_168, new Object[] {$param_0}, -996735587793880408L);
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
     * Despite the verb-like name, this returns a boolean unboxed from the reply.
     */
    public boolean objectModified()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_objectModified_169, null, -7418845200768882831L);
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
     * Counterpart of addElementToChangeList; sends the CMetadata as a one-element array.
     */
    public void removeElementFromChangeList(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_170, new Object[] {$param_0}, 3436379114847705039L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The listener must arrive in a form the remote side can match against the one it registered.
     * A new serialized copy may not be equal to what addMdObjectListener sent earlier.
     */
    public void removeMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeMdObjectListener_171, new Object[] {$param_0}, -3907450572701915580L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments.
     */
    public void resetObject()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetObject_172, null, 2824033697787272831L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int is boxed with Integer.valueOf: resetState(4) sends {Integer 4}.
     */
    public void resetState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetState_173, new Object[] {Integer.valueOf($param_0)}, 7792273717243236089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Plural form without arguments; null argument array.
     */
    public void resetStates()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_resetStates_174, null, 2589931561306668718L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the AssociationList alone. Unless it is remote, the remote side works on a copy.
     */
    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_175, new Object[] {$param_0}, 2799328365468699265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an int, boxed into slot 1: (list, 2) sends {list, Integer 2}.
     */
    public void setAccessControls(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAccessControls_176, new Object[] {$param_0, Integer.valueOf($param_1)}, -2944728643096627130L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map as an argument. Its entries must be serializable or remote, or marshalling
     * fails with a RemoteException.
     */
    public void setAttrs(java.util.Map $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAttrs_177, new Object[] {$param_0}, 3318790422543892628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setCMetadataType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCMetadataType_178, new Object[] {$param_0}, -3188403249584354052L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument, forwarded as is.
     */
    public void setChangeManagementTargetRepository(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeManagementTargetRepository_179, new Object[] {$param_0}, -8206388818105121339L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-only form; the next overload adds an int.
     */
    public void setChangeState(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_180, new Object[] {$param_0}, -4406033684402317133L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (String, int): setChangeState("s", 1) sends {"s", Integer 1}.
     */
    public void setChangeState(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeState_181, new Object[] {$param_0, Integer.valueOf($param_1)}, 2136018774369569659L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into a one-element array.
     */
    public void setChangeStateState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChangeStateState_182, new Object[] {Integer.valueOf($param_0)}, 3037674134586385715L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_183, new Object[] {$param_0}, 8527099567651590195L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setChanges(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChanges_184, new Object[] {$param_0, Integer.valueOf($param_1)}, -4930502819596512706L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed with Integer.valueOf.
     */
    public void setChgMgtExternalIdentityImportType(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_185, new Object[] {Integer.valueOf($param_0)}, -448680480502680556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Object must be serializable or remote. Otherwise RMI raises a MarshalException, a
     * RemoteException, before the remote method runs.
     */
    public void setClientSideOnlyObject(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setClientSideOnlyObject_186, new Object[] {$param_0}, -7329865292556427488L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (int) form: setColumnLength(8) sends {Integer 8}.
     */
    public void setColumnLength(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLength_187, new Object[] {Integer.valueOf($param_0)}, 5292051574384283582L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both ints boxed: (8, 1) sends {Integer 8, Integer 1}.
     */
    public void setColumnLength(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLength_188, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -8241363046255910044L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (String) form, forwarded unparsed; the stub does not convert it to an int.
     */
    public void setColumnLength(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLength_189, new Object[] {$param_0}, 1750332418097595358L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (String, int): the String goes as is and the int is boxed.
     */
    public void setColumnLength(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLength_190, new Object[] {$param_0, Integer.valueOf($param_1)}, 2620550931029711554L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setColumnLengthState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnLengthState_191, new Object[] {Integer.valueOf($param_0)}, -7173621413148348281L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setColumnName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnName_192, new Object[] {$param_0}, -5103939516105101230L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String plus a boxed int.
     */
    public void setColumnName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnName_193, new Object[] {$param_0, Integer.valueOf($param_1)}, -7263301163616175237L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setColumnNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnNameState_194, new Object[] {Integer.valueOf($param_0)}, -3057312019716545863L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (int) form of setColumnType.
     */
    public void setColumnType(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnType_195, new Object[] {Integer.valueOf($param_0)}, 688102137004230174L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both ints boxed in order.
     */
    public void setColumnType(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnType_196, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, 8933528020996312832L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (String) form, sent unparsed.
     */
    public void setColumnType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnType_197, new Object[] {$param_0}, 7705927331774452307L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String and boxed int.
     */
    public void setColumnType(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnType_198, new Object[] {$param_0, Integer.valueOf($param_1)}, -5703008074948364354L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setColumnTypeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setColumnTypeState_199, new Object[] {Integer.valueOf($param_0)}, 4233329507394813437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Measure member taking an AssociationList.
     */
    public void setCubes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCubes_200, new Object[] {$param_0}, 3241953884210372578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setCubes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCubes_201, new Object[] {$param_0, Integer.valueOf($param_1)}, -7040370511131048515L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_202, new Object[] {$param_0}, 5367098731942817284L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and boxed int.
     */
    public void setCustomAssociations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setCustomAssociations_203, new Object[] {$param_0, Integer.valueOf($param_1)}, -3551541144738198857L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setDesc(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_204, new Object[] {$param_0}, -3013828243797376349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String plus a boxed int.
     */
    public void setDesc(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDesc_205, new Object[] {$param_0, Integer.valueOf($param_1)}, 6544136976504361742L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setDescState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDescState_206, new Object[] {Integer.valueOf($param_0)}, 3109907915441790272L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_207, new Object[] {$param_0}, 6677760411537497174L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setDocuments(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_208, new Object[] {$param_0, Integer.valueOf($param_1)}, -5016085017728349809L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_209, new Object[] {$param_0}, 1532015093885500381L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and boxed int.
     */
    public void setExtensions(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_210, new Object[] {$param_0, Integer.valueOf($param_1)}, 4421827470422154886L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_211, new Object[] {$param_0}, -308164318440798674L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExternalIdentities_212, new Object[] {$param_0, Integer.valueOf($param_1)}, -5926511862932581278L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setFQID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_213, new Object[] {$param_0}, 6396939698352385628L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String and a boxed int.
     */
    public void setFQID(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQID_214, new Object[] {$param_0, Integer.valueOf($param_1)}, 8382677185149471612L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setFQIDState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFQIDState_215, new Object[] {Integer.valueOf($param_0)}, 2546730899328728058L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PrimaryType member taking an AssociationList.
     */
    public void setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFavoritesContainers_216, new Object[] {$param_0}, 793870749371210782L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFavoritesContainers_217, new Object[] {$param_0, Integer.valueOf($param_1)}, -3570813187593097054L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_218, new Object[] {$param_0}, -7511474543812283636L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_219, new Object[] {$param_0, Integer.valueOf($param_1)}, -2208703789821974401L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setId(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_220, new Object[] {$param_0}, 1849970576786029260L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String and a boxed int.
     */
    public void setId(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setId_221, new Object[] {$param_0, Integer.valueOf($param_1)}, 893631669378561486L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setIdState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIdState_222, new Object[] {Integer.valueOf($param_0)}, -579420811810356063L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_223, new Object[] {$param_0}, -5160194675038311421L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setImplementors_224, new Object[] {$param_0, Integer.valueOf($param_1)}, -2450604626828747214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (int) form: setIsHidden(1) sends {Integer 1}.
     */
    public void setIsHidden(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_225, new Object[] {Integer.valueOf($param_0)}, 2516073003574983622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two ints boxed in order.
     */
    public void setIsHidden(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_226, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -2182787635519739444L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (String) form, sent without conversion.
     */
    public void setIsHidden(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_227, new Object[] {$param_0}, 715373543434297256L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String plus a boxed int.
     */
    public void setIsHidden(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHidden_228, new Object[] {$param_0, Integer.valueOf($param_1)}, -5959705977696175206L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setIsHiddenState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsHiddenState_229, new Object[] {Integer.valueOf($param_0)}, -2893828285270467495L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (int) form of setIsStoredStatistic.
     */
    public void setIsStoredStatistic(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsStoredStatistic_230, new Object[] {Integer.valueOf($param_0)}, 8968891279376406083L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both ints boxed in declaration order.
     */
    public void setIsStoredStatistic(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsStoredStatistic_231, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, 2949324265677751669L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (String) form, sent unparsed.
     */
    public void setIsStoredStatistic(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsStoredStatistic_232, new Object[] {$param_0}, -5929587827334072088L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String and a boxed int.
     */
    public void setIsStoredStatistic(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsStoredStatistic_233, new Object[] {$param_0, Integer.valueOf($param_1)}, 1476226097553270217L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setIsStoredStatisticState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setIsStoredStatisticState_234, new Object[] {Integer.valueOf($param_0)}, -1537767313482441161L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_235, new Object[] {$param_0}, 7180085089808463514L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_236, new Object[] {$param_0, Integer.valueOf($param_1)}, 342490035656869793L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_237, new Object[] {$param_0}, -9205583862241442604L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_238, new Object[] {$param_0, Integer.valueOf($param_1)}, 6883451630008771710L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setLockedBy(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_239, new Object[] {$param_0}, 1710636636555670343L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String plus a boxed int.
     */
    public void setLockedBy(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedBy_240, new Object[] {$param_0, Integer.valueOf($param_1)}, -6749904415179095945L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setLockedByState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLockedByState_241, new Object[] {Integer.valueOf($param_0)}, 7995803699643248663L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an AssociationList; its getter counterpart, getMdObjectAssociation, takes a String
     * instead.
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_242, new Object[] {$param_0}, 2100632371983928124L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument, not a date object.
     */
    public void setMetadataCreated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_243, new Object[] {$param_0}, -4003249916051804578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String and a boxed int.
     */
    public void setMetadataCreated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreated_244, new Object[] {$param_0, Integer.valueOf($param_1)}, 1772433398526984148L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setMetadataCreatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_245, new Object[] {Integer.valueOf($param_0)}, -301080107281414592L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setMetadataUpdated(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_246, new Object[] {$param_0}, 2807225722906535807L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String plus a boxed int.
     */
    public void setMetadataUpdated(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdated_247, new Object[] {$param_0, Integer.valueOf($param_1)}, 6405714252253613342L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setMetadataUpdatedState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMetadataUpdatedState_248, new Object[] {Integer.valueOf($param_0)}, 5192706451433099556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_249, new Object[] {$param_0}, 1344297395548290975L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setName("m", 3) sends {"m", Integer 3}.
     */
    public void setName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_250, new Object[] {$param_0, Integer.valueOf($param_1)}, -2345526860782089268L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNameState_251, new Object[] {Integer.valueOf($param_0)}, 8108437519974794226L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_252, new Object[] {$param_0}, -8331453867381496697L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNotes_253, new Object[] {$param_0, Integer.valueOf($param_1)}, 7178016257753539703L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an MdStore. An exported store travels as a stub; any other store travels as a copy.
     */
    public void setObjectStore(com.ralnoro.metadata.remote.MdStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectStore_254, new Object[] {$param_0}, 3311404699003615018L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single Dimension; the plural form takes an AssociationList.
     */
    public void setOwningDimension(com.ralnoro.metadata.remote.Dimension $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setOwningDimension_255, new Object[] {$param_0}, 5326888334942845456L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setOwningDimensions(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setOwningDimensions_256, new Object[] {$param_0}, 425381592188581953L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setOwningDimensions(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setOwningDimensions_257, new Object[] {$param_0, Integer.valueOf($param_1)}, 3474534156382265600L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single PropertyGroup.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_258, new Object[] {$param_0}, 6262399857691529958L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_259, new Object[] {$param_0}, -1523979222235384L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroups_260, new Object[] {$param_0, Integer.valueOf($param_1)}, -7969954123176727055L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_261, new Object[] {$param_0}, 127493850247618367L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_262, new Object[] {$param_0, Integer.valueOf($param_1)}, -616163719627535265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_263, new Object[] {$param_0}, -362640874042490929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProperties_264, new Object[] {$param_0, Integer.valueOf($param_1)}, 1929560088065371716L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_265, new Object[] {$param_0}, -973330729192978523L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertySets_266, new Object[] {$param_0, Integer.valueOf($param_1)}, -570431686440174929L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setPublicType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicType_267, new Object[] {$param_0}, -6931760383219159169L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String plus a boxed int.
     */
    public void setPublicType(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicType_268, new Object[] {$param_0, Integer.valueOf($param_1)}, 8591830711516898293L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setPublicTypeState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPublicTypeState_269, new Object[] {Integer.valueOf($param_0)}, -3936369426376379119L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_270, new Object[] {$param_0}, 3997097640690964184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setReferencedObjects_271, new Object[] {$param_0, Integer.valueOf($param_1)}, 1398525058357064136L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_272, new Object[] {$param_0}, 8228168699108344318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setResponsibleParties_273, new Object[] {$param_0, Integer.valueOf($param_1)}, 4786476632099527070L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setSASFormat(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASFormat_274, new Object[] {$param_0}, 4364020492634547173L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String and a boxed int.
     */
    public void setSASFormat(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASFormat_275, new Object[] {$param_0, Integer.valueOf($param_1)}, 5186842714962522222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setSASFormatState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASFormatState_276, new Object[] {Integer.valueOf($param_0)}, 3846165336435448665L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setSASInformat(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASInformat_277, new Object[] {$param_0}, -2856411305780704883L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String plus a boxed int.
     */
    public void setSASInformat(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASInformat_278, new Object[] {$param_0, Integer.valueOf($param_1)}, 7576087952896595318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setSASInformatState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSASInformatState_279, new Object[] {Integer.valueOf($param_0)}, 5179745927828890982L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Feature member taking an AssociationList.
     */
    public void setSourceFeatureMaps(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceFeatureMaps_280, new Object[] {$param_0}, 7398244120928562272L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setSourceFeatureMaps(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceFeatureMaps_281, new Object[] {$param_0, Integer.valueOf($param_1)}, 953562306155481144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_282, new Object[] {$param_0}, -5625938866664238496L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSourceTransformations_283, new Object[] {$param_0, Integer.valueOf($param_1)}, 5232908569932378385L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_284, new Object[] {$param_0}, 2206749168248667158L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecSourceTransformations_285, new Object[] {$param_0, Integer.valueOf($param_1)}, -7162989283370880043L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_286, new Object[] {$param_0}, -2412451666050329640L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecTargetTransformations_287, new Object[] {$param_0, Integer.valueOf($param_1)}, -6209856875927644702L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0; pairs with getState above.
     */
    public void setState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setState_288, new Object[] {Integer.valueOf($param_0)}, -2106430383632207935L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setStatistic(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setStatistic_289, new Object[] {$param_0}, 6576826001838781742L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String and a boxed int.
     */
    public void setStatistic(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setStatistic_290, new Object[] {$param_0, Integer.valueOf($param_1)}, 4594397224340663605L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setStatisticState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setStatisticState_291, new Object[] {Integer.valueOf($param_0)}, 8534132992885638799L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one TSNamespace object.
     */
    public void setTSObjectNamespace(com.ralnoro.metadata.remote.TSNamespace $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespace_292, new Object[] {$param_0}, 983578332446910810L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_293, new Object[] {$param_0}, 7911190272084830858L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setTSObjectNamespaces(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTSObjectNamespaces_294, new Object[] {$param_0, Integer.valueOf($param_1)}, 2643187450635636824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Feature member taking an AssociationList.
     */
    public void setTargetFeatureMaps(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetFeatureMaps_295, new Object[] {$param_0}, -70159713981450265L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setTargetFeatureMaps(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetFeatureMaps_296, new Object[] {$param_0, Integer.valueOf($param_1)}, 1060100415979400088L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_297, new Object[] {$param_0}, -829066084718921747L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTargetTransformations_298, new Object[] {$param_0, Integer.valueOf($param_1)}, -4518509018734931376L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_299, new Object[] {$param_0}, 8899481250732996073L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setTimestamps(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTimestamps_300, new Object[] {$param_0, Integer.valueOf($param_1)}, 5600515864659724166L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_301, new Object[] {$param_0}, 3939132309945901008L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setTrees(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setTrees_302, new Object[] {$param_0, Integer.valueOf($param_1)}, 1798035985118520422L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setUniqueName(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUniqueName_303, new Object[] {$param_0}, 7031210215593689035L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String and a boxed int.
     */
    public void setUniqueName(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUniqueName_304, new Object[] {$param_0, Integer.valueOf($param_1)}, -5118609521521857262L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setUniqueNameState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUniqueNameState_305, new Object[] {Integer.valueOf($param_0)}, 953331755035375286L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument.
     */
    public void setUnits(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUnits_306, new Object[] {$param_0}, 7095082668271217079L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String plus a boxed int.
     */
    public void setUnits(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUnits_307, new Object[] {$param_0, Integer.valueOf($param_1)}, -8526524676314345008L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setUnitsState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUnitsState_308, new Object[] {Integer.valueOf($param_0)}, 607866905944647282L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The double is boxed with Double.valueOf: setUsageVersion(1.5) sends {Double 1.5}.
     */
    public void setUsageVersion(double $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_309, new Object[] {Double.valueOf($param_0)}, -9082102959162874544L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (double, int): (1.5, 2) sends {Double 1.5, Integer 2}.
     */
    public void setUsageVersion(double $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_310, new Object[] {Double.valueOf($param_0), Integer.valueOf($param_1)}, -5043798875789585364L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * (String) form, sent unparsed; the stub does not convert it to a double.
     */
    public void setUsageVersion(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_311, new Object[] {$param_0}, 6522391620668245443L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String plus a boxed int.
     */
    public void setUsageVersion(java.lang.String $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersion_312, new Object[] {$param_0, Integer.valueOf($param_1)}, -8691607844179409681L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Int boxed into slot 0.
     */
    public void setUsageVersionState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsageVersionState_313, new Object[] {Integer.valueOf($param_0)}, 6056920294497151972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_314, new Object[] {$param_0}, -1841587141266504866L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsedByPrototypes_315, new Object[] {$param_0, Integer.valueOf($param_1)}, 7531322556417343930L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single Root. An exported Root travels as a stub, so this stub could itself be passed
     * here.
     */
    public void setUsingPrototype(com.ralnoro.metadata.remote.Root $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_316, new Object[] {$param_0}, 7506354518327644790L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_317, new Object[] {$param_0}, 6499620226238016207L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList plus a boxed int.
     */
    public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototypes_318, new Object[] {$param_0, Integer.valueOf($param_1)}, 5243296524409032258L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList-only form.
     */
    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_319, new Object[] {$param_0}, 2419194350124140936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AssociationList and a boxed int.
     */
    public void setVariables(com.ralnoro.metadata.remote.AssociationList $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVariables_320, new Object[] {$param_0, Integer.valueOf($param_1)}, 5889458433559093717L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; the stub updates nothing locally.
     */
    public void touch()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_touch_321, null, 4893357934183611758L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two Strings in declaration order as elements 0 and 1. Nothing here would catch a caller
     * swapping them.
     */
    public void updateAssnsIds(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateAssnsIds_322, new Object[] {$param_0, $param_1}, -8346207150197553099L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void and argument-free, yet it declares MdException, so it is the one void method with the
     * extra MdException handler.
     */
    public void updateMetadataAll()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateMetadataAll_323, null, -1876142820724600706L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // Rethrows the remote MdException unwrapped, just as the value-returning methods do.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
