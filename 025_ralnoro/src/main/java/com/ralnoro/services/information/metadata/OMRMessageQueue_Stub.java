/*
 * Acts as the caller-side RMI proxy for a remote message queue object that also exposes the
 * metadata and public-object operations. Each public method packs its arguments into an Object
 * array, or passes null when there are none, and hands them to RemoteRef.invoke together with a
 * reflective Method and a fixed long operation hash. The Method fields are resolved once in the
 * static initializer at the end of the class, with help from the lazily cached Class fields and
 * classForName, and every forwarding method relies on its field having been set there. Replies
 * come back as Object and are cast or unboxed to the declared return type. Failures are sorted the
 * same way throughout: runtime exceptions, RemoteException and any declared ServiceException pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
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
 * Final subclass of RemoteStub, so an instance is a serializable proxy whose only instance state
 * is the RemoteRef inherited from RemoteObject. The four implemented interfaces fix the set of
 * methods it must forward. None of its methods keep state between calls, so the results of one
 * call never depend on an earlier call made through this stub. Any ordering rule between
 * operations, such as checkout before checkin, is left to the remote side.
 */
public final class OMRMessageQueue_Stub
    extends RemoteStub
    implements MessageQueueInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Serialization version of the stub itself. RemoteStub is Serializable through RemoteObject,
     * so a stub sent over the wire can only be read back where the local class declares the same
     * value, here 2. Changing it breaks exchange with peers that still have the old value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles, one per remote operation. They are static and have no initializer, so
     * they hold null until the static block at the end of the class assigns them. Being static,
     * they are never part of a serialized stub; every JVM that loads this class resolves its own
     * copies.
     */
    private static java.lang.reflect.Method addMethod;
    private static java.lang.reflect.Method addAccessControlMethod;
    private static java.lang.reflect.Method addAttributeMethod;
    private static java.lang.reflect.Method addAttributesMethod;
    private static java.lang.reflect.Method addDocumentMethod;
    private static java.lang.reflect.Method addExtensionMethod;
    private static java.lang.reflect.Method addGroupMethod;
    private static java.lang.reflect.Method addImplementorMethod;
    private static java.lang.reflect.Method addKeywordMethod;
    private static java.lang.reflect.Method addObjectPropertyMethod;
    /**
     * Handle for the four-String overload of addObjectProperty. The one-argument overload uses
     * addObjectPropertyMethod, and swapping the two fields would send each call under the other
     * signature.
     */
    private static java.lang.reflect.Method addObjectPropertyWithValuesMethod;
    private static java.lang.reflect.Method addPermissionsMethod;
    private static java.lang.reflect.Method addProcessorInterfaceMethod;
    private static java.lang.reflect.Method addPromptMethod;
    private static java.lang.reflect.Method addPropertySetMethod;
    private static java.lang.reflect.Method addRemarkMethod;
    private static java.lang.reflect.Method addResponsiblePartyMethod;
    private static java.lang.reflect.Method addTransactionListenerMethod;
    private static java.lang.reflect.Method addUsedByPrototypeMethod;
    /**
     * checkinMethod, checkoutMethod and commitMethod all resolve to no-argument methods, so only
     * the method name passed to getMethod distinguishes them in the static block.
     */
    private static java.lang.reflect.Method checkinMethod;
    private static java.lang.reflect.Method checkoutMethod;
    private static java.lang.reflect.Method commitMethod;
    private static java.lang.reflect.Method copyToMethod;
    private static java.lang.reflect.Method countAssociatedObjectsMethod;
    private static java.lang.reflect.Method deleteMethod;
    private static java.lang.reflect.Method deleteAttributeMethod;
    private static java.lang.reflect.Method deleteAttributesMethod;
    private static java.lang.reflect.Method destroyMethod;
    private static java.lang.reflect.Method getAccessControlsMethod;
    private static java.lang.reflect.Method getAttributeMethod;
    private static java.lang.reflect.Method getAttributesMethod;
    /**
     * getContainerMethod is one of the handles resolved against PublicObjectInterface instead of
     * MetadataInterface. Which interface a handle comes from is fixed in the static block, not
     * here.
     */
    private static java.lang.reflect.Method getContainerMethod;
    private static java.lang.reflect.Method getCreateDateMethod;
    private static java.lang.reflect.Method getDescriptionMethod;
    private static java.lang.reflect.Method getDocumentsMethod;
    private static java.lang.reflect.Method getEntityKeyMethod;
    private static java.lang.reflect.Method getEntityURLMethod;
    private static java.lang.reflect.Method getExtensionsMethod;
    private static java.lang.reflect.Method getGUIDMethod;
    private static java.lang.reflect.Method getGroupsMethod;
    private static java.lang.reflect.Method getIdentifierMethod;
    private static java.lang.reflect.Method getIdentitiesMethod;
    private static java.lang.reflect.Method getImplementorsMethod;
    private static java.lang.reflect.Method getKeywordsMethod;
    private static java.lang.reflect.Method getLockedByMethod;
    private static java.lang.reflect.Method getModifyDateMethod;
    private static java.lang.reflect.Method getNameMethod;
    private static java.lang.reflect.Method getObjectPropertiesMethod;
    private static java.lang.reflect.Method getObjectURIMethod;
    private static java.lang.reflect.Method getParentMethod;
    private static java.lang.reflect.Method getParentPathMethod;
    private static java.lang.reflect.Method getParentsMethod;
    private static java.lang.reflect.Method getPathMethod;
    /**
     * getPathUrlMethod is the no-argument getPathUrl. The String overload is held separately in
     * getPathUrlByPathMethod on the next line, and each getPathUrl method below picks its own
     * field.
     */
    private static java.lang.reflect.Method getPathUrlMethod;
    private static java.lang.reflect.Method getPathUrlByPathMethod;
    private static java.lang.reflect.Method getPathsMethod;
    private static java.lang.reflect.Method getPermissionMethod;
    /**
     * getPermissionsMethod takes only an identity. getPermissionsWithNamesMethod on the next line
     * is the overload that adds a String array of permission names.
     */
    private static java.lang.reflect.Method getPermissionsMethod;
    private static java.lang.reflect.Method getPermissionsWithNamesMethod;
    private static java.lang.reflect.Method getPreviousVersionNamesMethod;
    private static java.lang.reflect.Method getPrimaryPropertyGroupMethod;
    private static java.lang.reflect.Method getProcessorInterfaceMethod;
    private static java.lang.reflect.Method getPromptMethod;
    private static java.lang.reflect.Method getPromptsMethod;
    private static java.lang.reflect.Method getPropertyBagMethod;
    private static java.lang.reflect.Method getPropertySetsMethod;
    /**
     * getQueueManagerMethod, getQueueURIMethod, getServerConnectionMethod and the two matching
     * setters are the only handles resolved from MessageQueueInterface.
     */
    private static java.lang.reflect.Method getQueueManagerMethod;
    private static java.lang.reflect.Method getQueueURIMethod;
    private static java.lang.reflect.Method getRemarksListMethod;
    private static java.lang.reflect.Method getReposIdMethod;
    private static java.lang.reflect.Method getReposKeyMethod;
    private static java.lang.reflect.Method getRepositoryMethod;
    private static java.lang.reflect.Method getRepositoryEntityMethod;
    private static java.lang.reflect.Method getRepositoryNameMethod;
    private static java.lang.reflect.Method getResponsiblePartiesMethod;
    private static java.lang.reflect.Method getServerConnectionMethod;
    private static java.lang.reflect.Method getStateMethod;
    private static java.lang.reflect.Method getTrackingIdMethod;
    private static java.lang.reflect.Method getTypeMethod;
    private static java.lang.reflect.Method getTypeDescriptorMethod;
    private static java.lang.reflect.Method getUsageVersionMethod;
    private static java.lang.reflect.Method getUsedByPrototypesMethod;
    private static java.lang.reflect.Method getUsingPrototypeMethod;
    private static java.lang.reflect.Method getVersionMethod;
    private static java.lang.reflect.Method isAuthorizedMethod;
    private static java.lang.reflect.Method isCompatibleMethod;
    private static java.lang.reflect.Method isDeletedMethod;
    private static java.lang.reflect.Method isDestroyedMethod;
    private static java.lang.reflect.Method isLoggingEnabledMethod;
    private static java.lang.reflect.Method isObjectAliveMethod;
    private static java.lang.reflect.Method isReadCompatibleMethod;
    /**
     * logMessageMethod, isLoggingEnabledMethod and the two mapping handles are the ones whose
     * lookups include the primitive int class Integer.TYPE.
     */
    private static java.lang.reflect.Method logMessageMethod;
    private static java.lang.reflect.Method mapNameToFilesystemMethod;
    private static java.lang.reflect.Method mapUrlToFilesystemMethod;
    private static java.lang.reflect.Method moveToMethod;
    private static java.lang.reflect.Method newServiceObjectMethod;
    private static java.lang.reflect.Method refreshMethod;
    private static java.lang.reflect.Method removeAccessControlMethod;
    private static java.lang.reflect.Method removeDocumentMethod;
    private static java.lang.reflect.Method removeExtensionMethod;
    private static java.lang.reflect.Method removeGroupMethod;
    private static java.lang.reflect.Method removeImplementorMethod;
    private static java.lang.reflect.Method removeKeywordMethod;
    private static java.lang.reflect.Method removeObjectPropertyMethod;
    private static java.lang.reflect.Method removePermissionsMethod;
    private static java.lang.reflect.Method removePromptMethod;
    private static java.lang.reflect.Method removePropertySetMethod;
    private static java.lang.reflect.Method removeResponsiblePartyMethod;
    private static java.lang.reflect.Method removeUsedByPrototypeMethod;
    private static java.lang.reflect.Method rollbackMethod;
    private static java.lang.reflect.Method setAttributeMethod;
    private static java.lang.reflect.Method setAttributesMethod;
    private static java.lang.reflect.Method setDeletedMethod;
    private static java.lang.reflect.Method setDescriptionMethod;
    private static java.lang.reflect.Method setDocumentsMethod;
    private static java.lang.reflect.Method setExtensionsMethod;
    private static java.lang.reflect.Method setGUIDMethod;
    private static java.lang.reflect.Method setGroupsMethod;
    private static java.lang.reflect.Method setKeywordsMethod;
    private static java.lang.reflect.Method setNameMethod;
    private static java.lang.reflect.Method setObjectPropertiesMethod;
    private static java.lang.reflect.Method setPermissionMethod;
    private static java.lang.reflect.Method setPrimaryPropertyGroupMethod;
    private static java.lang.reflect.Method setPromptMethod;
    private static java.lang.reflect.Method setPromptsMethod;
    private static java.lang.reflect.Method setQueueManagerMethod;
    private static java.lang.reflect.Method setRemarksListMethod;
    private static java.lang.reflect.Method setRepositoryMethod;
    private static java.lang.reflect.Method setServerConnectionMethod;
    private static java.lang.reflect.Method setUsingPrototypeMethod;
    private static java.lang.reflect.Method startTransactionMethod;
    private static java.lang.reflect.Method toByteArrayMethod;
    private static java.lang.reflect.Method transactionEventMethod;
    private static java.lang.reflect.Method uncheckoutMethod;
    private static java.lang.reflect.Method updateMethod;
    private static java.lang.reflect.Method updateFromBagMethod;
    /**
     * versionMethod is the last handle assigned in the static block. If any earlier lookup fails,
     * the block stops before reaching it, but class initialization then fails as a whole, so no
     * forwarding method can run with it still null.
     */
    private static java.lang.reflect.Method versionMethod;
    
    /**
     * Lazily filled Class caches used by the static initializer. Each expression there tests its
     * field for null and, on first need, loads the class by name and stores it, so a type named
     * many times, such as String, List or MetadataInterface, is loaded once. The fields are
     * package-private and not final, so other code in the package could read or replace them.
     */
    static Class MetadataInterfaceClass;
    static Class AccessControlEntryInterfaceClass;
    static Class StringClass;
    static Class MapClass;
    static Class DocumentInterfaceClass;
    static Class GroupInterfaceClass;
    static Class SoftwareComponentInterfaceClass;
    static Class PropertyInterfaceClass;
    /**
     * ListClass serves every lookup whose parameters are plain java.util.List. Element types play
     * no part in getMethod, so all raw-List parameters share this one Class.
     */
    static Class ListClass;
    static Class PublicObjectInterfaceClass;
    static Class ProcessorInterfaceClass;
    static Class BaseOMRPromptInterfaceClass;
    static Class PropertySetInterfaceClass;
    static Class RemarksInterfaceClass;
    static Class ResponsibilityClass;
    static Class FolderInterfaceClass;
    static Class IdentityInterfaceClass;
    static Class PermissionInterfaceClass;
    /**
     * Class for String[]. The initializer loads it through the binary array name
     * "[Ljava.lang.String;", because an array type has no ordinary dotted class name to pass to
     * Class.forName.
     */
    static Class StringArrayClass;
    static Class MessageQueueInterfaceClass;
    /**
     * Class for java.lang.Throwable. It is used only as the fourth parameter type in the
     * logMessage lookup.
     */
    static Class ThrowableClass;
    static Class PropertyGroupInterfaceClass;
    static Class ServerComponentInterfaceClass;
    /**
     * RepositoryInterfaceClass is loaded from com.ralnoro.services.information rather than from
     * the metadata package. Its name string in the static block has to follow that package, or
     * class loading fails.
     */
    static Class RepositoryInterfaceClass;
    static Class TCPIPConnectionInterfaceClass;
    static Class PropertyBagInterfaceClass;
    
    /**
     * Wraps an existing remote reference. The RMI runtime normally builds stubs through this
     * constructor when it unmarshals or creates a reference, and the code here does no checking of
     * the value it receives.
     */
    public OMRMessageQueue_Stub(RemoteRef ref)
    {
        // RemoteStub passes the reference on to RemoteObject, which keeps it in its protected ref
        // field. Every forwarding method below reads that field as this.ref.
        super(ref);
    }
    
    /**
     * Forwards the no-argument add operation. With nothing to marshal, the parameter array is
     * null, and because the remote method is void the value returned by invoke is discarded.
     */
    public void add()
        throws ServiceException, RemoteException
    {
        try
        {
            // The stub passes itself as the target, the handle resolved in the static block, and
            // the long operation hash that identifies this method to the server. The hash and the
            // Method must stay paired, or the server may dispatch another operation or refuse the
            // call.
            this.ref.invoke(this, OMRMessageQueue_Stub.addMethod, null, 7442693827464960371L);
        }
        catch (RuntimeException ex)
        {
            // RuntimeException must come first because it is itself an Exception. Without this
            // clause, a NullPointerException or ClassCastException would fall into the last clause
            // and be wrapped, whereas here it escapes unchanged.
            throw ex;
        }
        catch (RemoteException ex)
        {
            // RemoteException covers transport and marshalling failures as well as remote errors
            // of that family. The method declares it, so it is passed on as is.
            throw ex;
        }
        catch (ServiceException ex)
        {
            // ServiceException is a checked exception of this service layer. It cannot extend
            // RuntimeException or RemoteException, because this clause would then be unreachable
            // after the earlier ones and the class would not compile.
            throw ex;
        }
        catch (Exception ex)
        {
            // This clause is needed because RemoteRef.invoke is declared to throw Exception.
            // Whatever is left can only be a checked exception the method does not declare, so it
            // is wrapped in UnexpectedException. That class is a RemoteException subclass, so it
            // still fits the throws clause, and the original stays reachable as its cause.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one access control entry as a one-element argument array. RMI marshals arguments by
     * value unless they are exported remote objects, so the entry must be serializable or remote
     * for the call to get past marshalling.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException
    {
        try
        {
            // The handle was looked up with AccessControlEntryInterface as its only parameter
            // type, so the server matches exactly the one-argument addAccessControl.
            this.ref.invoke(this, OMRMessageQueue_Stub.addAccessControlMethod, new Object[] { accessControlEntry }, -8847387435231327470L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            // A marshalling failure for the entry arrives as MarshalException. That is a
            // RemoteException subclass, so the earlier clause rethrows it and it never reaches
            // this wrapping step.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Passes name and value in declaration order. RMI matches arguments by position, so the array
     * order must follow the String, String parameter list of addAttributeMethod.
     */
    public void addAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        try
        {
            // Null values go into the array unchanged and marshal as null. The stub does no
            // checking, so any rejection of a missing name comes from the server as one of the
            // exceptions sorted below.
            this.ref.invoke(this, OMRMessageQueue_Stub.addAttributeMethod, new Object[] { name, value }, 761079132610767109L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a whole Map of attributes in a single remote call instead of one addAttribute call per
     * entry. The Map and its keys and values must be serializable to be marshalled.
     */
    public void addAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        try
        {
            // The Map is the only element of the argument array. Because the parameter type in the
            // lookup is the raw Map interface, any Map implementation can be passed, provided it
            // can be serialized.
            this.ref.invoke(this, OMRMessageQueue_Stub.addAttributesMethod, new Object[] { attributes }, 7593328259419364732L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards one DocumentInterface argument. A ServiceException raised remotely reaches the
     * caller unchanged through the third catch clause.
     */
    public void addDocument(DocumentInterface document)
        throws ServiceException, RemoteException
    {
        try
        {
            // Its handle pairs with removeDocumentMethod, which was looked up with the same
            // DocumentInterface parameter type but a different method name and hash.
            this.ref.invoke(this, OMRMessageQueue_Stub.addDocumentMethod, new Object[] { document }, 4822487155378549369L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Packs the three Strings in the order name, value, type, matching the three String classes
     * used in the lookup. All three share one type, so reordering the array would quietly swap
     * values at the server instead of failing.
     */
    public void addExtension(String name, String value, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addExtensionMethod, new Object[] { name, value, type }, -8576251689251054743L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards a single group argument. Its handle was resolved at class load against
     * GroupInterface.
     */
    public void addGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addGroupMethod, new Object[] { group }, 3774210227220219229L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards a SoftwareComponentInterface argument. removeImplementor further down is its
     * counterpart, with its own handle and hash.
     */
    public void addImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addImplementorMethod, new Object[] { implementor }, 1741872414616178972L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares ServiceException, while removeKeyword further down declares only RemoteException. A
     * remote ServiceException therefore reaches callers of this method unchanged but would come
     * back wrapped in UnexpectedException from removeKeyword.
     */
    public void addKeyword(String keyword)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addKeywordMethod, new Object[] { keyword }, 4441610229541387665L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One of two addObjectProperty overloads. This one sends a ready-made PropertyInterface and
     * uses addObjectPropertyMethod.
     */
    public void addObjectProperty(PropertyInterface property)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addObjectPropertyMethod, new Object[] { property }, 3147741962029631144L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Four-String overload, forwarded through addObjectPropertyWithValuesMethod with its own
     * operation hash. The arguments go in the order name, value, type, kind, and since all four
     * are Strings, the compiler cannot catch a swapped order.
     */
    public void addObjectProperty(String name, String value, String type, String kind)
        throws ServiceException, RemoteException
    {
        try
        {
            // With four arguments, this is the widest argument array a String-only method in this
            // class builds. The array length must match the four parameter classes given to
            // getMethod for that handle.
            this.ref.invoke(this, OMRMessageQueue_Stub.addObjectPropertyWithValuesMethod, new Object[] { name, value, type, kind }, -623876053988348648L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends two Lists side by side in one call. The handle was looked up with List, List, so
     * element types are not checked here and any mismatch is found, if at all, by the server.
     */
    public void addPermissions(List identities, List permissions)
        throws ServiceException, RemoteException
    {
        try
        {
            // The identities list comes first and the permissions list second. The server sees
            // only positions, so swapping the two would not be detected by this stub.
            this.ref.invoke(this, OMRMessageQueue_Stub.addPermissionsMethod, new Object[] { identities, permissions }, 4266949707165814556L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Its handle is resolved from PublicObjectInterface instead of MetadataInterface, because that
     * interface declares the method. The name String comes first, then the processor.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addProcessorInterfaceMethod, new Object[] { name, processor }, -8419658830691266743L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards one prompt. The matching lookup loads BaseOMRPromptInterface from the prompt
     * subpackage by name, so renaming or moving that type breaks this class when it loads, not
     * when the method is called.
     */
    public void addPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addPromptMethod, new Object[] { prompt }, -5621238586262955824L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards a PropertySetInterface argument. The same parameter class is reused later for
     * removePropertySet.
     */
    public void addPropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addPropertySetMethod, new Object[] { propertySet }, 5613244649059673661L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Adds a single remark. setRemarksList further down sends a whole List instead, through a
     * different handle.
     */
    public void addRemark(RemarksInterface remark)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addRemarkMethod, new Object[] { remark }, -2623873714300352524L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The parameter type in this lookup is Responsibility from the publicobject package, which was
     * also loaded for removeResponsibleParty.
     */
    public void addResponsibleParty(Responsibility responsibleParty)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addResponsiblePartyMethod, new Object[] { responsibleParty }, -2543694365363642190L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException, so there is no ServiceException clause. A ServiceException
     * raised remotely would land in the last clause and reach the caller as UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener)
        throws RemoteException
    {
        try
        {
            // The listener is itself a MetadataInterface, so the same Class object serves as both
            // the declaring type and the parameter type in its lookup.
            this.ref.invoke(this, OMRMessageQueue_Stub.addTransactionListenerMethod, new Object[] { listener }, 886476503012509840L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Passes another metadata object as the argument. In the static block, its parameter type is
     * the same MetadataInterface class that the handle itself is resolved from.
     */
    public void addUsedByPrototype(MetadataInterface prototype)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.addUsedByPrototypeMethod, new Object[] { prototype }, -7334246136105475606L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument void operation like add. Only the handle and the hash differ, and those two
     * values are what tie this method to the remote checkin.
     */
    public void checkin()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.checkinMethod, null, -8833240841754761330L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards checkout with no arguments. The stub keeps no record of whether a checkout is in
     * progress, so any required order relative to checkin or uncheckout is enforced only by the
     * remote object, if at all.
     */
    public void checkout()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.checkoutMethod, null, 6153307880765361497L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Loads a class by name for the static initializer and turns the checked
     * ClassNotFoundException into NoClassDefFoundError, so it can be used inside expressions
     * without a throws clause. Only the message is carried over; the original exception is not
     * attached as a cause.
     */
    static Class classForName(String className)
    {
        try
        {
            // The one-argument Class.forName loads and initializes the class with the defining
            // loader of this stub class. The named interfaces must therefore be visible to that
            // loader.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Because this is an Error, not an Exception, it is not caught by the static
            // initializer's NoSuchMethodException handler and fails class initialization directly.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Forwards commit. startTransaction and rollback further down are separate remote calls, and
     * the stub does not track which of them has already been made.
     */
    public void commit()
        throws ServiceException, RemoteException
    {
        try
        {
            // Being void, commit discards the reply. Success is signalled only by the absence of
            // an exception from invoke.
            this.ref.invoke(this, OMRMessageQueue_Stub.commitMethod, null, 8461082169793485964L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the target folder and the new name, in that order, and casts the reply to
     * MetadataInterface.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.copyToMethod, new Object[] { folder, name }, 6772617554510660057L);
            // A null reply casts to null without error. A reply of some other type raises
            // ClassCastException, which leaves through the RuntimeException clause unwrapped.
            return (MetadataInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Counts associated objects of the given type remotely. The int travels back boxed as an
     * Integer, so the stub has to unbox it.
     */
    public int countAssociatedObjects(String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.countAssociatedObjectsMethod, new Object[] { type }, -8632884651968850056L);
            // If the reply were null, intValue would throw NullPointerException. That is a
            // RuntimeException, so it propagates as is rather than being wrapped.
            return ((Integer)result).intValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards delete with no arguments. It declares ServiceException, whereas setDeleted further
     * down declares only RemoteException, so the two treat a remote ServiceException differently.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.deleteMethod, null, 5524676105212060426L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Single-name counterpart of deleteAttributes. Both put their argument into a one-element
     * array.
     */
    public void deleteAttribute(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.deleteAttributeMethod, new Object[] { name }, -7430859456983296692L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the whole List of names as one argument, so the server receives every name in a single
     * round trip. An empty list is marshalled like any other.
     */
    public void deleteAttributes(List names)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.deleteAttributesMethod, new Object[] { names }, 5911159917882062437L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares no ServiceException, so the catch list has three clauses instead of four.
     */
    public void destroy()
        throws RemoteException
    {
        try
        {
            // The reply of this void call is not inspected. Later isDestroyed calls ask the server
            // separately, since the stub keeps no flag of its own.
            this.ref.invoke(this, OMRMessageQueue_Stub.destroyMethod, null, 6818594404755407126L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the server's List unparameterized. Element types are not checked here, so a caller
     * that casts elements later may get ClassCastException outside this stub.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getAccessControlsMethod, null, 2025869076689622458L);
            // The cast checks only that the reply is a List. Its concrete class is whatever RMI
            // deserialized.
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Looks up one attribute by name remotely and casts the reply to String. getAttributes below
     * fetches all of them at once.
     */
    public String getAttribute(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getAttributeMethod, new Object[] { name }, 2963675235010960570L);
            // A missing attribute, if the server reports it as null, simply returns null here. The
            // stub adds no default.
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the whole attribute Map from the server in one call. As a raw Map, its key and value
     * types are whatever the server put in.
     */
    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getAttributesMethod, null, 763275660637133954L);
            return (Map)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved against PublicObjectInterface, like getIdentifier, getName, getObjectURI and
     * getTypeDescriptor. The reply is cast to PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getContainerMethod, null, -8081904522636727050L);
            return (PublicObjectContainerInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to java.util.Date. Like every reply here, it is an object unmarshalled from
     * the server's reply, not a reference to state the server keeps.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getCreateDateMethod, null, 8951706297049082161L);
            return (Date)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Only RemoteException is declared, so this getter has no ServiceException clause.
     * setDescription further down has the same shape.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getDescriptionMethod, null, 6422245352532609268L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the documents as a raw List. setDocuments further down sends a List in the opposite
     * direction.
     */
    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getDocumentsMethod, null, 9220837545405194418L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares IllegalStateException alongside the checked exceptions. Being unchecked, it needs
     * no clause of its own: if the server throws it, RMI rethrows it from invoke and the
     * RuntimeException clause passes it out.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getEntityKeyMethod, null, -4451258846044427579L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the entity URL as a String, not as java.net.URI. getObjectURI is the method that
     * returns a URI object.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getEntityURLMethod, null, -7922427105319074282L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a raw List of extensions. addExtension sends single entries as three Strings, while
     * setExtensions sends a List.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getExtensionsMethod, null, -6484744825045916060L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException. setGUID further down is its setter and additionally declares
     * IllegalStateException.
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getGUIDMethod, null, 3260985488095191836L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns groups as a raw List. addGroup and removeGroup change single entries, and setGroups
     * sends a List.
     */
    public List getGroups()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getGroupsMethod, null, -563451600141922064L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One of the PublicObjectInterface operations. Unlike getName from the same interface, it
     * declares ServiceException.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getIdentifierMethod, null, -8978735495292764410L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns identities as a raw List, with a ServiceException clause for remote failures of that
     * kind.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getIdentitiesMethod, null, 3284329200960785564L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns implementors as a raw List. Its lookup is a no-argument getMethod call on
     * MetadataInterface.
     */
    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getImplementorsMethod, null, -1342738320897971246L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException, while setKeywords further down also declares
     * ServiceException.
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getKeywordsMethod, null, -232382517811083357L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to String. A null reply passes through as null, and the stub draws no
     * conclusion from it.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getLockedByMethod, null, 5286113507560349541L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the modification Date the server sends. The stub keeps no copy of it, so each call
     * is a fresh round trip.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getModifyDateMethod, null, -6340275859991883193L);
            return (Date)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved against PublicObjectInterface, while the matching setName further down is resolved
     * against MetadataInterface.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getNameMethod, null, 6317137956467216454L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns object properties as a raw List. addObjectProperty, removeObjectProperty and
     * setObjectProperties change them remotely.
     */
    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getObjectPropertiesMethod, null, 3790727268128200946L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a java.net.URI, unlike getQueueURI, which returns a String.
     */
    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getObjectURIMethod, null, -3389451203774971578L);
            return (URI)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to FolderInterface. The same FolderInterface class is the parameter type of
     * copyTo and moveTo.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getParentMethod, null, -5999348778138833175L);
            return (FolderInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes a String the code names type and returns a String. getPath below has the same
     * parameter and return types but its own handle and hash.
     */
    public String getParentPath(String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getParentPathMethod, new Object[] { type }, 7561765735949755548L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the parents as a raw List. getParent above returns a single FolderInterface.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getParentsMethod, null, -571488120429575443L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Passes one String and casts the reply to String, through getPathMethod.
     */
    public String getPath(String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPathMethod, new Object[] { type }, -7796083542636641799L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument overload. It uses getPathUrlMethod, while the String overload below uses
     * getPathUrlByPathMethod.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            // Also declares IllegalStateException, which, being unchecked, travels through the
            // RuntimeException clause like any other runtime failure.
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPathUrlMethod, null, -8990921028060625775L);
            return (PathUrl)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String overload, whose handle was looked up with a single String parameter. The reply is
     * cast to PathUrl like the no-argument version.
     */
    public PathUrl getPathUrl(String type)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            // Passing getPathUrlMethod here instead would name the no-argument method while
            // sending one argument, so the field choice matters even though both overloads share a
            // name.
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPathUrlByPathMethod, new Object[] { type }, 8182582069456259985L);
            return (PathUrl)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a raw List of paths for the given String. Its lookup differs from getPath only in
     * the method name.
     */
    public List getPaths(String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPathsMethod, new Object[] { type }, 4691299650759510396L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an identity and a permission, in that order, and casts the reply to
     * PermissionInterface. The lookup takes IdentityInterface from this package and
     * PermissionInterface from the security package.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPermissionMethod, new Object[] { identity, permission }, -8612590569786759687L);
            return (PermissionInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One-argument overload of getPermissions, forwarded through getPermissionsMethod.
     */
    public List getPermissions(IdentityInterface identity)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPermissionsMethod, new Object[] { identity }, 9174372858524116805L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Overload that adds a String array, forwarded through getPermissionsWithNamesMethod. Its
     * lookup uses the class cached in StringArrayClass.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames)
        throws ServiceException, RemoteException
    {
        try
        {
            // The array goes in as a single element of the argument array and is marshalled whole,
            // so an empty or null array reaches the server as given.
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPermissionsWithNamesMethod, new Object[] { identity, permissionNames }, 1467122482621036163L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a raw List, which getVersion further down can be asked about by name.
     */
    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPreviousVersionNamesMethod, null, 7204703858847556635L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to PropertyGroupInterface. setPrimaryPropertyGroup further down sends the
     * same type.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPrimaryPropertyGroupMethod, null, -8221239679697376077L);
            return (PropertyGroupInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved from PublicObjectInterface like addProcessorInterface. It takes the name String and
     * casts the reply to ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getProcessorInterfaceMethod, new Object[] { name }, 803625468217054639L);
            return (ProcessorInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a single prompt cast to BaseOMRPromptInterface. getPrompts below returns a List.
     */
    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPromptMethod, null, -254650822067647184L);
            return (BaseOMRPromptInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns prompts as a raw List. setPrompts further down sends a List back.
     */
    public List getPrompts()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPromptsMethod, null, -1197915598759181214L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a PropertyBagInterface. updateFromBag further down takes the same type as its
     * argument.
     */
    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPropertyBagMethod, null, -8895282352666817743L);
            return (PropertyBagInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns property sets as a raw List, with ServiceException passed through.
     */
    public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getPropertySetsMethod, null, -8924469251878218100L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved from MessageQueueInterface, one of five such operations, together with getQueueURI,
     * getServerConnection, setQueueManager and setServerConnection.
     */
    public ServerComponentInterface getQueueManager()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getQueueManagerMethod, null, 2223137068090325262L);
            return (ServerComponentInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the queue URI as a String, resolved from MessageQueueInterface.
     */
    public String getQueueURI()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getQueueURIMethod, null, 8487378287759878922L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the remarks as a raw List. addRemark and setRemarksList change them remotely.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getRemarksListMethod, null, -2226885436011130726L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException, while getReposKey below also declares ServiceException.
     */
    public String getReposId()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getReposIdMethod, null, -6821354962582609225L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to String and passes ServiceException through.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getReposKeyMethod, null, -129831054376263649L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a RepositoryInterface from the information package, and declares only
     * RemoteException.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getRepositoryMethod, null, -7853536929140648424L);
            return (RepositoryInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the reply with no cast, so the caller receives whatever object type the server sent.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getRepositoryEntityMethod, null, 7600504658432399519L);
            return result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to String. This getter declares no ServiceException.
     */
    public String getRepositoryName()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getRepositoryNameMethod, null, -3871187540895422399L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns responsible parties as a raw List. addResponsibleParty and removeResponsibleParty
     * change them one at a time.
     */
    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getResponsiblePartiesMethod, null, -2103850685834747036L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to TCPIPConnectionInterface and is resolved from MessageQueueInterface.
     */
    public TCPIPConnectionInterface getServerConnection()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getServerConnectionMethod, null, 4956170729073881490L);
            return (TCPIPConnectionInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns an int, carried as an Integer and unboxed. Only RemoteException is declared.
     */
    public int getState()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getStateMethod, null, 905183520575560769L);
            // The unboxing relies on the server replying with an Integer. Any other type raises
            // ClassCastException, which is rethrown unwrapped.
            return ((Integer)result).intValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same int unboxing as getState, with its own handle and hash.
     */
    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getTrackingIdMethod, null, -525969323502907592L);
            return ((Integer)result).intValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to String, with no ServiceException in the throws clause.
     */
    public String getType()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getTypeMethod, null, 6339767745089472097L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved from PublicObjectInterface, and the reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getTypeDescriptorMethod, null, 5399179324629519242L);
            return (TypeDescriptorInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to UsageVersion from the util package.
     */
    public UsageVersion getUsageVersion()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getUsageVersionMethod, null, -3157196169784891574L);
            return (UsageVersion)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a raw List. addUsedByPrototype and removeUsedByPrototype change it one entry at a
     * time.
     */
    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getUsedByPrototypesMethod, null, -871703469105856936L);
            return (List)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to MetadataInterface. setUsingPrototype further down sends one.
     */
    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getUsingPrototypeMethod, null, 386345585017377701L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a name and casts the reply to MetadataInterface.
     */
    public MetadataInterface getVersion(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.getVersionMethod, new Object[] { name }, -3946630260179826853L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the authid String and unboxes the Boolean reply. A null reply would throw
     * NullPointerException, which escapes unwrapped.
     */
    public boolean isAuthorized(String authid)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.isAuthorizedMethod, new Object[] { authid }, -7458754144697034750L);
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Unboxes a Boolean reply and declares only RemoteException.
     */
    public boolean isCompatible()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.isCompatibleMethod, null, 4396838762240044315L);
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Asks the server each time; no deleted flag is cached in the stub.
     */
    public boolean isDeleted()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.isDeletedMethod, null, 8099807911319441201L);
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Like isDeleted, this reads the state remotely on every call and unboxes the Boolean.
     */
    public boolean isDestroyed()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.isDestroyedMethod, null, -1148092397092838689L);
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes a primitive int and a String, and returns a primitive boolean.
     */
    public boolean isLoggingEnabled(int severity, String category)
        throws RemoteException
    {
        try
        {
            // new Integer wraps the primitive because the argument array holds Objects. The handle
            // was looked up with Integer.TYPE, the primitive int class, so the server still
            // matches isLoggingEnabled(int, String) and unboxes the value.
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.isLoggingEnabledMethod, new Object[] { new Integer(severity), category }, 2969419144513885340L);
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares ServiceException, unlike isCompatible, isDeleted, isDestroyed, isLoggingEnabled and
     * isReadCompatible.
     */
    public boolean isObjectAlive()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.isObjectAliveMethod, null, 8154455009868232890L);
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Unboxes a Boolean reply. The no-argument lookup is on MetadataInterface.
     */
    public boolean isReadCompatible()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.isReadCompatibleMethod, null, -5239268838906397000L);
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends four values: the boxed severity, category, message and a Throwable. Its lookup lists
     * Integer.TYPE, String, String and Throwable, in that order.
     */
    public void logMessage(int severity, String category, String message, Throwable throwable)
        throws RemoteException
    {
        try
        {
            // The Throwable is marshalled like any other argument. Throwable implements
            // Serializable, so it can be sent; a null throwable goes as null.
            this.ref.invoke(this, OMRMessageQueue_Stub.logMessageMethod, new Object[] { new Integer(severity), category, message, throwable }, 906756488655417102L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares IllegalArgumentException, which is unchecked, so only RemoteException shapes the
     * catch list. The int type is boxed as for logMessage.
     */
    public String mapNameToFilesystem(int type, String name, String oldPath)
        throws IllegalArgumentException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.mapNameToFilesystemMethod, new Object[] { new Integer(type), name, oldPath }, -2603739859729675193L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same argument shape as mapNameToFilesystem, but it also declares ServiceException and so has
     * the extra catch clause.
     */
    public String mapUrlToFilesystem(int type, String name, String oldPath)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.mapUrlToFilesystemMethod, new Object[] { new Integer(type), name, oldPath }, 6144668774629123352L);
            return (String)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the destination folder and returns nothing. copyTo, by contrast, returns the copied
     * object.
     */
    public void moveTo(FolderInterface folder)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.moveToMethod, new Object[] { folder }, -2034902831626191285L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the reply with no cast, like getRepositoryEntity.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.newServiceObjectMethod, null, -1437652691020425890L);
            return result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument void call. The stub holds no cached fields that a refresh could update.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.refreshMethod, null, -1839555486148286050L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Counterpart of addAccessControl, using the same parameter class but its own handle.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removeAccessControlMethod, new Object[] { accessControlEntry }, -1527077961722529729L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Removes a document remotely through a single-element argument array.
     */
    public void removeDocument(DocumentInterface document)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removeDocumentMethod, new Object[] { document }, -8852048399202075089L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The parameter is named key, but its lookup type is plain String.
     */
    public void removeExtension(String key)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removeExtensionMethod, new Object[] { key }, -2243322018182452874L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Mirrors addGroup with a GroupInterface argument.
     */
    public void removeGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removeGroupMethod, new Object[] { group }, -3912787000550096482L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Mirrors addImplementor with a SoftwareComponentInterface argument.
     */
    public void removeImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removeImplementorMethod, new Object[] { implementor }, -1666983456099424359L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException, so there are three catch clauses.
     */
    public void removeKeyword(String keyword)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removeKeywordMethod, new Object[] { keyword }, -2945422562335956220L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Removes one PropertyInterface. There is no String-based removal overload to go with the
     * four-String add.
     */
    public void removeObjectProperty(PropertyInterface property)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removeObjectPropertyMethod, new Object[] { property }, -2621398246677781241L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the identities and permissions Lists in the same order as addPermissions.
     */
    public void removePermissions(List identities, List permissions)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removePermissionsMethod, new Object[] { identities, permissions }, -1430451686368349931L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Removes one prompt, typed as BaseOMRPromptInterface.
     */
    public void removePrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removePromptMethod, new Object[] { prompt }, 531244550902390795L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Removes one property set, with ServiceException passed through.
     */
    public void removePropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removePropertySetMethod, new Object[] { propertySet }, 6915855289119908557L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Removes one responsible party, typed as Responsibility.
     */
    public void removeResponsibleParty(Responsibility responsibleParty)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removeResponsiblePartyMethod, new Object[] { responsibleParty }, -1354786829323652222L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Removes one prototype, typed as MetadataInterface.
     */
    public void removeUsedByPrototype(MetadataInterface prototype)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.removeUsedByPrototypeMethod, new Object[] { prototype }, 2762497933218791917L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument void call that pairs with startTransaction and commit. The stub keeps no
     * transaction state.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.rollbackMethod, null, -2202008398766919932L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends name and value in order, through setAttributeMethod rather than addAttributeMethod,
     * even though both take String, String.
     */
    public void setAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setAttributeMethod, new Object[] { name, value }, -2458388572954640062L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a Map, through setAttributesMethod rather than addAttributesMethod.
     */
    public void setAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setAttributesMethod, new Object[] { attributes }, 8200640145628384533L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument call declaring only RemoteException.
     */
    public void setDeleted()
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setDeletedMethod, null, -5004225688189518098L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one String and declares only RemoteException.
     */
    public void setDescription(String description)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setDescriptionMethod, new Object[] { description }, 1187524813690193809L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a List of documents in one call.
     */
    public void setDocuments(List documents)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setDocumentsMethod, new Object[] { documents }, 4887713659993296414L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a List of extensions in one call.
     */
    public void setExtensions(List extensions)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setExtensionsMethod, new Object[] { extensions }, -8569115626697169622L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares IllegalStateException, which passes out through the RuntimeException clause if the
     * server throws it.
     */
    public void setGUID(String guid)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setGUIDMethod, new Object[] { guid }, -8022097097633271269L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a List of groups.
     */
    public void setGroups(List groups)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setGroupsMethod, new Object[] { groups }, -9212897321217132214L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a List of keywords and declares ServiceException.
     */
    public void setKeywords(List keywords)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setKeywordsMethod, new Object[] { keywords }, -1309350114524522354L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved from MetadataInterface and declares only RemoteException.
     */
    public void setName(String name)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setNameMethod, new Object[] { name }, 1344297395548290975L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a List of object properties.
     */
    public void setObjectProperties(List properties)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setObjectPropertiesMethod, new Object[] { properties }, 1537039905971296981L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends identity and permission in the same order as getPermission.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setPermissionMethod, new Object[] { identity, permission }, -2638986286967711250L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setPrimaryPropertyGroupMethod, new Object[] { propertyGroup }, 5357499094413990366L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one prompt through setPromptMethod.
     */
    public void setPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setPromptMethod, new Object[] { prompt }, -7486118938728724040L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a List of prompts.
     */
    public void setPrompts(List prompts)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setPromptsMethod, new Object[] { prompts }, -2684518266735598211L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved from MessageQueueInterface, with a ServerComponentInterface parameter.
     */
    public void setQueueManager(ServerComponentInterface queueManager)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setQueueManagerMethod, new Object[] { queueManager }, 1657436909856786269L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a List of remarks.
     */
    public void setRemarksList(List remarks)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setRemarksListMethod, new Object[] { remarks }, 3751382643998809091L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares IllegalStateException, and its lookup uses RepositoryInterface from the information
     * package.
     */
    public void setRepository(RepositoryInterface repository)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setRepositoryMethod, new Object[] { repository }, 120275404863820594L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved from MessageQueueInterface, with a TCPIPConnectionInterface parameter.
     */
    public void setServerConnection(TCPIPConnectionInterface connection)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setServerConnectionMethod, new Object[] { connection }, -3975188987539184017L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one MetadataInterface as the prototype.
     */
    public void setUsingPrototype(MetadataInterface prototype)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.setUsingPrototypeMethod, new Object[] { prototype }, 8836526354904243383L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to MetadataInterface, so the caller gets back whatever object the server
     * returns.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.startTransactionMethod, null, 5812944659680767189L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to byte[]. The array arrives through the RMI reply.
     */
    public byte[] toByteArray()
        throws RemoteException
    {
        try
        {
            Object result = this.ref.invoke(this, OMRMessageQueue_Stub.toByteArrayMethod, null, 8118768722891900725L);
            return (byte[])result;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException and sends one MetadataInterface.
     */
    public void transactionEvent(MetadataInterface modifiedMetadata)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.transactionEventMethod, new Object[] { modifiedMetadata }, -76357989635253374L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument void call.
     */
    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.uncheckoutMethod, null, -5716341387863267811L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument void call that declares ServiceException.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.updateMethod, null, 1280084423979775606L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one PropertyBagInterface.
     */
    public void updateFromBag(PropertyBagInterface propertyBag)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.updateFromBagMethod, new Object[] { propertyBag }, 7833742152936447566L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Its handle is the last one assigned in the static block.
     */
    public void version()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, OMRMessageQueue_Stub.versionMethod, null, 8832550225779068552L);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    // Looks up the remote interface methods once, when the stub class is loaded.
    static
    {
        // All lookups share one try block, so the first name that getMethod cannot find stops
        // every lookup after it. The static block sits at the end of the class, but the Method
        // fields have no initializers, so the order of the class text does not change their
        // values.
        try
        {
            // Each line follows one pattern. It picks the declaring interface, loading and caching
            // its Class on first use, then calls getMethod with the exact parameter classes.
            // getMethod finds only public members, and interface methods always are.
            OMRMessageQueue_Stub.addMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
            // The first use of AccessControlEntryInterfaceClass loads that class here. The
            // removeAccessControl lookup later reuses the cached value.
            OMRMessageQueue_Stub.addAccessControlMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (OMRMessageQueue_Stub.AccessControlEntryInterfaceClass != null) ? OMRMessageQueue_Stub.AccessControlEntryInterfaceClass : (OMRMessageQueue_Stub.AccessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            // StringClass is first loaded by this line, and later lookups reuse it.
            OMRMessageQueue_Stub.addAttributeMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.addAttributesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { (OMRMessageQueue_Stub.MapClass != null) ? OMRMessageQueue_Stub.MapClass : (OMRMessageQueue_Stub.MapClass = classForName("java.util.Map")) });
            OMRMessageQueue_Stub.addDocumentMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { (OMRMessageQueue_Stub.DocumentInterfaceClass != null) ? OMRMessageQueue_Stub.DocumentInterfaceClass : (OMRMessageQueue_Stub.DocumentInterfaceClass = classForName("com.ralnoro.services.information.metadata.DocumentInterface")) });
            OMRMessageQueue_Stub.addExtensionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.addGroupMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { (OMRMessageQueue_Stub.GroupInterfaceClass != null) ? OMRMessageQueue_Stub.GroupInterfaceClass : (OMRMessageQueue_Stub.GroupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface")) });
            OMRMessageQueue_Stub.addImplementorMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { (OMRMessageQueue_Stub.SoftwareComponentInterfaceClass != null) ? OMRMessageQueue_Stub.SoftwareComponentInterfaceClass : (OMRMessageQueue_Stub.SoftwareComponentInterfaceClass = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            OMRMessageQueue_Stub.addKeywordMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.addObjectPropertyMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (OMRMessageQueue_Stub.PropertyInterfaceClass != null) ? OMRMessageQueue_Stub.PropertyInterfaceClass : (OMRMessageQueue_Stub.PropertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyInterface")) });
            // Same method name as the line before, but with four String parameters, which is what
            // makes getMethod return the other overload.
            OMRMessageQueue_Stub.addObjectPropertyWithValuesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.addPermissionsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")), (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            // PublicObjectInterfaceClass is first loaded by this line.
            OMRMessageQueue_Stub.addProcessorInterfaceMethod = ((PublicObjectInterfaceClass != null) ? PublicObjectInterfaceClass : (PublicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.ProcessorInterfaceClass != null) ? OMRMessageQueue_Stub.ProcessorInterfaceClass : (OMRMessageQueue_Stub.ProcessorInterfaceClass = classForName("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
            OMRMessageQueue_Stub.addPromptMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { (OMRMessageQueue_Stub.BaseOMRPromptInterfaceClass != null) ? OMRMessageQueue_Stub.BaseOMRPromptInterfaceClass : (OMRMessageQueue_Stub.BaseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            OMRMessageQueue_Stub.addPropertySetMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { (OMRMessageQueue_Stub.PropertySetInterfaceClass != null) ? OMRMessageQueue_Stub.PropertySetInterfaceClass : (OMRMessageQueue_Stub.PropertySetInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            OMRMessageQueue_Stub.addRemarkMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (OMRMessageQueue_Stub.RemarksInterfaceClass != null) ? OMRMessageQueue_Stub.RemarksInterfaceClass : (OMRMessageQueue_Stub.RemarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface")) });
            OMRMessageQueue_Stub.addResponsiblePartyMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { (OMRMessageQueue_Stub.ResponsibilityClass != null) ? OMRMessageQueue_Stub.ResponsibilityClass : (OMRMessageQueue_Stub.ResponsibilityClass = classForName("com.ralnoro.services.information.publicobject.Responsibility")) });
            // The parameter-type expression refers to the same MetadataInterfaceClass field,
            // qualified with the class name. The field is already set by now, so no second load
            // happens.
            OMRMessageQueue_Stub.addTransactionListenerMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (OMRMessageQueue_Stub.MetadataInterfaceClass != null) ? OMRMessageQueue_Stub.MetadataInterfaceClass : (OMRMessageQueue_Stub.MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRMessageQueue_Stub.addUsedByPrototypeMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { (OMRMessageQueue_Stub.MetadataInterfaceClass != null) ? OMRMessageQueue_Stub.MetadataInterfaceClass : (OMRMessageQueue_Stub.MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRMessageQueue_Stub.checkinMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
            OMRMessageQueue_Stub.checkoutMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
            OMRMessageQueue_Stub.commitMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
            OMRMessageQueue_Stub.copyToMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (OMRMessageQueue_Stub.FolderInterfaceClass != null) ? OMRMessageQueue_Stub.FolderInterfaceClass : (OMRMessageQueue_Stub.FolderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.countAssociatedObjectsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.deleteMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
            OMRMessageQueue_Stub.deleteAttributeMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.deleteAttributesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            OMRMessageQueue_Stub.destroyMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
            OMRMessageQueue_Stub.getAccessControlsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
            OMRMessageQueue_Stub.getAttributeMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.getAttributesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
            // Resolved from PublicObjectInterface. Passing the wrong interface would make
            // getMethod throw NoSuchMethodException.
            OMRMessageQueue_Stub.getContainerMethod = ((PublicObjectInterfaceClass != null) ? PublicObjectInterfaceClass : (PublicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
            OMRMessageQueue_Stub.getCreateDateMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
            OMRMessageQueue_Stub.getDescriptionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
            OMRMessageQueue_Stub.getDocumentsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
            OMRMessageQueue_Stub.getEntityKeyMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
            OMRMessageQueue_Stub.getEntityURLMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
            OMRMessageQueue_Stub.getExtensionsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
            OMRMessageQueue_Stub.getGUIDMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
            OMRMessageQueue_Stub.getGroupsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
            OMRMessageQueue_Stub.getIdentifierMethod = ((PublicObjectInterfaceClass != null) ? PublicObjectInterfaceClass : (PublicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
            OMRMessageQueue_Stub.getIdentitiesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
            OMRMessageQueue_Stub.getImplementorsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
            OMRMessageQueue_Stub.getKeywordsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
            OMRMessageQueue_Stub.getLockedByMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
            OMRMessageQueue_Stub.getModifyDateMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
            OMRMessageQueue_Stub.getNameMethod = ((PublicObjectInterfaceClass != null) ? PublicObjectInterfaceClass : (PublicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
            OMRMessageQueue_Stub.getObjectPropertiesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
            OMRMessageQueue_Stub.getObjectURIMethod = ((PublicObjectInterfaceClass != null) ? PublicObjectInterfaceClass : (PublicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
            OMRMessageQueue_Stub.getParentMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
            OMRMessageQueue_Stub.getParentPathMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.getParentsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
            OMRMessageQueue_Stub.getPathMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.getPathUrlMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
            // Same name as the line before, but with one String parameter.
            OMRMessageQueue_Stub.getPathUrlByPathMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.getPathsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.getPermissionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (OMRMessageQueue_Stub.IdentityInterfaceClass != null) ? OMRMessageQueue_Stub.IdentityInterfaceClass : (OMRMessageQueue_Stub.IdentityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), (OMRMessageQueue_Stub.PermissionInterfaceClass != null) ? OMRMessageQueue_Stub.PermissionInterfaceClass : (OMRMessageQueue_Stub.PermissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")) });
            OMRMessageQueue_Stub.getPermissionsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (OMRMessageQueue_Stub.IdentityInterfaceClass != null) ? OMRMessageQueue_Stub.IdentityInterfaceClass : (OMRMessageQueue_Stub.IdentityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")) });
            // StringArrayClass is loaded here by its binary name.
            OMRMessageQueue_Stub.getPermissionsWithNamesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (OMRMessageQueue_Stub.IdentityInterfaceClass != null) ? OMRMessageQueue_Stub.IdentityInterfaceClass : (OMRMessageQueue_Stub.IdentityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), (OMRMessageQueue_Stub.StringArrayClass != null) ? OMRMessageQueue_Stub.StringArrayClass : (OMRMessageQueue_Stub.StringArrayClass = classForName("[Ljava.lang.String;")) });
            OMRMessageQueue_Stub.getPreviousVersionNamesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
            OMRMessageQueue_Stub.getPrimaryPropertyGroupMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
            OMRMessageQueue_Stub.getProcessorInterfaceMethod = ((PublicObjectInterfaceClass != null) ? PublicObjectInterfaceClass : (PublicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.getPromptMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
            OMRMessageQueue_Stub.getPromptsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
            OMRMessageQueue_Stub.getPropertyBagMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
            OMRMessageQueue_Stub.getPropertySetsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
            // MessageQueueInterfaceClass is first loaded by this line.
            OMRMessageQueue_Stub.getQueueManagerMethod = ((MessageQueueInterfaceClass != null) ? MessageQueueInterfaceClass : (MessageQueueInterfaceClass = classForName("com.ralnoro.services.information.metadata.MessageQueueInterface"))).getMethod("getQueueManager", new Class[0]);
            OMRMessageQueue_Stub.getQueueURIMethod = ((MessageQueueInterfaceClass != null) ? MessageQueueInterfaceClass : (MessageQueueInterfaceClass = classForName("com.ralnoro.services.information.metadata.MessageQueueInterface"))).getMethod("getQueueURI", new Class[0]);
            OMRMessageQueue_Stub.getRemarksListMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
            OMRMessageQueue_Stub.getReposIdMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
            OMRMessageQueue_Stub.getReposKeyMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
            OMRMessageQueue_Stub.getRepositoryMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
            OMRMessageQueue_Stub.getRepositoryEntityMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
            OMRMessageQueue_Stub.getRepositoryNameMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
            OMRMessageQueue_Stub.getResponsiblePartiesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
            OMRMessageQueue_Stub.getServerConnectionMethod = ((MessageQueueInterfaceClass != null) ? MessageQueueInterfaceClass : (MessageQueueInterfaceClass = classForName("com.ralnoro.services.information.metadata.MessageQueueInterface"))).getMethod("getServerConnection", new Class[0]);
            OMRMessageQueue_Stub.getStateMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
            OMRMessageQueue_Stub.getTrackingIdMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
            OMRMessageQueue_Stub.getTypeMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
            OMRMessageQueue_Stub.getTypeDescriptorMethod = ((PublicObjectInterfaceClass != null) ? PublicObjectInterfaceClass : (PublicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
            OMRMessageQueue_Stub.getUsageVersionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
            OMRMessageQueue_Stub.getUsedByPrototypesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
            OMRMessageQueue_Stub.getUsingPrototypeMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
            OMRMessageQueue_Stub.getVersionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.isAuthorizedMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.isCompatibleMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
            OMRMessageQueue_Stub.isDeletedMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
            OMRMessageQueue_Stub.isDestroyedMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
            // Integer.TYPE is a constant, so no cache field is needed for it.
            OMRMessageQueue_Stub.isLoggingEnabledMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.isObjectAliveMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
            OMRMessageQueue_Stub.isReadCompatibleMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
            // ThrowableClass is loaded only by this line.
            OMRMessageQueue_Stub.logMessageMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.ThrowableClass != null) ? OMRMessageQueue_Stub.ThrowableClass : (OMRMessageQueue_Stub.ThrowableClass = classForName("java.lang.Throwable")) });
            OMRMessageQueue_Stub.mapNameToFilesystemMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.mapUrlToFilesystemMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.moveToMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (OMRMessageQueue_Stub.FolderInterfaceClass != null) ? OMRMessageQueue_Stub.FolderInterfaceClass : (OMRMessageQueue_Stub.FolderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")) });
            OMRMessageQueue_Stub.newServiceObjectMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
            OMRMessageQueue_Stub.refreshMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
            OMRMessageQueue_Stub.removeAccessControlMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { (OMRMessageQueue_Stub.AccessControlEntryInterfaceClass != null) ? OMRMessageQueue_Stub.AccessControlEntryInterfaceClass : (OMRMessageQueue_Stub.AccessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            OMRMessageQueue_Stub.removeDocumentMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { (OMRMessageQueue_Stub.DocumentInterfaceClass != null) ? OMRMessageQueue_Stub.DocumentInterfaceClass : (OMRMessageQueue_Stub.DocumentInterfaceClass = classForName("com.ralnoro.services.information.metadata.DocumentInterface")) });
            OMRMessageQueue_Stub.removeExtensionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.removeGroupMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { (OMRMessageQueue_Stub.GroupInterfaceClass != null) ? OMRMessageQueue_Stub.GroupInterfaceClass : (OMRMessageQueue_Stub.GroupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface")) });
            OMRMessageQueue_Stub.removeImplementorMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { (OMRMessageQueue_Stub.SoftwareComponentInterfaceClass != null) ? OMRMessageQueue_Stub.SoftwareComponentInterfaceClass : (OMRMessageQueue_Stub.SoftwareComponentInterfaceClass = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            OMRMessageQueue_Stub.removeKeywordMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.removeObjectPropertyMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { (OMRMessageQueue_Stub.PropertyInterfaceClass != null) ? OMRMessageQueue_Stub.PropertyInterfaceClass : (OMRMessageQueue_Stub.PropertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyInterface")) });
            OMRMessageQueue_Stub.removePermissionsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")), (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            OMRMessageQueue_Stub.removePromptMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { (OMRMessageQueue_Stub.BaseOMRPromptInterfaceClass != null) ? OMRMessageQueue_Stub.BaseOMRPromptInterfaceClass : (OMRMessageQueue_Stub.BaseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            OMRMessageQueue_Stub.removePropertySetMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { (OMRMessageQueue_Stub.PropertySetInterfaceClass != null) ? OMRMessageQueue_Stub.PropertySetInterfaceClass : (OMRMessageQueue_Stub.PropertySetInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            OMRMessageQueue_Stub.removeResponsiblePartyMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { (OMRMessageQueue_Stub.ResponsibilityClass != null) ? OMRMessageQueue_Stub.ResponsibilityClass : (OMRMessageQueue_Stub.ResponsibilityClass = classForName("com.ralnoro.services.information.publicobject.Responsibility")) });
            OMRMessageQueue_Stub.removeUsedByPrototypeMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { (OMRMessageQueue_Stub.MetadataInterfaceClass != null) ? OMRMessageQueue_Stub.MetadataInterfaceClass : (OMRMessageQueue_Stub.MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRMessageQueue_Stub.rollbackMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
            OMRMessageQueue_Stub.setAttributeMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")), (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.setAttributesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { (OMRMessageQueue_Stub.MapClass != null) ? OMRMessageQueue_Stub.MapClass : (OMRMessageQueue_Stub.MapClass = classForName("java.util.Map")) });
            OMRMessageQueue_Stub.setDeletedMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
            OMRMessageQueue_Stub.setDescriptionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.setDocumentsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            OMRMessageQueue_Stub.setExtensionsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            OMRMessageQueue_Stub.setGUIDMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.setGroupsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            OMRMessageQueue_Stub.setKeywordsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            OMRMessageQueue_Stub.setNameMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (OMRMessageQueue_Stub.StringClass != null) ? OMRMessageQueue_Stub.StringClass : (OMRMessageQueue_Stub.StringClass = classForName("java.lang.String")) });
            OMRMessageQueue_Stub.setObjectPropertiesMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            OMRMessageQueue_Stub.setPermissionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (OMRMessageQueue_Stub.IdentityInterfaceClass != null) ? OMRMessageQueue_Stub.IdentityInterfaceClass : (OMRMessageQueue_Stub.IdentityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), (OMRMessageQueue_Stub.PermissionInterfaceClass != null) ? OMRMessageQueue_Stub.PermissionInterfaceClass : (OMRMessageQueue_Stub.PermissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")) });
            OMRMessageQueue_Stub.setPrimaryPropertyGroupMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { (OMRMessageQueue_Stub.PropertyGroupInterfaceClass != null) ? OMRMessageQueue_Stub.PropertyGroupInterfaceClass : (OMRMessageQueue_Stub.PropertyGroupInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
            OMRMessageQueue_Stub.setPromptMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { (OMRMessageQueue_Stub.BaseOMRPromptInterfaceClass != null) ? OMRMessageQueue_Stub.BaseOMRPromptInterfaceClass : (OMRMessageQueue_Stub.BaseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            OMRMessageQueue_Stub.setPromptsMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            OMRMessageQueue_Stub.setQueueManagerMethod = ((MessageQueueInterfaceClass != null) ? MessageQueueInterfaceClass : (MessageQueueInterfaceClass = classForName("com.ralnoro.services.information.metadata.MessageQueueInterface"))).getMethod("setQueueManager", new Class[] { (OMRMessageQueue_Stub.ServerComponentInterfaceClass != null) ? OMRMessageQueue_Stub.ServerComponentInterfaceClass : (OMRMessageQueue_Stub.ServerComponentInterfaceClass = classForName("com.ralnoro.services.information.metadata.ServerComponentInterface")) });
            OMRMessageQueue_Stub.setRemarksListMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (OMRMessageQueue_Stub.ListClass != null) ? OMRMessageQueue_Stub.ListClass : (OMRMessageQueue_Stub.ListClass = classForName("java.util.List")) });
            OMRMessageQueue_Stub.setRepositoryMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (OMRMessageQueue_Stub.RepositoryInterfaceClass != null) ? OMRMessageQueue_Stub.RepositoryInterfaceClass : (OMRMessageQueue_Stub.RepositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")) });
            OMRMessageQueue_Stub.setServerConnectionMethod = ((MessageQueueInterfaceClass != null) ? MessageQueueInterfaceClass : (MessageQueueInterfaceClass = classForName("com.ralnoro.services.information.metadata.MessageQueueInterface"))).getMethod("setServerConnection", new Class[] { (OMRMessageQueue_Stub.TCPIPConnectionInterfaceClass != null) ? OMRMessageQueue_Stub.TCPIPConnectionInterfaceClass : (OMRMessageQueue_Stub.TCPIPConnectionInterfaceClass = classForName("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")) });
            OMRMessageQueue_Stub.setUsingPrototypeMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { (OMRMessageQueue_Stub.MetadataInterfaceClass != null) ? OMRMessageQueue_Stub.MetadataInterfaceClass : (OMRMessageQueue_Stub.MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRMessageQueue_Stub.startTransactionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
            OMRMessageQueue_Stub.toByteArrayMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
            OMRMessageQueue_Stub.transactionEventMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (OMRMessageQueue_Stub.MetadataInterfaceClass != null) ? OMRMessageQueue_Stub.MetadataInterfaceClass : (OMRMessageQueue_Stub.MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRMessageQueue_Stub.uncheckoutMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
            OMRMessageQueue_Stub.updateMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
            OMRMessageQueue_Stub.updateFromBagMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { (OMRMessageQueue_Stub.PropertyBagInterfaceClass != null) ? OMRMessageQueue_Stub.PropertyBagInterfaceClass : (OMRMessageQueue_Stub.PropertyBagInterfaceClass = classForName("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
            // This is the last lookup, and it takes no parameters.
            OMRMessageQueue_Stub.versionMethod = ((MetadataInterfaceClass != null) ? MetadataInterfaceClass : (MetadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
        }
        catch (NoSuchMethodException e)
        {
            // Turns the checked NoSuchMethodException into an Error, because a static initializer
            // cannot throw a checked exception. The Error propagates as is and class
            // initialization fails, so any later use of the class throws NoClassDefFoundError. The
            // message does not say which method was missing.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
