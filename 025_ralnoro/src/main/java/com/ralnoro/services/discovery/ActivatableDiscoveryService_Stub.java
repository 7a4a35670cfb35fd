/*
 * Forwards each call on its discovery, remote-service, entity-key and observer interfaces to a
 * remote object through the RemoteRef held by the RemoteStub base class. The static initializer
 * runs when the class is initialized, which is before any constructor call. It resolves one
 * reflective Method per remote operation, and every instance shares these static fields. Each
 * public method packs its arguments into an Object array, or passes null when there are none. It
 * then calls ref.invoke with its Method and a fixed long constant, and casts or unboxes the reply.
 * Runtime, remote and declared service exceptions reach the caller unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.discovery;

import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

/**
 * Stub class for the ActivatableDiscoveryService
 */
public final class ActivatableDiscoveryService_Stub extends RemoteStub implements com.ralnoro.services.discovery.DiscoveryServiceInterface, com.ralnoro.services.RemoteServiceInterface, com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface
{

    /**
     * RemoteObject, a superclass of RemoteStub, is Serializable, so the stub itself is serialized
     * to clients together with its reference; both ends must agree on this value or
     * deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Assigned once in the static initializer and never changed afterwards; every field in this
     * group belongs to exactly one public method below, and ref.invoke uses it to learn the
     * parameter types to marshal and the return type to unmarshal.
     */
    private static java.lang.reflect.Method addDiscoveryDelegateMethod;
    private static java.lang.reflect.Method addServiceMethod;
    private static java.lang.reflect.Method addServiceObserverMethod;
    private static java.lang.reflect.Method configureMethod;
    private static java.lang.reflect.Method destroyMethod;
    private static java.lang.reflect.Method findServiceMethod;
    private static java.lang.reflect.Method findServiceUsingIdMethod;
    private static java.lang.reflect.Method findServicesMethod;
    private static java.lang.reflect.Method getCreationTimeMethod;
    private static java.lang.reflect.Method getDiscoverersMethod;
    private static java.lang.reflect.Method getEntityKeyMethod;
    private static java.lang.reflect.Method getLocalServicesMethod;
    private static java.lang.reflect.Method getRemoteServicesMethod;
    private static java.lang.reflect.Method getServiceConfigurationMethod;
    /**
     * Holds the one-argument overload of getServiceConfiguration, kept apart from the no-argument
     * one above because both overloads share a name and differ only in their parameter list.
     */
    private static java.lang.reflect.Method getServiceConfigurationWithKeyMethod;
    private static java.lang.reflect.Method getServiceProxyMethod;
    private static java.lang.reflect.Method getServiceStateMethod;
    private static java.lang.reflect.Method isAccessibleToRemoteClientsMethod;
    private static java.lang.reflect.Method isExportedMethod;
    private static java.lang.reflect.Method notifyServiceObserversMethod;
    private static java.lang.reflect.Method reconfigureMethod;
    private static java.lang.reflect.Method removeAllServiceObserversMethod;
    private static java.lang.reflect.Method removeDiscoveryDelegateMethod;
    private static java.lang.reflect.Method removeServiceMethod;
    private static java.lang.reflect.Method removeServiceObserverMethod;
    private static java.lang.reflect.Method sameEntityMethod;
    private static java.lang.reflect.Method setEntityKeyMethod;
    private static java.lang.reflect.Method setServiceStateMethod;

    /**
     * RemoteStub's constructor stores remoteRef in the inherited protected field ref, which every
     * method here uses; the stub keeps no other per-instance state.
     */
    public ActivatableDiscoveryService_Stub(java.rmi.server.RemoteRef remoteRef)
    {
        super(remoteRef);
    }
    
    public void addDiscoveryDelegate(com.ralnoro.services.discovery.FindServiceInterface element) throws java.rmi.RemoteException
    {
        try
        {
            // ref.invoke marshals the one-element array against the parameter types of
            // addDiscoveryDelegateMethod, sends the call and blocks until the reply or an
            // exception arrives; the return value is ignored because the operation is void.
            ref.invoke(this,addDiscoveryDelegateMethod, new java.lang.Object[] {
                element
            }, -1712768650460424574L);
        }
        catch(RuntimeException _exception1)
        {
            // RemoteRef.invoke is declared to throw Exception, so the narrower handlers come
            // first; without them a RuntimeException or RemoteException would fall into the last
            // handler and reach the caller wrapped.
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            // Covers transport and marshalling failures as well as any RemoteException raised by
            // the remote object itself.
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            // Any checked exception this method does not declare is wrapped in
            // UnexpectedException, a RemoteException subclass, so that callers only ever see the
            // declared throws clause.
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public void addService(com.ralnoro.services.RemoteServiceInterface element) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try
        {
            // Sends the service argument to the remote object; the long constant stays paired with
            // addServiceMethod, and changing one without the other sends a call the remote side
            // cannot match.
            ref.invoke(this,addServiceMethod, new java.lang.Object[] {
                element
            }, -9027592381985978065L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            // addService declares ServiceException, so it is rethrown as is; it has to come before
            // the catch-all, which would otherwise wrap it in UnexpectedException.
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public void addServiceObserver(com.ralnoro.services.mgmt.ServiceRemoteObserverInterface element) throws java.rmi.RemoteException
    {
        try
        {
            // The observer is marshalled as an argument, and any registration happens on the
            // remote side, because the stub has no observer list of its own.
            ref.invoke(this,addServiceObserverMethod, new java.lang.Object[] {
                element
            }, 3358301136874967496L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }
  
    /**
     * Class cache used only inside the static initializer; each field starts as null and is filled
     * by the first lookup that needs it, so a class named several times there is loaded by
     * classForName once.
     */
    static Class discoveryAdminInterfaceClass;
    static Class findServiceInterfaceClass;
    static Class remoteServiceInterfaceClass;
    static Class serviceNotificationBroadcasterInterfaceClass;
    static Class serviceRemoteObserverInterfaceClass;
    static Class serviceConfigurationInterfaceClass;
    static Class serviceTemplateClass;
    static Class stringClass;
    static Class servicesClass;
    static Class entityKeyInterfaceClass;
    static Class objectClass;
    static Class serviceEventClass;
    static Class serviceStateClass;

    /**
     * Loads and initializes the named class through Class.forName, which uses the class loader
     * that loaded this stub.
     */
    static Class classForName(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException e){
			// Turns the checked ClassNotFoundException into an Error that keeps only the message,
			// so it passes the static initializer's NoSuchMethodException handler and makes class
			// initialization fail.
			throw new NoClassDefFoundError(e.getMessage());
		}	    	
    }

    public void configure(com.ralnoro.services.ServiceConfigurationInterface obj) throws com.ralnoro.services.InitializationException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try
        {
            // Only ServiceException gets its own rethrow below; any other checked exception not
            // covered by an earlier handler is wrapped by the catch-all.
            ref.invoke(this,configureMethod, new java.lang.Object[] {
                obj
            }, -7638806536783146517L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
        
    }

    public void destroy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try
        {
            // destroy takes no parameters, so null is passed instead of an argument array;
            // ref.invoke marshals nothing because destroyMethod has an empty parameter list.
            ref.invoke(this,destroyMethod, null, 6818594404755407126L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
        
    }

    public com.ralnoro.services.RemoteServiceInterface findService(com.ralnoro.services.discovery.ServiceTemplate element) throws com.ralnoro.services.ServiceException, com.ralnoro.services.discovery.ServiceNotAvailableException, java.rmi.RemoteException
    {
        try
        {
            // The template argument is marshalled and the reply is unmarshalled as the declared
            // return type of findServiceMethod.
            Object obj = ref.invoke(this,findServiceMethod, new java.lang.Object[] {
                element
            }, 2781334354289248406L);

            // A reply of any other type makes this cast throw ClassCastException, which the
            // RuntimeException handler passes on unchanged.
            return (com.ralnoro.services.RemoteServiceInterface)obj;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public com.ralnoro.services.RemoteServiceInterface findServiceUsingId(String ident) throws com.ralnoro.services.ServiceException, com.ralnoro.services.discovery.ServiceNotAvailableException, java.rmi.RemoteException
    {
        try
        {
            // The String identifier is sent to the remote object, so looking it up costs a network
            // round trip on every call.
            Object obj = ref.invoke(this,findServiceUsingIdMethod, new Object[] {
                ident
            }, -4861384047582086948L);
            
            return (com.ralnoro.services.RemoteServiceInterface)obj;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public com.ralnoro.services.discovery.Services findServices(com.ralnoro.services.discovery.ServiceTemplate template, int i, com.ralnoro.services.discovery.Services services) throws com.ralnoro.services.ServiceException, com.ralnoro.services.discovery.ServiceNotAvailableException, java.rmi.RemoteException
    {
        try
        {
            // The int is boxed because ref.invoke takes an Object array; findServicesMethod lists
            // Integer.TYPE for that slot, so it is marshalled as a primitive int and matches the
            // remote parameter; for example, i = 5 reaches the remote side as int 5.
            Object obj = ref.invoke(this,findServicesMethod, new Object[] {
                template, new Integer(i), services
            }, 5556365233132263905L);

            // Returns whatever Services object the remote side sent back; the stub does not merge
            // it with the services argument it passed.
            return (com.ralnoro.services.discovery.Services)obj;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public long getCreationTime() throws java.rmi.RemoteException
    {
        try
        {
            // The remote operation returns a primitive long, which ref.invoke hands back boxed as
            // a Long.
            Object obj = ref.invoke(this,getCreationTimeMethod, null, 1196664158189930362L);

            // Unboxing happens inside the try block, so a null reply would show up as a
            // NullPointerException and leave through the RuntimeException handler.
            return ((Long)obj).longValue();
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public java.util.Iterator getDiscoverers() throws java.rmi.RemoteException
    {
        try
        {
            // Returned as a raw Iterator; element types are not checked here, so a wrong element
            // type only appears when the caller casts an element.
            Object obj = ref.invoke(this,getDiscoverersMethod, null, 741546278391124425L);
            
            return (java.util.Iterator)obj;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public String getEntityKey() throws java.rmi.RemoteException
    {
        try
        {
            // getEntityKeyMethod is resolved on EntityKeyInterface rather than on
            // RemoteServiceInterface, so the call is dispatched as that interface's operation.
            Object obj = ref.invoke(this,getEntityKeyMethod, null, -4451258846044427579L);

            return (String)obj;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public java.util.Iterator getLocalServices() throws java.rmi.RemoteException
    {
        try
        {
            // Same pattern as getDiscoverers: no arguments, and the reply is cast to a raw
            // Iterator.
            Object obj = ref.invoke(this,getLocalServicesMethod, null, 7540551391692205245L);

            return (java.util.Iterator)obj;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public java.util.Iterator getRemoteServices() throws java.rmi.RemoteException
    {
        try
        {
            // Uses its own Method field and constant, so it reaches a different remote operation
            // from getLocalServices even though the calls look the same.
            Object obj = ref.invoke(this,getRemoteServicesMethod, null, 6501307438663951749L);

            return (java.util.Iterator)obj;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public com.ralnoro.services.ServiceConfigurationInterface getServiceConfiguration() throws java.rmi.RemoteException
    {
        try
        {
            // Uses getServiceConfigurationMethod, which has an empty parameter list; swapping it
            // with the one-argument field below would send a call whose parameters do not match.
            Object obj = ref.invoke(this,getServiceConfigurationMethod, null, -8426236086833868439L);

            return (com.ralnoro.services.ServiceConfigurationInterface)obj;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public com.ralnoro.services.ServiceConfigurationInterface getServiceConfiguration(Object obj) throws java.rmi.RemoteException
    {
        try
        {
            // The Object argument is marshalled by its runtime type, since the declared parameter
            // type in getServiceConfigurationWithKeyMethod is java.lang.Object.
            Object result = ref.invoke(this,getServiceConfigurationWithKeyMethod, new Object[] {
                obj
            }, 2207269251729868601L);

            return (com.ralnoro.services.ServiceConfigurationInterface)result;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public com.ralnoro.services.RemoteServiceInterface getServiceProxy() throws java.rmi.RemoteException
    {
        try
        {
            // Whatever the remote side returns is cast to RemoteServiceInterface; the stub does
            // not wrap or check it.
            Object obj = ref.invoke(this,getServiceProxyMethod, null, -3688723810792663967L);

            return (com.ralnoro.services.RemoteServiceInterface)obj;
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public short getServiceState() throws java.rmi.RemoteException
    {
        try
        {
            // The remote operation returns a primitive short, which ref.invoke hands back boxed as
            // a Short.
            Object obj = ref.invoke(this,getServiceStateMethod, null, 4411570363711723887L);

            // Unboxing back to short gives the caller the primitive type that the remote interface
            // declares.
            return ((Short)obj).shortValue();
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public boolean isAccessibleToRemoteClients() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try
        {
            // The boolean reply arrives boxed as a Boolean and is unboxed below, and
            // ServiceException has its own rethrow because this method declares it.
            Object obj = ref.invoke(this,isAccessibleToRemoteClientsMethod, null, -1840809400967501900L);

            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public boolean isExported() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try
        {
            Object obj = ref.invoke(this,isExportedMethod, null, 2593304445733294379L);
            // Unboxed inside the try block, so a reply that is not a Boolean leaves as a
            // ClassCastException through the RuntimeException handler.
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public void notifyServiceObservers(com.ralnoro.services.mgmt.ServiceEvent element) throws java.rmi.RemoteException
    {
        try
        {
            // Only forwards the event: delivering it to observers happens on the remote object,
            // and this call blocks until that remote call returns.
            ref.invoke(this,notifyServiceObserversMethod, new java.lang.Object[] {
                element
            }, 875986936339741142L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public void reconfigure(com.ralnoro.services.ServiceConfigurationInterface obj) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try
        {
            // Like configure, it sends the configuration and rethrows a declared ServiceException,
            // but its throws clause has nothing further.
            ref.invoke(this,reconfigureMethod, new java.lang.Object[] {
                obj
            }, 6062828610493514301L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public void removeAllServiceObservers() throws java.rmi.RemoteException
    {
        try
        {
            // No parameters, so the argument array is null, as in destroy.
            ref.invoke(this,removeAllServiceObserversMethod, null, -6291271843615119117L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }        
    }

    public void removeDiscoveryDelegate(com.ralnoro.services.discovery.FindServiceInterface delegate) throws java.rmi.RemoteException
    {
        try
        {
            // The delegate is marshalled as the single argument, and the remote object does any
            // matching against delegates it already holds.
            ref.invoke(this,removeDiscoveryDelegateMethod, new java.lang.Object[] {
                delegate
            }, 5183739956690384542L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public void removeService(com.ralnoro.services.RemoteServiceInterface service) throws java.rmi.RemoteException
    {
        try
        {
            // Mirrors addService with removeServiceMethod and its own constant, but declares no
            // ServiceException, so a checked ServiceException here would be wrapped by the
            // catch-all.
            ref.invoke(this,removeServiceMethod, new java.lang.Object[] {
                service
            }, -4430513807506624357L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public void removeServiceObserver(com.ralnoro.services.mgmt.ServiceRemoteObserverInterface observer) throws java.rmi.RemoteException
    {
        try
        {
            // The observer travels to the remote side, which decides what counts as the same
            // observer; the stub compares nothing locally.
            ref.invoke(this,removeServiceObserverMethod, new java.lang.Object[] {
                observer
            }, -3287732431692655577L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public boolean sameEntity(com.ralnoro.entities.EntityKeyInterface entityKey) throws java.rmi.RemoteException
    {
        try
        {
            // The entity key is sent as an argument, so the comparison runs remotely against the
            // remote object's own key.
            Object obj = ref.invoke(this,sameEntityMethod, new java.lang.Object[] {
                entityKey
            }, 6217177659109533481L);

            // The boolean reply comes back boxed as a Boolean and is unboxed the same way as in
            // isExported.
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public void setEntityKey(String s) throws java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try
        {
            // The key string is sent to the remote object, which applies it there; the stub keeps
            // no copy.
            ref.invoke(this,setEntityKeyMethod, new java.lang.Object[] {
                s
            }, -926918065693531468L);
        }
        catch(RuntimeException _exception1)
        {
            // IllegalStateException is unchecked, so when the remote side throws it and ref.invoke
            // rethrows it, it reaches the caller through this handler, as the throws clause
            // declares.
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    public void setServiceState(com.ralnoro.services.ServiceState state) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try
        {
            // The ServiceState argument is marshalled against the parameter type that
            // setServiceStateMethod lists.
            ref.invoke(this,setServiceStateMethod, new java.lang.Object[] {
                state
            }, -6892721506547302352L);
        }
        catch(RuntimeException _exception1)
        {
            throw _exception1;
        }
        catch(java.rmi.RemoteException _exception2)
        {
            throw _exception2;
        }
        catch(com.ralnoro.services.ServiceException _exception3)
        {
            // Declared ServiceException is rethrown unchanged, ahead of the catch-all.
            throw _exception3;
        }
        catch(java.lang.Exception _exception)
        {
            throw new UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // Resolves the remote interface methods once; each is passed to ref.invoke with its method hash.
    static
    {
        // Only NoSuchMethodException is handled here; the NoClassDefFoundError from classForName
        // is already an Error and propagates as is, which also leaves the stub class unusable.
        try
        {
            // Java evaluates the receiver before the argument array, so the declaring interface is
            // loaded before the parameter class; later lookups reuse both cached Class objects.
            addDiscoveryDelegateMethod = (discoveryAdminInterfaceClass != null ? discoveryAdminInterfaceClass : (discoveryAdminInterfaceClass = classForName("com.ralnoro.services.discovery.DiscoveryAdminInterface"))).getMethod("addDiscoveryDelegate", new java.lang.Class[] {
                findServiceInterfaceClass != null ? findServiceInterfaceClass : (findServiceInterfaceClass = classForName("com.ralnoro.services.discovery.FindServiceInterface"))
            });
            addServiceMethod = (discoveryAdminInterfaceClass != null ? discoveryAdminInterfaceClass : (discoveryAdminInterfaceClass = classForName("com.ralnoro.services.discovery.DiscoveryAdminInterface"))).getMethod("addService", new java.lang.Class[] {
                remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))
            });
            // Observer operations are resolved on ServiceNotificationBroadcasterInterface, which
            // the class declares it implements.
            addServiceObserverMethod = (serviceNotificationBroadcasterInterfaceClass != null ? serviceNotificationBroadcasterInterfaceClass : (serviceNotificationBroadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("addServiceObserver", new java.lang.Class[] {
                serviceRemoteObserverInterfaceClass != null ? serviceRemoteObserverInterfaceClass : (serviceRemoteObserverInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface"))
            });
            configureMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("configure", new java.lang.Class[] {
                serviceConfigurationInterfaceClass != null ? serviceConfigurationInterfaceClass : (serviceConfigurationInterfaceClass = classForName("com.ralnoro.services.ServiceConfigurationInterface"))
            });
            // An empty Class array selects the no-argument overload; getMethod with a missing or
            // mistyped parameter list throws NoSuchMethodException.
            destroyMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("destroy", new java.lang.Class[0]);
            findServiceMethod = (findServiceInterfaceClass != null ? findServiceInterfaceClass : (findServiceInterfaceClass = classForName("com.ralnoro.services.discovery.FindServiceInterface"))).getMethod("findService", new java.lang.Class[] {
                serviceTemplateClass != null ? serviceTemplateClass : (serviceTemplateClass = classForName("com.ralnoro.services.discovery.ServiceTemplate"))
            });
            findServiceUsingIdMethod = (findServiceInterfaceClass != null ? findServiceInterfaceClass : (findServiceInterfaceClass = classForName("com.ralnoro.services.discovery.FindServiceInterface"))).getMethod("findServiceUsingId", new java.lang.Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            // The middle parameter must be Integer.TYPE, meaning primitive int; giving
            // Integer.class here would not match the int parameter and would fail with
            // NoSuchMethodException.
            findServicesMethod = (findServiceInterfaceClass != null ? findServiceInterfaceClass : (findServiceInterfaceClass = classForName("com.ralnoro.services.discovery.FindServiceInterface"))).getMethod("findServices", new java.lang.Class[] {
                serviceTemplateClass != null ? serviceTemplateClass : (serviceTemplateClass = classForName("com.ralnoro.services.discovery.ServiceTemplate")), Integer.TYPE, servicesClass != null ? servicesClass : (servicesClass = classForName("com.ralnoro.services.discovery.Services"))
            });
            getCreationTimeMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getCreationTime", new java.lang.Class[0]);
            getDiscoverersMethod = (discoveryAdminInterfaceClass != null ? discoveryAdminInterfaceClass : (discoveryAdminInterfaceClass = classForName("com.ralnoro.services.discovery.DiscoveryAdminInterface"))).getMethod("getDiscoverers", new java.lang.Class[0]);
            // Entity-key operations are looked up on EntityKeyInterface, so that interface's class
            // has to be loadable for the stub to initialize.
            getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new java.lang.Class[0]);
            getLocalServicesMethod = (discoveryAdminInterfaceClass != null ? discoveryAdminInterfaceClass : (discoveryAdminInterfaceClass = classForName("com.ralnoro.services.discovery.DiscoveryAdminInterface"))).getMethod("getLocalServices", new java.lang.Class[0]);
            getRemoteServicesMethod = (discoveryAdminInterfaceClass != null ? discoveryAdminInterfaceClass : (discoveryAdminInterfaceClass = classForName("com.ralnoro.services.discovery.DiscoveryAdminInterface"))).getMethod("getRemoteServices", new java.lang.Class[0]);
            getServiceConfigurationMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new java.lang.Class[0]);
            // Same name as the lookup above; only the single java.lang.Object parameter picks the
            // other overload.
            getServiceConfigurationWithKeyMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new java.lang.Class[] {
                objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))
            });
            getServiceProxyMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceProxy", new java.lang.Class[0]);
            getServiceStateMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceState", new java.lang.Class[0]);
            isAccessibleToRemoteClientsMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isAccessibleToRemoteClients", new java.lang.Class[0]);
            isExportedMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isExported", new java.lang.Class[0]);
            notifyServiceObserversMethod = (serviceNotificationBroadcasterInterfaceClass != null ? serviceNotificationBroadcasterInterfaceClass : (serviceNotificationBroadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("notifyServiceObservers", new java.lang.Class[] {
                serviceEventClass != null ? serviceEventClass : (serviceEventClass = classForName("com.ralnoro.services.mgmt.ServiceEvent"))
            });
            reconfigureMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("reconfigure", new java.lang.Class[] {
                serviceConfigurationInterfaceClass != null ? serviceConfigurationInterfaceClass : (serviceConfigurationInterfaceClass = classForName("com.ralnoro.services.ServiceConfigurationInterface"))
            });
            removeAllServiceObserversMethod = (serviceNotificationBroadcasterInterfaceClass != null ? serviceNotificationBroadcasterInterfaceClass : (serviceNotificationBroadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeAllServiceObservers", new java.lang.Class[0]);
            removeDiscoveryDelegateMethod = (discoveryAdminInterfaceClass != null ? discoveryAdminInterfaceClass : (discoveryAdminInterfaceClass = classForName("com.ralnoro.services.discovery.DiscoveryAdminInterface"))).getMethod("removeDiscoveryDelegate", new java.lang.Class[] {
                findServiceInterfaceClass != null ? findServiceInterfaceClass : (findServiceInterfaceClass = classForName("com.ralnoro.services.discovery.FindServiceInterface"))
            });
            removeServiceMethod = (discoveryAdminInterfaceClass != null ? discoveryAdminInterfaceClass : (discoveryAdminInterfaceClass = classForName("com.ralnoro.services.discovery.DiscoveryAdminInterface"))).getMethod("removeService", new java.lang.Class[] {
                remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))
            });
            removeServiceObserverMethod = (serviceNotificationBroadcasterInterfaceClass != null ? serviceNotificationBroadcasterInterfaceClass : (serviceNotificationBroadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeServiceObserver", new java.lang.Class[] {
                serviceRemoteObserverInterfaceClass != null ? serviceRemoteObserverInterfaceClass : (serviceRemoteObserverInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface"))
            });
            // EntityKeyInterface is both the declaring type and the parameter type; the receiver
            // expression fills the cache, so the argument expression reuses it.
            sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new java.lang.Class[] {
                entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))
            });
            // Both the lookup on EntityKeyInterface and the String parameter class come from the
            // cache by now, so this line loads no new class.
            setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new java.lang.Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            // This is the last lookup; if it succeeds, every Method field used by the public
            // methods has been assigned.
            setServiceStateMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("setServiceState", new java.lang.Class[] {
                serviceStateClass != null ? serviceStateClass : (serviceStateClass = classForName("com.ralnoro.services.ServiceState"))
            });
        }
        catch(java.lang.NoSuchMethodException e)
        {
            // The message does not name the missing method, so this error means that a name or
            // parameter list above does not match the interfaces found on the classpath.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
}
