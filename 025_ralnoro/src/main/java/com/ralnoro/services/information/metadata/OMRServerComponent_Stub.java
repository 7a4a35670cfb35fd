/*
 * Forwards calls on a remote server-component object to its server through Java RMI. Each public
 * method packs its arguments into an Object array and passes it, together with a reflective Method
 * and a fixed long hash, to the RemoteRef inherited from RemoteStub. It then casts or unboxes
 * whatever comes back. A static initializer resolves every Method once, during class
 * initialization and so before any call, either by loading interface classes through loadClass
 * into shared Class fields or by naming them with class literals. All methods share one exception
 * rule: RuntimeException and RemoteException, plus ServiceException where declared, reach the
 * caller unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * The class adds no instance fields, so a stub is fully described by the RemoteRef kept by
 * RemoteStub. The equals and hashCode inherited from RemoteObject compare that reference, so two
 * stubs for the same remote object are equal even though they are different Java objects. The
 * private static Method fields are shared by every instance and are assigned only in the static
 * initializer.
 */
public final class OMRServerComponent_Stub
    extends RemoteStub
    implements ServerComponentInterface, ServerInterface, MetadataInterface, Remote
{
    /** serialVersionUID for RMI. */
    private static final long serialVersionUID = 2L;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#add */
    private static Method addMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#addAccessControl */
    private static Method addAccessControlMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#addExtension */
    private static Method addExtensionMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#addKeyword */
    private static Method addKeywordMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#addPermissions */
    private static Method addPermissionsMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#addProperty */
    private static Method addPropertyMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#addRemark */
    private static Method addRemarkMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#addServed */
    private static Method addServedMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#addServer */
    private static Method addServerMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#addTransactionListener */
    private static Method addTransactionListenerMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#commit */
    private static Method commitMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#copyTo */
    private static Method copyToMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#delete */
    private static Method deleteMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getAccessControls */
    private static Method getAccessControlsMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getApplicationProtocol */
    private static Method getApplicationProtocolMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getClassIdentifier */
    private static Method getClassIdentifierMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getConnectionProperties */
    private static Method getConnectionPropertiesMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getCreateDate */
    private static Method getCreateDateMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getDataPackages */
    private static Method getDataPackagesMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getDescription */
    private static Method getDescriptionMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getDomains */
    private static Method getDomainsMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getEntityKey */
    private static Method getEntityKeyMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getEntityURL */
    private static Method getEntityURLMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getExtensions */
    private static Method getExtensionsMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getGUID */
    private static Method getGUIDMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getHost */
    private static Method getHostMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getIdentities */
    private static Method getIdentitiesMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getKeywords */
    private static Method getKeywordsMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getModifyDate */
    private static Method getModifyDateMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getName */
    private static Method getNameMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getParentPath */
    private static Method getParentPathMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getParents */
    private static Method getParentsMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getPath */
    private static Method getPathMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getPathUrl */
    private static Method getPathUrlMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getPathUrl */
    private static Method getPathUrlByNameMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getPaths */
    private static Method getPathsMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getPermission */
    private static Method getPermissionMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getPermissions */
    private static Method getPermissionsMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getPermissions */
    private static Method getPermissionsByNamesMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getProperties */
    private static Method getPropertiesMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getProperties */
    private static Method getPropertiesByNameMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getProperty */
    private static Method getPropertyMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getRemarksList */
    private static Method getRemarksListMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getReposId */
    private static Method getReposIdMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getReposKey */
    private static Method getReposKeyMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getRepository */
    private static Method getRepositoryMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getRepositoryEntity */
    private static Method getRepositoryEntityMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getServed */
    private static Method getServedMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getServers */
    private static Method getServersMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getServiceTypes */
    private static Method getServiceTypesMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#getTcpPort */
    private static Method getTcpPortMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getTrackingId */
    private static Method getTrackingIdMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#getType */
    private static Method getTypeMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#isAuthorized */
    private static Method isAuthorizedMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#isLoggingEnabled */
    private static Method isLoggingEnabledMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#logMessage */
    private static Method logMessageMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#mapNameToFilesystem */
    private static Method mapNameToFilesystemMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#mapUrlToFilesystem */
    private static Method mapUrlToFilesystemMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#moveTo */
    private static Method moveToMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#newServiceObject */
    private static Method newServiceObjectMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#refresh */
    private static Method refreshMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#removeAccessControl */
    private static Method removeAccessControlMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#removeExtension */
    private static Method removeExtensionMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#removeKeyword */
    private static Method removeKeywordMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#removePermissions */
    private static Method removePermissionsMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#removeProperty */
    private static Method removePropertyMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#removeServed */
    private static Method removeServedMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#removeServer */
    private static Method removeServerMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#rollback */
    private static Method rollbackMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#setApplicationProtocol */
    private static Method setApplicationProtocolMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#setDescription */
    private static Method setDescriptionMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#setGUID */
    private static Method setGUIDMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#setHost */
    private static Method setHostMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#setKeywords */
    private static Method setKeywordsMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#setName */
    private static Method setNameMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#setPermission */
    private static Method setPermissionMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#setRemarksList */
    private static Method setRemarksListMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#setRepository */
    private static Method setRepositoryMethod;
    
    /** @see com.ralnoro.services.information.metadata.ServerInterface#setTcpPort */
    private static Method setTcpPortMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#startTransaction */
    private static Method startTransactionMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#transactionEvent */
    private static Method transactionEventMethod;
    
    /** @see com.ralnoro.services.information.metadata.MetadataInterface#update */
    private static Method updateMethod;
    
    /**
     * Construct stub from remote ref.
     * @param ref RemoteRef
     */
    public OMRServerComponent_Stub(RemoteRef ref)
    {
        // Stores ref in the protected field that every forwarding method reads; nothing here
        // reassigns it, so a stub stays bound to one remote object for its whole life. A null ref
        // is accepted at this point but makes each later call fail with NullPointerException when
        // ref.invoke runs. The RMI runtime creates static stubs reflectively through a public
        // constructor taking a RemoteRef, so this signature has to stay as it is.
        super(ref);
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#add()
     */
    public void add()
        throws ServiceException, RemoteException
    {
        // The try wraps only the remote call, so every failure it can raise passes through the
        // catch chain that follows: marshalling the request, the transport, or an exception thrown
        // by the server method. The first matching clause wins, which is why the order of the
        // clauses decides how each failure reaches the caller.
        try
        {
            // null stands for the empty argument list of add. The long is the operation hash RMI
            // sends so the server side can pick the method with this name and parameter list; it
            // belongs to that exact signature and no other method here uses it. The reply is
            // discarded because add is void.
            ref.invoke(this, addMethod, null, 7442693827464960371L);
        }
        catch(RuntimeException e)
        {
            // RuntimeException is caught first, so unchecked failures reach the caller unchanged
            // instead of falling into the final Exception clause and being wrapped. Examples are a
            // NullPointerException from a null ref, or an unchecked exception thrown by the server
            // method and carried back in the reply.
            throw e;
        }
        catch (RemoteException e)
        {
            // RemoteException covers failures of the call itself, such as a connection that cannot
            // be opened or a request that cannot be marshalled. It is rethrown as is, so callers
            // can still tell its subclasses apart, for example ConnectException, rather than
            // seeing a generic wrapper.
            throw e;
        }
        catch (ServiceException e)
        {
            // ServiceException is declared by add, so it is passed through untouched. Because this
            // clause sits after the RuntimeException and RemoteException clauses and still
            // compiles, ServiceException extends neither of them; without this clause it would
            // land in the final clause and be wrapped.
            throw e;
        }
        catch (Exception e)
        {
            // Whatever is left is a checked exception that add does not declare.
            // UnexpectedException is itself a RemoteException, so throwing it keeps within the
            // throws clause while keeping the server's exception as the cause for diagnosis.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#addAccessControl
     *     (AccessControlEntryInterface)
     */
    public void addAccessControl(AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // The single access-control entry goes into a one-element array, and RMI marshals it
            // according to the AccessControlEntryInterface parameter type recorded in
            // addAccessControlMethod. If the entry is an exported remote object it travels as a
            // stub; otherwise it is serialized as a copy. A null entry is sent as null, because
            // the stub performs no checks of its own.
            ref.invoke(this, addAccessControlMethod, new java.lang.Object[]{accesscontrolentryinterface}, -8847387435231327470L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#addExtension
     *     (String, String, String)
     */
    public void addExtension(String s, String s0, String s1)
        throws ServiceException, RemoteException
    {
        try
        {
            // The three strings go into the array in parameter order s, s0, s1. That order has to
            // match the three String parameters listed for addExtensionMethod in the static block.
            // Swapping two of them would still marshal without error and simply hand the values to
            // the wrong remote parameters.
            ref.invoke(this, addExtensionMethod, new java.lang.Object[]{s, s0, s1}, -8576251689251054743L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#addKeyword(String)
     */
    public void addKeyword(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // Forwards one String unchanged, including null or an empty string, since the stub
            // does no checking. A ServiceException raised by the server for an unacceptable
            // keyword comes back through the ServiceException clause below rather than being
            // wrapped.
            ref.invoke(this, addKeywordMethod, new java.lang.Object[]{s}, 4441610229541387665L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#addPermissions(List, List)
     */
    public void addPermissions(List list, List list0)
        throws ServiceException, RemoteException
    {
        try
        {
            // Both lists are serialized into the request, unless a list is itself an exported
            // remote object. The server therefore works on copies, and nothing it does to them
            // shows up in list or list0 afterwards. If an element cannot be serialized,
            // marshalling fails before the server method runs, and RMI reports that as a
            // RemoteException.
            ref.invoke(this, addPermissionsMethod, new java.lang.Object[]{list, list0}, 4266949707165814556L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#addProperty
     *     (PropertyInterface)
     */
    public void addProperty(PropertyInterface propertyinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // addPropertyMethod was resolved on ServerInterface, not MetadataInterface. The Method
            // passed to invoke supplies the parameter type used to marshal propertyinterface and
            // the return type used to read the reply, which is void here, so nothing is returned
            // to the caller.
            ref.invoke(this, addPropertyMethod, new java.lang.Object[]{propertyinterface}, -8832540209329515795L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#addRemark
     *     (RemarksInterface)
     */
    public void addRemark(RemarksInterface remarksinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // One RemarksInterface argument is marshalled as declared in addRemarkMethod. The call
            // blocks until the server replies or the transport fails, so a slow server delays the
            // caller; the stub sets no timeout of its own.
            ref.invoke(this, addRemarkMethod, new java.lang.Object[]{remarksinterface}, -2623873714300352524L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#addServed
     *     (ServerInterface)
     */
    public void addServed(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // The argument type is ServerInterface, the same kind of object this stub stands for.
            // If another stub is passed, RMI writes its remote reference, so the server receives a
            // reference to that remote object rather than a copy of its state.
            ref.invoke(this, addServedMethod, new java.lang.Object[]{serverinterface}, 7895869496564286881L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#addServer
     *     (ServerInterface)
     */
    public void addServer(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // Same packing as addServed, but dispatched with addServerMethod and its own hash, so
            // the two calls with identical parameter types stay distinct operations on the server
            // side.
            ref.invoke(this, addServerMethod, new java.lang.Object[]{serverinterface}, 6213863142919658227L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#addTransactionListener
     *     (MetadataInterface)
     */
    public void addTransactionListener(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            // Passes a MetadataInterface, which may be this stub or another one; a stub travels as
            // a remote reference. addTransactionListener declares only RemoteException, so the
            // chain below has no ServiceException clause.
            ref.invoke(this, addTransactionListenerMethod, new java.lang.Object[]{metadatainterface}, 886476503012509840L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // With no ServiceException clause, a ServiceException raised by the server ends up
            // here and reaches the caller wrapped in UnexpectedException, with the original
            // exception as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Class cache for MetadataInterface. It is null until the static initializer first needs it,
     * then filled by loadClass and reused by every later lookup that names the same interface. The
     * Class fields in this group are package-visible and not final.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class listClass;
    /**
     * Cache for ServerInterface. It serves both as the interface on which the server-side Methods
     * are looked up and as the parameter type of addServed, addServer, removeServed and
     * removeServer.
     */
    static Class serverInterfaceClass;
    static Class propertyInterfaceClass;
    static Class remarksInterfaceClass;
    /**
     * Cache for FolderInterface, needed only by the copyTo and moveTo lookups.
     */
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    /**
     * Cache for PermissionInterface, loaded from the security package and used by the
     * getPermission and setPermission lookups.
     */
    static Class permissionInterfaceClass;
    /**
     * Cache for the String[] array class, which loadClass obtains from the JVM binary array name
     * because Class.forName needs that form for array types.
     */
    static Class stringArrayClass;
    /**
     * Used only for the Throwable parameter of logMessage.
     */
    static Class throwableClass;
    /**
     * Used only for the parameter of setRepository.
     */
    static Class repositoryInterfaceClass;
    /**
     * From here on, each Method field is named after its remote operation plus a running index.
     * These fields are resolved in the static block with class literals rather than through
     * loadClass, so no Class cache backs them.
     */
    private static java.lang.reflect.Method $method_addAttribute_0;
    private static java.lang.reflect.Method $method_addAttributes_1;
    private static java.lang.reflect.Method $method_addComputeTask_2;
    private static java.lang.reflect.Method $method_addDataPackage_3;
    private static java.lang.reflect.Method $method_addDeployedComponent_4;
    private static java.lang.reflect.Method $method_addDocument_5;
    private static java.lang.reflect.Method $method_addGroup_6;
    private static java.lang.reflect.Method $method_addImplementor_7;
    private static java.lang.reflect.Method $method_addObjectProperty_8;
    /**
     * addObjectProperty is overloaded: the field above holds the form taking one
     * PropertyInterface, and this one holds the form taking four Strings. Each overload needs its
     * own Method and its own hash.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_9;
    /**
     * Resolved on PublicObjectInterface, which lives in the publicobject package rather than with
     * the metadata interfaces.
     */
    private static java.lang.reflect.Method $method_addProcessorInterface_10;
    private static java.lang.reflect.Method $method_addPrompt_11;
    private static java.lang.reflect.Method $method_addPropertyGroup_12;
    private static java.lang.reflect.Method $method_addPropertySet_13;
    private static java.lang.reflect.Method $method_addResponsibleParty_14;
    private static java.lang.reflect.Method $method_addServiceType_15;
    private static java.lang.reflect.Method $method_addSoftwareGroup_16;
    private static java.lang.reflect.Method $method_addSoftwareTree_17;
    private static java.lang.reflect.Method $method_addSourceConnection_18;
    private static java.lang.reflect.Method $method_addUsedByPrototype_19;
    /**
     * checkin, checkout and their counterpart uncheckout all take no arguments and are resolved on
     * MetadataInterface.
     */
    private static java.lang.reflect.Method $method_checkin_20;
    private static java.lang.reflect.Method $method_checkout_21;
    private static java.lang.reflect.Method $method_countAssociatedObjects_22;
    private static java.lang.reflect.Method $method_deleteAttribute_23;
    private static java.lang.reflect.Method $method_deleteAttributes_24;
    private static java.lang.reflect.Method $method_destroy_25;
    private static java.lang.reflect.Method $method_getAttribute_26;
    private static java.lang.reflect.Method $method_getAttributes_27;
    private static java.lang.reflect.Method $method_getComputeTasks_28;
    private static java.lang.reflect.Method $method_getContainer_29;
    private static java.lang.reflect.Method $method_getDependentComponents_30;
    private static java.lang.reflect.Method $method_getDependsOnComponents_31;
    private static java.lang.reflect.Method $method_getDeployedComponents_32;
    private static java.lang.reflect.Method $method_getDescriptiveComponent_33;
    private static java.lang.reflect.Method $method_getDocuments_34;
    private static java.lang.reflect.Method $method_getGroups_35;
    private static java.lang.reflect.Method $method_getIdentifier_36;
    private static java.lang.reflect.Method $method_getImplementors_37;
    private static java.lang.reflect.Method $method_getInstallationLocation_38;
    private static java.lang.reflect.Method $method_getIsLicensed_39;
    private static java.lang.reflect.Method $method_getLockedBy_40;
    private static java.lang.reflect.Method $method_getMachine_41;
    private static java.lang.reflect.Method $method_getMajor_42;
    private static java.lang.reflect.Method $method_getMinor_43;
    private static java.lang.reflect.Method $method_getObjectProperties_44;
    private static java.lang.reflect.Method $method_getObjectURI_45;
    private static java.lang.reflect.Method $method_getParent_46;
    private static java.lang.reflect.Method $method_getPlatform_47;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_48;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_49;
    private static java.lang.reflect.Method $method_getProcessorInterface_50;
    private static java.lang.reflect.Method $method_getProductIdentifier_51;
    private static java.lang.reflect.Method $method_getProductName_52;
    private static java.lang.reflect.Method $method_getPrompt_53;
    private static java.lang.reflect.Method $method_getPrompts_54;
    private static java.lang.reflect.Method $method_getPropertyBag_55;
    private static java.lang.reflect.Method $method_getPropertyGroups_56;
    private static java.lang.reflect.Method $method_getPropertySets_57;
    private static java.lang.reflect.Method $method_getRepositoryName_58;
    private static java.lang.reflect.Method $method_getResponsibleParties_59;
    private static java.lang.reflect.Method $method_getServiceTypeObjects_60;
    private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_61;
    private static java.lang.reflect.Method $method_getSoftwareGroups_62;
    private static java.lang.reflect.Method $method_getSoftwareTrees_63;
    private static java.lang.reflect.Method $method_getSoftwareVersion_64;
    private static java.lang.reflect.Method $method_getSourceConnections_65;
    private static java.lang.reflect.Method $method_getSpecVendor_66;
    private static java.lang.reflect.Method $method_getSpecVersion_67;
    private static java.lang.reflect.Method $method_getState_68;
    private static java.lang.reflect.Method $method_getTypeDescriptor_69;
    private static java.lang.reflect.Method $method_getUsageVersion_70;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_71;
    private static java.lang.reflect.Method $method_getUsingPrototype_72;
    private static java.lang.reflect.Method $method_getVendor_73;
    private static java.lang.reflect.Method $method_getVendorIdentifier_74;
    private static java.lang.reflect.Method $method_getVersion_75;
    private static java.lang.reflect.Method $method_isCompatible_76;
    private static java.lang.reflect.Method $method_isDeleted_77;
    private static java.lang.reflect.Method $method_isDestroyed_78;
    private static java.lang.reflect.Method $method_isObjectAlive_79;
    private static java.lang.reflect.Method $method_isReadCompatible_80;
    private static java.lang.reflect.Method $method_removeComputeTask_81;
    private static java.lang.reflect.Method $method_removeDataPackage_82;
    private static java.lang.reflect.Method $method_removeDeployedComponent_83;
    private static java.lang.reflect.Method $method_removeDocument_84;
    private static java.lang.reflect.Method $method_removeGroup_85;
    private static java.lang.reflect.Method $method_removeImplementor_86;
    private static java.lang.reflect.Method $method_removeObjectProperty_87;
    private static java.lang.reflect.Method $method_removePrompt_88;
    private static java.lang.reflect.Method $method_removePropertyGroup_89;
    private static java.lang.reflect.Method $method_removePropertySet_90;
    private static java.lang.reflect.Method $method_removeResponsibleParty_91;
    private static java.lang.reflect.Method $method_removeServiceType_92;
    private static java.lang.reflect.Method $method_removeSoftwareGroup_93;
    private static java.lang.reflect.Method $method_removeSoftwareTree_94;
    private static java.lang.reflect.Method $method_removeSourceConnection_95;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_96;
    private static java.lang.reflect.Method $method_setAttribute_97;
    private static java.lang.reflect.Method $method_setAttributes_98;
    private static java.lang.reflect.Method $method_setClassIdentifier_99;
    private static java.lang.reflect.Method $method_setDeleted_100;
    private static java.lang.reflect.Method $method_setDeployedComponents_101;
    private static java.lang.reflect.Method $method_setDocuments_102;
    private static java.lang.reflect.Method $method_setExtensions_103;
    private static java.lang.reflect.Method $method_setGroups_104;
    private static java.lang.reflect.Method $method_setInstallationLocation_105;
    private static java.lang.reflect.Method $method_setIsLicensed_106;
    private static java.lang.reflect.Method $method_setMachine_107;
    private static java.lang.reflect.Method $method_setMajor_108;
    private static java.lang.reflect.Method $method_setMinor_109;
    private static java.lang.reflect.Method $method_setObjectProperties_110;
    private static java.lang.reflect.Method $method_setPlatform_111;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_112;
    private static java.lang.reflect.Method $method_setProductIdentifier_113;
    private static java.lang.reflect.Method $method_setProductName_114;
    private static java.lang.reflect.Method $method_setPrompt_115;
    private static java.lang.reflect.Method $method_setPrompts_116;
    private static java.lang.reflect.Method $method_setPropertyGroups_117;
    private static java.lang.reflect.Method $method_setSoftwareComponentAttributes_118;
    private static java.lang.reflect.Method $method_setSoftwareGroups_119;
    private static java.lang.reflect.Method $method_setSoftwareTrees_120;
    private static java.lang.reflect.Method $method_setSoftwareVersion_121;
    private static java.lang.reflect.Method $method_setSpecVendor_122;
    private static java.lang.reflect.Method $method_setSpecVersion_123;
    private static java.lang.reflect.Method $method_setUsingPrototype_124;
    private static java.lang.reflect.Method $method_setVendor_125;
    private static java.lang.reflect.Method $method_setVendorIdentifier_126;
    /**
     * The only Method whose reply is cast to a primitive array, byte[].
     */
    private static java.lang.reflect.Method $method_toByteArray_127;
    private static java.lang.reflect.Method $method_uncheckout_128;
    private static java.lang.reflect.Method $method_updateFromBag_129;
    /**
     * Last Method resolved in the static block; version takes no arguments.
     */
    private static java.lang.reflect.Method $method_version_130;
    
    /**
     * Helper method to get Class object.
     */
    static Class loadClass(String name)
    {
        // Class.forName with one argument uses the defining loader of this class. Every interface
        // named here must therefore be visible to the loader that loaded this stub, or
        // initialization fails.
        try
        {
            return Class.forName(name);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // ClassNotFoundException is checked and cannot leave a static initializer, so it
            // becomes NoClassDefFoundError carrying the same message. As an Error it propagates
            // out of class initialization unchanged, and the class then stays unusable.
            throw (NoClassDefFoundError) new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /** Resolves the remote interface methods invoked by this stub. */
    static
    {
        // This static block runs once, when the class is initialized and before any instance
        // exists. Every Method field read by the forwarding methods is therefore set before its
        // first use. If any lookup fails, no stub of this class can be constructed.
        try
        {
            // metadataInterfaceClass is still null the first time this conditional is read, so
            // this is where loadClass actually loads MetadataInterface, and every later expression
            // that names it reuses the cached value. The empty Class array selects the no-argument
            // form of add.
            addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[]{});
            // First use of accessControlEntryInterfaceClass; removeAccessControl later reuses the
            // same cached Class for its parameter.
            addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[]{accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            // The same cache expression appears three times for the three String parameters. Only
            // the first evaluation loads String; the other two read the field it has just set, so
            // the array holds one Class object three times.
            addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // addPermissions takes two List parameters. The first expression loads java.util.List
            // into listClass and the second reuses it, as do the later lookups for
            // removePermissions, setKeywords and setRemarksList.
            addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            // First lookup on ServerInterface, which loads it into serverInterfaceClass. It also
            // loads PropertyInterface for the parameter, which removeProperty reuses later.
            addPropertyMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addProperty", new Class[]{propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))});
            addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[]{remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))});
            // The parameter type is ServerInterface itself, so the same cached Class serves as
            // both the interface searched and the argument type.
            addServedMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServed", new Class[]{serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))});
            addServerMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServer", new Class[]{serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))});
            // MetadataInterface is both the interface searched and the parameter type, mirroring
            // the transactionEvent lookup further down.
            addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
            commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[]{});
            // copyTo takes a FolderInterface and then a String, in that order. This is where
            // folderInterfaceClass is first loaded; moveTo later reuses it.
            copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[]{folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[]{});
            getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[]{});
            getApplicationProtocolMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getApplicationProtocol", new Class[]{});
            getClassIdentifierMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getClassIdentifier", new Class[]{});
            getConnectionPropertiesMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getConnectionProperties", new Class[]{});
            getCreateDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[]{});
            getDataPackagesMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDataPackages", new Class[]{});
            getDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[]{});
            getDomainsMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDomains", new Class[]{});
            getEntityKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[]{});
            getEntityURLMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[]{});
            getExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[]{});
            getGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[]{});
            getHostMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getHost", new Class[]{});
            getIdentitiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[]{});
            getKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[]{});
            getModifyDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[]{});
            getNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[]{});
            // getParentPath takes one String. stringClass is already cached by this point, so no
            // class is loaded here.
            getParentPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            getParentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[]{});
            getPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // getPathUrl is overloaded: the empty array picks the no-argument form stored here,
            // and the next lookup passes String to pick the other form.
            getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[]{});
            // Stored in getPathUrlByNameMethod so that the two getPathUrl overloads keep separate
            // Method objects. The forwarding methods rely on this, since each one must pass the
            // Method that matches its own parameter list.
            getPathUrlByNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // getPermission takes an IdentityInterface followed by a PermissionInterface. This
            // first use loads both, and the PermissionInterface comes from the security package.
            getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))});
            getPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))});
            // Selects the getPermissions overload that adds a String array. The array class is
            // found by its binary name because a plain class name does not denote an array type
            // for Class.forName.
            getPermissionsByNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))});
            getPropertiesMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", new Class[]{});
            // getProperties is overloaded like getPathUrl; the String form is kept in
            // getPropertiesByNameMethod, separate from the no-argument form just above.
            getPropertiesByNameMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            getPropertyMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperty", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            getRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[]{});
            getReposIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[]{});
            getReposKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[]{});
            getRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[]{});
            getRepositoryEntityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[]{});
            getServedMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServed", new Class[]{});
            getServersMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServers", new Class[]{});
            getServiceTypesMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypes", new Class[]{});
            getTcpPortMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getTcpPort", new Class[]{});
            getTrackingIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[]{});
            getTypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[]{});
            isAuthorizedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // int.class is a primitive class literal and needs no loading, so only String goes
            // through the cache. getMethod matches parameter types exactly, so Integer.class here
            // would not find a method declared with int.
            isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[]{int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // logMessage takes int, String, String and Throwable in that order; this is the only
            // place throwableClass is filled.
            logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[]{int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable"))});
            mapNameToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[]{int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // Same parameter list as mapNameToFilesystem: int, String, String. Only the method
            // name tells the two lookups apart.
            mapUrlToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[]{int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // moveTo reuses the FolderInterface already cached by the copyTo lookup.
            moveToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[]{folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))});
            newServiceObjectMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[]{});
            refreshMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[]{});
            removeAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[]{accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            removeExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            removeKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            removePermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            removePropertyMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeProperty", new Class[]{propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))});
            removeServedMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServed", new Class[]{serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))});
            removeServerMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServer", new Class[]{serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))});
            // rollback, like commit, takes no arguments, so only the name selects it.
            rollbackMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[]{});
            setApplicationProtocolMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setApplicationProtocol", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setHostMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setHost", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            setNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))});
            setRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            // RepositoryInterface sits in the information package rather than metadata; this is
            // the only lookup that fills repositoryInterfaceClass.
            setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[]{repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))});
            // setTcpPort takes a primitive int, matched by int.class.
            setTcpPortMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setTcpPort", new Class[]{int.class});
            startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[]{});
            // transactionEvent takes a MetadataInterface, the same type as the interface searched.
            transactionEventMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
            updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[]{});
            // Class literals need neither a cache field nor loadClass. The JVM loads each named
            // class when the literal is first evaluated, and a missing class surfaces as
            // NoClassDefFoundError rather than through loadClass.
            $method_addAttribute_0 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            // addComputeTask is resolved on ServerInterface and takes a MetadataInterface.
            $method_addComputeTask_2 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_addDataPackage_3 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addDataPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            // First lookup on SoftwareComponentInterface; its parameter is a ServerInterface.
            $method_addDeployedComponent_4 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addDocument_5 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_6 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_7 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addObjectProperty_8 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // The four-String overload of addObjectProperty, kept apart from the PropertyInterface
            // form just above.
            $method_addObjectProperty_9 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // addProcessorInterface is declared on PublicObjectInterface and takes a String and a
            // ProcessorInterface.
            $method_addProcessorInterface_10 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            // BaseOMRPromptInterface comes from the prompt subpackage; addPrompt, removePrompt and
            // setPrompt all use it as their parameter type.
            $method_addPrompt_11 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertyGroup_12 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_addPropertySet_13 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            // Responsibility is the parameter type, from the publicobject package.
            $method_addResponsibleParty_14 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addServiceType_15 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
            $method_addSoftwareGroup_16 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addSoftwareGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addSoftwareTree_17 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addSoftwareTree", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
            $method_addSourceConnection_18 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addSourceConnection", new Class[] {com.ralnoro.services.information.metadata.ConnectionInterface.class});
            $method_addUsedByPrototype_19 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // No parameters: the empty array matches the no-argument checkin.
            $method_checkin_20 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_21 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
            $method_countAssociatedObjects_22 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_deleteAttribute_23 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_24 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_destroy_25 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getAttribute_26 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_27 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
            // boolean.class matches the primitive parameter of getComputeTasks exactly;
            // Boolean.class would not.
            $method_getComputeTasks_28 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getComputeTasks", new Class[] {boolean.class});
            $method_getContainer_29 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            $method_getDependentComponents_30 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDependentComponents", new Class[] {});
            $method_getDependsOnComponents_31 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDependsOnComponents", new Class[] {});
            $method_getDeployedComponents_32 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDeployedComponents", new Class[] {});
            $method_getDescriptiveComponent_33 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getDescriptiveComponent", new Class[] {});
            $method_getDocuments_34 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getGroups_35 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
            $method_getIdentifier_36 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getImplementors_37 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getInstallationLocation_38 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getInstallationLocation", new Class[] {});
            $method_getIsLicensed_39 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getIsLicensed", new Class[] {});
            $method_getLockedBy_40 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getMachine_41 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getMachine", new Class[] {});
            $method_getMajor_42 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getMajor", new Class[] {});
            $method_getMinor_43 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getMinor", new Class[] {});
            $method_getObjectProperties_44 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_45 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_46 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
            $method_getPlatform_47 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getPlatform", new Class[] {});
            $method_getPreviousVersionNames_48 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_49 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_50 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getProductIdentifier_51 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getProductIdentifier", new Class[] {});
            $method_getProductName_52 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getProductName", new Class[] {});
            $method_getPrompt_53 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_54 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_55 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertyGroups_56 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getPropertyGroups", new Class[] {});
            $method_getPropertySets_57 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_58 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_59 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getServiceTypeObjects_60 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getServiceTypeObjects", new Class[] {});
            $method_getSoftwareComponentAttributes_61 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareComponentAttributes", new Class[] {});
            $method_getSoftwareGroups_62 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareGroups", new Class[] {});
            $method_getSoftwareTrees_63 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareTrees", new Class[] {});
            $method_getSoftwareVersion_64 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareVersion", new Class[] {});
            $method_getSourceConnections_65 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getSourceConnections", new Class[] {});
            $method_getSpecVendor_66 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSpecVendor", new Class[] {});
            $method_getSpecVersion_67 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSpecVersion", new Class[] {});
            $method_getState_68 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getTypeDescriptor_69 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_70 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_71 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_72 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVendor_73 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getVendor", new Class[] {});
            $method_getVendorIdentifier_74 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getVendorIdentifier", new Class[] {});
            // getVersion takes a String, and its reply is later cast to MetadataInterface.
            $method_getVersion_75 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
            $method_isCompatible_76 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_77 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_78 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isObjectAlive_79 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_80 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            $method_removeComputeTask_81 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_removeDataPackage_82 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeDataPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_removeDeployedComponent_83 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_removeDocument_84 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_88 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertyGroup_89 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removePropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_removePropertySet_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeServiceType_92 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
            $method_removeSoftwareGroup_93 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeSoftwareGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeSoftwareTree_94 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeSoftwareTree", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
            $method_removeSourceConnection_95 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeSourceConnection", new Class[] {com.ralnoro.services.information.metadata.ConnectionInterface.class});
            $method_removeUsedByPrototype_96 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            $method_setClassIdentifier_99 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setClassIdentifier", new Class[] {java.lang.String.class});
            // setDeleted takes no arguments, unlike most setters here.
            $method_setDeleted_100 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDeployedComponents_101 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setDeployedComponents", new Class[] {java.util.List.class});
            $method_setDocuments_102 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_103 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            $method_setInstallationLocation_105 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setInstallationLocation", new Class[] {java.lang.String.class});
            // setIsLicensed takes a primitive boolean.
            $method_setIsLicensed_106 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setIsLicensed", new Class[] {boolean.class});
            $method_setMachine_107 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setMachine", new Class[] {java.lang.String.class});
            // setMajor and setMinor both take a primitive int, matched by int.class.
            $method_setMajor_108 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setMajor", new Class[] {int.class});
            $method_setMinor_109 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setMinor", new Class[] {int.class});
            $method_setObjectProperties_110 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPlatform_111 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setPlatform", new Class[] {java.lang.String.class});
            $method_setPrimaryPropertyGroup_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setProductIdentifier_113 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setProductIdentifier", new Class[] {java.lang.String.class});
            $method_setProductName_114 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setProductName", new Class[] {java.lang.String.class});
            $method_setPrompt_115 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setPropertyGroups_117 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setPropertyGroups", new Class[] {java.util.List.class});
            // SoftwareComponentAttributes is a parameter type without the Interface suffix, looked
            // up on SoftwareComponentInterface.
            $method_setSoftwareComponentAttributes_118 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareComponentAttributes", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentAttributes.class});
            $method_setSoftwareGroups_119 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareGroups", new Class[] {java.util.List.class});
            $method_setSoftwareTrees_120 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareTrees", new Class[] {java.util.List.class});
            $method_setSoftwareVersion_121 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareVersion", new Class[] {java.lang.String.class});
            $method_setSpecVendor_122 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSpecVendor", new Class[] {java.lang.String.class});
            $method_setSpecVersion_123 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSpecVersion", new Class[] {java.lang.String.class});
            $method_setUsingPrototype_124 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setVendor_125 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setVendor", new Class[] {java.lang.String.class});
            $method_setVendorIdentifier_126 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setVendorIdentifier", new Class[] {java.lang.String.class});
            $method_toByteArray_127 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_uncheckout_128 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
            // updateFromBag takes a PropertyBagInterface from the propertybag subpackage, the same
            // type that getPropertyBag returns.
            $method_updateFromBag_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
        }
        catch (java.lang.NoSuchMethodException e)
        {
            // NoSuchMethodException is checked, so it is turned into NoSuchMethodError. As an
            // Error it leaves the static initializer unchanged, class initialization fails, and
            // later attempts to use the class get NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#commit()
     */
    public void commit()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments, so null is passed. The call returns only after the server has replied,
            // so any failure of commit on the server surfaces here as a ServiceException or as one
            // of the exceptions in the clauses below.
            ref.invoke(this, commitMethod, null, 8461082169793485964L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#copyTo
     *     (FolderInterface, String)
     */
    public MetadataInterface copyTo(FolderInterface folderinterface, String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // The two arguments go in the declared order, folder then String. The reply is cast to
            // MetadataInterface: if the server returns an exported remote object, RMI delivers a
            // stub for it, and the cast succeeds only if that stub implements the interface. A
            // null reply stays null, since casting null never fails.
            return (MetadataInterface) ref.invoke(this, copyToMethod, new java.lang.Object[]{folderinterface, s}, 6772617554510660057L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#delete()
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments. The reply is void, so success is known only from the absence of an
            // exception.
            ref.invoke(this, deleteMethod, null, 5524676105212060426L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getAccessControls()
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try
        {
            // The List is deserialized from the reply, so the caller gets a new list. Changing it
            // does not change anything on the server unless its elements are remote objects, which
            // arrive as stubs. A null reply returns null.
            return (List) ref.invoke(this, getAccessControlsMethod, null, 2025869076689622458L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getApplicationProtocol()
     */
    public String getApplicationProtocol()
        throws RemoteException
    {
        try
        {
            // The reply is cast to String; null comes back as null, and a reply of another type
            // would throw ClassCastException, which the first clause passes through unchanged.
            return (String) ref.invoke(this, getApplicationProtocolMethod, null, 8372902118535073942L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // getApplicationProtocol declares no ServiceException, so a ServiceException from the
            // server is wrapped here in UnexpectedException, like any other undeclared checked
            // exception.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.ServerInterface#getClassIdentifier()
     */
    public String getClassIdentifier()
        throws RemoteException
    {
        try
        {
            // Same shape as getApplicationProtocol: no arguments, a String reply, and no
            // ServiceException clause.
            return (String) ref.invoke(this, getClassIdentifierMethod, null, 2381119033144444742L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getConnectionProperties()
     */
    public List getConnectionProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            // Returns a deserialized List, a copy of the server's data as of this call. Calling
            // again fetches a fresh copy rather than reusing this one.
            return (List) ref.invoke(this, getConnectionPropertiesMethod, null, -6510651601379910345L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getCreateDate()
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            // The Date is deserialized, so the caller receives its own Date object; modifying it
            // does not affect the server's value. A null reply returns null.
            return (Date) ref.invoke(this, getCreateDateMethod, null, 8951706297049082161L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getDataPackages()
     */
    public List getDataPackages()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments. The List reply is cast without any check of its element types, so a
            // mismatch in the elements shows up only when the caller uses them.
            return (List) ref.invoke(this, getDataPackagesMethod, null, -292246285989016981L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getDescription()
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            // A String reply; getDescription declares only RemoteException, so the chain has no
            // ServiceException clause.
            return (String) ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Any checked exception from the server that is not a RemoteException, a
            // ServiceException included, is wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.ServerInterface#getDomains()
     */
    public List getDomains()
        throws RemoteException
    {
        try
        {
            // No arguments and a List reply, with no ServiceException clause.
            return (List) ref.invoke(this, getDomainsMethod, null, -3793055898269698344L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // A ServiceException from the server is wrapped here in UnexpectedException, since
            // getDomains does not declare it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getEntityKey()
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            // The declared IllegalStateException is unchecked, so it needs no clause of its own.
            // The RuntimeException clause passes it through unchanged.
            return (String) ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getEntityURL()
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments and a String reply. ServiceException passes through because
            // getEntityURL declares it.
            return (String) ref.invoke(this, getEntityURLMethod, null, -7922427105319074282L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getExtensions()
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            // The reply is a List copied across the wire; the cast does not inspect its elements.
            return (List) ref.invoke(this, getExtensionsMethod, null, -6484744825045916060L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getGUID()
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            // A String reply, cast without checks. getGUID declares only RemoteException.
            return (String) ref.invoke(this, getGUIDMethod, null, 3260985488095191836L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Undeclared checked exceptions from the server, a ServiceException included, are
            // wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.ServerInterface#getHost()
     */
    public String getHost()
        throws RemoteException
    {
        try
        {
            // Same shape as getGUID: no arguments, a String reply, and only RemoteException
            // declared.
            return (String) ref.invoke(this, getHostMethod, null, 6303500972804249791L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getIdentities()
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments and a deserialized List reply. ServiceException is declared and passes
            // through.
            return (List) ref.invoke(this, getIdentitiesMethod, null, 3284329200960785564L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getKeywords()
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            // The List reply is cast; only RemoteException is declared, so a server-side
            // ServiceException would reach the caller as UnexpectedException.
            return (List) ref.invoke(this, getKeywordsMethod, null, -232382517811083357L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getModifyDate()
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            // Like getCreateDate, the Date is a deserialized copy owned by the caller.
            return (Date) ref.invoke(this, getModifyDateMethod, null, -6340275859991883193L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getName()
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            // A String reply. getName declares only RemoteException, so the chain below has no
            // ServiceException clause.
            return (String) ref.invoke(this, getNameMethod, null, 6317137956467216454L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getParentPath
     *     (String)
     */
    public String getParentPath(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // The one String argument is sent as given, null included. The String reply is cast,
            // and null comes back as null.
            return (String) ref.invoke(this, getParentPathMethod, new java.lang.Object[]{s}, 7561765735949755548L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getParents()
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments and a List reply. Each call fetches a new copy from the server.
            return (List) ref.invoke(this, getParentsMethod, null, -571488120429575443L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getPath(String)
     */
    public String getPath(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // Same packing as getParentPath, but dispatched with getPathMethod and its own hash.
            return (String) ref.invoke(this, getPathMethod, new java.lang.Object[]{s}, -7796083542636641799L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getPathUrl()
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            // Uses getPathUrlMethod, the no-argument overload. The reply is cast to PathUrl, and
            // IllegalStateException, being unchecked, passes through the first clause.
            return (PathUrl) ref.invoke(this, getPathUrlMethod, null, -8990921028060625775L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getPathUrl
     * (String)
     */
    public PathUrl getPathUrl(String s)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            // Uses getPathUrlByNameMethod, the String overload, with its own hash. Passing the
            // no-argument Method here would make the argument count disagree with the parameter
            // types used for marshalling.
            return (PathUrl) ref.invoke(this, getPathUrlByNameMethod, new java.lang.Object[]{s}, 8182582069456259985L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getPaths
     * (String)
     */
    public List getPaths(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // One String argument and a List reply. ServiceException passes through.
            return (List) ref.invoke(this, getPathsMethod, new java.lang.Object[]{s}, 4691299650759510396L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getPermission
     * (IdentityInterface, PermissionInterface)
     */
    public PermissionInterface getPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // The identity goes first and the permission second, matching the order resolved for
            // getPermissionMethod. The reply is cast to PermissionInterface, and null stays null.
            return (PermissionInterface) ref.invoke(this, getPermissionMethod, new java.lang.Object[]{identityinterface, permissioninterface}, -8612590569786759687L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getPermissions
     * (IdentityInterface)
     */
    public List getPermissions(IdentityInterface identityinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // The one-argument overload, dispatched with getPermissionsMethod; the reply is a
            // List.
            return (List) ref.invoke(this, getPermissionsMethod, new java.lang.Object[]{identityinterface}, 9174372858524116805L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getPermissions
     * (IdentityInterface, String[])
     */
    public List getPermissions(IdentityInterface identityinterface, String as[])
        throws ServiceException, RemoteException
    {
        try
        {
            // The String array is serialized as part of the request, so the server sees a copy and
            // later changes to as do not reach it. A null array is sent as null.
            return (List) ref.invoke(this, getPermissionsByNamesMethod, new java.lang.Object[]{identityinterface, as}, 1467122482621036163L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getProperties()
     */
    public List getProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            // The no-argument getProperties, kept apart from the String overload by using
            // getPropertiesMethod.
            return (List) ref.invoke(this, getPropertiesMethod, null, 5989949758965917628L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getProperties
     * (String)
     */
    public List getProperties(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // The String overload, dispatched with getPropertiesByNameMethod and its own hash.
            return (List) ref.invoke(this, getPropertiesByNameMethod, new java.lang.Object[]{s}, 149520881598568722L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getProperty
     * (String)
     */
    public PropertyInterface getProperty(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // The reply is cast to PropertyInterface; if the server returns an exported remote
            // object, the caller gets a stub for it rather than a copy.
            return (PropertyInterface) ref.invoke(this, getPropertyMethod, new java.lang.Object[]{s}, -6898680782228369312L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getRemarksList()
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments and a List reply, fetched fresh on each call.
            return (List) ref.invoke(this, getRemarksListMethod, null, -2226885436011130726L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getReposId()
     */
    public String getReposId()
        throws RemoteException
    {
        try
        {
            // A String reply; getReposId declares only RemoteException.
            return (String) ref.invoke(this, getReposIdMethod, null, -6821354962582609225L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getReposKey()
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            // Same shape as getReposId, but getReposKey declares ServiceException, so it gets its
            // own clause.
            return (String) ref.invoke(this, getReposKeyMethod, null, -129831054376263649L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getRepository()
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            // The reply is cast to RepositoryInterface; only RemoteException is declared.
            return (RepositoryInterface) ref.invoke(this, getRepositoryMethod, null, -7853536929140648424L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getRepositoryEntity()
     */
    public java.lang.Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            // The reply is returned as a plain Object with no cast, so its type is whatever the
            // server sends, and the caller must check it before use.
            return ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getServed()
     */
    public List getServed()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments and a List reply. ServiceException passes through.
            return (List) ref.invoke(this, getServedMethod, null, -6100787057031018463L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getServers()
     */
    public List getServers()
        throws ServiceException, RemoteException
    {
        try
        {
            // Same shape as getServed, dispatched with getServersMethod.
            return (List) ref.invoke(this, getServersMethod, null, -6785247519345950146L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getServiceTypes()
     */
    public List getServiceTypes()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments and a List reply, copied on each call.
            return (List) ref.invoke(this, getServiceTypesMethod, null, 83538205287763037L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#getTcpPort()
     */
    public int getTcpPort()
        throws RemoteException
    {
        try
        {
            // The server's int arrives boxed, so it is cast to Integer and unboxed: a reply of
            // Integer 8080 returns 8080. A null reply throws NullPointerException and a reply of
            // another type throws ClassCastException; both arise inside the try and pass through
            // the first clause unchanged.
            return ((Integer) ref.invoke(this, getTcpPortMethod, null, 2051635364590544168L)).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // A ServiceException from the server is wrapped here, since getTcpPort does not
            // declare it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getTrackingId()
     */
    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            // Unboxed like getTcpPort: Integer 42 becomes 42, and a null reply throws
            // NullPointerException.
            return ((Integer) ref.invoke(this, getTrackingIdMethod, null, -525969323502907592L)).intValue();
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getType()
     */
    public String getType()
        throws RemoteException
    {
        try
        {
            // A String reply with no ServiceException clause.
            return (String) ref.invoke(this, getTypeMethod, null, 6339767745089472097L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#isAuthorized
     * (String)
     */
    public boolean isAuthorized(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // The boolean arrives as a Boolean and is unboxed, so Boolean.TRUE returns true. A
            // null reply throws NullPointerException instead of returning false, and that
            // exception passes through unchanged.
            return ((Boolean) ref.invoke(this, isAuthorizedMethod, new java.lang.Object[]{s}, -7458754144697034750L)).booleanValue();
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#isLoggingEnabled
     * (int, String)
     */
    public boolean isLoggingEnabled(int i, String s)
        throws RemoteException
    {
        try
        {
            // The int is boxed because invoke takes an Object array, and RMI writes it as a
            // primitive int to match int.class in isLoggingEnabledMethod. For example, i = 3 and s
            // = "x" gives Object[]{Integer 3, "x"}. The Boolean reply is unboxed as in
            // isAuthorized.
            return ((Boolean) ref.invoke(this, isLoggingEnabledMethod, new java.lang.Object[]{new java.lang.Integer(i), s}, 2969419144513885340L)).booleanValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // A ServiceException from the server is wrapped here, since isLoggingEnabled declares
            // only RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#logMessage
     * (int, String, String, Throwable)
     */
    public void logMessage(int i, String s, String s0, Throwable throwable)
        throws RemoteException
    {
        try
        {
            // The four values are boxed and packed in parameter order. The Throwable is serialized
            // along with its cause chain; if it or any object it references cannot be serialized,
            // marshalling fails with a RemoteException before the server method runs.
            ref.invoke(this, logMessageMethod, new java.lang.Object[]{new java.lang.Integer(i), s, s0, throwable}, 906756488655417102L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Undeclared checked exceptions from the server, a ServiceException included, are
            // wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#mapNameToFilesystem
     * (int, String, String)
     */
    public String mapNameToFilesystem(int i, String s, String s0)
        throws IllegalArgumentException, RemoteException
    {
        try
        {
            // The int is boxed as in isLoggingEnabled. The declared IllegalArgumentException is
            // unchecked, so the RuntimeException clause carries it to the caller unchanged.
            return (String) ref.invoke(this, mapNameToFilesystemMethod, new java.lang.Object[]{new java.lang.Integer(i), s, s0}, -2603739859729675193L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // mapNameToFilesystem declares no ServiceException, so a ServiceException from the
            // server is wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#mapUrlToFilesystem
     * (int, String, String)
     */
    public String mapUrlToFilesystem(int i, String s, String s0)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try
        {
            // Same arguments as mapNameToFilesystem but a different Method and hash;
            // ServiceException is declared here and gets its own clause.
            return (String) ref.invoke(this, mapUrlToFilesystemMethod, new java.lang.Object[]{new java.lang.Integer(i), s, s0}, 6144668774629123352L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#moveTo
     * (FolderInterface)
     */
    public void moveTo(FolderInterface folderinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // One FolderInterface argument. If it is a stub, RMI sends its remote reference, not a
            // copy of the folder.
            ref.invoke(this, moveToMethod, new java.lang.Object[]{folderinterface}, -2034902831626191285L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#newServiceObject()
     */
    public java.lang.Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            // The reply is returned uncast as Object, like getRepositoryEntity; checking its type
            // is left to the caller.
            return ref.invoke(this, newServiceObjectMethod, null, -1437652691020425890L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#refresh()
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments and no reply. The call returns once the server has finished or failed.
            ref.invoke(this, refreshMethod, null, -1839555486148286050L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#removeAccessControl
     * (AccessControlEntryInterface)
     */
    public void removeAccessControl(AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // Mirrors addAccessControl with removeAccessControlMethod and its own hash; the entry
            // is marshalled the same way.
            ref.invoke(this, removeAccessControlMethod, new java.lang.Object[]{accesscontrolentryinterface}, -1527077961722529729L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#removeExtension
     * (String)
     */
    public void removeExtension(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // One String argument, sent unchanged. Mirrors addExtension, but with only the
            // identifying String.
            ref.invoke(this, removeExtensionMethod, new java.lang.Object[]{s}, -2243322018182452874L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#removeKeyword
     * (String)
     */
    public void removeKeyword(String s)
        throws RemoteException
    {
        try
        {
            // removeKeyword declares only RemoteException, unlike addKeyword, so the two handle a
            // server-side ServiceException differently.
            ref.invoke(this, removeKeywordMethod, new java.lang.Object[]{s}, -2945422562335956220L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Here a ServiceException from the server is wrapped in UnexpectedException;
            // addKeyword would pass it through.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#removePermissions(List, List)
     */
    public void removePermissions(List list, List list0)
        throws ServiceException, RemoteException
    {
        try
        {
            // Both lists are serialized as copies, as in addPermissions, and sent in the same
            // order.
            ref.invoke(this, removePermissionsMethod, new java.lang.Object[]{list, list0}, -1430451686368349931L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#removeProperty
     * (PropertyInterface)
     */
    public void removeProperty(PropertyInterface propertyinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // Mirrors addProperty, dispatched with removePropertyMethod.
            ref.invoke(this, removePropertyMethod, new java.lang.Object[]{propertyinterface}, -8966024457466234538L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#removeServed
     * (ServerInterface)
     */
    public void removeServed(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // The ServerInterface argument travels as a remote reference if it is a stub, as in
            // addServed.
            ref.invoke(this, removeServedMethod, new java.lang.Object[]{serverinterface}, 7075815512517284729L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#removeServer
     * (ServerInterface)
     */
    public void removeServer(ServerInterface serverinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // Same parameter type as removeServed, kept distinct by removeServerMethod and its
            // hash.
            ref.invoke(this, removeServerMethod, new java.lang.Object[]{serverinterface}, -1395408128369655625L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#rollback()
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments. It returns only after the server replies, so a failed rollback shows
            // up as an exception rather than being lost.
            ref.invoke(this, rollbackMethod, null, -2202008398766919932L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#setApplicationProtocol(String)
     */
    public void setApplicationProtocol(String s)
        throws RemoteException
    {
        try
        {
            // One String argument. Only RemoteException is declared, so the chain has no
            // ServiceException clause.
            ref.invoke(this, setApplicationProtocolMethod, new java.lang.Object[]{s}, -3048648692106049794L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // A ServiceException from the server is wrapped here in UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#setDescription(String)
     */
    public void setDescription(String s)
        throws RemoteException
    {
        try
        {
            // The String is sent as given, null included, and there is no ServiceException clause.
            ref.invoke(this, setDescriptionMethod, new java.lang.Object[]{s}, 1187524813690193809L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#setGUID(String)
     */
    public void setGUID(String s)
        throws IllegalStateException, RemoteException
    {
        try
        {
            // The declared IllegalStateException is unchecked and passes through the
            // RuntimeException clause unchanged.
            ref.invoke(this, setGUIDMethod, new java.lang.Object[]{s}, -8022097097633271269L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // A ServiceException from the server would be wrapped here, since setGUID does not
            // declare it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.ServerInterface#setHost(String)
     */
    public void setHost(String s)
        throws RemoteException
    {
        try
        {
            // One String argument, with only RemoteException declared.
            ref.invoke(this, setHostMethod, new java.lang.Object[]{s}, 1781876760433506767L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#setKeywords(List)
     */
    public void setKeywords(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            // The List is serialized as a copy, so changing it after the call does not affect what
            // the server received.
            ref.invoke(this, setKeywordsMethod, new java.lang.Object[]{list}, -1309350114524522354L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#setName(String)
     */
    public void setName(String s)
        throws RemoteException
    {
        try
        {
            // One String argument; setName declares only RemoteException.
            ref.invoke(this, setNameMethod, new java.lang.Object[]{s}, 1344297395548290975L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#setPermission(IdentityInterface, PermissionInterface)
     */
    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // The identity goes first and the permission second, the same order as in
            // getPermission.
            ref.invoke(this, setPermissionMethod, new java.lang.Object[]{identityinterface, permissioninterface}, -2638986286967711250L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#setRemarksList(List)
     */
    public void setRemarksList(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            // The List is sent as a serialized copy, as in setKeywords.
            ref.invoke(this, setRemarksListMethod, new java.lang.Object[]{list}, 3751382643998809091L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#setRepository(RepositoryInterface)
     */
    public void setRepository(RepositoryInterface repositoryinterface)
        throws IllegalStateException, RemoteException
    {
        try
        {
            // Passes a RepositoryInterface; the declared IllegalStateException passes through as
            // an unchecked exception.
            ref.invoke(this, setRepositoryMethod, new java.lang.Object[]{repositoryinterface}, 120275404863820594L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // A ServiceException from the server is wrapped here, since setRepository does not
            // declare it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.ServerInterface#setTcpPort(int)
     */
    public void setTcpPort(int i)
        throws RemoteException
    {
        try
        {
            // The int is boxed because invoke takes an Object array; setTcpPort(443) sends
            // Object[]{Integer 443}. No range check happens here, so negative or oversized values
            // reach the server as given.
            ref.invoke(this, setTcpPortMethod, new java.lang.Object[]{new java.lang.Integer(i)}, 5098080845297973960L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // A ServiceException from the server is wrapped here, since setTcpPort declares only
            // RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#startTransaction()
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            // The reply is cast to MetadataInterface; if the server returns an exported object,
            // the caller receives a stub for it. A null reply returns null.
            return (MetadataInterface) ref.invoke(this, startTransactionMethod, null, 5812944659680767189L);
        }
        catch(RuntimeException e)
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#transactionEvent(MetadataInterface)
     */
    public void transactionEvent(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            // One MetadataInterface argument, which travels as a remote reference if it is a stub.
            ref.invoke(this, transactionEventMethod, new java.lang.Object[]{metadatainterface}, -76357989635253374L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // A ServiceException from the server is wrapped here, since transactionEvent does not
            // declare it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#update()
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments and no reply; ServiceException passes through.
            ref.invoke(this, updateMethod, null, 1280084423979775606L);
        }
        catch(RuntimeException e)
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
     * Forwards addAttribute with two Strings, packed in parameter order. Swapping $param_0 and
     * $param_1 would still marshal without error.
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
     * The Map is serialized as a copy, unless it is an exported remote object. If an entry cannot
     * be serialized, marshalling fails with a RemoteException before the server method runs.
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
     * The argument is a MetadataInterface. A stub, this one included, is sent as a remote
     * reference.
     */
    public void addComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addComputeTask_2, new Object[] {$param_0}, 912892178111104845L);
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
     * One DeployedDataPackageInterface argument, marshalled according to the parameter type
     * recorded in $method_addDataPackage_3.
     */
    public void addDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDataPackage_3, new Object[] {$param_0}, -7862639322210404060L);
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
     * Declared on SoftwareComponentInterface and takes a ServerInterface argument. A stub argument
     * travels as a reference.
     */
    public void addDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDeployedComponent_4, new Object[] {$param_0}, -1395290933373894239L);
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
     * One DocumentInterface argument, with no reply value.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_5, new Object[] {$param_0}, 4822487155378549369L);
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
     * One GroupInterface argument. The same parameter type is used by addSoftwareGroup, but a
     * different Method and hash keep the two calls apart.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_6, new Object[] {$param_0}, 3774210227220219229L);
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
     * The argument is a SoftwareComponentInterface; if it is a stub, it is sent as a remote
     * reference.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_7, new Object[] {$param_0}, 1741872414616178972L);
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
     * The PropertyInterface overload of addObjectProperty, dispatched with
     * $method_addObjectProperty_8.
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
     * The four-String overload, dispatched with $method_addObjectProperty_9. The four values go in
     * parameter order.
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
     * The String goes first and the ProcessorInterface second, matching the lookup on
     * PublicObjectInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_10, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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
     * One BaseOMRPromptInterface argument, with no reply value.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_11, new Object[] {$param_0}, -5621238586262955824L);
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
     * One PropertyGroupInterface argument, resolved on SoftwareComponentInterface.
     */
    public void addPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertyGroup_12, new Object[] {$param_0}, 5960178162318001850L);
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
     * One PropertySetInterface argument, with no reply value.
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
     * One Responsibility argument, marshalled as declared in the lookup.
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
     * One ServiceTypeInterface argument.
     */
    public void addServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addServiceType_15, new Object[] {$param_0}, -5238038941156306191L);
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
     * Same parameter type as addGroup, dispatched with $method_addSoftwareGroup_16.
     */
    public void addSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareGroup_16, new Object[] {$param_0}, -8095297253093402903L);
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
     * One FolderInterface argument; a stub travels as a remote reference.
     */
    public void addSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareTree_17, new Object[] {$param_0}, -2751758834650069255L);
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
     * One ConnectionInterface argument, with no reply value.
     */
    public void addSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addSourceConnection_18, new Object[] {$param_0}, 5474683682965670009L);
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
     * One MetadataInterface argument, sent as a remote reference if it is a stub.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_19, new Object[] {$param_0}, -7334246136105475606L);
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
     * No arguments, so null is passed as the argument list. ServiceException passes through.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_20, null, -8833240841754761330L);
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
     * Same shape as checkin, dispatched with $method_checkout_21.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_21, null, 6153307880765361497L);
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

    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The String argument is forwarded as given. The reply is held as a plain Object first
            // and then unboxed.
            Object $result = ref.invoke(this, $method_countAssociatedObjects_22, new Object[] {$param_0}, -8632884651968850056L);
            // A reply of Integer 5 returns 5. A null reply throws NullPointerException and another
            // type throws ClassCastException, both passed through unchanged.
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
     * One String argument, with no reply value.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_23, new Object[] {$param_0}, -7430859456983296692L);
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
     * The List is serialized as a copy, as in other List-taking calls.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_24, new Object[] {$param_0}, 5911159917882062437L);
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
     * destroy declares only RemoteException, so the chain below has no ServiceException clause.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_25, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // A ServiceException from the server is wrapped here in UnexpectedException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The String argument is sent as given, and the reply is held as an Object before the
            // cast.
            Object $result = ref.invoke(this, $method_getAttribute_26, new Object[] {$param_0}, 2963675235010960570L);
            // A null reply stays null, and a non-String reply throws ClassCastException.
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

    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments; the reply is a Map copied across the wire.
            Object $result = ref.invoke(this, $method_getAttributes_27, null, 763275660637133954L);
            // The cast does not check keys or values, so a mismatch shows up only when the caller
            // uses them.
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

    public java.util.List getComputeTasks(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The boolean is boxed with Boolean.valueOf, so true is sent as Boolean.TRUE and then
            // written as a primitive to match boolean.class.
            Object $result = ref.invoke(this, $method_getComputeTasks_28, new Object[] {Boolean.valueOf($param_0)}, 510499314758410585L);
            // The List reply is cast, and null stays null.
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

    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Declared on PublicObjectInterface; the reply is held as an Object.
            Object $result = ref.invoke(this, $method_getContainer_29, null, -8081904522636727050L);
            // The cast to PublicObjectContainerInterface succeeds for a stub only if that stub
            // implements the interface.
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

    public java.util.List getDependentComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getDependentComponents_30, null, 7391413370171725106L);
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

    public java.util.List getDependsOnComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Same shape as getDependentComponents, dispatched with
            // $method_getDependsOnComponents_31.
            Object $result = ref.invoke(this, $method_getDependsOnComponents_31, null, -1770242910670577985L);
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

    public java.util.List getDeployedComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply, copied on each call.
            Object $result = ref.invoke(this, $method_getDeployedComponents_32, null, 6904141106751051626L);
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

    public com.ralnoro.services.information.metadata.SoftwareComponentInterface getDescriptiveComponent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Resolved on ServerInterface; the reply is held as an Object.
            Object $result = ref.invoke(this, $method_getDescriptiveComponent_33, null, -7093975024679574640L);
            // The cast to SoftwareComponentInterface keeps null as null.
            return (com.ralnoro.services.information.metadata.SoftwareComponentInterface) $result;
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

    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getDocuments_34, null, 9220837545405194418L);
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

    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply, fetched fresh on each call.
            Object $result = ref.invoke(this, $method_getGroups_35, null, -563451600141922064L);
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

    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Declared on PublicObjectInterface; the reply is a String.
            Object $result = ref.invoke(this, $method_getIdentifier_36, null, -8978735495292764410L);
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

    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getImplementors_37, null, -1342738320897971246L);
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

    public java.lang.String getInstallationLocation() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a String reply.
            Object $result = ref.invoke(this, $method_getInstallationLocation_38, null, -8781752607000207982L);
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

    public boolean getIsLicensed() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The boolean arrives as a Boolean.
            Object $result = ref.invoke(this, $method_getIsLicensed_39, null, 1626756035594292770L);
            // Boolean.FALSE returns false. A null reply throws NullPointerException rather than
            // returning false.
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

    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a String reply; null stays null.
            Object $result = ref.invoke(this, $method_getLockedBy_40, null, 5286113507560349541L);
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

    public java.lang.String getMachine() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a String reply.
            Object $result = ref.invoke(this, $method_getMachine_41, null, 5722526886200555575L);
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

    public int getMajor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The int arrives as an Integer.
            Object $result = ref.invoke(this, $method_getMajor_42, null, 8553219498523394870L);
            // Integer 2 returns 2, and a null reply throws NullPointerException.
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

    public int getMinor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Same unboxing as getMajor.
            Object $result = ref.invoke(this, $method_getMinor_43, null, 4501617262235881727L);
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

    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getObjectProperties_44, null, 3790727268128200946L);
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

    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The URI is deserialized, so the caller owns its copy.
            Object $result = ref.invoke(this, $method_getObjectURI_45, null, -3389451203774971578L);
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

    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments; the reply is held as an Object.
            Object $result = ref.invoke(this, $method_getParent_46, null, -5999348778138833175L);
            // The cast to FolderInterface keeps null as null.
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

    public java.lang.String getPlatform() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a String reply.
            Object $result = ref.invoke(this, $method_getPlatform_47, null, 3450916216261410965L);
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

    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_48, null, 7204703858847556635L);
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

    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The reply is a PropertyGroupInterface, the same type that setPrimaryPropertyGroup
            // takes.
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_49, null, -8221239679697376077L);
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

    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The String argument names the entry wanted, and the reply is cast to
            // ProcessorInterface.
            Object $result = ref.invoke(this, $method_getProcessorInterface_50, new Object[] {$param_0}, 803625468217054639L);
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

    public java.lang.String getProductIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a String reply.
            Object $result = ref.invoke(this, $method_getProductIdentifier_51, null, -1655088405974265158L);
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

    public java.lang.String getProductName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Same shape as getProductIdentifier, dispatched with its own Method.
            Object $result = ref.invoke(this, $method_getProductName_52, null, -9043466181679416747L);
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

    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments; the reply is a single prompt.
            Object $result = ref.invoke(this, $method_getPrompt_53, null, -254650822067647184L);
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

    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // A List reply, the plural counterpart of getPrompt.
            Object $result = ref.invoke(this, $method_getPrompts_54, null, -1197915598759181214L);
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

    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The reply is a PropertyBagInterface, the type updateFromBag takes.
            Object $result = ref.invoke(this, $method_getPropertyBag_55, null, -8895282352666817743L);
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

    public java.util.List getPropertyGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getPropertyGroups_56, null, 1465415836212588516L);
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

    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getPropertySets_57, null, -8924469251878218100L);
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
     * getRepositoryName declares only RemoteException.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_58, null, -3871187540895422399L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // A ServiceException from the server is wrapped here.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getResponsibleParties_59, null, -2103850685834747036L);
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

    public java.util.List getServiceTypeObjects() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // A List reply, separate from getServiceTypes through its own Method and hash.
            Object $result = ref.invoke(this, $method_getServiceTypeObjects_60, null, 2338461463221292911L);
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

    public com.ralnoro.services.information.metadata.SoftwareComponentAttributes getSoftwareComponentAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The reply is cast to SoftwareComponentAttributes.
            Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_61, null, -4723722464577446035L);
            return (com.ralnoro.services.information.metadata.SoftwareComponentAttributes) $result;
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

    public java.util.List getSoftwareGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getSoftwareGroups_62, null, 4022484909451056703L);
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

    public java.util.List getSoftwareTrees() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getSoftwareTrees_63, null, 8072251482892463458L);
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

    public java.lang.String getSoftwareVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a String reply.
            Object $result = ref.invoke(this, $method_getSoftwareVersion_64, null, 1848225382581923327L);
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

    public java.util.List getSourceConnections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getSourceConnections_65, null, 5891358329469034702L);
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

    public java.lang.String getSpecVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a String reply.
            Object $result = ref.invoke(this, $method_getSpecVendor_66, null, 6682697005254161190L);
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

    public java.lang.String getSpecVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Same shape as getSpecVendor.
            Object $result = ref.invoke(this, $method_getSpecVersion_67, null, 6813626066657527771L);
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
     * getState declares only RemoteException, so the chain has no ServiceException clause.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_68, null, 905183520575560769L);
            // Integer 1 returns 1; a null reply throws NullPointerException.
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // A ServiceException from the server is wrapped here.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Declared on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
            Object $result = ref.invoke(this, $method_getTypeDescriptor_69, null, 5399179324629519242L);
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
     * The reply type comes from the util package, and only RemoteException is declared.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_70, null, -3157196169784891574L);
            return (com.ralnoro.util.UsageVersion) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // A ServiceException from the server is wrapped here.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a List reply.
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_71, null, -871703469105856936L);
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

    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The reply is cast to MetadataInterface, and null stays null.
            Object $result = ref.invoke(this, $method_getUsingPrototype_72, null, 386345585017377701L);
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

    public java.lang.String getVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a String reply.
            Object $result = ref.invoke(this, $method_getVendor_73, null, 177711091525857702L);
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

    public java.lang.String getVendorIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and a String reply.
            Object $result = ref.invoke(this, $method_getVendorIdentifier_74, null, -2706685519252445353L);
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

    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The String argument is sent as given. The reply is a MetadataInterface, which
            // arrives as a stub if the server exports it.
            Object $result = ref.invoke(this, $method_getVersion_75, new Object[] {$param_0}, -3946630260179826853L);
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
     * isCompatible declares only RemoteException.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_76, null, 4396838762240044315L);
            // Boolean.TRUE returns true; a null reply throws NullPointerException.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_77, null, 8099807911319441201L);
            // Unboxed like isCompatible; only RemoteException is declared.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_78, null, -1148092397092838689L);
            // Same shape as isDeleted, dispatched with $method_isDestroyed_78.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_79, null, 8154455009868232890L);
            // Unlike the other is-methods here, isObjectAlive declares ServiceException, so it
            // gets its own clause.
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

    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            // Unboxed like isCompatible, with no ServiceException clause.
            Object $result = ref.invoke(this, $method_isReadCompatible_80, null, -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addComputeTask with its own Method and hash.
            ref.invoke(this, $method_removeComputeTask_81, new Object[] {$param_0}, 142671852304382771L);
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

    public void removeDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addDataPackage.
            ref.invoke(this, $method_removeDataPackage_82, new Object[] {$param_0}, 3497434960245098997L);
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

    public void removeDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addDeployedComponent; a ServerInterface stub travels as a reference.
            ref.invoke(this, $method_removeDeployedComponent_83, new Object[] {$param_0}, -2449906784578000738L);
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

    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addDocument.
            ref.invoke(this, $method_removeDocument_84, new Object[] {$param_0}, -8852048399202075089L);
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

    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addGroup.
            ref.invoke(this, $method_removeGroup_85, new Object[] {$param_0}, -3912787000550096482L);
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

    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addImplementor.
            ref.invoke(this, $method_removeImplementor_86, new Object[] {$param_0}, -1666983456099424359L);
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

    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Only the PropertyInterface form exists here, with no four-String overload.
            ref.invoke(this, $method_removeObjectProperty_87, new Object[] {$param_0}, -2621398246677781241L);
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

    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addPrompt.
            ref.invoke(this, $method_removePrompt_88, new Object[] {$param_0}, 531244550902390795L);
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

    public void removePropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addPropertyGroup.
            ref.invoke(this, $method_removePropertyGroup_89, new Object[] {$param_0}, -3074583882813036369L);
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

    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addPropertySet.
            ref.invoke(this, $method_removePropertySet_90, new Object[] {$param_0}, 6915855289119908557L);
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

    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addResponsibleParty.
            ref.invoke(this, $method_removeResponsibleParty_91, new Object[] {$param_0}, -1354786829323652222L);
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

    public void removeServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addServiceType.
            ref.invoke(this, $method_removeServiceType_92, new Object[] {$param_0}, 3490856673604466716L);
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

    public void removeSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addSoftwareGroup.
            ref.invoke(this, $method_removeSoftwareGroup_93, new Object[] {$param_0}, -2122044617385084529L);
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

    public void removeSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addSoftwareTree.
            ref.invoke(this, $method_removeSoftwareTree_94, new Object[] {$param_0}, -6906969212366656503L);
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

    public void removeSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addSourceConnection.
            ref.invoke(this, $method_removeSourceConnection_95, new Object[] {$param_0}, 1925129729705345439L);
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

    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addUsedByPrototype.
            ref.invoke(this, $method_removeUsedByPrototype_96, new Object[] {$param_0}, 2762497933218791917L);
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

    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The two Strings go in parameter order, as in addAttribute.
            ref.invoke(this, $method_setAttribute_97, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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

    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The Map is serialized as a copy, as in addAttributes.
            ref.invoke(this, $method_setAttributes_98, new Object[] {$param_0}, 8200640145628384533L);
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

    public void setClassIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument, resolved on ServerInterface.
            ref.invoke(this, $method_setClassIdentifier_99, new Object[] {$param_0}, 3480987751651303767L);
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
     * setDeleted takes no arguments and declares only RemoteException.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_100, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // A ServiceException from the server is wrapped here.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDeployedComponents(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as a serialized copy.
            ref.invoke(this, $method_setDeployedComponents_101, new Object[] {$param_0}, -2617392652768684636L);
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

    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as a serialized copy.
            ref.invoke(this, $method_setDocuments_102, new Object[] {$param_0}, 4887713659993296414L);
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

    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as a serialized copy.
            ref.invoke(this, $method_setExtensions_103, new Object[] {$param_0}, -8569115626697169622L);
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

    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as a serialized copy.
            ref.invoke(this, $method_setGroups_104, new Object[] {$param_0}, -9212897321217132214L);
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

    public void setInstallationLocation(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument, sent as given.
            ref.invoke(this, $method_setInstallationLocation_105, new Object[] {$param_0}, -1901562840629854559L);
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

    public void setIsLicensed(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The boolean is boxed with Boolean.valueOf, so false is sent as Boolean.FALSE.
            ref.invoke(this, $method_setIsLicensed_106, new Object[] {Boolean.valueOf($param_0)}, -1501071406357699610L);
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

    public void setMachine(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument.
            ref.invoke(this, $method_setMachine_107, new Object[] {$param_0}, -4921422223324776489L);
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

    public void setMajor(int $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Integer.valueOf boxes the int, so setMajor(3) sends Object[]{Integer 3}. No range
            // check happens here.
            ref.invoke(this, $method_setMajor_108, new Object[] {Integer.valueOf($param_0)}, 4816833316495380879L);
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

    public void setMinor(int $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Boxed the same way as setMajor.
            ref.invoke(this, $method_setMinor_109, new Object[] {Integer.valueOf($param_0)}, -3386170880881113365L);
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

    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as a serialized copy.
            ref.invoke(this, $method_setObjectProperties_110, new Object[] {$param_0}, 1537039905971296981L);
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

    public void setPlatform(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument.
            ref.invoke(this, $method_setPlatform_111, new Object[] {$param_0}, -3952458278750586447L);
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

    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The argument is a PropertyGroupInterface, the type getPrimaryPropertyGroup returns.
            ref.invoke(this, $method_setPrimaryPropertyGroup_112, new Object[] {$param_0}, 5357499094413990366L);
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

    public void setProductIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument.
            ref.invoke(this, $method_setProductIdentifier_113, new Object[] {$param_0}, 3047783868450726596L);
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

    public void setProductName(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument.
            ref.invoke(this, $method_setProductName_114, new Object[] {$param_0}, 4088912834509118011L);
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

    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One BaseOMRPromptInterface argument.
            ref.invoke(this, $method_setPrompt_115, new Object[] {$param_0}, -7486118938728724040L);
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

    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as a serialized copy.
            ref.invoke(this, $method_setPrompts_116, new Object[] {$param_0}, -2684518266735598211L);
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

    public void setPropertyGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as a serialized copy.
            ref.invoke(this, $method_setPropertyGroups_117, new Object[] {$param_0}, -8503351223730023617L);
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

    public void setSoftwareComponentAttributes(com.ralnoro.services.information.metadata.SoftwareComponentAttributes $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One SoftwareComponentAttributes argument, serialized unless it is a remote object.
            ref.invoke(this, $method_setSoftwareComponentAttributes_118, new Object[] {$param_0}, 8477289364102778254L);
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

    public void setSoftwareGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as a serialized copy.
            ref.invoke(this, $method_setSoftwareGroups_119, new Object[] {$param_0}, 8580603311949959556L);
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

    public void setSoftwareTrees(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as a serialized copy.
            ref.invoke(this, $method_setSoftwareTrees_120, new Object[] {$param_0}, 5419735940334321692L);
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

    public void setSoftwareVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument.
            ref.invoke(this, $method_setSoftwareVersion_121, new Object[] {$param_0}, -2724920034447344507L);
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

    public void setSpecVendor(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument.
            ref.invoke(this, $method_setSpecVendor_122, new Object[] {$param_0}, 4598953579820331515L);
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

    public void setSpecVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument.
            ref.invoke(this, $method_setSpecVersion_123, new Object[] {$param_0}, 2527072118540657337L);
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

    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One MetadataInterface argument, which travels as a remote reference if it is a stub.
            ref.invoke(this, $method_setUsingPrototype_124, new Object[] {$param_0}, 8836526354904243383L);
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

    public void setVendor(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument.
            ref.invoke(this, $method_setVendor_125, new Object[] {$param_0}, -4488352857792215201L);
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

    public void setVendorIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One String argument.
            ref.invoke(this, $method_setVendorIdentifier_126, new Object[] {$param_0}, -4670410304580908188L);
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
     * toByteArray declares only RemoteException.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_127, null, 8118768722891900725L);
            // The byte array is deserialized, so the caller owns a new array; null stays null.
            return (byte[]) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // A ServiceException from the server is wrapped here.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments, the counterpart of checkout.
            ref.invoke(this, $method_uncheckout_128, null, -5716341387863267811L);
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

    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One PropertyBagInterface argument.
            ref.invoke(this, $method_updateFromBag_129, new Object[] {$param_0}, 7833742152936447566L);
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

    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments and no reply; ServiceException passes through.
            ref.invoke(this, $method_version_130, null, 8832550225779068552L);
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
