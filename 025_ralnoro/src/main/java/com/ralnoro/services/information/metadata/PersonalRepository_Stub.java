/*
 * Client-side RMI proxy for a remote personal repository object: each call on its folder,
 * public-object, metadata and personal-repository interfaces is forwarded through the inherited
 * RemoteRef. A static initializer looks up every remote interface method once and caches it as a
 * java.lang.reflect.Method, using the class$ helper and lazily filled Class fields for the
 * parameter types. Each public method then packs its arguments into an Object array, passes the
 * cached Method and a fixed long hash to ref.invoke, and casts or unboxes the returned Object.
 * Unchecked exceptions, RemoteException and, where the signature declares it, ServiceException
 * reach the caller unchanged, while any other checked exception is wrapped in UnexpectedException.
 * Every method reads the static Method fields, so the class must initialize successfully before
 * any stub instance can work.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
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
 * RMI stub for a personal repository; the remote interface methods are resolved reflectively
 * once when the class is initialised.
 */
public final class PersonalRepository_Stub
    extends RemoteStub
    implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Reflective handles of the remote interface methods, one per overload, assigned only by the
     * static initializer and read by the matching stub method as the second argument of
     * ref.invoke. The numeric suffix follows the order in which the initializer assigns them, so
     * overloads with the same name differ only by suffix and by the parameter types used in their
     * lookup.
     */
    static private Method $method_add_0;
    static private Method $method_addAccessControl_1;
    static private Method $method_addAttribute_2;
    static private Method $method_addAttributes_3;
    static private Method $method_addChild_4;
    static private Method $method_addDocument_5;
    static private Method $method_addExtension_6;
    static private Method $method_addGroup_7;
    static private Method $method_addImplementor_8;
    static private Method $method_addItem_9;
    static private Method $method_addKeyword_10;
    static private Method $method_addNewItem_11;
    /**
     * First addObjectProperty overload, looked up with a single PropertyInterface parameter; the
     * next field holds the four-String overload, and the two stub methods must each pass their own
     * field or the server would receive an argument list that does not fit the method.
     */
    static private Method $method_addObjectProperty_12;
    /**
     * Second addObjectProperty overload, looked up with four String parameters; it is paired with
     * its own hash in the four-argument stub method.
     */
    static private Method $method_addObjectProperty_13;
    static private Method $method_addPermissions_14;
    static private Method $method_addProcessorInterface_15;
    static private Method $method_addPrompt_16;
    static private Method $method_addPropertySet_17;
    static private Method $method_addRemark_18;
    static private Method $method_addResponsibleParty_19;
    static private Method $method_addSubfolder_20;
    static private Method $method_addTransactionListener_21;
    static private Method $method_addUsedByPrototype_22;
    static private Method $method_checkin_23;
    static private Method $method_checkout_24;
    static private Method $method_commit_25;
    static private Method $method_copyTo_26;
    static private Method $method_countAssociatedObjects_27;
    static private Method $method_delete_28;
    static private Method $method_deleteAttribute_29;
    static private Method $method_deleteAttributes_30;
    static private Method $method_deleteItem_31;
    static private Method $method_deleteSubfolder_32;
    static private Method $method_destroy_33;
    static private Method $method_getAccessControls_34;
    /**
     * getApplicationManager taking a primitive int, looked up with Integer.TYPE; the next field is
     * the String overload, and the two are told apart only by parameter type.
     */
    static private Method $method_getApplicationManager_35;
    /**
     * getApplicationManager taking a String client name; its stub passes the String as is, while
     * the int overload boxes its index first.
     */
    static private Method $method_getApplicationManager_36;
    static private Method $method_getAttribute_37;
    static private Method $method_getAttributes_38;
    /**
     * Zero-argument getChildren from PublicObjectContainerInterface; the following field is the
     * overload that filters by a String type.
     */
    static private Method $method_getChildren_39;
    /**
     * getChildren overload with one String parameter, kept separate from the zero-argument form
     * because each overload has its own Method and hash.
     */
    static private Method $method_getChildren_40;
    static private Method $method_getContainer_41;
    static private Method $method_getContentCreateDate_42;
    static private Method $method_getContentInfo_43;
    static private Method $method_getContentModifyDate_44;
    static private Method $method_getCreateDate_45;
    static private Method $method_getDescription_46;
    static private Method $method_getDocuments_47;
    static private Method $method_getEntityKey_48;
    static private Method $method_getEntityURL_49;
    static private Method $method_getExtensions_50;
    static private Method $method_getFolderType_51;
    static private Method $method_getGUID_52;
    static private Method $method_getGroups_53;
    static private Method $method_getIdentifier_54;
    static private Method $method_getIdentities_55;
    static private Method $method_getImplementors_56;
    static private Method $method_getItem_57;
    static private Method $method_getItemByClass_58;
    static private Method $method_getItemByType_59;
    /**
     * getItemSublist with two int bounds; the next field adds a third String parameter, and both
     * are looked up with Integer.TYPE for the bounds, not Integer.class.
     */
    static private Method $method_getItemSublist_60;
    /**
     * Three-parameter getItemSublist overload; its lookup would fail if the bounds were declared
     * as Integer objects in the interface, since getMethod matches exact parameter types.
     */
    static private Method $method_getItemSublist_61;
    static private Method $method_getItems_62;
    static private Method $method_getItemsByClass_63;
    static private Method $method_getItemsByType_64;
    static private Method $method_getKeywords_65;
    static private Method $method_getLockedBy_66;
    static private Method $method_getModifyDate_67;
    static private Method $method_getName_68;
    static private Method $method_getObjectProperties_69;
    static private Method $method_getObjectURI_70;
    static private Method $method_getParent_71;
    static private Method $method_getParentPath_72;
    static private Method $method_getParents_73;
    /**
     * Zero-argument getPath, resolved from FolderInterface rather than MetadataInterface, which is
     * where the String-taking overload in the next field comes from.
     */
    static private Method $method_getPath_74;
    /**
     * getPath taking one String, resolved from MetadataInterface; the two getPath fields thus
     * point into different declaring interfaces.
     */
    static private Method $method_getPath_75;
    /**
     * Zero-argument getPathUrl from MetadataInterface; its stub casts the result to PathUrl.
     */
    static private Method $method_getPathUrl_76;
    /**
     * getPathUrl overload with one String parameter; both getPathUrl overloads come from
     * MetadataInterface.
     */
    static private Method $method_getPathUrl_77;
    static private Method $method_getPaths_78;
    static private Method $method_getPermission_79;
    /**
     * getPermissions taking only an identity; the next field is the overload that also takes a
     * String array.
     */
    static private Method $method_getPermissions_80;
    /**
     * getPermissions overload whose second parameter is String[], looked up through the array
     * class name rather than a String class object.
     */
    static private Method $method_getPermissions_81;
    static private Method $method_getPreviousVersionNames_82;
    static private Method $method_getPrimaryPropertyGroup_83;
    static private Method $method_getProcessorInterface_84;
    static private Method $method_getPrompt_85;
    static private Method $method_getPrompts_86;
    static private Method $method_getPropertyBag_87;
    static private Method $method_getPropertySets_88;
    static private Method $method_getRemarksList_89;
    static private Method $method_getReposId_90;
    static private Method $method_getReposKey_91;
    static private Method $method_getRepository_92;
    static private Method $method_getRepositoryEntity_93;
    static private Method $method_getRepositoryName_94;
    static private Method $method_getResponsibleParties_95;
    static private Method $method_getState_96;
    static private Method $method_getSubfolder_97;
    static private Method $method_getSubfolders_98;
    static private Method $method_getSupportedApplications_99;
    static private Method $method_getTotalNumberOfItems_100;
    static private Method $method_getTrackingId_101;
    static private Method $method_getType_102;
    static private Method $method_getTypeDescriptor_103;
    static private Method $method_getUsageVersion_104;
    static private Method $method_getUsedByPrototypes_105;
    static private Method $method_getUsingPrototype_106;
    static private Method $method_getVersion_107;
    static private Method $method_hasDuplicate_108;
    static private Method $method_hasDuplicateSubfolder_109;
    static private Method $method_isAuthorized_110;
    static private Method $method_isCompatible_111;
    static private Method $method_isDeleted_112;
    /**
     * The switch from static private to private static has no effect; both orders give the same
     * modifiers.
     */
    private static Method $method_isDestroyed_113;
    private static Method $method_isEmpty_114;
    private static Method $method_isItemNameUnique_115;
    private static Method $method_isLoggingEnabled_116;
    private static Method $method_isObjectAlive_117;
    private static Method $method_isReadCompatible_118;
    private static Method $method_logMessage_119;
    /**
     * makeSubfolder with a single name; the next field is the two-String overload that also takes
     * an id.
     */
    private static Method $method_makeSubfolder_120;
    /**
     * Two-parameter makeSubfolder, looked up with two String classes and dispatched with its own
     * hash.
     */
    private static Method $method_makeSubfolder_121;
    private static Method $method_mapNameToFilesystem_122;
    private static Method $method_mapUrlToFilesystem_123;
    private static Method $method_moveMembersOnOverflow_124;
    private static Method $method_moveTo_125;
    private static Method $method_newChild_126;
    private static Method $method_newServiceObject_127;
    private static Method $method_refresh_128;
    private static Method $method_registerApplication_129;
    private static Method $method_removeAccessControl_130;
    private static Method $method_removeChild_131;
    private static Method $method_removeDocument_132;
    private static Method $method_removeExtension_133;
    private static Method $method_removeGroup_134;
    private static Method $method_removeImplementor_135;
    private static Method $method_removeItem_136;
    private static Method $method_removeKeyword_137;
    private static Method $method_removeObjectProperty_138;

    // Methods
    private static Method $method_rollback_145;
    /**
     * These fields are declared out of suffix order, which is harmless because nothing reads them
     * before the static initializer below has assigned every one of them.
     */
    private static Method $method_removePermissions_139;
    private static Method $method_setPrompt_162;
    private static Method $method_removePropertySet_141;
    private static Method $method_setPrompts_163;
    private static Method $method_removeUsedByPrototype_144;
    private static Method $method_uncheckout_170;
    private static Method $method_setObjectProperties_159;
    private static Method $method_setDocuments_152;
    private static Method $method_setRepository_165;
    private static Method $method_setPermission_160;
    private static Method $method_setUsingPrototype_166;
    private static Method $method_setExtensions_153;
    private static Method $method_setPrimaryPropertyGroup_161;
    private static Method $method_setContentCreateDate_148;
    private static Method $method_removePrompt_140;
    private static Method $method_setGUID_155;
    private static Method $method_setDescription_151;
    private static Method $method_setAttributes_147;
    private static Method $method_setKeywords_157;
    private static Method $method_setGroups_156;
    private static Method $method_version_173;
    private static Method $method_startTransaction_167;
    private static Method $method_setFolderType_154;
    private static Method $method_setContentModifyDate_149;
    private static Method $method_updateFromBag_172;
    private static Method $method_removeSubfolder_143;
    private static Method $method_setDeleted_150;
    private static Method $method_removeResponsibleParty_142;
    private static Method $method_setRemarksList_164;
    private static Method $method_setName_158;
    private static Method $method_update_171;
    private static Method $method_setAttribute_146;
    private static Method $method_toByteArray_168;
    private static Method $method_transactionEvent_169;

    // Class objects cached by the method lookups of the static initializer.
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Lazy Class caches: each starts as null, the first initializer expression that needs it calls
     * class$ and stores the result, and later expressions reuse the stored Class instead of
     * calling Class.forName again. Only the static initializer reads them.
     */
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$PersonalRepositoryInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds java.lang.Class itself, needed as the parameter type of getItemByClass and
     * getItemsByClass, whose callers pass a Class object across the remote call.
     */
    static Class class$java$lang$Class;
    static Class class$java$lang$String;
    /**
     * Throwable class, used only to look up logMessage, whose last parameter is an exception
     * object.
     */
    static Class class$java$lang$Throwable;
    /**
     * Date class, used for the lookups of setContentCreateDate and setContentModifyDate.
     */
    static Class class$java$util$Date;
    static Class class$java$util$List;
    static Class class$java$util$Map;

    // Class objects cached by the method lookups of the static initializer.
    static Class array$Ljava$lang$String;

    /**
     * Runs once when the class initializes and fills every Method field before any constructor or
     * stub method can run. Each lookup uses getMethod on the interface that declares the method,
     * with parameter types that must match that declaration exactly; a single mismatch aborts the
     * whole block.
     */
    static
    {
        // One try covers all lookups, so the first missing method stops the block and the fields
        // after it are never assigned; the class then fails to initialize instead of running with
        // some fields left null.
        try
        {
            // Shows the lookup pattern used throughout: the conditional expression returns the
            // cached MetadataInterface Class if the field is set, otherwise calls class$ with the
            // binary name and stores the result in the field, and getMethod with an empty Class
            // array selects the overload that takes no arguments. For example, the first
            // evaluation finds the field null, loads the interface and caches it, so the next line
            // reuses the cached Class.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new java.lang.Class[] {  });
            // Parameter classes are cached the same way as declaring interfaces, so
            // AccessControlEntryInterface is loaded here and reused later by the
            // removeAccessControl lookup.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new java.lang.Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            // The same String Class appears twice because getMethod needs one entry per parameter;
            // the array length of two selects the two-argument addAttribute.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new java.lang.Class[] { (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
            $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("addChild", new java.lang.Class[] { (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))) });
            $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new java.lang.Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new java.lang.Class[] { (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new java.lang.Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            // addItem is declared on FolderInterface but takes a MetadataInterface, so this line
            // loads both interfaces; the declaring interface and the parameter type are looked up
            // independently.
            $method_addItem_9 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new java.lang.Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addNewItem_11 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new java.lang.Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            // Four String entries pick the four-argument addObjectProperty; the previous line
            // picked the PropertyInterface overload under the same method name.
            $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // addProcessorInterface comes from PublicObjectInterface and mixes a String key with a
            // ProcessorInterface, so the array order must be String first or getMethod would throw
            // NoSuchMethodException.
            $method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
            $method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new java.lang.Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new java.lang.Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            $method_addRemark_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new java.lang.Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
            $method_addResponsibleParty_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new java.lang.Class[] { (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            $method_addSubfolder_20 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new java.lang.Class[] { (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
            // addTransactionListener takes a MetadataInterface, the same interface that declares
            // it, so this line reuses one cached Class twice.
            $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new java.lang.Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new java.lang.Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new java.lang.Class[] {  });
            $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new java.lang.Class[] {  });
            $method_commit_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new java.lang.Class[] {  });
            $method_copyTo_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new java.lang.Class[] { (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_countAssociatedObjects_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_delete_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new java.lang.Class[] {  });
            $method_deleteAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_deleteAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_deleteItem_31 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new java.lang.Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_deleteSubfolder_32 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_destroy_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new java.lang.Class[] {  });
            $method_getAccessControls_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new java.lang.Class[] {  });
            // Integer.TYPE is the Class of primitive int; using Integer.class here would look for
            // a different method and fail the lookup.
            $method_getApplicationManager_35 = (class$com$sas$services$information$metadata$PersonalRepositoryInterface != null ? class$com$sas$services$information$metadata$PersonalRepositoryInterface : (class$com$sas$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface"))).getMethod("getApplicationManager", new java.lang.Class[] { Integer.TYPE });
            // Same method name as the previous line, resolved to the String overload because the
            // parameter array holds the String class instead of Integer.TYPE.
            $method_getApplicationManager_36 = (class$com$sas$services$information$metadata$PersonalRepositoryInterface != null ? class$com$sas$services$information$metadata$PersonalRepositoryInterface : (class$com$sas$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface"))).getMethod("getApplicationManager", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getAttribute_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getAttributes_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new java.lang.Class[] {  });
            // Looked up on PublicObjectContainerInterface, which this class does not list among
            // its implemented interfaces directly; the lookup only needs the interface to be
            // loadable and to declare the method.
            $method_getChildren_39 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new java.lang.Class[] {  });
            // The String-taking getChildren overload, chosen by the one-element parameter array.
            $method_getChildren_40 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getContainer_41 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new java.lang.Class[] {  });
            $method_getContentCreateDate_42 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentCreateDate", new java.lang.Class[] {  });
            $method_getContentInfo_43 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentInfo", new java.lang.Class[] {  });
            $method_getContentModifyDate_44 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentModifyDate", new java.lang.Class[] {  });
            $method_getCreateDate_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new java.lang.Class[] {  });
            $method_getDescription_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new java.lang.Class[] {  });
            $method_getDocuments_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new java.lang.Class[] {  });
            $method_getEntityKey_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new java.lang.Class[] {  });
            $method_getEntityURL_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new java.lang.Class[] {  });
            $method_getExtensions_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new java.lang.Class[] {  });
            $method_getFolderType_51 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType", new java.lang.Class[] {  });
            $method_getGUID_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new java.lang.Class[] {  });
            $method_getGroups_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new java.lang.Class[] {  });
            $method_getIdentifier_54 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new java.lang.Class[] {  });
            $method_getIdentities_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new java.lang.Class[] {  });
            $method_getImplementors_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new java.lang.Class[] {  });
            $method_getItem_57 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // getItemByClass takes a String and a Class; the Class parameter is found through the
            // cached java.lang.Class field, loaded here on first use.
            $method_getItemByClass_58 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class"))) });
            $method_getItemByType_59 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // Both bounds are primitive ints, so Integer.TYPE appears twice; the stub method later
            // boxes its arguments to Integer objects to fit them into the Object array.
            $method_getItemSublist_60 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new java.lang.Class[] { Integer.TYPE, Integer.TYPE });
            // Adds a trailing String to the two int bounds, selecting the three-argument
            // getItemSublist.
            $method_getItemSublist_61 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new java.lang.Class[] { Integer.TYPE, Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getItems_62 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems", new java.lang.Class[] {  });
            $method_getItemsByClass_63 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new java.lang.Class[] { (class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class"))) });
            $method_getItemsByType_64 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getKeywords_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new java.lang.Class[] {  });
            $method_getLockedBy_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new java.lang.Class[] {  });
            $method_getModifyDate_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new java.lang.Class[] {  });
            $method_getName_68 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new java.lang.Class[] {  });
            $method_getObjectProperties_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new java.lang.Class[] {  });
            $method_getObjectURI_70 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new java.lang.Class[] {  });
            $method_getParent_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new java.lang.Class[] {  });
            $method_getParentPath_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getParents_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new java.lang.Class[] {  });
            // This getPath comes from FolderInterface while the next one comes from
            // MetadataInterface; getMethod on each interface finds only the overload asked for by
            // the parameter array.
            $method_getPath_74 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath", new java.lang.Class[] {  });
            // The String overload of getPath, resolved on MetadataInterface.
            $method_getPath_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPathUrl_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new java.lang.Class[] {  });
            $method_getPathUrl_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPaths_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // getPermission takes an IdentityInterface and a PermissionInterface from the security
            // package; both parameter classes are loaded and cached here.
            $method_getPermission_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new java.lang.Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            $method_getPermissions_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new java.lang.Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
            // The String array type is loaded by its JVM descriptor name, which Class.forName
            // accepts for array classes; the result is cached in the array field so later lookups
            // could reuse it.
            $method_getPermissions_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new java.lang.Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });
            $method_getPreviousVersionNames_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new java.lang.Class[] {  });
            $method_getPrimaryPropertyGroup_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new java.lang.Class[] {  });
            $method_getProcessorInterface_84 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPrompt_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new java.lang.Class[] {  });
            $method_getPrompts_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new java.lang.Class[] {  });
            $method_getPropertyBag_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new java.lang.Class[] {  });
            $method_getPropertySets_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new java.lang.Class[] {  });
            $method_getRemarksList_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new java.lang.Class[] {  });
            $method_getReposId_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new java.lang.Class[] {  });
            $method_getReposKey_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new java.lang.Class[] {  });
            $method_getRepository_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new java.lang.Class[] {  });
            $method_getRepositoryEntity_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new java.lang.Class[] {  });
            $method_getRepositoryName_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new java.lang.Class[] {  });
            $method_getResponsibleParties_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new java.lang.Class[] {  });
            $method_getState_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new java.lang.Class[] {  });
            $method_getSubfolder_97 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getSubfolders_98 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders", new java.lang.Class[] {  });
            // One of the few lookups on PersonalRepositoryInterface itself, alongside the
            // getApplicationManager pair and registerApplication.
            $method_getSupportedApplications_99 = (class$com$sas$services$information$metadata$PersonalRepositoryInterface != null ? class$com$sas$services$information$metadata$PersonalRepositoryInterface : (class$com$sas$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface"))).getMethod("getSupportedApplications", new java.lang.Class[] {  });
            $method_getTotalNumberOfItems_100 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getTotalNumberOfItems", new java.lang.Class[] {  });
            $method_getTrackingId_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new java.lang.Class[] {  });
            $method_getType_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new java.lang.Class[] {  });
            $method_getTypeDescriptor_103 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new java.lang.Class[] {  });
            $method_getUsageVersion_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new java.lang.Class[] {  });
            $method_getUsedByPrototypes_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new java.lang.Class[] {  });
            $method_getUsingPrototype_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new java.lang.Class[] {  });
            $method_getVersion_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_hasDuplicate_108 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicate", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_hasDuplicateSubfolder_109 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicateSubfolder", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isAuthorized_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isCompatible_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new java.lang.Class[] {  });
            $method_isDeleted_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new java.lang.Class[] {  });
            $method_isDestroyed_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new java.lang.Class[] {  });
            $method_isEmpty_114 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isEmpty", new java.lang.Class[] {  });
            $method_isItemNameUnique_115 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isItemNameUnique", new java.lang.Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            // isLoggingEnabled takes a primitive int level followed by a String category, so
            // Integer.TYPE comes first in the parameter array.
            $method_isLoggingEnabled_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new java.lang.Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isObjectAlive_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new java.lang.Class[] {  });
            $method_isReadCompatible_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new java.lang.Class[] {  });
            // logMessage has four parameters, int, String, String, Throwable, in that order; the
            // stub method must pack its arguments in the same order.
            $method_logMessage_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new java.lang.Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
            $method_makeSubfolder_120 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_makeSubfolder_121 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // Like mapUrlToFilesystem below, this lookup takes an int format followed by two
            // Strings; the two methods differ only in name.
            $method_mapNameToFilesystem_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new java.lang.Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_mapUrlToFilesystem_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new java.lang.Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_moveMembersOnOverflow_124 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("moveMembersOnOverflow", new java.lang.Class[] {  });
            $method_moveTo_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new java.lang.Class[] { (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
            // newChild is declared on PublicObjectContainerInterface and takes two Strings, type
            // then name.
            $method_newChild_126 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_newServiceObject_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new java.lang.Class[] {  });
            $method_refresh_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new java.lang.Class[] {  });
            // registerApplication takes a name and a description, both Strings, and belongs to
            // PersonalRepositoryInterface.
            $method_registerApplication_129 = (class$com$sas$services$information$metadata$PersonalRepositoryInterface != null ? class$com$sas$services$information$metadata$PersonalRepositoryInterface : (class$com$sas$services$information$metadata$PersonalRepositoryInterface = class$("com.ralnoro.services.information.metadata.PersonalRepositoryInterface"))).getMethod("registerApplication", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeAccessControl_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new java.lang.Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_removeChild_131 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("removeChild", new java.lang.Class[] { (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))) });
            $method_removeDocument_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new java.lang.Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            $method_removeExtension_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeGroup_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new java.lang.Class[] { (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_removeImplementor_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new java.lang.Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            $method_removeItem_136 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new java.lang.Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_removeKeyword_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeObjectProperty_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new java.lang.Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            $method_removePermissions_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_removePrompt_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new java.lang.Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_removePropertySet_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new java.lang.Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            $method_removeResponsibleParty_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new java.lang.Class[] { (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            $method_removeSubfolder_143 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeUsedByPrototype_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new java.lang.Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_rollback_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new java.lang.Class[] {  });
            $method_setAttribute_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setAttributes_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new java.lang.Class[] { (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
            // The Date parameter class is loaded here on first use and reused for
            // setContentModifyDate on the next line.
            $method_setContentCreateDate_148 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentCreateDate", new java.lang.Class[] { (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))) });
            $method_setContentModifyDate_149 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentModifyDate", new java.lang.Class[] { (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))) });
            $method_setDeleted_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new java.lang.Class[] {  });
            $method_setDescription_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setDocuments_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setExtensions_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setFolderType_154 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setGUID_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setGroups_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setKeywords_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setName_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new java.lang.Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setObjectProperties_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setPermission_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new java.lang.Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            $method_setPrimaryPropertyGroup_161 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new java.lang.Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
            $method_setPrompt_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new java.lang.Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_setPrompts_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setRemarksList_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new java.lang.Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // setRepository takes a RepositoryInterface from the parent information package, so a
            // separate cached Class field is needed for it.
            $method_setRepository_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new java.lang.Class[] { (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
            $method_setUsingPrototype_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new java.lang.Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_startTransaction_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new java.lang.Class[] {  });
            $method_toByteArray_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new java.lang.Class[] {  });
            $method_transactionEvent_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new java.lang.Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_uncheckout_170 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new java.lang.Class[] {  });
            $method_update_171 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new java.lang.Class[] {  });
            // updateFromBag takes a PropertyBagInterface from the propertybag subpackage.
            $method_updateFromBag_172 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new java.lang.Class[] { (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
            // Last lookup; when it finishes, every Method field of the class has been assigned.
            $method_version_173 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new java.lang.Class[] {  });
        }
        catch(java.lang.NoSuchMethodException e)
        {
            // NoSuchMethodError is an Error, so it escapes the static initializer as is instead of
            // becoming ExceptionInInitializerError; after that, later attempts to use the class
            // fail with NoClassDefFoundError. The original NoSuchMethodException is not attached,
            // so the message does not name the missing method.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

   /**
    * The only constructor: it hands the RemoteRef to RemoteStub, which keeps it in the inherited
    * ref field that every stub method uses for invoke. No other per-instance state exists.
    */
   public PersonalRepository_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Forwards the no-argument add; a null parameter array means zero arguments for
    * RemoteRef.invoke, and the result is discarded because the remote method is void.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long constant is the method hash argument of RemoteRef.invoke and identifies this
         // exact method and signature to the remote side. Each stub method passes its own value,
         // so a call line copied from another method has to change both the Method field and the
         // hash together.
         this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // Caught ahead of the generic Exception clause, so unchecked failures, including a
         // ClassCastException or NullPointerException thrown while handling a result, reach the
         // caller unchanged instead of being wrapped.
         throw e;
      } catch (RemoteException e) {
         // RemoteException stands for communication failures and for anything the RMI layer
         // reports in that form; the signature declares it, so it is rethrown as is.
         throw e;
      } catch (ServiceException e) {
         // add declares ServiceException, so a ServiceException raised remotely surfaces with its
         // own type rather than wrapped.
         throw e;
      } catch (Exception e) {
         // Any remaining checked exception is not in the signature; wrapping it in
         // UnexpectedException, which is itself a RemoteException, keeps the method legal and
         // keeps the original as the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one access control entry as the only element of the parameter array; the stub does not
    * check for null and passes whatever reference it receives.
    */
   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         // The entry goes in a fresh one-element array on each call, so the array is never shared
         // between concurrent calls.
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
    * Name and value are packed in declaration order; the array order has to match the parameter
    * order of the Method looked up with two String classes, or the remote side would read the
    * value as the name.
    */
   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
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
    * The whole map travels in one call, one round trip instead of one addAttribute call per entry;
    * the raw Map type puts no limit on key or value types at this layer.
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
    * Dispatches through the Method resolved on PublicObjectContainerInterface, since addChild is
    * declared there and not on the metadata interfaces.
    */
   public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addChild_4, new Object[]{child}, -6170913082888018538L);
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
    * Sends one DocumentInterface; it uses the same one-argument, void pattern as addGroup and
    * addImplementor, differing only in the Method field and hash.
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
    * Three Strings in the order name, value, type; the parameter array length of three matches the
    * three String entries used in the initializer lookup.
    */
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_6, new Object[]{name, value, type}, -8576251689251054743L);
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
    * Sends one group reference; nothing is returned, so success is known only from the absence of
    * an exception.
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
    * Sends a SoftwareComponentInterface; the matching removal travels through removeImplementor
    * with a different Method and hash.
    */
   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_8, new Object[]{component}, 1741872414616178972L);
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
    * Declared on FolderInterface but taking a MetadataInterface item; the remote side decides how
    * the item is attached.
    */
   public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addItem_9, new Object[]{item}, 5183777714473323102L);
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
    * Single keyword String; unlike removeKeyword, which declares only RemoteException, this method
    * also lets a ServiceException through unchanged.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addKeyword_10, new Object[]{keyword}, 4441610229541387665L);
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
    * Returns the item reported by the remote side for the new name and type; the String arguments
    * go in the order name, type.
    */
   public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_addNewItem_11, new Object[]{name, type}, -8352361767422525906L);
         // The cast passes a null result through unchanged; a result of any other type throws
         // ClassCastException, which the RuntimeException clause rethrows as is.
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
    * PropertyInterface overload of addObjectProperty; it dispatches through Method field _12, not
    * the four-String field _13.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{property}, 3147741962029631144L);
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
    * Four-String overload; the array order propertyName, propertyValue, propertyType, propertyRole
    * must match the four String parameters of Method field _13.
    */
   public void addObjectProperty(String propertyName, String propertyValue, String propertyType, String propertyRole) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{propertyName, propertyValue, propertyType, propertyRole}, -623876053988348648L);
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
    * Two lists in the order identities, permissions; the stub does not check their sizes or
    * contents.
    */
   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_14, new Object[]{identities, permissions}, 4266949707165814556L);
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
    * Dispatches through PublicObjectInterface; the key String is placed before the processor
    * object to match the lookup order.
    */
   public void addProcessorInterface(String key, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_15, new Object[]{key, processor}, -8419658830691266743L);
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
    * Sends one prompt object; removePrompt and setPrompt use the same parameter type but different
    * Method fields and hashes.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_16, new Object[]{prompt}, -5621238586262955824L);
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
    * Single PropertySetInterface argument; removePropertySet below is its counterpart, with its
    * own hash.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_17, new Object[]{propertySet}, 5613244649059673661L);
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
    * Sends a single RemarksInterface; setRemarksList replaces a whole list, while this method
    * passes one remark.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_18, new Object[]{remark}, -2623873714300352524L);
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
    * Sends a Responsibility object from the publicobject package; removeResponsibleParty takes the
    * same type.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_19, new Object[]{responsibility}, -2543694365363642190L);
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
    * The parameter type is FolderInterface, which this stub itself implements, so a stub reference
    * is a valid argument type here.
    */
   public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSubfolder_20, new Object[]{folder}, -8476805081930525602L);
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
    * Declares only RemoteException, so there is no ServiceException clause; a checked
    * ServiceException raised remotely would arrive here wrapped in UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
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
    * Sends one MetadataInterface prototype; removeUsedByPrototype is the removal call with the
    * same parameter type.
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
    * No arguments and no result; any failure on the remote side reaches the caller only as one of
    * the declared exceptions or an unchecked one.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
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
    * Same shape as checkin, with its own Method field and hash; the stub keeps no checkout state
    * locally.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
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

   // Resolves a class by name, turning a missing class into a linkage error.
   static Class class$(String className) {
      // Class.forName with one argument uses the loader that defined this class, so every
      // interface named in the initializer must be visible to that loader.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turns the checked ClassNotFoundException into an Error, which passes over the
         // initializer's NoSuchMethodException handler and fails class initialization directly;
         // only the message is kept, not the original exception as cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * No-argument, void remote call; it uses the same exception handling as rollback, and the stub
    * itself tracks no transaction state.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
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
    * Sends the target folder and a name, in that order, and returns the MetadataInterface reported
    * back; a null result is returned as null.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_copyTo_26, new Object[]{folder, name}, 6772617554510660057L);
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
    * The result is cast to Integer and auto-unboxed to int; a null result would throw
    * NullPointerException at the unboxing, which the RuntimeException clause passes on.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_27, new Object[]{association}, -8632884651968850056L);
         // The cast and the unboxing both happen here, so a result that is not an Integer fails
         // with ClassCastException before any int is produced.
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
    * Void, no-argument call; unlike destroy, it also declares and passes through ServiceException.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_28, null, 5524676105212060426L);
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
    * Sends one attribute name; deleteAttributes sends a list in one round trip instead.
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
    * A single List argument in one call; the stub leaves the list unchecked, so an empty or null
    * list goes to the remote side as is.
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
    * Resolved on FolderInterface; removeItem takes the same MetadataInterface parameter type but
    * is a separate remote method with its own hash.
    */
   public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteItem_31, new Object[]{item}, -4945229699911740847L);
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
    * Identifies the subfolder by a String name, as removeSubfolder does, but through a different
    * Method and hash.
    */
   public void deleteSubfolder(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteSubfolder_32, new Object[]{name}, 6688590737044009946L);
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
     * Declares only RemoteException, so only the RuntimeException and RemoteException clauses
     * rethrow; a checked ServiceException from the remote side would be wrapped in
     * UnexpectedException.
     */
    public void destroy() throws RemoteException {
	try {
	    ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the raw List the remote side sends back, unchecked beyond the cast; its element
     * types are not verified here.
     */
    public List getAccessControls()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
	    return ((List) $result);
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
     * The int index is boxed with new Integer because the parameter array holds only objects; the
     * remote side unboxes it to match the Integer.TYPE lookup.
     */
    public FolderInterface getApplicationManager(int index)
	throws ServiceException, RemoteException
    {
	try {
	    // The boxed index is the only argument; the hash differs from the String overload's, which
	    // is how the two same-named methods stay distinct on the wire.
	    Object $result = ref.invoke(this, $method_getApplicationManager_35, new Object[] {new Integer(index)}, 6489315018366604962L);
	    return ((FolderInterface) $result);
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
     * String overload of getApplicationManager; the name is passed without boxing and selects
     * Method field _36.
     */
    public FolderInterface getApplicationManager(String clientName)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getApplicationManager_36, new Object[] {clientName}, 3441880541991294361L);
	    return ((FolderInterface) $result);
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
     * Looks up one attribute by name; a missing attribute may come back as null, which the String
     * cast passes through.
     */
    public String getAttribute(String name)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAttribute_37, new Object[] {name}, 2963675235010960570L);
	    return ((String) $result);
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
     * Returns the Map received from the remote side, cast without checking its entries.
     */
    public Map getAttributes()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAttributes_38, null, 763275660637133954L);
	    return ((Map) $result);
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
     * Zero-argument getChildren from PublicObjectContainerInterface; getChildren(String) below
     * takes a type filter and uses another hash.
     */
    public List getChildren()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getChildren_39, null, -959599642688700452L);
	    return ((List) $result);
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
     * Passes the type String as the only argument; the result is a raw List like the unfiltered
     * overload.
     */
    public List getChildren(String type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getChildren_40, new Object[] {type}, -7516628806672210400L);
	    return ((List) $result);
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
     * Returns a PublicObjectContainerInterface; the cast throws ClassCastException if the remote
     * side returns an object of another type.
     */
    public PublicObjectContainerInterface getContainer()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getContainer_41, null, -8081904522636727050L);
	    return ((PublicObjectContainerInterface) $result);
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
     * Returns a Date from FolderInterface's content dates; the cast passes null through.
     */
    public Date getContentCreateDate()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getContentCreateDate_42, null, -6786159478504750201L);
	    return ((Date) $result);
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
     * Returns a ContentInfo from the parent information package.
     */
    public ContentInfo getContentInfo()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getContentInfo_43, null, 5315328307505373182L);
	    return ((ContentInfo) $result);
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
     * Counterpart of getContentCreateDate using Method field _44; setContentModifyDate sets the
     * same date remotely.
     */
    public Date getContentModifyDate()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getContentModifyDate_44, null, -2539239537873965391L);
	    return ((Date) $result);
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
     * Creation date declared on MetadataInterface, separate from FolderInterface's content
     * creation date.
     */
    public Date getCreateDate()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCreateDate_45, null, 8951706297049082161L);
	    return ((Date) $result);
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
     * Declares only RemoteException, so a checked ServiceException from the remote side would be
     * wrapped in UnexpectedException rather than rethrown.
     */
    public String getDescription()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDescription_46, null, 6422245352532609268L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Without a ServiceException clause, this clause catches every checked exception except
	    // RemoteException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the documents as a raw List.
     */
    public List getDocuments()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDocuments_47, null, 9220837545405194418L);
	    return ((List) $result);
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
     * IllegalStateException in the throws clause is unchecked; it reaches the caller through the
     * RuntimeException clause like any other runtime exception.
     */
    public String getEntityKey()
	throws ServiceException, IllegalStateException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getEntityKey_48, null, -4451258846044427579L);
	    return ((String) $result);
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
     * Returns the URL as a String; no parsing or validation happens in the stub.
     */
    public String getEntityURL()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getEntityURL_49, null, -7922427105319074282L);
	    return ((String) $result);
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
     * Returns the extensions as a raw List; setExtensions sends a list back the other way.
     */
    public List getExtensions()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getExtensions_50, null, -6484744825045916060L);
	    return ((List) $result);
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
     * Returns the folder type String; setFolderType is the matching setter.
     */
    public String getFolderType()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getFolderType_51, null, 82485119353721794L);
	    return ((String) $result);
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
     * Declares only RemoteException, so this getter has the narrower three-clause handler.
     */
    public String getGUID()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getGUID_52, null, 3260985488095191836L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the groups as a raw List; addGroup, removeGroup and setGroups change it remotely.
     */
    public List getGroups()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getGroups_53, null, -563451600141922064L);
	    return ((List) $result);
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
     * Resolved on PublicObjectInterface and declares ServiceException, unlike getGUID.
     */
    public String getIdentifier()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getIdentifier_54, null, -8978735495292764410L);
	    return ((String) $result);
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
     * Returns identities as a raw List.
     */
    public List getIdentities()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getIdentities_55, null, 3284329200960785564L);
	    return ((List) $result);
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
     * Returns implementors as a raw List.
     */
    public List getImplementors()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getImplementors_56, null, -1342738320897971246L);
	    return ((List) $result);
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
     * Fetches one item by a uri String through FolderInterface; a null result passes through the
     * cast.
     */
    public MetadataInterface getItem(String uri)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItem_57, new Object[] {uri}, -2574409928205136519L);
	    return ((MetadataInterface) $result);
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
     * Sends a String uri and a Class object; the Class argument matches the java.lang.Class
     * parameter type used in the initializer lookup.
     */
    public MetadataInterface getItemByClass(String uri, Class type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemByClass_58, new Object[] {uri, type}, -2826762190339585372L);
	    return ((MetadataInterface) $result);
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
     * Same as getItemByClass but with the type given as a String, selecting a different Method and
     * hash.
     */
    public MetadataInterface getItemByType(String uri, String type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemByType_59, new Object[] {uri, type}, -3961417785460631707L);
	    return ((MetadataInterface) $result);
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
     * Both bounds are boxed; this stub does not check low against high or either against zero, so
     * such cases are left to the remote side.
     */
    public List getItemSublist(int low, int high)
	throws RemoteException, ServiceException
    {
	try {
	    // Bounds go in order low, high; swapping them would send a different range.
	    Object $result = ref.invoke(this, $method_getItemSublist_60, new Object[] {new Integer(low), new Integer(high)}, -7077934152128504106L);
	    return ((List) $result);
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
     * Adds a type String after the two boxed bounds, matching the three-parameter lookup.
     */
    public List getItemSublist(int low, int high, String type)
	throws RemoteException, ServiceException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemSublist_61, new Object[] {new Integer(low), new Integer(high), type}, 2883209696978963991L);
	    return ((List) $result);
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
     * Returns all items as a raw List; getItemSublist fetches a range instead.
     */
    public List getItems()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItems_62, null, -5479756850677035350L);
	    return ((List) $result);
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
     * Passes a Class to filter items; the result is a raw List.
     */
    public List getItemsByClass(Class type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemsByClass_63, new Object[] {type}, -8715157264329806954L);
	    return ((List) $result);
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
     * Filters by a type String instead of a Class.
     */
    public List getItemsByType(String type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemsByType_64, new Object[] {type}, 6864106479745156699L);
	    return ((List) $result);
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
     * Declares only RemoteException, so ServiceException has no clause of its own here.
     */
    public List getKeywords()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getKeywords_65, null, -232382517811083357L);
	    return ((List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the lock holder as a String; null passes through the cast.
     */
    public String getLockedBy()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLockedBy_66, null, 5286113507560349541L);
	    return ((String) $result);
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
     * Returns a Date; getCreateDate is the creation counterpart.
     */
    public Date getModifyDate()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getModifyDate_67, null, -6340275859991883193L);
	    return ((Date) $result);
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
     * Resolved on PublicObjectInterface; declares only RemoteException.
     */
    public String getName()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getName_68, null, 6317137956467216454L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Uses a multi-catch instead of separate clauses; rethrowing the caught exception keeps its
     * precise type, so behaviour matches the methods above.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_69, null, 3790727268128200946L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a java.net.URI; the cast fails with ClassCastException if the remote side returns
     * anything else.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_70, null, -3389451203774971578L);
            return ((URI) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declared on MetadataInterface but typed as FolderInterface, so the result is cast to the
     * folder type.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_71, null, -5999348778138833175L);
            return ((FolderInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String parameter and returns a String path.
     */
    public String getParentPath(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_72, new Object[]{ $param_String_1 }, 7561765735949755548L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the parents as a raw List, as opposed to the single FolderInterface from getParent.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParents_73, null, -571488120429575443L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Zero-argument getPath from FolderInterface; with only RemoteException declared, the
     * multi-catch lists just two types.
     */
    public String getPath() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPath_74, null, -5251162632552855607L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String overload from MetadataInterface, which also declares ServiceException.
     */
    public String getPath(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPath_75, new Object[]{ $param_String_1 }, -7796083542636641799L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is declared but unchecked, so the multi-catch handles it as a
     * RuntimeException.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_76, null, -8990921028060625775L);
            return ((PathUrl) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-String overload of getPathUrl, selected by Method field _77 and its own hash.
     */
    public PathUrl getPathUrl(java.lang.String $param_String_1) throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_77, new Object[]{ $param_String_1 }, 8182582069456259985L);
            return ((PathUrl) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List of paths for the given String.
     */
    public List getPaths(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPaths_78, new Object[]{ $param_String_1 }, 4691299650759510396L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an identity and a permission in that order, and returns a PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermission_79, new Object[]{ $param_IdentityInterface_1, $param_PermissionInterface_2 }, -8612590569786759687L);
            return ((PermissionInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument getPermissions; the overload below adds a String array.
     */
    public List getPermissions(IdentityInterface $param_IdentityInterface_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_80, new Object[]{ $param_IdentityInterface_1 }, 9174372858524116805L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String array is passed as one element of the parameter array, not spread into separate
     * arguments, matching the single String[] parameter of the Method.
     */
    public List getPermissions(IdentityInterface $param_IdentityInterface_1, java.lang.String[] $param_arrayOf_String_2) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_81, new Object[]{ $param_IdentityInterface_1, $param_arrayOf_String_2 }, 1467122482621036163L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List of previous version names.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_82, null, 7204703858847556635L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a PropertyGroupInterface; setPrimaryPropertyGroup sends one back.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_83, null, -8221239679697376077L);
            return ((PropertyGroupInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; looks up a processor by String key, the same key type
     * used by addProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_84, new Object[]{ $param_String_1 }, 803625468217054639L);
            return ((ProcessorInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single prompt, as opposed to the list from getPrompts.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_85, null, -254650822067647184L);
            return ((BaseOMRPromptInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List of prompts.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_86, null, -1197915598759181214L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a PropertyBagInterface; updateFromBag sends one the other way.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_87, null, -8895282352666817743L);
            return ((PropertyBagInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns property sets as a raw List.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_88, null, -8924469251878218100L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns remarks as a raw List; setRemarksList sends a list back.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_89, null, -2226885436011130726L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a checked ServiceException from the remote side would be
     * wrapped.
     */
    public String getReposId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposId_90, null, -6821354962582609225L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike getReposId, this getter declares ServiceException and has the three-type multi-catch.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposKey_91, null, -129831054376263649L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a RepositoryInterface; declares only RemoteException.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepository_92, null, -7853536929140648424L);
            return ((RepositoryInterface) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the result as a bare Object, so no cast can fail here; callers decide its type.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_93, null, 7600504658432399519L);
            return ($result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the repository name String; declares only RemoteException.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_94, null, -3871187540895422399L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns responsible parties as a raw List.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_95, null, -2103850685834747036L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is cast to Integer and unboxed with intValue; a null result throws
     * NullPointerException, which the multi-catch rethrows as a RuntimeException.
     */
    public int getState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_96, null, 905183520575560769L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looks up one subfolder by String name and returns a FolderInterface.
     */
    public FolderInterface getSubfolder(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubfolder_97, new Object[]{ $param_String_1 }, 7425976512976729363L);
            return ((FolderInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns subfolders as a raw List.
     */
    public List getSubfolders() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubfolders_98, null, -137746283044323391L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonalRepositoryInterface; declares only RemoteException.
     */
    public List getSupportedApplications() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSupportedApplications_99, null, -3237952413306675008L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes an Integer count; null gives NullPointerException, and a result that is not an
     * Integer gives ClassCastException.
     */
    public int getTotalNumberOfItems() throws RemoteException, ServiceException {
        try {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_100, null, -7302201203350212350L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an int by unboxing with intValue; same null and type handling as getState.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_101, null, -525969323502907592L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the type as a String; declares only RemoteException.
     */
    public String getType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_102, null, 6339767745089472097L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a TypeDescriptorInterface from the publicobject package.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_103, null, 5399179324629519242L);
            return ((TypeDescriptorInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a UsageVersion; declares only RemoteException.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_104, null, -3157196169784891574L);
            return ((UsageVersion) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public List getUsedByPrototypes()
            throws ServiceException, RemoteException {
        // Returns a raw List of prototypes through Method field _105.
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_105,
                                        null, -871703469105856936L);
            return ((List) $result);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public MetadataInterface getUsingPrototype()
            throws ServiceException, RemoteException {
        // Returns one MetadataInterface; setUsingPrototype sends one the other way.
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_106,
                                        null, 386345585017377701L);
            return ((MetadataInterface) $result);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public MetadataInterface getVersion(String version)
            throws ServiceException, RemoteException {
        // Sends a version String and returns the MetadataInterface for it; null passes through the
        // cast.
        try {
            Object $result = ref.invoke(this, $method_getVersion_107,
                                        new Object[] {
                                            version
                                        }, -3946630260179826853L);
            return ((MetadataInterface) $result);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean hasDuplicate(String uri, String id)
            throws ServiceException, RemoteException {
        // uri then id are packed in that order; the Boolean result is unboxed, so a null result
        // throws NullPointerException.
        try {
            Object $result = ref.invoke(this, $method_hasDuplicate_108,
                                        new Object[] {
                                            uri, id
                                        }, -2389882877093995115L);
            return ((Boolean) $result).booleanValue();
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean hasDuplicateSubfolder(String subfolderName)
            throws ServiceException, RemoteException {
        // Sends a subfolder name and unboxes a Boolean; a result of another type fails with
        // ClassCastException.
        try {
            Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_109,
                                        new Object[] {
                                            subfolderName
                                        }, -5634004295841982079L);
            return ((Boolean) $result).booleanValue();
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isAuthorized(String permission)
            throws ServiceException, RemoteException {
        // Sends a permission String and unboxes the Boolean reply.
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_110,
                                        new Object[] {
                                            permission
                                        }, -7458754144697034750L);
            return ((Boolean) $result).booleanValue();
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isCompatible()
            throws RemoteException {
        // Declares only RemoteException and unboxes the Boolean result.
        try {
            Object $result = ref.invoke(this, $method_isCompatible_111, null,
                                        4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isDeleted()
            throws RemoteException {
        // No arguments; the Boolean result is unboxed, so a null reply turns into
        // NullPointerException.
        try {
            Object $result = ref.invoke(this, $method_isDeleted_112, null,
                                        8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isDestroyed()
            throws RemoteException {
        // Same shape as isDeleted, with Method field _113.
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_113, null,
                                        -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isEmpty()
            throws ServiceException, RemoteException {
        // Declared on FolderInterface; unboxes a Boolean.
        try {
            Object $result = ref.invoke(this, $method_isEmpty_114, null,
                                        9136275027625107786L);
            return ((Boolean) $result).booleanValue();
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isItemNameUnique(MetadataInterface item)
            throws ServiceException, RemoteException {
        // Sends the item and returns whether the remote side reports its name as unique.
        try {
            Object $result = ref.invoke(this, $method_isItemNameUnique_115,
                                        new Object[] {
                                            item
                                        }, 7445647601380543464L);
            return ((Boolean) $result).booleanValue();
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isLoggingEnabled(int level, String category)
            throws RemoteException {
        // The int level is boxed before the category String, matching the Integer.TYPE, String
        // lookup order.
        try {
            Object $result = ref.invoke(this, $method_isLoggingEnabled_116,
                                        new Object[] {
                                            new Integer(level), category
                                        }, 2969419144513885340L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isObjectAlive()
            throws ServiceException, RemoteException {
        // Declares ServiceException as well; unboxes a Boolean.
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_117, null,
                                        8154455009868232890L);
            return ((Boolean) $result).booleanValue();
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isReadCompatible()
            throws RemoteException {
        // Declares only RemoteException; unboxes a Boolean.
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_118, null,
                                        -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void logMessage(int level, String message, String category,
                           Throwable exc)
            throws RemoteException {
        // Packs the boxed level, message, category and exception in declaration order; the
        // Throwable goes to the remote side as an ordinary argument.
        try {
            ref.invoke(this, $method_logMessage_119, new Object[] {
                new Integer(level), message, category, exc
            }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public FolderInterface makeSubfolder(String name)
            throws ServiceException, RemoteException {
        // One-name makeSubfolder overload, using Method field _120.
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_120,
                                        new Object[] {
                                            name
                                        }, 129479421446078930L);
            return ((FolderInterface) $result);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public FolderInterface makeSubfolder(String subfolderName, String id)
            throws ServiceException, RemoteException {
        // Two-String overload with name then id, using Method field _121.
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_121,
                                        new Object[] {
                                            subfolderName, id
                                        }, 5537893692965229582L);
            return ((FolderInterface) $result);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public String mapNameToFilesystem(int format, String server, String name)
            throws IllegalArgumentException, RemoteException {
        // IllegalArgumentException is declared but unchecked, so it takes the RuntimeException
        // clause.
        try {
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_122,
                                        new Object[] {
                                            new Integer(format), server, name
                                        }, -2603739859729675193L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public String mapUrlToFilesystem(int format, String server, String url)
            throws ServiceException, IllegalArgumentException, RemoteException {
        // Same argument shape as mapNameToFilesystem, but also declares ServiceException.
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_123,
                                        new Object[] {
                                            new Integer(format), server, url
                                        }, 6144668774629123352L);
            return ((String) $result);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean moveMembersOnOverflow()
            throws ServiceException, RemoteException {
        // No arguments; the Boolean result is unboxed.
        try {
            Object $result = ref.invoke(this, $method_moveMembersOnOverflow_124,
                                        null, -3017997695512880933L);
            return ((Boolean) $result).booleanValue();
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void moveTo(FolderInterface folder)
            throws ServiceException, RemoteException {
        // Sends the destination folder; copyTo also takes a name and returns the new item, while
        // this returns nothing.
        try {
            ref.invoke(this, $method_moveTo_125, new Object[] {
                folder
            }, -2034902831626191285L);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public PublicObjectInterface newChild(String type, String name)
            throws ServiceException, RemoteException {
        // Sends type then name; resolved on PublicObjectContainerInterface.
        try {
            Object $result = ref.invoke(this, $method_newChild_126, new Object[] {
                type, name
            }, -3696326007031627645L);
            return ((PublicObjectInterface) $result);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public Object newServiceObject()
            throws ServiceException, RemoteException {
        // Returns the result as a bare Object with no cast.
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_127, null,
                                        -1437652691020425890L);
            return $result;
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void refresh()
            throws ServiceException, RemoteException {
        // Void, no-argument call.
        try {
            ref.invoke(this, $method_refresh_128, null, -1839555486148286050L);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean registerApplication(String name, String description)
            throws RemoteException {
        // Sends name then description and unboxes the Boolean reply; declares only
        // RemoteException.
        try {
            Object $result = ref.invoke(this, $method_registerApplication_129,
                                        new Object[] {
                                            name, description
                                        }, 7343690014340081589L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeAccessControl(AccessControlEntryInterface entry)
            throws ServiceException, RemoteException {
        // Counterpart of addAccessControl with the same parameter type.
        try {
            ref.invoke(this, $method_removeAccessControl_130, new Object[] {
                entry
            }, -1527077961722529729L);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeChild(PublicObjectInterface child)
            throws ServiceException, RemoteException {
        // Counterpart of addChild, resolved on PublicObjectContainerInterface.
        try {
            ref.invoke(this, $method_removeChild_131, new Object[] {
                child
            }, -1840772696487831432L);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeDocument(DocumentInterface document)
            throws ServiceException, RemoteException {
        // Counterpart of addDocument.
        try {
            ref.invoke(this, $method_removeDocument_132, new Object[] {
                document
            }, -8852048399202075089L);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeExtension(String extension)
            throws ServiceException, RemoteException {
        // Sends one extension String; addExtension takes three Strings instead.
        try {
            ref.invoke(this, $method_removeExtension_133, new Object[] {
                extension
            }, -2243322018182452874L);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeGroup(GroupInterface group)
            throws ServiceException, RemoteException {
        // Counterpart of addGroup.
        try {
            ref.invoke(this, $method_removeGroup_134, new Object[] {
                group
            }, -3912787000550096482L);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeImplementor(SoftwareComponentInterface implementor)
            throws ServiceException, RemoteException {
        // Counterpart of addImplementor.
        try {
            ref.invoke(this, $method_removeImplementor_135, new Object[] {
                implementor
            }, -1666983456099424359L);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeItem(MetadataInterface item)
            throws ServiceException, RemoteException {
        // FolderInterface method with its own hash, distinct from deleteItem despite the same
        // parameter type.
        try {
            ref.invoke(this, $method_removeItem_136, new Object[] {
                item
            }, 4722294790840837836L);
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
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeKeyword(String keyword)
            throws RemoteException {
        // Declares only RemoteException, unlike addKeyword, so its handler has no ServiceException
        // clause.
        try {
            ref.invoke(this, $method_removeKeyword_137, new Object[] {
                keyword
            }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeObjectProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
        // Counterpart of the PropertyInterface overload of addObjectProperty.
        try {
            ref.invoke(this, $method_removeObjectProperty_138, new Object[] {
                property
            }, -2621398246677781241L);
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
     * Void, no-argument call using Method field _145; the stub keeps no local transaction state.
     */
    public void rollback() throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_rollback_145, null, -2202008398766919932L);
            // The explicit return leaves the try normally; no catch clause runs on this path.
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two lists in order; the parameter names carry no meaning here, so the order must
     * follow the remote method's declaration.
     */
    public void removePermissions(List list1, List list2) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePermissions_139, new Object[]
            {
                list1, list2
            }, -1430451686368349931L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPropertySet.
     */
    public void removePropertySet(PropertySetInterface propertysetinterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePropertySet_141, new Object[]
            {
                propertysetinterface
            }, 6915855289119908557L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a whole prompt list in one call.
     */
    public void setPrompts(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompts_163, new Object[]
            {
                list
            }, -2684518266735598211L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeUsedByPrototype_144, new Object[]
            {
                metadatainterface
            }, 2762497933218791917L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call with Method field _170.
     */
    public void uncheckout() throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_uncheckout_170, null, -5716341387863267811L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a list of object properties in one call.
     */
    public void setObjectProperties(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setObjectProperties_159, new Object[]
            {
                list
            }, 1537039905971296981L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a list of documents in one call.
     */
    public void setDocuments(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDocuments_152, new Object[]
            {
                list
            }, 4887713659993296414L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked; only RemoteException is declared among checked types, so
     * other checked exceptions are wrapped.
     */
    public void setRepository(RepositoryInterface repositoryinterface) throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRepository_165, new Object[]
            {
                repositoryinterface
            }, 120275404863820594L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends identity then permission, the same order as getPermission.
     */
    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPermission_160, new Object[]
            {
                identityinterface, permissioninterface
            }, -2638986286967711250L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface prototype.
     */
    public void setUsingPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setUsingPrototype_166, new Object[]
            {
                metadatainterface
            }, 8836526354904243383L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a list of extensions.
     */
    public void setExtensions(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setExtensions_153, new Object[]
            {
                list
            }, -8569115626697169622L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertygroupinterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroup_161, new Object[]
            {
                propertygroupinterface
            }, 5357499094413990366L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Date; null is passed on without a check.
     */
    public void setContentCreateDate(Date date) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentCreateDate_148, new Object[]
            {
                date
            }, -3026614709938785542L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPrompt.
     */
    public void removePrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePrompt_140, new Object[]
            {
                baseomrpromptinterface
            }, 531244550902390795L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares IllegalStateException and RemoteException only.
     */
    public void setGUID(String s) throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGUID_155, new Object[]
            {
                s
            }, -8022097097633271269L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException.
     */
    public void setDescription(String s) throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDescription_151, new Object[]
            {
                s
            }, 1187524813690193809L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Map; addAttributes uses the same parameter type with a different hash.
     */
    public void setAttributes(Map map1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttributes_147, new Object[]
            {
                map1
            }, 8200640145628384533L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a keyword list.
     */
    public void setKeywords(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setKeywords_157, new Object[]
            {
                list
            }, -1309350114524522354L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a group list.
     */
    public void setGroups(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGroups_156, new Object[]
            {
                list
            }, -9212897321217132214L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call; getVersion returns a single version instead.
     */
    public void version() throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_version_173, null, 8832550225779068552L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a MetadataInterface; a null reply passes through the cast.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_startTransaction_167, null, 5812944659680767189L);
            return (MetadataInterface) obj;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the folder type String.
     */
    public void setFolderType(String s) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setFolderType_154, new Object[]
            {
                s
            }, -7787676360753664499L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Date, like setContentCreateDate.
     */
    public void setContentModifyDate(Date date) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentModifyDate_149, new Object[]
            {
                date
            }, -5147168707197780719L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt object.
     */
    public void setPrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompt_162, new Object[]
            {
                baseomrpromptinterface
            }, -7486118938728724040L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a property bag.
     */
    public void updateFromBag(PropertyBagInterface propertybaginterface) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_updateFromBag_172, new Object[]
            {
                propertybaginterface
            }, 7833742152936447566L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a subfolder name String.
     */
    public void removeSubfolder(String s) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSubfolder_143, new Object[]
            {
                s
            }, -740700155480035133L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; declares only RemoteException.
     */
    public void setDeleted() throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeleted_150, null, -5004225688189518098L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addResponsibleParty.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeResponsibleParty_142, new Object[]
            {
                responsibility
            }, -1354786829323652222L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a remarks list.
     */
    public void setRemarksList(List list) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRemarksList_164, new Object[]
            {
                list
            }, 3751382643998809091L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException.
     */
    public void setName(String s) throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setName_158, new Object[]
            {
                s
            }, 1344297395548290975L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call with Method field _171.
     */
    public void update() throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_update_171, null, 1280084423979775606L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings in order, matching the setAttribute lookup.
     */
    public void setAttribute(String s, String s1) throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttribute_146, new Object[]
            {
                s, s1
            }, -2458388572954640062L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the result to byte[]; a null reply passes through.
     */
    public byte[] toByteArray() throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_toByteArray_168, null, 8118768722891900725L);
            return (byte[]) obj;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface; declares only RemoteException.
     */
    public void transactionEvent(MetadataInterface metadatainterface) throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_transactionEvent_169, new Object[]
            {
                metadatainterface
            }, -76357989635253374L);
            return;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
