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
 * Extends RemoteStub so the RMI runtime can build an instance around a RemoteRef and serialize it
 * to other VMs. It implements the three interfaces so that callers can hold it as any of them, and
 * Remote so that RMI treats it as a reference to a remote object rather than copying a local
 * value.
 */
public final class OMRAnalyticTable_Stub extends RemoteStub
        implements AnalyticTableInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * RemoteStub is serializable, so this stub travels between VMs as a serialized object; both
     * ends must load a class with this same version value or deserialization fails with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each static Method field below holds the reflective handle for one remote operation and is
     * set once in the static initializer. The stub methods pass these handles to RemoteRef.invoke
     * so the RMI layer knows the parameter types to marshal. A field that stayed null would make
     * its stub method send a null Method, so every field declared here has to get an assignment in
     * the static block.
     */
    private static Method methodAdd;
    private static Method methodAddAccessControl;
    private static Method methodAddAttribute;
    private static Method methodAddAttributes;
    private static Method methodAddDocument;
    private static Method methodAddExtension;
    private static Method methodAddGroup;
    private static Method methodAddImplementor;
    private static Method methodAddKeyword;
    private static Method methodAddObjectProperty;
    /**
     * Separate field for the four-String overload of addObjectProperty; the
     * single-PropertyInterface overload uses methodAddObjectProperty, and mixing the two up would
     * send arguments marshalled for the wrong signature.
     */
    private static Method methodAddObjectPropertyByName;
    private static Method methodAddPermissions;
    private static Method methodAddProcessorInterface;
    private static Method methodAddPrompt;
    private static Method methodAddPropertySet;
    private static Method methodAddRemark;
    private static Method methodAddResponsibleParty;
    private static Method methodAddTransactionListener;
    private static Method methodAddUsedByPrototype;
    private static Method methodCheckin;
    private static Method methodCheckout;
    private static Method methodCommit;
    private static Method methodCopyTo;
    private static Method methodCountAssociatedObjects;
    private static Method methodDelete;
    private static Method methodDeleteAttribute;
    private static Method methodDeleteAttributes;
    private static Method methodDestroy;
    private static Method methodGetAccessControls;
    private static Method methodGetAnalyticTableAttributes;
    private static Method methodGetAttribute;
    private static Method methodGetAttributes;
    private static Method methodGetContainer;
    private static Method methodGetCreateDate;
    private static Method methodGetDescription;
    private static Method methodGetDocuments;
    private static Method methodGetEntityKey;
    private static Method methodGetEntityURL;
    private static Method methodGetExtensions;
    private static Method methodGetGUID;
    private static Method methodGetGroups;
    private static Method methodGetIdentifier;
    private static Method methodGetIdentities;
    private static Method methodGetImplementors;
    private static Method methodGetKeywords;
    private static Method methodGetLockedBy;
    private static Method methodGetModifyDate;
    private static Method methodGetName;
    private static Method methodGetObjectProperties;
    private static Method methodGetObjectURI;
    private static Method methodGetParent;
    private static Method methodGetParentPath;
    private static Method methodGetParents;
    private static Method methodGetPath;
    private static Method methodGetPathUrl;
    /**
     * Holds the one-String overload of getPathUrl, kept apart from the no-argument getPathUrl
     * handle in methodGetPathUrl.
     */
    private static Method methodGetPathUrlByName;
    private static Method methodGetPaths;
    private static Method methodGetPermission;
    private static Method methodGetPermissions;
    /**
     * Holds the getPermissions overload taking an IdentityInterface and a String array; the
     * one-argument form lives in methodGetPermissions.
     */
    private static Method methodGetPermissionsByNames;
    private static Method methodGetPreviousVersionNames;
    private static Method methodGetPrimaryPropertyGroup;
    private static Method methodGetProcessorInterface;
    private static Method methodGetPrompt;
    private static Method methodGetPrompts;
    private static Method methodGetPropertyBag;
    private static Method methodGetPropertySets;
    private static Method methodGetRemarksList;
    private static Method methodGetReposId;
    private static Method methodGetReposKey;
    private static Method methodGetRepository;
    private static Method methodGetRepositoryEntity;
    private static Method methodGetRepositoryName;
    private static Method methodGetResponsibleParties;
    private static Method methodGetState;
    private static Method methodGetTrackingId;
    private static Method methodGetTrainingTable;
    private static Method methodGetType;
    private static Method methodGetTypeDescriptor;
    private static Method methodGetUsageVersion;
    private static Method methodGetUsedByPrototypes;
    private static Method methodGetUsingPrototype;
    private static Method methodGetVersion;
    private static Method methodIsAuthorized;
    private static Method methodIsCompatible;
    private static Method methodIsDeleted;
    private static Method methodIsDestroyed;
    private static Method methodIsLoggingEnabled;
    private static Method methodIsObjectAlive;
    private static Method methodIsReadCompatible;
    private static Method methodLogMessage;
    private static Method methodMapNameToFilesystem;
    private static Method methodMapUrlToFilesystem;
    private static Method methodMoveTo;
    private static Method methodNewServiceObject;
    private static Method methodRefresh;
    private static Method methodRemoveAccessControl;
    private static Method methodRemoveDocument;
    private static Method methodRemoveExtension;
    private static Method methodRemoveGroup;
    private static Method methodRemoveImplementor;
    private static Method methodRemoveKeyword;
    private static Method methodRemoveObjectProperty;
    private static Method methodRemovePermissions;
    private static Method methodRemovePrompt;
    private static Method methodRemovePropertySet;
    private static Method methodRemoveResponsibleParty;
    private static Method methodRemoveUsedByPrototype;
    private static Method methodRollback;
    private static Method methodSetAnalyticTableAttributes;
    private static Method methodSetAttribute;
    private static Method methodSetAttributes;
    private static Method methodSetDeleted;
    private static Method methodSetDescription;
    private static Method methodSetDocuments;
    private static Method methodSetExtensions;
    private static Method methodSetGUID;
    private static Method methodSetGroups;
    private static Method methodSetKeywords;
    private static Method methodSetName;
    private static Method methodSetObjectProperties;
    private static Method methodSetPermission;
    private static Method methodSetPrimaryPropertyGroup;
    private static Method methodSetPrompt;
    private static Method methodSetPrompts;
    private static Method methodSetRemarksList;
    private static Method methodSetRepository;
    private static Method methodSetTrainingTable;
    private static Method methodSetUsingPrototype;
    private static Method methodStartTransaction;
    private static Method methodToByteArray;
    private static Method methodTransactionEvent;
    private static Method methodUncheckout;
    private static Method methodUpdate;
    private static Method methodUpdateFromBag;
    private static Method methodVersion;

    static {
        // Every lookup below follows one pattern. It reads a cached Class field, loads the class
        // by name only if that field is still null, stores the result back into the field, and
        // then calls getMethod with the operation's name and parameter types. The fields are named
        // with the class prefix because they are declared further down; the Java rules on forward
        // references allow a qualified name to read a static field before its declaration. Those
        // fields have no initializer of their own, so nothing runs after this block to reset them
        // to null.
        try {
            // The first lookup finds MetadataInterface through loadClass and caches it in
            // metadataInterfaceClass, so later lookups on the same interface reuse that Class
            // without another Class.forName. An empty Class array selects the overload of add that
            // takes no parameters.
            OMRAnalyticTable_Stub.methodAdd = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null) ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add", (Class[]) new Class[0]);
            // When getMethod gets a single Class argument, that argument fills the varargs
            // parameter and becomes a one-element type list. Here the list is the
            // AccessControlEntryInterface type, whose Class is loaded on first use and cached for
            // the later removeAccessControl lookup.
            OMRAnalyticTable_Stub.methodAddAccessControl = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl", ((OMRAnalyticTable_Stub.accessControlEntryInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.accessControlEntryInterfaceClass
                            : (OMRAnalyticTable_Stub.accessControlEntryInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            // Two String parameters are given in an explicit Class array. Both entries go through
            // the same stringClass cache, so java.lang.String is loaded once here at most and
            // every later String lookup reuses it.
            OMRAnalyticTable_Stub.methodAddAttribute = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                            (Class[]) new Class[] {((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                                    ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String")))});
            // The parameter type is the raw java.util.Map interface. getMethod matches declared
            // types exactly, so an implementation type such as HashMap would throw
            // NoSuchMethodException and fail the whole block.
            OMRAnalyticTable_Stub.methodAddAttributes = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes", ((OMRAnalyticTable_Stub.mapClass != null)
                            ? OMRAnalyticTable_Stub.mapClass
                            : (OMRAnalyticTable_Stub.mapClass = loadClass("java.util.Map"))));
            OMRAnalyticTable_Stub.methodAddDocument = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument", ((OMRAnalyticTable_Stub.documentInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.documentInterfaceClass
                            : (OMRAnalyticTable_Stub.documentInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.DocumentInterface"))));
            // addExtension is looked up with three String parameters, in the same order as the
            // name, value and type arguments the stub method later sends.
            OMRAnalyticTable_Stub.methodAddExtension = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                            (Class[]) new Class[] {((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                                    ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                                    ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String")))});
            OMRAnalyticTable_Stub.methodAddGroup = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup", ((OMRAnalyticTable_Stub.groupInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.groupInterfaceClass
                            : (OMRAnalyticTable_Stub.groupInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.GroupInterface"))));
            OMRAnalyticTable_Stub.methodAddImplementor = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor", ((OMRAnalyticTable_Stub.softwareComponentInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.softwareComponentInterfaceClass
                            : (OMRAnalyticTable_Stub.softwareComponentInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.SoftwareComponentInterface"))));
            OMRAnalyticTable_Stub.methodAddKeyword = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword", ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodAddObjectProperty = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty", ((OMRAnalyticTable_Stub.propertyInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.propertyInterfaceClass
                            : (OMRAnalyticTable_Stub.propertyInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.PropertyInterface"))));
            // This lookup also uses the name addObjectProperty but with four String parameter
            // types, so it resolves the other overload. Because getMethod tells overloads apart
            // only by parameter types, that type list is what separates this handle from the
            // PropertyInterface one.
            OMRAnalyticTable_Stub.methodAddObjectPropertyByName = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            (Class[]) new Class[] {((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                                    ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                                    ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                                    ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String")))});
            // addPermissions takes two List parameters. The two entries share the listClass cache,
            // so java.util.List is loaded only on its first use in this block.
            OMRAnalyticTable_Stub.methodAddPermissions = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                            (Class[]) new Class[] {((OMRAnalyticTable_Stub.listClass != null) ? OMRAnalyticTable_Stub.listClass
                                    : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))),
                                    ((OMRAnalyticTable_Stub.listClass != null) ? OMRAnalyticTable_Stub.listClass
                                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List")))});
            // This operation is looked up on PublicObjectInterface, not MetadataInterface, so the
            // Method's declaring type is that interface. Its parameters are a String and a
            // ProcessorInterface, in that order.
            OMRAnalyticTable_Stub.methodAddProcessorInterface = ((OMRAnalyticTable_Stub.publicObjectInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.publicObjectInterfaceClass
                    : (OMRAnalyticTable_Stub.publicObjectInterfaceClass = loadClass(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("addProcessorInterface",
                            (Class[]) new Class[] {((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                                    ((OMRAnalyticTable_Stub.processorInterfaceClass != null) ? OMRAnalyticTable_Stub.processorInterfaceClass
                                            : (OMRAnalyticTable_Stub.processorInterfaceClass = loadClass(
                                            "com.ralnoro.services.information.publicobject.ProcessorInterface")))});
            // The prompt type lives in the prompt subpackage. Its fully qualified name has to
            // match the imported BaseOMRPromptInterface, or loadClass throws NoClassDefFoundError
            // while the class is being initialized.
            OMRAnalyticTable_Stub.methodAddPrompt = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt", ((OMRAnalyticTable_Stub.basePromptInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.basePromptInterfaceClass
                            : (OMRAnalyticTable_Stub.basePromptInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))));
            OMRAnalyticTable_Stub.methodAddPropertySet = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet", ((OMRAnalyticTable_Stub.propertySetInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.propertySetInterfaceClass
                            : (OMRAnalyticTable_Stub.propertySetInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.PropertySetInterface"))));
            OMRAnalyticTable_Stub.methodAddRemark = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark", ((OMRAnalyticTable_Stub.remarksInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.remarksInterfaceClass
                            : (OMRAnalyticTable_Stub.remarksInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.RemarksInterface"))));
            // Responsibility comes from the publicobject package, and its Class is cached for
            // reuse by the removeResponsibleParty lookup.
            OMRAnalyticTable_Stub.methodAddResponsibleParty = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty", ((OMRAnalyticTable_Stub.responsibilityClass != null)
                            ? OMRAnalyticTable_Stub.responsibilityClass
                            : (OMRAnalyticTable_Stub.responsibilityClass = loadClass(
                            "com.ralnoro.services.information.publicobject.Responsibility"))));
            // The parameter type is MetadataInterface itself, so the same cached Class serves as
            // both the declaring interface and the single parameter type.
            OMRAnalyticTable_Stub.methodAddTransactionListener = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener", ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.metadataInterfaceClass
                            : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))));
            OMRAnalyticTable_Stub.methodAddUsedByPrototype = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype", ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.metadataInterfaceClass
                            : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))));
            OMRAnalyticTable_Stub.methodCheckin = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodCheckout = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodCommit = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit", (Class[]) new Class[0]);
            // copyTo takes a FolderInterface followed by a String. The Class order must follow the
            // declaration, or getMethod finds no match.
            OMRAnalyticTable_Stub.methodCopyTo = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo", (Class[]) new Class[] {
                            ((OMRAnalyticTable_Stub.folderInterfaceClass != null) ? OMRAnalyticTable_Stub.folderInterfaceClass
                                    : (OMRAnalyticTable_Stub.folderInterfaceClass = loadClass(
                                    "com.ralnoro.services.information.metadata.FolderInterface"))),
                            ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String")))});
            OMRAnalyticTable_Stub.methodCountAssociatedObjects = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodDelete = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodDeleteAttribute = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodDeleteAttributes = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes", ((OMRAnalyticTable_Stub.listClass != null)
                            ? OMRAnalyticTable_Stub.listClass
                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))));
            OMRAnalyticTable_Stub.methodDestroy = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetAccessControls = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls", (Class[]) new Class[0]);
            // This lookup goes through AnalyticTableInterface and caches that interface for the
            // getTrainingTable, setAnalyticTableAttributes and setTrainingTable lookups that come
            // later.
            OMRAnalyticTable_Stub.methodGetAnalyticTableAttributes = ((OMRAnalyticTable_Stub.analyticTableInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.analyticTableInterfaceClass
                    : (OMRAnalyticTable_Stub.analyticTableInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.AnalyticTableInterface")))
                    .getMethod("getAnalyticTableAttributes", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetAttribute = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodGetAttributes = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes", (Class[]) new Class[0]);
            // getContainer is declared on PublicObjectInterface, so it uses that interface's
            // cached Class, which was filled in by the earlier addProcessorInterface lookup.
            OMRAnalyticTable_Stub.methodGetContainer = ((OMRAnalyticTable_Stub.publicObjectInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.publicObjectInterfaceClass
                    : (OMRAnalyticTable_Stub.publicObjectInterfaceClass = loadClass(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetCreateDate = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetDescription = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetDocuments = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetEntityKey = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetEntityURL = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetExtensions = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetGUID = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetGroups = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetIdentifier = ((OMRAnalyticTable_Stub.publicObjectInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.publicObjectInterfaceClass
                    : (OMRAnalyticTable_Stub.publicObjectInterfaceClass = loadClass(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetIdentities = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetImplementors = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetKeywords = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetLockedBy = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetModifyDate = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetName = ((OMRAnalyticTable_Stub.publicObjectInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.publicObjectInterfaceClass
                    : (OMRAnalyticTable_Stub.publicObjectInterfaceClass = loadClass(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetObjectProperties = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetObjectURI = ((OMRAnalyticTable_Stub.publicObjectInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.publicObjectInterfaceClass
                    : (OMRAnalyticTable_Stub.publicObjectInterfaceClass = loadClass(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetParent = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetParentPath = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodGetParents = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetPath = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodGetPathUrl = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl", (Class[]) new Class[0]);
            // Same method name as the previous lookup, but with one String parameter, so it
            // resolves the other getPathUrl overload into methodGetPathUrlByName.
            OMRAnalyticTable_Stub.methodGetPathUrlByName = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodGetPaths = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            // getPermission takes an IdentityInterface and a PermissionInterface from the security
            // package. Both Classes are cached for the getPermissions and setPermission lookups
            // that come later.
            OMRAnalyticTable_Stub.methodGetPermission = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission", (Class[]) new Class[] {
                            ((OMRAnalyticTable_Stub.identityInterfaceClass != null) ? OMRAnalyticTable_Stub.identityInterfaceClass
                                    : (OMRAnalyticTable_Stub.identityInterfaceClass = loadClass(
                                    "com.ralnoro.services.information.metadata.IdentityInterface"))),
                            ((OMRAnalyticTable_Stub.permissionInterfaceClass != null)
                                    ? OMRAnalyticTable_Stub.permissionInterfaceClass
                                    : (OMRAnalyticTable_Stub.permissionInterfaceClass = loadClass(
                                    "com.ralnoro.services.security.PermissionInterface")))});
            OMRAnalyticTable_Stub.methodGetPermissions = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions", ((OMRAnalyticTable_Stub.identityInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.identityInterfaceClass
                            : (OMRAnalyticTable_Stub.identityInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.IdentityInterface"))));
            // The second entry loads the String array type through Class.forName, using the JVM's
            // binary name for a one-dimensional array of String. This lookup is the only user of
            // stringArrayClass.
            OMRAnalyticTable_Stub.methodGetPermissionsByNames = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions", (Class[]) new Class[] {
                            ((OMRAnalyticTable_Stub.identityInterfaceClass != null) ? OMRAnalyticTable_Stub.identityInterfaceClass
                                    : (OMRAnalyticTable_Stub.identityInterfaceClass = loadClass(
                                    "com.ralnoro.services.information.metadata.IdentityInterface"))),
                            ((OMRAnalyticTable_Stub.stringArrayClass != null) ? OMRAnalyticTable_Stub.stringArrayClass
                                    : (OMRAnalyticTable_Stub.stringArrayClass = loadClass("[Ljava.lang.String;")))});
            OMRAnalyticTable_Stub.methodGetPreviousVersionNames = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPreviousVersionNames", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetPrimaryPropertyGroup = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrimaryPropertyGroup", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetProcessorInterface = ((OMRAnalyticTable_Stub.publicObjectInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.publicObjectInterfaceClass
                    : (OMRAnalyticTable_Stub.publicObjectInterfaceClass = loadClass(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getProcessorInterface", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodGetPrompt = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetPrompts = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetPropertyBag = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetPropertySets = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetRemarksList = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetReposId = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetReposKey = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetRepository = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetRepositoryEntity = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetRepositoryName = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetResponsibleParties = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetState = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetTrackingId = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetTrainingTable = ((OMRAnalyticTable_Stub.analyticTableInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.analyticTableInterfaceClass
                    : (OMRAnalyticTable_Stub.analyticTableInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.AnalyticTableInterface")))
                    .getMethod("getTrainingTable", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetType = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetTypeDescriptor = ((OMRAnalyticTable_Stub.publicObjectInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.publicObjectInterfaceClass
                    : (OMRAnalyticTable_Stub.publicObjectInterfaceClass = loadClass(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetUsageVersion = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetUsedByPrototypes = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetUsingPrototype = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodGetVersion = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodIsAuthorized = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodIsCompatible = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodIsDeleted = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodIsDestroyed = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed", (Class[]) new Class[0]);
            // int.class is a primitive type that Class.forName cannot load by name, so it is
            // written out directly rather than cached.
            OMRAnalyticTable_Stub.methodIsLoggingEnabled = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled", (Class[]) new Class[] {int.class,
                            ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String")))});
            OMRAnalyticTable_Stub.methodIsObjectAlive = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodIsReadCompatible = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible", (Class[]) new Class[0]);
            // logMessage takes a primitive int, two Strings and a Throwable. java.lang.Throwable
            // is loaded and cached in throwableClass, which this lookup alone uses.
            OMRAnalyticTable_Stub.methodLogMessage = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage", (Class[]) new Class[] {int.class,
                            ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                            ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                            ((OMRAnalyticTable_Stub.throwableClass != null) ? OMRAnalyticTable_Stub.throwableClass
                                    : (OMRAnalyticTable_Stub.throwableClass = loadClass("java.lang.Throwable")))});
            // Both filesystem mapping operations begin with a primitive int parameter followed by
            // two Strings. The stub methods box that int before sending it.
            OMRAnalyticTable_Stub.methodMapNameToFilesystem = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem", (Class[]) new Class[] {int.class,
                            ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                            ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String")))});
            OMRAnalyticTable_Stub.methodMapUrlToFilesystem = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem", (Class[]) new Class[] {int.class,
                            ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                            ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String")))});
            OMRAnalyticTable_Stub.methodMoveTo = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo", ((OMRAnalyticTable_Stub.folderInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.folderInterfaceClass
                            : (OMRAnalyticTable_Stub.folderInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.FolderInterface"))));
            OMRAnalyticTable_Stub.methodNewServiceObject = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodRefresh = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodRemoveAccessControl = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl", ((OMRAnalyticTable_Stub.accessControlEntryInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.accessControlEntryInterfaceClass
                            : (OMRAnalyticTable_Stub.accessControlEntryInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            OMRAnalyticTable_Stub.methodRemoveDocument = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument", ((OMRAnalyticTable_Stub.documentInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.documentInterfaceClass
                            : (OMRAnalyticTable_Stub.documentInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.DocumentInterface"))));
            OMRAnalyticTable_Stub.methodRemoveExtension = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodRemoveGroup = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup", ((OMRAnalyticTable_Stub.groupInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.groupInterfaceClass
                            : (OMRAnalyticTable_Stub.groupInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.GroupInterface"))));
            OMRAnalyticTable_Stub.methodRemoveImplementor = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor", ((OMRAnalyticTable_Stub.softwareComponentInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.softwareComponentInterfaceClass
                            : (OMRAnalyticTable_Stub.softwareComponentInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.SoftwareComponentInterface"))));
            OMRAnalyticTable_Stub.methodRemoveKeyword = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodRemoveObjectProperty = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty", ((OMRAnalyticTable_Stub.propertyInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.propertyInterfaceClass
                            : (OMRAnalyticTable_Stub.propertyInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.PropertyInterface"))));
            OMRAnalyticTable_Stub.methodRemovePermissions = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions",
                            (Class[]) new Class[] {((OMRAnalyticTable_Stub.listClass != null) ? OMRAnalyticTable_Stub.listClass
                                    : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))),
                                    ((OMRAnalyticTable_Stub.listClass != null) ? OMRAnalyticTable_Stub.listClass
                                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List")))});
            OMRAnalyticTable_Stub.methodRemovePrompt = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePrompt", ((OMRAnalyticTable_Stub.basePromptInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.basePromptInterfaceClass
                            : (OMRAnalyticTable_Stub.basePromptInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))));
            OMRAnalyticTable_Stub.methodRemovePropertySet = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePropertySet", ((OMRAnalyticTable_Stub.propertySetInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.propertySetInterfaceClass
                            : (OMRAnalyticTable_Stub.propertySetInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.PropertySetInterface"))));
            OMRAnalyticTable_Stub.methodRemoveResponsibleParty = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty", ((OMRAnalyticTable_Stub.responsibilityClass != null)
                            ? OMRAnalyticTable_Stub.responsibilityClass
                            : (OMRAnalyticTable_Stub.responsibilityClass = loadClass(
                            "com.ralnoro.services.information.publicobject.Responsibility"))));
            OMRAnalyticTable_Stub.methodRemoveUsedByPrototype = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeUsedByPrototype", ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.metadataInterfaceClass
                            : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))));
            OMRAnalyticTable_Stub.methodRollback = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback", (Class[]) new Class[0]);
            // The parameter is the AnalyticTableAttributes type from this same package, loaded and
            // cached on this first use.
            OMRAnalyticTable_Stub.methodSetAnalyticTableAttributes = ((OMRAnalyticTable_Stub.analyticTableInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.analyticTableInterfaceClass
                    : (OMRAnalyticTable_Stub.analyticTableInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.AnalyticTableInterface")))
                    .getMethod("setAnalyticTableAttributes", ((OMRAnalyticTable_Stub.analyticTableAttributesClass != null)
                            ? OMRAnalyticTable_Stub.analyticTableAttributesClass
                            : (OMRAnalyticTable_Stub.analyticTableAttributesClass = loadClass(
                            "com.ralnoro.services.information.metadata.AnalyticTableAttributes"))));
            OMRAnalyticTable_Stub.methodSetAttribute = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute",
                            (Class[]) new Class[] {((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                    : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))),
                                    ((OMRAnalyticTable_Stub.stringClass != null) ? OMRAnalyticTable_Stub.stringClass
                                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String")))});
            OMRAnalyticTable_Stub.methodSetAttributes = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes", ((OMRAnalyticTable_Stub.mapClass != null)
                            ? OMRAnalyticTable_Stub.mapClass
                            : (OMRAnalyticTable_Stub.mapClass = loadClass("java.util.Map"))));
            OMRAnalyticTable_Stub.methodSetDeleted = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodSetDescription = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodSetDocuments = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments", ((OMRAnalyticTable_Stub.listClass != null)
                            ? OMRAnalyticTable_Stub.listClass
                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))));
            OMRAnalyticTable_Stub.methodSetExtensions = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions", ((OMRAnalyticTable_Stub.listClass != null)
                            ? OMRAnalyticTable_Stub.listClass
                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))));
            OMRAnalyticTable_Stub.methodSetGUID = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodSetGroups = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups", ((OMRAnalyticTable_Stub.listClass != null)
                            ? OMRAnalyticTable_Stub.listClass
                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))));
            OMRAnalyticTable_Stub.methodSetKeywords = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords", ((OMRAnalyticTable_Stub.listClass != null)
                            ? OMRAnalyticTable_Stub.listClass
                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))));
            OMRAnalyticTable_Stub.methodSetName = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName", ((OMRAnalyticTable_Stub.stringClass != null)
                            ? OMRAnalyticTable_Stub.stringClass
                            : (OMRAnalyticTable_Stub.stringClass = loadClass("java.lang.String"))));
            OMRAnalyticTable_Stub.methodSetObjectProperties = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties", ((OMRAnalyticTable_Stub.listClass != null)
                            ? OMRAnalyticTable_Stub.listClass
                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))));
            OMRAnalyticTable_Stub.methodSetPermission = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission", (Class[]) new Class[] {
                            ((OMRAnalyticTable_Stub.identityInterfaceClass != null) ? OMRAnalyticTable_Stub.identityInterfaceClass
                                    : (OMRAnalyticTable_Stub.identityInterfaceClass = loadClass(
                                    "com.ralnoro.services.information.metadata.IdentityInterface"))),
                            ((OMRAnalyticTable_Stub.permissionInterfaceClass != null)
                                    ? OMRAnalyticTable_Stub.permissionInterfaceClass
                                    : (OMRAnalyticTable_Stub.permissionInterfaceClass = loadClass(
                                    "com.ralnoro.services.security.PermissionInterface")))});
            OMRAnalyticTable_Stub.methodSetPrimaryPropertyGroup = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup", ((OMRAnalyticTable_Stub.propertyGroupInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.propertyGroupInterfaceClass
                            : (OMRAnalyticTable_Stub.propertyGroupInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.PropertyGroupInterface"))));
            OMRAnalyticTable_Stub.methodSetPrompt = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompt", ((OMRAnalyticTable_Stub.basePromptInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.basePromptInterfaceClass
                            : (OMRAnalyticTable_Stub.basePromptInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))));
            OMRAnalyticTable_Stub.methodSetPrompts = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompts", ((OMRAnalyticTable_Stub.listClass != null)
                            ? OMRAnalyticTable_Stub.listClass
                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))));
            OMRAnalyticTable_Stub.methodSetRemarksList = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList", ((OMRAnalyticTable_Stub.listClass != null)
                            ? OMRAnalyticTable_Stub.listClass
                            : (OMRAnalyticTable_Stub.listClass = loadClass("java.util.List"))));
            // RepositoryInterface is in the parent information package, not the metadata package,
            // and its name is spelled out accordingly.
            OMRAnalyticTable_Stub.methodSetRepository = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository", ((OMRAnalyticTable_Stub.repositoryInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.repositoryInterfaceClass
                            : (OMRAnalyticTable_Stub.repositoryInterfaceClass = loadClass(
                            "com.ralnoro.services.information.RepositoryInterface"))));
            // setTrainingTable takes a RelationalTableInterface. Its Class is cached in
            // relationalTableInterfaceClass, which this lookup alone uses.
            OMRAnalyticTable_Stub.methodSetTrainingTable = ((OMRAnalyticTable_Stub.analyticTableInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.analyticTableInterfaceClass
                    : (OMRAnalyticTable_Stub.analyticTableInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.AnalyticTableInterface")))
                    .getMethod("setTrainingTable", ((OMRAnalyticTable_Stub.relationalTableInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.relationalTableInterfaceClass
                            : (OMRAnalyticTable_Stub.relationalTableInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.RelationalTableInterface"))));
            OMRAnalyticTable_Stub.methodSetUsingPrototype = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setUsingPrototype", ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.metadataInterfaceClass
                            : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))));
            OMRAnalyticTable_Stub.methodStartTransaction = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodToByteArray = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodTransactionEvent = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent", ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.metadataInterfaceClass
                            : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))));
            OMRAnalyticTable_Stub.methodUncheckout = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout", (Class[]) new Class[0]);
            OMRAnalyticTable_Stub.methodUpdate = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update", (Class[]) new Class[0]);
            // PropertyBagInterface is loaded from the propertybag subpackage, and the class name
            // has to match the import at the top of the file.
            OMRAnalyticTable_Stub.methodUpdateFromBag = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag", ((OMRAnalyticTable_Stub.propertyBagInterfaceClass != null)
                            ? OMRAnalyticTable_Stub.propertyBagInterfaceClass
                            : (OMRAnalyticTable_Stub.propertyBagInterfaceClass = loadClass(
                            "com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))));
            OMRAnalyticTable_Stub.methodVersion = ((OMRAnalyticTable_Stub.metadataInterfaceClass != null)
                    ? OMRAnalyticTable_Stub.metadataInterfaceClass
                    : (OMRAnalyticTable_Stub.metadataInterfaceClass = loadClass(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version", (Class[]) new Class[0]);
        } catch (NoSuchMethodException e) {
            // A renamed or retyped interface method makes getMethod throw here. The checked
            // exception is turned into an Error, so the class fails to initialize and any later
            // use of it throws NoClassDefFoundError rather than running with null Method fields.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The static Class fields below are per-type caches that the static initializer fills lazily
     * through loadClass; they start out null by default. The stub methods never read them, so they
     * matter only while the class is being initialized.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class mapClass;
    static Class documentInterfaceClass;
    static Class groupInterfaceClass;
    static Class softwareComponentInterfaceClass;
    static Class propertyInterfaceClass;
    static Class listClass;
    static Class publicObjectInterfaceClass;
    static Class processorInterfaceClass;
    static Class basePromptInterfaceClass;
    static Class propertySetInterfaceClass;
    static Class remarksInterfaceClass;
    static Class responsibilityClass;
    static Class folderInterfaceClass;
    static Class analyticTableInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the Class for a one-dimensional array of String, needed for one getPermissions
     * overload.
     */
    static Class stringArrayClass;
    static Class throwableClass;
    static Class analyticTableAttributesClass;
    static Class propertyGroupInterfaceClass;
    static Class repositoryInterfaceClass;
    static Class relationalTableInterfaceClass;
    static Class propertyBagInterfaceClass;

    /**
     * The RMI runtime, or code rebuilding a stub from a serialized form, supplies the RemoteRef
     * that handles all wire traffic. RemoteStub keeps it in the inherited ref field that every
     * method below uses.
     */
    public OMRAnalyticTable_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends a no-argument call and returns nothing. The null argument array tells the RemoteRef
     * there are no parameters to marshal.
     */
    @Override
    public void add() throws ServiceException, RemoteException {
        try {
            // The long literal is the opnum argument of RemoteRef.invoke, which the RMI stub
            // protocol uses as the method hash identifying the operation on the server side. It
            // belongs with methodAdd and has to change together with the remote signature.
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAdd, null, 7442693827464960371L);
        } catch (RuntimeException ex2) {
            // Runtime exceptions come first in the catch list so that they pass through unwrapped;
            // without that catch, the final Exception handler would turn them into
            // UnexpectedException.
            throw ex2;
        } catch (RemoteException ex3) {
            // A RemoteException, including marshalling and connection failures raised by the ref
            // itself, is rethrown as is because the method declares it.
            throw ex3;
        } catch (ServiceException ex) {
            // ServiceException is declared by this method, so a ServiceException coming back from
            // the remote side is passed to the caller unchanged.
            throw ex;
        } catch (Exception ex4) {
            // Any remaining checked exception is not in this method's throws clause, so it is
            // wrapped in UnexpectedException. That type is a RemoteException, which lets it leave
            // the method legally, and the original is kept as its cause.
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Marshals the access control entry as the only argument. A serializable, non-remote entry
     * goes over as a copy, while a remote one goes over as a stub. A value that can be neither
     * fails during marshalling and reaches the caller as a RemoteException.
     */
    @Override
    public void addAccessControl(final AccessControlEntryInterface accessControlEntry)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddAccessControl,
                    new Object[] { accessControlEntry }, -8847387435231327470L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the name and value as two separate String arguments, in that order, which is the order
     * declared by the methodAddAttribute lookup. For example, addAttribute("k", "v") sends the
     * array {"k", "v"}.
     */
    @Override
    public void addAttribute(final String name, final String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddAttribute, new Object[] { name, value },
                    761079132610767109L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the whole Map as one argument. Every key and value must be serializable for
     * marshalling to succeed, or the call fails with a RemoteException before it reaches the
     * server.
     */
    @Override
    public void addAttributes(final Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddAttributes, new Object[] { attributes },
                    7593328259419364732L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards the document reference as a single argument and ignores the invoke result, because
     * the operation returns void.
     */
    @Override
    public void addDocument(final DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddDocument, new Object[] { document },
                    4822487155378549369L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends three Strings in the order name, value, type, matching the three String parameter
     * types resolved for methodAddExtension.
     */
    @Override
    public void addExtension(final String name, final String value, final String type)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddExtension, new Object[] { name, value, type },
                    -8576251689251054743L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Passes one GroupInterface argument. The catch list covers ServiceException because this
     * method declares it.
     */
    @Override
    public void addGroup(final GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddGroup, new Object[] { group }, 3774210227220219229L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one SoftwareComponentInterface argument. This is the counterpart of
     * removeImplementor further down, which uses its own Method handle and hash.
     */
    @Override
    public void addImplementor(final SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddImplementor, new Object[] { implementor },
                    1741872414616178972L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Wraps the single keyword String in a one-element array. A null keyword is marshalled as a
     * null reference and is not rejected on this side.
     */
    @Override
    public void addKeyword(final String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddKeyword, new Object[] { keyword }, 4441610229541387665L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * This overload takes a PropertyInterface and must use methodAddObjectProperty. Using the
     * by-name handle would pair one argument with a four-parameter Method.
     */
    @Override
    public void addObjectProperty(final PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddObjectProperty, new Object[] { property },
                    3147741962029631144L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * This overload sends four Strings through methodAddObjectPropertyByName, with its own hash.
     * For example, addObjectProperty("n", "v", "c", "t") sends {"n", "v", "c", "t"}, in the same
     * order as the String types resolved in the static block.
     */
    @Override
    public void addObjectProperty(final String name, final String value, final String catalog, final String type)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddObjectPropertyByName,
                    new Object[] { name, value, catalog, type }, -623876053988348648L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the identities and permissions lists as two separate arguments, identities first. The
     * stub does not check that the lists have the same length.
     */
    @Override
    public void addPermissions(final List identities, final List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddPermissions, new Object[] { identities, permissions },
                    4266949707165814556L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the name String and then the processor reference, in the order of the parameter types
     * resolved on PublicObjectInterface.
     */
    @Override
    public void addProcessorInterface(final String name, final ProcessorInterface processorInterface)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddProcessorInterface,
                    new Object[] { name, processorInterface }, -8419658830691266743L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one prompt argument of the prompt subpackage type. The same type is used by
     * removePrompt and setPrompt.
     */
    @Override
    public void addPrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddPrompt, new Object[] { prompt }, -5621238586262955824L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends a single property set reference. The result is discarded because the method is void.
     */
    @Override
    public void addPropertySet(final PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddPropertySet, new Object[] { propertySet },
                    5613244649059673661L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards a single RemarksInterface argument. Serialization rules for the argument apply as
     * for any RMI parameter.
     */
    @Override
    public void addRemark(final RemarksInterface remarks) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddRemark, new Object[] { remarks }, -2623873714300352524L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends one Responsibility value. Responsibility is a concrete type from the publicobject
     * package, not an interface.
     */
    @Override
    public void addResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddResponsibleParty, new Object[] { responsibility },
                    -2543694365363642190L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Declares only RemoteException. Any ServiceException raised remotely therefore misses the
     * dedicated catch that other methods have and reaches the caller wrapped in
     * UnexpectedException.
     */
    @Override
    public void addTransactionListener(final MetadataInterface object) throws RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddTransactionListener, new Object[] { object },
                    886476503012509840L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards a MetadataInterface argument. If the argument is itself an exported remote object,
     * for example another stub, RMI marshals it as a remote reference rather than a copy.
     */
    @Override
    public void addUsedByPrototype(final MetadataInterface usedByPrototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodAddUsedByPrototype, new Object[] { usedByPrototype },
                    -7334246136105475606L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument void call. The result of invoke is not read.
     */
    @Override
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodCheckin, null, -8833240841754761330L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends checkout with no arguments. Nothing on this side tracks whether a matching checkin or
     * uncheckout follows; any pairing rule is up to the remote object.
     */
    @Override
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodCheckout, null, 6153307880765361497L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Turns the checked ClassNotFoundException from Class.forName into NoClassDefFoundError so
     * that it can be thrown from the static initializer, and keeps only the message. Class.forName
     * uses the class loader of this stub class.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Forwards commit with no parameters and no return value. Failures surface as ServiceException
     * or RemoteException.
     */
    @Override
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodCommit, null, 8461082169793485964L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the target folder and the new name, then casts the returned object to
     * MetadataInterface. A null result casts cleanly to null, while an object of another type
     * throws ClassCastException, which the RuntimeException catch rethrows.
     */
    @Override
    public MetadataInterface copyTo(final FolderInterface parent, final String name)
            throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodCopyTo,
                    new Object[] { parent, name }, 6772617554510660057L);
            return (MetadataInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns an int by casting the Object from invoke, which unboxes an Integer. If the remote
     * side returned null, the unboxing throws NullPointerException, which passes out through the
     * RuntimeException catch.
     */
    @Override
    public int countAssociatedObjects(final String associationUri) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodCountAssociatedObjects,
                    new Object[] { associationUri }, -8632884651968850056L);
            return (int) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument void operation, forwarded with its own hash. ServiceException is rethrown
     * unchanged.
     */
    @Override
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodDelete, null, 5524676105212060426L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends one attribute name. Its bulk counterpart, deleteAttributes, takes a List instead and
     * uses a separate Method.
     */
    @Override
    public void deleteAttribute(final String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodDeleteAttribute, new Object[] { name },
                    -7430859456983296692L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends a List of names as the only argument. An empty list is marshalled like any other, and
     * the stub does no checking of its own.
     */
    @Override
    public void deleteAttributes(final List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodDeleteAttributes, new Object[] { names },
                    5911159917882062437L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Declares only RemoteException, so the catch list has no ServiceException branch, and any
     * checked exception other than RemoteException is wrapped as UnexpectedException.
     */
    @Override
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodDestroy, null, 6818594404755407126L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the invoke result to a raw List. For a serializable, non-remote list, the caller gets
     * a deserialized copy, and changing it does not change the remote object.
     */
    @Override
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetAccessControls, null,
                    2025869076689622458L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the returned value to AnalyticTableAttributes. This getter uses the Method resolved on
     * AnalyticTableInterface rather than MetadataInterface.
     */
    @Override
    public AnalyticTableAttributes getAnalyticTableAttributes() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetAnalyticTableAttributes, null,
                    2810358512512146720L);
            return (AnalyticTableAttributes) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the attribute name and casts the reply to String. A null reply from the server comes
     * back as null.
     */
    @Override
    public String getAttribute(final String name) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetAttribute, new Object[] { name },
                    2963675235010960570L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns the attribute map as a raw Map after a cast. Mutating that map locally does not call
     * back to the server.
     */
    @Override
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetAttributes, null,
                    763275660637133954L);
            return (Map) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the result to PublicObjectContainerInterface. The Method for this call belongs to
     * PublicObjectInterface.
     */
    @Override
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetContainer, null,
                    -8081904522636727050L);
            return (PublicObjectContainerInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to java.util.Date. A returned Date is deserialized into a separate instance,
     * so changing it has no remote effect.
     */
    @Override
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetCreateDate, null,
                    8951706297049082161L);
            return (Date) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Declares only RemoteException. A ServiceException from the server would therefore be wrapped
     * in UnexpectedException rather than rethrown, because no ServiceException catch exists here.
     */
    @Override
    public String getDescription() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetDescription, null,
                    6422245352532609268L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns the documents as a raw List cast from the invoke result. The stub itself does not
     * guard against a null result.
     */
    @Override
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetDocuments, null,
                    9220837545405194418L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * IllegalStateException appears in the throws clause but needs no catch of its own: it is a
     * RuntimeException, so the first catch rethrows it unchanged.
     */
    @Override
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetEntityKey, null,
                    -4451258846044427579L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A getter with no arguments that casts its reply to String. ServiceException passes through
     * unchanged.
     */
    @Override
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetEntityURL, null,
                    -7922427105319074282L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the extensions reply to a raw List. Element types are whatever the server sent.
     */
    @Override
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetExtensions, null,
                    -6484744825045916060L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Only RemoteException is declared, so the catch list falls straight from RemoteException to
     * the wrapping Exception handler.
     */
    @Override
    public String getGUID() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetGUID, null, 3260985488095191836L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends no arguments and returns the groups as a raw List.
     */
    @Override
    public List getGroups() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetGroups, null,
                    -563451600141922064L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Uses the Method resolved on PublicObjectInterface and casts the reply to String.
     */
    @Override
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetIdentifier, null,
                    -8978735495292764410L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns the identities reply as a raw List after a cast, with ServiceException rethrown as
     * declared.
     */
    @Override
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetIdentities, null,
                    3284329200960785564L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the implementors reply to List. This getter pairs with addImplementor and
     * removeImplementor, but each of the three sends its own hash.
     */
    @Override
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetImplementors, null,
                    -1342738320897971246L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Declares only RemoteException, unlike setKeywords, which also declares ServiceException. A
     * server-side ServiceException here reaches the caller as UnexpectedException.
     */
    @Override
    public List getKeywords() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetKeywords, null,
                    -232382517811083357L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the result to String. A null reply is passed on as null.
     */
    @Override
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetLockedBy, null,
                    5286113507560349541L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to Date, the same way getCreateDate does, but with a separate Method and
     * hash.
     */
    @Override
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetModifyDate, null,
                    -6340275859991883193L);
            return (Date) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Resolved on PublicObjectInterface and declaring only RemoteException, so other checked
     * exceptions are wrapped.
     */
    @Override
    public String getName() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetName, null, 6317137956467216454L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns the object properties as a raw List. The element types are not checked on this side.
     */
    @Override
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetObjectProperties, null,
                    3790727268128200946L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the invoke result to java.net.URI. Because URI is serializable, the caller gets its
     * own instance.
     */
    @Override
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetObjectURI, null,
                    -3389451203774971578L);
            return (URI) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to FolderInterface. If the server returns a remote object, RMI hands back a
     * stub for it, and the cast succeeds as long as that stub implements FolderInterface.
     */
    @Override
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetParent, null,
                    -5999348778138833175L);
            return (FolderInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends one String and casts the reply to String. The argument is named pathUrl but is
     * marshalled as a plain String.
     */
    @Override
    public String getParentPath(final String pathUrl) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetParentPath,
                    new Object[] { pathUrl }, 7561765735949755548L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument getter returning a raw List, unlike getParent, which returns a single
     * FolderInterface.
     */
    @Override
    public List getParents() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetParents, null,
                    -571488120429575443L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the pathUrl String as the only argument and casts the reply to String.
     */
    @Override
    public String getPath(final String pathUrl) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPath, new Object[] { pathUrl },
                    -7796083542636641799L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * The no-argument getPathUrl overload. It must use methodGetPathUrl and not the by-name
     * handle, whose Method expects one String.
     */
    @Override
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPathUrl, null,
                    -8990921028060625775L);
            return (PathUrl) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * The one-String overload, routed through methodGetPathUrlByName with a different hash from
     * the no-argument form. For example, getPathUrl("x") sends {"x"}.
     */
    @Override
    public PathUrl getPathUrl(final String pathUrl) throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPathUrlByName,
                    new Object[] { pathUrl }, 8182582069456259985L);
            return (PathUrl) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends one String and casts the reply to List, in contrast to getPath, which returns a single
     * String.
     */
    @Override
    public List getPaths(final String pathUrl) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPaths, new Object[] { pathUrl },
                    4691299650759510396L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the identity and a default permission, in that order. The reply is cast to
     * PermissionInterface, and a null reply gives null.
     */
    @Override
    public PermissionInterface getPermission(final IdentityInterface identity, final PermissionInterface defaultValue)
            throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPermission,
                    new Object[] { identity, defaultValue }, -8612590569786759687L);
            return (PermissionInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * The one-argument getPermissions overload, using methodGetPermissions. The reply is cast to
     * List.
     */
    @Override
    public List getPermissions(final IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPermissions,
                    new Object[] { identity }, 9174372858524116805L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * The two-argument overload, which sends the identity and a String array through
     * methodGetPermissionsByNames. The array is serialized whole, so an empty or null filter goes
     * to the server as is.
     */
    @Override
    public List getPermissions(final IdentityInterface identity, final String[] filter)
            throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPermissionsByNames,
                    new Object[] { identity, filter }, 1467122482621036163L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns a raw List cast from the reply, with no arguments sent.
     */
    @Override
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPreviousVersionNames, null,
                    7204703858847556635L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the result to PropertyGroupInterface. setPrimaryPropertyGroup uses a different Method
     * and hash.
     */
    @Override
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPrimaryPropertyGroup, null,
                    -8221239679697376077L);
            return (PropertyGroupInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the name String and casts the reply to ProcessorInterface. The Method is taken from
     * PublicObjectInterface.
     */
    @Override
    public ProcessorInterface getProcessorInterface(final String name) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetProcessorInterface,
                    new Object[] { name }, 803625468217054639L);
            return (ProcessorInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to the prompt subpackage interface. A single prompt comes back, whereas
     * getPrompts returns a List.
     */
    @Override
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPrompt, null,
                    -254650822067647184L);
            return (BaseOMRPromptInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns the prompts as a raw List cast from the invoke result.
     */
    @Override
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPrompts, null,
                    -1197915598759181214L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface. A bag obtained here can later be sent back through
     * updateFromBag, which marshals it as an argument again.
     */
    @Override
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPropertyBag, null,
                    -8895282352666817743L);
            return (PropertyBagInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument getter cast to List, with ServiceException passed through unchanged.
     */
    @Override
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetPropertySets, null,
                    -8924469251878218100L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the remarks reply to List. It pairs with setRemarksList, which sends a List back.
     */
    @Override
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetRemarksList, null,
                    -2226885436011130726L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Declares only RemoteException, while the related getReposKey also declares ServiceException,
     * so the two handle a remote ServiceException differently.
     */
    @Override
    public String getReposId() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetReposId, null,
                    -6821354962582609225L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to String and, unlike getReposId, rethrows ServiceException as is.
     */
    @Override
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetReposKey, null,
                    -129831054376263649L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the result to RepositoryInterface. Only RemoteException is declared, so other checked
     * failures arrive wrapped.
     */
    @Override
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetRepository, null,
                    -7853536929140648424L);
            return (RepositoryInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns the invoke result with no cast at all, because the declared return type is Object.
     * Whatever the server sent reaches the caller unchanged.
     */
    @Override
    public Object getRepositoryEntity() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetRepositoryEntity, null,
                    7600504658432399519L);
            return result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to String, and only RemoteException is declared.
     */
    @Override
    public String getRepositoryName() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetRepositoryName, null,
                    -3871187540895422399L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns the responsible parties as a raw List. The element types are not checked here.
     */
    @Override
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetResponsibleParties, null,
                    -2103850685834747036L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Unboxes the reply into an int through the cast. A null reply throws NullPointerException and
     * a non-Integer reply throws ClassCastException, and the RuntimeException catch rethrows both.
     */
    @Override
    public int getState() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetState, null, 905183520575560769L);
            return (int) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Works like getState: the Object result is cast to int, so anything but a non-null Integer
     * raises a runtime exception that passes straight through.
     */
    @Override
    public int getTrackingId() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetTrackingId, null,
                    -525969323502907592L);
            return (int) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to RelationalTableInterface. The Method is resolved on
     * AnalyticTableInterface and is the counterpart of setTrainingTable.
     */
    @Override
    public RelationalTableInterface getTrainingTable() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetTrainingTable, null,
                    -495189792847423327L);
            return (RelationalTableInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends no arguments and casts the reply to String. Only RemoteException is declared.
     */
    @Override
    public String getType() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetType, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Resolved on PublicObjectInterface, with the reply cast to TypeDescriptorInterface.
     */
    @Override
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetTypeDescriptor, null,
                    5399179324629519242L);
            return (TypeDescriptorInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to UsageVersion from the util package and declares only RemoteException.
     */
    @Override
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetUsageVersion, null,
                    -3157196169784891574L);
            return (UsageVersion) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns a raw List. It pairs with addUsedByPrototype and removeUsedByPrototype, each of
     * which has its own Method.
     */
    @Override
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetUsedByPrototypes, null,
                    -871703469105856936L);
            return (List) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to MetadataInterface. A null reply means the server sent no object and is
     * passed on as null.
     */
    @Override
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetUsingPrototype, null,
                    386345585017377701L);
            return (MetadataInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the version String and casts the reply to MetadataInterface. For example,
     * getVersion("1") sends {"1"}.
     */
    @Override
    public MetadataInterface getVersion(final String version) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodGetVersion, new Object[] { version },
                    -3946630260179826853L);
            return (MetadataInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the user String and unboxes the reply into a boolean. A null reply throws
     * NullPointerException during unboxing, and the RuntimeException catch rethrows it.
     */
    @Override
    public boolean isAuthorized(final String user) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodIsAuthorized, new Object[] { user },
                    -7458754144697034750L);
            return (boolean) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * The boolean reply is unboxed through the cast, and only RemoteException is declared.
     */
    @Override
    public boolean isCompatible() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodIsCompatible, null,
                    4396838762240044315L);
            return (boolean) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Unboxes a Boolean into a primitive boolean; a missing reply ends in NullPointerException.
     */
    @Override
    public boolean isDeleted() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodIsDeleted, null,
                    8099807911319441201L);
            return (boolean) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns a boolean by unboxing the reply, the same way isDeleted does, but with a separate
     * Method and hash.
     */
    @Override
    public boolean isDestroyed() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodIsDestroyed, null,
                    -1148092397092838689L);
            return (boolean) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * The int level is boxed with new Integer because the argument array holds only objects. The
     * Method's int.class parameter type lets the server-side dispatch unbox it again. For example,
     * isLoggingEnabled(3, "c") sends {Integer 3, "c"}.
     */
    @Override
    public boolean isLoggingEnabled(final int loggingLevel, final String callerName) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodIsLoggingEnabled,
                    new Object[] { new Integer(loggingLevel), callerName }, 2969419144513885340L);
            return (boolean) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Unlike the other is-methods, this one declares ServiceException, so it has a dedicated catch
     * that rethrows it. The reply is unboxed to boolean.
     */
    @Override
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodIsObjectAlive, null,
                    8154455009868232890L);
            return (boolean) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * The reply is unboxed to a boolean, and only RemoteException is declared.
     */
    @Override
    public boolean isReadCompatible() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodIsReadCompatible, null,
                    -5239268838906397000L);
            return (boolean) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Boxes the category and sends it with the message, the detail and the Throwable, four
     * arguments in all. The Throwable is marshalled like any other serializable argument, along
     * with its cause chain and stack trace data.
     */
    @Override
    public void logMessage(final int category, final String message, final String detail, final Throwable exception)
            throws RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodLogMessage,
                    new Object[] { new Integer(category), message, detail, exception }, 906756488655417102L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Boxes mapMode and sends it with the name and uri Strings. IllegalArgumentException is
     * unchecked and passes through the first catch unchanged.
     */
    @Override
    public String mapNameToFilesystem(final int mapMode, final String name, final String uri)
            throws IllegalArgumentException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodMapNameToFilesystem,
                    new Object[] { new Integer(mapMode), name, uri }, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Boxes mapMode ahead of the pathUrl and localRoot Strings. Unlike mapNameToFilesystem, this
     * method also declares ServiceException and rethrows it directly.
     */
    @Override
    public String mapUrlToFilesystem(final int mapMode, final String pathUrl, final String localRoot)
            throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodMapUrlToFilesystem,
                    new Object[] { new Integer(mapMode), pathUrl, localRoot }, 6144668774629123352L);
            return (String) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the target folder as the only argument and ignores the void result.
     */
    @Override
    public void moveTo(final FolderInterface target) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodMoveTo, new Object[] { target }, -2034902831626191285L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Returns the reply as a plain Object with no cast, the same way getRepositoryEntity does, but
     * ServiceException is also declared here.
     */
    @Override
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodNewServiceObject, null,
                    -1437652691020425890L);
            return result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument void call forwarded with its own hash. Any remote state it changes is not
     * mirrored in this stub, which caches nothing.
     */
    @Override
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRefresh, null, -1839555486148286050L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the access control entry to remove. If that entry is a serialized copy rather than a
     * remote reference, how the server matches it to a stored entry is decided remotely.
     */
    @Override
    public void removeAccessControl(final AccessControlEntryInterface accessControlEntry)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemoveAccessControl,
                    new Object[] { accessControlEntry }, -1527077961722529729L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one DocumentInterface argument, the counterpart of addDocument, under a separate
     * hash.
     */
    @Override
    public void removeDocument(final DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemoveDocument, new Object[] { document },
                    -8852048399202075089L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Removes by name: a single String is sent, not the name, value and type triple that
     * addExtension takes.
     */
    @Override
    public void removeExtension(final String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemoveExtension, new Object[] { name },
                    -2243322018182452874L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends one GroupInterface argument and rethrows ServiceException unchanged.
     */
    @Override
    public void removeGroup(final GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemoveGroup, new Object[] { group }, -3912787000550096482L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards the implementor reference under its own Method. The argument type matches
     * addImplementor.
     */
    @Override
    public void removeImplementor(final SoftwareComponentInterface implementor)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemoveImplementor, new Object[] { implementor },
                    -1666983456099424359L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Declares only RemoteException, whereas addKeyword also declares ServiceException, so a
     * remote ServiceException here is wrapped in UnexpectedException.
     */
    @Override
    public void removeKeyword(final String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemoveKeyword, new Object[] { keyword },
                    -2945422562335956220L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards a PropertyInterface argument. There is no by-name removal overload in this stub.
     */
    @Override
    public void removeObjectProperty(final PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemoveObjectProperty, new Object[] { property },
                    -2621398246677781241L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the two lists in the order identities, permissions, which mirrors addPermissions.
     */
    @Override
    public void removePermissions(final List identities, final List permissions)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemovePermissions, new Object[] { identities, permissions },
                    -1430451686368349931L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one prompt argument under the removePrompt hash.
     */
    @Override
    public void removePrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemovePrompt, new Object[] { prompt },
                    531244550902390795L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends one property set reference and returns nothing.
     */
    @Override
    public void removePropertySet(final PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemovePropertySet, new Object[] { propertySet },
                    6915855289119908557L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one Responsibility value, which must be serializable to be marshalled.
     */
    @Override
    public void removeResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemoveResponsibleParty, new Object[] { responsibility },
                    -1354786829323652222L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends one MetadataInterface argument, using the Method for removeUsedByPrototype.
     */
    @Override
    public void removeUsedByPrototype(final MetadataInterface usedBy) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRemoveUsedByPrototype, new Object[] { usedBy },
                    2762497933218791917L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument void call. As with commit and checkin, the stub enforces no order between
     * transaction-related calls.
     */
    @Override
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodRollback, null, -2202008398766919932L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the attributes object through the Method resolved on AnalyticTableInterface, the
     * counterpart of getAnalyticTableAttributes.
     */
    @Override
    public void setAnalyticTableAttributes(final AnalyticTableAttributes attributes)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetAnalyticTableAttributes, new Object[] { attributes },
                    5774420616076711996L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends name and then value, the same argument shape as addAttribute but under a different
     * Method and hash.
     */
    @Override
    public void setAttribute(final String name, final String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetAttribute, new Object[] { name, value },
                    -2458388572954640062L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the whole Map as one argument through setAttributes, separately from addAttributes,
     * which has the same parameter type.
     */
    @Override
    public void setAttributes(final Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetAttributes, new Object[] { attributes },
                    8200640145628384533L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument void call declaring only RemoteException. It uses its own hash, distinct from
     * delete.
     */
    @Override
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetDeleted, null, -5004225688189518098L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the description String and declares only RemoteException, so other checked failures
     * arrive wrapped in UnexpectedException.
     */
    @Override
    public void setDescription(final String description) throws RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetDescription, new Object[] { description },
                    1187524813690193809L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the documents List as a single argument. The list and its elements are marshalled
     * together.
     */
    @Override
    public void setDocuments(final List documents) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetDocuments, new Object[] { documents },
                    4887713659993296414L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one List argument. The parameter is named objects but is sent as a plain List.
     */
    @Override
    public void setExtensions(final List objects) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetExtensions, new Object[] { objects },
                    -8569115626697169622L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Declares IllegalStateException, which is unchecked and passes through the RuntimeException
     * catch. Only RemoteException among checked types is declared.
     */
    @Override
    public void setGUID(final String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetGUID, new Object[] { guid }, -8022097097633271269L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends one List and rethrows ServiceException as declared.
     */
    @Override
    public void setGroups(final List objects) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetGroups, new Object[] { objects }, -9212897321217132214L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends a List of keywords in one call. Unlike addKeyword and removeKeyword, it declares
     * ServiceException.
     */
    @Override
    public void setKeywords(final List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetKeywords, new Object[] { keywords },
                    -1309350114524522354L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the new name and declares only RemoteException.
     */
    @Override
    public void setName(final String name) throws RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetName, new Object[] { name }, 1344297395548290975L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one List of properties under the setObjectProperties hash.
     */
    @Override
    public void setObjectProperties(final List objects) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetObjectProperties, new Object[] { objects },
                    1537039905971296981L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the identity and the permission, in that order, matching the lookup that resolved
     * IdentityInterface and then PermissionInterface.
     */
    @Override
    public void setPermission(final IdentityInterface identity, final PermissionInterface permission)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetPermission, new Object[] { identity, permission },
                    -2638986286967711250L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one PropertyGroupInterface argument, the counterpart of getPrimaryPropertyGroup.
     */
    @Override
    public void setPrimaryPropertyGroup(final PropertyGroupInterface propertyGroup)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetPrimaryPropertyGroup, new Object[] { propertyGroup },
                    5357499094413990366L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends a single prompt, in contrast to setPrompts, which sends a List.
     */
    @Override
    public void setPrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetPrompt, new Object[] { prompt }, -7486118938728724040L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the prompts List as one argument.
     */
    @Override
    public void setPrompts(final List prompts) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetPrompts, new Object[] { prompts }, -2684518266735598211L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one List of remarks under its own hash.
     */
    @Override
    public void setRemarksList(final List objects) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetRemarksList, new Object[] { objects },
                    3751382643998809091L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends a RepositoryInterface argument. If that repository is an exported remote object, RMI
     * passes a remote reference rather than a copy. IllegalStateException passes through
     * unchanged.
     */
    @Override
    public void setRepository(final RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetRepository, new Object[] { repository },
                    120275404863820594L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends the training table reference through the Method resolved on AnalyticTableInterface.
     */
    @Override
    public void setTrainingTable(final RelationalTableInterface trainingTable) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetTrainingTable, new Object[] { trainingTable },
                    1167594821441542670L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Forwards one MetadataInterface argument. Despite the parameter name usedBy, this call uses
     * the setUsingPrototype Method and hash.
     */
    @Override
    public void setUsingPrototype(final MetadataInterface usedBy) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodSetUsingPrototype, new Object[] { usedBy },
                    8836526354904243383L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to MetadataInterface. Whatever object the server returns, including a stub
     * for another remote object, is what later calls must be made on.
     */
    @Override
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodStartTransaction, null,
                    5812944659680767189L);
            return (MetadataInterface) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Casts the reply to byte[]. The array arrives as a fresh copy on this side, so changing it
     * affects nothing remote.
     */
    @Override
    public byte[] toByteArray() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRAnalyticTable_Stub.methodToByteArray, null,
                    8118768722891900725L);
            return (byte[]) result;
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends one MetadataInterface argument and declares only RemoteException, in the same way as
     * addTransactionListener.
     */
    @Override
    public void transactionEvent(final MetadataInterface object) throws RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodTransactionEvent, new Object[] { object },
                    -76357989635253374L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument void call, separate from checkin and checkout, each of which uses its own
     * Method.
     */
    @Override
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodUncheckout, null, -5716341387863267811L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument void call forwarded under the update hash. It differs from updateFromBag,
     * which sends a bag.
     */
    @Override
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodUpdate, null, 1280084423979775606L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Sends a PropertyBagInterface as the only argument, with the same marshalling rules as any
     * other RMI parameter.
     */
    @Override
    public void updateFromBag(final PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodUpdateFromBag, new Object[] { propertyBag },
                    7833742152936447566L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A no-argument void call named version, distinct from getVersion, which takes a String and
     * returns an object.
     */
    @Override
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRAnalyticTable_Stub.methodVersion, null, 8832550225779068552L);
        } catch (RuntimeException ex2) {
            throw ex2;
        } catch (RemoteException ex3) {
            throw ex3;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
}
