/*
 * Client-side RMI proxy: every public method forwards its call through the inherited RemoteRef to
 * one remote object. Each call passes a reflected Method, the arguments packed into an Object
 * array (null when there are none), and a fixed long hash that names the method to the server. The
 * static initializer resolves all those Method objects once, when the class loads, looking each up
 * by name and parameter types on MetadataInterface, PublicObjectInterface or ServiceTypeInterface,
 * and caches the Class objects it needs in package-visible fields. Replies come back as Object and
 * are cast or unboxed to the declared return type. Exceptions a method declares pass through
 * unchanged; any other checked exception is wrapped in UnexpectedException.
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
 * Extending RemoteStub makes instances serializable together with their RemoteRef, so the stub can
 * be handed to other JVMs by value, and equals and hashCode inherited from RemoteObject compare
 * the references rather than anything declared here. Because the class is not abstract, every
 * method of every listed interface needs a forwarding method below, or the class will not compile.
 */
public final class OMRServiceType_Stub extends RemoteStub implements ServiceTypeInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Serialization version of the stub itself. A JVM that deserializes one of these stubs must
     * load a class with the same value, or reading it fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One cached reflective handle per remote method, filled in the static initializer and read
     * only by the matching forwarding method. RemoteRef.invoke needs the Method to know which
     * parameter and return types it marshals. getMethod either returns a handle or throws, and any
     * throw aborts class initialization, so once the class is usable none of these fields is null.
     */
    private static Method addMethod;
    private static Method addAccessControlMethod;
    private static Method addAttributeMethod;
    private static Method addAttributesMethod;
    private static Method addDocumentMethod;
    private static Method addExtensionMethod;
    private static Method addGroupMethod;
    private static Method addImplementorMethod;
    private static Method addKeywordMethod;
    /**
     * Two handles for the two addObjectProperty overloads: suffix 1 holds the single
     * PropertyInterface form and suffix 2 the four-String form. Each forwarding overload passes
     * its own handle with its own hash, so swapping them would send arguments under the wrong
     * signature.
     */
    private static Method addObjectPropertyMethod1;
    private static Method addObjectPropertyMethod2;
    private static Method addPermissionsMethod;
    private static Method addProcessorInterfaceMethod;
    private static Method addPromptMethod;
    private static Method addPropertySetMethod;
    private static Method addRemarkMethod;
    private static Method addResponsiblePartyMethod;
    private static Method addTransactionListenerMethod;
    private static Method addUsedByPrototypeMethod;
    private static Method checkinMethod;
    private static Method checkoutMethod;
    private static Method commitMethod;
    private static Method copyToMethod;
    private static Method countAssociatedObjectsMethod;
    private static Method deleteMethod;
    private static Method deleteAttributeMethod;
    private static Method deleteAttributesMethod;
    private static Method destroyMethod;
    private static Method getAccessControlsMethod;
    private static Method getAttributeMethod;
    private static Method getAttributesMethod;
    private static Method getClassIdentifierMethod;
    private static Method getContainerMethod;
    private static Method getCreateDateMethod;
    private static Method getDescriptionMethod;
    private static Method getDocumentsMethod;
    private static Method getEntityKeyMethod;
    private static Method getEntityURLMethod;
    private static Method getExtensionsMethod;
    private static Method getGUIDMethod;
    private static Method getGroupsMethod;
    private static Method getIdentifierMethod;
    private static Method getIdentitiesMethod;
    private static Method getImplementorsMethod;
    private static Method getInterfaceNameMethod;
    private static Method getKeywordsMethod;
    private static Method getLockedByMethod;
    private static Method getModifyDateMethod;
    private static Method getNameMethod;
    private static Method getObjectPropertiesMethod;
    private static Method getObjectURIMethod;
    private static Method getParentMethod;
    private static Method getParentPathMethod;
    private static Method getParentsMethod;
    private static Method getPathMethod;
    private static Method getPathUrlMethod;
    private static Method getPathsMethod;
    private static Method getPermissionMethod;
    /**
     * The same split for getPermissions: handle 1 takes only an IdentityInterface, and handle 2
     * adds a String array of permission keys.
     */
    private static Method getPermissionsMethod1;
    private static Method getPermissionsMethod2;
    private static Method getPreviousVersionNamesMethod;
    private static Method getPrimaryPropertyGroupMethod;
    private static Method getProcessorInterfaceMethod;
    private static Method getPromptMethod;
    private static Method getPromptsMethod;
    private static Method getPropertyBagMethod;
    private static Method getPropertySetsMethod;
    private static Method getRemarksListMethod;
    private static Method getReposIdMethod;
    private static Method getReposKeyMethod;
    private static Method getRepositoryMethod;
    private static Method getRepositoryEntityMethod;
    private static Method getRepositoryNameMethod;
    private static Method getResponsiblePartiesMethod;
    private static Method getStateMethod;
    private static Method getTrackingIdMethod;
    private static Method getTypeMethod;
    private static Method getTypeDescriptorMethod;
    private static Method getUsageVersionMethod;
    private static Method getUsedByPrototypesMethod;
    private static Method getUsingPrototypeMethod;
    private static Method getVersionMethod;
    private static Method isAuthorizedMethod;
    private static Method isCompatibleMethod;
    private static Method isDeletedMethod;
    private static Method isDestroyedMethod;
    private static Method isLoggingEnabledMethod;
    private static Method isObjectAliveMethod;
    private static Method isReadCompatibleMethod;
    private static Method logMessageMethod;
    private static Method mapNameToFilesystemMethod;
    private static Method mapUrlToFilesystemMethod;
    private static Method moveToMethod;
    private static Method newServiceObjectMethod;
    private static Method refreshMethod;
    private static Method removeAccessControlMethod;
    private static Method removeDocumentMethod;
    private static Method removeExtensionMethod;
    private static Method removeGroupMethod;
    private static Method removeImplementorMethod;
    private static Method removeKeywordMethod;
    private static Method removeObjectPropertyMethod;
    private static Method removePermissionsMethod;
    private static Method removePromptMethod;
    private static Method removePropertySetMethod;
    private static Method removeResponsiblePartyMethod;
    private static Method removeUsedByPrototypeMethod;
    private static Method rollbackMethod;
    private static Method setAttributeMethod;
    private static Method setAttributesMethod;
    private static Method setClassIdentifierMethod;
    private static Method setDeletedMethod;
    private static Method setDescriptionMethod;
    private static Method setDocumentsMethod;
    private static Method setExtensionsMethod;
    private static Method setGUIDMethod;
    private static Method setGroupsMethod;
    private static Method setInterfaceNameMethod;
    private static Method setKeywordsMethod;
    private static Method setNameMethod;
    private static Method setObjectPropertiesMethod;
    private static Method setPermissionMethod;
    private static Method setPrimaryPropertyGroupMethod;
    private static Method setPromptMethod;
    private static Method setPromptsMethod;
    private static Method setRemarksListMethod;
    private static Method setRepositoryMethod;
    private static Method setUsingPrototypeMethod;
    private static Method startTransactionMethod;
    private static Method toByteArrayMethod;
    private static Method transactionEventMethod;
    private static Method uncheckoutMethod;
    private static Method updateMethod;
    private static Method updateFromBagMethod;
    private static Method versionMethod;
    /**
     * Lazily filled Class cache shared by every lookup in the static initializer. Each field is
     * set the first time a lookup needs it, through classForName, and reused after that, so each
     * type is resolved by name only once. The fields are package-visible rather than private and
     * keep their values after initialization.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class mapClass;
    static Class documentInterfaceClass;
    static Class groupInterfaceClass;
    static Class softwareComponentInterfaceClass;
    static Class textStoreInterfaceClass;
    static Class propertyInterfaceClass;
    static Class listClass;
    static Class publicObjectInterfaceClass;
    static Class processorInterfaceClass;
    static Class baseOMRPromptInterfaceClass;
    static Class propertySetInterfaceClass;
    static Class remarksInterfaceClass;
    static Class responsibilityClass;
    static Class folderInterfaceClass;
    static Class serviceTypeInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the Class for String[]. It is resolved from the JVM binary name form that
     * Class.forName accepts for array types, because an array type has no plain dotted class name.
     */
    static Class stringArrayClass;
    static Class throwableClass;
    static Class propertyGroupInterfaceClass;
    static Class repositoryInterfaceClass;
    static Class propertyBagInterfaceClass;
    /**
     * Handle for the one-argument getPathUrl(String) overload. Unlike the other handles, it is
     * resolved from class literals instead of through classForName and the cache. Only the last
     * method of the class uses it.
     */
    private static java.lang.reflect.Method $method_getPathUrl_0;

    static {
        // Every lookup runs at class initialization, before any stub method can run. If an
        // interface's signatures no longer match these name and parameter-type lists, the whole
        // stub class becomes unusable instead of a single call failing. getMethod also searches
        // superinterfaces, so a method declared higher up is still found through these interfaces.
        try {
            // The conditional pattern repeated below checks the cached Class first, and only on
            // null calls classForName and stores the result within the same expression. After this
            // first line metadataInterfaceClass is set, so every later MetadataInterface receiver
            // lookup takes the cached branch.
            addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add");
            // getMethod matches parameter types exactly, so this finds the addAccessControl taking
            // AccessControlEntryInterface and not a variant declared with a supertype or subtype
            // parameter. accessControlEntryInterfaceClass is first resolved here and reused for
            // removeAccessControl.
            addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                            accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
                                    : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            // Java evaluates arguments left to right, so the first operand resolves and stores
            // stringClass. The second operand in the same list already sees it non-null and takes
            // the cached branch, and that branch serves every later String parameter.
            addAttributeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            // Passes the parameter types as an explicit Class array. getMethod is variadic, so
            // this form and the plain argument lists elsewhere find methods the same way.
            addAttributesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes", new Class[]{mapClass != null ? mapClass : (mapClass = classForName("java.util.Map"))});
            addDocumentMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                            documentInterfaceClass != null ? documentInterfaceClass
                                    : (documentInterfaceClass = classForName("com.ralnoro.services.information.metadata.DocumentInterface")));
            // Matches a three-String signature. The addExtension forwarding method below packs
            // name, value and type into these same three positions.
            addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            // groupInterfaceClass is resolved here and reused by removeGroup. Both lookups
            // therefore depend on the same GroupInterface type name.
            addGroupMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                            groupInterfaceClass != null ? groupInterfaceClass
                                    : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface")));
            // The first use of softwareComponentInterfaceClass. removeImplementor later takes the
            // cached branch for the same parameter type.
            addImplementorMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                            softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass
                                    : (softwareComponentInterfaceClass = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
            addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            // First of the two addObjectProperty overloads, which differ only in their parameter
            // lists. This one matches a single PropertyInterface parameter and resolves
            // propertyInterfaceClass for removeObjectProperty as well.
            addObjectPropertyMethod1 = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            propertyInterfaceClass != null ? propertyInterfaceClass
                                    : (propertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyInterface")));
            // Second overload, with four String parameters. It lands in addObjectPropertyMethod2,
            // which only the four-argument forwarding method uses.
            addObjectPropertyMethod2 = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            // Generic element types play no part in reflective lookup, so only the raw List type
            // is matched for both parameters. The same two-List shape is looked up again for
            // removePermissions.
            addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                            listClass != null ? listClass : (listClass = classForName("java.util.List")),
                            listClass != null ? listClass : (listClass = classForName("java.util.List")));
            // Looked up on PublicObjectInterface rather than MetadataInterface. This is the first
            // lookup on that type, so publicObjectInterfaceClass and processorInterfaceClass are
            // both resolved and cached here.
            addProcessorInterfaceMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass
                    : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("addProcessorInterface",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                            processorInterfaceClass != null ? processorInterfaceClass
                                    : (processorInterfaceClass = classForName("com.ralnoro.services.information.publicobject.ProcessorInterface")));
            // Resolves the BaseOMRPromptInterface from the prompt subpackage. removePrompt and
            // setPrompt reuse the cached Class.
            addPromptMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                            baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass
                                    : (baseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            addPropertySetMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                            propertySetInterfaceClass != null ? propertySetInterfaceClass
                                    : (propertySetInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertySetInterface")));
            addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                            remarksInterfaceClass != null ? remarksInterfaceClass
                                    : (remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface")));
            // Responsibility comes from the publicobject package, not the metadata package, so its
            // name here must carry that package. removeResponsibleParty reuses the cached value.
            addResponsiblePartyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                            responsibilityClass != null ? responsibilityClass
                                    : (responsibilityClass = classForName("com.ralnoro.services.information.publicobject.Responsibility")));
            // The parameter type is MetadataInterface itself, drawn from the same cache field that
            // supplies the receiver type. The same self-typed parameter appears for
            // addUsedByPrototype, removeUsedByPrototype, setUsingPrototype and transactionEvent.
            addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                            new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            addUsedByPrototypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                            new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            // With only a name, getMethod matches just a parameterless checkin. An overload with
            // parameters would not satisfy this lookup.
            checkinMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin");
            checkoutMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout");
            commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit");
            // First use of folderInterfaceClass, with a String as the second parameter. moveTo
            // later reuses the cached FolderInterface Class.
            copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo",
                            folderInterfaceClass != null ? folderInterfaceClass
                                    : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")),
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            // countAssociatedObjects is matched on one String parameter. The lookup ignores return
            // types, so its int result plays no part in finding the method.
            countAssociatedObjectsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete");
            deleteAttributeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            // deleteAttributes takes a raw List. It is the first lookup here to resolve listClass,
            // which the later List-typed setters reuse.
            deleteAttributesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                            listClass != null ? listClass : (listClass = classForName("java.util.List")));
            destroyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy");
            getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls");
            getAttributeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            getAttributesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes");
            // getClassIdentifier is the first lookup on ServiceTypeInterface. It caches
            // serviceTypeInterfaceClass for getInterfaceName, setClassIdentifier and
            // setInterfaceName.
            getClassIdentifierMethod = (serviceTypeInterfaceClass != null ? serviceTypeInterfaceClass
                    : (serviceTypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.ServiceTypeInterface")))
                    .getMethod("getClassIdentifier");
            // getContainer, getIdentifier, getName, getObjectURI, getProcessorInterface and
            // getTypeDescriptor are all looked up on PublicObjectInterface. This one and the later
            // ones take the cached branch.
            getContainerMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass
                    : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer");
            getCreateDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate");
            getDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription");
            getDocumentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments");
            getEntityKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey");
            getEntityURLMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL");
            getExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions");
            getGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID");
            getGroupsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups");
            getIdentifierMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass
                    : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier");
            getIdentitiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities");
            getImplementorsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors");
            getInterfaceNameMethod = (serviceTypeInterfaceClass != null ? serviceTypeInterfaceClass
                    : (serviceTypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.ServiceTypeInterface")))
                    .getMethod("getInterfaceName");
            getKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords");
            getLockedByMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy");
            getModifyDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate");
            getNameMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass
                    : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName");
            getObjectPropertiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties");
            getObjectURIMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass
                    : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI");
            getParentMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent");
            // getParentPath, getPath and getPaths each take one String. Only the names distinguish
            // these three lookups.
            getParentPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            getParentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents");
            getPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            // The parameterless getPathUrl. Its String overload is resolved separately at the end
            // of this block into its own field.
            getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl");
            getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            // getPermission takes an IdentityInterface and a PermissionInterface. The latter lives
            // in the security package, and its cached Class is shared with setPermission.
            getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                            identityInterfaceClass != null ? identityInterfaceClass
                                    : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")),
                            permissionInterfaceClass != null ? permissionInterfaceClass
                                    : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")));
            // First getPermissions overload, with a single IdentityInterface parameter. The
            // resolved identityInterfaceClass is already cached from the getPermission lookup
            // above.
            getPermissionsMethod1 = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            identityInterfaceClass != null ? identityInterfaceClass
                                    : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")));
            // The second getPermissions overload ends with String[]. The array Class comes from
            // its binary name because classForName takes only a name string.
            getPermissionsMethod2 = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            identityInterfaceClass != null ? identityInterfaceClass
                                    : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")),
                            stringArrayClass != null ? stringArrayClass
                                    : (stringArrayClass = classForName("[Ljava.lang.String;")));
            getPreviousVersionNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPreviousVersionNames");
            getPrimaryPropertyGroupMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrimaryPropertyGroup");
            getProcessorInterfaceMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass
                    : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getProcessorInterface",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            getPromptMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt");
            getPromptsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts");
            getPropertyBagMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag");
            getPropertySetsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets");
            getRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList");
            getReposIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId");
            getReposKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey");
            getRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository");
            getRepositoryEntityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity");
            getRepositoryNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName");
            getResponsiblePartiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties");
            getStateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState");
            getTrackingIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId");
            getTypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType");
            getTypeDescriptorMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass
                    : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor");
            getUsageVersionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion");
            getUsedByPrototypesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes");
            getUsingPrototypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype");
            // getVersion is matched with one String parameter. The parameterless version method is
            // a separate lookup further down.
            getVersionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                            new Class[]{stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String"))});
            isAuthorizedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            isCompatibleMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible");
            isDeletedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted");
            isDestroyedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed");
            // Primitive parameters use Integer.TYPE, the Class object for int. java.lang.Integer
            // would not match an int parameter, so getMethod would throw NoSuchMethodException.
            isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled",
                            new Class[]{Integer.TYPE, stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String"))});
            isObjectAliveMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive");
            isReadCompatibleMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible");
            // Mixes a primitive int with two Strings and a Throwable. throwableClass is resolved
            // only here.
            logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage", new Class[]{
                            Integer.TYPE,
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                            throwableClass != null ? throwableClass : (throwableClass = classForName("java.lang.Throwable"))
                    });
            // Same int, String, String signature as mapUrlToFilesystem just below. Only the name
            // tells the two lookups apart.
            mapNameToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem",
                            new Class[]{Integer.TYPE, stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String"))});
            mapUrlToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem",
                            new Class[]{Integer.TYPE, stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                                    stringClass != null ? stringClass
                                            : (stringClass = classForName("java.lang.String"))});
            moveToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo",
                            folderInterfaceClass != null ? folderInterfaceClass
                                    : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")));
            newServiceObjectMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject");
            refreshMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh");
            removeAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                            accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
                                    : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            removeDocumentMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                            documentInterfaceClass != null ? documentInterfaceClass
                                    : (documentInterfaceClass = classForName("com.ralnoro.services.information.metadata.DocumentInterface")));
            removeExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            removeGroupMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup",
                            groupInterfaceClass != null ? groupInterfaceClass
                                    : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface")));
            removeImplementorMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                            softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass
                                    : (softwareComponentInterfaceClass = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
            removeKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            removeObjectPropertyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                            propertyInterfaceClass != null ? propertyInterfaceClass
                                    : (propertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyInterface")));
            removePermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions",
                            listClass != null ? listClass : (listClass = classForName("java.util.List")),
                            listClass != null ? listClass : (listClass = classForName("java.util.List")));
            removePromptMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePrompt",
                            baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass
                                    : (baseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            removePropertySetMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePropertySet",
                            propertySetInterfaceClass != null ? propertySetInterfaceClass
                                    : (propertySetInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertySetInterface")));
            removeResponsiblePartyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                            responsibilityClass != null ? responsibilityClass
                                    : (responsibilityClass = classForName("com.ralnoro.services.information.publicobject.Responsibility")));
            removeUsedByPrototypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeUsedByPrototype",
                            new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            rollbackMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback");
            setAttributeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")),
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            setAttributesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                            new Class[]{mapClass != null ? mapClass : (mapClass = classForName("java.util.Map"))});
            setClassIdentifierMethod = (serviceTypeInterfaceClass != null ? serviceTypeInterfaceClass
                    : (serviceTypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.ServiceTypeInterface")))
                    .getMethod("setClassIdentifier",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            // setDeleted is matched without parameters, unlike the other setters, so only its name
            // is passed.
            setDeletedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted");
            setDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            setDocumentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments", new Class[]{listClass != null ? listClass
                            : (listClass = classForName("java.util.List"))});
            setExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions", new Class[]{listClass != null ? listClass
                            : (listClass = classForName("java.util.List"))});
            setGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            setGroupsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups", new Class[]{listClass != null ? listClass
                            : (listClass = classForName("java.util.List"))});
            setInterfaceNameMethod = (serviceTypeInterfaceClass != null ? serviceTypeInterfaceClass
                    : (serviceTypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.ServiceTypeInterface")))
                    .getMethod("setInterfaceName",
                            new Class[]{stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String"))});
            setKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords", new Class[]{listClass != null ? listClass
                            : (listClass = classForName("java.util.List"))});
            setNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName",
                            stringClass != null ? stringClass
                                    : (stringClass = classForName("java.lang.String")));
            setObjectPropertiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties", new Class[]{listClass != null ? listClass
                            : (listClass = classForName("java.util.List"))});
            setPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission",
                            identityInterfaceClass != null ? identityInterfaceClass
                                    : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")),
                            permissionInterfaceClass != null ? permissionInterfaceClass
                                    : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")));
            setPrimaryPropertyGroupMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                            propertyGroupInterfaceClass != null ? propertyGroupInterfaceClass
                                    : (propertyGroupInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyGroupInterface")));
            setPromptMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompt",
                            baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass
                                    : (baseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            setPromptsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompts", new Class[]{listClass != null ? listClass
                            : (listClass = classForName("java.util.List"))});
            setRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList",
                            new Class[]{listClass != null ? listClass
                                    : (listClass = classForName("java.util.List"))});
            // setRepository's parameter is RepositoryInterface from the parent information
            // package. This is the only lookup that uses repositoryInterfaceClass.
            setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                            repositoryInterfaceClass != null ? repositoryInterfaceClass
                                    : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")));
            setUsingPrototypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setUsingPrototype",
                            new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction");
            toByteArrayMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray");
            transactionEventMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                            new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass
                                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            uncheckoutMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout");
            updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update");
            // updateFromBag takes a PropertyBagInterface from the propertybag subpackage.
            // propertyBagInterfaceClass is used only here.
            updateFromBagMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag",
                            propertyBagInterfaceClass != null ? propertyBagInterfaceClass
                                    : (propertyBagInterfaceClass = classForName("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")));
            versionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
                    : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version");
            // Uses class literals instead of the cached-name pattern, but getMethod behaves the
            // same. A missing getPathUrl(String) still throws NoSuchMethodException into the catch
            // below.
            $method_getPathUrl_0 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // A static initializer may not throw checked exceptions, so the failure is turned into
            // an Error. NoSuchMethodError is already an Error, so the JVM propagates it as is and
            // marks the class as failed. Later attempts to use the class raise
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RMI runtime builds _Stub instances reflectively through a public constructor that takes
     * one RemoteRef. RemoteStub stores it in the inherited ref field, which is the only
     * per-instance state every forwarding method uses.
     */
    public OMRServiceType_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * A void call with no arguments passes null for the argument array, and the Object that invoke
     * returns is ignored. The long is the hash that RemoteRef.invoke takes to name the method to
     * the server, so it must stay paired with addMethod.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addMethod, null, 7442693827464960371L);
            return;
        } catch (RuntimeException e) {
            // Unchecked exceptions, including those the server side throws back, are rethrown
            // unchanged instead of falling into the final wrapping branch.
            throw e;
        } catch (RemoteException e) {
            // Every remote method must declare RemoteException, which covers transport and
            // marshalling failures, so it passes through unchanged.
            throw e;
        } catch (ServiceException e) {
            // ServiceException can be caught after RuntimeException and RemoteException without a
            // compile error, which shows that it extends neither of them. It is part of this
            // method's declared contract and is rethrown.
            throw e;
        } catch (Exception e) {
            // RemoteRef.invoke is declared to throw Exception, so any checked exception the
            // signature does not allow is wrapped here. The original exception is kept as the
            // cause for the caller to inspect.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The entry is wrapped in a one-element Object array, which RemoteRef serializes in order. The
     * void reply is discarded once invoke returns.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addAccessControlMethod, new Object[]{accessControlEntry}, -8847387435231327470L);
            return;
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
     * Arguments go in declaration order, name then value. The server matches them by position
     * against the two String parameters of addAttributeMethod, so reordering the array would
     * silently swap them.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addAttributeMethod, new Object[]{name, value}, 761079132610767109L);
            return;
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
     * The whole Map travels as one argument, so its keys and values must be serializable to reach
     * the server. A failure while writing them surfaces as a RemoteException subtype through the
     * second branch.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addAttributesMethod, new Object[]{attributes}, 7593328259419364732L);
            return;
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
     * Forwards one DocumentInterface with the hash paired to addDocumentMethod. Like the other
     * void forwards, it returns only after invoke completes, so the caller blocks for the full
     * round trip.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addDocumentMethod, new Object[]{document}, 4822487155378549369L);
            return;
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
     * Three Strings are packed as name, value and type, matching the three String parameters of
     * the looked-up method. The array's order is the only thing that binds each value to its
     * parameter.
     */
    public void addExtension(String name, String value, String type)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addExtensionMethod, new Object[]{name, value, type}, -8576251689251054743L);
            return;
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
     * One GroupInterface argument. ServiceException and RemoteException reach the caller
     * unwrapped, and any other checked exception becomes an UnexpectedException.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addGroupMethod, new Object[]{group}, 3774210227220219229L);
            return;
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
     * Forwards a SoftwareComponentInterface with its own hash. removeImplementor uses the same
     * parameter type but a different Method and hash, so the server tells the two calls apart.
     */
    public void addImplementor(SoftwareComponentInterface softwareComponent)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addImplementorMethod, new Object[]{softwareComponent}, 1741872414616178972L);
            return;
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
     * Sends one String and declares ServiceException. removeKeyword below does not, so a
     * ServiceException on the remote side surfaces differently for the two keyword calls.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addKeywordMethod, new Object[]{keyword}, 4441610229541387665L);
            return;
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
     * This overload must use addObjectPropertyMethod1 and its own hash. The four-String overload
     * below has a different Method and hash, and the runtime picks the remote target only from
     * what is passed here.
     */
    public void addObjectProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addObjectPropertyMethod1, new Object[]{property}, 3147741962029631144L);
            return;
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
     * Four Strings in the order type, name, value, text, bound to addObjectPropertyMethod2, whose
     * lookup listed four String parameters.
     */
    public void addObjectProperty(String type, String name, String value, String text)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addObjectPropertyMethod2,
                    new Object[]{type, name, value, text}, -623876053988348648L);
            return;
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
     * Two raw Lists go across as two separate arguments. Their position in the array is the only
     * thing that distinguishes them on the server side.
     */
    public void addPermissions(List list1, List list2) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addPermissionsMethod, new Object[]{list1, list2}, 4266949707165814556L);
            return;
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
     * Declared by PublicObjectInterface, yet it travels through the same ref as the
     * MetadataInterface methods. One remote object answers every interface this stub implements.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addProcessorInterfaceMethod, new Object[]{name, processor}, -8419658830691266743L);
            return;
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
     * Sends a BaseOMRPromptInterface as the only argument. The Method handle fixes its parameter
     * type to that interface from the prompt subpackage.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addPromptMethod, new Object[]{prompt}, -5621238586262955824L);
            return;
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
     * Forwards one PropertySetInterface. Apart from the static handles, the inherited ref set by
     * the constructor is the only state this method reads.
     */
    public void addPropertySet(PropertySetInterface propertySet)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addPropertySetMethod, new Object[]{propertySet}, 5613244649059673661L);
            return;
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
     * One-element argument array holding the RemarksInterface. The void result from invoke is
     * dropped before returning.
     */
    public void addRemark(RemarksInterface remarks) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addRemarkMethod, new Object[]{remarks}, -2623873714300352524L);
            return;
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
     * Forwards a Responsibility value with its own hash. removeResponsibleParty uses the same
     * parameter type and a different hash.
     */
    public void addResponsibleParty(Responsibility responsibility)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addResponsiblePartyMethod, new Object[]{responsibility}, -2543694365363642190L);
            return;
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
     * Declares only RemoteException, so the catch chain below has no ServiceException branch.
     */
    public void addTransactionListener(MetadataInterface metadata) throws RemoteException {
        try {
            ref.invoke(this, addTransactionListenerMethod, new Object[]{metadata}, 886476503012509840L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // A ServiceException raised remotely for this call is checked but not declared here.
            // It falls into this branch and reaches the caller wrapped in UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes another MetadataInterface. If that argument is itself a stub, it is serialized
     * together with its RemoteRef, so the server receives a remote reference.
     */
    public void addUsedByPrototype(MetadataInterface metadata)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addUsedByPrototypeMethod, new Object[]{metadata}, -7334246136105475606L);
            return;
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
     * Parameterless, so null replaces the argument array; invoke accepts null for a method without
     * parameters.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, checkinMethod, null, -8833240841754761330L);
            return;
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
     * Same null-argument shape as checkin, with its own hash. The stub keeps no state between
     * calls, so any relation between checkout and checkin is kept by the remote object.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, checkoutMethod, null, 6153307880765361497L);
            return;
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
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the conditional
     * expressions in the static initializer can call this inline. The original message is kept,
     * but the exception is not attached as a cause. Class.forName with one argument uses the class
     * loader that defined this stub.
     */
    static Class classForName(String cn) {
        try {
            return Class.forName(cn);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Void, parameterless forward. A ServiceException from the remote side passes through
     * unchanged via its own branch.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, commitMethod, null, 8461082169793485964L);
            return;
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
     * Sends the target FolderInterface and a String, then casts the reply to MetadataInterface. A
     * null reply passes the cast unchanged.
     */
    public MetadataInterface copyTo(FolderInterface folder, String text)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, copyToMethod, new Object[]{folder, text}, 6772617554510660057L);
            // The cast sits inside the try, so a ClassCastException from a reply of another type
            // leaves through the RuntimeException branch rather than the wrapper.
            return (MetadataInterface) result;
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
     * Takes a String and returns a primitive int rebuilt from the boxed reply.
     */
    public int countAssociatedObjects(String text) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, countAssociatedObjectsMethod, new Object[]{text}, -8632884651968850056L);
            // invoke returns the int boxed as an Integer, and the cast plus intValue unbox it. A
            // null reply would throw NullPointerException and a non-Integer reply
            // ClassCastException, both leaving through the RuntimeException branch.
            return ((Integer) result).intValue();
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
     * Parameterless void forward with null arguments and its own hash. ServiceException stays
     * declared and unwrapped.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, deleteMethod, null, 5524676105212060426L);
            return;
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
     * Sends one attribute name. deleteAttributes below sends a List instead, through a separate
     * Method and hash.
     */
    public void deleteAttribute(String attributeName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, deleteAttributeMethod, new Object[]{attributeName}, -7430859456983296692L);
            return;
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
     * The List is serialized as a single argument. Its elements must therefore be serializable, or
     * the call fails with a RemoteException subtype before reaching the server.
     */
    public void deleteAttributes(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, deleteAttributesMethod, new Object[]{list}, 5911159917882062437L);
            return;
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
     * Declares only RemoteException, so unlike delete it has no ServiceException branch.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, destroyMethod, null, 6818594404755407126L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception from the remote destroy, ServiceException included, is
            // reported wrapped in UnexpectedException, since none is declared.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to the raw List type, whatever List implementation was deserialized.
     * Element types are unchecked until the caller reads them.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getAccessControlsMethod, null, 2025869076689622458L);
            return (List) result;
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
     * The key travels as the only argument, and the reply is cast to String. A null reply stays
     * null.
     */
    public String getAttribute(String key) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getAttributeMethod, new Object[]{key}, 2963675235010960570L);
            return (String) result;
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
     * Parameterless. The reply is cast to the raw Map type after deserialization.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getAttributesMethod, null, 763275660637133954L);
            return (Map) result;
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
     * Its Method handle was looked up on ServiceTypeInterface. The ref, hash and String cast work
     * exactly as for the MetadataInterface getters.
     */
    public String getClassIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getClassIdentifierMethod, null, 2381119033144444742L);
            return (String) result;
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
     * Declared by PublicObjectInterface. The reply is cast to PublicObjectContainerInterface
     * inside the try.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getContainerMethod, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) result;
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
     * Casts the reply to java.util.Date. A reply of any other type fails the cast and leaves as a
     * RuntimeException.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getCreateDateMethod, null, 8951706297049082161L);
            return (Date) result;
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
     * Declares only RemoteException, so its catch chain skips the ServiceException branch.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // A checked ServiceException raised remotely is undeclared here and arrives wrapped in
            // UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless getter returning the reply cast to a raw List.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getDocumentsMethod, null, 9220837545405194418L);
            return (List) result;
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
     * IllegalStateException in the throws clause is unchecked. If it is thrown on the server it
     * comes back through the RuntimeException branch, not the wrapper.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
            return (String) result;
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
     * The reply is cast to String. ServiceException and RemoteException are both declared, so
     * neither is wrapped.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getEntityURLMethod, null, -7922427105319074282L);
            return (String) result;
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
     * Parameterless; casts the reply to a raw List.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getExtensionsMethod, null, -6484744825045916060L);
            return (List) result;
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
     * Only RemoteException is declared, so a remote ServiceException would reach the caller
     * wrapped.
     */
    public String getGUID() throws RemoteException {
        try {
            Object result = ref.invoke(this, getGUIDMethod, null, 3260985488095191836L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless; the deserialized reply is cast to a raw List.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getGroupsMethod, null, -563451600141922064L);
            return (List) result;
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
     * Looked up on PublicObjectInterface. The reply is cast to String, and ServiceException passes
     * through.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getIdentifierMethod, null, -8978735495292764410L);
            return (String) result;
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
     * Parameterless List getter with its own hash.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getIdentitiesMethod, null, 3284329200960785564L);
            return (List) result;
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
     * Parameterless List getter. removeImplementor and addImplementor change the set it reports
     * only through their own remote calls.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getImplementorsMethod, null, -1342738320897971246L);
            return (List) result;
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
     * Handle from ServiceTypeInterface. The String reply is cast inside the try.
     */
    public String getInterfaceName() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getInterfaceNameMethod, null, -7899012741628509903L);
            return (String) result;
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
     * Declares only RemoteException, unlike addKeyword and setKeywords, so its catch chain has no
     * ServiceException branch.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object result = ref.invoke(this, getKeywordsMethod, null, -232382517811083357L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to String. A null reply passes the cast as null.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getLockedByMethod, null, 5286113507560349541L);
            return (String) result;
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
     * Casts the reply to Date. ServiceException passes unwrapped.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getModifyDateMethod, null, -6340275859991883193L);
            return (Date) result;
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
     * Handle from PublicObjectInterface, with only RemoteException declared. A remote
     * ServiceException would arrive wrapped.
     */
    public String getName() throws RemoteException {
        try {
            Object result = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless List getter paired with setObjectProperties and the addObjectProperty
     * overloads.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getObjectPropertiesMethod, null, 3790727268128200946L);
            return (List) result;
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
     * Casts the reply to java.net.URI, another PublicObjectInterface method.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getObjectURIMethod, null, -3389451203774971578L);
            return (URI) result;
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
     * Casts the reply to FolderInterface. getParents below returns a List through a separate
     * handle.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getParentMethod, null, -5999348778138833175L);
            return (FolderInterface) result;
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
     * Sends the path String and casts the String reply. getPath and getPaths use the same argument
     * shape with different handles and hashes.
     */
    public String getParentPath(String path) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getParentPathMethod, new Object[]{path}, 7561765735949755548L);
            return (String) result;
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
     * Parameterless. The reply is cast to a raw List.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getParentsMethod, null, -571488120429575443L);
            return (List) result;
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
     * One String argument. The reply is cast back to String.
     */
    public String getPath(String path) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPathMethod, new Object[]{path}, -7796083542636641799L);
            return (String) result;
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
     * This is the parameterless overload, using getPathUrlMethod. The String overload at the end
     * of the class uses $method_getPathUrl_0 and a different hash, so the two calls reach
     * different methods.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, getPathUrlMethod, null, -8990921028060625775L);
            return (PathUrl) result;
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
     * One String argument, with the reply cast to a raw List.
     */
    public List getPaths(String path) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPathsMethod, new Object[]{path}, 4691299650759510396L);
            return (List) result;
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
     * Packs identity then permission. The reply is cast to PermissionInterface, the same type as
     * the second argument.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPermissionMethod, new Object[]{identity, permission}, -8612590569786759687L);
            return (PermissionInterface) result;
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
     * Single-identity overload bound to getPermissionsMethod1 and its own hash.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPermissionsMethod1, new Object[]{identity}, 9174372858524116805L);
            return (List) result;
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
     * Two-argument overload. The String array is serialized as one element of the argument array,
     * and the handle and hash are those of getPermissionsMethod2.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionKeys)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPermissionsMethod2, new Object[]{identity, permissionKeys}, 1467122482621036163L);
            return (List) result;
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
     * Parameterless; the reply is cast to a raw List.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPreviousVersionNamesMethod, null, 7204703858847556635L);
            return (List) result;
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
     * Casts the reply to PropertyGroupInterface, the type setPrimaryPropertyGroup sends.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPrimaryPropertyGroupMethod, null, -8221239679697376077L);
            return (PropertyGroupInterface) result;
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
     * PublicObjectInterface method taking one String key. The reply is cast to ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String propertyKey)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getProcessorInterfaceMethod, new Object[]{propertyKey}, 803625468217054639L);
            return (ProcessorInterface) result;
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
     * Parameterless; casts the reply to BaseOMRPromptInterface.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPromptMethod, null, -254650822067647184L);
            return (BaseOMRPromptInterface) result;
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
     * Parameterless List getter with its own hash.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPromptsMethod, null, -1197915598759181214L);
            return (List) result;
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
     * Casts the reply to PropertyBagInterface, the type updateFromBag accepts.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPropertyBagMethod, null, -8895282352666817743L);
            return (PropertyBagInterface) result;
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
     * Parameterless; casts the reply to a raw List.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getPropertySetsMethod, null, -8924469251878218100L);
            return (List) result;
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
     * Parameterless; casts the reply to a raw List. setRemarksList sends a List the other way.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getRemarksListMethod, null, -2226885436011130726L);
            return (List) result;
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
     * Only RemoteException is declared, so its catch chain omits ServiceException.
     */
    public String getReposId() throws RemoteException {
        try {
            Object result = ref.invoke(this, getReposIdMethod, null, -6821354962582609225L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike getReposId, this declares ServiceException, so a remote ServiceException reaches the
     * caller unwrapped.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getReposKeyMethod, null, -129831054376263649L);
            return (String) result;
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
     * Casts the reply to RepositoryInterface. Only RemoteException is declared.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object result = ref.invoke(this, getRepositoryMethod, null, -7853536929140648424L);
            return (RepositoryInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply without any cast, so the caller gets whatever type was deserialized.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            // No cast is needed because the declared return type is Object, so no
            // ClassCastException can arise in this method.
            Object result = ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519L);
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
     * Only RemoteException is declared. The reply is cast to String.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object result = ref.invoke(this, getRepositoryNameMethod, null, -3871187540895422399L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless List getter. ServiceException is declared and passed through.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getResponsiblePartiesMethod, null, -2103850685834747036L);
            return (List) result;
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
     * The int arrives boxed. The cast and intValue require a non-null Integer reply.
     */
    public int getState() throws RemoteException {
        try {
            Object result = ref.invoke(this, getStateMethod, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same unboxing as getState. Only RemoteException is declared.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object result = ref.invoke(this, getTrackingIdMethod, null, -525969323502907592L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared. The reply is cast to String.
     */
    public String getType() throws RemoteException {
        try {
            Object result = ref.invoke(this, getTypeMethod, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PublicObjectInterface method. The reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getTypeDescriptorMethod, null, 5399179324629519242L);
            return (TypeDescriptorInterface) result;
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
     * Casts the reply to UsageVersion. Only RemoteException is declared.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = ref.invoke(this, getUsageVersionMethod, null, -3157196169784891574L);
            return (UsageVersion) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless List getter, paired with addUsedByPrototype and removeUsedByPrototype.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getUsedByPrototypesMethod, null, -871703469105856936L);
            return (List) result;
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
     * Casts the reply to MetadataInterface. setUsingPrototype sends the same type.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getUsingPrototypeMethod, null, 386345585017377701L);
            return (MetadataInterface) result;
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
     * Sends the version name and casts the reply to MetadataInterface. The parameterless version
     * method is a separate call.
     */
    public MetadataInterface getVersion(String versionName)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, getVersionMethod, new Object[]{versionName}, -3946630260179826853L);
            return (MetadataInterface) result;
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
     * The boolean comes back boxed. The cast to Boolean and booleanValue need a non-null Boolean
     * reply.
     */
    public boolean isAuthorized(String permissionKey) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, isAuthorizedMethod, new Object[]{permissionKey}, -7458754144697034750L);
            // A null reply would throw NullPointerException here, and it would leave through the
            // RuntimeException branch.
            return ((Boolean) result).booleanValue();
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
     * Boxed Boolean reply unboxed inside the try. Only RemoteException is declared.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, isCompatibleMethod, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same Boolean unboxing, with its own hash.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = ref.invoke(this, isDeletedMethod, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter with only RemoteException declared.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, isDestroyedMethod, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int parameter must be boxed because the argument array holds Objects. The Method's
     * Integer.TYPE parameter records that it is a primitive on the remote side.
     */
    public boolean isLoggingEnabled(int level, String name) throws RemoteException {
        try {
            // new Integer(level) boxes the level for the Object array, while the name goes in
            // unchanged as the second element.
            Object result = ref.invoke(this, isLoggingEnabledMethod, new Object[]{new Integer(level), name}, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply; unlike the other is-methods, this one declares ServiceException and passes it
     * through.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, isObjectAliveMethod, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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
     * Boolean reply with only RemoteException declared.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, isReadCompatibleMethod, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four arguments, with the int level boxed first. The Throwable is serialized as the fourth
     * argument, so it must be serializable along with any causes it holds.
     */
    public void logMessage(int level, String name, String message, Throwable throwable) throws RemoteException {
        try {
            // The reply is ignored. Argument order matches the lookup: int, String, String,
            // Throwable.
            ref.invoke(this, logMessageMethod, new Object[]{new Integer(level), name, message, throwable}, 906756488655417102L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is unchecked and returns through the RuntimeException branch. No
     * ServiceException is declared, so a remote one would arrive wrapped.
     */
    public String mapNameToFilesystem(int extensionType, String parentPath, String extension)
            throws IllegalArgumentException, RemoteException {
        try {
            // The extension type is boxed, followed by the two Strings in parameter order. The
            // reply is cast to String.
            Object result = ref.invoke(this, mapNameToFilesystemMethod, new Object[]{new Integer(extensionType), parentPath, extension}, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument shape as mapNameToFilesystem, but this one declares ServiceException and keeps
     * it unwrapped.
     */
    public String mapUrlToFilesystem(int extensionType, String parentPath, String extension)
            throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, mapUrlToFilesystemMethod, new Object[]{new Integer(extensionType), parentPath, extension}, 6144668774629123352L);
            return (String) result;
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
     * Sends the target FolderInterface with its own hash. The void reply is discarded.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, moveToMethod, new Object[]{folder}, -2034902831626191285L);
            return;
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
     * Returns the reply uncast, as Object.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            // The result needs no cast because the return type is Object. Its concrete type is
            // whatever the server returned and the client could deserialize.
            Object result = ref.invoke(this, newServiceObjectMethod, null, -1437652691020425890L);
            return result;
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
     * Parameterless void forward with null arguments.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, refreshMethod, null, -1839555486148286050L);
            return;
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
     * Removes through its own handle and hash. The entry object is serialized as the only
     * argument.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeAccessControlMethod, new Object[]{accessControlEntry}, -1527077961722529729L);
            return;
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
     * Forwards one DocumentInterface; the counterpart of addDocument with a different hash.
     */
    public void removeDocument(DocumentInterface document)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeDocumentMethod, new Object[]{document}, -8852048399202075089L);
            return;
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
     * Sends only the name, while addExtension sent three Strings. The handle matched a single
     * String parameter.
     */
    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeExtensionMethod, new Object[]{name}, -2243322018182452874L);
            return;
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
     * One GroupInterface argument with its own hash.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeGroupMethod, new Object[]{group}, -3912787000550096482L);
            return;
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
     * Forwards a SoftwareComponentInterface. Only position and type matter for the remote call,
     * not the parameter name.
     */
    public void removeImplementor(SoftwareComponentInterface softwareComponentInterface)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeImplementorMethod, new Object[]{softwareComponentInterface}, -1666983456099424359L);
            return;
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
     * Declares only RemoteException, unlike addKeyword, so its catch chain omits ServiceException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, removeKeywordMethod, new Object[]{keyword}, -2945422562335956220L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // A ServiceException raised remotely for removeKeyword is undeclared and reaches the
            // caller wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PropertyInterface argument. There is no String overload for removal, so a single handle
     * suffices.
     */
    public void removeObjectProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeObjectPropertyMethod, new Object[]{property}, -2621398246677781241L);
            return;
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
     * Two raw Lists in the same positions as addPermissions, sent with a different hash.
     */
    public void removePermissions(List list1, List list2)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removePermissionsMethod, new Object[]{list1, list2}, -1430451686368349931L);
            return;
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
     * One BaseOMRPromptInterface argument with its own hash.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removePromptMethod, new Object[]{prompt}, 531244550902390795L);
            return;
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
     * One PropertySetInterface argument; the void reply is discarded.
     */
    public void removePropertySet(PropertySetInterface propertySet)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removePropertySetMethod, new Object[]{propertySet}, 6915855289119908557L);
            return;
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
     * One Responsibility argument, sent with the hash paired to removeResponsiblePartyMethod.
     */
    public void removeResponsibleParty(Responsibility responsibility)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeResponsiblePartyMethod, new Object[]{responsibility}, -1354786829323652222L);
            return;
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
     * Passes another MetadataInterface, serialized as the only argument.
     */
    public void removeUsedByPrototype(MetadataInterface metadata)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeUsedByPrototypeMethod, new Object[]{metadata}, 2762497933218791917L);
            return;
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
     * Parameterless void forward. The stub holds no transaction state, so it only relays the call.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, rollbackMethod, null, -2202008398766919932L);
            return;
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
     * Same two-String shape as addAttribute, with a different handle and hash, so the server
     * dispatches to a different method.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setAttributeMethod, new Object[]{name, value}, -2458388572954640062L);
            return;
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
     * The Map is one serializable argument, sent under setAttributesMethod and its own hash.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setAttributesMethod, new Object[]{attributes}, 8200640145628384533L);
            return;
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
     * Handle from ServiceTypeInterface. The single String is sent, and the void reply is
     * discarded.
     */
    public void setClassIdentifier(String classIdentifier) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setClassIdentifierMethod, new Object[]{classIdentifier}, 3480987751651303767L);
            return;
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
     * Parameterless. Only RemoteException is declared, so a remote ServiceException would reach
     * the caller wrapped.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, setDeletedMethod, null, -5004225688189518098L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared. The description String is the only argument.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, setDescriptionMethod, new Object[]{description}, 1187524813690193809L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument, while addDocument sends single items.
     */
    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setDocumentsMethod, new Object[]{documents}, 4887713659993296414L);
            return;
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
     * One List argument; ServiceException passes through.
     */
    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setExtensionsMethod, new Object[]{extensions}, -8569115626697169622L);
            return;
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
     * IllegalStateException is unchecked and returns through the RuntimeException branch. No
     * ServiceException is declared.
     */
    public void setGUID(String gUID) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, setGUIDMethod, new Object[]{gUID}, -8022097097633271269L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One List argument with its own hash.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setGroupsMethod, new Object[]{groups}, -9212897321217132214L);
            return;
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
     * Handle from ServiceTypeInterface, looked up with an explicit Class array. The String goes as
     * the only argument.
     */
    public void setInterfaceName(String interfaceName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setInterfaceNameMethod, new Object[]{interfaceName}, -2548115652982549331L);
            return;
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
     * One List argument. Unlike removeKeyword, this declares ServiceException.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setKeywordsMethod, new Object[]{keywords}, -1309350114524522354L);
            return;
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
     * Only RemoteException is declared. The name String goes as the single argument.
     */
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, setNameMethod, new Object[]{name}, 1344297395548290975L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One List argument, sent under setObjectPropertiesMethod.
     */
    public void setObjectProperties(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setObjectPropertiesMethod, new Object[]{list}, 1537039905971296981L);
            return;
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
     * Identity then permission, the same order as getPermission; the void reply is discarded.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setPermissionMethod, new Object[]{identity, permission}, -2638986286967711250L);
            return;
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
     * Sends one PropertyGroupInterface, the type getPrimaryPropertyGroup returns.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setPrimaryPropertyGroupMethod, new Object[]{propertyGroup}, 5357499094413990366L);
            return;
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
     * One BaseOMRPromptInterface argument. setPrompts sends a List under a separate handle.
     */
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setPromptMethod, new Object[]{prompt}, -7486118938728724040L);
            return;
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
     * One List argument with its own hash.
     */
    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setPromptsMethod, new Object[]{prompts}, -2684518266735598211L);
            return;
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
     * One List argument, the counterpart of getRemarksList.
     */
    public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setRemarksListMethod, new Object[]{remarksList}, 3751382643998809091L);
            return;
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
     * IllegalStateException is unchecked and comes back through the RuntimeException branch. The
     * repository argument is serialized like any other parameter.
     */
    public void setRepository(RepositoryInterface repositoryInterface)
            throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, setRepositoryMethod, new Object[]{repositoryInterface}, 120275404863820594L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface under setUsingPrototypeMethod.
     */
    public void setUsingPrototype(MetadataInterface metadata)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setUsingPrototypeMethod, new Object[]{metadata}, 8836526354904243383L);
            return;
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
     * Parameterless. The reply is cast to MetadataInterface, so the caller gets back a
     * deserialized object or stub of that type.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, startTransactionMethod, null, 5812944659680767189L);
            return (MetadataInterface) result;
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
     * Casts the reply to byte[]. Only RemoteException is declared.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object result = ref.invoke(this, toByteArrayMethod, null, 8118768722891900725L);
            // The cast inside the try sends a mismatched reply type out through the
            // RuntimeException branch.
            return (byte[]) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface. Only RemoteException is declared, so a remote ServiceException
     * arrives wrapped.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
        try {
            ref.invoke(this, transactionEventMethod, new Object[]{metadata}, -76357989635253374L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void forward with its own hash.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, uncheckoutMethod, null, -5716341387863267811L);
            return;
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
     * Parameterless void forward; ServiceException passes through.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, updateMethod, null, 1280084423979775606L);
            return;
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
     * Sends one PropertyBagInterface, the type getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface propertyBag)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, updateFromBagMethod, new Object[]{propertyBag}, 7833742152936447566L);
            return;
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
     * Parameterless. getVersion(String) is a different remote method with its own handle.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, versionMethod, null, 8832550225779068552L);
            return;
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
     * Overload of getPathUrl with a String parameter, written with fully qualified names but
     * following the same forward, cast and catch pattern. It uses the handle resolved from class
     * literals at the end of the static initializer.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The hash must belong to the String overload. Reusing the parameterless overload's
            // hash would make the server dispatch to the wrong method, or to none.
            Object $result = ref.invoke(this, $method_getPathUrl_0, new Object[] {$param_0}, 8182582069456259985L);
            return (com.ralnoro.services.information.metadata.PathUrl) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Checked exceptions outside IllegalStateException, ServiceException and
            // RemoteException are wrapped with the original kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
