/*
 * Client-side RMI proxy for a remote note: each public method forwards its call through the remote
 * reference held by RemoteStub and does no work of its own. A static initializer runs once, when
 * the class initializes. It resolves a java.lang.reflect.Method for every forwarded operation
 * against NoteInterface, DocumentInterface, PublicObjectInterface or MetadataInterface, and loads
 * and caches the Class objects those lookups need. A call packs its arguments into an Object
 * array, boxing int values. It hands that array, the matching Method and a fixed long to
 * RemoteRef.invoke, then casts or unboxes the returned Object. Runtime, remote and declared
 * ServiceException failures pass through unchanged, and any other Exception is wrapped in
 * UnexpectedException.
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
 * Being final, the class cannot be subclassed, and it implements the four remote interfaces plus
 * Remote so one instance can be held as any of them. Through RemoteStub it inherits from
 * RemoteObject the protected ref field, serialization of that reference, and equals, hashCode and
 * toString based on the reference rather than on any note data.
 */
public final class OMRNote_Stub
    extends RemoteStub 
    implements NoteInterface, DocumentInterface, PublicObjectInterface, MetadataInterface, Remote 
{
    
            /**
             * Takes the RemoteRef that every forwarding method below calls invoke on. The stub
             * keeps no other per-instance state, so the ref alone decides where calls go and two
             * stubs with the same ref behave identically.
             */
            public OMRNote_Stub(RemoteRef ref) 
             { 
             // RemoteObject stores the ref in its protected field. A null ref is not rejected
             // here; it would surface as a NullPointerException, a RuntimeException, on the first
             // forwarded call and reach the caller unwrapped.
             super(ref); 
             } 
            
            /**
             * RemoteObject is Serializable, so stubs travel in object streams, and this value
             * fixes the stream identity of the class; changing it makes streams written with the
             * old value fail to deserialize.
             */
            private static final long serialVersionUID = 2;
            
            /**
             * Holds the resolved handle for add(). This field and the others through methodVersion
             * are assigned only in the static initializer below and read only by the forwarding
             * method of the same name, one field per method signature, so overloads get separate
             * fields.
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
            private static Method methodAddObject;
            private static Method methodAddObjectProperty;
            /**
             * Second handle for addObjectProperty, the form taking four Strings, kept apart from
             * methodAddObjectProperty so each overload sends its own Method to invoke.
             */
            private static Method methodAddObjectProperty_L2;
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
            private static Method methodGetAttribute;
            private static Method methodGetAttributes;
            private static Method methodGetContainer;
            private static Method methodGetCreateDate;
            private static Method methodGetDescription;
            private static Method methodGetDocumentType;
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
            /**
             * Resolved against NoteInterface rather than MetadataInterface, as is
             * methodSetNoteText; these two are the only lookups made on that interface.
             */
            private static Method methodGetNoteText;
            private static Method methodGetObjectProperties;
            private static Method methodGetObjectURI;
            private static Method methodGetObjects;
            private static Method methodGetParent;
            private static Method methodGetParentPath;
            private static Method methodGetParents;
            private static Method methodGetPath;
            private static Method methodGetPathUrl;
            /**
             * Handle for getPathUrl(String), the overload with a repository-name parameter; the
             * no-argument getPathUrl uses methodGetPathUrl.
             */
            private static Method methodGetPathUrl_L1;
            private static Method methodGetPaths;
            private static Method methodGetPermission;
            private static Method methodGetPermissions;
            /**
             * Handle for getPermissions(IdentityInterface, String[]); the single-parameter
             * getPermissions uses methodGetPermissions.
             */
            private static Method methodGetPermissions_L1;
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
            private static Method methodGetTextRole;
            private static Method methodGetTextType;
            private static Method methodGetTrackingId;
            private static Method methodGetType;
            private static Method methodGetTypeDescriptor;
            private static Method methodGetURI;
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
            private static Method methodRemoveObject;
            private static Method methodRemoveObjectProperty;
            private static Method methodRemovePermissions;
            private static Method methodRemovePrompt;
            private static Method methodRemovePropertySet;
            private static Method methodRemoveResponsibleParty;
            private static Method methodRemoveUsedByPrototype;
            private static Method methodRollback;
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
            private static Method methodSetNoteText;
            private static Method methodSetObjectProperties;
            private static Method methodSetObjects;
            private static Method methodSetPermission;
            private static Method methodSetPrimaryPropertyGroup;
            private static Method methodSetPrompt;
            private static Method methodSetPrompts;
            private static Method methodSetRemarksList;
            private static Method methodSetRepository;
            private static Method methodSetTextRole;
            private static Method methodSetTextType;
            private static Method methodSetURI;
            private static Method methodSetUsingPrototype;
            private static Method methodStartTransaction;
            private static Method methodToByteArray;
            private static Method methodTransactionEvent;
            private static Method methodUncheckout;
            private static Method methodUpdate;
            private static Method methodUpdateFromBag;
            private static Method methodVersion;
            
            // classes resolved on first use while looking up the remote method signatures
            static Class noteInterfaceClass;
            /**
             * Cached Class for MetadataInterface, the type most lookups in the static initializer
             * are made on and also a parameter type of several methods. It starts null and is
             * filled by the first ternary that finds it null. The cache fields are package-visible
             * and not final, unlike the private Method fields.
             */
            static Class metadataInterfaceClass;
            static Class accessControlEntryInterfaceClass;
            /**
             * java.lang.String is loaded by name like the project types. Lookups with several
             * String parameters reuse this one cached value for every slot, so
             * addObjectProperty_L2 resolves four Strings with a single load.
             */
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
            static Class remarksInterfaceClass; 
            static Class responsibilityClass; 
            static Class folderInterfaceClass; 
            static Class identityInterfaceClass; 
            static Class permissionInterfaceClass; 
            /**
             * Class for String[], needed only by the second getPermissions overload; it is loaded
             * through its JVM binary array name because an array type has no ordinary class name
             * to pass to Class.forName.
             */
            static Class stringArrayClass; 
            /**
             * Throwable is loaded for the last parameter of logMessage, the only lookup here that
             * uses it.
             */
            static Class throwableClass; 
            static Class propertyGroupInterfaceClass; 
            static Class repositoryInterfaceClass; 
            static Class propertyBagInterfaceClass; 
            
                /**
                 * Runs once during class initialization, before the constructor can be used. When
                 * it completes, every Method field is non-null by the time any forwarding method
                 * reads it; if it fails, the class never initializes and no stub can be built.
                 */
                static
                {
                    // A single try covers all lookups, so the first missing method aborts the
                    // rest. Later fields stay null, but they are never read because the class does
                    // not finish initializing.
                    try 
                    { 
                    // Lookup pattern used on every line of this block: if the cache field is null,
                    // loadClass fills it inside the expression; otherwise the cached Class is
                    // reused. Trace: here metadataInterfaceClass is null, so loadClass runs and
                    // assigns it, and on the next line the same test finds it set and skips the
                    // load. An empty Class array selects the no-argument add.
                    methodAdd=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
                    // getMethod matches parameter types exactly, so the
                    // AccessControlEntryInterface Class must be the very type the interface
                    // declares; the same cached value later serves removeAccessControl.
                    methodAddAccessControl=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {accessControlEntryInterfaceClass!=null?accessControlEntryInterfaceClass: (accessControlEntryInterfaceClass=loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))}); 
                    // Both parameter slots read stringClass. The first slot's ternary may load it,
                    // and the second slot, evaluated left to right after it, then finds it already
                    // set.
                    methodAddAttribute=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))}); 
                    methodAddAttributes=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[]{mapClass!=null?mapClass:(mapClass=loadClass("java.util.Map"))});
                    methodAddDocument=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[]{documentInterfaceClass!=null?documentInterfaceClass:(documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))});
                    methodAddExtension=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodAddGroup=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[]{groupInterfaceClass!=null?groupInterfaceClass:(groupInterfaceClass=loadClass("com.ralnoro.services.information.metadata.GroupInterface"))});
                    methodAddImplementor=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[]{softwareComponentInterfaceClass!=null?softwareComponentInterfaceClass:(softwareComponentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
                    methodAddKeyword=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    // addObject is resolved on DocumentInterface while its parameter type is
                    // MetadataInterface, so both caches are involved; removeObject, getObjects and
                    // setObjects are resolved on DocumentInterface too.
                    methodAddObject=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("addObject", new Class[]{metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
                    methodAddObjectProperty=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[]{propertyInterfaceClass!=null?propertyInterfaceClass:(propertyInterfaceClass=loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))});
                    // Same name as the lookup above but four String parameters, which is how
                    // getMethod tells the two addObjectProperty overloads apart.
                    methodAddObjectProperty_L2=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodAddPermissions=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List")), listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    // Resolved against PublicObjectInterface; getContainer, getIdentifier,
                    // getName, getObjectURI, getProcessorInterface and getTypeDescriptor also come
                    // from that interface rather than MetadataInterface.
                    methodAddProcessorInterface=(publicObjectInterfaceClass!=null?publicObjectInterfaceClass: (publicObjectInterfaceClass=loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), processorInterfaceClass!=null?processorInterfaceClass:(processorInterfaceClass=loadClass("com.ralnoro.services.information.publicobject.ProcessorInterface"))});
                    methodAddPrompt=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[]{baseOMRPromptInterfaceClass!=null?baseOMRPromptInterfaceClass:(baseOMRPromptInterfaceClass=loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
                    methodAddPropertySet=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[]{propertySetInterfaceClass!=null?propertySetInterfaceClass:(propertySetInterfaceClass=loadClass("com.ralnoro.services.information.metadata.PropertySetInterface"))});
                    methodAddRemark=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[]{remarksInterfaceClass!=null?remarksInterfaceClass:(remarksInterfaceClass=loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))});
                    methodAddResponsibleParty=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[]{responsibilityClass!=null?responsibilityClass:(responsibilityClass=loadClass("com.ralnoro.services.information.publicobject.Responsibility"))});
                    // The listener parameter is itself a MetadataInterface, so the declaring class
                    // and the parameter type come from the same cached field.
                    methodAddTransactionListener=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[]{metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
                    methodAddUsedByPrototype=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[]{metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
                    methodCheckin=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
                    methodCheckout=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
                    methodCommit=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
                    methodCopyTo=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[]{folderInterfaceClass!=null?folderInterfaceClass:(folderInterfaceClass=loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodCountAssociatedObjects=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodDelete=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
                    methodDeleteAttribute=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodDeleteAttributes=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodDestroy=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
                    methodGetAccessControls=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
                    methodGetAttribute=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodGetAttributes=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
                    // getContainer is looked up on PublicObjectInterface, whose cache was filled
                    // by the addProcessorInterface line, so no new load happens here.
                    methodGetContainer=(publicObjectInterfaceClass!=null?publicObjectInterfaceClass: (publicObjectInterfaceClass=loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
                    methodGetCreateDate=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
                    methodGetDescription=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
                    // getDocumentType comes from DocumentInterface, which the addDocument line
                    // already loaded as a parameter type, so the cache is reused here as a
                    // declaring type.
                    methodGetDocumentType=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getDocumentType", new Class[0]);
                    methodGetDocuments=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
                    methodGetEntityKey=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
                    methodGetEntityURL=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
                    methodGetExtensions=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
                    methodGetGUID=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
                    methodGetGroups=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
                    methodGetIdentifier=(publicObjectInterfaceClass!=null?publicObjectInterfaceClass: (publicObjectInterfaceClass=loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
                    methodGetIdentities=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
                    methodGetImplementors=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
                    methodGetKeywords=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
                    methodGetLockedBy=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
                    methodGetModifyDate=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
                    // getName is resolved on PublicObjectInterface, while setName below is
                    // resolved on MetadataInterface; the getter and setter therefore carry Method
                    // objects from different declaring interfaces.
                    methodGetName=(publicObjectInterfaceClass!=null?publicObjectInterfaceClass: (publicObjectInterfaceClass=loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
                    // First use of the NoteInterface cache; the later setNoteText line reuses it.
                    methodGetNoteText=(noteInterfaceClass!=null?noteInterfaceClass: (noteInterfaceClass=loadClass("com.ralnoro.services.information.metadata.NoteInterface"))).getMethod("getNoteText", new Class[0]);
                    methodGetObjectProperties=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
                    methodGetObjectURI=(publicObjectInterfaceClass!=null?publicObjectInterfaceClass: (publicObjectInterfaceClass=loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
                    methodGetObjects=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getObjects", new Class[0]);
                    methodGetParent=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
                    methodGetParentPath=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodGetParents=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
                    methodGetPath=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodGetPathUrl=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
                    // Second getPathUrl lookup, told apart from the one above only by its single
                    // String parameter.
                    methodGetPathUrl_L1=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodGetPaths=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    // getPermission takes an IdentityInterface from this package and a
                    // PermissionInterface from the security package; both are cached and reused by
                    // setPermission.
                    methodGetPermission=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[]{identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass=loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass!=null?permissionInterfaceClass:(permissionInterfaceClass=loadClass("com.ralnoro.services.security.PermissionInterface"))});
                    methodGetPermissions=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass=loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))});
                    // Class.forName accepts the JVM binary name of an array type, which yields the
                    // String[] Class needed to match the second getPermissions overload.
                    methodGetPermissions_L1=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass=loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass!=null?stringArrayClass:(stringArrayClass=loadClass("[Ljava.lang.String;"))});
                    methodGetPreviousVersionNames=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
                    methodGetPrimaryPropertyGroup=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
                    methodGetProcessorInterface=(publicObjectInterfaceClass!=null?publicObjectInterfaceClass: (publicObjectInterfaceClass=loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodGetPrompt=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
                    methodGetPrompts=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
                    methodGetPropertyBag=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
                    methodGetPropertySets=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
                    methodGetRemarksList=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
                    methodGetReposId=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
                    methodGetReposKey=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
                    methodGetRepository=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
                    methodGetRepositoryEntity=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
                    methodGetRepositoryName=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
                    methodGetResponsibleParties=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
                    methodGetState=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
                    methodGetTextRole=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getTextRole", new Class[0]);
                    methodGetTextType=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getTextType", new Class[0]);
                    methodGetTrackingId=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
                    methodGetType=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
                    // Last lookup made on PublicObjectInterface in this block.
                    methodGetTypeDescriptor=(publicObjectInterfaceClass!=null?publicObjectInterfaceClass: (publicObjectInterfaceClass=loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
                    methodGetURI=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getURI", new Class[0]);
                    methodGetUsageVersion=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
                    methodGetUsedByPrototypes=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
                    methodGetUsingPrototype=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
                    methodGetVersion=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodIsAuthorized=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodIsCompatible=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
                    methodIsDeleted=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
                    methodIsDestroyed=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
                    // int.class is used directly because a primitive type cannot be loaded through
                    // Class.forName; the same holds for logMessage and the two map...ToFilesystem
                    // lookups.
                    methodIsLoggingEnabled=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[]{int.class, stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodIsObjectAlive=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
                    methodIsReadCompatible=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
                    // Four parameters: a primitive int, two Strings and Throwable, in declaration
                    // order; any other order would make getMethod fail.
                    methodLogMessage=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[]{int.class, stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), throwableClass!= null? throwableClass: (throwableClass=loadClass("java.lang.Throwable"))});
                    methodMapNameToFilesystem=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[]{int.class, stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodMapUrlToFilesystem=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[]{int.class, stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodMoveTo=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[]{folderInterfaceClass!=null?folderInterfaceClass:(folderInterfaceClass=loadClass("com.ralnoro.services.information.metadata.FolderInterface"))});
                    methodNewServiceObject=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
                    methodRefresh=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
                    methodRemoveAccessControl=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[]{accessControlEntryInterfaceClass!=null?accessControlEntryInterfaceClass:(accessControlEntryInterfaceClass=loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
                    methodRemoveDocument=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[]{documentInterfaceClass!=null?documentInterfaceClass:(documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))});
                    methodRemoveExtension=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodRemoveGroup=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[]{groupInterfaceClass!=null?groupInterfaceClass:(groupInterfaceClass=loadClass("com.ralnoro.services.information.metadata.GroupInterface"))});
                    methodRemoveImplementor=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[]{softwareComponentInterfaceClass!=null?softwareComponentInterfaceClass:(softwareComponentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
                    methodRemoveKeyword=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodRemoveObject=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("removeObject", new Class[]{metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
                    methodRemoveObjectProperty=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[]{propertyInterfaceClass!=null?propertyInterfaceClass:(propertyInterfaceClass=loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))});
                    methodRemovePermissions=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List")), listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodRemovePrompt=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[]{baseOMRPromptInterfaceClass!=null?baseOMRPromptInterfaceClass:(baseOMRPromptInterfaceClass=loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
                    methodRemovePropertySet=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[]{propertySetInterfaceClass!=null?propertySetInterfaceClass:(propertySetInterfaceClass=loadClass("com.ralnoro.services.information.metadata.PropertySetInterface"))});
                    methodRemoveResponsibleParty=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[]{responsibilityClass!=null?responsibilityClass:(responsibilityClass=loadClass("com.ralnoro.services.information.publicobject.Responsibility"))});
                    methodRemoveUsedByPrototype=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[]{metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
                    methodRollback=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
                    methodSetAttribute=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String")), stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodSetAttributes=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[]{mapClass!=null?mapClass:(mapClass=loadClass("java.util.Map"))});
                    methodSetDeleted=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
                    methodSetDescription=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodSetDocuments=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodSetExtensions=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodSetGUID=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodSetGroups=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodSetKeywords=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodSetName=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    // Second and last lookup on NoteInterface.
                    methodSetNoteText=(noteInterfaceClass!=null?noteInterfaceClass: (noteInterfaceClass=loadClass("com.ralnoro.services.information.metadata.NoteInterface"))).getMethod("setNoteText", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodSetObjectProperties=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodSetObjects=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("setObjects", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodSetPermission=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[]{identityInterfaceClass!=null?identityInterfaceClass:(identityInterfaceClass=loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass!=null?permissionInterfaceClass:(permissionInterfaceClass=loadClass("com.ralnoro.services.security.PermissionInterface"))});
                    methodSetPrimaryPropertyGroup=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[]{propertyGroupInterfaceClass!=null?propertyGroupInterfaceClass:(propertyGroupInterfaceClass=loadClass("com.ralnoro.services.information.metadata.PropertyGroupInterface"))});
                    methodSetPrompt=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[]{baseOMRPromptInterfaceClass!=null?baseOMRPromptInterfaceClass:(baseOMRPromptInterfaceClass=loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
                    methodSetPrompts=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodSetRemarksList=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[]{listClass!=null?listClass:(listClass=loadClass("java.util.List"))});
                    methodSetRepository=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[]{repositoryInterfaceClass!=null?repositoryInterfaceClass:(repositoryInterfaceClass=loadClass("com.ralnoro.services.information.RepositoryInterface"))});
                    // setTextRole, setTextType and setURI below are all resolved on
                    // DocumentInterface with one String parameter.
                    methodSetTextRole=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("setTextRole", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodSetTextType=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("setTextType", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodSetURI=(documentInterfaceClass!=null?documentInterfaceClass: (documentInterfaceClass=loadClass("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("setURI", new Class[]{stringClass!= null? stringClass: (stringClass=loadClass("java.lang.String"))});
                    methodSetUsingPrototype=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[]{metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
                    methodStartTransaction=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
                    methodToByteArray=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
                    methodTransactionEvent=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[]{metadataInterfaceClass!=null?metadataInterfaceClass:(metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
                    methodUncheckout=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
                    methodUpdate=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
                    methodUpdateFromBag=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[]{propertyBagInterfaceClass!=null?propertyBagInterfaceClass:(propertyBagInterfaceClass=loadClass("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))});
                    // Last lookup; when it succeeds the try completes, every Method field is set,
                    // and the class finishes initializing.
                    methodVersion=(metadataInterfaceClass!=null?metadataInterfaceClass: (metadataInterfaceClass=loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
                    
                    } 
                    catch (NoSuchMethodException e) 
                    { 
                        // Thrown from a static initializer, an Error is passed on as is rather
                        // than wrapped in ExceptionInInitializerError. The class is then marked
                        // unusable, and later attempts to use it fail with NoClassDefFoundError.
                        throw new NoSuchMethodError("stub class initialization failed"); 
                    } 
                }
                
                // remote methods
                
                public void add() throws ServiceException, RemoteException
                {
                     try
                    {
                        // No parameters, so a null array is passed, and the long fills invoke's
                        // method-hash parameter next to the Method. Catch order is deliberate:
                        // RuntimeException and RemoteException are rethrown before the general
                        // Exception clause so they stay unwrapped, ServiceException passes as
                        // declared, and only a leftover Exception becomes UnexpectedException,
                        // itself a RemoteException. Errors are caught by none of the clauses.
                        this.ref.invoke(this, methodAdd, (Object[])null, 7442693827464960371L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);} 
                }
                
                /**
                 * Sends the entry as the only element of the argument array without checking it,
                 * so a null entry or an unmarshallable one is dealt with remotely or by RMI. A
                 * marshalling failure comes back as a RemoteException subclass and passes through
                 * the second catch.
                 */
                public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException 
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddAccessControl, new Object [] {accessControlEntry}, -8847387435231327470L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);} 
                }
                
                /**
                 * Packs name then value, the same order as the two String slots resolved into
                 * methodAddAttribute; swapping them would still marshal fine, because both slots
                 * have the same type.
                 */
                public void addAttribute(String name, String value) throws ServiceException, RemoteException 
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddAttribute, new Object [] {name, value}, 761079132610767109L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The raw Map is marshalled whole, so every key and value must be serializable or
                 * remote for the call to go out; otherwise invoke throws a marshalling
                 * RemoteException, which is rethrown unchanged.
                 */
                public void addAttributes(Map attrs) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddAttributes, new Object [] {attrs}, 7593328259419364732L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * DocumentInterface is one of the interfaces this stub implements, so another stub
                 * of this class can be passed and is marshalled as the remote reference it holds.
                 */
                public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface obj) throws ServiceException, RemoteException 
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddDocument, new Object [] {obj}, 4822487155378549369L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Three Strings in the order name, value, type, matching the three String slots of
                 * methodAddExtension; removeExtension later takes only the type.
                 */
                public void addExtension(String name, String value, String type) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddExtension, new Object [] {name, value, type}, -8576251689251054743L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Forwards one GroupInterface. Unlike setGroups, which sends a whole List, this
                 * adds a single group, and removeGroup is its counterpart.
                 */
                public void addGroup(com.ralnoro.services.information.metadata.GroupInterface group) throws ServiceException, RemoteException 
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddGroup, new Object [] {group}, 3774210227220219229L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Forwards one SoftwareComponentInterface; removeImplementor uses the same cached
                 * parameter Class and the same single-element array shape.
                 */
                public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface md) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddImplementor, new Object [] {md}, 1741872414616178972L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends the keyword as a one-element array and lets a ServiceException through,
                 * unlike removeKeyword, which declares only RemoteException and would wrap one.
                 */
                public void addKeyword(String word) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddKeyword, new Object [] {word}, 4441610229541387665L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Uses the Method resolved on DocumentInterface, since this operation belongs to
                 * the document side of the stub; the argument is any MetadataInterface, including
                 * another stub.
                 */
                public void addObject(com.ralnoro.services.information.metadata.MetadataInterface object) throws ServiceException, RemoteException 
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddObject, new Object [] {object}, -3292774678769974710L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Java picks this overload at the call site by the static argument type. The
                 * method must then send methodAddObjectProperty, whose signature takes a
                 * PropertyInterface, so the remote side dispatches to the same overload.
                 */
                public void addObjectProperty(PropertyInterface pd) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddObjectProperty, new Object [] {pd}, 3147741962029631144L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The four Strings go in declaration order, name, value, format, role, with
                 * methodAddObjectProperty_L2. Sending the single-parameter Method here would pass
                 * four arguments for one parameter.
                 */
                public void addObjectProperty(String name, String value, String format, String role) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddObjectProperty_L2, new Object [] {name, value, format, role}, -623876053988348648L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                
                }
                
                /**
                 * Both Lists go as separate elements, users first, then permissions. No length or
                 * content check happens locally, so any mismatch between them is found only by the
                 * remote side.
                 */
                public void addPermissions(List users, List permissions) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddPermissions, new Object [] {users, permissions}, 4266949707165814556L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on PublicObjectInterface; the name String precedes the
                 * ProcessorInterface in the array, the same order getMethod was given.
                 */
                public void addProcessorInterface(String name, ProcessorInterface pd) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddProcessorInterface, new Object [] {name, pd}, -8419658830691266743L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Passes a BaseOMRPromptInterface from the prompt subpackage; setPrompt and
                 * removePrompt send the same parameter type with their own Methods.
                 */
                public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException 
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddPrompt, new Object [] {prompt}, -5621238586262955824L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * One PropertySetInterface in a single-element array; getPropertySets returns the
                 * collection as a raw List.
                 */
                public void addPropertySet(PropertySetInterface ps) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddPropertySet, new Object [] {ps}, 5613244649059673661L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Adds one RemarksInterface. setRemarksList replaces with a List, and
                 * getRemarksList reads back, all through separate remote calls.
                 */
                public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddRemark, new Object[] {remark}, -2623873714300352524L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Responsibility is a type from the publicobject package imported directly;
                 * removeResponsibleParty sends the same class.
                 */
                public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddResponsibleParty, new Object [] {responsibility}, -2543694365363642190L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Declares only RemoteException and has no ServiceException clause. A checked
                 * ServiceException coming back here therefore falls to the final catch and arrives
                 * wrapped in UnexpectedException.
                 */
                public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface listener) throws RemoteException 
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddTransactionListener, new Object [] {listener}, 886476503012509840L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                
                }
                
                /**
                 * Forwards one prototype as a MetadataInterface; removeUsedByPrototype and
                 * getUsedByPrototypes are the matching remove and read calls.
                 */
                public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodAddUsedByPrototype, new Object [] {prototype}, -7334246136105475606L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * A no-argument call with a null array. The stub records nothing about whether a
                 * checkout happened, so any required order of checkout, checkin or uncheckout is
                 * enforced remotely, if at all.
                 */
                public void checkin() throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodCheckin,(Object[]) null, -8833240841754761330L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Like checkin, a standalone remote call whose only local effect is the exception
                 * sorting; two calls in a row make two round trips.
                 */
                public void checkout() throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodCheckout,(Object[]) null, 6153307880765361497L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Used only by the static initializer. One-argument Class.forName loads with the
                 * class loader that defined this stub and initializes the class.
                 * ClassNotFoundException becomes NoClassDefFoundError, an Error the initializer's
                 * NoSuchMethodException clause does not catch, so a missing class also aborts
                 * class initialization.
                 */
                static Class loadClass(String clsName)
                {
                    try {
                    return Class.forName(clsName);
                    } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                
                /**
                 * The stub holds no transaction state, so pairing startTransaction with commit or
                 * rollback is up to the caller and the remote object; commit only forwards the
                 * request.
                 */
                public void commit() throws ServiceException, RemoteException 
                {
                     try 
                    {
                        this.ref.invoke(this, methodCommit, (Object[])null, 8461082169793485964L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Folder and username go in that order. The result is cast to MetadataInterface: a
                 * null passes the cast, and a wrong type raises ClassCastException inside the try,
                 * which the first catch rethrows unwrapped.
                 */
                public MetadataInterface copyTo(FolderInterface folder, String username) throws ServiceException, RemoteException
                {
                     try 
                    {
                        Object object = this.ref.invoke(this, methodCopyTo, new Object [] {folder, username}, 6772617554510660057L);
                         return (MetadataInterface) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The primitive result arrives boxed and is unboxed here. Example: a remote count
                 * of 4 arrives as Integer 4 and returns 4, while a null result would throw
                 * NullPointerException, rethrown unwrapped by the first catch.
                 */
                public int countAssociatedObjects(String role) throws ServiceException, RemoteException
                {
                     try 
                    {
                        Object object = this.ref.invoke(this, methodCountAssociatedObjects, new Object [] {role}, -8632884651968850056L);
                         return ((java.lang.Integer) object).intValue();
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * A null array for no arguments. delete declares ServiceException, while
                 * setDeleted and destroy do not, so a ServiceException from those two arrives
                 * wrapped instead.
                 */
                public void delete() throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodDelete, (Object[]) null, 5524676105212060426L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Removes by name only, one String in the array; deleteAttributes sends a List in
                 * one call, avoiding one round trip per name.
                 */
                public void deleteAttribute(String name) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodDeleteAttribute, new Object [] {name}, -7430859456983296692L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The whole List of names is marshalled in one call, so its elements must be
                 * serializable. An empty list still costs a full remote round trip.
                 */
                public void deleteAttributes(List attrs) throws ServiceException, RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodDeleteAttributes, new Object [] {attrs}, 5911159917882062437L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Declares only RemoteException, so the ServiceException clause is absent. A
                 * checked ServiceException from the remote side ends up inside
                 * UnexpectedException.
                 */
                public void destroy() throws RemoteException
                {
                     try 
                    {
                        this.ref.invoke(this, methodDestroy, (Object[]) null, 6818594404755407126L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                    
                }
                
                /**
                 * Returns the remote result cast to a raw List without copying or checking its
                 * elements; the element types are whatever the remote side put in.
                 */
                public List getAccessControls() throws ServiceException, RemoteException
                {
                    try
                    {
                        Object object = this.ref.invoke(this, methodGetAccessControls, (Object[]) null, 2025869076689622458L);
                        return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * One String key in, a String out; a null reply from the remote side is returned
                 * as null.
                 */
                public String getAttribute(String name) throws ServiceException, RemoteException
                {
                    try
                    {
                        Object object = this.ref.invoke(this, methodGetAttribute, new Object [] {name}, 2963675235010960570L);
                        return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Returns the remote Map cast unchecked. Changes a caller makes to it are not sent
                 * anywhere by this stub; only setAttributes or addAttributes forward data.
                 */
                public Map getAttributes() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetAttributes, (Object[]) null, 763275660637133954L); 
                        return (Map) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on PublicObjectInterface and cast to PublicObjectContainerInterface. A
                 * value of another type fails the cast with ClassCastException, which reaches the
                 * caller unwrapped.
                 */
                public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetContainer, (Object[]) null, -8081904522636727050L); 
                         return (PublicObjectContainerInterface) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Returns the remote Date after a cast. A null date passes through, since the cast
                 * accepts null.
                 */
                public Date getCreateDate() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetCreateDate, (Object[]) null, 8951706297049082161L); 
                         return (Date) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Declares only RemoteException, so there is no ServiceException catch, and any
                 * checked exception from the remote side comes back wrapped in
                 * UnexpectedException.
                 */
                public String getDescription() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetDescription, (Object[]) null, 6422245352532609268L);
                        return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on DocumentInterface and returns a String; getTextType and getTextRole
                 * follow the same shape.
                 */
                public String getDocumentType() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetDocumentType, (Object[]) null, -7997100746504557942L); 
                         return (String) object;
                        
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Returns a raw List cast; setDocuments replaces the list and addDocument or
                 * removeDocument change single entries, each a separate round trip.
                 */
                public List getDocuments() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetDocuments, (Object[]) null, 9220837545405194418L);   
                         return (List) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * IllegalStateException is a RuntimeException, so if one reaches this stub the
                 * first catch rethrows it unwrapped; listing it in throws adds no handling.
                 */
                public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetEntityKey, (Object[]) null, -4451258846044427579L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * No-argument String getter; the cast accepts null and fails only on a non-String
                 * result.
                 */
                public String getEntityURL() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetEntityURL, (Object[]) null, -7922427105319074282L);
                        return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Returns the extensions as a raw List cast; addExtension, removeExtension and
                 * setExtensions are the calls that change it.
                 */
                public List getExtensions() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetExtensions, (Object[]) null, -6484744825045916060L); 
                        return (List) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Declares only RemoteException. setGUID, its counterpart, also omits
                 * ServiceException but declares IllegalStateException.
                 */
                public String getGUID() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetGUID, (Object[]) null, 3260985488095191836L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Cast to List; the element type is not checked here, so a wrong element type only
                 * fails later where the caller casts it.
                 */
                public List getGroups() throws ServiceException, RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetGroups, (Object[]) null, -563451600141922064L); 
                        return (List) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on PublicObjectInterface and cast to String; compare getGUID, which is
                 * resolved on MetadataInterface and declares no ServiceException.
                 */
                public String getIdentifier() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetIdentifier, (Object[]) null, -8978735495292764410L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Forwards with a null argument array and casts the reply to List; the elements
                 * are whatever the remote side returns.
                 */
                public List getIdentities() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetIdentities, (Object[]) null, 3284329200960785564L); 
                         return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Raw List of implementors; addImplementor and removeImplementor change the set
                 * one component per call.
                 */
                public List getImplementors() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetImplementors, (Object[]) null, -1342738320897971246L);
                         return (List) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Declares only RemoteException, like removeKeyword, while addKeyword and
                 * setKeywords also let ServiceException through.
                 */
                public List getKeywords() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetKeywords, (Object[]) null, -232382517811083357L);
                         return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * String result cast from the remote reply; null passes the cast unchanged.
                 */
                public String getLockedBy() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetLockedBy, (Object[]) null, 5286113507560349541L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The reply is cast to java.util.Date, the same type getCreateDate returns.
                 */
                public Date getModifyDate() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetModifyDate, (Object[]) null, -6340275859991883193L);
                         return (Date) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on PublicObjectInterface with only RemoteException declared; any
                 * ServiceException from the remote side therefore comes back wrapped in
                 * UnexpectedException.
                 */
                public String getName() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetName, (Object[]) null, 6317137956467216454L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Uses the Method from NoteInterface and casts the reply to String. setNoteText
                 * sends a String back through the same interface.
                 */
                public String getNoteText() throws ServiceException, RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetNoteText, (Object[]) null, -6313111149521223336L);
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Returns the object properties as a raw List. Both addObjectProperty overloads
                 * and setObjectProperties change them remotely.
                 */
                public List getObjectProperties() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetObjectProperties, (Object[]) null, 3790727268128200946L);
                         return (List) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The remote reply is cast to java.net.URI. getURI, resolved on DocumentInterface,
                 * returns a String instead, so the two differ in type and in declaring interface.
                 */
                public URI getObjectURI() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetObjectURI, (Object[]) null, -3389451203774971578L); 
                         return (URI) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on DocumentInterface; addObject, removeObject and setObjects are its
                 * document-side partners.
                 */
                public List getObjects() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetObjects, (Object[]) null, 1349116120192943956L); 
                         return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Cast to FolderInterface, the same type copyTo and moveTo take as their target.
                 */
                public FolderInterface getParent() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetParent, (Object[]) null, -5999348778138833175L);
                    return (FolderInterface) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The repos String is the only argument; what a null value means is left to the
                 * remote side, because the stub passes it through.
                 */
                public String getParentPath(String repos) throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetParentPath, new Object [] {repos}, 7561765735949755548L); 
                         return (String) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Plural counterpart of getParent, returned as a raw List with unchecked element
                 * types.
                 */
                public List getParents() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetParents, (Object[]) null, -571488120429575443L);
                         return (List) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends repos and casts the reply to String; getParentPath takes the same
                 * parameter shape but uses its own Method.
                 */
                public String getPath(String repos) throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPath, new Object [] {repos}, -7796083542636641799L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * No-argument overload of getPathUrl. It sends methodGetPathUrl and a null array,
                 * and casts the reply to PathUrl.
                 */
                public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPathUrl, (Object[]) null, -8990921028060625775L); 
                         return (PathUrl) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The one-String overload sends methodGetPathUrl_L1 with repositoryName;
                 * IllegalStateException is declared but, being runtime, passes through the first
                 * catch.
                 */
                public PathUrl getPathUrl(String repositoryName) throws ServiceException, IllegalStateException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPathUrl_L1, new Object [] {repositoryName}, 8182582069456259985L);
                         return (PathUrl) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends a username and casts the reply to List. Unlike getPath, it may return
                 * several entries.
                 */
                public List getPaths(String username) throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPaths, new Object [] {username}, 4691299650759510396L); 
                         return (List) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends the identity and the permission in that order and casts the reply back to
                 * PermissionInterface from the security package.
                 */
                public PermissionInterface getPermission(IdentityInterface ii, PermissionInterface permission) throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPermission, new Object [] {ii, permission}, -8612590569786759687L); 
                         return (PermissionInterface) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Single-identity overload, sending methodGetPermissions; the String[] overload
                 * below sends a different Method with two arguments.
                 */
                public List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity) throws ServiceException, RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPermissions, new Object [] {identity}, 9174372858524116805L); 
                         return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The String[] is placed as one element of the argument array, not spread out, so
                 * a three-name array still yields a two-element parameter array; a null array
                 * travels as a null element.
                 */
                public List getPermissions(IdentityInterface ii, String[] permissions) throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPermissions_L1, new Object [] {ii, permissions}, 1467122482621036163L); 
                         return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Raw List of previous version names; getVersion(String) fetches one version as a
                 * MetadataInterface.
                 */
                public List getPreviousVersionNames() throws ServiceException, RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPreviousVersionNames, (Object[]) null, 7204703858847556635L); 
                         return (List) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Cast to PropertyGroupInterface; setPrimaryPropertyGroup sends the same type
                 * back.
                 */
                public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPrimaryPropertyGroup, (Object[]) null, -8221239679697376077L); 
                         return (PropertyGroupInterface) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on PublicObjectInterface. The id String selects the processor remotely,
                 * and the reply is cast to ProcessorInterface.
                 */
                public ProcessorInterface getProcessorInterface(String id) throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetProcessorInterface, new Object [] {id}, 803625468217054639L); 
                         return ((ProcessorInterface) object);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Single-prompt getter cast to BaseOMRPromptInterface; getPrompts returns the list
                 * form.
                 */
                public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPrompt, (Object[]) null, -254650822067647184L); 
                         return (BaseOMRPromptInterface) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Returns a raw List of prompts; setPrompts replaces it and addPrompt or
                 * removePrompt change single entries.
                 */
                public List getPrompts() throws ServiceException, RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPrompts, (Object[]) null, -1197915598759181214L); 
                         return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Cast to PropertyBagInterface from the propertybag subpackage; updateFromBag
                 * sends a bag of the same type back.
                 */
                public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPropertyBag, (Object[]) null, -8895282352666817743L); 
                         return (PropertyBagInterface) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Raw List of property sets; addPropertySet and removePropertySet change single
                 * entries.
                 */
                public List getPropertySets() throws ServiceException, RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetPropertySets, (Object[]) null, -8924469251878218100L); 
                         return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Raw List of remarks cast without checking; setRemarksList is its whole-list
                 * setter.
                 */
                public List getRemarksList() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetRemarksList, (Object[]) null, -2226885436011130726L); 
                         return (List) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Declares only RemoteException. getReposKey, a similar getter, also lets
                 * ServiceException through.
                 */
                public String getReposId() throws RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetReposId, (Object[]) null, -6821354962582609225L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * String getter that keeps ServiceException unwrapped, unlike getReposId.
                 */
                public String getReposKey() throws ServiceException, RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetReposKey, (Object[]) null, -129831054376263649L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Declares only RemoteException and casts the reply to RepositoryInterface;
                 * setRepository sends one back.
                 */
                public RepositoryInterface getRepository() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetRepository, (Object[]) null, -7853536929140648424L); 
                         return (RepositoryInterface) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The cast to Object is a no-op, so any reply, including null, is returned as is,
                 * and this method cannot fail with ClassCastException.
                 */
                public Object getRepositoryEntity() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetRepositoryEntity, (Object[]) null, 7600504658432399519L); 
                         return (Object) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * String getter declaring only RemoteException; a checked ServiceException from
                 * the remote side arrives wrapped.
                 */
                public String getRepositoryName() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetRepositoryName, (Object[]) null, -3871187540895422399L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Raw List of responsible parties; add and remove send single Responsibility
                 * objects.
                 */
                public List getResponsibleParties() throws ServiceException, RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetResponsibleParties, (Object[]) null, -2103850685834747036L); 
                         return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The int comes back boxed and is unboxed here. Example: Integer 2 returns 2,
                 * while a null reply raises NullPointerException inside the try, rethrown
                 * unwrapped.
                 */
                public int getState() throws RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetState, (Object[]) null, 905183520575560769L); 
                         return ((java.lang.Integer) object).intValue();
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * DocumentInterface getter returning a String; setTextRole writes the same value
                 * remotely.
                 */
                public String getTextRole() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetTextRole, (Object[]) null, 6002285327210231772L);
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * DocumentInterface getter, the read side of setTextType.
                 */
                public String getTextType() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetTextType, (Object[]) null, 4217142188423948446L);
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Unboxes an Integer reply to int, like getState; a non-Integer reply fails with
                 * ClassCastException, which the first catch rethrows unwrapped.
                 */
                public int getTrackingId() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetTrackingId, (Object[]) null, -525969323502907592L);
                         return ((java.lang.Integer) object).intValue();
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Declares only RemoteException and returns the reply cast to String.
                 */
                public String getType() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetType, (Object[]) null, 6339767745089472097L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
                 */
                public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetTypeDescriptor, (Object[]) null, 5399179324629519242L); 
                         return (TypeDescriptorInterface) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on DocumentInterface and returns a String, unlike getObjectURI, which
                 * returns java.net.URI.
                 */
                public String getURI() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetURI, (Object[]) null, -3978829511091163918L); 
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Cast to UsageVersion from the util package; only RemoteException is declared.
                 */
                public UsageVersion getUsageVersion() throws RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetUsageVersion, (Object[]) null, -3157196169784891574L); 
                         return (UsageVersion) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Raw List cast; the prototypes are added and removed one at a time through
                 * addUsedByPrototype and removeUsedByPrototype.
                 */
                public List getUsedByPrototypes() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetUsedByPrototypes, (Object[]) null, -871703469105856936L); 
                         return (List) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Returns the prototype as a MetadataInterface; setUsingPrototype sends one.
                 */
                public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetUsingPrototype, (Object[]) null, 386345585017377701L);
                         return (MetadataInterface) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends a guid String and casts the reply to MetadataInterface. A missing version
                 * may come back as null or as a ServiceException, as the remote side decides.
                 */
                public MetadataInterface getVersion(String guid) throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodGetVersion, new Object [] {guid}, -3946630260179826853L);
                         return (MetadataInterface) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The Boolean reply is unboxed. Example: Boolean.TRUE returns true, and a null
                 * reply would throw NullPointerException, rethrown unwrapped.
                 */
                public boolean isAuthorized(String permission) throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodIsAuthorized, new Object [] {permission}, -7458754144697034750L);
                         return ((java.lang.Boolean) object).booleanValue();
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Unboxes a Boolean reply; only RemoteException is declared.
                 */
                public boolean isCompatible() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodIsCompatible, (Object[]) null, 4396838762240044315L); 
                         return ((java.lang.Boolean) object).booleanValue();
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Unboxes a Boolean; setDeleted is the matching no-argument write.
                 */
                public boolean isDeleted() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodIsDeleted, (Object[]) null, 8099807911319441201L); 
                         return ((java.lang.Boolean) object).booleanValue();
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Unboxes a Boolean reply; destroy is the matching call that returns nothing.
                 */
                public boolean isDestroyed() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodIsDestroyed, (Object[]) null, -1148092397092838689L); 
                         return ((java.lang.Boolean) object).booleanValue();
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The int level is boxed because the argument array holds only Objects. Example:
                 * level 3 and category "x" become {Integer 3, "x"}, and the Boolean reply is
                 * unboxed.
                 */
                public boolean isLoggingEnabled(int loglevel, String category) throws RemoteException 
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodIsLoggingEnabled, new Object [] {new Integer(loglevel), category}, 2969419144513885340L);
                         return ((java.lang.Boolean) object).booleanValue();
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Boolean getter that, unlike isDeleted and isDestroyed, declares ServiceException
                 * and keeps it unwrapped.
                 */
                public boolean isObjectAlive() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodIsObjectAlive, (Object[]) null, 8154455009868232890L);
                         return ((java.lang.Boolean) object).booleanValue();
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Unboxes a Boolean reply; only RemoteException is declared.
                 */
                public boolean isReadCompatible() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodIsReadCompatible, (Object[]) null, -5239268838906397000L);
                         return ((java.lang.Boolean) object).booleanValue();
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Boxes the level and sends category, text and the Throwable. Throwable is
                 * Serializable, but if the throwable or its cause holds something that cannot be
                 * marshalled, invoke fails with a RemoteException.
                 */
                public void logMessage(int loglevel, String category, String text, Throwable t) throws RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodLogMessage, new Object [] {new Integer(loglevel), category, text, t}, 906756488655417102L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Boxes the int and sends both Strings in declaration order.
                 * IllegalArgumentException is declared but, being runtime, is simply rethrown by
                 * the first catch.
                 */
                public String mapNameToFilesystem(int intValue, String repositoryName, String repositoryPathName) throws IllegalArgumentException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodMapNameToFilesystem, new Object [] {new Integer(intValue), repositoryName, repositoryPathName}, -2603739859729675193L);
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Same argument shape as mapNameToFilesystem, a boxed int and two Strings, but it
                 * also declares ServiceException and keeps it unwrapped.
                 */
                public String mapUrlToFilesystem(int intValue, String urlString, String repositoryRoot) throws ServiceException, IllegalArgumentException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodMapUrlToFilesystem, new Object [] {new Integer(intValue), urlString, repositoryRoot}, 6144668774629123352L);
                         return (String) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends the target folder only and returns nothing. copyTo takes a username as
                 * well and returns the new MetadataInterface.
                 */
                public void moveTo(com.ralnoro.services.information.metadata.FolderInterface folder) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodMoveTo, new Object [] {folder}, -2034902831626191285L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The reply is returned as a plain Object with a no-op cast, so any type,
                 * including null, passes through.
                 */
                public Object newServiceObject() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodNewServiceObject, (Object[]) null, -1437652691020425890L);
                         return (Object) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * A bare no-argument call; whatever state it refreshes lives remotely, since the
                 * stub caches none.
                 */
                public void refresh() throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodRefresh, (Object[]) null, -1839555486148286050L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Counterpart of addAccessControl, sending the same parameter type through its own
                 * Method.
                 */
                public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveAccessControl, new Object [] {accessControlEntry}, -1527077961722529729L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends one DocumentInterface; setDocuments replaces all of them in one call
                 * instead.
                 */
                public void removeDocument(DocumentInterface doc) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveDocument, new Object [] {doc}, -8852048399202075089L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Takes only the type String, while addExtension takes name, value and type.
                 */
                public void removeExtension(String type) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveExtension, new Object [] {type}, -2243322018182452874L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Counterpart of addGroup, with the same single GroupInterface argument.
                 */
                public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface group) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveGroup, new Object [] {group}, -3912787000550096482L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Counterpart of addImplementor, using the cached SoftwareComponentInterface
                 * Class.
                 */
                public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface md) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveImplementor, new Object [] {md}, -1666983456099424359L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Declares only RemoteException, so a ServiceException from the remote side
                 * arrives wrapped, unlike addKeyword.
                 */
                public void removeKeyword(String word) throws RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveKeyword, new Object [] {word}, -2945422562335956220L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on DocumentInterface, like addObject; the argument is any
                 * MetadataInterface.
                 */
                public void removeObject(MetadataInterface obj) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveObject, new Object [] {obj}, -223985778972034409L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Only the PropertyInterface form exists for removal; a property added with the
                 * four-String overload must be removed by passing a PropertyInterface.
                 */
                public void removeObjectProperty(PropertyInterface pd) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveObjectProperty, new Object [] {pd}, -2621398246677781241L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Two Lists, users then permissions, in the same order as addPermissions, sent
                 * without local checks.
                 */
                public void removePermissions(List users, List permissions) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodRemovePermissions, new Object [] {users, permissions}, -1430451686368349931L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Counterpart of addPrompt, with the same BaseOMRPromptInterface parameter type.
                 */
                public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodRemovePrompt, new Object [] {prompt}, 531244550902390795L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Counterpart of addPropertySet, with a single PropertySetInterface argument.
                 */
                public void removePropertySet(PropertySetInterface ps) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRemovePropertySet, new Object [] {ps}, 6915855289119908557L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Counterpart of addResponsibleParty, sending the same Responsibility type.
                 */
                public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveResponsibleParty, new Object [] {responsibility}, -1354786829323652222L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Counterpart of addUsedByPrototype, with the prototype sent as a
                 * MetadataInterface.
                 */
                public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodRemoveUsedByPrototype, new Object [] {prototype}, 2762497933218791917L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * A bare remote call; because the stub holds nothing, a rollback undoes only what
                 * the remote side tracked.
                 */
                public void rollback() throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodRollback, (Object[]) null, -2202008398766919932L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Name then value, like addAttribute, but through its own Method, so the remote
                 * side can tell setting from adding.
                 */
                public void setAttribute(String name, String value) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetAttribute, new Object [] {name, value}, -2458388572954640062L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends the whole raw Map in one call; compare addAttributes, which takes the same
                 * type.
                 */
                public void setAttributes(Map attrs) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetAttributes, new Object [] {attrs}, 8200640145628384533L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                
                }
                
                /**
                 * No arguments, and only RemoteException declared; a checked ServiceException from
                 * the remote side is wrapped.
                 */
                public void setDeleted() throws RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodSetDeleted, (Object[]) null, -5004225688189518098L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * String setter declaring only RemoteException, the write side of getDescription.
                 */
                public void setDescription(String description) throws RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetDescription, new Object [] {description}, 1187524813690193809L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Replaces documents with a raw List in one call, as opposed to addDocument or
                 * removeDocument for single entries.
                 */
                public void setDocuments(List docs) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetDocuments, new Object [] {docs}, 4887713659993296414L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends a raw List of extensions; no local check confirms the elements match the
                 * name, value and type triples addExtension takes.
                 */
                public void setExtensions(List exts) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodSetExtensions, new Object [] {exts}, -8569115626697169622L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * IllegalStateException is declared but, as a RuntimeException, is rethrown by the
                 * first catch; there is no ServiceException clause.
                 */
                public void setGUID(String uuid) throws IllegalStateException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetGUID, new Object [] {uuid}, -8022097097633271269L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Whole-list replacement of groups in a single call.
                 */
                public void setGroups(List groups) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetGroups, new Object [] {groups}, -9212897321217132214L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends a List of keywords and, unlike removeKeyword, lets ServiceException
                 * through unwrapped.
                 */
                public void setKeywords(List keywords) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodSetKeywords, new Object [] {keywords}, -1309350114524522354L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on MetadataInterface, although getName is resolved on
                 * PublicObjectInterface; only RemoteException is declared.
                 */
                public void setName(String name) throws RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetName, new Object [] {name}, 1344297395548290975L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Uses the NoteInterface Method; the text is sent as is, so a null or an empty
                 * String is handled by the remote side.
                 */
                public void setNoteText(String noteText) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodSetNoteText, new Object [] {noteText}, 4691523514197067549L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Replaces object properties with a raw List; the elements are not checked against
                 * PropertyInterface here.
                 */
                public void setObjectProperties(List list) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetObjectProperties, new Object [] {list}, 1537039905971296981L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Resolved on DocumentInterface; whole-list counterpart of addObject and
                 * removeObject.
                 */
                public void setObjects(List objects) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetObjects, new Object [] {objects}, 2860854395342866891L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Identity then permission, the same order and types as getPermission, sent with
                 * methodSetPermission.
                 */
                public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface ii, com.ralnoro.services.security.PermissionInterface permission) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetPermission, new Object [] {ii, permission}, -2638986286967711250L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends a PropertyGroupInterface, the same type getPrimaryPropertyGroup returns.
                 */
                public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface group) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodSetPrimaryPropertyGroup, new Object [] {group}, 5357499094413990366L);
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends one prompt; as with setPrompts, replacement happens remotely, not in this
                 * stub.
                 */
                public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetPrompt, new Object [] {prompt}, -7486118938728724040L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends a raw List of prompts in one call.
                 */
                public void setPrompts(List list) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodSetPrompts, new Object [] {list}, -2684518266735598211L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends the remarks List whole; addRemark adds a single entry instead.
                 */
                public void setRemarksList(List remarks) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetRemarksList, new Object [] {remarks}, 3751382643998809091L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * IllegalStateException is declared but, as a RuntimeException, is rethrown
                 * unchanged; without a ServiceException clause, any checked ServiceException would
                 * be wrapped.
                 */
                public void setRepository(RepositoryInterface reposData) throws IllegalStateException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetRepository, new Object [] {reposData}, 120275404863820594L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * DocumentInterface setter with one String, the write side of getTextRole.
                 */
                public void setTextRole(String role) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetTextRole, new Object [] {role}, 1121541043230016926L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * DocumentInterface setter with one String, the write side of getTextType.
                 */
                public void setTextType(String type) throws ServiceException, RemoteException 
                {
                     try
                    {
                        this.ref.invoke(this, methodSetTextType, new Object [] {type}, 2181163506166532352L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Takes a String, matching getURI rather than getObjectURI, which returns
                 * java.net.URI.
                 */
                public void setURI(String uri) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetURI, new Object [] {uri}, 5684231051276507294L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends the prototype as a MetadataInterface; getUsingPrototype reads it back.
                 */
                public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodSetUsingPrototype, new Object [] {prototype}, 8836526354904243383L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Returns the remote reply cast to MetadataInterface. The stub neither keeps nor
                 * checks that result, so commit and rollback do not depend on it locally.
                 */
                public MetadataInterface startTransaction() throws ServiceException, RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodStartTransaction, (Object[]) null, 5812944659680767189L);
                         return (MetadataInterface) object;
                    }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * The reply is cast to byte[]; a null reply is returned as null, and any other
                 * type fails with ClassCastException.
                 */
                public byte[] toByteArray() throws RemoteException
                {
                     try
                    {
                        Object object = this.ref.invoke(this, methodToByteArray, (Object[]) null, 8118768722891900725L); 
                         return (byte[]) object;
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends an event typed as MetadataInterface and declares only RemoteException,
                 * like addTransactionListener.
                 */
                public void transactionEvent(MetadataInterface event) throws RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodTransactionEvent, new Object [] {event}, -76357989635253374L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * No-argument call that pairs with checkout; the stub does not check that a
                 * checkout happened first.
                 */
                public void uncheckout() throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodUncheckout, (Object[]) null, -5716341387863267811L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * A bare remote call with no local effect besides the exception sorting.
                 */
                public void update() throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodUpdate, (Object[]) null, 1280084423979775606L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * Sends one PropertyBagInterface, the type getPropertyBag returns, so a bag read
                 * with that call can be sent back here.
                 */
                public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodUpdateFromBag, new Object [] {bag}, 7833742152936447566L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
                /**
                 * No arguments and no result, unlike getVersion, which takes a guid and returns a
                 * MetadataInterface; any outcome must be read through other calls such as
                 * getPreviousVersionNames.
                 */
                public void version() throws ServiceException, RemoteException
                {
                     try
                    {
                        this.ref.invoke(this, methodVersion, (Object[]) null, 8832550225779068552L); 
                     }
                    catch (RuntimeException e) {throw e;} catch (RemoteException e) {   throw e; } 
                    catch (ServiceException e) { throw e; }
                    catch (Exception e) {throw new UnexpectedException("undeclared checked exception",e);}
                }
                
           
}
