/*
 * Forwards every call on a remote prototype object to a server through a
 * java.rmi.server.RemoteRef, so a client can use this class wherever PrototypeInterface,
 * PublicObjectInterface or MetadataInterface is expected. The static initializer resolves one
 * reflective Method per remote operation before any instance exists, loading each parameter class
 * once into a cached static Class field. The constructor only hands the reference to the
 * RemoteStub superclass. Each remote method packs its arguments into an Object array (null when
 * there are none, primitives boxed), calls ref.invoke with its cached Method and a fixed long
 * hash, then casts or unboxes the result. Runtime and remote exceptions, and ServiceException
 * where the signature declares it, pass through unchanged, while any other checked exception is
 * wrapped in UnexpectedException.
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
 * Final proxy class with no state of its own beyond the inherited reference. Each method call
 * becomes one round trip through ref.invoke, so nothing is cached on the client and every getter
 * returns whatever the server sends at that moment.
 */
public final class OMRPrototype_Stub extends RemoteStub implements PrototypeInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Instances of this class are serialized when passed between JVMs, so the sending and
     * receiving sides must share this value. Changing it makes stubs serialized with the current
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * One cached Method per remote operation, written only inside the static initializer and read
     * on every call. RemoteRef.invoke takes this Method together with the long hash to describe
     * which operation is being called, so each field must hold the exact interface method whose
     * signature the matching stub method implements.
     */
    private static Method addMethod;
    private static Method addAccessControlMethod;
    private static Method addAssociationMethod;
    private static Method addAttributeMethod;
    private static Method addAttributesMethod;
    private static Method addDocumentMethod;
    private static Method addExtensionMethod;
    private static Method addGroupMethod;
    private static Method addImplementorMethod;
    private static Method addKeywordMethod;
    private static Method addObjectPropertyMethod;
    /**
     * Holds the four-String overload of addObjectProperty, kept apart from addObjectPropertyMethod
     * so the overload taking a PropertyInterface and the one taking strings each reach the server
     * with their own signature and hash.
     */
    private static Method addObjectPropertyWithStringsMethod;
    private static Method addPermissionsMethod;
    private static Method addProcessorInterfaceMethod;
    private static Method addPromptMethod;
    private static Method addPropertySetMethod;
    private static Method addPrototypePropertyMethod;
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
    private static Method getAssociationsMethod;
    private static Method getAttributeMethod;
    private static Method getAttributesMethod;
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
    private static Method getKeywordsMethod;
    private static Method getLockedByMethod;
    private static Method getMetadataTypeMethod;
    private static Method getModifyDateMethod;
    private static Method getNameMethod;
    private static Method getObjectPropertiesMethod;
    private static Method getObjectURIMethod;
    private static Method getParentMethod;
    private static Method getParentPathMethod;
    private static Method getParentsMethod;
    private static Method getPathMethod;
    private static Method getPathUrlMethod;
    /**
     * Holds the getPathUrl overload that takes a String, as opposed to getPathUrlMethod, which
     * holds the no-argument form; the two stub methods share a name but must never share a Method.
     */
    private static Method getPathUrlForPathMethod;
    private static Method getPathsMethod;
    private static Method getPermissionMethod;
    private static Method getPermissionsMethod;
    /**
     * Holds the getPermissions overload with an extra String[] parameter, distinct from
     * getPermissionsMethod, which takes only the identity.
     */
    private static Method getPermissionsWithNamesMethod;
    private static Method getPreviousVersionNamesMethod;
    private static Method getPrimaryPropertyGroupMethod;
    private static Method getProcessorInterfaceMethod;
    private static Method getPromptMethod;
    private static Method getPromptsMethod;
    private static Method getPropertyBagMethod;
    private static Method getPropertySetsMethod;
    private static Method getPrototypePropertiesMethod;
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
    private static Method removeAssociationMethod;
    private static Method removeDocumentMethod;
    private static Method removeExtensionMethod;
    private static Method removeGroupMethod;
    private static Method removeImplementorMethod;
    private static Method removeKeywordMethod;
    private static Method removeObjectPropertyMethod;
    private static Method removePermissionsMethod;
    private static Method removePromptMethod;
    private static Method removePropertySetMethod;
    private static Method removePrototypePropertyMethod;
    private static Method removeResponsiblePartyMethod;
    private static Method removeUsedByPrototypeMethod;
    private static Method rollbackMethod;
    private static Method setAttributeMethod;
    private static Method setAttributesMethod;
    private static Method setDeletedMethod;
    private static Method setDescriptionMethod;
    private static Method setDocumentsMethod;
    private static Method setExtensionsMethod;
    private static Method setGUIDMethod;
    private static Method setGroupsMethod;
    private static Method setKeywordsMethod;
    private static Method setMetadataTypeMethod;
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
     * Lazily filled cache of the classes named in remote method signatures. The static initializer
     * loads each one through classForName the first time a lookup needs it and reuses the stored
     * Class on later lines, so each class name is resolved once per class initialization.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class prototypeInterfaceClass;
    static Class associationPropertyInterfaceClass;
    static Class stringClass;
    static Class mapClass;
    static Class documentInterfaceClass;
    static Class groupInterfaceClass;
    static Class softwareComponentInterfaceClass;
    static Class propertyInterfaceClass;
    static Class listClass;
    static Class publicObjectInterfaceClass;
    static Class processorInterfaceClass;
    static Class baseOMRPromptInterfaceClass;
    static Class propertySetInterfaceClass;
    static Class prototypePropertyInterfaceClass;
    static Class remarksInterfaceClass;
    static Class responsibilityClass;
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the class for String[], which the static initializer loads by the JVM binary name of a
     * String array, a form Class.forName accepts for array types.
     */
    static Class stringArrayClass;
    /**
     * Needed only for the fourth parameter of logMessage, which takes a Throwable.
     */
    static Class throwableClass;
    static Class propertyGroupInterfaceClass;
    static Class repositoryInterfaceClass;
    static Class propertyBagInterfaceClass;

    // Resolves the remote interface methods that are invoked through the remote reference.
    static {
        // All lookups share one try block, so a single missing method stops initialization of the
        // whole class instead of leaving some Method fields null that would later fail at call
        // time.
        try {
            // Each argument follows the same pattern: if the cached Class field is still null,
            // classForName loads it and the assignment stores it, otherwise the stored value is
            // reused. Calling getMethod with no parameter types selects the public no-argument add
            // of MetadataInterface.
            OMRPrototype_Stub.addMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // AccessControlEntryInterface is first loaded here and reused when removeAccessControl
            // is resolved further down.
            OMRPrototype_Stub.addAccessControlMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", OMRPrototype_Stub.accessControlEntryInterfaceClass != null ? OMRPrototype_Stub.accessControlEntryInterfaceClass : (OMRPrototype_Stub.accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            // Resolved on PrototypeInterface rather than MetadataInterface; getMethod also finds
            // public methods inherited from superinterfaces, so the lookup only needs an interface
            // that exposes addAssociation with that parameter type.
            OMRPrototype_Stub.addAssociationMethod = (OMRPrototype_Stub.prototypeInterfaceClass != null ? OMRPrototype_Stub.prototypeInterfaceClass : (OMRPrototype_Stub.prototypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypeInterface"))).getMethod("addAssociation", OMRPrototype_Stub.associationPropertyInterfaceClass != null ? OMRPrototype_Stub.associationPropertyInterfaceClass : (OMRPrototype_Stub.associationPropertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.AssociationPropertyInterface")));
            // Both parameters are String; stringClass is loaded by the first operand and the
            // second operand then finds it cached, as do the many later lookups that take strings.
            OMRPrototype_Stub.addAttributeMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            // Uses the raw Map interface as the parameter type; getMethod matches on erased types,
            // so generic arguments play no part in the lookup.
            OMRPrototype_Stub.addAttributesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", OMRPrototype_Stub.mapClass != null ? OMRPrototype_Stub.mapClass : (OMRPrototype_Stub.mapClass = classForName("java.util.Map")));
            OMRPrototype_Stub.addDocumentMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", OMRPrototype_Stub.documentInterfaceClass != null ? OMRPrototype_Stub.documentInterfaceClass : (OMRPrototype_Stub.documentInterfaceClass = classForName("com.ralnoro.services.information.metadata.DocumentInterface")));
            // Three String parameters in this order; the stub method passes source, column and
            // sasVariable in the same order so they line up with the resolved signature.
            OMRPrototype_Stub.addExtensionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.addGroupMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", OMRPrototype_Stub.groupInterfaceClass != null ? OMRPrototype_Stub.groupInterfaceClass : (OMRPrototype_Stub.groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface")));
            OMRPrototype_Stub.addImplementorMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", OMRPrototype_Stub.softwareComponentInterfaceClass != null ? OMRPrototype_Stub.softwareComponentInterfaceClass : (OMRPrototype_Stub.softwareComponentInterfaceClass = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
            OMRPrototype_Stub.addKeywordMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.addObjectPropertyMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", OMRPrototype_Stub.propertyInterfaceClass != null ? OMRPrototype_Stub.propertyInterfaceClass : (OMRPrototype_Stub.propertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyInterface")));
            // Resolves the four-String overload into its own field; getMethod distinguishes
            // overloads only by the exact parameter type list, here four String entries.
            OMRPrototype_Stub.addObjectPropertyWithStringsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            // Both parameters are java.util.List; the lookup finds addPermissions(List, List) and
            // the stub method passes permissions first, identities second.
            OMRPrototype_Stub.addPermissionsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")), OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            // Resolved on PublicObjectInterface, the first lookup to load that class; its second
            // parameter type comes from the publicobject package, not the metadata package.
            OMRPrototype_Stub.addProcessorInterfaceMethod = (OMRPrototype_Stub.publicObjectInterfaceClass != null ? OMRPrototype_Stub.publicObjectInterfaceClass : (OMRPrototype_Stub.publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.processorInterfaceClass != null ? OMRPrototype_Stub.processorInterfaceClass : (OMRPrototype_Stub.processorInterfaceClass = classForName("com.ralnoro.services.information.publicobject.ProcessorInterface")));
            // The prompt type lives in the prompt subpackage, so its full name differs from the
            // other metadata interfaces even though the stub refers to it by simple name through
            // an import.
            OMRPrototype_Stub.addPromptMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", OMRPrototype_Stub.baseOMRPromptInterfaceClass != null ? OMRPrototype_Stub.baseOMRPromptInterfaceClass : (OMRPrototype_Stub.baseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            OMRPrototype_Stub.addPropertySetMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", OMRPrototype_Stub.propertySetInterfaceClass != null ? OMRPrototype_Stub.propertySetInterfaceClass : (OMRPrototype_Stub.propertySetInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertySetInterface")));
            OMRPrototype_Stub.addPrototypePropertyMethod = (OMRPrototype_Stub.prototypeInterfaceClass != null ? OMRPrototype_Stub.prototypeInterfaceClass : (OMRPrototype_Stub.prototypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypeInterface"))).getMethod("addPrototypeProperty", OMRPrototype_Stub.prototypePropertyInterfaceClass != null ? OMRPrototype_Stub.prototypePropertyInterfaceClass : (OMRPrototype_Stub.prototypePropertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypePropertyInterface")));
            OMRPrototype_Stub.addRemarkMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", OMRPrototype_Stub.remarksInterfaceClass != null ? OMRPrototype_Stub.remarksInterfaceClass : (OMRPrototype_Stub.remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface")));
            // Responsibility is loaded from the publicobject package; it is a class name, not an
            // interface name ending in Interface, and getMethod needs the exact declared parameter
            // type.
            OMRPrototype_Stub.addResponsiblePartyMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", OMRPrototype_Stub.responsibilityClass != null ? OMRPrototype_Stub.responsibilityClass : (OMRPrototype_Stub.responsibilityClass = classForName("com.ralnoro.services.information.publicobject.Responsibility")));
            // The declaring interface and the parameter type are the same class here, so both
            // operands read or fill metadataInterfaceClass.
            OMRPrototype_Stub.addTransactionListenerMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMRPrototype_Stub.addUsedByPrototypeMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMRPrototype_Stub.checkinMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
            OMRPrototype_Stub.checkoutMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
            OMRPrototype_Stub.commitMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            // FolderInterface is loaded first for copyTo and reused later by moveTo; copyTo also
            // takes a String after the folder.
            OMRPrototype_Stub.copyToMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", OMRPrototype_Stub.folderInterfaceClass != null ? OMRPrototype_Stub.folderInterfaceClass : (OMRPrototype_Stub.folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            // Resolves countAssociatedObjects(String); its int return type is recorded in the
            // Method, and the stub unboxes the Integer that invoke returns.
            OMRPrototype_Stub.countAssociatedObjectsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.deleteMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            OMRPrototype_Stub.deleteAttributeMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.deleteAttributesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            OMRPrototype_Stub.destroyMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
            OMRPrototype_Stub.getAccessControlsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            // Another PrototypeInterface lookup; getAssociations takes no arguments.
            OMRPrototype_Stub.getAssociationsMethod = (OMRPrototype_Stub.prototypeInterfaceClass != null ? OMRPrototype_Stub.prototypeInterfaceClass : (OMRPrototype_Stub.prototypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypeInterface"))).getMethod("getAssociations");
            OMRPrototype_Stub.getAttributeMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.getAttributesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
            // getContainer is looked up on PublicObjectInterface, whose Class was cached by the
            // addProcessorInterface lookup above.
            OMRPrototype_Stub.getContainerMethod = (OMRPrototype_Stub.publicObjectInterfaceClass != null ? OMRPrototype_Stub.publicObjectInterfaceClass : (OMRPrototype_Stub.publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
            OMRPrototype_Stub.getCreateDateMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            OMRPrototype_Stub.getDescriptionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            OMRPrototype_Stub.getDocumentsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
            OMRPrototype_Stub.getEntityKeyMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            OMRPrototype_Stub.getEntityURLMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            OMRPrototype_Stub.getExtensionsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            OMRPrototype_Stub.getGUIDMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            OMRPrototype_Stub.getGroupsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
            OMRPrototype_Stub.getIdentifierMethod = (OMRPrototype_Stub.publicObjectInterfaceClass != null ? OMRPrototype_Stub.publicObjectInterfaceClass : (OMRPrototype_Stub.publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
            OMRPrototype_Stub.getIdentitiesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            OMRPrototype_Stub.getImplementorsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
            OMRPrototype_Stub.getKeywordsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            OMRPrototype_Stub.getLockedByMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
            OMRPrototype_Stub.getMetadataTypeMethod = (OMRPrototype_Stub.prototypeInterfaceClass != null ? OMRPrototype_Stub.prototypeInterfaceClass : (OMRPrototype_Stub.prototypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypeInterface"))).getMethod("getMetadataType");
            OMRPrototype_Stub.getModifyDateMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            OMRPrototype_Stub.getNameMethod = (OMRPrototype_Stub.publicObjectInterfaceClass != null ? OMRPrototype_Stub.publicObjectInterfaceClass : (OMRPrototype_Stub.publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
            OMRPrototype_Stub.getObjectPropertiesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
            OMRPrototype_Stub.getObjectURIMethod = (OMRPrototype_Stub.publicObjectInterfaceClass != null ? OMRPrototype_Stub.publicObjectInterfaceClass : (OMRPrototype_Stub.publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
            OMRPrototype_Stub.getParentMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
            OMRPrototype_Stub.getParentPathMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.getParentsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            OMRPrototype_Stub.getPathMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.getPathUrlMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
            // The String overload of getPathUrl, stored in getPathUrlForPathMethod so it stays
            // separate from the no-argument form resolved on the line above.
            OMRPrototype_Stub.getPathUrlForPathMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.getPathsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            // Two parameters from two packages: IdentityInterface from metadata and
            // PermissionInterface from the security package.
            OMRPrototype_Stub.getPermissionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", OMRPrototype_Stub.identityInterfaceClass != null ? OMRPrototype_Stub.identityInterfaceClass : (OMRPrototype_Stub.identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), OMRPrototype_Stub.permissionInterfaceClass != null ? OMRPrototype_Stub.permissionInterfaceClass : (OMRPrototype_Stub.permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")));
            OMRPrototype_Stub.getPermissionsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", OMRPrototype_Stub.identityInterfaceClass != null ? OMRPrototype_Stub.identityInterfaceClass : (OMRPrototype_Stub.identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")));
            // Resolves getPermissions(IdentityInterface, String[]); the array class loaded here is
            // the only array parameter type in the whole initializer.
            OMRPrototype_Stub.getPermissionsWithNamesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", OMRPrototype_Stub.identityInterfaceClass != null ? OMRPrototype_Stub.identityInterfaceClass : (OMRPrototype_Stub.identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), OMRPrototype_Stub.stringArrayClass != null ? OMRPrototype_Stub.stringArrayClass : (OMRPrototype_Stub.stringArrayClass = classForName("[Ljava.lang.String;")));
            OMRPrototype_Stub.getPreviousVersionNamesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
            OMRPrototype_Stub.getPrimaryPropertyGroupMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
            OMRPrototype_Stub.getProcessorInterfaceMethod = (OMRPrototype_Stub.publicObjectInterfaceClass != null ? OMRPrototype_Stub.publicObjectInterfaceClass : (OMRPrototype_Stub.publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.getPromptMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
            OMRPrototype_Stub.getPromptsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
            OMRPrototype_Stub.getPropertyBagMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
            OMRPrototype_Stub.getPropertySetsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
            OMRPrototype_Stub.getPrototypePropertiesMethod = (OMRPrototype_Stub.prototypeInterfaceClass != null ? OMRPrototype_Stub.prototypeInterfaceClass : (OMRPrototype_Stub.prototypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypeInterface"))).getMethod("getPrototypeProperties");
            OMRPrototype_Stub.getRemarksListMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            OMRPrototype_Stub.getReposIdMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            OMRPrototype_Stub.getReposKeyMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            OMRPrototype_Stub.getRepositoryMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            OMRPrototype_Stub.getRepositoryEntityMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            OMRPrototype_Stub.getRepositoryNameMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
            OMRPrototype_Stub.getResponsiblePartiesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
            OMRPrototype_Stub.getStateMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
            OMRPrototype_Stub.getTrackingIdMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            OMRPrototype_Stub.getTypeMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            OMRPrototype_Stub.getTypeDescriptorMethod = (OMRPrototype_Stub.publicObjectInterfaceClass != null ? OMRPrototype_Stub.publicObjectInterfaceClass : (OMRPrototype_Stub.publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
            OMRPrototype_Stub.getUsageVersionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
            OMRPrototype_Stub.getUsedByPrototypesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
            OMRPrototype_Stub.getUsingPrototypeMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
            OMRPrototype_Stub.getVersionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.isAuthorizedMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.isCompatibleMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
            OMRPrototype_Stub.isDeletedMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
            OMRPrototype_Stub.isDestroyedMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
            // The first parameter is the primitive int, so the types go into an explicit Class
            // array with Integer.TYPE, which is int.class; passing Integer.class instead would
            // match no method and throw NoSuchMethodException.
            OMRPrototype_Stub.isLoggingEnabledMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")) });
            OMRPrototype_Stub.isObjectAliveMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
            OMRPrototype_Stub.isReadCompatibleMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
            // Four parameter types: int, two Strings and Throwable, in the order logMessage
            // declares them.
            OMRPrototype_Stub.logMessageMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.throwableClass != null ? OMRPrototype_Stub.throwableClass : (OMRPrototype_Stub.throwableClass = classForName("java.lang.Throwable")) });
            // Same int-then-String shape as isLoggingEnabled, with a second String for the
            // extension.
            OMRPrototype_Stub.mapNameToFilesystemMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")) });
            OMRPrototype_Stub.mapUrlToFilesystemMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")) });
            OMRPrototype_Stub.moveToMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", OMRPrototype_Stub.folderInterfaceClass != null ? OMRPrototype_Stub.folderInterfaceClass : (OMRPrototype_Stub.folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")));
            OMRPrototype_Stub.newServiceObjectMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            OMRPrototype_Stub.refreshMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            OMRPrototype_Stub.removeAccessControlMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", OMRPrototype_Stub.accessControlEntryInterfaceClass != null ? OMRPrototype_Stub.accessControlEntryInterfaceClass : (OMRPrototype_Stub.accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            OMRPrototype_Stub.removeAssociationMethod = (OMRPrototype_Stub.prototypeInterfaceClass != null ? OMRPrototype_Stub.prototypeInterfaceClass : (OMRPrototype_Stub.prototypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypeInterface"))).getMethod("removeAssociation", OMRPrototype_Stub.associationPropertyInterfaceClass != null ? OMRPrototype_Stub.associationPropertyInterfaceClass : (OMRPrototype_Stub.associationPropertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.AssociationPropertyInterface")));
            OMRPrototype_Stub.removeDocumentMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", OMRPrototype_Stub.documentInterfaceClass != null ? OMRPrototype_Stub.documentInterfaceClass : (OMRPrototype_Stub.documentInterfaceClass = classForName("com.ralnoro.services.information.metadata.DocumentInterface")));
            OMRPrototype_Stub.removeExtensionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.removeGroupMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", OMRPrototype_Stub.groupInterfaceClass != null ? OMRPrototype_Stub.groupInterfaceClass : (OMRPrototype_Stub.groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface")));
            OMRPrototype_Stub.removeImplementorMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", OMRPrototype_Stub.softwareComponentInterfaceClass != null ? OMRPrototype_Stub.softwareComponentInterfaceClass : (OMRPrototype_Stub.softwareComponentInterfaceClass = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
            OMRPrototype_Stub.removeKeywordMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.removeObjectPropertyMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", OMRPrototype_Stub.propertyInterfaceClass != null ? OMRPrototype_Stub.propertyInterfaceClass : (OMRPrototype_Stub.propertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyInterface")));
            OMRPrototype_Stub.removePermissionsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")), OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            OMRPrototype_Stub.removePromptMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", OMRPrototype_Stub.baseOMRPromptInterfaceClass != null ? OMRPrototype_Stub.baseOMRPromptInterfaceClass : (OMRPrototype_Stub.baseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            OMRPrototype_Stub.removePropertySetMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", OMRPrototype_Stub.propertySetInterfaceClass != null ? OMRPrototype_Stub.propertySetInterfaceClass : (OMRPrototype_Stub.propertySetInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertySetInterface")));
            OMRPrototype_Stub.removePrototypePropertyMethod = (OMRPrototype_Stub.prototypeInterfaceClass != null ? OMRPrototype_Stub.prototypeInterfaceClass : (OMRPrototype_Stub.prototypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypeInterface"))).getMethod("removePrototypeProperty", OMRPrototype_Stub.prototypePropertyInterfaceClass != null ? OMRPrototype_Stub.prototypePropertyInterfaceClass : (OMRPrototype_Stub.prototypePropertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypePropertyInterface")));
            OMRPrototype_Stub.removeResponsiblePartyMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", OMRPrototype_Stub.responsibilityClass != null ? OMRPrototype_Stub.responsibilityClass : (OMRPrototype_Stub.responsibilityClass = classForName("com.ralnoro.services.information.publicobject.Responsibility")));
            OMRPrototype_Stub.removeUsedByPrototypeMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMRPrototype_Stub.rollbackMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            OMRPrototype_Stub.setAttributeMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")), OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.setAttributesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", OMRPrototype_Stub.mapClass != null ? OMRPrototype_Stub.mapClass : (OMRPrototype_Stub.mapClass = classForName("java.util.Map")));
            OMRPrototype_Stub.setDeletedMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
            OMRPrototype_Stub.setDescriptionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.setDocumentsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            OMRPrototype_Stub.setExtensionsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            OMRPrototype_Stub.setGUIDMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.setGroupsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            OMRPrototype_Stub.setKeywordsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            // setMetadataType is one of the operations resolved on PrototypeInterface rather than
            // MetadataInterface.
            OMRPrototype_Stub.setMetadataTypeMethod = (OMRPrototype_Stub.prototypeInterfaceClass != null ? OMRPrototype_Stub.prototypeInterfaceClass : (OMRPrototype_Stub.prototypeInterfaceClass = classForName("com.ralnoro.services.information.metadata.PrototypeInterface"))).getMethod("setMetadataType", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.setNameMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", OMRPrototype_Stub.stringClass != null ? OMRPrototype_Stub.stringClass : (OMRPrototype_Stub.stringClass = classForName("java.lang.String")));
            OMRPrototype_Stub.setObjectPropertiesMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            OMRPrototype_Stub.setPermissionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", OMRPrototype_Stub.identityInterfaceClass != null ? OMRPrototype_Stub.identityInterfaceClass : (OMRPrototype_Stub.identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), OMRPrototype_Stub.permissionInterfaceClass != null ? OMRPrototype_Stub.permissionInterfaceClass : (OMRPrototype_Stub.permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")));
            OMRPrototype_Stub.setPrimaryPropertyGroupMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", OMRPrototype_Stub.propertyGroupInterfaceClass != null ? OMRPrototype_Stub.propertyGroupInterfaceClass : (OMRPrototype_Stub.propertyGroupInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyGroupInterface")));
            OMRPrototype_Stub.setPromptMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", OMRPrototype_Stub.baseOMRPromptInterfaceClass != null ? OMRPrototype_Stub.baseOMRPromptInterfaceClass : (OMRPrototype_Stub.baseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            OMRPrototype_Stub.setPromptsMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            OMRPrototype_Stub.setRemarksListMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", OMRPrototype_Stub.listClass != null ? OMRPrototype_Stub.listClass : (OMRPrototype_Stub.listClass = classForName("java.util.List")));
            // RepositoryInterface comes from the parent information package, one level above the
            // metadata interfaces.
            OMRPrototype_Stub.setRepositoryMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", OMRPrototype_Stub.repositoryInterfaceClass != null ? OMRPrototype_Stub.repositoryInterfaceClass : (OMRPrototype_Stub.repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")));
            OMRPrototype_Stub.setUsingPrototypeMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMRPrototype_Stub.startTransactionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            OMRPrototype_Stub.toByteArrayMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
            OMRPrototype_Stub.transactionEventMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            OMRPrototype_Stub.uncheckoutMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
            OMRPrototype_Stub.updateMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
            // The property bag type lives in the propertybag subpackage and is loaded only for
            // this lookup.
            OMRPrototype_Stub.updateFromBagMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", OMRPrototype_Stub.propertyBagInterfaceClass != null ? OMRPrototype_Stub.propertyBagInterfaceClass : (OMRPrototype_Stub.propertyBagInterfaceClass = classForName("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")));
            OMRPrototype_Stub.versionMethod = (OMRPrototype_Stub.metadataInterfaceClass != null ? OMRPrototype_Stub.metadataInterfaceClass : (OMRPrototype_Stub.metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer as is; the class
            // is then marked erroneous and any later attempt to use it throws
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /** Constructs a RemoteObject using the specified {@link RemoteRef}.*/
    public OMRPrototype_Stub(final RemoteRef ref) {
        // Passes the reference up to RemoteStub, which keeps it in the inherited ref field that
        // every remote method below calls through; the stub holds nothing else per instance.
        super(ref);
    }

    /**
     * Asks the remote object to run add(); no arguments travel and nothing comes back, so the only
     * outcome the caller sees is normal return or an exception.
     */
    public final void add() throws ServiceException, RemoteException {
        try {
            // The params array is null because add takes no arguments. The long is the hash that
            // RemoteRef.invoke uses to name the operation; it must match this exact signature on
            // the server side, or dispatch there fails.
            this.ref.invoke(this, OMRPrototype_Stub.addMethod, null, 7442693827464960371L);
        }
        catch (RuntimeException e) {
            // Runtime exceptions, including those the remote implementation threw and invoke
            // rethrew, are passed on unchanged. This clause must come before the Exception clause,
            // or they would be wrapped.
            throw e;
        }
        catch (RemoteException e) {
            // RemoteException covers transport and marshalling failures; it is declared, so it is
            // passed on as is for the caller to handle.
            throw e;
        }
        catch (ServiceException e) {
            // ServiceException is declared by the interface method, so it reaches the caller
            // unwrapped.
            throw e;
        }
        catch (Exception e) {
            // RemoteRef.invoke is declared to throw Exception, so any other checked exception must
            // be handled here. It is wrapped in UnexpectedException, a RemoteException subclass,
            // so callers only ever see the declared types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends accessControl as the only element of the argument array; the result of invoke is
     * ignored because the method returns void.
     */
    public final void addAccessControl(final AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
        try {
            // A non-remote argument reaches the server as a serialized copy, so changes the server
            // makes to it are not visible in the caller's object afterward.
            this.ref.invoke(this, OMRPrototype_Stub.addAccessControlMethod, new Object[] { accessControl }, -8847387435231327470L);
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

    /**
     * Forwards addAssociation, whose Method came from PrototypeInterface; the association argument
     * is the single array element.
     */
    public final void addAssociation(final AssociationPropertyInterface association) throws ServiceException, RemoteException {
        try {
            // Exceptions follow the same path as in add: runtime, remote and service exceptions
            // pass through, anything else is wrapped.
            this.ref.invoke(this, OMRPrototype_Stub.addAssociationMethod, new Object[] { association }, -1673762123790740035L);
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

    /**
     * Sends name and value as a two-element array in declared order; swapping them in the array
     * would still match the types and silently invert their meaning on the server.
     */
    public final void addAttribute(final String name, final String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addAttributeMethod, new Object[] { name, value }, 761079132610767109L);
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

    /**
     * The whole Map travels as one argument, so its keys and values must all be serializable or
     * invoke fails while marshalling and raises a RemoteException.
     */
    public final void addAttributes(final Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addAttributesMethod, new Object[] { attributes }, 7593328259419364732L);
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

    /**
     * Forwards addDocument with the document as its only argument and returns nothing.
     */
    public final void addDocument(final DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addDocumentMethod, new Object[] { document }, 4822487155378549369L);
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

    /**
     * Packs source, column and sasVariable into a three-element array in the declared order; all
     * three are Strings, so only the order ties each value to its parameter.
     */
    public final void addExtension(final String source, final String column, final String sasVariable) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addExtensionMethod, new Object[] { source, column, sasVariable }, -8576251689251054743L);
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

    /**
     * Forwards addGroup with one GroupInterface argument; the invoke result is discarded.
     */
    public final void addGroup(final GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addGroupMethod, new Object[] { group }, 3774210227220219229L);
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

    /**
     * Forwards addImplementor with a SoftwareComponentInterface argument.
     */
    public final void addImplementor(final SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addImplementorMethod, new Object[] { implementor }, 1741872414616178972L);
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

    /**
     * Forwards addKeyword with a single String; a null keyword is sent as null, since the stub
     * does not check it.
     */
    public final void addKeyword(final String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addKeywordMethod, new Object[] { keyword }, 4441610229541387665L);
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

    /**
     * The PropertyInterface overload of addObjectProperty; it uses addObjectPropertyMethod, not
     * the four-String field.
     */
    public final void addObjectProperty(final PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addObjectPropertyMethod, new Object[] { property }, 3147741962029631144L);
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

    /**
     * The four-String overload; it uses addObjectPropertyWithStringsMethod and its own hash, which
     * keeps it apart from the PropertyInterface overload on the server side.
     */
    public final void addObjectProperty(final String name, final String type, final String value, final String description) throws ServiceException, RemoteException {
        try {
            // Arguments go in the order name, type, value, description, matching the four String
            // slots of the resolved signature.
            this.ref.invoke(this, OMRPrototype_Stub.addObjectPropertyWithStringsMethod, new Object[] { name, type, value, description }, -623876053988348648L);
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

    /**
     * Both lists are sent as two separate arguments, permissions first; the stub does not check
     * that they have the same length or relate to each other.
     */
    public final void addPermissions(final List permissions, final List identities) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addPermissionsMethod, new Object[] { permissions, identities }, 4266949707165814556L);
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

    /**
     * Forwards addProcessorInterface, a PublicObjectInterface operation taking an object type
     * String and a ProcessorInterface.
     */
    public final void addProcessorInterface(final String objectType, final ProcessorInterface processorInterface) throws ServiceException, RemoteException {
        try {
            // objectType goes first and processorInterface second, matching the
            // String-then-ProcessorInterface parameter order resolved in the static initializer.
            this.ref.invoke(this, OMRPrototype_Stub.addProcessorInterfaceMethod, new Object[] { objectType, processorInterface }, -8419658830691266743L);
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

    /**
     * Forwards addPrompt with a BaseOMRPromptInterface argument from the prompt subpackage.
     */
    public final void addPrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addPromptMethod, new Object[] { prompt }, -5621238586262955824L);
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

    /**
     * Forwards addPropertySet with one PropertySetInterface argument.
     */
    public final void addPropertySet(final PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addPropertySetMethod, new Object[] { propertySet }, 5613244649059673661L);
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

    /**
     * Forwards addPrototypeProperty, one of the PrototypeInterface operations.
     */
    public final void addPrototypeProperty(final PrototypePropertyInterface prototypeProperty) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addPrototypePropertyMethod, new Object[] { prototypeProperty }, -180143691391004129L);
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

    /**
     * Forwards addRemark with a single RemarksInterface argument.
     */
    public final void addRemark(final RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addRemarkMethod, new Object[] { remark }, -2623873714300352524L);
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

    /**
     * Forwards addResponsibleParty, whose parameter type is the Responsibility class.
     */
    public final void addResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addResponsiblePartyMethod, new Object[] { responsibility }, -2543694365363642190L);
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

    /**
     * Declares only RemoteException, so there is no ServiceException clause: runtime and remote
     * exceptions pass through, and every other checked exception arrives wrapped in
     * UnexpectedException.
     */
    public final void addTransactionListener(final MetadataInterface listener) throws RemoteException {
        try {
            // The listener is itself a MetadataInterface; the stub passes it like any other
            // argument.
            this.ref.invoke(this, OMRPrototype_Stub.addTransactionListenerMethod, new Object[] { listener }, 886476503012509840L);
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

    /**
     * Forwards addUsedByPrototype with a MetadataInterface argument and declares ServiceException,
     * unlike addTransactionListener, which takes the same parameter type.
     */
    public final void addUsedByPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.addUsedByPrototypeMethod, new Object[] { prototype }, -7334246136105475606L);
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

    /**
     * Forwards checkin with no arguments; any failure comes back as one of the declared
     * exceptions.
     */
    public final void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.checkinMethod, null, -8833240841754761330L);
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

    /**
     * Forwards checkout with no arguments. The stub keeps no record of the checkout, so any order
     * between checkout, checkin and uncheckout is enforced only by the remote object.
     */
    public final void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.checkoutMethod, null, 6153307880765361497L);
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

    /**
     * Used only by the static initializer, which cannot throw checked exceptions.
     * ClassNotFoundException is turned into NoClassDefFoundError carrying the same message, so a
     * missing class fails class initialization with an Error.
     */
    static Class classForName(final String className) {
        try {
            // Class.forName(String) loads with the class loader of this stub class, so every name
            // must be visible to that loader.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards commit with no arguments; the stub holds no transaction state itself.
     */
    public final void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.commitMethod, null, 8461082169793485964L);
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

    /**
     * Sends the target folder and a url String, and returns what the server produced for copyTo.
     */
    public final MetadataInterface copyTo(final FolderInterface folder, final String url) throws ServiceException, RemoteException {
        try {
            // The returned object is the deserialized reply, or a stub if the server returned an
            // exported remote object.
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.copyToMethod, new Object[] { folder, url }, 6772617554510660057L);
            // A reply of the wrong type throws ClassCastException here, which leaves through the
            // RuntimeException clause; a null reply is returned as null.
            return (MetadataInterface)result;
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

    /**
     * Sends associationRole and returns the count as a primitive int.
     */
    public final int countAssociatedObjects(final String associationRole) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.countAssociatedObjectsMethod, new Object[] { associationRole }, -8632884651968850056L);
            // The cast unboxes the Integer from invoke: a null reply throws NullPointerException
            // and a non-Integer throws ClassCastException, both passed through unwrapped as
            // runtime exceptions.
            return (Integer)result;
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

    /**
     * Forwards delete with no arguments and no result.
     */
    public final void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.deleteMethod, null, 5524676105212060426L);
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

    /**
     * Forwards deleteAttribute with the attribute name as its only argument.
     */
    public final void deleteAttribute(final String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.deleteAttributeMethod, new Object[] { name }, -7430859456983296692L);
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

    /**
     * Sends the whole names list as one argument; an empty list is sent as is, since the stub does
     * not check for it.
     */
    public final void deleteAttributes(final List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.deleteAttributesMethod, new Object[] { names }, 5911159917882062437L);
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

    /**
     * Declares only RemoteException, so a checked exception other than RemoteException from the
     * server arrives wrapped in UnexpectedException.
     */
    public final void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.destroyMethod, null, 6818594404755407126L);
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

    /**
     * Returns the raw List from invoke; its element types are not checked by the stub, so a wrong
     * element type shows up only when the caller reads it.
     */
    public final List getAccessControls() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getAccessControlsMethod, null, 2025869076689622458L);
            // A null reply is returned as null; only a non-List reply fails, with
            // ClassCastException.
            return (List)result;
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

    /**
     * PrototypeInterface operation; returns the association list the server sends, unchecked
     * beyond the List cast.
     */
    public final List getAssociations() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getAssociationsMethod, null, 4883024361051741577L);
            return (List)result;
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

    /**
     * Sends the attribute name and returns the String reply; a null reply passes through as null.
     */
    public final String getAttribute(final String name) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getAttributeMethod, new Object[] { name }, 2963675235010960570L);
            return (String)result;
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

    /**
     * Returns the attribute Map from the server as a raw Map; modifying it changes only the local
     * copy unless the server returned a remote object.
     */
    public final Map getAttributes() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getAttributesMethod, null, 763275660637133954L);
            return (Map)result;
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

    /**
     * PublicObjectInterface operation; the reply is cast to PublicObjectContainerInterface.
     */
    public final PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getContainerMethod, null, -8081904522636727050L);
            return (PublicObjectContainerInterface)result;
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

    /**
     * Returns the Date from the server; a serialized Date is a separate object from any on the
     * server, so changing it does not affect the remote object.
     */
    public final Date getCreateDate() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getCreateDateMethod, null, 8951706297049082161L);
            return (Date)result;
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

    /**
     * No ServiceException in the signature, so only runtime and remote exceptions come back
     * unchanged.
     */
    public final String getDescription() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getDescriptionMethod, null, 6422245352532609268L);
            return (String)result;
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

    /**
     * Returns the document list as a raw List.
     */
    public final List getDocuments() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getDocumentsMethod, null, 9220837545405194418L);
            return (List)result;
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

    /**
     * IllegalStateException is declared but is a runtime exception, so it reaches the caller
     * through the RuntimeException clause like any other unchecked exception.
     */
    public final String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getEntityKeyMethod, null, -4451258846044427579L);
            return (String)result;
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

    /**
     * Returns the entity URL as a String; the stub does not parse or validate it.
     */
    public final String getEntityURL() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getEntityURLMethod, null, -7922427105319074282L);
            return (String)result;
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

    /**
     * Returns the extension list the server sends.
     */
    public final List getExtensions() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getExtensionsMethod, null, -6484744825045916060L);
            return (List)result;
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

    /**
     * Declares only RemoteException; any other checked exception from invoke arrives wrapped.
     */
    public final String getGUID() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getGUIDMethod, null, 3260985488095191836L);
            return (String)result;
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

    /**
     * Returns the group list from the server, cast to List.
     */
    public final List getGroups() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getGroupsMethod, null, -563451600141922064L);
            return (List)result;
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

    /**
     * PublicObjectInterface operation returning the identifier String.
     */
    public final String getIdentifier() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getIdentifierMethod, null, -8978735495292764410L);
            return (String)result;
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

    /**
     * Returns the identity list from the server.
     */
    public final List getIdentities() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getIdentitiesMethod, null, 3284329200960785564L);
            return (List)result;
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

    /**
     * Returns the implementor list from the server.
     */
    public final List getImplementors() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getImplementorsMethod, null, -1342738320897971246L);
            return (List)result;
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

    /**
     * Declares only RemoteException, unlike setKeywords, which declares ServiceException too.
     */
    public final List getKeywords() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getKeywordsMethod, null, -232382517811083357L);
            return (List)result;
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

    /**
     * Returns whatever String the server reports; null passes through unchanged.
     */
    public final String getLockedBy() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getLockedByMethod, null, 5286113507560349541L);
            return (String)result;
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

    /**
     * PrototypeInterface operation returning the metadata type String.
     */
    public final String getMetadataType() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getMetadataTypeMethod, null, 5690863403733954027L);
            return (String)result;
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

    /**
     * Returns the modification Date from the server, cast from Object.
     */
    public final Date getModifyDate() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getModifyDateMethod, null, -6340275859991883193L);
            return (Date)result;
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

    /**
     * Resolved on PublicObjectInterface and declares only RemoteException, so other checked
     * exceptions arrive wrapped.
     */
    public final String getName() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getNameMethod, null, 6317137956467216454L);
            return (String)result;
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

    /**
     * Returns the object property list from the server.
     */
    public final List getObjectProperties() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getObjectPropertiesMethod, null, 3790727268128200946L);
            return (List)result;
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

    /**
     * PublicObjectInterface operation; the reply is cast to java.net.URI.
     */
    public final URI getObjectURI() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getObjectURIMethod, null, -3389451203774971578L);
            return (URI)result;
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

    /**
     * Returns the parent as a FolderInterface; a null reply is returned as null.
     */
    public final FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getParentMethod, null, -5999348778138833175L);
            return (FolderInterface)result;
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

    /**
     * Sends metadataType as the only argument and returns the String path from the server.
     */
    public final String getParentPath(final String metadataType) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getParentPathMethod, new Object[] { metadataType }, 7561765735949755548L);
            return (String)result;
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

    /**
     * Returns the list of parents from the server.
     */
    public final List getParents() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getParentsMethod, null, -571488120429575443L);
            return (List)result;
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

    /**
     * Sends metadataType and returns a single path String.
     */
    public final String getPath(final String metadataType) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPathMethod, new Object[] { metadataType }, -7796083542636641799L);
            return (String)result;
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

    /**
     * The no-argument overload, using getPathUrlMethod; IllegalStateException is unchecked and
     * passes through the RuntimeException clause.
     */
    public final PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPathUrlMethod, null, -8990921028060625775L);
            // PathUrl is a type in this package; the reply is cast to it.
            return (PathUrl)result;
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

    /**
     * The String overload, routed through getPathUrlForPathMethod and its own hash so the server
     * runs the one-argument form.
     */
    public final PathUrl getPathUrl(final String metadataType) throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPathUrlForPathMethod, new Object[] { metadataType }, 8182582069456259985L);
            return (PathUrl)result;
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

    /**
     * Sends metadataType and returns the path list as a raw List.
     */
    public final List getPaths(final String metadataType) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPathsMethod, new Object[] { metadataType }, 4691299650759510396L);
            return (List)result;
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

    /**
     * Sends identity and permission in that order and returns the PermissionInterface reply.
     */
    public final PermissionInterface getPermission(final IdentityInterface identity, final PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPermissionMethod, new Object[] { identity, permission }, -8612590569786759687L);
            return (PermissionInterface)result;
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

    /**
     * The one-argument getPermissions overload, routed through getPermissionsMethod.
     */
    public final List getPermissions(final IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPermissionsMethod, new Object[] { identity }, 9174372858524116805L);
            return (List)result;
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

    /**
     * The overload with property names, routed through getPermissionsWithNamesMethod.
     */
    public final List getPermissions(final IdentityInterface identity, final String[] propertyNames) throws ServiceException, RemoteException {
        try {
            // propertyNames goes into the array as one element, the whole String[]; it is not
            // spread into separate arguments, so the array has exactly two entries.
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPermissionsWithNamesMethod, new Object[] { identity, propertyNames }, 1467122482621036163L);
            return (List)result;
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

    /**
     * Returns the previous version names as a raw List.
     */
    public final List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPreviousVersionNamesMethod, null, 7204703858847556635L);
            return (List)result;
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

    /**
     * Returns the primary property group cast to PropertyGroupInterface.
     */
    public final PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPrimaryPropertyGroupMethod, null, -8221239679697376077L);
            return (PropertyGroupInterface)result;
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

    /**
     * PublicObjectInterface operation; sends the context String and casts the reply to
     * ProcessorInterface.
     */
    public final ProcessorInterface getProcessorInterface(final String context) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getProcessorInterfaceMethod, new Object[] { context }, 803625468217054639L);
            return (ProcessorInterface)result;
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

    /**
     * Returns the single prompt, cast to BaseOMRPromptInterface.
     */
    public final BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPromptMethod, null, -254650822067647184L);
            return (BaseOMRPromptInterface)result;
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

    /**
     * Returns the prompt list from the server.
     */
    public final List getPrompts() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPromptsMethod, null, -1197915598759181214L);
            return (List)result;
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

    /**
     * Returns the property bag cast to PropertyBagInterface; updateFromBag sends a bag back the
     * other way.
     */
    public final PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPropertyBagMethod, null, -8895282352666817743L);
            return (PropertyBagInterface)result;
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

    /**
     * Returns the property set list from the server.
     */
    public final List getPropertySets() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPropertySetsMethod, null, -8924469251878218100L);
            return (List)result;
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

    /**
     * PrototypeInterface operation returning the prototype property list.
     */
    public final List getPrototypeProperties() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getPrototypePropertiesMethod, null, 8429164799082138612L);
            return (List)result;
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

    /**
     * Returns the remarks list from the server.
     */
    public final List getRemarksList() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getRemarksListMethod, null, -2226885436011130726L);
            return (List)result;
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

    /**
     * Declares only RemoteException; returns the String reply.
     */
    public final String getReposId() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getReposIdMethod, null, -6821354962582609225L);
            return (String)result;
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

    /**
     * Declares ServiceException as well, unlike getReposId, so a service failure reaches the
     * caller unwrapped here.
     */
    public final String getReposKey() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getReposKeyMethod, null, -129831054376263649L);
            return (String)result;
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

    /**
     * Declares only RemoteException and casts the reply to RepositoryInterface.
     */
    public final RepositoryInterface getRepository() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getRepositoryMethod, null, -7853536929140648424L);
            return (RepositoryInterface)result;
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

    /**
     * Returns the reply as a plain Object with no cast, so no ClassCastException can arise here;
     * the caller must check the type.
     */
    public final Object getRepositoryEntity() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getRepositoryEntityMethod, null, 7600504658432399519L);
            return result;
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

    /**
     * Declares only RemoteException and returns the repository name String.
     */
    public final String getRepositoryName() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getRepositoryNameMethod, null, -3871187540895422399L);
            return (String)result;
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

    /**
     * Returns the responsible parties list from the server.
     */
    public final List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getResponsiblePartiesMethod, null, -2103850685834747036L);
            return (List)result;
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

    /**
     * Returns an int state; the stub does not interpret the value.
     */
    public final int getState() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getStateMethod, null, 905183520575560769L);
            // Unboxing a null reply throws NullPointerException, which passes through unwrapped as
            // a runtime exception.
            return (Integer)result;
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

    /**
     * Returns an int tracking id by unboxing the Integer reply, with the same null and type
     * failures as getState.
     */
    public final int getTrackingId() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getTrackingIdMethod, null, -525969323502907592L);
            return (Integer)result;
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

    /**
     * Declares only RemoteException and returns the type String.
     */
    public final String getType() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getTypeMethod, null, 6339767745089472097L);
            return (String)result;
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

    /**
     * PublicObjectInterface operation; the reply is cast to TypeDescriptorInterface.
     */
    public final TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getTypeDescriptorMethod, null, 5399179324629519242L);
            return (TypeDescriptorInterface)result;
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

    /**
     * Declares only RemoteException and casts the reply to UsageVersion from the util package.
     */
    public final UsageVersion getUsageVersion() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getUsageVersionMethod, null, -3157196169784891574L);
            return (UsageVersion)result;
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

    /**
     * Returns the list of prototypes that use this object, as the server reports it.
     */
    public final List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getUsedByPrototypesMethod, null, -871703469105856936L);
            return (List)result;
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

    /**
     * Returns a MetadataInterface, or null if the server replies null.
     */
    public final MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getUsingPrototypeMethod, null, 386345585017377701L);
            return (MetadataInterface)result;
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

    /**
     * Sends versionName and returns the matching MetadataInterface the server sends back.
     */
    public final MetadataInterface getVersion(final String versionName) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.getVersionMethod, new Object[] { versionName }, -3946630260179826853L);
            return (MetadataInterface)result;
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

    /**
     * Sends the permission String and returns the boolean answer from the server.
     */
    public final boolean isAuthorized(final String permission) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.isAuthorizedMethod, new Object[] { permission }, -7458754144697034750L);
            // The Boolean is unboxed: a null reply throws NullPointerException, which leaves
            // through the RuntimeException clause.
            return (Boolean)result;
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

    /**
     * Declares only RemoteException and unboxes a Boolean reply.
     */
    public final boolean isCompatible() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.isCompatibleMethod, null, 4396838762240044315L);
            return (Boolean)result;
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

    /**
     * Declares only RemoteException; the answer comes from the server on every call, with no local
     * flag.
     */
    public final boolean isDeleted() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.isDeletedMethod, null, 8099807911319441201L);
            return (Boolean)result;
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

    /**
     * Returns the unboxed Boolean from the server; the stub does not change its own behaviour
     * after destroy.
     */
    public final boolean isDestroyed() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.isDestroyedMethod, null, -1148092397092838689L);
            return (Boolean)result;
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

    /**
     * The int level is boxed because the argument array holds objects; the Method records the
     * parameter as int, matching Integer.TYPE in the static initializer.
     */
    public final boolean isLoggingEnabled(final int level, final String eventType) throws RemoteException {
        try {
            // For example, level 3 and eventType "x" go out as the array {Integer 3, "x"}.
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.isLoggingEnabledMethod, new Object[] { new Integer(level), eventType }, 2969419144513885340L);
            return (Boolean)result;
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

    /**
     * Declares ServiceException and unboxes the Boolean reply.
     */
    public final boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.isObjectAliveMethod, null, 8154455009868232890L);
            return (Boolean)result;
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

    /**
     * Declares only RemoteException and unboxes the Boolean reply.
     */
    public final boolean isReadCompatible() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.isReadCompatibleMethod, null, -5239268838906397000L);
            return (Boolean)result;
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

    /**
     * Sends severity, header, message and exception; the Throwable is serialized with the call, so
     * an exception that cannot be serialized makes invoke fail while marshalling.
     */
    public final void logMessage(final int severity, final String header, final String message, final Throwable exception) throws RemoteException {
        try {
            // severity is boxed into an Integer for the argument array, like the int parameters of
            // isLoggingEnabled and the two mapping methods.
            this.ref.invoke(this, OMRPrototype_Stub.logMessageMethod, new Object[] { new Integer(severity), header, message, exception }, 906756488655417102L);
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

    /**
     * IllegalArgumentException is unchecked and reaches the caller through the RuntimeException
     * clause; no ServiceException is declared here.
     */
    public final String mapNameToFilesystem(final int type, final String url, final String extension) throws IllegalArgumentException, RemoteException {
        try {
            // type is boxed, then url and extension follow in the order of the resolved int,
            // String, String signature.
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.mapNameToFilesystemMethod, new Object[] { new Integer(type), url, extension }, -2603739859729675193L);
            return (String)result;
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

    /**
     * Same argument shape as mapNameToFilesystem, but declares ServiceException too, so that
     * exception passes through unwrapped.
     */
    public final String mapUrlToFilesystem(final int type, final String url, final String extension) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.mapUrlToFilesystemMethod, new Object[] { new Integer(type), url, extension }, 6144668774629123352L);
            return (String)result;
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

    /**
     * Sends the destination folder; unlike copyTo, nothing is returned.
     */
    public final void moveTo(final FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.moveToMethod, new Object[] { folder }, -2034902831626191285L);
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

    /**
     * Returns the reply as a plain Object without a cast; its type is left to the caller.
     */
    public final Object newServiceObject() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.newServiceObjectMethod, null, -1437652691020425890L);
            return result;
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

    /**
     * Forwards refresh with no arguments; since the stub caches nothing, there is no local state
     * to reload.
     */
    public final void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.refreshMethod, null, -1839555486148286050L);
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

    /**
     * Sends the access control entry to remove; its counterpart is addAccessControl, which uses
     * the same parameter type.
     */
    public final void removeAccessControl(final AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeAccessControlMethod, new Object[] { accessControl }, -1527077961722529729L);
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

    /**
     * PrototypeInterface operation removing an association; uses the same parameter class as
     * addAssociation.
     */
    public final void removeAssociation(final AssociationPropertyInterface association) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeAssociationMethod, new Object[] { association }, -6315002024105396822L);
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

    /**
     * Sends the document to remove as the only argument.
     */
    public final void removeDocument(final DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeDocumentMethod, new Object[] { document }, -8852048399202075089L);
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

    /**
     * Takes a single table String, whereas addExtension takes three Strings; only this one value
     * is sent.
     */
    public final void removeExtension(final String table) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeExtensionMethod, new Object[] { table }, -2243322018182452874L);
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

    /**
     * Sends the group to remove as the only argument.
     */
    public final void removeGroup(final GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeGroupMethod, new Object[] { group }, -3912787000550096482L);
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

    /**
     * Sends the implementor to remove as the only argument.
     */
    public final void removeImplementor(final SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeImplementorMethod, new Object[] { implementor }, -1666983456099424359L);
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

    /**
     * Declares only RemoteException, unlike addKeyword, so other checked exceptions come back
     * wrapped.
     */
    public final void removeKeyword(final String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeKeywordMethod, new Object[] { keyword }, -2945422562335956220L);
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

    /**
     * Sends the PropertyInterface to remove; there is no String-based counterpart to the
     * four-String add.
     */
    public final void removeObjectProperty(final PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeObjectPropertyMethod, new Object[] { property }, -2621398246677781241L);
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

    /**
     * Sends permissions and identities as two list arguments, in the same order as addPermissions.
     */
    public final void removePermissions(final List permissions, final List identities) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removePermissionsMethod, new Object[] { permissions, identities }, -1430451686368349931L);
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

    /**
     * Sends the prompt to remove as the only argument.
     */
    public final void removePrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removePromptMethod, new Object[] { prompt }, 531244550902390795L);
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

    /**
     * Sends the property set to remove as the only argument.
     */
    public final void removePropertySet(final PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removePropertySetMethod, new Object[] { propertySet }, 6915855289119908557L);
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

    /**
     * PrototypeInterface operation removing a prototype property.
     */
    public final void removePrototypeProperty(final PrototypePropertyInterface prototypeProperty) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removePrototypePropertyMethod, new Object[] { prototypeProperty }, 328156047844914517L);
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

    /**
     * Sends the Responsibility to remove as the only argument.
     */
    public final void removeResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeResponsiblePartyMethod, new Object[] { responsibility }, -1354786829323652222L);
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

    /**
     * Sends the MetadataInterface to remove from the used-by relation.
     */
    public final void removeUsedByPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.removeUsedByPrototypeMethod, new Object[] { prototype }, 2762497933218791917L);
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

    /**
     * Forwards rollback with no arguments; the stub keeps nothing to undo locally.
     */
    public final void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.rollbackMethod, null, -2202008398766919932L);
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

    /**
     * Sends name and value in that order; both are Strings, so the order alone keeps them apart.
     */
    public final void setAttribute(final String name, final String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setAttributeMethod, new Object[] { name, value }, -2458388572954640062L);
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

    /**
     * Sends the whole attribute Map as one argument, as addAttributes does, but through
     * setAttributesMethod.
     */
    public final void setAttributes(final Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setAttributesMethod, new Object[] { attributes }, 8200640145628384533L);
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

    /**
     * Declares only RemoteException; takes no arguments and ignores the result.
     */
    public final void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setDeletedMethod, null, -5004225688189518098L);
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

    /**
     * Declares only RemoteException and sends the description String as is, null included.
     */
    public final void setDescription(final String description) throws RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setDescriptionMethod, new Object[] { description }, 1187524813690193809L);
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

    /**
     * Sends the whole document list as one argument.
     */
    public final void setDocuments(final List documents) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setDocumentsMethod, new Object[] { documents }, 4887713659993296414L);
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

    /**
     * Sends the whole extension list as one argument.
     */
    public final void setExtensions(final List extensions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setExtensionsMethod, new Object[] { extensions }, -8569115626697169622L);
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

    /**
     * IllegalStateException is unchecked and passes through the RuntimeException clause; no
     * ServiceException is declared here.
     */
    public final void setGUID(final String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setGUIDMethod, new Object[] { guid }, -8022097097633271269L);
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

    /**
     * Sends the whole group list as one argument.
     */
    public final void setGroups(final List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setGroupsMethod, new Object[] { groups }, -9212897321217132214L);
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

    /**
     * Sends the keyword list as one argument and declares ServiceException.
     */
    public final void setKeywords(final List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setKeywordsMethod, new Object[] { keywords }, -1309350114524522354L);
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

    /**
     * PrototypeInterface operation sending the metadata type String.
     */
    public final void setMetadataType(final String metadataType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setMetadataTypeMethod, new Object[] { metadataType }, -5907942156476002171L);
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

    /**
     * Declares only RemoteException and sends the name String unchanged.
     */
    public final void setName(final String name) throws RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setNameMethod, new Object[] { name }, 1344297395548290975L);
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

    /**
     * Sends the whole object property list as one argument.
     */
    public final void setObjectProperties(final List objectProperties) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setObjectPropertiesMethod, new Object[] { objectProperties }, 1537039905971296981L);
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

    /**
     * Sends identity and permission in the same order getPermission uses.
     */
    public final void setPermission(final IdentityInterface identity, final PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setPermissionMethod, new Object[] { identity, permission }, -2638986286967711250L);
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

    /**
     * Sends the property group that getPrimaryPropertyGroup returns later.
     */
    public final void setPrimaryPropertyGroup(final PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setPrimaryPropertyGroupMethod, new Object[] { propertyGroup }, 5357499094413990366L);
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

    /**
     * Sends a single prompt; setPrompts below sends a list instead.
     */
    public final void setPrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setPromptMethod, new Object[] { prompt }, -7486118938728724040L);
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

    /**
     * Sends the prompt list as one argument.
     */
    public final void setPrompts(final List prompts) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setPromptsMethod, new Object[] { prompts }, -2684518266735598211L);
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

    /**
     * Sends the remarks list as one argument.
     */
    public final void setRemarksList(final List remarksList) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setRemarksListMethod, new Object[] { remarksList }, 3751382643998809091L);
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

    /**
     * IllegalStateException is unchecked and passes through the RuntimeException clause; only
     * RemoteException is declared besides it.
     */
    public final void setRepository(final RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setRepositoryMethod, new Object[] { repository }, 120275404863820594L);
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

    /**
     * Sends the MetadataInterface that getUsingPrototype reads back later.
     */
    public final void setUsingPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.setUsingPrototypeMethod, new Object[] { prototype }, 8836526354904243383L);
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

    /**
     * Returns the MetadataInterface the server sends back, cast from the invoke result; null
     * passes through.
     */
    public final MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.startTransactionMethod, null, 5812944659680767189L);
            return (MetadataInterface)result;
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

    /**
     * Declares only RemoteException and casts the reply to byte[]; a null reply is returned as
     * null.
     */
    public final byte[] toByteArray() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRPrototype_Stub.toByteArrayMethod, null, 8118768722891900725L);
            return (byte[])result;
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

    /**
     * Declares only RemoteException and sends the MetadataInterface argument; nothing is returned.
     */
    public final void transactionEvent(final MetadataInterface metadata) throws RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.transactionEventMethod, new Object[] { metadata }, -76357989635253374L);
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

    /**
     * Forwards uncheckout with no arguments and no result.
     */
    public final void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.uncheckoutMethod, null, -5716341387863267811L);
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

    /**
     * Forwards update with no arguments; unlike updateFromBag it sends no data.
     */
    public final void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.updateMethod, null, 1280084423979775606L);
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

    /**
     * Sends the property bag as the only argument, the counterpart of getPropertyBag.
     */
    public final void updateFromBag(final PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.updateFromBagMethod, new Object[] { propertyBag }, 7833742152936447566L);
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

    /**
     * Forwards version with no arguments; getVersion and getPreviousVersionNames read the results
     * back in separate calls.
     */
    public final void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRPrototype_Stub.versionMethod, null, 8832550225779068552L);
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
