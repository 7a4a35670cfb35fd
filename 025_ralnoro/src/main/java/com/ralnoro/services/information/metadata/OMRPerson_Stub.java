/*
 * Client-side proxy for a remote person metadata object. Every PersonInterface and
 * MetadataInterface call made on it is forwarded through the RemoteRef held in the inherited ref
 * field to the object on the server, and the reply is handed back to the caller. A static
 * initializer resolves one reflected Method per remote operation, once per class load, and keeps
 * it in a static field that all instances share. Each method then packs its arguments into an
 * Object array, or null when there are none. It calls ref.invoke with that Method and a fixed
 * per-method long, then casts or unboxes the reply. Exceptions are sorted the same way everywhere:
 * runtime and remote exceptions pass unchanged, ServiceException passes where the method declares
 * it, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 *  Remote object host stub. This stub object was automatically
 *  generated.
 */

public final class OMRPerson_Stub extends RemoteStub implements PersonInterface, MetadataInterface, Remote {
    /**
     * RemoteStub makes the stub serializable, so this value travels with each serialized stub and
     * is compared with the receiving class when the stub is read back; changing it makes stubs
     * written under the old value fail to deserialize on a side that has the new class.
     */
    private static final long serialVersionUID = 2;
    /**
     * Reflected methods for the first group of remote operations, each named after the call it
     * serves; only the static initializer assigns them, so all instances read the same objects.
     * Overloads get separate fields: getPathUrlMethod for the no-argument form and
     * getPathUrlForPathMethod for the String form, getPermissionsMethod and
     * getPermissionsForNamesMethod for the two getPermissions signatures.
     */
    static private Method addMethod, addAccessControlMethod,
    addEmailAddressMethod, addExtensionMethod, addKeywordMethod,
    addPermissionsMethod, addRemarkMethod, addTransactionListenerMethod,
    commitMethod, copyToMethod, deleteMethod, getAccessControlsMethod,
    getCreateDateMethod, getDescriptionMethod, getEmailAddressesMethod,
    getEntityKeyMethod, getEntityURLMethod, getExtensionsMethod,
    getGUIDMethod, getGroupsMethod, getIdentitiesMethod,
    getIdentityGroupsMethod, getKeywordsMethod, getLoginsMethod,
    getModifyDateMethod, getNameMethod, getParentPathMethod, getParentsMethod,
    getPathMethod, getPathUrlMethod, getPathUrlForPathMethod,
    getPathsMethod, getPermissionMethod, getPermissionsMethod,
    getPermissionsForNamesMethod, getRemarksListMethod,
    getReposIdMethod, getReposKeyMethod, getRepositoryMethod,
    getRepositoryEntityMethod, getSubscribersMethod, getTrackingIdMethod,
    getTypeMethod, isAuthorizedMethod, isLoggingEnabledMethod,
    logMessageMethod, mapNameToFilesystemMethod, mapUrlToFilesystemMethod,
    moveToMethod, newServiceObjectMethod, refreshMethod,
    removeAccessControlMethod, removeEmailAddressMethod,
    removeExtensionMethod, removeKeywordMethod, removePermissionsMethod,
    rollbackMethod, setDescriptionMethod, setGUIDMethod, setKeywordsMethod,
    setNameMethod, setPermissionMethod, setRemarksListMethod,
    setRepositoryMethod, startTransactionMethod, transactionEventMethod,
    updateMethod;

    /**
     * Cached Class objects for the first group of lookups. Each starts null and is filled by the
     * first conditional expression in the static initializer that needs it; later expressions see
     * it set and skip classForName. MetadataInterface is the lookup target for most of the first
     * group and also a parameter type for addTransactionListener and transactionEvent.
     */
    static Class metadataInterfaceClass;
    /**
     * Parameter type shared by addAccessControl and removeAccessControl, so both lookups resolve
     * against the same loaded class.
     */
    static Class accessControlEntryInterfaceClass;
    /**
     * Lookup target for the person-only calls in the first group: addEmailAddress,
     * getEmailAddresses, getGroups, getIdentityGroups, getSubscribers and removeEmailAddress.
     */
    static Class personInterfaceClass;
    /**
     * The most used parameter type in the first group; it is first loaded by the addEmailAddress
     * lookup and reused by every later String parameter.
     */
    static Class stringClass;
    /**
     * Parameter type for the list-taking calls: addPermissions and removePermissions (twice each),
     * setKeywords and setRemarksList.
     */
    static Class listClass;
    /**
     * Used only by the addRemark lookup.
     */
    static Class remarksInterfaceClass;
    /**
     * Parameter type for copyTo and moveTo, whose first argument is the destination folder.
     */
    static Class folderInterfaceClass;
    /**
     * Serves both as a lookup target, for getLogins, and as the first parameter type of
     * getPermission, both getPermissions overloads and setPermission.
     */
    static Class identityInterfaceClass;
    /**
     * Loaded from the security package rather than the metadata package; it is the second
     * parameter type of getPermission and setPermission.
     */
    static Class permissionInterfaceClass;
    /**
     * Class for String[]. It is loaded by the binary name "[Ljava.lang.String;", because
     * Class.forName needs that form for array types. It types the second parameter of the
     * getPermissions overload that takes names.
     */
    static Class stringArrayClass;
    /**
     * Needed only for the last parameter of logMessage.
     */
    static Class throwableClass;
    /**
     * Needed only for the setRepository parameter.
     */
    static Class repositoryInterfaceClass;
    /**
     * Reflected methods for the second group of operations; the numeric suffix keeps names apart,
     * so the two addObjectProperty overloads become _8 and _9. These are resolved with class
     * literals, so a missing interface fails class linking directly rather than through
     * classForName.
     */
    private static java.lang.reflect.Method $method_addAttribute_0;
    private static java.lang.reflect.Method $method_addAttributes_1;
    private static java.lang.reflect.Method $method_addDocument_2;
    private static java.lang.reflect.Method $method_addEmail_3;
    private static java.lang.reflect.Method $method_addGroup_4;
    private static java.lang.reflect.Method $method_addImplementor_5;
    private static java.lang.reflect.Method $method_addLocation_6;
    private static java.lang.reflect.Method $method_addLogin_7;
    private static java.lang.reflect.Method $method_addObjectProperty_8;
    /**
     * Second addObjectProperty overload, taking four Strings; its own field keeps it from being
     * mixed up with the single PropertyInterface form in _8.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_9;
    private static java.lang.reflect.Method $method_addPhoneNumber_10;
    private static java.lang.reflect.Method $method_addProcessorInterface_11;
    private static java.lang.reflect.Method $method_addPrompt_12;
    private static java.lang.reflect.Method $method_addPropertySet_13;
    private static java.lang.reflect.Method $method_addResponsibleParty_14;
    private static java.lang.reflect.Method $method_addUsedByPrototype_15;
    private static java.lang.reflect.Method $method_checkin_16;
    private static java.lang.reflect.Method $method_checkout_17;
    private static java.lang.reflect.Method $method_countAssociatedObjects_18;
    private static java.lang.reflect.Method $method_deleteAttribute_19;
    private static java.lang.reflect.Method $method_deleteAttributes_20;
    private static java.lang.reflect.Method $method_deleteInternalAccount_21;
    private static java.lang.reflect.Method $method_destroy_22;
    private static java.lang.reflect.Method $method_getAttribute_23;
    private static java.lang.reflect.Method $method_getAttributes_24;
    private static java.lang.reflect.Method $method_getContainer_25;
    private static java.lang.reflect.Method $method_getDisplayName_26;
    private static java.lang.reflect.Method $method_getDocuments_27;
    /**
     * getEffectiveDispayName and getEffectiveDisplayName (the next field) are distinct method
     * names, each resolved and invoked on its own; initialization fails if either is absent from
     * IdentityInterface.
     */
    private static java.lang.reflect.Method $method_getEffectiveDispayName_28;
    private static java.lang.reflect.Method $method_getEffectiveDisplayName_29;
    private static java.lang.reflect.Method $method_getEmails_30;
    private static java.lang.reflect.Method $method_getIdentifier_31;
    private static java.lang.reflect.Method $method_getIdentityType_32;
    private static java.lang.reflect.Method $method_getImplementors_33;
    private static java.lang.reflect.Method $method_getInternalAccountOptions_34;
    private static java.lang.reflect.Method $method_getLocations_35;
    private static java.lang.reflect.Method $method_getLockedBy_36;
    private static java.lang.reflect.Method $method_getObjectProperties_37;
    private static java.lang.reflect.Method $method_getObjectURI_38;
    private static java.lang.reflect.Method $method_getParent_39;
    private static java.lang.reflect.Method $method_getPhoneNumbers_40;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_41;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_42;
    private static java.lang.reflect.Method $method_getProcessorInterface_43;
    private static java.lang.reflect.Method $method_getPrompt_44;
    private static java.lang.reflect.Method $method_getPrompts_45;
    private static java.lang.reflect.Method $method_getPropertyBag_46;
    private static java.lang.reflect.Method $method_getPropertySets_47;
    private static java.lang.reflect.Method $method_getRepositoryName_48;
    private static java.lang.reflect.Method $method_getResponsibleParties_49;
    private static java.lang.reflect.Method $method_getState_50;
    private static java.lang.reflect.Method $method_getTitle_51;
    private static java.lang.reflect.Method $method_getTypeDescriptor_52;
    private static java.lang.reflect.Method $method_getUsageVersion_53;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_54;
    private static java.lang.reflect.Method $method_getUserIds_55;
    private static java.lang.reflect.Method $method_getUsingPrototype_56;
    private static java.lang.reflect.Method $method_getVersion_57;
    private static java.lang.reflect.Method $method_isCompatible_58;
    private static java.lang.reflect.Method $method_isDeleted_59;
    private static java.lang.reflect.Method $method_isDestroyed_60;
    private static java.lang.reflect.Method $method_isObjectAlive_61;
    private static java.lang.reflect.Method $method_isReadCompatible_62;
    private static java.lang.reflect.Method $method_removeDocument_63;
    private static java.lang.reflect.Method $method_removeEmail_64;
    private static java.lang.reflect.Method $method_removeGroup_65;
    private static java.lang.reflect.Method $method_removeImplementor_66;
    private static java.lang.reflect.Method $method_removeLocation_67;
    private static java.lang.reflect.Method $method_removeLogin_68;
    private static java.lang.reflect.Method $method_removeObjectProperty_69;
    private static java.lang.reflect.Method $method_removePhoneNumber_70;
    private static java.lang.reflect.Method $method_removePrompt_71;
    private static java.lang.reflect.Method $method_removePropertySet_72;
    private static java.lang.reflect.Method $method_removeResponsibleParty_73;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_74;
    private static java.lang.reflect.Method $method_setAttribute_75;
    private static java.lang.reflect.Method $method_setAttributes_76;
    private static java.lang.reflect.Method $method_setDeleted_77;
    private static java.lang.reflect.Method $method_setDisplayName_78;
    private static java.lang.reflect.Method $method_setDocuments_79;
    private static java.lang.reflect.Method $method_setExtensions_80;
    private static java.lang.reflect.Method $method_setGroups_81;
    private static java.lang.reflect.Method $method_setInternalAccountOptions_82;
    private static java.lang.reflect.Method $method_setInternalAccountPassword_83;
    private static java.lang.reflect.Method $method_setObjectProperties_84;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_85;
    private static java.lang.reflect.Method $method_setPrompt_86;
    private static java.lang.reflect.Method $method_setPrompts_87;
    private static java.lang.reflect.Method $method_setTitle_88;
    private static java.lang.reflect.Method $method_setUsingPrototype_89;
    private static java.lang.reflect.Method $method_toByteArray_90;
    private static java.lang.reflect.Method $method_uncheckout_91;
    private static java.lang.reflect.Method $method_updateFromBag_92;
    private static java.lang.reflect.Method $method_version_93;

    static {
        // Each lookup uses getMethod with exact parameter types, so it matches only a public
        // method with that name and signature, including one inherited by the named interface; if
        // any single lookup fails, the initializer jumps to the catch and no later field is
        // assigned.
        try {
            // The conditional reads the cached Class when set, otherwise loads it and stores it in
            // the same expression; on this first line metadataInterfaceClass is still null, so the
            // load happens here and every later line reuses it. No parameter types means the
            // zero-argument add.
            addMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            addAccessControlMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", (accessControlEntryInterfaceClass!=null?accessControlEntryInterfaceClass:(accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            // Resolved on PersonInterface, not MetadataInterface; this line is the first use of
            // both personInterfaceClass and stringClass, so both are loaded here.
            addEmailAddressMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addEmailAddress", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // The three String parameter types are spelled out one by one; stringClass is already
            // set by now, so none of them calls classForName again.
            addExtensionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")),stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")),stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")));
            addKeywordMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // Two List parameters for the identity list and the permission list; removePermissions
            // below uses the identical signature.
            addPermissionsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", listClass!=null?listClass:(listClass = classForName("java.util.List")),listClass!=null?listClass:(listClass = classForName("java.util.List")));
            addRemarkMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", (remarksInterfaceClass!=null?remarksInterfaceClass:(remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface"))));
            // The parameter type is MetadataInterface itself, so the same cached class serves as
            // lookup target and argument type; transactionEvent further down is resolved the same
            // way.
            addTransactionListenerMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))));
            commitMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            // copyTo takes a folder then a String; the order of parameter types here has to match
            // the declaration or getMethod throws NoSuchMethodException.
            copyToMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", (folderInterfaceClass!=null?folderInterfaceClass:(folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))),stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")));
            deleteMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            getAccessControlsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            getCreateDateMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            getDescriptionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            getEmailAddressesMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getEmailAddresses");
            getEntityKeyMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            getEntityURLMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            getExtensionsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            getGUIDMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            getGroupsMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getGroups");
            getIdentitiesMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            getIdentityGroupsMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getIdentityGroups");
            getKeywordsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            // getLogins is resolved on IdentityInterface; this first use loads
            // identityInterfaceClass, which later lines reuse as a parameter type.
            getLoginsMethod = (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getLogins");
            getModifyDateMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            getNameMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName");
            getParentPathMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            getParentsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            getPathMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            getPathUrlMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
            // Same name as the line above but with one String parameter; getMethod tells the
            // overloads apart by parameter list, and the result goes to its own field so each
            // getPathUrl form invokes its own Method.
            getPathUrlForPathMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            getPathsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // PermissionInterface comes from the security package; the identity comes first and
            // the permission second, matching the argument order getPermission sends.
            getPermissionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))),(permissionInterfaceClass!=null?permissionInterfaceClass:(permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface"))));
            getPermissionsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))));
            // This getPermissions overload differs from the one above only by the trailing String
            // array, loaded by its binary name through classForName.
            getPermissionsForNamesMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))),stringArrayClass!=null?stringArrayClass:(stringArrayClass = classForName("[Ljava.lang.String;")));
            getRemarksListMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            getReposIdMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            getReposKeyMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            getRepositoryMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            getRepositoryEntityMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            getSubscribersMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getSubscribers");
            getTrackingIdMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            getTypeMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            isAuthorizedMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // Primitive parameters must be matched with int.class; Integer.class would not match
            // an int parameter and the lookup would fail with NoSuchMethodException.
            isLoggingEnabledMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled",  int.class,(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // logMessage takes an int, two Strings and a Throwable, in that order; this is the
            // only line that loads throwableClass.
            logMessageMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage",  int.class,(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))),(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))),(throwableClass!=null?throwableClass:(throwableClass = classForName("java.lang.Throwable"))));
            // mapNameToFilesystem and mapUrlToFilesystem on the next line share the same int,
            // String, String shape, but are kept in separate fields because their names differ.
            mapNameToFilesystemMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem",  int.class,(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))),(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            mapUrlToFilesystemMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem",  int.class,(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))),(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            moveToMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", (folderInterfaceClass!=null?folderInterfaceClass:(folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))));
            // newServiceObject takes no parameters; the stub returns whatever the remote side
            // replies, uncast.
            newServiceObjectMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            refreshMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            removeAccessControlMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", (accessControlEntryInterfaceClass!=null?accessControlEntryInterfaceClass:(accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            removeEmailAddressMethod = (personInterfaceClass!=null?personInterfaceClass:(personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removeEmailAddress", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            removeExtensionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            removeKeywordMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            removePermissionsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", listClass!=null?listClass:(listClass = classForName("java.util.List")),listClass!=null?listClass:(listClass = classForName("java.util.List")));
            rollbackMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            setDescriptionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            setGUIDMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            setKeywordsMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", listClass!=null?listClass:(listClass = classForName("java.util.List")));
            setNameMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", (stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))));
            // setPermission takes the same two types as getPermission above, in the same order.
            setPermissionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", (identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))),(permissionInterfaceClass!=null?permissionInterfaceClass:(permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface"))));
            setRemarksListMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", listClass!=null?listClass:(listClass = classForName("java.util.List")));
            // RepositoryInterface is in com.ralnoro.services.information, one package above the other
            // metadata interfaces.
            setRepositoryMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", (repositoryInterfaceClass!=null?repositoryInterfaceClass:(repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface"))));
            startTransactionMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            transactionEventMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))));
            updateMethod = (metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
            // From here on each lookup names its interface with a class literal and passes an
            // explicit Class array; an empty array, as for checkin, is equivalent to a
            // zero-argument lookup.
            $method_addAttribute_0 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            $method_addDocument_2 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            // Person-only operations such as addEmail are resolved on PersonInterface, identity
            // operations such as addLogin on IdentityInterface, and the processor, container,
            // identifier, URI and type-descriptor operations on PublicObjectInterface.
            $method_addEmail_3 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("addEmail", new Class[] {com.ralnoro.services.information.metadata.EmailInterface.class});
            $method_addGroup_4 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_5 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addLocation_6 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("addLocation", new Class[] {com.ralnoro.services.information.metadata.LocationInterface.class});
            $method_addLogin_7 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("addLogin", new Class[] {com.ralnoro.services.information.metadata.LoginInterface.class});
            $method_addObjectProperty_8 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // Four String parameter types select the second addObjectProperty overload; the
            // one-argument form on the line above goes to a different field.
            $method_addObjectProperty_9 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addPhoneNumber_10 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("addPhoneNumber", new Class[] {com.ralnoro.services.information.metadata.PhoneNumberInterface.class});
            // The processor operations are looked up on PublicObjectInterface from the
            // publicobject package; the String key comes before the processor in the parameter
            // list.
            $method_addProcessorInterface_11 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_12 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_13 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_14 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_15 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_checkin_16 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_17 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
            $method_countAssociatedObjects_18 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_deleteAttribute_19 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_20 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_deleteInternalAccount_21 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("deleteInternalAccount", new Class[] {});
            $method_destroy_22 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getAttribute_23 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_24 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getContainer_25 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            $method_getDisplayName_26 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getDisplayName", new Class[] {});
            $method_getDocuments_27 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            // The next two lookups use different method names and fill different fields;
            // getEffectiveDisplayName does not stand in for getEffectiveDispayName.
            $method_getEffectiveDispayName_28 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getEffectiveDispayName", new Class[] {});
            $method_getEffectiveDisplayName_29 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getEffectiveDisplayName", new Class[] {});
            $method_getEmails_30 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getEmails", new Class[] {});
            $method_getIdentifier_31 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getIdentityType_32 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getIdentityType", new Class[] {});
            $method_getImplementors_33 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getInternalAccountOptions_34 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getInternalAccountOptions", new Class[] {});
            $method_getLocations_35 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getLocations", new Class[] {});
            $method_getLockedBy_36 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getObjectProperties_37 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_38 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_39 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
            $method_getPhoneNumbers_40 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getPhoneNumbers", new Class[] {});
            $method_getPreviousVersionNames_41 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_42 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_43 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getPrompt_44 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_45 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_46 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_47 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_48 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_49 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getState_50 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getTitle_51 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getTitle", new Class[] {});
            $method_getTypeDescriptor_52 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_53 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_54 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUserIds_55 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getUserIds", new Class[] {});
            $method_getUsingPrototype_56 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVersion_57 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
            $method_isCompatible_58 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_59 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_60 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isObjectAlive_61 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_62 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            $method_removeDocument_63 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeEmail_64 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("removeEmail", new Class[] {com.ralnoro.services.information.metadata.EmailInterface.class});
            $method_removeGroup_65 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_66 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeLocation_67 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("removeLocation", new Class[] {com.ralnoro.services.information.metadata.LocationInterface.class});
            $method_removeLogin_68 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("removeLogin", new Class[] {com.ralnoro.services.information.metadata.LoginInterface.class});
            $method_removeObjectProperty_69 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePhoneNumber_70 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("removePhoneNumber", new Class[] {com.ralnoro.services.information.metadata.PhoneNumberInterface.class});
            $method_removePrompt_71 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_72 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_73 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_74 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_75 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_76 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            $method_setDeleted_77 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDisplayName_78 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("setDisplayName", new Class[] {java.lang.String.class});
            $method_setDocuments_79 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_80 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_81 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            // setInternalAccountOptions takes an InternalLoginUserInfo from the information
            // package; getInternalAccountOptions above returns the same type.
            $method_setInternalAccountOptions_82 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("setInternalAccountOptions", new Class[] {com.ralnoro.services.information.InternalLoginUserInfo.class});
            $method_setInternalAccountPassword_83 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("setInternalAccountPassword", new Class[] {java.lang.String.class});
            $method_setObjectProperties_84 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setTitle_88 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("setTitle", new Class[] {java.lang.String.class});
            $method_setUsingPrototype_89 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_uncheckout_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
            // updateFromBag takes the same property bag type that getPropertyBag returns.
            $method_updateFromBag_92 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_93 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
        } catch (NoSuchMethodException ex) {
            // A failed lookup is turned into NoSuchMethodError. Because this Error is thrown from
            // a static initializer, the JVM propagates it unchanged and marks the class erroneous,
            // and every later attempt to use OMRPerson_Stub fails with NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }


// constructors

    public OMRPerson_Stub(RemoteRef ref) {
        // Hands the reference to RemoteStub, which keeps it in the inherited ref field; every
        // remote method below dispatches through that field, so all calls on one instance reach
        // the single object this reference designates.
        super(ref);
    }

// methods from remote interfaces

    public void add() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        // add has no arguments, so null is passed as the argument array rather than an empty
        // array; the method returns void and the reply from invoke is discarded.
        try {
            // The long is the operation number that RemoteRef.invoke takes alongside the Method;
            // each remote method passes its own constant, and the pair identifies the operation to
            // the remote side.
            ref.invoke(this, addMethod, null, 7442693827464960371l);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including those delivered back from the remote call, pass
            // through untouched; this catch must come before the catch for Exception, or they
            // would be wrapped.
            throw e;
        } catch (RemoteException e) {
            // RemoteException covers communication failures and is declared, so it is rethrown as
            // is.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            // ServiceException is declared by add, so it reaches the caller unwrapped; the
            // compiler accepts this clause after the two above only because ServiceException is
            // neither a RuntimeException nor a RemoteException.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not in the throws clause, so it is wrapped in
            // UnexpectedException; that class is itself a RemoteException, which keeps the
            // declared contract.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the single access control entry as a one-element argument array; a null entry is still
     * sent, as a null element, since the stub performs no checks of its own.
     */
    public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControlEntry) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addAccessControlMethod, new java.lang.Object[] {  accessControlEntry }, -8847387435231327470l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Resolved on PersonInterface and declares only RemoteException, so there is no
     * ServiceException clause; any other checked exception from the call falls to the last catch
     * and reaches the caller wrapped in UnexpectedException.
     */
    public void addEmailAddress(java.lang.String email) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, addEmailAddressMethod, new java.lang.Object[] {  email }, 2452223466499779496l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * All three arguments are Strings, sent in declaration order xmlns, name, value; since they
     * share one type, swapping them in the array would compile and send them in the wrong slots.
     */
    public void addExtension(java.lang.String xmlns, java.lang.String name, java.lang.String value) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addExtensionMethod, new java.lang.Object[] {  xmlns, name, value }, -8576251689251054743l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends one keyword string. This method lets ServiceException through, while removeKeyword
     * further down declares only RemoteException and would wrap it.
     */
    public void addKeyword(java.lang.String keyword) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addKeywordMethod, new java.lang.Object[] {  keyword }, 4441610229541387665l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the identity list and the permission list as two separate arguments, in that order;
     * how the two lists relate is decided by the remote object, not here.
     */
    public void addPermissions(java.util.List identities, java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addPermissionsMethod, new java.lang.Object[] {  identities, permissions }, 4266949707165814556l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends one RemarksInterface value; addRemark and setRemarksList both pass remarks, one a
     * single value and the other a whole list.
     */
    public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface remark) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, addRemarkMethod, new java.lang.Object[] {  remark }, -2623873714300352524l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends another metadata object as the only argument and declares only RemoteException, so a
     * checked exception of any other kind reaches the caller as UnexpectedException.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface metadata) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, addTransactionListenerMethod, new java.lang.Object[] {  metadata }, 886476503012509840l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Wraps Class.forName so it can sit inside the field-initializing expressions. A missing class
     * becomes NoClassDefFoundError carrying the lookup's message; that is unchecked, so the static
     * initializer's catch for NoSuchMethodException does not have to handle it.
     */
    static Class classForName(String className) {
        try {
            // Class.forName with one argument uses the class loader that defined this stub and
            // initializes the class it loads.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Only the message of the ClassNotFoundException is carried over into the Error.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * No arguments, so the array is null, and the reply is ignored because commit is void; any
     * state commit acts on lives on the remote object, not in this stub.
     */
    public void commit() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, commitMethod, null, 8461082169793485964l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the destination folder and the new name, then casts the reply to MetadataInterface; a
     * reply of another type raises ClassCastException, which the first catch passes on unchanged.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface folder, java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, copyToMethod, new java.lang.Object[] {  folder, name }, 6772617554510660057l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends no arguments and returns nothing; failures surface only as RemoteException,
     * ServiceException, a runtime exception or UnexpectedException.
     */
    public void delete() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, deleteMethod, null, 5524676105212060426l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The reply is cast to a raw List, so element types are not checked here; a wrong element type
     * only shows when the caller reads an element.
     */
    public java.util.List getAccessControls() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getAccessControlsMethod, null, 2025869076689622458l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Casts the reply to java.util.Date; a null reply casts without error and is returned as null.
     */
    public java.util.Date getCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.Date) ref.invoke(this, getCreateDateMethod, null, 8951706297049082161l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Declares only RemoteException, unlike getCreateDate above, which also passes
     * ServiceException; the reply is cast to String.
     */
    public java.lang.String getDescription() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getDescriptionMethod, null, 6422245352532609268l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Resolved on PersonInterface; the reply is a raw List of whatever the remote object returns,
     * and a null reply is returned as null.
     */
    public java.util.List getEmailAddresses() throws java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getEmailAddressesMethod, null, -5671759765804742973l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalStateException appears in the throws clause but is unchecked, so it travels through
     * the RuntimeException catch like any other runtime exception; listing it changes nothing in
     * the handling here.
     */
    public java.lang.String getEntityKey() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Same shape as getEntityKey but without IllegalStateException in the throws clause; the reply
     * is cast to String.
     */
    public java.lang.String getEntityURL() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getEntityURLMethod, null, -7922427105319074282l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Returns the extension list as a raw List; addExtension and removeExtension change the same
     * remote collection one entry at a time, and setExtensions further down replaces it.
     */
    public java.util.List getExtensions() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getExtensionsMethod, null, -6484744825045916060l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Only RemoteException is declared; setGUID below also lists IllegalStateException, which as
     * an unchecked exception passes through the first catch.
     */
    public java.lang.String getGUID() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getGUIDMethod, null, 3260985488095191836l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Resolved on PersonInterface and declares only RemoteException; getIdentityGroups below is
     * also person-level but additionally passes ServiceException.
     */
    public java.util.List getGroups() throws java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getGroupsMethod, null, -563451600141922064l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments; the reply is cast to a raw List.
     */
    public java.util.List getIdentities() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getIdentitiesMethod, null, 3284329200960785564l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Resolved on PersonInterface through getIdentityGroupsMethod; ServiceException is passed
     * through as declared.
     */
    public java.util.List getIdentityGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getIdentityGroupsMethod, null, -5652932512611227270l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments; only RemoteException is declared, so any other checked failure arrives as
     * UnexpectedException.
     */
    public java.util.List getKeywords() throws java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getKeywordsMethod, null, -232382517811083357l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Uses the Method looked up on IdentityInterface; the login list is changed one entry at a
     * time by addLogin and removeLogin further down.
     */
    public java.util.List getLogins() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getLoginsMethod, null, -202405894805366909l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The reply is cast to Date; like getCreateDate it returns null unchanged if the remote side
     * replies null.
     */
    public java.util.Date getModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.Date) ref.invoke(this, getModifyDateMethod, null, -6340275859991883193l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments; the reply is cast to String, and setName below sends a String back through
     * setNameMethod.
     */
    public java.lang.String getName() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getNameMethod, null, 6317137956467216454l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the name as the single argument and casts the reply to String; a null name is sent as
     * a null element.
     */
    public java.lang.String getParentPath(java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getParentPathMethod, new java.lang.Object[] {  name }, 7561765735949755548l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments; returns a raw List, unlike getParent further down, which returns a single
     * FolderInterface.
     */
    public java.util.List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getParentsMethod, null, -571488120429575443l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the name as the only argument; getPaths below takes the same argument but returns a
     * List.
     */
    public java.lang.String getPath(java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getPathMethod, new java.lang.Object[] {  name }, -7796083542636641799l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The zero-argument form uses getPathUrlMethod and passes null for the arguments; the reply is
     * cast to PathUrl.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.metadata.PathUrl) ref.invoke(this, getPathUrlMethod, null, -8990921028060625775l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The one-argument form must pair with getPathUrlForPathMethod; using getPathUrlMethod here
     * would send an argument array that does not match that Method's empty parameter list.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String name) throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.metadata.PathUrl) ref.invoke(this, getPathUrlForPathMethod, new java.lang.Object[] {  name }, 8182582069456259985l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends one String and casts the reply to a raw List.
     */
    public java.util.List getPaths(java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getPathsMethod, new java.lang.Object[] {  name }, 4691299650759510396l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends identity then permission and casts the reply back to PermissionInterface; passing them
     * in the other order would not match the Method resolved in the initializer.
     */
    public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.security.PermissionInterface) ref.invoke(this, getPermissionMethod, new java.lang.Object[] {  identity, permission }, -8612590569786759687l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * This overload sends only the identity and uses getPermissionsMethod; the overload below adds
     * names and uses a separate Method and operation number.
     */
    public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getPermissionsMethod, new java.lang.Object[] {  identity }, 9174372858524116805l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The String array is placed in the argument array as one element, not spread out, so the
     * Object array has exactly two entries: identity and names.
     */
    public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity, java.lang.String[] names) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getPermissionsForNamesMethod, new java.lang.Object[] {  identity, names }, 1467122482621036163l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Returns the remarks as a raw List; setRemarksList sends a whole list back.
     */
    public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getRemarksListMethod, null, -2226885436011130726l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Only RemoteException is declared; getReposKey below has the same shape but also lets
     * ServiceException through.
     */
    public java.lang.String getReposId() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getReposIdMethod, null, -6821354962582609225l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments; the reply is cast to String.
     */
    public java.lang.String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getReposKeyMethod, null, -129831054376263649l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Casts the reply to RepositoryInterface; setRepository sends a value of the same type through
     * setRepositoryMethod.
     */
    public com.ralnoro.services.information.RepositoryInterface getRepository() throws java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.RepositoryInterface) ref.invoke(this, getRepositoryMethod, null, -7853536929140648424l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Returns the reply as Object with no cast at all, so whatever type the remote side sends
     * reaches the caller unchanged and no ClassCastException can arise here.
     */
    public java.lang.Object getRepositoryEntity() throws java.rmi.RemoteException {

        try {
            return ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Resolved on PersonInterface; the reply is a raw List.
     */
    public java.util.List getSubscribers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (java.util.List) ref.invoke(this, getSubscribersMethod, null, 3482493201581561468l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The reply arrives boxed and is cast to Integer and unboxed; a null reply would raise
     * NullPointerException at intValue, which leaves through the RuntimeException catch.
     */
    public int getTrackingId() throws java.rmi.RemoteException {

        try {
            return ((Integer) ref.invoke(this, getTrackingIdMethod, null, -525969323502907592l)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments; the reply is cast to String.
     */
    public java.lang.String getType() throws java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, getTypeMethod, null, 6339767745089472097l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the path, then casts the reply to Boolean and unboxes it; a null reply would throw
     * NullPointerException, passed on by the first catch.
     */
    public boolean isAuthorized(java.lang.String path) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return ((Boolean) ref.invoke(this, isAuthorizedMethod, new java.lang.Object[] {  path }, -7458754144697034750l)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * level is boxed into an Integer because the argument array holds only objects, while the
     * Method carries int.class as the parameter type; the Boolean reply is unboxed to the
     * primitive result.
     */
    public boolean isLoggingEnabled(int level, java.lang.String messageSource) throws java.rmi.RemoteException {

        try {
            return ((Boolean) ref.invoke(this, isLoggingEnabledMethod, new java.lang.Object[] {   new Integer(level), messageSource }, 2969419144513885340l)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Four arguments in order: level boxed as Integer, source, message, throwable. A null
     * throwable is sent as a null element, and the reply is discarded because the method is void.
     */
    public void logMessage(int level, java.lang.String messageSource, java.lang.String message, java.lang.Throwable throwableParam) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, logMessageMethod, new java.lang.Object[] {   new Integer(level), messageSource, message, throwableParam }, 906756488655417102l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalArgumentException is declared but unchecked, so it passes through the first catch;
     * type is boxed into an Integer, and the reply is cast to String.
     */
    public java.lang.String mapNameToFilesystem(int type, java.lang.String name, java.lang.String path) throws java.lang.IllegalArgumentException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, mapNameToFilesystemMethod, new java.lang.Object[] {   new Integer(type), name, path }, -2603739859729675193l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Same int, String, String shape as mapNameToFilesystem but with its own Method and operation
     * number; it also lets ServiceException through unwrapped.
     */
    public java.lang.String mapUrlToFilesystem(int type, java.lang.String url, java.lang.String repositoryName) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException {

        try {
            return (java.lang.String) ref.invoke(this, mapUrlToFilesystemMethod, new java.lang.Object[] {   new Integer(type), url, repositoryName }, 6144668774629123352l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends only the destination folder and returns nothing, unlike copyTo above, which also takes
     * a name and returns the resulting object.
     */
    public void moveTo(com.ralnoro.services.information.metadata.FolderInterface folder) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, moveToMethod, new java.lang.Object[] {  folder }, -2034902831626191285l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Like getRepositoryEntity, the reply is returned as Object without a cast, so the caller must
     * check its type.
     */
    public java.lang.Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return ref.invoke(this, newServiceObjectMethod, null, -1437652691020425890l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments and no return value; ServiceException passes through unwrapped.
     */
    public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, refreshMethod, null, -1839555486148286050l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the same AccessControlEntryInterface type that addAccessControl sends, resolved
     * against the same cached class.
     */
    public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControlEntry) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, removeAccessControlMethod, new java.lang.Object[] {  accessControlEntry }, -1527077961722529729l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Counterpart of addEmailAddress on PersonInterface; it declares only RemoteException, so a
     * ServiceException would reach the caller wrapped in UnexpectedException.
     */
    public void removeEmailAddress(java.lang.String email) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, removeEmailAddressMethod, new java.lang.Object[] {  email }, 7460171602834983761l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends a single key, while addExtension sends three Strings.
     */
    public void removeExtension(java.lang.String key) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, removeExtensionMethod, new java.lang.Object[] {  key }, -2243322018182452874l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Declares only RemoteException, so unlike addKeyword any ServiceException from the call
     * reaches the caller wrapped in UnexpectedException.
     */
    public void removeKeyword(java.lang.String keyword) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, removeKeywordMethod, new java.lang.Object[] {  keyword }, -2945422562335956220l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Uses the same two-List signature as addPermissions, with its own Method and operation
     * number; the arguments go in the same order.
     */
    public void removePermissions(java.util.List identities, java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, removePermissionsMethod, new java.lang.Object[] {  identities, permissions }, -1430451686368349931l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments; rollback, commit and startTransaction each reach the remote object through
     * their own Method.
     */
    public void rollback() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, rollbackMethod, null, -2202008398766919932l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends one String and declares only RemoteException; the reply is ignored.
     */
    public void setDescription(java.lang.String description) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, setDescriptionMethod, new java.lang.Object[] {  description }, 1187524813690193809l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalStateException is declared but unchecked, so it passes through the first catch
     * unchanged like any runtime exception.
     */
    public void setGUID(java.lang.String guid) throws java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setGUIDMethod, new java.lang.Object[] {  guid }, -8022097097633271269l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the whole list as one argument; addKeyword and removeKeyword change one entry at a
     * time.
     */
    public void setKeywords(java.util.List keywordsList) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setKeywordsMethod, new java.lang.Object[] {  keywordsList }, -1309350114524522354l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the new name as the only argument; only RemoteException is declared.
     */
    public void setName(java.lang.String name) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, setNameMethod, new java.lang.Object[] {  name }, 1344297395548290975l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends identity then permission, the same order and types as getPermission; the reply is
     * ignored.
     */
    public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setPermissionMethod, new java.lang.Object[] {  identity, permission }, -2638986286967711250l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the list as a single element of the argument array; a null list is sent as null.
     */
    public void setRemarksList(java.util.List notes) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setRemarksListMethod, new java.lang.Object[] {  notes }, 3751382643998809091l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends one RepositoryInterface value; IllegalStateException is declared but, being unchecked,
     * goes through the first catch.
     */
    public void setRepository(com.ralnoro.services.information.RepositoryInterface repository) throws java.lang.IllegalStateException, java.rmi.RemoteException {

        try {
            ref.invoke(this, setRepositoryMethod, new java.lang.Object[] {  repository }, 120275404863820594l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments; the reply is cast to MetadataInterface and returned, so the caller receives
     * whatever object the remote side hands back.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, startTransactionMethod, null, 5812944659680767189l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends another metadata object; it declares only RemoteException, like
     * addTransactionListener, which was resolved with the same parameter type.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface metadata) throws java.rmi.RemoteException {

        try {
            ref.invoke(this, transactionEventMethod, new java.lang.Object[] {  metadata }, -76357989635253374l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * No arguments; ServiceException passes through unwrapped and the void reply is ignored.
     */
    public void update() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        try {
            ref.invoke(this, updateMethod, null, 1280084423979775606l);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * From here the methods use the $method fields and $param names; dispatch and exception
     * handling are the same as above. The two Strings go into the array in parameter order.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_0, new Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the map as one argument; setAttributes further down sends a Map through a different
     * Method and operation number.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_1, new Object[] {$param_0}, 7593328259419364732L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DocumentInterface; removeDocument takes the same type, and setDocuments replaces
     * the collection with a List.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_2, new Object[] {$param_0}, 4822487155378549369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes an EmailInterface, while addEmailAddress above takes a plain String; each uses its own
     * Method resolved on PersonInterface.
     */
    public void addEmail(com.ralnoro.services.information.metadata.EmailInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addEmail_3, new Object[] {$param_0}, -5519261458843147480L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on MetadataInterface, although getGroups was resolved on PersonInterface;
     * removeGroup takes the same GroupInterface type.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_4, new Object[] {$param_0}, 3774210227220219229L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one SoftwareComponentInterface; removeImplementor takes the same type, and
     * getImplementors returns the list.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_5, new Object[] {$param_0}, 1741872414616178972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; removeLocation takes the same LocationInterface type.
     */
    public void addLocation(com.ralnoro.services.information.metadata.LocationInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addLocation_6, new Object[] {$param_0}, 1429805760071767035L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on IdentityInterface; removeLogin takes the same LoginInterface
     * type.
     */
    public void addLogin(com.ralnoro.services.information.metadata.LoginInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addLogin_7, new Object[] {$param_0}, 2383920953067671720L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single-PropertyInterface overload dispatches through $method_addObjectProperty_8; the
     * four-String form below uses _9.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_8, new Object[] {$param_0}, 3147741962029631144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four Strings are packed in parameter order; since all share one type, the array order is the
     * only thing that tells them apart on the remote side.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_9, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; removePhoneNumber takes the same PhoneNumberInterface type.
     */
    public void addPhoneNumber(com.ralnoro.services.information.metadata.PhoneNumberInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPhoneNumber_10, new Object[] {$param_0}, -6929890083523206947L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the String key first and the processor second; getProcessorInterface further down
     * takes only the String and returns a ProcessorInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_11, new Object[] {$param_0, $param_1}, -8419658830691266743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt; removePrompt and setPrompt take the same BaseOMRPromptInterface type, and
     * setPrompts takes a List.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_12, new Object[] {$param_0}, -5621238586262955824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface; removePropertySet takes the same type, and getPropertySets
     * returns the list.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_13, new Object[] {$param_0}, 5613244649059673661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility from the publicobject package; removeResponsibleParty takes the
     * same type.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_14, new Object[] {$param_0}, -2543694365363642190L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument is another MetadataInterface; removeUsedByPrototype and setUsingPrototype take
     * the same type.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_15, new Object[] {$param_0}, -7334246136105475606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; checkin, checkout and uncheckout are separate remote operations, and any order
     * between them is enforced remotely, not here.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_16, null, -8833240841754761330L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no return value; ServiceException passes through unwrapped.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_17, null, 6153307880765361497L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and returns an int unboxed from the reply.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // $result holds the raw reply so the unboxing on the next line is a separate step; a
            // null reply fails there with NullPointerException, which the first catch passes on.
            Object $result = ref.invoke(this, $method_countAssociatedObjects_18, new Object[] {$param_0}, -8632884651968850056L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one attribute name; deleteAttributes below sends a List through a different Method.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_19, new Object[] {$param_0}, -7430859456983296692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole list as one element of the argument array.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_20, new Object[] {$param_0}, 5911159917882062437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; no arguments and no return value.
     */
    public void deleteInternalAccount() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteInternalAccount_21, null, -4191375461466937651L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any checked exception from the call, ServiceException
     * included, reaches the caller wrapped in UnexpectedException.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_22, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the attribute name and casts the reply to String; a null reply is returned as null.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_23, new Object[] {$param_0}, 2963675235010960570L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the reply is cast to a raw Map.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_24, null, 763275660637133954L);
            return (java.util.Map) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_25, null, -8081904522636727050L);
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on IdentityInterface; setDisplayName further down sends a String back.
     */
    public java.lang.String getDisplayName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDisplayName_26, null, -7835182114035863220L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; setDocuments sends a List back.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_27, null, 9220837545405194418L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Dispatches through $method_getEffectiveDispayName_28 with its own operation number; the next
     * method, despite the near-identical name, is a separate remote operation.
     */
    public java.lang.String getEffectiveDispayName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEffectiveDispayName_28, null, 8455630808566357592L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses $method_getEffectiveDisplayName_29; both this and the previous method cast their reply
     * to String.
     */
    public java.lang.String getEffectiveDisplayName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEffectiveDisplayName_29, null, -7807024777448628356L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; returns a raw List, separate from getEmailAddresses above.
     */
    public java.util.List getEmails() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEmails_30, null, -4291781344791592826L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to String.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_31, null, -8978735495292764410L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on IdentityInterface; the reply is cast to String.
     */
    public java.lang.String getIdentityType() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentityType_32, null, 9148826446325809391L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; addImplementor and removeImplementor change it one entry at a time.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_33, null, -1342738320897971246L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; the reply is cast to InternalLoginUserInfo.
     */
    public com.ralnoro.services.information.InternalLoginUserInfo getInternalAccountOptions() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInternalAccountOptions_34, null, 6332657007352392120L);
            return (com.ralnoro.services.information.InternalLoginUserInfo) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; returns a raw List.
     */
    public java.util.List getLocations() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLocations_35, null, -5299290667060869684L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the reply is cast to String.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_36, null, 5286113507560349541L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; setObjectProperties sends a List back.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_37, null, 3790727268128200946L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to java.net.URI.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_38, null, -3389451203774971578L);
            return (java.net.URI) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single FolderInterface, while getParents above returns a List.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_39, null, -5999348778138833175L);
            return (com.ralnoro.services.information.metadata.FolderInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; returns a raw List.
     */
    public java.util.List getPhoneNumbers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPhoneNumbers_40, null, 5274731401074433581L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; returns a raw List.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_41, null, 7204703858847556635L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to PropertyGroupInterface; setPrimaryPropertyGroup sends the same type
     * back.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_42, null, -8221239679697376077L);
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; sends the String key and casts the reply to
     * ProcessorInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_43, new Object[] {$param_0}, 803625468217054639L);
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single prompt, while getPrompts below returns a List.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_44, null, -254650822067647184L);
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; setPrompts sends a List back.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_45, null, -1197915598759181214L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to PropertyBagInterface; updateFromBag takes the same type.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_46, null, -8895282352666817743L);
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; returns a raw List.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_47, null, -8924469251878218100L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the reply is cast to String.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_48, null, -3871187540895422399L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; addResponsibleParty and removeResponsibleParty change it one entry at a
     * time.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_49, null, -2103850685834747036L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the reply is unboxed from Integer, and a null reply would
     * throw NullPointerException, passed on unchanged.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_50, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; setTitle sends a String back.
     */
    public java.lang.String getTitle() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTitle_51, null, -177104979743084081L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_52, null, 5399179324629519242L);
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the reply is cast to UsageVersion.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_53, null, -3157196169784891574L);
            return (com.ralnoro.util.UsageVersion) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; returns a raw List.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_54, null, -871703469105856936L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on IdentityInterface; returns a raw List.
     */
    public java.util.List getUserIds() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUserIds_55, null, 3840188382546579918L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MetadataInterface; setUsingPrototype sends the same type back.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_56, null, 386345585017377701L);
            return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_57, new Object[] {$param_0}, -3946630260179826853L);
            return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the Boolean reply is unboxed, so a null reply would throw
     * NullPointerException.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_58, null, 4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Boolean reply is unboxed; setDeleted further down is the matching void operation, and
     * neither takes arguments.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_59, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Boolean reply is unboxed; destroy above is a separate void operation.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_60, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other is-methods, this one also lets ServiceException through unwrapped.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_61, null, 8154455009868232890L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the Boolean reply is unboxed.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_62, null, -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DocumentInterface, the same type addDocument sends.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_63, new Object[] {$param_0}, -8852048399202075089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; sends the same EmailInterface type as addEmail.
     */
    public void removeEmail(com.ralnoro.services.information.metadata.EmailInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeEmail_64, new Object[] {$param_0}, 5121423564241556587L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface, the same type addGroup sends.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_65, new Object[] {$param_0}, -3912787000550096482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the same SoftwareComponentInterface type that addImplementor sends.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_66, new Object[] {$param_0}, -1666983456099424359L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; sends one LocationInterface.
     */
    public void removeLocation(com.ralnoro.services.information.metadata.LocationInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeLocation_67, new Object[] {$param_0}, -3859566490577848483L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on IdentityInterface; sends one LoginInterface.
     */
    public void removeLogin(com.ralnoro.services.information.metadata.LoginInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeLogin_68, new Object[] {$param_0}, -7375781670872731607L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only a PropertyInterface form exists for removal; there is no four-String counterpart to the
     * second addObjectProperty.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_69, new Object[] {$param_0}, -2621398246677781241L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; sends one PhoneNumberInterface.
     */
    public void removePhoneNumber(com.ralnoro.services.information.metadata.PhoneNumberInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePhoneNumber_70, new Object[] {$param_0}, 3449142861427836619L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt of the same type addPrompt sends.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_71, new Object[] {$param_0}, 531244550902390795L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_72, new Object[] {$param_0}, 6915855289119908557L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility, the type addResponsibleParty sends.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_73, new Object[] {$param_0}, -1354786829323652222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface as the only argument.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_74, new Object[] {$param_0}, 2762497933218791917L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the two Strings in parameter order, through a different Method and operation number
     * than addAttribute.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_75, new Object[] {$param_0, $param_1}, -2458388572954640062L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as a single argument.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_76, new Object[] {$param_0}, 8200640145628384533L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; only RemoteException is declared, so any other checked failure arrives wrapped
     * in UnexpectedException.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_77, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on IdentityInterface; sends one String.
     */
    public void setDisplayName(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDisplayName_78, new Object[] {$param_0}, 9070983895126711500L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one element of the argument array.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_79, new Object[] {$param_0}, 4887713659993296414L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument; addExtension and removeExtension change single entries
     * instead.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_80, new Object[] {$param_0}, -8569115626697169622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on MetadataInterface; sends the whole List as one argument.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_81, new Object[] {$param_0}, -9212897321217132214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; sends one InternalLoginUserInfo, the type
     * getInternalAccountOptions returns.
     */
    public void setInternalAccountOptions(com.ralnoro.services.information.InternalLoginUserInfo $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setInternalAccountOptions_82, new Object[] {$param_0}, 5524171022914461639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; the String is placed in the argument array as is, and the stub
     * does not change it.
     */
    public void setInternalAccountPassword(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setInternalAccountPassword_83, new Object[] {$param_0}, 803932605528854967L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_84, new Object[] {$param_0}, 1537039905971296981L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_85, new Object[] {$param_0}, 5357499094413990366L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt; setPrompts below sends a List through a separate Method.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_86, new Object[] {$param_0}, -7486118938728724040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_87, new Object[] {$param_0}, -2684518266735598211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PersonInterface; sends one String.
     */
    public void setTitle(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setTitle_88, new Object[] {$param_0}, 7689428854650362573L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface; getUsingPrototype returns the same type.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_89, new Object[] {$param_0}, 8836526354904243383L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the reply is cast to byte[], and a null reply is returned as
     * null.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_90, null, 8118768722891900725L);
            return (byte[]) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; checkout and checkin reach the remote object through their own Methods.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_91, null, -5716341387863267811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyBagInterface, the type getPropertyBag returns.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_92, new Object[] {$param_0}, 7833742152936447566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no return value; ServiceException passes through unwrapped, and any other
     * checked exception is wrapped in UnexpectedException.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_93, null, 8832550225779068552L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
