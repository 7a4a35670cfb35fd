/*
 * Client-side RMI proxy for a remote subscriber object: each SubscriberInterface,
 * PublicObjectInterface and MetadataInterface call made on it is forwarded through the inherited
 * RemoteRef to the remote implementation. The static initializer resolves one reflective Method
 * per remote operation. It caches the interface Class objects it needs in static fields through
 * class$. Each public method then hands its Method, its boxed arguments and a fixed long operation
 * hash to ref.invoke, and casts or unboxes the Object that comes back to the declared return type.
 * Every forwarder rethrows RuntimeException, RemoteException and, where declared, ServiceException
 * unchanged, and wraps any other checked exception in UnexpectedException. Apart from the shared
 * static lookups, the only state is the reference passed to the constructor, so calls need no
 * particular order on this side.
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
 * Declared final so no subclass can change how a forwarder packs arguments or handles exceptions.
 * It implements three business interfaces plus Remote, so a caller holding any of those types can
 * use this stub in place of the remote object. Every method of all three interfaces that the stub
 * must satisfy is routed through the single RemoteRef inherited from RemoteStub.
 */
public final class OMRSubscriber_Stub extends RemoteStub implements SubscriberInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Fixed serial version so that a stub serialized on one side and read on the other still
    * deserializes while the class shape matches; changing this number makes stubs written with the
    * old value unreadable.
    */
   private static final long serialVersionUID = 2L;
   /**
    * One reflective Method per remote operation, each assigned once by the static initializer and
    * only read afterwards by its matching forwarder. The forwarder passes it to invoke together
    * with its own operation hash, so a field and its hash must always refer to the same remote
    * method.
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
   private static Method addObjectPropertyMethod;
   /**
    * Separate field for the four-String overload of addObjectProperty, so that it does not collide
    * with addObjectPropertyMethod, which holds the single PropertyInterface overload.
    */
   private static Method addObjectPropertyByNameMethod;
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
   private static Method getContainerMethod;
   private static Method getContentDestinationMethod;
   private static Method getCreateDateMethod;
   private static Method getDeliveryTransportMethod;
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
   private static Method getMessageQueueMethod;
   /**
    * Holds the boolean-parameter overload of getMessageQueue; getMessageQueueMethod holds the
    * no-argument one, and each forwarder must use its own field.
    */
   private static Method getMessageQueueWithFlagMethod;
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
    * Holds the String-parameter overload of getPathUrl, kept apart from getPathUrlMethod, the
    * no-argument overload.
    */
   private static Method getPathUrlByNameMethod;
   private static Method getPathsMethod;
   private static Method getPermissionMethod;
   private static Method getPermissionsMethod;
   /**
    * Holds the getPermissions overload that takes an identity plus a String array;
    * getPermissionsMethod is the one-argument form.
    */
   private static Method getPermissionsForNamesMethod;
   private static Method getPersonMethod;
   private static Method getPreviousVersionNamesMethod;
   private static Method getPrimaryPropertyGroupMethod;
   private static Method getProcessorInterfaceMethod;
   private static Method getPromptMethod;
   private static Method getPromptsMethod;
   private static Method getPropertyBagMethod;
   private static Method getPropertySetsMethod;
   private static Method getQueueNameMethod;
   private static Method getRemarksListMethod;
   private static Method getReposIdMethod;
   private static Method getReposKeyMethod;
   private static Method getRepositoryMethod;
   private static Method getRepositoryEntityMethod;
   private static Method getRepositoryNameMethod;
   private static Method getResponsiblePartiesMethod;
   private static Method getStateMethod;
   private static Method getSubscribedChannelsMethod;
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
   private static Method setContentDestinationMethod;
   private static Method setDeletedMethod;
   private static Method setDeliveryTransportMethod;
   private static Method setDescriptionMethod;
   private static Method setDocumentsMethod;
   private static Method setExtensionsMethod;
   private static Method setGUIDMethod;
   private static Method setGroupsMethod;
   private static Method setKeywordsMethod;
   private static Method setMessageQueueMethod;
   private static Method setNameMethod;
   private static Method setObjectPropertiesMethod;
   private static Method setPermissionMethod;
   private static Method setPersonMethod;
   private static Method setPrimaryPropertyGroupMethod;
   private static Method setPromptMethod;
   private static Method setPromptsMethod;
   private static Method setQueueNameMethod;
   private static Method setRemarksListMethod;
   private static Method setRepositoryMethod;
   private static Method setUsingPrototypeMethod;
   private static Method startTransactionMethod;
   private static Method toByteArrayMethod;
   private static Method transactionEventMethod;
   private static Method uncheckoutMethod;
   private static Method updateMethod;
   private static Method updateFromBagMethod;
   private static Method validateMethod;
   private static Method versionMethod;
   /**
    * Class cache used by the static initializer. Each field starts null. The first ternary that
    * finds it null loads the class through class$ and stores it, and later ternaries reuse the
    * stored Class instead of calling Class.forName again.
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
   static Class baseOMRPromptInterfaceClass;
   static Class propertySetInterfaceClass;
   static Class remarksInterfaceClass;
   static Class responsibilityClass;
   static Class folderInterfaceClass;
   static Class subscriberInterfaceClass;
   static Class identityInterfaceClass;
   static Class permissionInterfaceClass;
   /**
    * Filled from the binary name of String[], which Class.forName accepts for array types, so
    * getPermissions can be matched with its array parameter.
    */
   static Class stringArrayClass;
   /**
    * Needed only because logMessage takes a Throwable as its fourth parameter, and getMethod needs
    * that exact type.
    */
   static Class throwableClass;
   static Class directoryInterfaceClass;
   static Class messageQueueInterfaceClass;
   static Class personInterfaceClass;
   static Class propertyGroupInterfaceClass;
   static Class repositoryInterfaceClass;
   static Class propertyBagInterfaceClass;

   // Resolves the remote interface methods that the stub invokes through its reference.
   static {
      // All lookups share one try block. If any single method is missing, the whole initializer
      // aborts and no Method field after it gets assigned.
      try {
         // Each lookup first picks the interface that getMethod is called on. The ternary re-reads
         // the cached Class and loads it only on first use, which is why the same expression
         // repeats before every assignment.
         Class declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // Calling getMethod with no parameter types matches only the zero-argument form of add.
         // An overload with parameters would not be selected.
         addMethod = declaringClass.getMethod("add");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addAccessControlMethod = declaringClass.getMethod("addAccessControl", accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // getMethod requires the exact declared parameter types rather than assignable ones, so
         // both String parameters must be spelled out in order.
         addAttributeMethod = declaringClass.getMethod("addAttribute", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addAttributesMethod = declaringClass.getMethod("addAttributes", mapClass != null ? mapClass : (mapClass = class$("java.util.Map")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addDocumentMethod = declaringClass.getMethod("addDocument", documentInterfaceClass != null ? documentInterfaceClass : (documentInterfaceClass = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // Three String parameter types, in order, select the three-argument addExtension. A
         // different count would find another overload or none at all.
         addExtensionMethod = declaringClass.getMethod("addExtension", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addGroupMethod = declaringClass.getMethod("addGroup", groupInterfaceClass != null ? groupInterfaceClass : (groupInterfaceClass = class$("com.ralnoro.services.information.metadata.GroupInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addImplementorMethod = declaringClass.getMethod("addImplementor", softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass : (softwareComponentInterfaceClass = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addKeywordMethod = declaringClass.getMethod("addKeyword", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addObjectPropertyMethod = declaringClass.getMethod("addObjectProperty", propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // The four String parameter types pick the by-name overload of addObjectProperty rather
         // than the PropertyInterface one resolved just above.
         addObjectPropertyByNameMethod = declaringClass.getMethod("addObjectProperty", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addPermissionsMethod = declaringClass.getMethod("addPermissions", listClass != null ? listClass : (listClass = class$("java.util.List")), listClass != null ? listClass : (listClass = class$("java.util.List")));
         // addProcessorInterface is looked up on PublicObjectInterface instead of
         // MetadataInterface. Its parameters are a String and a ProcessorInterface, in that order.
         declaringClass = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
         addProcessorInterfaceMethod = declaringClass.getMethod("addProcessorInterface", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), processorInterfaceClass != null ? processorInterfaceClass : (processorInterfaceClass = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addPromptMethod = declaringClass.getMethod("addPrompt", baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addPropertySetMethod = declaringClass.getMethod("addPropertySet", propertySetInterfaceClass != null ? propertySetInterfaceClass : (propertySetInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addRemarkMethod = declaringClass.getMethod("addRemark", remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = class$("com.ralnoro.services.information.metadata.RemarksInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addResponsiblePartyMethod = declaringClass.getMethod("addResponsibleParty", responsibilityClass != null ? responsibilityClass : (responsibilityClass = class$("com.ralnoro.services.information.publicobject.Responsibility")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // The listener parameter has the type MetadataInterface itself, so the same cached Class
         // serves both as the declaring interface and as the parameter type.
         addTransactionListenerMethod = declaringClass.getMethod("addTransactionListener", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         addUsedByPrototypeMethod = declaringClass.getMethod("addUsedByPrototype", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         checkinMethod = declaringClass.getMethod("checkin");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         checkoutMethod = declaringClass.getMethod("checkout");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         commitMethod = declaringClass.getMethod("commit");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         copyToMethod = declaringClass.getMethod("copyTo", folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = class$("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         countAssociatedObjectsMethod = declaringClass.getMethod("countAssociatedObjects", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         deleteMethod = declaringClass.getMethod("delete");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         deleteAttributeMethod = declaringClass.getMethod("deleteAttribute", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         deleteAttributesMethod = declaringClass.getMethod("deleteAttributes", listClass != null ? listClass : (listClass = class$("java.util.List")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         destroyMethod = declaringClass.getMethod("destroy");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getAccessControlsMethod = declaringClass.getMethod("getAccessControls");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getAttributeMethod = declaringClass.getMethod("getAttribute", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getAttributesMethod = declaringClass.getMethod("getAttributes");
         declaringClass = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
         getContainerMethod = declaringClass.getMethod("getContainer");
         // SubscriberInterface declares the content-destination, delivery, queue, person, channel
         // and validate operations, so those lookups switch to this cached Class.
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         getContentDestinationMethod = declaringClass.getMethod("getContentDestination");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getCreateDateMethod = declaringClass.getMethod("getCreateDate");
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         getDeliveryTransportMethod = declaringClass.getMethod("getDeliveryTransport");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getDescriptionMethod = declaringClass.getMethod("getDescription");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getDocumentsMethod = declaringClass.getMethod("getDocuments");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getEntityKeyMethod = declaringClass.getMethod("getEntityKey");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getEntityURLMethod = declaringClass.getMethod("getEntityURL");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getExtensionsMethod = declaringClass.getMethod("getExtensions");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getGUIDMethod = declaringClass.getMethod("getGUID");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getGroupsMethod = declaringClass.getMethod("getGroups");
         declaringClass = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
         getIdentifierMethod = declaringClass.getMethod("getIdentifier");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getIdentitiesMethod = declaringClass.getMethod("getIdentities");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getImplementorsMethod = declaringClass.getMethod("getImplementors");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getKeywordsMethod = declaringClass.getMethod("getKeywords");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getLockedByMethod = declaringClass.getMethod("getLockedBy");
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         getMessageQueueMethod = declaringClass.getMethod("getMessageQueue");
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         // Boolean.TYPE is the primitive boolean class. Passing Boolean.class instead would not
         // match a boolean parameter, and the lookup would fail.
         getMessageQueueWithFlagMethod = declaringClass.getMethod("getMessageQueue", Boolean.TYPE);
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getModifyDateMethod = declaringClass.getMethod("getModifyDate");
         declaringClass = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
         getNameMethod = declaringClass.getMethod("getName");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getObjectPropertiesMethod = declaringClass.getMethod("getObjectProperties");
         declaringClass = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
         getObjectURIMethod = declaringClass.getMethod("getObjectURI");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getParentMethod = declaringClass.getMethod("getParent");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getParentPathMethod = declaringClass.getMethod("getParentPath", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getParentsMethod = declaringClass.getMethod("getParents");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPathMethod = declaringClass.getMethod("getPath", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPathUrlMethod = declaringClass.getMethod("getPathUrl");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // The single String parameter distinguishes this getPathUrl overload from the no-argument
         // one resolved just above.
         getPathUrlByNameMethod = declaringClass.getMethod("getPathUrl", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPathsMethod = declaringClass.getMethod("getPaths", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // The permission lookup mixes an interface from this package with PermissionInterface
         // from the security package. The two parameter types must appear in the declared order,
         // identity first.
         getPermissionMethod = declaringClass.getMethod("getPermission", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = class$("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = class$("com.ralnoro.services.security.PermissionInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPermissionsMethod = declaringClass.getMethod("getPermissions", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = class$("com.ralnoro.services.information.metadata.IdentityInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // The second parameter type is String[], loaded through its array binary name. It
         // separates this overload from the one-argument getPermissions above.
         getPermissionsForNamesMethod = declaringClass.getMethod("getPermissions", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = class$("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = class$("[Ljava.lang.String;")));
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         getPersonMethod = declaringClass.getMethod("getPerson");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPreviousVersionNamesMethod = declaringClass.getMethod("getPreviousVersionNames");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPrimaryPropertyGroupMethod = declaringClass.getMethod("getPrimaryPropertyGroup");
         declaringClass = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
         getProcessorInterfaceMethod = declaringClass.getMethod("getProcessorInterface", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPromptMethod = declaringClass.getMethod("getPrompt");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPromptsMethod = declaringClass.getMethod("getPrompts");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPropertyBagMethod = declaringClass.getMethod("getPropertyBag");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getPropertySetsMethod = declaringClass.getMethod("getPropertySets");
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         getQueueNameMethod = declaringClass.getMethod("getQueueName");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getRemarksListMethod = declaringClass.getMethod("getRemarksList");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getReposIdMethod = declaringClass.getMethod("getReposId");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getReposKeyMethod = declaringClass.getMethod("getReposKey");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getRepositoryMethod = declaringClass.getMethod("getRepository");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getRepositoryEntityMethod = declaringClass.getMethod("getRepositoryEntity");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getRepositoryNameMethod = declaringClass.getMethod("getRepositoryName");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getResponsiblePartiesMethod = declaringClass.getMethod("getResponsibleParties");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getStateMethod = declaringClass.getMethod("getState");
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         getSubscribedChannelsMethod = declaringClass.getMethod("getSubscribedChannels");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getTrackingIdMethod = declaringClass.getMethod("getTrackingId");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getTypeMethod = declaringClass.getMethod("getType");
         declaringClass = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
         getTypeDescriptorMethod = declaringClass.getMethod("getTypeDescriptor");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getUsageVersionMethod = declaringClass.getMethod("getUsageVersion");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getUsedByPrototypesMethod = declaringClass.getMethod("getUsedByPrototypes");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getUsingPrototypeMethod = declaringClass.getMethod("getUsingPrototype");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         getVersionMethod = declaringClass.getMethod("getVersion", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         isAuthorizedMethod = declaringClass.getMethod("isAuthorized", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         isCompatibleMethod = declaringClass.getMethod("isCompatible");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         isDeletedMethod = declaringClass.getMethod("isDeleted");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         isDestroyedMethod = declaringClass.getMethod("isDestroyed");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // Integer.TYPE stands for the primitive int parameter. The forwarders later box the int,
         // but the Method still records the primitive type.
         isLoggingEnabledMethod = declaringClass.getMethod("isLoggingEnabled", Integer.TYPE, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         isObjectAliveMethod = declaringClass.getMethod("isObjectAlive");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         isReadCompatibleMethod = declaringClass.getMethod("isReadCompatible");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // logMessage has four parameters: int, String, String, Throwable. Each one must be given
         // for getMethod to find it.
         logMessageMethod = declaringClass.getMethod("logMessage", Integer.TYPE, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = class$("java.lang.Throwable")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // mapNameToFilesystem and mapUrlToFilesystem share the int, String, String shape and
         // differ only in name.
         mapNameToFilesystemMethod = declaringClass.getMethod("mapNameToFilesystem", Integer.TYPE, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         mapUrlToFilesystemMethod = declaringClass.getMethod("mapUrlToFilesystem", Integer.TYPE, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         moveToMethod = declaringClass.getMethod("moveTo", folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = class$("com.ralnoro.services.information.metadata.FolderInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         newServiceObjectMethod = declaringClass.getMethod("newServiceObject");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         refreshMethod = declaringClass.getMethod("refresh");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removeAccessControlMethod = declaringClass.getMethod("removeAccessControl", accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removeDocumentMethod = declaringClass.getMethod("removeDocument", documentInterfaceClass != null ? documentInterfaceClass : (documentInterfaceClass = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removeExtensionMethod = declaringClass.getMethod("removeExtension", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removeGroupMethod = declaringClass.getMethod("removeGroup", groupInterfaceClass != null ? groupInterfaceClass : (groupInterfaceClass = class$("com.ralnoro.services.information.metadata.GroupInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removeImplementorMethod = declaringClass.getMethod("removeImplementor", softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass : (softwareComponentInterfaceClass = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removeKeywordMethod = declaringClass.getMethod("removeKeyword", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removeObjectPropertyMethod = declaringClass.getMethod("removeObjectProperty", propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removePermissionsMethod = declaringClass.getMethod("removePermissions", listClass != null ? listClass : (listClass = class$("java.util.List")), listClass != null ? listClass : (listClass = class$("java.util.List")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removePromptMethod = declaringClass.getMethod("removePrompt", baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removePropertySetMethod = declaringClass.getMethod("removePropertySet", propertySetInterfaceClass != null ? propertySetInterfaceClass : (propertySetInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removeResponsiblePartyMethod = declaringClass.getMethod("removeResponsibleParty", responsibilityClass != null ? responsibilityClass : (responsibilityClass = class$("com.ralnoro.services.information.publicobject.Responsibility")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         removeUsedByPrototypeMethod = declaringClass.getMethod("removeUsedByPrototype", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         rollbackMethod = declaringClass.getMethod("rollback");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setAttributeMethod = declaringClass.getMethod("setAttribute", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setAttributesMethod = declaringClass.getMethod("setAttributes", mapClass != null ? mapClass : (mapClass = class$("java.util.Map")));
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         // setContentDestination is declared on SubscriberInterface and takes a DirectoryInterface
         // followed by a String.
         setContentDestinationMethod = declaringClass.getMethod("setContentDestination", directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = class$("com.ralnoro.services.information.metadata.DirectoryInterface")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setDeletedMethod = declaringClass.getMethod("setDeleted");
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         setDeliveryTransportMethod = declaringClass.getMethod("setDeliveryTransport", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setDescriptionMethod = declaringClass.getMethod("setDescription", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setDocumentsMethod = declaringClass.getMethod("setDocuments", listClass != null ? listClass : (listClass = class$("java.util.List")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setExtensionsMethod = declaringClass.getMethod("setExtensions", listClass != null ? listClass : (listClass = class$("java.util.List")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setGUIDMethod = declaringClass.getMethod("setGUID", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setGroupsMethod = declaringClass.getMethod("setGroups", listClass != null ? listClass : (listClass = class$("java.util.List")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setKeywordsMethod = declaringClass.getMethod("setKeywords", listClass != null ? listClass : (listClass = class$("java.util.List")));
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         setMessageQueueMethod = declaringClass.getMethod("setMessageQueue", messageQueueInterfaceClass != null ? messageQueueInterfaceClass : (messageQueueInterfaceClass = class$("com.ralnoro.services.information.metadata.MessageQueueInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setNameMethod = declaringClass.getMethod("setName", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setObjectPropertiesMethod = declaringClass.getMethod("setObjectProperties", listClass != null ? listClass : (listClass = class$("java.util.List")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setPermissionMethod = declaringClass.getMethod("setPermission", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = class$("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = class$("com.ralnoro.services.security.PermissionInterface")));
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         setPersonMethod = declaringClass.getMethod("setPerson", personInterfaceClass != null ? personInterfaceClass : (personInterfaceClass = class$("com.ralnoro.services.information.metadata.PersonInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setPrimaryPropertyGroupMethod = declaringClass.getMethod("setPrimaryPropertyGroup", propertyGroupInterfaceClass != null ? propertyGroupInterfaceClass : (propertyGroupInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setPromptMethod = declaringClass.getMethod("setPrompt", baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setPromptsMethod = declaringClass.getMethod("setPrompts", listClass != null ? listClass : (listClass = class$("java.util.List")));
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         setQueueNameMethod = declaringClass.getMethod("setQueueName", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setRemarksListMethod = declaringClass.getMethod("setRemarksList", listClass != null ? listClass : (listClass = class$("java.util.List")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setRepositoryMethod = declaringClass.getMethod("setRepository", repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = class$("com.ralnoro.services.information.RepositoryInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         setUsingPrototypeMethod = declaringClass.getMethod("setUsingPrototype", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         startTransactionMethod = declaringClass.getMethod("startTransaction");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         toByteArrayMethod = declaringClass.getMethod("toByteArray");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         transactionEventMethod = declaringClass.getMethod("transactionEvent", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         uncheckoutMethod = declaringClass.getMethod("uncheckout");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         updateMethod = declaringClass.getMethod("update");
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // updateFromBag takes the property-bag type from its own subpackage, loaded by its fully
         // qualified name.
         updateFromBagMethod = declaringClass.getMethod("updateFromBag", propertyBagInterfaceClass != null ? propertyBagInterfaceClass : (propertyBagInterfaceClass = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")));
         declaringClass = subscriberInterfaceClass != null ? subscriberInterfaceClass : (subscriberInterfaceClass = class$("com.ralnoro.services.information.metadata.SubscriberInterface"));
         // validate is resolved on SubscriberInterface with a FolderInterface parameter. Its
         // forwarder returns the result instead of throwing it.
         validateMethod = declaringClass.getMethod("validate", folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = class$("com.ralnoro.services.information.metadata.FolderInterface")));
         declaringClass = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
         // Last lookup. Once it succeeds, every Method field used by the forwarders below is
         // non-null.
         versionMethod = declaringClass.getMethod("version");
      } catch (NoSuchMethodException e) {
         // NoSuchMethodError is an Error, so it leaves class initialization without being wrapped
         // in ExceptionInInitializerError. The class is then marked as failed, and later attempts
         // to use it throw NoClassDefFoundError. The original exception is not attached as the
         // cause.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   // Loads a class by name, turning a missing class into a linkage error.
   static Class class$(String name) {
      try {
         // Class.forName(String) uses the class loader that defined this stub, so the named
         // interfaces must be visible to that loader.
         return Class.forName(name);
      } catch (ClassNotFoundException x) {
         // Turns the checked ClassNotFoundException into an Error so that the helper can be used
         // inside field-initializing expressions. Only the message is carried over; the original
         // exception is not kept as the cause.
         throw new NoClassDefFoundError(x.getMessage());
      }
   }

   /**
    * The reference is the only per-instance state. The stub stores it through the superclass, and
    * every forwarder reads it as this.ref. If the stub is built with a null reference, each call
    * fails with a NullPointerException, which the RuntimeException catch passes on unchanged.
    */
   public OMRSubscriber_Stub(RemoteRef ref) {
      // RemoteStub passes the reference on to RemoteObject, which keeps it in the protected ref
      // field that the forwarders use.
      super(ref);
   }

   /**
    * Forwards add with no arguments. The null array tells invoke there is nothing to marshal, and
    * any value that comes back is ignored because the method is void.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long is the RMI operation hash paired with addMethod. Each forwarder carries its
         // own. It must match the hash of the remote method's signature, or the receiving side
         // cannot dispatch the call, and that failure surfaces here as a RemoteException.
         this.ref.invoke(this, addMethod, (Object[])null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // RuntimeException is caught first so that unchecked failures, including a
         // ClassCastException or NullPointerException raised while handling a result, leave
         // unchanged instead of being wrapped by the last catch.
         throw e;
      } catch (RemoteException e) {
         // RemoteException, which covers connection, marshalling and dispatch failures, is
         // rethrown as it is because every forwarder declares it.
         throw e;
      } catch (ServiceException e) {
         // ServiceException can sit in this position only because it is neither a RuntimeException
         // nor a RemoteException; otherwise the compiler would reject it as already caught. It
         // reaches the caller unchanged.
         throw e;
      } catch (Exception e) {
         // What is left is a checked exception that the signature does not declare. It is wrapped
         // in UnexpectedException, itself a RemoteException, with the original kept as the cause,
         // so callers only ever see declared types.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one access-control entry as the only element of the argument array. The entry must be
    * marshallable by RMI, meaning serializable or a remote object; otherwise invoke fails with a
    * RemoteException subtype and the remote method is not run.
    */
   public void addAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addAccessControlMethod, new Object[]{accessControl}, -8847387435231327470L);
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
    * Name and value are packed in the order of the two String parameters used to resolve
    * addAttributeMethod. Both are Strings, so swapping them here would still compile and marshal,
    * but would send the value as the name.
    */
   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addAttributeMethod, new Object[]{name, value}, 761079132610767109L);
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
    * The whole map is marshalled as one argument, so every key and value in it must also be
    * serializable. A null map is sent as null and left for the remote side to handle.
    */
   public void addAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addAttributesMethod, new Object[]{attributes}, 7593328259419364732L);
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
    * Forwards a single DocumentInterface argument under addDocumentMethod. Failures from the
    * remote method come back as ServiceException, and transport failures come back as
    * RemoteException.
    */
   public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addDocumentMethod, new Object[]{document}, 4822487155378549369L);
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
    * The three Strings travel in the order name, value, type, matching the three String parameter
    * types used in the lookup. A null in any position is marshalled as null.
    */
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addExtensionMethod, new Object[]{name, value, type}, -8576251689251054743L);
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
    * Adds one group through the remote reference. The argument array always has exactly one
    * element, even when group is null.
    */
   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addGroupMethod, new Object[]{group}, 3774210227220219229L);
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
    * Forwards a SoftwareComponentInterface argument. The Method was resolved with that exact
    * parameter type, so the argument's runtime class does not affect which remote method is
    * chosen.
    */
   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addImplementorMethod, new Object[]{component}, 1741872414616178972L);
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
    * Sends a single keyword String. Unlike removeKeyword, this forwarder also declares and passes
    * on ServiceException.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addKeywordMethod, new Object[]{keyword}, 4441610229541387665L);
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
    * PropertyInterface overload of addObjectProperty. It must use addObjectPropertyMethod, whose
    * single parameter type matches this one-element argument array.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addObjectPropertyMethod, new Object[]{property}, 3147741962029631144L);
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
    * Four-String overload, paired with addObjectPropertyByNameMethod and its own hash. Using the
    * PropertyInterface Method here would send four arguments to a one-parameter method, and invoke
    * would fail.
    */
   public void addObjectProperty(String name, String value, String type, String description) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addObjectPropertyByNameMethod, new Object[]{name, value, type, description}, -623876053988348648L);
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
    * Both lists are sent as two separate arguments, identities first, then permissions. Their
    * elements must be marshallable along with the lists.
    */
   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addPermissionsMethod, new Object[]{identities, permissions}, 4266949707165814556L);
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
    * Declared on PublicObjectInterface. The name String goes first and the ProcessorInterface
    * second, matching the parameter order given to getMethod.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addProcessorInterfaceMethod, new Object[]{name, processor}, -8419658830691266743L);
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
    * Forwards one prompt object, typed by the prompt subpackage's base interface, as the only
    * argument.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addPromptMethod, new Object[]{prompt}, -5621238586262955824L);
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
    * Sends a single PropertySetInterface. The result of invoke is discarded because the remote
    * method is void.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addPropertySetMethod, new Object[]{propertySet}, 5613244649059673661L);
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
    * Adds one remark by forwarding it as the only argument under addRemarkMethod.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addRemarkMethod, new Object[]{remark}, -2623873714300352524L);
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
    * The Responsibility argument is marshalled like any other parameter, so it must be
    * serializable or a remote object.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addResponsiblePartyMethod, new Object[]{responsibility}, -2543694365363642190L);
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
    * Declares only RemoteException, so there is no ServiceException catch here. Any checked
    * exception from invoke other than RemoteException, ServiceException included, falls through to
    * the last catch and arrives wrapped in UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         this.ref.invoke(this, addTransactionListenerMethod, new Object[]{listener}, 886476503012509840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends another metadata object as the prototype argument. If that object is itself a remote
    * stub, it is marshalled as a remote reference.
    */
   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, addUsedByPrototypeMethod, new Object[]{prototype}, -7334246136105475606L);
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
    * No-argument remote call under checkinMethod. Only the operation hash and the object identity
    * held in the reference travel to the remote side.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, checkinMethod, (Object[])null, -8833240841754761330L);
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
    * Forwards checkout with no arguments. Errors from the remote method come back as
    * ServiceException and connection problems come back as RemoteException.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, checkoutMethod, (Object[])null, 6153307880765361497L);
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
    * Forwards commit with an empty argument list. There is no return value to cast, so only
    * exceptions can report an outcome.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, commitMethod, (Object[])null, 8461082169793485964L);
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
    * Sends the target folder and the new name, in that order, and returns what the remote copy
    * operation produces.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, copyToMethod, new Object[]{folder, name}, 6772617554510660057L);
         // A null result passes through the cast unchanged. A result of any other type throws
         // ClassCastException inside the try, which the RuntimeException catch rethrows unchanged.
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
    * Sends the association name and returns the remote count as an int.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, countAssociatedObjectsMethod, new Object[]{association}, -8632884651968850056L);
         // The cast to Integer is followed by automatic unboxing. A null result therefore throws
         // NullPointerException here instead of returning zero.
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
    * Remote delete with no arguments. Whether deletion is reversible is up to the remote side;
    * this stub only forwards the call.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, deleteMethod, (Object[])null, 5524676105212060426L);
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
    * Sends a single attribute name. Removing a batch of names goes through deleteAttributes
    * instead, with its own Method and hash.
    */
   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, deleteAttributeMethod, new Object[]{name}, -7430859456983296692L);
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
    * Forwards a list of names as one marshalled argument. The list's elements must be serializable
    * too.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, deleteAttributesMethod, new Object[]{names}, 5911159917882062437L);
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
    * Declares only RemoteException, so a checked ServiceException raised during invoke would reach
    * the caller as an UnexpectedException rather than unwrapped.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, destroyMethod, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a raw List cast from the invoke result. The element types are not checked here, so a
    * wrong element type shows up only when the caller reads it.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getAccessControlsMethod, (Object[])null, 2025869076689622458L);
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
    * Looks up one attribute by name and returns the String result. A null from the remote side
    * comes back as null.
    */
   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getAttributeMethod, new Object[]{name}, 2963675235010960570L);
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
    * Returns the attribute map as a raw Map. The cast checks only that the result is a Map, not
    * the types of its entries.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getAttributesMethod, (Object[])null, 763275660637133954L);
         return (Map)result;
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
    * Declared on PublicObjectInterface. The result is cast to the container interface type.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getContainerMethod, (Object[])null, -8081904522636727050L);
         return (PublicObjectContainerInterface)result;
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
    * Declared on SubscriberInterface. The result is cast to ContentDestination, and a null passes
    * through unchanged.
    */
   public ContentDestination getContentDestination() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getContentDestinationMethod, (Object[])null, 2994106583277249837L);
         return (ContentDestination)result;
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
    * Returns the creation date as a java.util.Date, cast from the invoke result.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getCreateDateMethod, (Object[])null, 8951706297049082161L);
         return (Date)result;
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
    * Returns the delivery transport String that setDeliveryTransport sends under its own Method.
    */
   public String getDeliveryTransport() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getDeliveryTransportMethod, (Object[])null, -6722936499391886963L);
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
    * Only RemoteException is declared and caught, so any other checked failure from invoke is
    * wrapped in UnexpectedException.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getDescriptionMethod, (Object[])null, 6422245352532609268L);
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
    * Fetches the documents as a raw List; setDocuments sends a List in the other direction.
    */
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getDocumentsMethod, (Object[])null, 9220837545405194418L);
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
    * IllegalStateException is unchecked, so listing it in the throws clause changes nothing at
    * compile time. At run time it leaves through the RuntimeException catch unchanged.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getEntityKeyMethod, (Object[])null, -4451258846044427579L);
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
    * Returns the entity URL as a String. ServiceException and RemoteException are both passed on
    * unchanged.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getEntityURLMethod, (Object[])null, -7922427105319074282L);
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
    * Returns the extension list as a raw List. Entries added through addExtension go through a
    * separate Method and hash.
    */
   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getExtensionsMethod, (Object[])null, -6484744825045916060L);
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
    * Returns the GUID String. Only RemoteException is declared, so other checked exceptions are
    * wrapped.
    */
   public String getGUID() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getGUIDMethod, (Object[])null, 3260985488095191836L);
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
    * Returns the groups as a raw List cast from the invoke result.
    */
   public List getGroups() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getGroupsMethod, (Object[])null, -563451600141922064L);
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
    * Declared on PublicObjectInterface. The identifier comes back as a String.
    */
   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getIdentifierMethod, (Object[])null, -8978735495292764410L);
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
    * Fetches the identity list with no arguments and casts the result to List.
    */
   public List getIdentities() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getIdentitiesMethod, (Object[])null, 3284329200960785564L);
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
    * Returns the implementor list. The element types are not checked by the cast.
    */
   public List getImplementors() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getImplementorsMethod, (Object[])null, -1342738320897971246L);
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
    * Declares only RemoteException even though setKeywords declares ServiceException as well. A
    * checked ServiceException here would arrive wrapped.
    */
   public List getKeywords() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getKeywordsMethod, (Object[])null, -232382517811083357L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the name of the lock holder as a String, or null if the remote side returns null.
    */
   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getLockedByMethod, (Object[])null, 5286113507560349541L);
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
    * No-argument overload of getMessageQueue, using getMessageQueueMethod and its own hash.
    */
   public MessageQueueInterface getMessageQueue() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getMessageQueueMethod, (Object[])null, 547014719897017591L);
         return (MessageQueueInterface)result;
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
    * Boolean-argument overload. It must use getMessageQueueWithFlagMethod, whose recorded
    * parameter type is primitive boolean.
    */
   public MessageQueueInterface getMessageQueue(boolean flag) throws ServiceException, RemoteException {
      try {
         // invoke takes Object[], so the primitive flag is boxed into a Boolean before it is put
         // into the array.
         Object result = this.ref.invoke(this, getMessageQueueWithFlagMethod, new Object[]{new Boolean(flag)}, 2139900069136145764L);
         return (MessageQueueInterface)result;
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
    * Returns the modification date cast to java.util.Date.
    */
   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getModifyDateMethod, (Object[])null, -6340275859991883193L);
         return (Date)result;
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
    * Returns the name as a String. Only RemoteException is declared, so the ServiceException catch
    * is absent here.
    */
   public String getName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getNameMethod, (Object[])null, 6317137956467216454L);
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
    * Returns the object properties as a raw List.
    */
   public List getObjectProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getObjectPropertiesMethod, (Object[])null, 3790727268128200946L);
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
    * Declared on PublicObjectInterface. The result is cast to java.net.URI.
    */
   public URI getObjectURI() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getObjectURIMethod, (Object[])null, -3389451203774971578L);
         return (URI)result;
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
    * Returns the parent as a FolderInterface. A null result passes through the cast.
    */
   public FolderInterface getParent() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getParentMethod, (Object[])null, -5999348778138833175L);
         return (FolderInterface)result;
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
    * Sends a single type String and returns the parent path computed remotely.
    */
   public String getParentPath(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getParentPathMethod, new Object[]{type}, 7561765735949755548L);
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
    * Returns all parents as a raw List.
    */
   public List getParents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getParentsMethod, (Object[])null, -571488120429575443L);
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
    * Sends a type String and returns the path String that comes back.
    */
   public String getPath(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPathMethod, new Object[]{type}, -7796083542636641799L);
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
    * No-argument getPathUrl, using getPathUrlMethod. IllegalStateException is unchecked and passes
    * through the first catch.
    */
   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPathUrlMethod, (Object[])null, -8990921028060625775L);
         return (PathUrl)result;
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
    * String overload, using getPathUrlByNameMethod. Swapping in the no-argument Method would send
    * a one-element array to a zero-parameter method, and invoke would fail.
    */
   public PathUrl getPathUrl(String type) throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPathUrlByNameMethod, new Object[]{type}, 8182582069456259985L);
         return (PathUrl)result;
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
    * Sends a type String and returns the List of paths.
    */
   public List getPaths(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPathsMethod, new Object[]{type}, 4691299650759510396L);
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
    * Sends the identity and the permission, in that order, and returns a PermissionInterface cast
    * from the result.
    */
   public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPermissionMethod, new Object[]{identity, permission}, -8612590569786759687L);
         return (PermissionInterface)result;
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
    * One-argument overload, using getPermissionsMethod.
    */
   public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPermissionsMethod, new Object[]{identity}, 9174372858524116805L);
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
    * Two-argument overload, using getPermissionsForNamesMethod. The String array is placed as a
    * single element of the argument array, not spread into separate arguments.
    */
   public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
      try {
         // The array travels as one marshalled object, so a null array is sent as null, and an
         // empty array is sent as an array of length zero.
         Object result = this.ref.invoke(this, getPermissionsForNamesMethod, new Object[]{identity, permissionNames}, 1467122482621036163L);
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
    * Declared on SubscriberInterface. Returns the person cast to PersonInterface.
    */
   public PersonInterface getPerson() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPersonMethod, (Object[])null, 1777798908760736148L);
         return (PersonInterface)result;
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
    * Returns the previous version names as a raw List.
    */
   public List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPreviousVersionNamesMethod, (Object[])null, 7204703858847556635L);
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
    * Returns the primary property group. It pairs by name with setPrimaryPropertyGroup, but the
    * two use separate Methods.
    */
   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPrimaryPropertyGroupMethod, (Object[])null, -8221239679697376077L);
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
    * Declared on PublicObjectInterface. Sends the name and returns the matching processor cast to
    * ProcessorInterface.
    */
   public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getProcessorInterfaceMethod, new Object[]{name}, 803625468217054639L);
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
    * Returns the single prompt, cast to the base prompt interface.
    */
   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPromptMethod, (Object[])null, -254650822067647184L);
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
    * Returns the prompts as a raw List. setPrompts sends a List under its own Method.
    */
   public List getPrompts() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPromptsMethod, (Object[])null, -1197915598759181214L);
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
    * Returns the property bag cast to PropertyBagInterface.
    */
   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPropertyBagMethod, (Object[])null, -8895282352666817743L);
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
    * Returns the property sets as a raw List.
    */
   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getPropertySetsMethod, (Object[])null, -8924469251878218100L);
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
    * Declared on SubscriberInterface. Returns the queue name String.
    */
   public String getQueueName() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getQueueNameMethod, (Object[])null, 6059171112936934845L);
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
    * Returns the remarks as a raw List cast from the invoke result.
    */
   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getRemarksListMethod, (Object[])null, -2226885436011130726L);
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
    * Returns the repository id. Only RemoteException is declared.
    */
   public String getReposId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getReposIdMethod, (Object[])null, -6821354962582609225L);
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
    * Returns the repository key String. It declares ServiceException, unlike getReposId.
    */
   public String getReposKey() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getReposKeyMethod, (Object[])null, -129831054376263649L);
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
    * Returns the repository cast to RepositoryInterface. Only RemoteException is declared.
    */
   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getRepositoryMethod, (Object[])null, -7853536929140648424L);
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
    * Returns the invoke result with no cast, so a value of any type, or null, reaches the caller
    * unchecked.
    */
   public Object getRepositoryEntity() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getRepositoryEntityMethod, (Object[])null, 7600504658432399519L);
         // With no cast, this forwarder cannot throw ClassCastException for the result.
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
    * Returns the repository name String. Only RemoteException is declared.
    */
   public String getRepositoryName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getRepositoryNameMethod, (Object[])null, -3871187540895422399L);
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
    * Returns the responsible parties as a raw List.
    */
   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getResponsiblePartiesMethod, (Object[])null, -2103850685834747036L);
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
    * The remote state comes back boxed and is unboxed to int. A null result throws
    * NullPointerException.
    */
   public int getState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getStateMethod, (Object[])null, 905183520575560769L);
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declared on SubscriberInterface. Returns the subscribed channels as a raw List.
    */
   public List getSubscribedChannels() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getSubscribedChannelsMethod, (Object[])null, -4171168366346888447L);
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
    * The tracking id is unboxed from Integer, so a null result throws NullPointerException rather
    * than returning zero.
    */
   public int getTrackingId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getTrackingIdMethod, (Object[])null, -525969323502907592L);
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the type String. Only RemoteException is declared.
    */
   public String getType() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getTypeMethod, (Object[])null, 6339767745089472097L);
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
    * Declared on PublicObjectInterface. Returns the type descriptor cast to
    * TypeDescriptorInterface.
    */
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getTypeDescriptorMethod, (Object[])null, 5399179324629519242L);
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
    * Returns the UsageVersion object. Only RemoteException is declared.
    */
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, getUsageVersionMethod, (Object[])null, -3157196169784891574L);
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
    * Returns the list of prototypes that use this object, as a raw List.
    */
   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getUsedByPrototypesMethod, (Object[])null, -871703469105856936L);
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
    * Returns the prototype this object uses, cast to MetadataInterface. setUsingPrototype sends
    * one in the other direction.
    */
   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getUsingPrototypeMethod, (Object[])null, 386345585017377701L);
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
    * Sends a version String and returns the metadata object for that version.
    */
   public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, getVersionMethod, new Object[]{version}, -3946630260179826853L);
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
    * Sends a permission name. The Boolean result is unboxed, so a null result throws
    * NullPointerException instead of reading as false.
    */
   public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, isAuthorizedMethod, new Object[]{permission}, -7458754144697034750L);
         return (Boolean)result;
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
    * Unboxes a Boolean result. Only RemoteException is declared.
    */
   public boolean isCompatible() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, isCompatibleMethod, (Object[])null, 4396838762240044315L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the deleted flag from the remote side. A null result throws NullPointerException
    * during unboxing.
    */
   public boolean isDeleted() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, isDeletedMethod, (Object[])null, 8099807911319441201L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the destroyed flag, unboxed from the Boolean result.
    */
   public boolean isDestroyed() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, isDestroyedMethod, (Object[])null, -1148092397092838689L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The int level is boxed for the argument array, and the category String follows it, matching
    * the int, String lookup.
    */
   public boolean isLoggingEnabled(int level, String category) throws RemoteException {
      try {
         // Wrapping the primitive is required because invoke accepts only an Object array.
         Object result = this.ref.invoke(this, isLoggingEnabledMethod, new Object[]{new Integer(level), category}, 2969419144513885340L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike the other boolean queries here, this one also declares ServiceException and passes it
    * on unchanged.
    */
   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, isObjectAliveMethod, (Object[])null, 8154455009868232890L);
         return (Boolean)result;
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
    * Returns the read-compatibility flag unboxed from the result.
    */
   public boolean isReadCompatible() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, isReadCompatibleMethod, (Object[])null, -5239268838906397000L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends level, category, message and throwable in that order. The throwable is marshalled by
    * serialization, so its cause chain must be serializable too, or invoke fails with a
    * RemoteException subtype.
    */
   public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
      try {
         // The int level is boxed here; the three reference arguments go in as they are.
         this.ref.invoke(this, logMessageMethod, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalArgumentException is unchecked and leaves through the RuntimeException catch. This
    * overload does not declare ServiceException.
    */
   public String mapNameToFilesystem(int mode, String name, String replacement) throws IllegalArgumentException, RemoteException {
      try {
         // The mode is boxed. The name and the replacement follow in the order used by the lookup.
         Object result = this.ref.invoke(this, mapNameToFilesystemMethod, new Object[]{new Integer(mode), name, replacement}, -2603739859729675193L);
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
    * Same shape as mapNameToFilesystem but with a URL, and it also declares and rethrows
    * ServiceException.
    */
   public String mapUrlToFilesystem(int mode, String url, String replacement) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object result = this.ref.invoke(this, mapUrlToFilesystemMethod, new Object[]{new Integer(mode), url, replacement}, 6144668774629123352L);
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
    * Sends the destination folder as the only argument. Nothing is returned, unlike copyTo.
    */
   public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, moveToMethod, new Object[]{folder}, -2034902831626191285L);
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
    * Returns whatever object the remote side creates, uncast, so the caller must check its type.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, newServiceObjectMethod, (Object[])null, -1437652691020425890L);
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
    * Forwards refresh with no arguments and discards the result.
    */
   public void refresh() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, refreshMethod, (Object[])null, -1839555486148286050L);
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
    * Counterpart of addAccessControl with its own Method and hash. The entry is sent as the only
    * argument.
    */
   public void removeAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removeAccessControlMethod, new Object[]{accessControl}, -1527077961722529729L);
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
    * Sends the document to remove as the only argument.
    */
   public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removeDocumentMethod, new Object[]{document}, -8852048399202075089L);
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
    * Removes an extension by name. addExtension takes three Strings, but this takes only one.
    */
   public void removeExtension(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removeExtensionMethod, new Object[]{name}, -2243322018182452874L);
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
    * Sends one group to remove under removeGroupMethod.
    */
   public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removeGroupMethod, new Object[]{group}, -3912787000550096482L);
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
    * Sends the component to remove. Its parameter type matches addImplementor.
    */
   public void removeImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removeImplementorMethod, new Object[]{component}, -1666983456099424359L);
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
    * Declares only RemoteException, unlike addKeyword, so a checked ServiceException raised by
    * invoke would arrive wrapped in UnexpectedException.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         this.ref.invoke(this, removeKeywordMethod, new Object[]{keyword}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Removal takes only the PropertyInterface form. There is no by-name overload for removing.
    */
   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removeObjectPropertyMethod, new Object[]{property}, -2621398246677781241L);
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
    * Sends the identities list and then the permissions list, in the same order as addPermissions.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removePermissionsMethod, new Object[]{identities, permissions}, -1430451686368349931L);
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
    * Sends one prompt to remove as the only argument.
    */
   public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removePromptMethod, new Object[]{prompt}, 531244550902390795L);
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
    * Sends the property set to remove.
    */
   public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removePropertySetMethod, new Object[]{propertySet}, 6915855289119908557L);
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
    * Sends the Responsibility to remove. It must be marshallable, just as for addResponsibleParty.
    */
   public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removeResponsiblePartyMethod, new Object[]{responsibility}, -1354786829323652222L);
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
    * Sends the prototype to detach. A remote prototype travels as a stub.
    */
   public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, removeUsedByPrototypeMethod, new Object[]{prototype}, 2762497933218791917L);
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
    * Forwards rollback with no arguments. Only exceptions can report failure, since the method
    * returns nothing.
    */
   public void rollback() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, rollbackMethod, (Object[])null, -2202008398766919932L);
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
    * Name then value, like addAttribute, but under setAttributeMethod and its own hash, so the two
    * calls stay distinct on the remote side.
    */
   public void setAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setAttributeMethod, new Object[]{name, value}, -2458388572954640062L);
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
    * Sends the whole map as one argument. Its keys and values must be serializable.
    */
   public void setAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setAttributesMethod, new Object[]{attributes}, 8200640145628384533L);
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
    * Declared on SubscriberInterface. Sends the directory first and the path String second.
    */
   public void setContentDestination(DirectoryInterface directory, String path) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setContentDestinationMethod, new Object[]{directory, path}, 5511632250984377414L);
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
    * No-argument call. Only RemoteException is declared, so other checked exceptions are wrapped.
    */
   public void setDeleted() throws RemoteException {
      try {
         this.ref.invoke(this, setDeletedMethod, (Object[])null, -5004225688189518098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the transport String that getDeliveryTransport later returns.
    */
   public void setDeliveryTransport(String transport) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setDeliveryTransportMethod, new Object[]{transport}, 3176030419055362925L);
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
    * Sends the description String. Only RemoteException is declared and caught.
    */
   public void setDescription(String description) throws RemoteException {
      try {
         this.ref.invoke(this, setDescriptionMethod, new Object[]{description}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Replaces the documents with the given List, sent as one marshalled argument.
    */
   public void setDocuments(List documents) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setDocumentsMethod, new Object[]{documents}, 4887713659993296414L);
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
    * Sends the extension List as a single argument.
    */
   public void setExtensions(List extensions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setExtensionsMethod, new Object[]{extensions}, -8569115626697169622L);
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
    * IllegalStateException is unchecked and leaves unchanged. No ServiceException is declared, so
    * any other checked exception is wrapped.
    */
   public void setGUID(String guid) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, setGUIDMethod, new Object[]{guid}, -8022097097633271269L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the groups List as one argument under setGroupsMethod.
    */
   public void setGroups(List groups) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setGroupsMethod, new Object[]{groups}, -9212897321217132214L);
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
    * Sends the keyword List. This forwarder declares ServiceException, unlike getKeywords.
    */
   public void setKeywords(List keywords) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setKeywordsMethod, new Object[]{keywords}, -1309350114524522354L);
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
    * Declared on SubscriberInterface. Sends the queue object as the only argument.
    */
   public void setMessageQueue(MessageQueueInterface queue) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setMessageQueueMethod, new Object[]{queue}, 6400844173436689713L);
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
    * Sends the new name. Only RemoteException is declared.
    */
   public void setName(String name) throws RemoteException {
      try {
         this.ref.invoke(this, setNameMethod, new Object[]{name}, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the property List as one argument.
    */
   public void setObjectProperties(List properties) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setObjectPropertiesMethod, new Object[]{properties}, 1537039905971296981L);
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
    * Sends the identity and then the permission, matching the parameter order used for
    * setPermissionMethod.
    */
   public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setPermissionMethod, new Object[]{identity, permission}, -2638986286967711250L);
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
    * Declared on SubscriberInterface. Sends the person object.
    */
   public void setPerson(PersonInterface person) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setPersonMethod, new Object[]{person}, 8820918730334585695L);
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
    * Sends the property group as the only argument.
    */
   public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setPrimaryPropertyGroupMethod, new Object[]{propertyGroup}, 5357499094413990366L);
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
    * Sends a single prompt. setPrompts below sends a List instead.
    */
   public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setPromptMethod, new Object[]{prompt}, -7486118938728724040L);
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
    * Sends the prompt List as one argument.
    */
   public void setPrompts(List prompts) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setPromptsMethod, new Object[]{prompts}, -2684518266735598211L);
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
    * Declared on SubscriberInterface. Sends the queue name String.
    */
   public void setQueueName(String queueName) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setQueueNameMethod, new Object[]{queueName}, -2006782600358508029L);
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
    * Sends the remarks List as one argument.
    */
   public void setRemarksList(List remarks) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setRemarksListMethod, new Object[]{remarks}, 3751382643998809091L);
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
    * Sends the repository. IllegalStateException is unchecked and passes through the first catch.
    */
   public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, setRepositoryMethod, new Object[]{repository}, 120275404863820594L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prototype this object should use. getUsingPrototype reads it back under its own
    * Method.
    */
   public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, setUsingPrototypeMethod, new Object[]{prototype}, 8836526354904243383L);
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
    * Starts a transaction remotely and returns the MetadataInterface that comes back, cast like
    * the other object results.
    */
   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, startTransactionMethod, (Object[])null, 5812944659680767189L);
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
    * Returns the serialized form that the remote side produces.
    */
   public byte[] toByteArray() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, toByteArrayMethod, (Object[])null, 8118768722891900725L);
         // An array class cast. A result of any other type throws ClassCastException, which is
         // rethrown unchanged.
         return (byte[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the source object of the event. Only RemoteException is declared.
    */
   public void transactionEvent(MetadataInterface source) throws RemoteException {
      try {
         this.ref.invoke(this, transactionEventMethod, new Object[]{source}, -76357989635253374L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards uncheckout with no arguments.
    */
   public void uncheckout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, uncheckoutMethod, (Object[])null, -5716341387863267811L);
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
    * Forwards update with no arguments. updateFromBag is the variant that takes a property bag.
    */
   public void update() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, updateMethod, (Object[])null, 1280084423979775606L);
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
    * Sends the property bag as the only argument.
    */
   public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, updateFromBagMethod, new Object[]{propertyBag}, 7833742152936447566L);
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
    * Sends the folder and returns a ServiceException as an ordinary value instead of throwing it.
    * Only RemoteException is declared, so a thrown checked exception other than RemoteException is
    * wrapped.
    */
   public ServiceException validate(FolderInterface folder) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, validateMethod, new Object[]{folder}, 5112466928819061686L);
         // A null result passes through the cast, so callers must handle a null return as well as
         // a returned exception object.
         return (ServiceException)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards version with no arguments. It is distinct from getVersion, which takes a String and
    * returns an object.
    */
   public void version() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, versionMethod, (Object[])null, 8832550225779068552L);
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
}
