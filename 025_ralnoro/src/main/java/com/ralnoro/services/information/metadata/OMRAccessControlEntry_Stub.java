/*
 * Client-side RMI proxy for a remote access-control-entry object: it turns each interface call
 * into a call on the inherited RemoteRef, which carries the arguments to the server-side object
 * and returns its result. A static initializer resolves the 140 reflective Method handles once. It
 * loads the declaring interfaces and parameter types by name through loadClass and caches each
 * Class in a static field. Each remote method packs its arguments into an Object array, boxing
 * primitives, and passes the matching Method and operation number to ref.invoke. It then casts or
 * unboxes the returned Object, rethrows declared exceptions as they are and wraps any other
 * checked exception in UnexpectedException. No per-call state is kept beyond the ref given to the
 * constructor.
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
 * Extending RemoteStub gives the class the protected ref field and makes instances serializable,
 * so a stub can itself be passed through RMI and still refer to the same remote object.
 * Implementing the three application interfaces plus Remote lets callers use it wherever those
 * types are expected. The class is final, so it must supply every method of those interfaces or it
 * would not compile.
 */
public final class OMRAccessControlEntry_Stub
    extends RemoteStub
    implements AccessControlEntryInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Fixed serial version, so a stub serialized by one JVM can be read by a peer holding this
     * class. If it differs between the two sides, deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflective Method per remote operation, assigned once in the static initializer and read
     * by the matching stub method as the first descriptor handed to ref.invoke. The numeric suffix
     * keeps overloaded names apart. Being static, the handles are shared by all instances loaded
     * through the same class loader, so no lookup happens per call.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addIdentity_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    private static Method $method_addObjectProperty_10;
    /**
     * Second addObjectProperty handle. The field above is looked up with a single
     * PropertyInterface parameter and this one with four Strings, and each stub overload must pass
     * its own handle so the call is made against the signature its arguments fit.
     */
    private static Method $method_addObjectProperty_11;
    private static Method $method_addPermission_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addRemark_17;
    private static Method $method_addResponsibleParty_18;
    private static Method $method_addTransactionListener_19;
    private static Method $method_addUsedByPrototype_20;
    private static Method $method_checkin_21;
    private static Method $method_checkout_22;
    private static Method $method_commit_23;
    /**
     * Handle for the getPathUrl overload that takes a String; the field just above holds the
     * no-argument form.
     */
    private static Method $method_copyTo_24;
    private static Method $method_countAssociatedObjects_25;
    private static Method $method_delete_26;
    /**
     * First of three getPermissions handles. This no-argument one is resolved on
     * AccessControlEntryInterface, while the IdentityInterface form and the
     * IdentityInterface-plus-String[] form in the next two fields are resolved on
     * MetadataInterface.
     */
    private static Method $method_deleteAttribute_27;
    private static Method $method_deleteAttributes_28;
    private static Method $method_destroy_29;
    private static Method $method_getAccessControlTemplates_30;
    private static Method $method_getAccessControls_31;
    private static Method $method_getAttribute_32;
    private static Method $method_getAttributes_33;
    private static Method $method_getContainer_34;
    private static Method $method_getCreateDate_35;
    private static Method $method_getDescription_36;
    private static Method $method_getDocuments_37;
    private static Method $method_getEntityKey_38;
    private static Method $method_getEntityURL_39;
    private static Method $method_getExtensions_40;
    private static Method $method_getGUID_41;
    private static Method $method_getGroups_42;
    private static Method $method_getIdentifier_43;
    private static Method $method_getIdentities_44;
    private static Method $method_getImplementors_45;
    private static Method $method_getKeywords_46;
    private static Method $method_getLockedBy_47;
    private static Method $method_getModifyDate_48;
    private static Method $method_getName_49;
    private static Method $method_getObjectProperties_50;
    private static Method $method_getObjectURI_51;
    private static Method $method_getParent_52;
    private static Method $method_getParentPath_53;
    private static Method $method_getParents_54;
    private static Method $method_getPath_55;
    private static Method $method_getPathUrl_56;
    private static Method $method_getPathUrl_57;
    private static Method $method_getPaths_58;
    private static Method $method_getPermission_59;
    private static Method $method_getPermissions_60;
    private static Method $method_getPermissions_61;
    private static Method $method_getPermissions_62;
    private static Method $method_getPreviousVersionNames_63;
    private static Method $method_getPrimaryPropertyGroup_64;
    private static Method $method_getProcessorInterface_65;
    private static Method $method_getPrompt_66;
    private static Method $method_getPrompts_67;
    private static Method $method_getPropertyBag_68;
    private static Method $method_getPropertySets_69;
    private static Method $method_getRemarksList_70;
    private static Method $method_getReposId_71;
    private static Method $method_getReposKey_72;
    private static Method $method_getRepository_73;
    private static Method $method_getRepositoryEntity_74;
    private static Method $method_getRepositoryName_75;
    private static Method $method_getResponsibleParties_76;
    private static Method $method_getState_77;
    private static Method $method_getTrackingId_78;
    private static Method $method_getType_79;
    private static Method $method_getTypeDescriptor_80;
    private static Method $method_getUsageVersion_81;
    private static Method $method_getUsedByPrototypes_82;
    private static Method $method_getUsingPrototype_83;
    private static Method $method_getVersion_84;
    private static Method $method_isAuthorized_85;
    /**
     * setGUID handle; its stub method declares IllegalStateException rather than ServiceException,
     * which changes which catch branches it carries.
     */
    private static Method $method_isCompatible_86;
    private static Method $method_isDeleted_87;
    private static Method $method_isDestroyed_88;
    private static Method $method_isLoggingEnabled_89;
    private static Method $method_isObjectAlive_90;
    private static Method $method_isReadCompatible_91;
    private static Method $method_logMessage_92;
    private static Method $method_mapNameToFilesystem_93;
    private static Method $method_mapUrlToFilesystem_94;
    private static Method $method_moveTo_95;
    private static Method $method_newServiceObject_96;
    private static Method $method_refresh_97;
    /**
     * setRepository handle; the matching stub method, like setGUID's, declares
     * IllegalStateException and has no ServiceException branch.
     */
    private static Method $method_removeAccessControl_98;
    private static Method $method_removeDocument_99;
    private static Method $method_removeExtension_100;
    private static Method $method_removeGroup_101;
    private static Method $method_removeIdentity_102;
    private static Method $method_removeImplementor_103;
    private static Method $method_removeKeyword_104;
    private static Method $method_removeObjectProperty_105;
    private static Method $method_removePermission_106;
    private static Method $method_removePermissions_107;
    private static Method $method_removePrompt_108;
    private static Method $method_removePropertySet_109;
    private static Method $method_removeResponsibleParty_110;
    private static Method $method_removeUsedByPrototype_111;
    private static Method $method_rollback_112;
    private static Method $method_setAttribute_113;
    private static Method $method_setAttributes_114;
    private static Method $method_setDeleted_115;
    private static Method $method_setDescription_116;
    private static Method $method_setDocuments_117;
    private static Method $method_setExtensions_118;
    private static Method $method_setGUID_119;
    private static Method $method_setGroups_120;
    private static Method $method_setIdentities_121;
    private static Method $method_setKeywords_122;
    private static Method $method_setName_123;
    private static Method $method_setObjectProperties_124;
    private static Method $method_setPermission_125;
    private static Method $method_setPermissions_126;
    private static Method $method_setPrimaryPropertyGroup_127;
    private static Method $method_setPrompt_128;
    private static Method $method_setPrompts_129;
    private static Method $method_setRemarksList_130;
    private static Method $method_setRepository_131;
    private static Method $method_setUsingPrototype_132;
    private static Method $method_startTransaction_133;
    private static Method $method_toByteArray_134;
    private static Method $method_transactionEvent_135;
    private static Method $method_uncheckout_136;
    private static Method $method_update_137;
    private static Method $method_updateFromBag_138;
    private static Method $method_version_139;
    
    // class/member variables
    static Class metadataInterfaceClass;
    /**
     * Like metadataInterfaceClass above, these fields cache Class objects for declaring interfaces
     * and parameter types so that each name is loaded at most once while the static initializer
     * builds the Method handles. They start out null; the first expression that finds one null
     * loads the class and stores it in the same step. Only the static block assigns them here,
     * although they are package-private and not final.
     */
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class mapClass;
    static Class documentInterfaceClass;
    static Class groupInterfaceClass;
    static Class identityInterfaceClass;
    static Class softwareComponentInterfaceClass;
    static Class propertyInterfaceClass;
    static Class permissionInterfaceClass;
    static Class listClass;
    static Class publicObjectInterfaceClass;
    /**
     * Read only by the addProcessorInterface lookup, where it types the second parameter.
     */
    static Class processorInterfaceClass;
    static Class baseOMRPromptInterfaceClass;
    static Class propertySetInterfaceClass;
    static Class remarksInterfaceClass;
    /**
     * Responsibility is the one parameter type here that the imports name as a class in the
     * publicobject package; it serves the add and remove responsible-party lookups.
     */
    static Class responsibilityClass;
    static Class folderInterfaceClass;
    /**
     * Class for String arrays, loaded through the JVM binary name of the array type, since
     * Class.forName does not accept the source-style spelling String[]. Used only for the second
     * getPermissions overload that takes a String array.
     */
    static Class stringArrayClass;
    /**
     * Used only for the Throwable parameter of the logMessage lookup.
     */
    static Class throwableClass;
    /**
     * Used only by the setPrimaryPropertyGroup lookup.
     */
    static Class propertyGroupInterfaceClass;
    /**
     * Used only by the setRepository lookup; the type lives one package above the metadata
     * interfaces.
     */
    static Class repositoryInterfaceClass;
    /**
     * Used only by the updateFromBag lookup, which is the last one needing a class not loaded
     * earlier.
     */
    static Class propertyBagInterfaceClass;
    
    static {
	// All lookups share one try block, so a single unresolved method aborts class initialization
	// as a whole instead of leaving some handles null. Class.getMethod finds a public method,
	// including one inherited from a superinterface, whose parameter types equal the given Class
	// array exactly. Each array here must therefore match the interface declaration type for type
	// and in order.
	try {
	     // Pattern used throughout the block: the conditional reuses the cached Class if its field
	     // is set, and otherwise loads it through loadClass and stores it within the same
	     // expression. The empty Class array selects the no-argument add method.
	     $method_add_0 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[] {});
	     // The declaring interface comes from metadataInterfaceClass, already set by the line
	     // above, while the parameter type fills a second cached field,
	     // accessControlEntryInterfaceClass, on first use.
	     $method_addAccessControl_1 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {  ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
	     // Both String parameters resolve to the same cached stringClass; only the first
	     // evaluation of the conditional actually loads it, and the second finds the field set.
	     $method_addAttribute_2 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_addAttributes_3 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] {  ((mapClass != null) ? mapClass  : (mapClass = loadClass("java.util.Map"))) });
	     $method_addDocument_4 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] {  ((documentInterfaceClass != null) ? documentInterfaceClass  : (documentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))) });
	     // Three String parameters. The Class array's length and order must match the
	     // three-element argument array that addExtension builds, or the remote call would be
	     // described with the wrong arity.
	     $method_addExtension_5 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_addGroup_6 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] {  ((groupInterfaceClass != null) ? groupInterfaceClass  : (groupInterfaceClass = loadClass("com.ralnoro.services.information.metadata.GroupInterface"))) });
	     // Resolved on AccessControlEntryInterface rather than MetadataInterface. The same holds
	     // for addPermission, getAccessControlTemplates, the no-argument getPermissions,
	     // removeIdentity, removePermission, setIdentities and setPermissions below.
	     $method_addIdentity_7 = ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))).getMethod("addIdentity", new Class[] {  ((identityInterfaceClass != null) ? identityInterfaceClass  : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))) });
	     $method_addImplementor_8 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] {  ((softwareComponentInterfaceClass != null) ? softwareComponentInterfaceClass  : (softwareComponentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
	     $method_addKeyword_9 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_addObjectProperty_10 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {  ((propertyInterfaceClass != null) ? propertyInterfaceClass  : (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))) });
	     // Four-String overload of addObjectProperty. getMethod tells it apart from the
	     // PropertyInterface overload resolved just above purely by this parameter list.
	     $method_addObjectProperty_11 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     // PermissionInterface is loaded from the security package, not the metadata one, so the
	     // name string must follow that package for Class.forName to find it.
	     $method_addPermission_12 = ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))).getMethod("addPermission", new Class[] {  ((permissionInterfaceClass != null) ? permissionInterfaceClass  : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))) });
	     // Two List parameters. getMethod matches the raw List type because generic type arguments
	     // are erased at run time.
	     $method_addPermissions_13 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))),  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     // Declared on PublicObjectInterface, the third interface that supplies handles here.
	     // getContainer, getIdentifier, getName, getObjectURI, getProcessorInterface and
	     // getTypeDescriptor are resolved on it as well.
	     $method_addProcessorInterface_14 = ((publicObjectInterfaceClass != null) ? publicObjectInterfaceClass  : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((processorInterfaceClass != null) ? processorInterfaceClass  : (processorInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
	     // The prompt interface lives in a sub-package, so its name string carries the extra
	     // prompt segment that matches the import at the top.
	     $method_addPrompt_15 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] {  ((baseOMRPromptInterfaceClass != null) ? baseOMRPromptInterfaceClass  : (baseOMRPromptInterfaceClass = loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
	     $method_addPropertySet_16 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] {  ((propertySetInterfaceClass != null) ? propertySetInterfaceClass  : (propertySetInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
	     $method_addRemark_17 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {  ((remarksInterfaceClass != null) ? remarksInterfaceClass  : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))) });
	     // Responsibility comes from the publicobject package, matching the type used in the
	     // addResponsibleParty stub method's signature.
	     $method_addResponsibleParty_18 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] {  ((responsibilityClass != null) ? responsibilityClass  : (responsibilityClass = loadClass("com.ralnoro.services.information.publicobject.Responsibility"))) });
	     // The parameter type is MetadataInterface itself. Java evaluates the receiver of
	     // getMethod before its arguments, so the parameter's conditional finds the field already
	     // set and does not load it again.
	     $method_addTransactionListener_19 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] {  ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
	     $method_addUsedByPrototype_20 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] {  ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
	     $method_checkin_21 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[] {});
	     $method_checkout_22 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[] {});
	     $method_commit_23 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[] {});
	     // Two parameters of different kinds, FolderInterface then String; copyTo's argument array
	     // lists them in that same order.
	     $method_copyTo_24 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {  ((folderInterfaceClass != null) ? folderInterfaceClass  : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_countAssociatedObjects_25 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_delete_26 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[] {});
	     $method_deleteAttribute_27 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_deleteAttributes_28 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     $method_destroy_29 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[] {});
	     $method_getAccessControlTemplates_30 = ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))).getMethod("getAccessControlTemplates", new Class[] {});
	     $method_getAccessControls_31 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[] {});
	     $method_getAttribute_32 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_getAttributes_33 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[] {});
	     $method_getContainer_34 = ((publicObjectInterfaceClass != null) ? publicObjectInterfaceClass  : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[] {});
	     $method_getCreateDate_35 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[] {});
	     $method_getDescription_36 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[] {});
	     $method_getDocuments_37 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[] {});
	     $method_getEntityKey_38 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[] {});
	     $method_getEntityURL_39 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[] {});
	     $method_getExtensions_40 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[] {});
	     $method_getGUID_41 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[] {});
	     $method_getGroups_42 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[] {});
	     $method_getIdentifier_43 = ((publicObjectInterfaceClass != null) ? publicObjectInterfaceClass  : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[] {});
	     $method_getIdentities_44 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[] {});
	     $method_getImplementors_45 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[] {});
	     $method_getKeywords_46 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[] {});
	     $method_getLockedBy_47 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[] {});
	     $method_getModifyDate_48 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[] {});
	     $method_getName_49 = ((publicObjectInterfaceClass != null) ? publicObjectInterfaceClass  : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[] {});
	     $method_getObjectProperties_50 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[] {});
	     $method_getObjectURI_51 = ((publicObjectInterfaceClass != null) ? publicObjectInterfaceClass  : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[] {});
	     $method_getParent_52 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[] {});
	     $method_getParentPath_53 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_getParents_54 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[] {});
	     $method_getPath_55 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     // No-argument getPathUrl; the following lookup resolves the String overload of the same
	     // name.
	     $method_getPathUrl_56 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {});
	     $method_getPathUrl_57 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_getPaths_58 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_getPermission_59 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {  ((identityInterfaceClass != null) ? identityInterfaceClass  : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),  ((permissionInterfaceClass != null) ? permissionInterfaceClass  : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))) });
	     $method_getPermissions_60 = ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))).getMethod("getPermissions", new Class[] {});
	     $method_getPermissions_61 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {  ((identityInterfaceClass != null) ? identityInterfaceClass  : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))) });
	     // The second parameter uses stringArrayClass, loaded from the array's binary name. That
	     // is how the lookup can name a parameter of array type without a class literal.
	     $method_getPermissions_62 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {  ((identityInterfaceClass != null) ? identityInterfaceClass  : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),  ((stringArrayClass != null) ? stringArrayClass  : (stringArrayClass = loadClass("[Ljava.lang.String;"))) });
	     $method_getPreviousVersionNames_63 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[] {});
	     $method_getPrimaryPropertyGroup_64 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[] {});
	     $method_getProcessorInterface_65 = ((publicObjectInterfaceClass != null) ? publicObjectInterfaceClass  : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_getPrompt_66 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[] {});
	     $method_getPrompts_67 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[] {});
	     $method_getPropertyBag_68 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[] {});
	     $method_getPropertySets_69 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[] {});
	     $method_getRemarksList_70 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[] {});
	     $method_getReposId_71 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[] {});
	     $method_getReposKey_72 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[] {});
	     $method_getRepository_73 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[] {});
	     $method_getRepositoryEntity_74 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[] {});
	     $method_getRepositoryName_75 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[] {});
	     $method_getResponsibleParties_76 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[] {});
	     $method_getState_77 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[] {});
	     $method_getTrackingId_78 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[] {});
	     $method_getType_79 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[] {});
	     $method_getTypeDescriptor_80 = ((publicObjectInterfaceClass != null) ? publicObjectInterfaceClass  : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[] {});
	     $method_getUsageVersion_81 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[] {});
	     $method_getUsedByPrototypes_82 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[] {});
	     $method_getUsingPrototype_83 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[] {});
	     $method_getVersion_84 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_isAuthorized_85 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_isCompatible_86 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[] {});
	     $method_isDeleted_87 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[] {});
	     $method_isDestroyed_88 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[] {});
	     // Integer.TYPE is the Class for primitive int, needed because getMethod will not match an
	     // int parameter against Integer.class. The stub method later boxes the int to fit it into
	     // the Object argument array.
	     $method_isLoggingEnabled_89 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {  Integer.TYPE,  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_isObjectAlive_90 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[] {});
	     $method_isReadCompatible_91 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[] {});
	     // Four parameters, a primitive int first and a Throwable last, mirroring logMessage's
	     // signature in the same order.
	     $method_logMessage_92 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {  Integer.TYPE,  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((throwableClass != null) ? throwableClass  : (throwableClass = loadClass("java.lang.Throwable"))) });
	     // mapNameToFilesystem and mapUrlToFilesystem below share the same int, String, String
	     // parameter list and differ only by method name.
	     $method_mapNameToFilesystem_93 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {  Integer.TYPE,  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_mapUrlToFilesystem_94 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {  Integer.TYPE,  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_moveTo_95 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {  ((folderInterfaceClass != null) ? folderInterfaceClass  : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))) });
	     $method_newServiceObject_96 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[] {});
	     // refresh takes no arguments; the empty Class array is what makes getMethod pick that
	     // exact signature.
	     $method_refresh_97 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[] {});
	     $method_removeAccessControl_98 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {  ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
	     $method_removeDocument_99 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] {  ((documentInterfaceClass != null) ? documentInterfaceClass  : (documentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))) });
	     $method_removeExtension_100 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_removeGroup_101 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] {  ((groupInterfaceClass != null) ? groupInterfaceClass  : (groupInterfaceClass = loadClass("com.ralnoro.services.information.metadata.GroupInterface"))) });
	     $method_removeIdentity_102 = ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))).getMethod("removeIdentity", new Class[] {  ((identityInterfaceClass != null) ? identityInterfaceClass  : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))) });
	     $method_removeImplementor_103 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] {  ((softwareComponentInterfaceClass != null) ? softwareComponentInterfaceClass  : (softwareComponentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
	     $method_removeKeyword_104 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_removeObjectProperty_105 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] {  ((propertyInterfaceClass != null) ? propertyInterfaceClass  : (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))) });
	     $method_removePermission_106 = ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))).getMethod("removePermission", new Class[] {  ((permissionInterfaceClass != null) ? permissionInterfaceClass  : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))) });
	     $method_removePermissions_107 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))),  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     $method_removePrompt_108 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] {  ((baseOMRPromptInterfaceClass != null) ? baseOMRPromptInterfaceClass  : (baseOMRPromptInterfaceClass = loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
	     $method_removePropertySet_109 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] {  ((propertySetInterfaceClass != null) ? propertySetInterfaceClass  : (propertySetInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
	     $method_removeResponsibleParty_110 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {  ((responsibilityClass != null) ? responsibilityClass  : (responsibilityClass = loadClass("com.ralnoro.services.information.publicobject.Responsibility"))) });
	     // Reuses the MetadataInterface class for both receiver and parameter, as
	     // addUsedByPrototype, setUsingPrototype and transactionEvent do.
	     $method_removeUsedByPrototype_111 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {  ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
	     $method_rollback_112 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[] {});
	     $method_setAttribute_113 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))),  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_setAttributes_114 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] {  ((mapClass != null) ? mapClass  : (mapClass = loadClass("java.util.Map"))) });
	     $method_setDeleted_115 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[] {});
	     $method_setDescription_116 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_setDocuments_117 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     $method_setExtensions_118 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     $method_setGUID_119 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_setGroups_120 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     // setIdentities is resolved on AccessControlEntryInterface, while the other list setters
	     // around it come from MetadataInterface.
	     $method_setIdentities_121 = ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))).getMethod("setIdentities", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     $method_setKeywords_122 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     $method_setName_123 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {  ((stringClass != null) ? stringClass  : (stringClass = loadClass("java.lang.String"))) });
	     $method_setObjectProperties_124 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     // setPermission with an identity and a permission is resolved on MetadataInterface,
	     // whereas the list-taking setPermissions just below comes from
	     // AccessControlEntryInterface.
	     $method_setPermission_125 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {  ((identityInterfaceClass != null) ? identityInterfaceClass  : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),  ((permissionInterfaceClass != null) ? permissionInterfaceClass  : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))) });
	     $method_setPermissions_126 = ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass  : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))).getMethod("setPermissions", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     $method_setPrimaryPropertyGroup_127 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {  ((propertyGroupInterfaceClass != null) ? propertyGroupInterfaceClass  : (propertyGroupInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
	     $method_setPrompt_128 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] {  ((baseOMRPromptInterfaceClass != null) ? baseOMRPromptInterfaceClass  : (baseOMRPromptInterfaceClass = loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
	     $method_setPrompts_129 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     $method_setRemarksList_130 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {  ((listClass != null) ? listClass  : (listClass = loadClass("java.util.List"))) });
	     $method_setRepository_131 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {  ((repositoryInterfaceClass != null) ? repositoryInterfaceClass  : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))) });
	     $method_setUsingPrototype_132 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] {  ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
	     $method_startTransaction_133 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[] {});
	     $method_toByteArray_134 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[] {});
	     $method_transactionEvent_135 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] {  ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
	     $method_uncheckout_136 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[] {});
	     $method_update_137 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[] {});
	     // propertyBagInterfaceClass is loaded here for the first time, since no earlier lookup
	     // needs it.
	     $method_updateFromBag_138 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] {  ((propertyBagInterfaceClass != null) ? propertyBagInterfaceClass  : (propertyBagInterfaceClass = loadClass("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
	     // Final handle. If the block reaches the end of this line, every Method field declared
	     // above has been assigned.
	     $method_version_139 = ((metadataInterfaceClass != null) ? metadataInterfaceClass  : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[] {});
	}
	catch (NoSuchMethodException e) {
	    // Turning the checked NoSuchMethodException into an Error lets it leave the static
	    // initializer. Because it is already an Error, the JVM propagates it as is rather than
	    // wrapping it in ExceptionInInitializerError. The class is then marked as failed, and
	    // later attempts to use it raise NoClassDefFoundError. This happens when an interface on
	    // the class path has no public method with one of the looked-up signatures.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    
    // constructors
    public OMRAccessControlEntry_Stub(RemoteRef ref) {
	// The RemoteRef passed in becomes the inherited ref field that each remote method below calls
	// invoke on. The stub keeps no other instance state, so its behaviour rests entirely on this
	// ref and the static Method handles.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of add()
    public void add()
	throws ServiceException, RemoteException
    {
	try {
	    // invoke marshals the call, waits for the remote reply, and then returns the result or
	    // throws the exception that came back. null stands for an empty argument list. The long is
	    // the hash that RemoteRef.invoke takes to represent the method, so it has to stay paired
	    // with $method_add_0. The Object that invoke returns is discarded because add is void.
	    ref.invoke(this, $method_add_0, null, 7442693827464960371L);
	}
	catch (RuntimeException e) {
	    // RuntimeException is caught first and rethrown unchanged. Unchecked failures, including
	    // ones the remote method raised, therefore reach the caller as themselves instead of
	    // falling into the final catch-all and being wrapped.
	    throw e;
	}
	catch (RemoteException e) {
	    // Communication and marshalling failures surface as RemoteException or a subclass. It is
	    // declared, so it passes through untouched.
	    throw e;
	}
	catch (ServiceException e) {
	    // The declared ServiceException is placed ahead of the catch-all so it is rethrown as is
	    // rather than wrapped.
	    throw e;
	}
	catch (Exception e) {
	    // invoke is declared to throw Exception, so every checked type it might raise has to be
	    // handled. Anything add does not declare ends up here, wrapped in UnexpectedException,
	    // which is itself a RemoteException, so callers only deal with the declared types. Errors
	    // are not Exceptions and pass by all of these clauses.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addAccessControl(AccessControlEntryInterface)
    public void addAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // The single AccessControlEntryInterface argument travels in a one-element array whose
	    // position matches the one-parameter Class list of $method_addAccessControl_1. Whether the
	    // object is sent as a copy or as a remote reference is decided by RMI marshalling, not by
	    // this stub.
	    ref.invoke(this, $method_addAccessControl_1, new Object[] { $param_AccessControlEntryInterface_1 }, -8847387435231327470L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addAttribute(String, String)
    public void addAttribute(String $param_String_1, String $param_String_2)
	throws ServiceException, RemoteException
    {
	try {
	    // The two Strings go in declaration order. Swapping them in the array would send each to
	    // the other parameter, and because both have the same type, marshalling would not notice.
	    ref.invoke(this, $method_addAttribute_2, new Object[] { $param_String_1, $param_String_2 }, 761079132610767109L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addAttributes(Map)
    public void addAttributes(Map $param_Map_1)
	throws ServiceException, RemoteException
    {
	try {
	    // The Map is sent as one argument, so it and its entries must be serializable. Otherwise
	    // invoke fails with a marshalling RemoteException, and the remote object never sees the
	    // call.
	    ref.invoke(this, $method_addAttributes_3, new Object[] { $param_Map_1 }, 7593328259419364732L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addDocument(DocumentInterface)
    public void addDocument(DocumentInterface $param_DocumentInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One DocumentInterface argument under $method_addDocument_4. removeDocument sends the
	    // same parameter type with a different Method and operation number.
	    ref.invoke(this, $method_addDocument_4, new Object[] { $param_DocumentInterface_1 }, 4822487155378549369L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addExtension(String, String, String)
    public void addExtension(String $param_String_1, String $param_String_2, String $param_String_3)
	throws ServiceException, RemoteException
    {
	try {
	    // Three Strings in the same order as the three String entries of the lookup; the array
	    // length must equal the Method's parameter count of three.
	    ref.invoke(this, $method_addExtension_5, new Object[] { $param_String_1, $param_String_2, $param_String_3 }, -8576251689251054743L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addGroup(GroupInterface)
    public void addGroup(GroupInterface $param_GroupInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One GroupInterface argument. removeGroup sends the same parameter type, but under its
	    // own handle and operation number.
	    ref.invoke(this, $method_addGroup_6, new Object[] { $param_GroupInterface_1 }, 3774210227220219229L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addIdentity(IdentityInterface)
    public void addIdentity(IdentityInterface $param_IdentityInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // The Method handle here comes from AccessControlEntryInterface rather than
	    // MetadataInterface. The argument is the identity to send, and a null is forwarded as a
	    // null element without any check in the stub.
	    ref.invoke(this, $method_addIdentity_7, new Object[] { $param_IdentityInterface_1 }, 6732020621132528732L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addImplementor(SoftwareComponentInterface)
    public void addImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Argument typed SoftwareComponentInterface, matching the lookup's parameter class
	    // exactly, as getMethod required.
	    ref.invoke(this, $method_addImplementor_8, new Object[] { $param_SoftwareComponentInterface_1 }, 1741872414616178972L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addKeyword(String)
    public void addKeyword(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String argument. A null keyword is still sent as a null array element, so any null
	    // check happens on the remote side, not here.
	    ref.invoke(this, $method_addKeyword_9, new Object[] { $param_String_1 }, 4441610229541387665L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addObjectProperty(PropertyInterface)
    public void addObjectProperty(PropertyInterface $param_PropertyInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // PropertyInterface overload. It passes $method_addObjectProperty_10, not _11, so the call
	    // is described with the one-parameter signature.
	    ref.invoke(this, $method_addObjectProperty_10, new Object[] { $param_PropertyInterface_1 }, 3147741962029631144L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addObjectProperty(String, String, String, String)
    public void addObjectProperty(String $param_String_1, String $param_String_2, String $param_String_3, String $param_String_4)
	throws ServiceException, RemoteException
    {
	try {
	    // Four-String overload. It must use handle _11 with its own operation number, because the
	    // PropertyInterface handle expects one argument, not four.
	    ref.invoke(this, $method_addObjectProperty_11, new Object[] { $param_String_1, $param_String_2, $param_String_3, $param_String_4 }, -623876053988348648L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addPermission(PermissionInterface)
    public void addPermission(PermissionInterface $param_PermissionInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // The PermissionInterface argument is sent under the AccessControlEntryInterface handle
	    // for addPermission, not under a MetadataInterface one.
	    ref.invoke(this, $method_addPermission_12, new Object[] { $param_PermissionInterface_1 }, -7179059220792413021L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addPermissions(List, List)
    public void addPermissions(List $param_List_1, List $param_List_2)
	throws ServiceException, RemoteException
    {
	try {
	    // Two Lists sent positionally. Unlike addPermission, this handle comes from
	    // MetadataInterface, and both lists need serializable contents to be marshalled.
	    ref.invoke(this, $method_addPermissions_13, new Object[] { $param_List_1, $param_List_2 }, 4266949707165814556L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addProcessorInterface(String, ProcessorInterface)
    public void addProcessorInterface(String $param_String_1, ProcessorInterface $param_ProcessorInterface_2)
	throws ServiceException, RemoteException
    {
	try {
	    // A String followed by a ProcessorInterface, in the order the PublicObjectInterface lookup
	    // declared them; getProcessorInterface later takes only the String.
	    ref.invoke(this, $method_addProcessorInterface_14, new Object[] { $param_String_1, $param_ProcessorInterface_2 }, -8419658830691266743L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addPrompt(BaseOMRPromptInterface)
    public void addPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Prompt argument passed under $method_addPrompt_15. removePrompt and setPrompt take the
	    // same parameter type, each with its own handle.
	    ref.invoke(this, $method_addPrompt_15, new Object[] { $param_BaseOMRPromptInterface_1 }, -5621238586262955824L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addPropertySet(PropertySetInterface)
    public void addPropertySet(PropertySetInterface $param_PropertySetInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One PropertySetInterface argument. removePropertySet uses the same type with a separate
	    // handle and operation number.
	    ref.invoke(this, $method_addPropertySet_16, new Object[] { $param_PropertySetInterface_1 }, 5613244649059673661L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addRemark(RemarksInterface)
    public void addRemark(RemarksInterface $param_RemarksInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One RemarksInterface argument. Lists of remarks are read and replaced through
	    // getRemarksList and setRemarksList instead.
	    ref.invoke(this, $method_addRemark_17, new Object[] { $param_RemarksInterface_1 }, -2623873714300352524L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addResponsibleParty(Responsibility)
    public void addResponsibleParty(Responsibility $param_Responsibility_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One Responsibility argument, as a class type from the publicobject package;
	    // removeResponsibleParty mirrors it.
	    ref.invoke(this, $method_addResponsibleParty_18, new Object[] { $param_Responsibility_1 }, -2543694365363642190L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addTransactionListener(MetadataInterface)
    public void addTransactionListener(MetadataInterface $param_MetadataInterface_1)
	throws RemoteException
    {
	try {
	    // addTransactionListener declares only RemoteException, so there is no ServiceException
	    // branch. Any checked exception other than a RemoteException lands in the catch-all and
	    // reaches the caller wrapped in UnexpectedException.
	    ref.invoke(this, $method_addTransactionListener_19, new Object[] { $param_MetadataInterface_1 }, 886476503012509840L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addUsedByPrototype(MetadataInterface)
    public void addUsedByPrototype(MetadataInterface $param_MetadataInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // The argument is itself typed MetadataInterface; the stub does nothing special for it and
	    // leaves its transport to RMI marshalling.
	    ref.invoke(this, $method_addUsedByPrototype_20, new Object[] { $param_MetadataInterface_1 }, -7334246136105475606L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkin()
    public void checkin()
	throws ServiceException, RemoteException
    {
	try {
	    // No-argument operation, so null is passed for the array. Because nothing is returned, the
	    // caller learns of a failure only through the exceptions below.
	    ref.invoke(this, $method_checkin_21, null, -8833240841754761330L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkout()
    public void checkout()
	throws ServiceException, RemoteException
    {
	try {
	    // Same no-argument, void form as checkin, but with checkout's own handle and operation
	    // number.
	    ref.invoke(this, $method_checkout_22, null, 6153307880765361497L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // helper methods
    static Class loadClass(String $param_String_1) {
	try {
	    // Class.forName with one argument loads and initializes the named class through the
	    // defining loader of this stub class. Every interface named in the static block must
	    // therefore be visible to that loader.
	    return Class.forName($param_String_1);
	}
	catch (ClassNotFoundException e) {
	    // ClassNotFoundException is checked and cannot leave a static initializer, so it becomes a
	    // NoClassDefFoundError carrying the same message. During static initialization that Error
	    // propagates as is, and the stub class cannot be used afterwards.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    // implementation of commit()
    public void commit()
	throws ServiceException, RemoteException
    {
	try {
	    // commit takes no arguments and returns nothing; only its declared exceptions report
	    // failure.
	    ref.invoke(this, $method_commit_23, null, 8461082169793485964L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of copyTo(FolderInterface, String)
    public MetadataInterface copyTo(FolderInterface $param_FolderInterface_1, String $param_String_2)
	throws ServiceException, RemoteException
    {
	try {
	    // copyTo sends the target folder and a String. Its reply comes back from invoke typed as
	    // Object.
	    Object $result = ref.invoke(this, $method_copyTo_24, new Object[] { $param_FolderInterface_1, $param_String_2 }, 6772617554510660057L);
	    // The cast checks the reply only here. A null reply passes through as null, while an
	    // object of another type raises ClassCastException, which the RuntimeException branch
	    // rethrows unchanged.
	    return (MetadataInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of countAssociatedObjects(String)
    public int countAssociatedObjects(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String argument; the remote count comes back boxed because invoke can only return an
	    // Object.
	    Object $result = ref.invoke(this, $method_countAssociatedObjects_25, new Object[] { $param_String_1 }, -8632884651968850056L);
	    // intValue unboxes the reply. A null reply would throw NullPointerException, rethrown by
	    // the RuntimeException branch, rather than count as zero.
	    return ((Integer) $result).intValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of delete()
    public void delete()
	throws ServiceException, RemoteException
    {
	try {
	    // delete takes no arguments. Its outcome is known only through the absence or presence of
	    // the declared exceptions.
	    ref.invoke(this, $method_delete_26, null, 5524676105212060426L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteAttribute(String)
    public void deleteAttribute(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String argument naming what to delete. deleteAttributes below takes a List instead,
	    // under a different handle.
	    ref.invoke(this, $method_deleteAttribute_27, new Object[] { $param_String_1 }, -7430859456983296692L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteAttributes(List)
    public void deleteAttributes(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // The whole List is one element of the argument array, not spread out, which matches the
	    // single List parameter of the lookup.
	    ref.invoke(this, $method_deleteAttributes_28, new Object[] { $param_List_1 }, 5911159917882062437L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of destroy()
    public void destroy()
	throws RemoteException
    {
	try {
	    // destroy declares only RemoteException, so there is no ServiceException branch, and any
	    // other checked exception is wrapped in UnexpectedException.
	    ref.invoke(this, $method_destroy_29, null, 6818594404755407126L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAccessControlTemplates()
    public List getAccessControlTemplates()
	throws ServiceException, RemoteException
    {
	try {
	    // No-argument call under the handle resolved on AccessControlEntryInterface.
	    Object $result = ref.invoke(this, $method_getAccessControlTemplates_30, null, 1252355179944998375L);
	    // The cast checks only that the reply is a List; its elements are whatever objects the
	    // remote side serialized and are not checked here.
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAccessControls()
    public List getAccessControls()
	throws ServiceException, RemoteException
    {
	try {
	    // Same no-argument List query, but resolved on MetadataInterface; the cast below again
	    // checks only the outer List type.
	    Object $result = ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAttribute(String)
    public String getAttribute(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Looks up one value by String key. The cast below passes null through, so a missing
	    // value, if reported as null, reaches the caller as null.
	    Object $result = ref.invoke(this, $method_getAttribute_32, new Object[] { $param_String_1 }, 2963675235010960570L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAttributes()
    public Map getAttributes()
	throws ServiceException, RemoteException
    {
	try {
	    // The reply is cast to Map without checking its entries.
	    Object $result = ref.invoke(this, $method_getAttributes_33, null, 763275660637133954L);
	    return (Map) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getContainer()
    public PublicObjectContainerInterface getContainer()
	throws ServiceException, RemoteException
    {
	try {
	    // The reply is cast to PublicObjectContainerInterface under the PublicObjectInterface
	    // handle; null passes through.
	    Object $result = ref.invoke(this, $method_getContainer_34, null, -8081904522636727050L);
	    return (PublicObjectContainerInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCreateDate()
    public Date getCreateDate()
	throws ServiceException, RemoteException
    {
	try {
	    // Date is Serializable and not Remote, so the reply arrives as a deserialized Date.
	    // Changes the caller makes to it stay local.
	    Object $result = ref.invoke(this, $method_getCreateDate_35, null, 8951706297049082161L);
	    return (Date) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDescription()
    public String getDescription()
	throws RemoteException
    {
	try {
	    // getDescription declares only RemoteException, so any other checked exception reaches the
	    // caller inside UnexpectedException.
	    Object $result = ref.invoke(this, $method_getDescription_36, null, 6422245352532609268L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDocuments()
    public List getDocuments()
	throws ServiceException, RemoteException
    {
	try {
	    // Document list read with no arguments; the cast below checks only the outer type.
	    Object $result = ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getEntityKey()
    public String getEntityKey()
	throws ServiceException, IllegalStateException, RemoteException
    {
	try {
	    // getEntityKey also declares IllegalStateException. That exception is unchecked, so if it
	    // is raised it comes back through the RuntimeException branch unchanged, and the throws
	    // clause only documents it.
	    Object $result = ref.invoke(this, $method_getEntityKey_38, null, -4451258846044427579L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getEntityURL()
    public String getEntityURL()
	throws ServiceException, RemoteException
    {
	try {
	    // No arguments; a String reply or null is returned as is after the cast.
	    Object $result = ref.invoke(this, $method_getEntityURL_39, null, -7922427105319074282L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getExtensions()
    public List getExtensions()
	throws ServiceException, RemoteException
    {
	try {
	    // Extension list read with no arguments. addExtension and removeExtension change the same
	    // data through their own handles.
	    Object $result = ref.invoke(this, $method_getExtensions_40, null, -6484744825045916060L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGUID()
    public String getGUID()
	throws RemoteException
    {
	try {
	    // getGUID declares only RemoteException, unlike most getters here, so it has no
	    // ServiceException branch.
	    Object $result = ref.invoke(this, $method_getGUID_41, null, 3260985488095191836L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGroups()
    public List getGroups()
	throws ServiceException, RemoteException
    {
	try {
	    // Group list read with no arguments; a ClassCastException from the cast would surface
	    // unchanged through the RuntimeException branch.
	    Object $result = ref.invoke(this, $method_getGroups_42, null, -563451600141922064L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getIdentifier()
    public String getIdentifier()
	throws ServiceException, RemoteException
    {
	try {
	    // Uses the PublicObjectInterface handle; the String reply is cast as it comes.
	    Object $result = ref.invoke(this, $method_getIdentifier_43, null, -8978735495292764410L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getIdentities()
    public List getIdentities()
	throws ServiceException, RemoteException
    {
	try {
	    // Identity list read. setIdentities replaces it through the AccessControlEntryInterface
	    // handle.
	    Object $result = ref.invoke(this, $method_getIdentities_44, null, 3284329200960785564L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getImplementors()
    public List getImplementors()
	throws ServiceException, RemoteException
    {
	try {
	    // Implementor list read with no arguments; the cast checks only the outer List type.
	    Object $result = ref.invoke(this, $method_getImplementors_45, null, -1342738320897971246L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getKeywords()
    public List getKeywords()
	throws RemoteException
    {
	try {
	    // getKeywords declares only RemoteException, while addKeyword also declares
	    // ServiceException, so the two calls have different catch lists.
	    Object $result = ref.invoke(this, $method_getKeywords_46, null, -232382517811083357L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getLockedBy()
    public String getLockedBy()
	throws ServiceException, RemoteException
    {
	try {
	    // A String reply; null passes through the cast unchanged.
	    Object $result = ref.invoke(this, $method_getLockedBy_47, null, 5286113507560349541L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getModifyDate()
    public Date getModifyDate()
	throws ServiceException, RemoteException
    {
	try {
	    // Like getCreateDate, the reply is a deserialized Date held only by the caller.
	    Object $result = ref.invoke(this, $method_getModifyDate_48, null, -6340275859991883193L);
	    return (Date) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getName()
    public String getName()
	throws RemoteException
    {
	try {
	    // Resolved on PublicObjectInterface and declaring only RemoteException, so anything else
	    // checked ends up wrapped.
	    Object $result = ref.invoke(this, $method_getName_49, null, 6317137956467216454L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getObjectProperties()
    public List getObjectProperties()
	throws ServiceException, RemoteException
    {
	try {
	    // Object property list read. setObjectProperties replaces it under a separate handle.
	    Object $result = ref.invoke(this, $method_getObjectProperties_50, null, 3790727268128200946L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getObjectURI()
    public URI getObjectURI()
	throws ServiceException, RemoteException
    {
	try {
	    // java.net.URI is serializable, so the reply arrives as a plain value and is cast to URI.
	    Object $result = ref.invoke(this, $method_getObjectURI_51, null, -3389451203774971578L);
	    return (URI) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParent()
    public FolderInterface getParent()
	throws ServiceException, RemoteException
    {
	try {
	    // The reply is cast to FolderInterface; null passes through, for example if the remote
	    // side reports no parent that way.
	    Object $result = ref.invoke(this, $method_getParent_52, null, -5999348778138833175L);
	    return (FolderInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParentPath(String)
    public String getParentPath(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String argument sent; the String reply is returned after the cast.
	    Object $result = ref.invoke(this, $method_getParentPath_53, new Object[] { $param_String_1 }, 7561765735949755548L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParents()
    public List getParents()
	throws ServiceException, RemoteException
    {
	try {
	    // List of parents read with no arguments, as opposed to getParent's single FolderInterface
	    // reply.
	    Object $result = ref.invoke(this, $method_getParents_54, null, -571488120429575443L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPath(String)
    public String getPath(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String argument and a String reply. Note that getPaths takes the same argument type
	    // but returns a List.
	    Object $result = ref.invoke(this, $method_getPath_55, new Object[] { $param_String_1 }, -7796083542636641799L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPathUrl()
    public PathUrl getPathUrl()
	throws ServiceException, IllegalStateException, RemoteException
    {
	try {
	    // No-argument getPathUrl under handle _56. It declares IllegalStateException, which is
	    // unchecked and passes through the RuntimeException branch.
	    Object $result = ref.invoke(this, $method_getPathUrl_56, null, -8990921028060625775L);
	    return (PathUrl) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPathUrl(String)
    public PathUrl getPathUrl(String $param_String_1)
	throws ServiceException, IllegalStateException, RemoteException
    {
	try {
	    // String overload of getPathUrl under handle _57 and its own operation number; the reply
	    // is cast to PathUrl as in the overload above.
	    Object $result = ref.invoke(this, $method_getPathUrl_57, new Object[] { $param_String_1 }, 8182582069456259985L);
	    return (PathUrl) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPaths(String)
    public List getPaths(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String argument with a List reply.
	    Object $result = ref.invoke(this, $method_getPaths_58, new Object[] { $param_String_1 }, 4691299650759510396L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermission(IdentityInterface, PermissionInterface)
    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
	throws ServiceException, RemoteException
    {
	try {
	    // Identity then permission, in the order of the lookup's two-element Class array; the
	    // reply is cast to PermissionInterface.
	    Object $result = ref.invoke(this, $method_getPermission_59, new Object[] { $param_IdentityInterface_1, $param_PermissionInterface_2 }, -8612590569786759687L);
	    return (PermissionInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermissions()
    public List getPermissions()
	throws ServiceException, RemoteException
    {
	try {
	    // No-argument getPermissions, the form resolved on AccessControlEntryInterface, so it uses
	    // handle _60.
	    Object $result = ref.invoke(this, $method_getPermissions_60, null, -970488146859429533L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermissions(IdentityInterface)
    public List getPermissions(IdentityInterface $param_IdentityInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One-argument getPermissions under handle _61, resolved on MetadataInterface.
	    Object $result = ref.invoke(this, $method_getPermissions_61, new Object[] { $param_IdentityInterface_1 }, 9174372858524116805L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermissions(IdentityInterface, String[])
    public List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2)
	throws ServiceException, RemoteException
    {
	try {
	    // The String array is carried as a single element of the Object array, not spread into
	    // separate arguments, which matches the two-parameter lookup using stringArrayClass.
	    Object $result = ref.invoke(this, $method_getPermissions_62, new Object[] { $param_IdentityInterface_1, $param_arrayOf_String_2 }, 1467122482621036163L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPreviousVersionNames()
    public List getPreviousVersionNames()
	throws ServiceException, RemoteException
    {
	try {
	    // List of previous version names read with no arguments; getVersion later takes one such
	    // String.
	    Object $result = ref.invoke(this, $method_getPreviousVersionNames_63, null, 7204703858847556635L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPrimaryPropertyGroup()
    public PropertyGroupInterface getPrimaryPropertyGroup()
	throws ServiceException, RemoteException
    {
	try {
	    // The reply is cast to PropertyGroupInterface. setPrimaryPropertyGroup sends the same type
	    // back.
	    Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_64, null, -8221239679697376077L);
	    return (PropertyGroupInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getProcessorInterface(String)
    public ProcessorInterface getProcessorInterface(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String key; the reply is cast to ProcessorInterface under the PublicObjectInterface
	    // handle.
	    Object $result = ref.invoke(this, $method_getProcessorInterface_65, new Object[] { $param_String_1 }, 803625468217054639L);
	    return (ProcessorInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPrompt()
    public BaseOMRPromptInterface getPrompt()
	throws ServiceException, RemoteException
    {
	try {
	    // Single prompt read, cast to BaseOMRPromptInterface; getPrompts below returns a List
	    // instead.
	    Object $result = ref.invoke(this, $method_getPrompt_66, null, -254650822067647184L);
	    return (BaseOMRPromptInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPrompts()
    public List getPrompts()
	throws ServiceException, RemoteException
    {
	try {
	    // Prompt list read with no arguments; the elements are not type-checked by the cast.
	    Object $result = ref.invoke(this, $method_getPrompts_67, null, -1197915598759181214L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPropertyBag()
    public PropertyBagInterface getPropertyBag()
	throws ServiceException, RemoteException
    {
	try {
	    // The reply is cast to PropertyBagInterface. updateFromBag sends the same type the other
	    // way.
	    Object $result = ref.invoke(this, $method_getPropertyBag_68, null, -8895282352666817743L);
	    return (PropertyBagInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPropertySets()
    public List getPropertySets()
	throws ServiceException, RemoteException
    {
	try {
	    // Property set list read with no arguments.
	    Object $result = ref.invoke(this, $method_getPropertySets_69, null, -8924469251878218100L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getRemarksList()
    public List getRemarksList()
	throws ServiceException, RemoteException
    {
	try {
	    // Remarks list read with no arguments. setRemarksList replaces it, while addRemark adds
	    // one entry.
	    Object $result = ref.invoke(this, $method_getRemarksList_70, null, -2226885436011130726L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getReposId()
    public String getReposId()
	throws RemoteException
    {
	try {
	    // getReposId declares only RemoteException, so it has no ServiceException branch.
	    Object $result = ref.invoke(this, $method_getReposId_71, null, -6821354962582609225L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getReposKey()
    public String getReposKey()
	throws ServiceException, RemoteException
    {
	try {
	    // Unlike getReposId, this String getter declares ServiceException and so carries that
	    // branch.
	    Object $result = ref.invoke(this, $method_getReposKey_72, null, -129831054376263649L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getRepository()
    public RepositoryInterface getRepository()
	throws RemoteException
    {
	try {
	    // The reply is cast to RepositoryInterface. Only RemoteException is declared, so any other
	    // checked exception is wrapped.
	    Object $result = ref.invoke(this, $method_getRepository_73, null, -7853536929140648424L);
	    return (RepositoryInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getRepositoryEntity()
    public Object getRepositoryEntity()
	throws RemoteException
    {
	try {
	    // The return type is Object, so the reply needs no cast.
	    Object $result = ref.invoke(this, $method_getRepositoryEntity_74, null, 7600504658432399519L);
	    // Returned with no cast and no type check; the caller decides what it is.
	    return $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getRepositoryName()
    public String getRepositoryName()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRepositoryName_75, null, -3871187540895422399L);
	    // A String reply and only RemoteException declared.
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getResponsibleParties()
    public List getResponsibleParties()
	throws ServiceException, RemoteException
    {
	try {
	    // Responsible-party list read with no arguments; the cast below checks only the List type.
	    Object $result = ref.invoke(this, $method_getResponsibleParties_76, null, -2103850685834747036L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getState()
    public int getState()
	throws RemoteException
    {
	try {
	    // The state comes back boxed, and only RemoteException is declared.
	    Object $result = ref.invoke(this, $method_getState_77, null, 905183520575560769L);
	    // Unboxed with intValue, so a null reply would throw NullPointerException through the
	    // RuntimeException branch rather than yield zero.
	    return ((Integer) $result).intValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getTrackingId()
    public int getTrackingId()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTrackingId_78, null, -525969323502907592L);
	    // Same boxed-int reply as getState, so the same null rule applies to the unboxing below.
	    return ((Integer) $result).intValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getType()
    public String getType()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getType_79, null, 6339767745089472097L);
	    // getType declares only RemoteException; the String reply is cast as it comes.
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getTypeDescriptor()
    public TypeDescriptorInterface getTypeDescriptor()
	throws ServiceException, RemoteException
    {
	try {
	    // Uses the PublicObjectInterface handle and casts the reply to TypeDescriptorInterface.
	    Object $result = ref.invoke(this, $method_getTypeDescriptor_80, null, 5399179324629519242L);
	    return (TypeDescriptorInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getUsageVersion()
    public UsageVersion getUsageVersion()
	throws RemoteException
    {
	try {
	    // The reply is cast to UsageVersion; only RemoteException is declared.
	    Object $result = ref.invoke(this, $method_getUsageVersion_81, null, -3157196169784891574L);
	    return (UsageVersion) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getUsedByPrototypes()
    public List getUsedByPrototypes()
	throws ServiceException, RemoteException
    {
	try {
	    // List of prototypes read with no arguments. addUsedByPrototype and removeUsedByPrototype
	    // change it through their own handles.
	    Object $result = ref.invoke(this, $method_getUsedByPrototypes_82, null, -871703469105856936L);
	    return (List) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getUsingPrototype()
    public MetadataInterface getUsingPrototype()
	throws ServiceException, RemoteException
    {
	try {
	    // Single MetadataInterface reply, with null passing through the cast; setUsingPrototype
	    // sends the same type.
	    Object $result = ref.invoke(this, $method_getUsingPrototype_83, null, 386345585017377701L);
	    return (MetadataInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getVersion(String)
    public MetadataInterface getVersion(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String argument. The reply is cast to MetadataInterface, and the Strings from
	    // getPreviousVersionNames are the kind of value this accepts.
	    Object $result = ref.invoke(this, $method_getVersion_84, new Object[] { $param_String_1 }, -3946630260179826853L);
	    return (MetadataInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isAuthorized(String)
    public boolean isAuthorized(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String argument; the answer comes back as a boxed Boolean.
	    Object $result = ref.invoke(this, $method_isAuthorized_85, new Object[] { $param_String_1 }, -7458754144697034750L);
	    // booleanValue unboxes the reply. A null reply would throw NullPointerException instead of
	    // counting as false.
	    return ((Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isCompatible()
    public boolean isCompatible()
	throws RemoteException
    {
	try {
	    // No arguments and only RemoteException declared; the boxed Boolean is unboxed below in
	    // the same way.
	    Object $result = ref.invoke(this, $method_isCompatible_86, null, 4396838762240044315L);
	    return ((Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDeleted()
    public boolean isDeleted()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDeleted_87, null, 8099807911319441201L);
	    // A boxed Boolean reply; a null reply would fail in booleanValue rather than mean false.
	    return ((Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDestroyed()
    public boolean isDestroyed()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDestroyed_88, null, -1148092397092838689L);
	    // Same Boolean handling as isDeleted, with its own handle and operation number.
	    return ((Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isLoggingEnabled(int, String)
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
	throws RemoteException
    {
	try {
	    // invoke takes only Objects, so the int is boxed. The Method's int parameter type tells
	    // RMI marshalling to carry it as a primitive, and the String follows in second position.
	    Object $result = ref.invoke(this, $method_isLoggingEnabled_89, new Object[] { new Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
	    return ((Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isObjectAlive()
    public boolean isObjectAlive()
	throws ServiceException, RemoteException
    {
	try {
	    // Unlike the other is-queries, isObjectAlive declares ServiceException and so carries that
	    // branch.
	    Object $result = ref.invoke(this, $method_isObjectAlive_90, null, 8154455009868232890L);
	    return ((Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isReadCompatible()
    public boolean isReadCompatible()
	throws RemoteException
    {
	try {
	    // Only RemoteException is declared; the Boolean reply is unboxed as in isCompatible.
	    Object $result = ref.invoke(this, $method_isReadCompatible_91, null, -5239268838906397000L);
	    return ((Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of logMessage(int, String, String, Throwable)
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
	throws RemoteException
    {
	try {
	    // The int is boxed first, then two Strings and the Throwable follow in declaration order.
	    // Everything in the array, including the Throwable's own contents, must be serializable
	    // for the call to be sent.
	    ref.invoke(this, $method_logMessage_92, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 }, 906756488655417102L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of mapNameToFilesystem(int, String, String)
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
	throws IllegalArgumentException, RemoteException
    {
	try {
	    // The int is boxed as in logMessage. IllegalArgumentException is unchecked and comes back
	    // through the RuntimeException branch, and there is no ServiceException branch.
	    Object $result = ref.invoke(this, $method_mapNameToFilesystem_93, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 }, -2603739859729675193L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of mapUrlToFilesystem(int, String, String)
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
	throws ServiceException, IllegalArgumentException, RemoteException
    {
	try {
	    // Same argument layout as mapNameToFilesystem, but this method also declares
	    // ServiceException and so keeps that branch.
	    Object $result = ref.invoke(this, $method_mapUrlToFilesystem_94, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 }, 6144668774629123352L);
	    return (String) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of moveTo(FolderInterface)
    public void moveTo(FolderInterface $param_FolderInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One FolderInterface argument and no reply. copyTo, by contrast, also takes a String and
	    // returns a MetadataInterface.
	    ref.invoke(this, $method_moveTo_95, new Object[] { $param_FolderInterface_1 }, -2034902831626191285L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of newServiceObject()
    public Object newServiceObject()
	throws ServiceException, RemoteException
    {
	try {
	    // newServiceObject also returns Object.
	    Object $result = ref.invoke(this, $method_newServiceObject_96, null, -1437652691020425890L);
	    // Returned with no cast, so the caller receives exactly what the remote side sent.
	    return $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refresh()
    public void refresh()
	throws ServiceException, RemoteException
    {
	try {
	    // refresh takes no arguments and returns nothing; failure shows only through the declared
	    // exceptions.
	    ref.invoke(this, $method_refresh_97, null, -1839555486148286050L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeAccessControl(AccessControlEntryInterface)
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // The entry to remove travels as one argument, mirroring addAccessControl with a different
	    // handle and operation number.
	    ref.invoke(this, $method_removeAccessControl_98, new Object[] { $param_AccessControlEntryInterface_1 }, -1527077961722529729L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeDocument(DocumentInterface)
    public void removeDocument(DocumentInterface $param_DocumentInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Counterpart of addDocument, with the same parameter type under removeDocument's own
	    // handle.
	    ref.invoke(this, $method_removeDocument_99, new Object[] { $param_DocumentInterface_1 }, -8852048399202075089L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeExtension(String)
    public void removeExtension(String $param_String_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One String argument, where addExtension takes three.
	    ref.invoke(this, $method_removeExtension_100, new Object[] { $param_String_1 }, -2243322018182452874L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeGroup(GroupInterface)
    public void removeGroup(GroupInterface $param_GroupInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Counterpart of addGroup, sent with removeGroup's own handle and operation number.
	    ref.invoke(this, $method_removeGroup_101, new Object[] { $param_GroupInterface_1 }, -3912787000550096482L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeIdentity(IdentityInterface)
    public void removeIdentity(IdentityInterface $param_IdentityInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Counterpart of addIdentity, also resolved on AccessControlEntryInterface.
	    ref.invoke(this, $method_removeIdentity_102, new Object[] { $param_IdentityInterface_1 }, 7596583610953108014L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeImplementor(SoftwareComponentInterface)
    public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Counterpart of addImplementor, with the same SoftwareComponentInterface parameter.
	    ref.invoke(this, $method_removeImplementor_103, new Object[] { $param_SoftwareComponentInterface_1 }, -1666983456099424359L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeKeyword(String)
    public void removeKeyword(String $param_String_1)
	throws RemoteException
    {
	try {
	    // removeKeyword declares only RemoteException, although addKeyword also declares
	    // ServiceException. Here any checked exception other than a RemoteException is wrapped in
	    // UnexpectedException.
	    ref.invoke(this, $method_removeKeyword_104, new Object[] { $param_String_1 }, -2945422562335956220L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeObjectProperty(PropertyInterface)
    public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Removes by PropertyInterface only; there is no String-based overload matching
	    // addObjectProperty's four-String form.
	    ref.invoke(this, $method_removeObjectProperty_105, new Object[] { $param_PropertyInterface_1 }, -2621398246677781241L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removePermission(PermissionInterface)
    public void removePermission(PermissionInterface $param_PermissionInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Counterpart of addPermission, also resolved on AccessControlEntryInterface.
	    ref.invoke(this, $method_removePermission_106, new Object[] { $param_PermissionInterface_1 }, -2896748396821559185L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removePermissions(List, List)
    public void removePermissions(List $param_List_1, List $param_List_2)
	throws ServiceException, RemoteException
    {
	try {
	    // Two Lists sent positionally, like addPermissions, under the MetadataInterface handle.
	    ref.invoke(this, $method_removePermissions_107, new Object[] { $param_List_1, $param_List_2 }, -1430451686368349931L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removePrompt(BaseOMRPromptInterface)
    public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Counterpart of addPrompt with the same prompt interface type.
	    ref.invoke(this, $method_removePrompt_108, new Object[] { $param_BaseOMRPromptInterface_1 }, 531244550902390795L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removePropertySet(PropertySetInterface)
    public void removePropertySet(PropertySetInterface $param_PropertySetInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Counterpart of addPropertySet with the same parameter type.
	    ref.invoke(this, $method_removePropertySet_109, new Object[] { $param_PropertySetInterface_1 }, 6915855289119908557L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeResponsibleParty(Responsibility)
    public void removeResponsibleParty(Responsibility $param_Responsibility_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Counterpart of addResponsibleParty with the same Responsibility class.
	    ref.invoke(this, $method_removeResponsibleParty_110, new Object[] { $param_Responsibility_1 }, -1354786829323652222L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeUsedByPrototype(MetadataInterface)
    public void removeUsedByPrototype(MetadataInterface $param_MetadataInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Counterpart of addUsedByPrototype, with a MetadataInterface argument.
	    ref.invoke(this, $method_removeUsedByPrototype_111, new Object[] { $param_MetadataInterface_1 }, 2762497933218791917L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of rollback()
    public void rollback()
	throws ServiceException, RemoteException
    {
	try {
	    // rollback takes no arguments and returns nothing, like commit, but with its own handle
	    // and operation number.
	    ref.invoke(this, $method_rollback_112, null, -2202008398766919932L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAttribute(String, String)
    public void setAttribute(String $param_String_1, String $param_String_2)
	throws ServiceException, RemoteException
    {
	try {
	    // Two Strings in declaration order, like addAttribute; swapping them would go unnoticed
	    // because both have the same type.
	    ref.invoke(this, $method_setAttribute_113, new Object[] { $param_String_1, $param_String_2 }, -2458388572954640062L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAttributes(Map)
    public void setAttributes(Map $param_Map_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One Map argument, like addAttributes. It must be serializable to be marshalled.
	    ref.invoke(this, $method_setAttributes_114, new Object[] { $param_Map_1 }, 8200640145628384533L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDeleted()
    public void setDeleted()
	throws RemoteException
    {
	try {
	    // setDeleted declares only RemoteException and sends no arguments, so null stands for the
	    // array.
	    ref.invoke(this, $method_setDeleted_115, null, -5004225688189518098L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDescription(String)
    public void setDescription(String $param_String_1)
	throws RemoteException
    {
	try {
	    // setDescription declares only RemoteException, matching getDescription.
	    ref.invoke(this, $method_setDescription_116, new Object[] { $param_String_1 }, 1187524813690193809L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDocuments(List)
    public void setDocuments(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // The whole List is one argument and must be serializable along with its elements.
	    ref.invoke(this, $method_setDocuments_117, new Object[] { $param_List_1 }, 4887713659993296414L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setExtensions(List)
    public void setExtensions(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // List of extensions sent as a single element of the argument array.
	    ref.invoke(this, $method_setExtensions_118, new Object[] { $param_List_1 }, -8569115626697169622L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setGUID(String)
    public void setGUID(String $param_String_1)
	throws IllegalStateException, RemoteException
    {
	try {
	    // setGUID declares IllegalStateException, which is unchecked and passes through the
	    // RuntimeException branch. No ServiceException branch exists here.
	    ref.invoke(this, $method_setGUID_119, new Object[] { $param_String_1 }, -8022097097633271269L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setGroups(List)
    public void setGroups(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Group list sent as one argument under the MetadataInterface handle.
	    ref.invoke(this, $method_setGroups_120, new Object[] { $param_List_1 }, -9212897321217132214L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setIdentities(List)
    public void setIdentities(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Identity list sent under the AccessControlEntryInterface handle, unlike the other list
	    // setters nearby.
	    ref.invoke(this, $method_setIdentities_121, new Object[] { $param_List_1 }, -4728224160827100963L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setKeywords(List)
    public void setKeywords(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // setKeywords declares ServiceException, unlike getKeywords and removeKeyword, so it
	    // carries that branch.
	    ref.invoke(this, $method_setKeywords_122, new Object[] { $param_List_1 }, -1309350114524522354L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setName(String)
    public void setName(String $param_String_1)
	throws RemoteException
    {
	try {
	    // setName declares only RemoteException, so checked failures other than RemoteException
	    // arrive wrapped.
	    ref.invoke(this, $method_setName_123, new Object[] { $param_String_1 }, 1344297395548290975L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setObjectProperties(List)
    public void setObjectProperties(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Object property list sent as one argument.
	    ref.invoke(this, $method_setObjectProperties_124, new Object[] { $param_List_1 }, 1537039905971296981L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setPermission(IdentityInterface, PermissionInterface)
    public void setPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
	throws ServiceException, RemoteException
    {
	try {
	    // Identity then permission, in the same order as getPermission's argument array, under the
	    // MetadataInterface handle.
	    ref.invoke(this, $method_setPermission_125, new Object[] { $param_IdentityInterface_1, $param_PermissionInterface_2 }, -2638986286967711250L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setPermissions(List)
    public void setPermissions(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Permission list sent under the AccessControlEntryInterface handle for setPermissions.
	    ref.invoke(this, $method_setPermissions_126, new Object[] { $param_List_1 }, 4361777852778336033L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setPrimaryPropertyGroup(PropertyGroupInterface)
    public void setPrimaryPropertyGroup(PropertyGroupInterface $param_PropertyGroupInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One PropertyGroupInterface argument, the same type getPrimaryPropertyGroup returns.
	    ref.invoke(this, $method_setPrimaryPropertyGroup_127, new Object[] { $param_PropertyGroupInterface_1 }, 5357499094413990366L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setPrompt(BaseOMRPromptInterface)
    public void setPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Single prompt sent, where setPrompts below sends a List.
	    ref.invoke(this, $method_setPrompt_128, new Object[] { $param_BaseOMRPromptInterface_1 }, -7486118938728724040L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setPrompts(List)
    public void setPrompts(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Prompt list sent as one argument.
	    ref.invoke(this, $method_setPrompts_129, new Object[] { $param_List_1 }, -2684518266735598211L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setRemarksList(List)
    public void setRemarksList(List $param_List_1)
	throws ServiceException, RemoteException
    {
	try {
	    // Remarks list sent as one argument.
	    ref.invoke(this, $method_setRemarksList_130, new Object[] { $param_List_1 }, 3751382643998809091L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setRepository(RepositoryInterface)
    public void setRepository(RepositoryInterface $param_RepositoryInterface_1)
	throws IllegalStateException, RemoteException
    {
	try {
	    // setRepository declares IllegalStateException, which returns through the RuntimeException
	    // branch; there is no ServiceException branch.
	    ref.invoke(this, $method_setRepository_131, new Object[] { $param_RepositoryInterface_1 }, 120275404863820594L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setUsingPrototype(MetadataInterface)
    public void setUsingPrototype(MetadataInterface $param_MetadataInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One MetadataInterface argument, the same type getUsingPrototype returns.
	    ref.invoke(this, $method_setUsingPrototype_132, new Object[] { $param_MetadataInterface_1 }, 8836526354904243383L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startTransaction()
    public MetadataInterface startTransaction()
	throws ServiceException, RemoteException
    {
	try {
	    // No arguments; the reply is the MetadataInterface that the remote startTransaction hands
	    // back.
	    Object $result = ref.invoke(this, $method_startTransaction_133, null, 5812944659680767189L);
	    // Cast to MetadataInterface; a null reply passes through and a wrong type raises
	    // ClassCastException.
	    return (MetadataInterface) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of toByteArray()
    public byte[] toByteArray()
	throws RemoteException
    {
	try {
	    // No arguments and only RemoteException declared; the reply is an array object.
	    Object $result = ref.invoke(this, $method_toByteArray_134, null, 8118768722891900725L);
	    // Cast to byte[]; the array is the one deserialized from the reply.
	    return (byte[]) $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of transactionEvent(MetadataInterface)
    public void transactionEvent(MetadataInterface $param_MetadataInterface_1)
	throws RemoteException
    {
	try {
	    // transactionEvent declares only RemoteException, as addTransactionListener does, so both
	    // wrap any other checked exception.
	    ref.invoke(this, $method_transactionEvent_135, new Object[] { $param_MetadataInterface_1 }, -76357989635253374L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of uncheckout()
    public void uncheckout()
	throws ServiceException, RemoteException
    {
	try {
	    // uncheckout takes no arguments and returns nothing, under its own handle and operation
	    // number.
	    ref.invoke(this, $method_uncheckout_136, null, -5716341387863267811L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of update()
    public void update()
	throws ServiceException, RemoteException
    {
	try {
	    // update takes no arguments; only the declared exceptions report its outcome.
	    ref.invoke(this, $method_update_137, null, 1280084423979775606L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of updateFromBag(PropertyBagInterface)
    public void updateFromBag(PropertyBagInterface $param_PropertyBagInterface_1)
	throws ServiceException, RemoteException
    {
	try {
	    // One PropertyBagInterface argument, the same type getPropertyBag returns.
	    ref.invoke(this, $method_updateFromBag_138, new Object[] { $param_PropertyBagInterface_1 }, 7833742152936447566L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of version()
    public void version()
	throws ServiceException, RemoteException
    {
	try {
	    // Despite its name, version returns nothing to the caller; it sends no arguments, and only
	    // the exceptions below report its outcome.
	    ref.invoke(this, $method_version_139, null, 8832550225779068552L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
