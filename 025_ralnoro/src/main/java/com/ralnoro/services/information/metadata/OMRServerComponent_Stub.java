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
 * Client-side RMI proxy for a remote server component that exposes the metadata and server
 * operations. Every method forwards its arguments through the inherited RemoteRef and returns the
 * server's result. Each remote method needs a Method field resolved in the static initializer and
 * a matching forwarding method here.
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
        // The RemoteRef carries the remote object's endpoint and identity. Every call below goes
        // through it, so a stub built with a ref to a different object silently talks to that
        // object.
        super(ref);
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#add()
     */
    public void add()
        throws ServiceException, RemoteException
    {
        try
        {
            // The long argument is the method hash that RemoteRef.invoke sends to identify the
            // target method. It must match the hash of the same signature on the server, or the
            // call fails remotely. Renaming a method or changing its parameter types changes the
            // expected hash. A no-argument call passes null as the argument array.
            ref.invoke(this, addMethod, null, 7442693827464960371L);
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#addAccessControl
     *     (AccessControlEntryInterface)
     */
    public void addAccessControl(AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // A single argument is still wrapped in an Object array. The order of the array
            // elements must match the parameter order of the resolved Method.
            ref.invoke(this, addAccessControlMethod, new java.lang.Object[]{accesscontrolentryinterface}, -1959013048160515739L);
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
            // The three Strings are sent in parameter order. Swapping them here would silently
            // swap them on the server, because all three have the same type.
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
            // Both Lists are sent in argument order, and their elements must be serializable to
            // cross the wire.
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
            ref.invoke(this, addPropertyMethod, new java.lang.Object[]{propertyinterface}, 6350417195170366838L);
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
            ref.invoke(this, addRemarkMethod, new java.lang.Object[]{remarksinterface}, 1300461909816599354L);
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
            ref.invoke(this, addServedMethod, new java.lang.Object[]{serverinterface}, 3061430264168133147L);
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
            ref.invoke(this, addServerMethod, new java.lang.Object[]{serverinterface}, 6754777701726515313L);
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
        // This method declares only RemoteException. Any ServiceException or other checked
        // exception from the server is therefore wrapped in UnexpectedException rather than
        // rethrown.
        try
        {
            ref.invoke(this, addTransactionListenerMethod, new java.lang.Object[]{metadatainterface}, -6511777332369908940L);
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
     * Cache of Class objects for the parameter and declaring types. Each field stays null until
     * the static initializer first needs it, and it is then set once. The fields are
     * package-visible, not private.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class listClass;
    static Class serverInterfaceClass;
    static Class propertyInterfaceClass;
    static Class remarksInterfaceClass;
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    static Class stringArrayClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;
    
    /**
     * Helper method to get Class object.
     */
    static Class loadClass(String name)
    {
        try
        {
            // Resolved with the caller's defining class loader. The interfaces must therefore be
            // visible to the loader that loaded this stub.
            return Class.forName(name);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an Error so that loadClass can be
            // called inside field-initializer expressions, which cannot throw checked exceptions.
            // Only the message is carried over, not the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /** Resolves the remote interface methods invoked by this stub. */
    static
    {
        try
        {
            // Resolves every remote Method once, when the class is loaded. Each Class cache is
            // filled on first use by the ternary, so the lines can be reordered freely. If any
            // interface lacks a listed name and signature, NoSuchMethodError escapes class
            // initialization. After that, each later use of the stub class fails with
            // NoClassDefFoundError.
            addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[]{});
            addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[]{accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            addPropertyMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addProperty", new Class[]{propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))});
            addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[]{remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))});
            addServedMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServed", new Class[]{serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))});
            addServerMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServer", new Class[]{serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))});
            addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
            commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[]{});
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
            getParentPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            getParentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[]{});
            getPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[]{});
            // getPathUrl is overloaded, so this second Method is told apart from getPathUrlMethod
            // only by its String parameter. Calling the wrong field would invoke the other
            // overload on the server.
            getPathUrlByNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))});
            getPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))});
            // Class.forName needs the JVM binary name for arrays, so String[] is written as
            // "[Ljava.lang.String;" here and not as "java.lang.String[]".
            getPermissionsByNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))});
            getPropertiesMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", new Class[]{});
            // getProperties is overloaded as well. This field must stay paired with the (String)
            // signature used by getProperties(String).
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
            // Primitive parameter types cannot be loaded by name through Class.forName, so
            // int.class is used directly and not cached.
            isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[]{int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[]{int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable"))});
            mapNameToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[]{int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            mapUrlToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[]{int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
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
            rollbackMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[]{});
            setApplicationProtocolMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setApplicationProtocol", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setHostMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setHost", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            setNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))});
            setRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
            setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[]{repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))});
            setTcpPortMethod = (serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setTcpPort", new Class[]{int.class});
            startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[]{});
            transactionEventMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
            updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[]{});
        }
        catch (java.lang.NoSuchMethodException e)
        {
            // The original NoSuchMethodException is dropped, so this message does not say which
            // method failed to resolve.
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
            // The result is cast without a check. If the server returns a different type, the
            // caller receives a ClassCastException, which is not wrapped.
            return (MetadataInterface) ref.invoke(this, copyToMethod, new java.lang.Object[]{folderinterface, s}, -8693026299199155888L);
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
            // Returns whatever List the server serialized back. A null from the server comes back
            // as null.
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
            // This getter declares no ServiceException, so a checked failure on the server reaches
            // the caller as UnexpectedException.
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getEntityKey()
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        // IllegalStateException is unchecked, so it is rethrown by the RuntimeException branch and
        // not wrapped.
        try
        {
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
            return (PathUrl) ref.invoke(this, getPathUrlMethod, null, -5852690016123371910L);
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
            return (PathUrl) ref.invoke(this, getPathUrlByNameMethod, new java.lang.Object[]{s}, 1313704443948581275L);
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
            return (PermissionInterface) ref.invoke(this, getPermissionMethod, new java.lang.Object[]{identityinterface, permissioninterface}, -3552837499407280324L);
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
            return (List) ref.invoke(this, getPermissionsMethod, new java.lang.Object[]{identityinterface}, -1111078348527248939L);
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
            return (List) ref.invoke(this, getPermissionsByNamesMethod, new java.lang.Object[]{identityinterface, as}, 2644692351012011472L);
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
            return (PropertyInterface) ref.invoke(this, getPropertyMethod, new java.lang.Object[]{s}, -8736257700302729955L);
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
            return (RepositoryInterface) ref.invoke(this, getRepositoryMethod, null, -111660984176700213L);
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
            // The return value is passed through uncast because the declared return type is
            // Object.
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
            // Primitive results come back boxed. A null from the server would throw
            // NullPointerException here when it is unboxed.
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
            // This is unboxed like getTcpPort, so a null reply throws NullPointerException and is
            // not wrapped in UnexpectedException.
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
            // The Boolean reply is unboxed, so a null reply throws NullPointerException.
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
            // The primitive int is boxed because invoke accepts only an Object array. It is
            // unboxed again on the server to match the int parameter.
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
            // The Throwable argument is serialized along with the call. Its class and any causes
            // must be serializable and loadable on the server.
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
            // IllegalArgumentException is unchecked and passes through the RuntimeException branch
            // unchanged.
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
            ref.invoke(this, moveToMethod, new java.lang.Object[]{folderinterface}, 7580459055171175779L);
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
            // The result is returned uncast as Object, exactly as it was deserialized.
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
            ref.invoke(this, removeAccessControlMethod, new java.lang.Object[]{accesscontrolentryinterface}, -1862049023385373997L);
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
            ref.invoke(this, removePropertyMethod, new java.lang.Object[]{propertyinterface}, 1798896172796446961L);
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
            ref.invoke(this, removeServedMethod, new java.lang.Object[]{serverinterface}, 4576496772587105786L);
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
            ref.invoke(this, removeServerMethod, new java.lang.Object[]{serverinterface}, -8374863169021891001L);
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
            // IllegalStateException from the server arrives unwrapped through the RuntimeException
            // branch. Only checked exceptions are wrapped.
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
            ref.invoke(this, setPermissionMethod, new java.lang.Object[]{identityinterface, permissioninterface}, 3407969378909405818L);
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
            // The repository argument is serialized, or sent as a stub if it is a remote object.
            // The server receives that representation, not the caller's instance.
            ref.invoke(this, setRepositoryMethod, new java.lang.Object[]{repositoryinterface}, -590793409437549854L);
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
     * @see com.ralnoro.services.information.metadata.ServerInterface#setTcpPort(int)
     */
    public void setTcpPort(int i)
        throws RemoteException
    {
        try
        {
            // The port is boxed for transport, and no range check is made on this side.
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
            // The returned MetadataInterface is whatever the server sends back, which may itself
            // be a remote stub.
            return (MetadataInterface) ref.invoke(this, startTransactionMethod, null, -689457942801763159L);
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
            // The argument is serialized, or sent as a stub if it is remote. Only RemoteException
            // is declared, so any checked failure is wrapped.
            ref.invoke(this, transactionEventMethod, new java.lang.Object[]{metadatainterface}, 8887735454357848532L);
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
     * @see com.ralnoro.services.information.metadata.MetadataInterface#update()
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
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
    
}
