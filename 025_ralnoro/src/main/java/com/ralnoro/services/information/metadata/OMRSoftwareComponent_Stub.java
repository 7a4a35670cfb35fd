/*
 * Client-side proxy that forwards each call on a software-component metadata object to a remote
 * object through a java.rmi RemoteRef. The static initializer resolves one reflective Method per
 * remote operation from the declaring interface, loading and caching the needed Class objects
 * through the class$ helper. Each public method then passes its cached Method, its arguments boxed
 * into an Object array (or null when there are none) and a fixed 64-bit hash to ref.invoke, and
 * casts or unboxes the reply. Runtime and remote exceptions, and ServiceException where the
 * signature declares it, pass through unchanged; any other checked exception is wrapped in
 * UnexpectedException. The only instance state is the RemoteRef handed to the constructor and
 * stored by the RemoteStub superclass.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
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
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Declared final and typed by three public interfaces, so callers hold it as
 * SoftwareComponentInterface, PublicObjectInterface or MetadataInterface and never see the class
 * itself. The RemoteStub superclass supplies the protected ref field that the forwarding methods
 * below use. The java.rmi.Remote marker tells the RMI runtime that a stub passed as an argument or
 * result goes by reference, not as a copy of some local state.
 */
public final class OMRSoftwareComponent_Stub extends java.rmi.server.RemoteStub implements SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, java.rmi.Remote {
    /**
     * Reflective handles, one per remote operation, assigned once by the static initializer and
     * only read afterwards. They are static because a Method describes an interface member rather
     * than a particular remote object, so all stub instances share them. The numeric suffix keeps
     * overloads apart: each overload has its own handle and its own hash in the matching
     * forwarding method, and mixing them up would send one signature's arguments under another
     * signature's identity.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addDeployedComponent_4;
    private static java.lang.reflect.Method $method_addDocument_5;
    private static java.lang.reflect.Method $method_addExtension_6;
    private static java.lang.reflect.Method $method_addGroup_7;
    private static java.lang.reflect.Method $method_addImplementor_8;
    private static java.lang.reflect.Method $method_addKeyword_9;
    /**
     * First of two addObjectProperty handles; this one is resolved with a single PropertyInterface
     * parameter.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_10;
    /**
     * Second addObjectProperty handle, resolved with four String parameters. It must stay separate
     * from the PropertyInterface overload above because the remote side tells the two apart by the
     * hash sent with each call, not by the argument count.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_11;
    private static java.lang.reflect.Method $method_addPermissions_12;
    private static java.lang.reflect.Method $method_addProcessorInterface_13;
    private static java.lang.reflect.Method $method_addPrompt_14;
    private static java.lang.reflect.Method $method_addPropertyGroup_15;
    private static java.lang.reflect.Method $method_addPropertySet_16;
    private static java.lang.reflect.Method $method_addRemark_17;
    private static java.lang.reflect.Method $method_addResponsibleParty_18;
    private static java.lang.reflect.Method $method_addSoftwareGroup_19;
    private static java.lang.reflect.Method $method_addSoftwareTree_20;
    private static java.lang.reflect.Method $method_addTransactionListener_21;
    private static java.lang.reflect.Method $method_addUsedByPrototype_22;
    private static java.lang.reflect.Method $method_checkin_23;
    private static java.lang.reflect.Method $method_checkout_24;
    private static java.lang.reflect.Method $method_commit_25;
    private static java.lang.reflect.Method $method_copyTo_26;
    private static java.lang.reflect.Method $method_countAssociatedObjects_27;
    private static java.lang.reflect.Method $method_delete_28;
    private static java.lang.reflect.Method $method_deleteAttribute_29;
    private static java.lang.reflect.Method $method_deleteAttributes_30;
    private static java.lang.reflect.Method $method_destroy_31;
    private static java.lang.reflect.Method $method_getAccessControls_32;
    private static java.lang.reflect.Method $method_getAttribute_33;
    private static java.lang.reflect.Method $method_getAttributes_34;
    private static java.lang.reflect.Method $method_getClassIdentifier_35;
    private static java.lang.reflect.Method $method_getContainer_36;
    private static java.lang.reflect.Method $method_getCreateDate_37;
    private static java.lang.reflect.Method $method_getDependentComponents_38;
    private static java.lang.reflect.Method $method_getDependsOnComponents_39;
    private static java.lang.reflect.Method $method_getDeployedComponents_40;
    private static java.lang.reflect.Method $method_getDescription_41;
    private static java.lang.reflect.Method $method_getDocuments_42;
    private static java.lang.reflect.Method $method_getEntityKey_43;
    private static java.lang.reflect.Method $method_getEntityURL_44;
    private static java.lang.reflect.Method $method_getExtensions_45;
    private static java.lang.reflect.Method $method_getGUID_46;
    private static java.lang.reflect.Method $method_getGroups_47;
    private static java.lang.reflect.Method $method_getIdentifier_48;
    private static java.lang.reflect.Method $method_getIdentities_49;
    private static java.lang.reflect.Method $method_getImplementors_50;
    private static java.lang.reflect.Method $method_getKeywords_51;
    private static java.lang.reflect.Method $method_getLockedBy_52;
    private static java.lang.reflect.Method $method_getMajor_53;
    private static java.lang.reflect.Method $method_getMinor_54;
    private static java.lang.reflect.Method $method_getModifyDate_55;
    private static java.lang.reflect.Method $method_getName_56;
    private static java.lang.reflect.Method $method_getObjectProperties_57;
    private static java.lang.reflect.Method $method_getObjectURI_58;
    private static java.lang.reflect.Method $method_getParent_59;
    private static java.lang.reflect.Method $method_getParentPath_60;
    private static java.lang.reflect.Method $method_getParents_61;
    private static java.lang.reflect.Method $method_getPath_62;
    /**
     * getPathUrl with no parameters; the next field holds the one-String overload, and each
     * carries its own hash in its forwarding method.
     */
    private static java.lang.reflect.Method $method_getPathUrl_63;
    /**
     * getPathUrl(String) overload; kept apart from the zero-argument form above so the remote side
     * dispatches to the right one.
     */
    private static java.lang.reflect.Method $method_getPathUrl_64;
    private static java.lang.reflect.Method $method_getPaths_65;
    private static java.lang.reflect.Method $method_getPermission_66;
    /**
     * getPermissions(IdentityInterface) overload; the next field is the two-parameter form that
     * adds a String array.
     */
    private static java.lang.reflect.Method $method_getPermissions_67;
    /**
     * getPermissions(IdentityInterface, String[]) overload; its lookup loads the String array
     * class by its binary name instead of through the plain String cache.
     */
    private static java.lang.reflect.Method $method_getPermissions_68;
    private static java.lang.reflect.Method $method_getPlatform_69;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_70;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_71;
    private static java.lang.reflect.Method $method_getProcessorInterface_72;
    private static java.lang.reflect.Method $method_getProductIdentifier_73;
    private static java.lang.reflect.Method $method_getProductName_74;
    private static java.lang.reflect.Method $method_getPrompt_75;
    private static java.lang.reflect.Method $method_getPrompts_76;
    private static java.lang.reflect.Method $method_getPropertyBag_77;
    private static java.lang.reflect.Method $method_getPropertyGroups_78;
    private static java.lang.reflect.Method $method_getPropertySets_79;
    private static java.lang.reflect.Method $method_getRemarksList_80;
    private static java.lang.reflect.Method $method_getReposId_81;
    private static java.lang.reflect.Method $method_getReposKey_82;
    private static java.lang.reflect.Method $method_getRepository_83;
    private static java.lang.reflect.Method $method_getRepositoryEntity_84;
    private static java.lang.reflect.Method $method_getRepositoryName_85;
    private static java.lang.reflect.Method $method_getResponsibleParties_86;
    private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_87;
    private static java.lang.reflect.Method $method_getSoftwareGroups_88;
    private static java.lang.reflect.Method $method_getSoftwareTrees_89;
    private static java.lang.reflect.Method $method_getSoftwareVersion_90;
    private static java.lang.reflect.Method $method_getSpecVendor_91;
    private static java.lang.reflect.Method $method_getSpecVersion_92;
    private static java.lang.reflect.Method $method_getState_93;
    private static java.lang.reflect.Method $method_getTrackingId_94;
    private static java.lang.reflect.Method $method_getType_95;
    private static java.lang.reflect.Method $method_getTypeDescriptor_96;
    private static java.lang.reflect.Method $method_getUsageVersion_97;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_98;
    private static java.lang.reflect.Method $method_getUsingPrototype_99;
    private static java.lang.reflect.Method $method_getVendor_100;
    private static java.lang.reflect.Method $method_getVendorIdentifier_101;
    private static java.lang.reflect.Method $method_getVersion_102;
    private static java.lang.reflect.Method $method_isAuthorized_103;
    private static java.lang.reflect.Method $method_isCompatible_104;
    private static java.lang.reflect.Method $method_isDeleted_105;
    private static java.lang.reflect.Method $method_isDestroyed_106;
    private static java.lang.reflect.Method $method_isLoggingEnabled_107;
    private static java.lang.reflect.Method $method_isObjectAlive_108;
    private static java.lang.reflect.Method $method_isReadCompatible_109;
    private static java.lang.reflect.Method $method_logMessage_110;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_111;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_112;
    private static java.lang.reflect.Method $method_moveTo_113;
    private static java.lang.reflect.Method $method_newServiceObject_114;
    private static java.lang.reflect.Method $method_refresh_115;
    private static java.lang.reflect.Method $method_removeAccessControl_116;
    private static java.lang.reflect.Method $method_removeDeployedComponent_117;
    private static java.lang.reflect.Method $method_removeDocument_118;
    private static java.lang.reflect.Method $method_removeExtension_119;
    private static java.lang.reflect.Method $method_removeGroup_120;
    private static java.lang.reflect.Method $method_removeImplementor_121;
    private static java.lang.reflect.Method $method_removeKeyword_122;
    private static java.lang.reflect.Method $method_removeObjectProperty_123;
    private static java.lang.reflect.Method $method_removePermissions_124;
    private static java.lang.reflect.Method $method_removePrompt_125;
    private static java.lang.reflect.Method $method_removePropertyGroup_126;
    private static java.lang.reflect.Method $method_removePropertySet_127;
    private static java.lang.reflect.Method $method_removeResponsibleParty_128;
    private static java.lang.reflect.Method $method_removeSoftwareGroup_129;
    private static java.lang.reflect.Method $method_removeSoftwareTree_130;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_131;
    private static java.lang.reflect.Method $method_rollback_132;
    private static java.lang.reflect.Method $method_setAttribute_133;
    private static java.lang.reflect.Method $method_setAttributes_134;
    private static java.lang.reflect.Method $method_setClassIdentifier_135;
    private static java.lang.reflect.Method $method_setDeleted_136;
    private static java.lang.reflect.Method $method_setDeployedComponents_137;
    private static java.lang.reflect.Method $method_setDescription_138;
    /**
     * Same java.lang.reflect.Method type as the fields above, written through the import instead
     * of fully qualified; the two spellings produce identical fields.
     */
    private static Method $method_setDocuments_139;
    private static Method $method_setExtensions_140;
    private static Method $method_setGUID_141;
    private static Method $method_setGroups_142;
    private static Method $method_setKeywords_143;
    private static Method $method_setMajor_144;
    private static Method $method_setMinor_145;
    private static Method $method_setName_146;
    private static Method $method_setObjectProperties_147;
    private static Method $method_setPermission_148;
    private static Method $method_setPlatform_149;
    private static Method $method_setPrimaryPropertyGroup_150;
    private static Method $method_setProductIdentifier_151;
    private static Method $method_setProductName_152;
    private static Method $method_setPrompt_153;
    private static Method $method_setPrompts_154;
    private static Method $method_setPropertyGroups_155;
    private static Method $method_setRemarksList_156;
    private static Method $method_setRepository_157;
    private static Method $method_setSoftwareComponentAttributes_158;
    private static Method $method_setSoftwareGroups_159;
    private static Method $method_setSoftwareTrees_160;
    private static Method $method_setSoftwareVersion_161;
    private static Method $method_setSpecVendor_162;
    private static Method $method_setSpecVersion_163;
    private static Method $method_setUsingPrototype_164;
    private static Method $method_setVendor_165;
    private static Method $method_setVendorIdentifier_166;
    private static Method $method_startTransaction_167;
    private static Method $method_toByteArray_168;
    private static Method $method_transactionEvent_169;
    private static Method $method_uncheckout_170;
    private static Method $method_update_171;
    private static Method $method_updateFromBag_172;
    private static Method $method_version_173;

    // Class objects cached by the method lookups of the static initializer.
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Each cache stays null until class$ first loads its type, after which the conditional
     * expressions in the static initializer reuse it, so each type name goes through Class.forName
     * at most once however many lookups name it.
     */
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$ServerInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentAttributes;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * The most used cache: the first lookup that needs String loads it, and every later String
     * parameter in the initializer reads it from here.
     */
    static Class class$java$lang$String;
    static Class class$java$lang$Throwable;
    static Class class$java$util$List;
    static Class class$java$util$Map;

    // Class objects cached by the method lookups of the static initializer.
    static Class array$Ljava$lang$String;

    static {
        // Runs once, when the class is initialized and before any instance can forward a call, so
        // a Method field is only read while null if initialization itself failed. Each lookup uses
        // Class.getMethod with the exact parameter types of the interface signature; a wrong or
        // missing type makes getMethod throw NoSuchMethodException, which the catch at the end
        // turns into an Error.
        try {
            // The conditional expression loads MetadataInterface through class$ on first use and
            // stores it in its cache field, and later lookups take the cached Class directly.
            // getMethod with no parameter types matches only the zero-argument add, which the add
            // forwarding method later passes to ref.invoke.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("add");
            
            // The parameter type comes through the same load-or-reuse pattern as the target
            // interface; getMethod matches on the parameter types in order, so this finds the
            // addAccessControl that takes exactly one AccessControlEntryInterface.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addAccessControl", (class$com$sas$services$information$metadata$AccessControlEntryInterface == null ? (class$com$sas$services$information$metadata$AccessControlEntryInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : class$com$sas$services$information$metadata$AccessControlEntryInterface));
            
            // The first lookup that needs String, so this is where the String cache is filled;
            // both parameter slots then see the same Class, and the match is addAttribute(String,
            // String).
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addAttribute", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            // Resolved with java.util.Map as the parameter type, so the matched signature takes
            // the interface Map, not any concrete map class.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addAttributes", (class$java$util$Map == null ? (class$java$util$Map = OMRSoftwareComponent_Stub.class$("java.util.Map")) : class$java$util$Map));
            
            // Resolved on SoftwareComponentInterface rather than MetadataInterface. getMethod
            // finds public methods declared on that interface or on the interfaces it extends, so
            // the declaring interface named here has to be one where
            // addDeployedComponent(ServerInterface) is reachable.
            $method_addDeployedComponent_4 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("addDeployedComponent", (class$com$sas$services$information$metadata$ServerInterface == null ? (class$com$sas$services$information$metadata$ServerInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.ServerInterface")) : class$com$sas$services$information$metadata$ServerInterface));
            
            $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addDocument", (class$com$sas$services$information$metadata$DocumentInterface == null ? (class$com$sas$services$information$metadata$DocumentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.DocumentInterface")) : class$com$sas$services$information$metadata$DocumentInterface));
            
            // Three String slots in order; getMethod compares the whole parameter list, so the
            // lookup finds only the three-argument addExtension.
            $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addExtension", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addGroup", (class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$sas$services$information$metadata$GroupInterface));
            
            $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addImplementor", (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface));
            
            $method_addKeyword_9 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addKeyword", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addObjectProperty", (class$com$sas$services$information$metadata$PropertyInterface == null ? (class$com$sas$services$information$metadata$PropertyInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.PropertyInterface")) : class$com$sas$services$information$metadata$PropertyInterface));
            
            // Four String slots select the four-argument overload; the same name with a
            // PropertyInterface parameter was resolved into the previous field, and getMethod
            // never confuses the two because the parameter lists differ.
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addObjectProperty", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            // Both parameters are java.util.List, loaded once on the first slot and reused on the
            // second; the matched signature is addPermissions(List, List).
            $method_addPermissions_12 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addPermissions", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List), (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            // Resolved on PublicObjectInterface, the third of the implemented interfaces; the
            // parameters are a String followed by ProcessorInterface, in that order.
            $method_addProcessorInterface_13 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("addProcessorInterface", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$com$sas$services$information$publicobject$ProcessorInterface == null ? (class$com$sas$services$information$publicobject$ProcessorInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) : class$com$sas$services$information$publicobject$ProcessorInterface));
            
            $method_addPrompt_14 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addPrompt", (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface));
            
            // addPropertyGroup is looked up on SoftwareComponentInterface, while
            // setPrimaryPropertyGroup further down is looked up on MetadataInterface with the same
            // parameter type.
            $method_addPropertyGroup_15 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("addPropertyGroup", (class$com$sas$services$information$metadata$PropertyGroupInterface == null ? (class$com$sas$services$information$metadata$PropertyGroupInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) : class$com$sas$services$information$metadata$PropertyGroupInterface));
            
            $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addPropertySet", (class$com$sas$services$information$metadata$PropertySetInterface == null ? (class$com$sas$services$information$metadata$PropertySetInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.PropertySetInterface")) : class$com$sas$services$information$metadata$PropertySetInterface));
            
            $method_addRemark_17 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addRemark", (class$com$sas$services$information$metadata$RemarksInterface == null ? (class$com$sas$services$information$metadata$RemarksInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.RemarksInterface")) : class$com$sas$services$information$metadata$RemarksInterface));
            
            $method_addResponsibleParty_18 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addResponsibleParty", (class$com$sas$services$information$publicobject$Responsibility == null ? (class$com$sas$services$information$publicobject$Responsibility = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.Responsibility")) : class$com$sas$services$information$publicobject$Responsibility));
            
            $method_addSoftwareGroup_19 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("addSoftwareGroup", (class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$sas$services$information$metadata$GroupInterface));
            
            $method_addSoftwareTree_20 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("addSoftwareTree", (class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$sas$services$information$metadata$FolderInterface));
            
            // MetadataInterface appears both as the lookup target and as the parameter type; the
            // one cached Class serves both roles.
            $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addTransactionListener", (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface));
            
            $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addUsedByPrototype", (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface));
            
            $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("checkin");
            
            $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("checkout");
            
            $method_commit_25 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("commit");
            
            // Two parameters of different kinds, FolderInterface then String; the forwarding
            // copyTo packs its arguments in this same order.
            $method_copyTo_26 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("copyTo", (class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$sas$services$information$metadata$FolderInterface), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_countAssociatedObjects_27 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("countAssociatedObjects", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_delete_28 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("delete");
            
            $method_deleteAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("deleteAttribute", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_deleteAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("deleteAttributes", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_destroy_31 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("destroy");
            
            $method_getAccessControls_32 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAccessControls");
            
            $method_getAttribute_33 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAttribute", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_getAttributes_34 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAttributes");
            
            // A zero-argument lookup on SoftwareComponentInterface; getMethod with no parameter
            // types returns only the no-argument getClassIdentifier.
            $method_getClassIdentifier_35 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getClassIdentifier");
            
            $method_getContainer_36 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getContainer");
            
            $method_getCreateDate_37 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getCreateDate");
            
            $method_getDependentComponents_38 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getDependentComponents");
            
            $method_getDependsOnComponents_39 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getDependsOnComponents");
            
            $method_getDeployedComponents_40 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getDeployedComponents");
            
            $method_getDescription_41 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getDescription");
            
            $method_getDocuments_42 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getDocuments");
            
            $method_getEntityKey_43 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getEntityKey");
            
            $method_getEntityURL_44 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getEntityURL");
            
            $method_getExtensions_45 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getExtensions");
            
            $method_getGUID_46 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getGUID");
            
            $method_getGroups_47 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getGroups");
            
            $method_getIdentifier_48 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getIdentifier");
            
            $method_getIdentities_49 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getIdentities");
            
            $method_getImplementors_50 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getImplementors");
            
            $method_getKeywords_51 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getKeywords");
            
            $method_getLockedBy_52 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getLockedBy");
            
            $method_getMajor_53 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getMajor");
            
            $method_getMinor_54 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getMinor");
            
            $method_getModifyDate_55 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getModifyDate");
            
            $method_getName_56 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getName");
            
            $method_getObjectProperties_57 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getObjectProperties");
            
            $method_getObjectURI_58 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getObjectURI");
            
            $method_getParent_59 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParent");
            
            $method_getParentPath_60 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParentPath", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_getParents_61 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParents");
            
            $method_getPath_62 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPath", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            // Zero-argument getPathUrl; the next statement resolves the String overload into a
            // separate field.
            $method_getPathUrl_63 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPathUrl");
            
            // Same name as the previous lookup but with one String parameter, so getMethod returns
            // a different Method object.
            $method_getPathUrl_64 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPathUrl", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_getPaths_65 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPaths", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            // Two parameters from different packages, IdentityInterface and the security
            // PermissionInterface, each with its own cache field.
            $method_getPermission_66 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPermission", (class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface), (class$com$sas$services$security$PermissionInterface == null ? (class$com$sas$services$security$PermissionInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.security.PermissionInterface")) : class$com$sas$services$security$PermissionInterface));
            
            $method_getPermissions_67 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPermissions", (class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface));
            
            // The name "[Ljava.lang.String;" is the JVM binary name of String[], which
            // Class.forName accepts, so the lookup matches getPermissions(IdentityInterface,
            // String[]) and not the one-parameter overload just above.
            $method_getPermissions_68 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPermissions", (class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface), (array$Ljava$lang$String == null ? (array$Ljava$lang$String = OMRSoftwareComponent_Stub.class$("[Ljava.lang.String;")) : array$Ljava$lang$String));
            
            $method_getPlatform_69 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getPlatform");
            
            $method_getPreviousVersionNames_70 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPreviousVersionNames");
            
            $method_getPrimaryPropertyGroup_71 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrimaryPropertyGroup");
            
            $method_getProcessorInterface_72 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getProcessorInterface", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_getProductIdentifier_73 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getProductIdentifier");
            
            $method_getProductName_74 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getProductName");
            
            $method_getPrompt_75 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrompt");
            
            $method_getPrompts_76 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrompts");
            
            $method_getPropertyBag_77 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPropertyBag");
            
            $method_getPropertyGroups_78 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getPropertyGroups");
            
            $method_getPropertySets_79 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPropertySets");
            
            $method_getRemarksList_80 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRemarksList");
            
            $method_getReposId_81 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getReposId");
            
            $method_getReposKey_82 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getReposKey");
            
            $method_getRepository_83 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRepository");
            
            $method_getRepositoryEntity_84 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRepositoryEntity");
            
            $method_getRepositoryName_85 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRepositoryName");
            
            $method_getResponsibleParties_86 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getResponsibleParties");
            
            $method_getSoftwareComponentAttributes_87 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareComponentAttributes");
            
            $method_getSoftwareGroups_88 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareGroups");
            
            $method_getSoftwareTrees_89 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareTrees");
            
            $method_getSoftwareVersion_90 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSoftwareVersion");
            
            $method_getSpecVendor_91 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSpecVendor");
            
            $method_getSpecVersion_92 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getSpecVersion");
            
            $method_getState_93 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getState");
            
            $method_getTrackingId_94 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getTrackingId");
            
            $method_getType_95 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getType");
            
            $method_getTypeDescriptor_96 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getTypeDescriptor");
            
            $method_getUsageVersion_97 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsageVersion");
            
            $method_getUsedByPrototypes_98 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsedByPrototypes");
            
            $method_getUsingPrototype_99 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsingPrototype");
            
            $method_getVendor_100 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getVendor");
            
            $method_getVendorIdentifier_101 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("getVendorIdentifier");
            
            $method_getVersion_102 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getVersion", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_isAuthorized_103 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isAuthorized", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_isCompatible_104 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isCompatible");
            
            $method_isDeleted_105 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isDeleted");
            
            $method_isDestroyed_106 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isDestroyed");
            
            // Integer.TYPE is the Class for primitive int and needs no loading; using
            // Integer.class here would look for a boxed parameter and throw NoSuchMethodException.
            $method_isLoggingEnabled_107 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isLoggingEnabled", Integer.TYPE, (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_isObjectAlive_108 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isObjectAlive");
            
            $method_isReadCompatible_109 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isReadCompatible");
            
            // Primitive int followed by two Strings and a Throwable; the forwarding logMessage
            // boxes the int into an Integer when it builds its argument array.
            $method_logMessage_110 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("logMessage", Integer.TYPE, (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$Throwable == null ? (class$java$lang$Throwable = OMRSoftwareComponent_Stub.class$("java.lang.Throwable")) : class$java$lang$Throwable));
            
            // The int slot again uses Integer.TYPE; the same parameter list appears on
            // mapUrlToFilesystem in the next statement, and the two are told apart only by name.
            $method_mapNameToFilesystem_111 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("mapNameToFilesystem", Integer.TYPE, (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_mapUrlToFilesystem_112 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("mapUrlToFilesystem", Integer.TYPE, (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_moveTo_113 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("moveTo", (class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$sas$services$information$metadata$FolderInterface));
            
            $method_newServiceObject_114 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("newServiceObject");
            
            $method_refresh_115 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("refresh");
            
            $method_removeAccessControl_116 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeAccessControl", (class$com$sas$services$information$metadata$AccessControlEntryInterface == null ? (class$com$sas$services$information$metadata$AccessControlEntryInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : class$com$sas$services$information$metadata$AccessControlEntryInterface));
            
            $method_removeDeployedComponent_117 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("removeDeployedComponent", (class$com$sas$services$information$metadata$ServerInterface == null ? (class$com$sas$services$information$metadata$ServerInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.ServerInterface")) : class$com$sas$services$information$metadata$ServerInterface));
            
            $method_removeDocument_118 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeDocument", (class$com$sas$services$information$metadata$DocumentInterface == null ? (class$com$sas$services$information$metadata$DocumentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.DocumentInterface")) : class$com$sas$services$information$metadata$DocumentInterface));
            
            $method_removeExtension_119 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeExtension", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_removeGroup_120 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeGroup", (class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$sas$services$information$metadata$GroupInterface));
            
            $method_removeImplementor_121 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeImplementor", (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface));
            
            $method_removeKeyword_122 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeKeyword", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_removeObjectProperty_123 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeObjectProperty", (class$com$sas$services$information$metadata$PropertyInterface == null ? (class$com$sas$services$information$metadata$PropertyInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.PropertyInterface")) : class$com$sas$services$information$metadata$PropertyInterface));
            
            $method_removePermissions_124 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removePermissions", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List), (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_removePrompt_125 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removePrompt", (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface));
            
            $method_removePropertyGroup_126 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("removePropertyGroup", (class$com$sas$services$information$metadata$PropertyGroupInterface == null ? (class$com$sas$services$information$metadata$PropertyGroupInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) : class$com$sas$services$information$metadata$PropertyGroupInterface));
            
            $method_removePropertySet_127 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removePropertySet", (class$com$sas$services$information$metadata$PropertySetInterface == null ? (class$com$sas$services$information$metadata$PropertySetInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.PropertySetInterface")) : class$com$sas$services$information$metadata$PropertySetInterface));
            
            $method_removeResponsibleParty_128 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeResponsibleParty", (class$com$sas$services$information$publicobject$Responsibility == null ? (class$com$sas$services$information$publicobject$Responsibility = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.publicobject.Responsibility")) : class$com$sas$services$information$publicobject$Responsibility));
            
            $method_removeSoftwareGroup_129 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("removeSoftwareGroup", (class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$sas$services$information$metadata$GroupInterface));
            
            $method_removeSoftwareTree_130 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("removeSoftwareTree", (class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$sas$services$information$metadata$FolderInterface));
            
            $method_removeUsedByPrototype_131 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeUsedByPrototype", (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface));
            
            $method_rollback_132 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("rollback");
            
            $method_setAttribute_133 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setAttribute", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setAttributes_134 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setAttributes", (class$java$util$Map == null ? (class$java$util$Map = OMRSoftwareComponent_Stub.class$("java.util.Map")) : class$java$util$Map));
            
            $method_setClassIdentifier_135 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setClassIdentifier", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setDeleted_136 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDeleted");
            
            $method_setDeployedComponents_137 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setDeployedComponents", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_setDescription_138 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDescription", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setDocuments_139 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDocuments", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_setExtensions_140 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setExtensions", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_setGUID_141 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setGUID", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setGroups_142 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setGroups", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_setKeywords_143 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setKeywords", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            // setMajor takes primitive int, hence Integer.TYPE; setMinor below is resolved the
            // same way.
            $method_setMajor_144 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setMajor", Integer.TYPE);
            
            $method_setMinor_145 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setMinor", Integer.TYPE);
            
            $method_setName_146 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setName", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setObjectProperties_147 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setObjectProperties", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_setPermission_148 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPermission", (class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface), (class$com$sas$services$security$PermissionInterface == null ? (class$com$sas$services$security$PermissionInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.security.PermissionInterface")) : class$com$sas$services$security$PermissionInterface));
            
            $method_setPlatform_149 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setPlatform", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setPrimaryPropertyGroup_150 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPrimaryPropertyGroup", (class$com$sas$services$information$metadata$PropertyGroupInterface == null ? (class$com$sas$services$information$metadata$PropertyGroupInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) : class$com$sas$services$information$metadata$PropertyGroupInterface));
            
            $method_setProductIdentifier_151 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setProductIdentifier", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setProductName_152 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setProductName", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setPrompt_153 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPrompt", (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface));
            
            $method_setPrompts_154 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPrompts", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_setPropertyGroups_155 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setPropertyGroups", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_setRemarksList_156 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setRemarksList", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            // The parameter type is RepositoryInterface from the information package, not from the
            // metadata package the other metadata types come from.
            $method_setRepository_157 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setRepository", (class$com$sas$services$information$RepositoryInterface == null ? (class$com$sas$services$information$RepositoryInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.RepositoryInterface")) : class$com$sas$services$information$RepositoryInterface));
            
            // The parameter is SoftwareComponentAttributes, loaded through its own cache field
            // like the interface types.
            $method_setSoftwareComponentAttributes_158 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareComponentAttributes", (class$com$sas$services$information$metadata$SoftwareComponentAttributes == null ? (class$com$sas$services$information$metadata$SoftwareComponentAttributes = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes")) : class$com$sas$services$information$metadata$SoftwareComponentAttributes));
            
            $method_setSoftwareGroups_159 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareGroups", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_setSoftwareTrees_160 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareTrees", (class$java$util$List == null ? (class$java$util$List = OMRSoftwareComponent_Stub.class$("java.util.List")) : class$java$util$List));
            
            $method_setSoftwareVersion_161 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSoftwareVersion", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setSpecVendor_162 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSpecVendor", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setSpecVersion_163 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setSpecVersion", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setUsingPrototype_164 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setUsingPrototype", (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface));
            
            $method_setVendor_165 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setVendor", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_setVendorIdentifier_166 = (class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface).getMethod("setVendorIdentifier", (class$java$lang$String == null ? (class$java$lang$String = OMRSoftwareComponent_Stub.class$("java.lang.String")) : class$java$lang$String));
            
            $method_startTransaction_167 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("startTransaction");
            
            $method_toByteArray_168 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("toByteArray");
            
            $method_transactionEvent_169 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("transactionEvent", (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface));
            
            $method_uncheckout_170 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("uncheckout");
            
            $method_update_171 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("update");
            
            $method_updateFromBag_172 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("updateFromBag", (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface == null ? (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) : class$com$sas$services$information$metadata$propertybag$PropertyBagInterface));
            
            // The last lookup; once it succeeds every Method field has been assigned and the class
            // finishes initializing.
            $method_version_173 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = OMRSoftwareComponent_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("version");
        }
        catch(java.lang.NoSuchMethodException e) {
            // A missing method is turned into NoSuchMethodError because a static initializer
            // cannot throw a checked exception. An Error thrown here makes class initialization
            // fail, and any later use of the class then fails with NoClassDefFoundError, so no
            // stub can exist with a null Method field.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");        }
    }

   /**
    * Takes the reference that carries calls to the remote object; the constructor does no null
    * check, so a null ref only shows up as a NullPointerException on the first forwarded call.
    */
   public OMRSoftwareComponent_Stub(RemoteRef ref) {
      // RemoteStub stores the reference in the inherited ref field, which every forwarding method
      // reads.
      super(ref);
   }

   /**
    * A no-argument call, so it passes a null argument array and expects no result.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The cast selects the Object[] parameter of invoke explicitly. The long is the method
         // hash that RemoteRef.invoke sends to identify the operation; it has to equal the hash
         // the remote side computes for the same signature, so a changed signature needs a
         // matching new hash or the call will not dispatch.
         this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // Unchecked exceptions, including those the remote call rethrows on this side, pass
         // through unwrapped; this catch must come before the final Exception catch or they would
         // be wrapped too.
         throw e;
      } catch (RemoteException e) {
         // Transport and marshalling failures arrive as RemoteException, which every forwarding
         // method declares and rethrows unchanged.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is declared by add, so it is rethrown as is; only signatures that
         // declare it have this catch.
         throw e;
      } catch (Exception e) {
         // Whatever checked exception is left is not in the throws clause, so it is wrapped in
         // UnexpectedException (a RemoteException) with the original as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the entry as the single element of the argument array; the stub does not inspect it, so
    * a null entry is still sent as a null element.
    */
   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         // If the entry can be neither passed as a remote reference nor serialized, marshalling
         // fails and the caller sees a RemoteException through the catch below.
         this.ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -8847387435231327470L);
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
    * Both Strings travel in parameter order, name at index 0 and value at index 1; swapping them
    * here would silently swap them on the remote side because both have the same type.
    */
   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         // The array order must follow the parameter order of the cached Method (String, String).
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
    * The map travels as the single argument; its entries must be serializable or the call fails
    * while marshalling, surfacing as a RemoteException.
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
    * Dispatched through the handle resolved on SoftwareComponentInterface; apart from that it
    * follows the same one-argument pattern as the metadata adders.
    */
   public void addDeployedComponent(ServerInterface server) throws ServiceException, RemoteException {
      try {
         // The server reference is the single element; a null server is forwarded as null.
         this.ref.invoke(this, $method_addDeployedComponent_4, new Object[]{server}, -1395290933373894239L);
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
    * One DocumentInterface argument; removeDocument below sends the same type through a different
    * handle and hash.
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
    * The three Strings go in declared order, first to third; the handle was resolved with three
    * String parameters, so an array of any other length would not match the remote signature.
    */
   public void addExtension(String first, String second, String third) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_6, new Object[]{first, second, third}, -8576251689251054743L);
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
    * addGroup and addSoftwareGroup take the same GroupInterface parameter but travel under
    * different handles and hashes, so the remote side treats them as separate operations.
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
    * Forwards a SoftwareComponentInterface argument, which can itself be another stub of this
    * class; RMI then sends it as a remote reference.
    */
   public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_8, new Object[]{implementor}, 1741872414616178972L);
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
    * One String argument; note that removeKeyword declares only RemoteException while this method
    * also declares ServiceException, so a ServiceException surfaces differently for the two.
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
    * The PropertyInterface overload; the four-String overload just below has its own handle and
    * hash.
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
    * Four Strings sent at indexes 0 to 3 in parameter order; reordering them here would change
    * their meaning on the remote side without any error.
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
    * Both lists are sent as is, first at index 0 and second at index 1; removePermissions names
    * its pair authorizedTags and denyTags, and the same positional order applies here.
    */
   public void addPermissions(List firstList, List secondList) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_12, new Object[]{firstList, secondList}, 4266949707165814556L);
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
    * Dispatched through the handle resolved on PublicObjectInterface; the name String comes first
    * and the ProcessorInterface second in the argument array.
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
    * One prompt argument of type BaseOMRPromptInterface, which is also the parameter type of
    * setPrompt and removePrompt.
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
    * Uses the handle resolved on SoftwareComponentInterface; setPrimaryPropertyGroup takes the
    * same type through a MetadataInterface handle.
    */
   public void addPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertyGroup_15, new Object[]{propertyGroup}, 5960178162318001850L);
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
    * One PropertySetInterface argument; removePropertySet is the matching removal call with its
    * own hash.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_16, new Object[]{propertySet}, 5613244649059673661L);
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
    * One RemarksInterface argument; setRemarksList replaces the whole list in one call instead.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_17, new Object[]{remark}, -2623873714300352524L);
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
    * One Responsibility argument; removeResponsibleParty takes the same type.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_18, new Object[]{responsibility}, -2543694365363642190L);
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
    * Same parameter type as addGroup but a different handle from SoftwareComponentInterface and a
    * different hash, so the two calls never reach the same remote method.
    */
   public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSoftwareGroup_19, new Object[]{group}, -8095297253093402903L);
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
    * Sends one FolderInterface; removeSoftwareTree reverses it with its own hash and
    * setSoftwareTrees replaces the whole list.
    */
   public void addSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSoftwareTree_20, new Object[]{folder}, -2751758834650069255L);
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
    * Declares only RemoteException, so there is no ServiceException catch below: a checked
    * exception other than RemoteException coming back from this call is wrapped in
    * UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         // The listener is a MetadataInterface, which may be a stub such as this one; it is sent
         // as the single argument.
         this.ref.invoke(this, $method_addTransactionListener_21, new Object[]{listener}, 886476503012509840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One MetadataInterface argument; removeUsedByPrototype takes the same type and
    * setUsingPrototype sets a single value.
    */
   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_22, new Object[]{prototype}, -7334246136105475606L);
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
    * No arguments and no result; the remote object decides what checkin means, this method only
    * forwards it with its hash.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_23, (Object[])null, -8833240841754761330L);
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
    * Same zero-argument pattern as checkin, under a different hash; uncheckout further down
    * follows it too.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_24, (Object[])null, 6153307880765361497L);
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

   // Loads a class by name, turning a missing class into a linkage error.
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turns the checked ClassNotFoundException into an Error so the static initializer can
         // use class$ inside expressions; only the message is kept, the original exception is not
         // attached as a cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * No arguments and no result; any ServiceException the remote side raises reaches the caller
    * unchanged.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_25, (Object[])null, 8461082169793485964L);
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
    * The folder goes first and the name second, matching the FolderInterface, String lookup.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         // The result is whatever the remote call returns, typically a stub for the copied object;
         // it is held as Object until the cast below.
         Object result = this.ref.invoke(this, $method_copyTo_26, new Object[]{folder, name}, 6772617554510660057L);
         // The cast runs inside the try, so a reply of the wrong type fails with
         // ClassCastException that leaves through the RuntimeException catch unwrapped; a null
         // reply casts to null without error.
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
    * Returns a primitive int, so the reply has to be a non-null Integer.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_27, new Object[]{association}, -8632884651968850056L);
         // The cast to Integer is auto-unboxed to int: a reply of Integer 5 returns 5, while a
         // null reply throws NullPointerException, which the RuntimeException catch passes
         // through.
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
    * Zero-argument call with ServiceException declared; destroy below declares only
    * RemoteException and setDeleted the same, so their checked failures are handled differently.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_28, (Object[])null, 5524676105212060426L);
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
    * Sends the name as the one argument; deleteAttributes takes a whole list of names in one call.
    */
   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_29, new Object[]{name}, -7430859456983296692L);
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
    * The list is a single element of the argument array, not spread into it; an empty list is
    * still sent as one argument.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_30, new Object[]{names}, 5911159917882062437L);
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
    * Only RemoteException is declared, so the catch chain has no ServiceException branch and any
    * other checked exception is wrapped.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_31, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The raw List gives no element type; callers cast elements themselves, and a wrong element
    * type only fails there, not in this method.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         // No arguments, so the array is null; the reply is cast to List below.
         Object result = this.ref.invoke(this, $method_getAccessControls_32, (Object[])null, 2025869076689622458L);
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
     * Written with $-prefixed local names and super.ref, which is the same inherited field as
     * this.ref used elsewhere; the behaviour matches the other forwarding methods.
     */
    public String getAttribute(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            // The attribute name is the single argument; the reply is cast to String, so null
            // comes back as null.
            Object $result = super.ref.invoke(this, $method_getAttribute_33, new Object[] {$param_String_1}, 2963675235010960570L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Passing a plain null here is the same as the (Object[])null used elsewhere, since the third
     * parameter of invoke is an Object array.
     */
    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getAttributes_34, null, 763275660637133954L);
            // A raw Map cast; keys and values are untyped, and a null reply returns null.
            return ((Map) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Dispatches through the handle resolved on SoftwareComponentInterface; the reply is a String
     * or null.
     */
    public String getClassIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getClassIdentifier_35, null, 2381119033144444742L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Uses the handle resolved on PublicObjectInterface and casts the reply to
     * PublicObjectContainerInterface, which may be a remote stub.
     */
    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getContainer_36, null, -8081904522636727050L);
            return ((PublicObjectContainerInterface) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * The reply is cast to java.util.Date; a null reply passes the cast and is returned as null.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getCreateDate_37, null, 8951706297049082161L);
            return ((Date) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Returns the raw list from the remote call; getDependsOnComponents below uses a different
     * hash for the opposite direction of the relation named in the method.
     */
    public List getDependentComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDependentComponents_38, null, 7391413370171725106L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Same shape as getDependentComponents, told apart only by its handle and hash.
     */
    public List getDependsOnComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDependsOnComponents_39, null, -1770242910670577985L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Raw List reply from the SoftwareComponentInterface handle; setDeployedComponents sends a
     * list back the other way.
     */
    public List getDeployedComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDeployedComponents_40, null, 6904141106751051626L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Only RemoteException is declared, so this catch chain lacks the ServiceException branch.
     */
    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Zero-argument getter returning a raw List; setDocuments sends a list the other way.
     */
    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own; it
     * leaves through the RuntimeException branch unchanged.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getEntityKey_43, null, -4451258846044427579L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Returns a String from the remote call; null passes the cast as null.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getEntityURL_44, null, -7922427105319074282L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Raw List reply; setExtensions and addExtension send data the other way.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getExtensions_45, null, -6484744825045916060L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Declares only RemoteException; setGUID likewise declares no ServiceException.
     */
    public String getGUID()
        throws RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getGUID_46, null, 3260985488095191836L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Zero-argument getter returning a raw List; setGroups sends one back.
     */
    public List getGroups()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getGroups_47, null, -563451600141922064L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Dispatches through the PublicObjectInterface handle; the reply is a String.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getIdentifier_48, null, -8978735495292764410L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Raw List reply with no element type known here.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getIdentities_49, null, 3284329200960785564L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Raw List reply; addImplementor and removeImplementor change it one element at a time.
     */
    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getImplementors_50, null, -1342738320897971246L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Declares only RemoteException, unlike setKeywords, which also declares ServiceException.
     */
    public List getKeywords()
        throws RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getKeywords_51, null, -232382517811083357L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * String reply, null when the remote side returns null.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getLockedBy_52, null, 5286113507560349541L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Primitive int result taken from an Integer reply.
     */
    public int getMajor()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getMajor_53, null, 8553219498523394870L);
            // Unboxed explicitly with intValue(): a reply of Integer 2 returns 2, and a null reply
            // throws NullPointerException through the RuntimeException catch.
            return ((Integer) $result).intValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Same Integer-to-int conversion as getMajor, under its own hash; setMinor boxes the value the
     * other way.
     */
    public int getMinor()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getMinor_54, null, 4501617262235881727L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Date reply; null passes the cast as null.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
            return ((Date) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Dispatches through the PublicObjectInterface handle and declares only RemoteException, so
     * there is no ServiceException branch.
     */
    public String getName()
        throws RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Raw List reply; setObjectProperties sends a list back.
     */
    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getObjectProperties_57, null, 3790727268128200946L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * The reply is cast to java.net.URI from the PublicObjectInterface handle.
     */
    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getObjectURI_58, null, -3389451203774971578L);
            return ((URI) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * The reply is cast to FolderInterface, typically a stub for the remote folder.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getParent_59, null, -5999348778138833175L);
            return ((FolderInterface) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * The single String argument is sent as is; the reply is a String.
     */
    public String getParentPath(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getParentPath_60, new Object[] {$param_String_1}, 7561765735949755548L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Raw List reply; the element type is not checked here.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getParents_61, null, -571488120429575443L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * One String argument, String result; same packing as getParentPath under its own hash.
     */
    public String getPath(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPath_62, new Object[] {$param_String_1}, -7796083542636641799L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Zero-argument overload; PathUrl is referenced without an import, so it resolves from this
     * package.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPathUrl_63, null, -8990921028060625775L);
            // A reply of another type fails the cast with ClassCastException, passed through
            // unwrapped.
            return ((PathUrl) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * The one-String overload; it reaches the remote side through its own handle and hash, not the
     * zero-argument one.
     */
    public PathUrl getPathUrl(String $param_String_1)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPathUrl_64, new Object[] {$param_String_1}, 8182582069456259985L);
            return ((PathUrl) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * One String argument and a raw List result.
     */
    public List getPaths(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPaths_65, new Object[] {$param_String_1}, 4691299650759510396L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * The identity goes first and the permission second, matching the lookup order.
     */
    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPermission_66, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -8612590569786759687L);
            // The reply is cast to the security PermissionInterface.
            return ((PermissionInterface) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * The one-parameter overload of getPermissions; the next method adds a String array.
     */
    public List getPermissions(IdentityInterface $param_IdentityInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPermissions_67, new Object[] {$param_IdentityInterface_1}, 9174372858524116805L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * The String array travels as a single element of the Object array, not spread into it: for
     * {"a", "b"} the argument array is {identity, {"a", "b"}}.
     */
    public List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPermissions_68, new Object[] {$param_IdentityInterface_1, $param_arrayOf_String_2}, 1467122482621036163L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

  /**
   * Zero-argument getter on the SoftwareComponentInterface handle returning a String.
   */
  public String getPlatform()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPlatform_69, null, 3450916216261410965L);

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
   * Raw List reply from the MetadataInterface handle.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_70, null, 7204703858847556635L);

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
   * The reply is cast to PropertyGroupInterface; setPrimaryPropertyGroup sends one the other way.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_71, null, -8221239679697376077L);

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
   * The name is the single argument; the reply is cast to ProcessorInterface from the
   * PublicObjectInterface handle.
   */
  public ProcessorInterface getProcessorInterface(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_72, new Object[] { name }, 803625468217054639L);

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
   * String reply from the SoftwareComponentInterface handle; setProductIdentifier sends it back.
   */
  public String getProductIdentifier() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProductIdentifier_73, null, -1655088405974265158L);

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
   * String reply; setProductName is the matching setter.
   */
  public String getProductName() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProductName_74, null, -9043466181679416747L);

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
   * The reply is cast to BaseOMRPromptInterface; null passes as null.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompt_75, null, -254650822067647184L);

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
   * Raw List reply; setPrompts replaces it in one call.
   */
  public List getPrompts() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);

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
   * The reply is cast to PropertyBagInterface; updateFromBag takes the same type as its argument.
   */
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyBag_77, null, -8895282352666817743L);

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
   * Raw List reply from the SoftwareComponentInterface handle.
   */
  public List getPropertyGroups() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyGroups_78, null, 1465415836212588516L);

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
   * Raw List reply from the MetadataInterface handle.
   */
  public List getPropertySets() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);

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
   * Raw List reply; setRemarksList sends a list back.
   */
  public List getRemarksList() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemarksList_80, null, -2226885436011130726L);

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
   * Declares only RemoteException; String reply.
   */
  public String getReposId() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposId_81, null, -6821354962582609225L);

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
   * Declares ServiceException as well, unlike getReposId just above.
   */
  public String getReposKey() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposKey_82, null, -129831054376263649L);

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
   * Only RemoteException is declared; the reply is cast to RepositoryInterface.
   */
  public RepositoryInterface getRepository() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepository_83, null, -7853536929140648424L);

      return (RepositoryInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the raw reply without a cast, so this method cannot fail with ClassCastException;
   * callers must cast it themselves.
   */
  public Object getRepositoryEntity() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_84, null, 7600504658432399519L);

      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; String reply.
   */
  public String getRepositoryName() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryName_85, null, -3871187540895422399L);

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
   * Raw List reply; responsible parties are added and removed one at a time by addResponsibleParty
   * and removeResponsibleParty.
   */
  public List getResponsibleParties() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_86, null, -2103850685834747036L);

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
   * The reply is cast to SoftwareComponentAttributes, the same type setSoftwareComponentAttributes
   * sends.
   */
  public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareComponentAttributes_87, null, -4723722464577446035L);

      return (SoftwareComponentAttributes)result;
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
   * Raw List reply from the SoftwareComponentInterface handle.
   */
  public List getSoftwareGroups() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareGroups_88, null, 4022484909451056703L);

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
   * Raw List reply; setSoftwareTrees replaces it in one call.
   */
  public List getSoftwareTrees() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareTrees_89, null, 8072251482892463458L);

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
   * String reply; setSoftwareVersion is the matching setter.
   */
  public String getSoftwareVersion() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareVersion_90, null, 1848225382581923327L);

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
   * String reply from the SoftwareComponentInterface handle.
   */
  public String getSpecVendor() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSpecVendor_91, null, 6682697005254161190L);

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
   * String reply, under its own hash.
   */
  public String getSpecVersion() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSpecVersion_92, null, 6813626066657527771L);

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
   * Primitive int from an Integer reply; only RemoteException is declared.
   */
  public int getState() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getState_93, null, 905183520575560769L);

      // A null reply would throw NullPointerException during unboxing, which leaves through the
      // RuntimeException catch.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same Integer-to-int conversion as getState, under a different hash.
   */
  public int getTrackingId() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTrackingId_94, null, -525969323502907592L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; String reply.
   */
  public String getType() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getType_95, null, 6339767745089472097L);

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
   * The reply is cast to TypeDescriptorInterface from the PublicObjectInterface handle.
   */
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_96, null, 5399179324629519242L);

      return (TypeDescriptorInterface)result;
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
   * The reply is cast to UsageVersion; only RemoteException is declared.
   */
  public UsageVersion getUsageVersion() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsageVersion_97, null, -3157196169784891574L);

      return (UsageVersion)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply from the MetadataInterface handle.
   */
  public List getUsedByPrototypes() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_98, null, -871703469105856936L);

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
   * The reply is cast to MetadataInterface, which may be a stub.
   */
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_99, null, 386345585017377701L);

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
   * String reply from the SoftwareComponentInterface handle.
   */
  public String getVendor() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVendor_100, null, 177711091525857702L);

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
   * String reply; setVendorIdentifier is the matching setter.
   */
  public String getVendorIdentifier() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVendorIdentifier_101, null, -2706685519252445353L);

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
   * The version String is the single argument; the reply is cast to MetadataInterface.
   */
  public MetadataInterface getVersion(String version)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVersion_102, new Object[] { version }, -3946630260179826853L);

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
   * Primitive boolean from a Boolean reply.
   */
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_103, new Object[] { permission }, -7458754144697034750L);

      // A reply of Boolean.TRUE returns true; a null reply throws NullPointerException during
      // unboxing.
      return ((Boolean)result).booleanValue();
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
   * Boolean reply unboxed; only RemoteException is declared.
   */
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCompatible_104, null, 4396838762240044315L);

      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
    /**
     * Written in a third layout with fully qualified exception names; the forwarding pattern is
     * the same.
     */
    public boolean isDeleted() throws java.rmi.RemoteException
    {
	try
	{
	    // ref here is the same inherited field as this.ref and super.ref in the other methods.
	    Object result = ref.invoke(this, $method_isDeleted_105, null, 8099807911319441201L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Boolean reply unboxed; isDeleted and isDestroyed differ only in handle and hash.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_isDestroyed_106, null, -1148092397092838689L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The int cannot go into an Object array as is, so it is boxed first; the lookup used
     * Integer.TYPE, and the RMI runtime unboxes the value to match the int parameter.
     */
    public boolean isLoggingEnabled(int logLevel, String className) throws java.rmi.RemoteException
    {
	try
	{
	    // For logLevel 3 and className "X" the argument array is {Integer 3, "X"}, in parameter
	    // order.
	    Object result = ref.invoke(this, $method_isLoggingEnabled_107, new Object[]
		    { new Integer(logLevel), className },
		    2969419144513885340L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Declares ServiceException as well as RemoteException, so this catch chain has the extra
     * branch that the other is-methods lack.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException,
    java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_isObjectAlive_108, null, 8154455009868232890L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Boolean reply unboxed; only RemoteException is declared.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_isReadCompatible_109, null, -5239268838906397000L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The level is boxed into an Integer and the Throwable travels as the fourth element;
     * Throwable is Serializable, but the objects it refers to must be too or marshalling fails.
     */
    public void logMessage(int logLevel, String message, String detail, Throwable throwable) throws java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_logMessage_110, new Object[]
		{ new Integer(logLevel), message, detail, throwable },
		906756488655417102L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * IllegalArgumentException is unchecked, so the RuntimeException catch already covers it;
     * ServiceException is not declared and would be wrapped.
     */
    public String mapNameToFilesystem(int defClass, String filename, String extension) throws java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
	try
	{
	    // defClass is boxed into an Integer and followed by filename and extension, matching the
	    // Integer.TYPE, String, String lookup.
	    Object result = ref.invoke(this, $method_mapNameToFilesystem_111, new Object[]
		{ new Integer(defClass), filename, extension },
		-2603739859729675193L);
	    return ((String)result);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Same parameters as mapNameToFilesystem but a different handle and hash, and ServiceException
     * is declared here.
     */
    public String mapUrlToFilesystem(int defClass, String filename, String extension) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
	try
	{
	    // For defClass 1 the argument array is {Integer 1, filename, extension}.
	    Object result = ref.invoke(this, $method_mapUrlToFilesystem_112, new Object[]
		{
		    new Integer(defClass),
		    filename,
		    extension
		}, 6144668774629123352L);
	    return ((String)result);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One FolderInterface argument, no result; copyTo takes a folder plus a name and returns a
     * value instead.
     */
    public void moveTo(com.ralnoro.services.information.metadata.FolderInterface folder) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_moveTo_113, new Object[]
		{
		    folder
		}, -2034902831626191285L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the raw reply without a cast, so the caller decides its type.
     */
    public Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_newServiceObject_114, null, -1437652691020425890L);
	    return (result);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Zero-argument call with no result, under its own hash.
     */
    public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_refresh_115, null, -1839555486148286050L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One access control entry; the counterpart of addAccessControl with a different hash.
     */
    public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface ace) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeAccessControl_116, new Object[]
		{
		    ace
		}, -1527077961722529729L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Uses the handle resolved on SoftwareComponentInterface, like addDeployedComponent.
     */
    public void removeDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface server) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeDeployedComponent_117, new Object[]
		{
		    server
		}, -2449906784578000738L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One DocumentInterface argument; the remote side is reached through the removeDocument hash,
     * not the addDocument one.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface ti) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeDocument_118, new Object[]
		{
		    ti
		}, -8852048399202075089L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The extension name alone identifies what is removed, while addExtension sends three Strings.
     */
    public void removeExtension(java.lang.String extensionName) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeExtension_119, new Object[]
		{
		    extensionName
		}, -2243322018182452874L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One GroupInterface argument; removeSoftwareGroup takes the same type under a different hash.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeGroup_120, new Object[]
		{
		    group
		}, -3912787000550096482L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The argument may itself be a stub of this class; RMI sends it as a remote reference.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface softwareComponent) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeImplementor_121, new Object[]
		{
		    softwareComponent
		}, -1666983456099424359L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Declares only RemoteException, so a ServiceException from this call would be wrapped in
     * UnexpectedException, unlike addKeyword.
     */
    public void removeKeyword(java.lang.String keyword) throws java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeKeyword_122, new Object[]
		{
		    keyword
		}, -2945422562335956220L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Takes a PropertyInterface; there is no four-String removal counterpart to the second
     * addObjectProperty overload.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeObjectProperty_123, new Object[]
		{
		    property
		}, -2621398246677781241L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * authorizedTags goes at index 0 and denyTags at index 1, matching the List, List lookup; both
     * lists are sent as whole elements.
     */
    public void removePermissions(java.util.List authorizedTags, java.util.List denyTags) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removePermissions_124, new Object[]
		{
		    authorizedTags,
		    denyTags
		}, -1430451686368349931L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One BaseOMRPromptInterface argument, the same type addPrompt and setPrompt use.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removePrompt_125, new Object[]
		{
		    prompt
		}, 531244550902390795L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Uses the handle resolved on SoftwareComponentInterface, like addPropertyGroup.
     */
    public void removePropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface propertyGroup) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removePropertyGroup_126, new Object[]
		{
		    propertyGroup
		}, -3074583882813036369L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One PropertySetInterface argument, under the removePropertySet hash.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface propertySet) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removePropertySet_127, new Object[]
		{
		    propertySet
		}, 6915855289119908557L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One Responsibility argument, the same type addResponsibleParty sends.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility party) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeResponsibleParty_128, new Object[]
		{
		    party
		}, -1354786829323652222L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Same parameter type as removeGroup, but the SoftwareComponentInterface handle and its own
     * hash.
     */
    public void removeSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeSoftwareGroup_129, new Object[]
		{
		    group
		}, -2122044617385084529L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One FolderInterface argument, the counterpart of addSoftwareTree.
     */
    public void removeSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface softwareTree) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeSoftwareTree_130, new Object[]
		{
		    softwareTree
		}, -6906969212366656503L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One MetadataInterface argument, the counterpart of addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface object) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeUsedByPrototype_131, new Object[]
		{
		    object
		}, 2762497933218791917L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Zero-argument call with no result; ServiceException passes through unchanged.
     */
    public void rollback() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_rollback_132, null, -2202008398766919932L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * tag at index 0 and value at index 1; addAttribute sends the same two Strings under a
     * different hash.
     */
    public void setAttribute(java.lang.String tag, java.lang.String value) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setAttribute_133, new Object[]
		{
		    tag,
		    value
		}, -2458388572954640062L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The map is sent as one argument; addAttributes takes the same Map type under another hash.
     */
    public void setAttributes(java.util.Map attributes) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setAttributes_134, new Object[]
		{
		    attributes
		}, 8200640145628384533L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * One String argument on the SoftwareComponentInterface handle, matching getClassIdentifier.
     */
    public void setClassIdentifier(java.lang.String identifier) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setClassIdentifier_135, new Object[]
		{
		    identifier
		}, 3480987751651303767L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Declares only RemoteException, unlike delete, so a checked exception other than
     * RemoteException is wrapped.
     */
    public void setDeleted() throws java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setDeleted_136, null, -5004225688189518098L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The list of servers is sent whole; addDeployedComponent and removeDeployedComponent change
     * it one element at a time.
     */
    public void setDeployedComponents(java.util.List servers) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setDeployedComponents_137, new Object[]
		{
		    servers
		}, -2617392652768684636L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Declares only RemoteException, matching getDescription.
     */
    public void setDescription(java.lang.String description) throws java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setDescription_138, new Object[]
		{
		    description
		}, 1187524813690193809L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * The list is sent as one element; ServiceException passes through unchanged.
     */
    public void setDocuments(java.util.List documents)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setDocuments_139, new Object[] {
		documents
	    }, 4887713659993296414L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The list is sent as one element; addExtension and removeExtension change one entry at a
     * time.
     */
    public void setExtensions(java.util.List extensions)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setExtensions_140, new Object[] {
		extensions
	    }, -8569115626697169622L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * IllegalStateException is unchecked and is covered by the RuntimeException catch; no
     * ServiceException is declared.
     */
    public void setGUID(java.lang.String guid)
	throws java.lang.IllegalStateException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setGUID_141, new Object[] {
		guid
	    }, -8022097097633271269L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The list is sent as one element, the bulk counterpart of addGroup and removeGroup.
     */
    public void setGroups(java.util.List groups)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setGroups_142, new Object[] {
		groups
	    }, -9212897321217132214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * Declares ServiceException, unlike removeKeyword and getKeywords.
     */
    public void setKeywords(java.util.List keywords)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setKeywords_143, new Object[] {
		keywords
	    }, -1309350114524522354L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The int is boxed to match the Integer.TYPE lookup: setMajor(4) sends {Integer 4}.
     */
    public void setMajor(int major)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setMajor_144, new Object[] {
		new Integer(major)
	    }, 4816833316495380879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * Boxed the same way as setMajor, under the setMinor hash.
     */
    public void setMinor(int minor)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setMinor_145, new Object[] {
		new Integer(minor)
	    }, -3386170880881113365L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * Declares only RemoteException; one String argument.
     */
    public void setName(java.lang.String name)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setName_146, new Object[] {
		name
	    }, 1344297395548290975L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The list is sent whole; addObjectProperty and removeObjectProperty change one property at a
     * time.
     */
    public void setObjectProperties(java.util.List objectProperties)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setObjectProperties_147, new Object[] {
		objectProperties
	    }, 1537039905971296981L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * identity at index 0 and permission at index 1, matching the IdentityInterface,
     * PermissionInterface lookup used by getPermission too.
     */
    public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPermission_148, new Object[] {
		identity,
		permission
	    }, -2638986286967711250L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One String argument on the SoftwareComponentInterface handle.
     */
    public void setPlatform(java.lang.String platform)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPlatform_149, new Object[] {
		platform
	    }, -3952458278750586447L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * Uses the MetadataInterface handle, while addPropertyGroup uses SoftwareComponentInterface
     * for the same parameter type.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface propertyGroup)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPrimaryPropertyGroup_150, new Object[] {
		propertyGroup
	    }, 5357499094413990366L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One String argument, the counterpart of getProductIdentifier.
     */
    public void setProductIdentifier(java.lang.String productIdentifier)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setProductIdentifier_151, new Object[] {
		productIdentifier
	    }, 3047783868450726596L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One String argument, the counterpart of getProductName.
     */
    public void setProductName(java.lang.String productName)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setProductName_152, new Object[] {
		productName
	    }, 4088912834509118011L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One prompt argument, sent under the setPrompt hash.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPrompt_153, new Object[] {
		prompt
	    }, -7486118938728724040L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The prompt list is sent whole, unlike addPrompt and removePrompt.
     */
    public void setPrompts(java.util.List prompts)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPrompts_154, new Object[] {
		prompts
	    }, -2684518266735598211L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The list is sent whole on the SoftwareComponentInterface handle.
     */
    public void setPropertyGroups(java.util.List propertyGroups)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPropertyGroups_155, new Object[] {
		propertyGroups
	    }, -8503351223730023617L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The list is sent whole; addRemark adds one element instead.
     */
    public void setRemarksList(java.util.List remarksList)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setRemarksList_156, new Object[] {
		remarksList
	    }, 3751382643998809091L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * IllegalStateException is unchecked and leaves through the RuntimeException catch; the
     * repository argument may be a remote stub.
     */
    public void setRepository(com.ralnoro.services.information.RepositoryInterface repository)
	throws java.lang.IllegalStateException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setRepository_157, new Object[] {
		repository
	    }, 120275404863820594L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One SoftwareComponentAttributes argument, the type getSoftwareComponentAttributes returns.
     */
    public void setSoftwareComponentAttributes(com.ralnoro.services.information.metadata.SoftwareComponentAttributes attributes)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSoftwareComponentAttributes_158, new Object[] {
		attributes
	    }, 8477289364102778254L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The list is sent whole on the SoftwareComponentInterface handle.
     */
    public void setSoftwareGroups(java.util.List softwareGroups)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSoftwareGroups_159, new Object[] {
		softwareGroups
	    }, 8580603311949959556L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The list is sent whole; addSoftwareTree and removeSoftwareTree change one folder at a time.
     */
    public void setSoftwareTrees(java.util.List softwareTrees)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSoftwareTrees_160, new Object[] {
		softwareTrees
	    }, 5419735940334321692L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One String argument, the counterpart of getSoftwareVersion.
     */
    public void setSoftwareVersion(java.lang.String softwareVersion)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSoftwareVersion_161, new Object[] {
		softwareVersion
	    }, -2724920034447344507L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One String argument, the counterpart of getSpecVendor.
     */
    public void setSpecVendor(java.lang.String specVendor)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSpecVendor_162, new Object[] {
		specVendor
	    }, 4598953579820331515L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One String argument, the counterpart of getSpecVersion.
     */
    public void setSpecVersion(java.lang.String specVersion)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSpecVersion_163, new Object[] {
		specVersion
	    }, 2527072118540657337L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One MetadataInterface argument, the counterpart of getUsingPrototype.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setUsingPrototype_164, new Object[] {
		prototype
	    }, 8836526354904243383L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One String argument, the counterpart of getVendor.
     */
    public void setVendor(java.lang.String vendor)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setVendor_165, new Object[] {
		vendor
	    }, -4488352857792215201L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One String argument, the counterpart of getVendorIdentifier.
     */
    public void setVendorIdentifier(java.lang.String vendorIdentifier)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setVendorIdentifier_166, new Object[] {
		vendorIdentifier
	    }, -4670410304580908188L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * Zero-argument call whose reply is cast to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface startTransaction()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // A null reply passes the cast as null; a reply of another type fails with
	    // ClassCastException through the RuntimeException catch.
	    Object $result = ref.invoke(this, $method_startTransaction_167, null, 5812944659680767189L);
	    return ((com.ralnoro.services.information.metadata.MetadataInterface)$result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * The reply is cast to byte[]; only RemoteException is declared.
     */
    public byte[] toByteArray()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_toByteArray_168, null, 8118768722891900725L);
	    return ((byte[])$result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One MetadataInterface argument and only RemoteException declared, like
     * addTransactionListener.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface metadata)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_transactionEvent_169, new Object[] {
		metadata
	    }, -76357989635253374L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * Zero-argument call with no result, the same shape as checkout under its own hash.
     */
    public void uncheckout()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_uncheckout_170, null, -5716341387863267811L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * Zero-argument call with no result; ServiceException passes through unchanged.
     */
    public void update()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_update_171, null, 1280084423979775606L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * One PropertyBagInterface argument, the type getPropertyBag returns.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface bag)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_updateFromBag_172, new Object[] {
		bag
	    }, 7833742152936447566L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    /**
     * Zero-argument call with no result, the last forwarding method; its hash must match the
     * remote version() signature like all the others.
     */
    public void version()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_version_173, null, 8832550225779068552L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

}
