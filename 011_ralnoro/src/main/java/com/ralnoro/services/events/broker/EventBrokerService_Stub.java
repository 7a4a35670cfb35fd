/*
 * Client-side RMI proxy for the event broker service. Each interface method packs its arguments
 * into an Object array and passes them to the RemoteRef supplied at construction, together with a
 * cached reflective Method and a per-method long hash, then casts the returned Object to the
 * declared type. The Method handles are looked up once, in the static initializer, from the
 * interfaces that declare them, so the class fails to load if any of those signatures changes.
 * Every method lets RuntimeException and RemoteException through unchanged and rethrows the
 * checked exceptions it declares. Any other checked exception is wrapped in UnexpectedException,
 * which is itself a RemoteException, so callers only ever see declared exceptions or runtime ones.
 */
package com.ralnoro.services.events.broker;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final stub that a client holds in place of the real broker. It implements the broker,
 * service-lifecycle and observer-broadcast interfaces, so one reference can be used through any of
 * them. All state it adds is static and read-only after class initialization; the only
 * per-instance state is the remote reference kept by RemoteStub.
 */
public final class EventBrokerService_Stub
        extends RemoteStub
        implements EventBrokerServiceInterface,
        RemoteServiceInterface, ServiceNotificationBroadcasterInterface {

    /**
     * Fixes the serialized form's version, so a stub serialized by one side and read by the other
     * only deserializes when both carry the same value; change it only together with every peer.
     */
    private static final long serialVersionUID = 2;

    /**
     * Each of these static fields holds the reflective Method that RemoteRef.invoke uses to
     * describe which remote operation is meant. They are assigned once in the static block below
     * and shared by all stub instances, and the numeric suffix is only a unique index.
     */
    private static java.lang.reflect.Method $method_addEventListener_0;

    private static java.lang.reflect.Method $method_addServiceObserver_1;

    private static java.lang.reflect.Method $method_canProcess_2;

    private static java.lang.reflect.Method $method_configure_3;

    private static java.lang.reflect.Method $method_destroy_4;

    private static java.lang.reflect.Method $method_getConfiguration_5;

    private static java.lang.reflect.Method $method_getCreationTime_6;

    private static java.lang.reflect.Method $method_getDescription_7;

    private static java.lang.reflect.Method $method_getEntityKey_8;

    private static java.lang.reflect.Method $method_getHost_9;

    /**
     * This field and the next one cover two overloads of getServiceConfiguration, with no
     * arguments and with one Object argument. They are kept apart because getMethod is called with
     * different parameter arrays and each call site passes its own hash.
     */
    private static java.lang.reflect.Method $method_getServiceConfiguration_10;

    private static java.lang.reflect.Method $method_getServiceConfiguration_11;

    private static java.lang.reflect.Method $method_getServiceProxy_12;

    private static java.lang.reflect.Method $method_getServiceState_13;

    private static java.lang.reflect.Method $method_isAccessibleToRemoteClients_14;

    private static java.lang.reflect.Method $method_isExported_15;

    private static java.lang.reflect.Method $method_notifyServiceObservers_16;

    private static java.lang.reflect.Method $method_reconfigure_17;

    private static java.lang.reflect.Method $method_removeAllServiceObservers_18;

    private static java.lang.reflect.Method $method_removeEventListener_19;

    private static java.lang.reflect.Method $method_removeServiceObserver_20;

    private static java.lang.reflect.Method $method_sameEntity_21;

    private static java.lang.reflect.Method $method_sendAsyncEvent_22;

    private static java.lang.reflect.Method $method_sendSyncEvent_23;

    private static java.lang.reflect.Method $method_setEntityKey_24;

    private static java.lang.reflect.Method $method_setServiceState_25;

    static {
        // getMethod matches the parameter list exactly, so primitive int parameters must be given
        // as Integer.TYPE and not Integer.class, or the lookup fails. Each method is resolved on
        // the interface that declares it, for example addEventListener on
        // ListenerRegisterInterface and getEntityKey on EntityKeyInterface.
        try {
            // addEventListener(String,int,ListenerInterface)
            $method_addEventListener_0 = ListenerRegisterInterface.class
                    .getMethod("addEventListener", new java.lang.Class[]{
                            java.lang.String.class,
                            Integer.TYPE,
                            ListenerInterface.class
                    });

            // addServiceObserver(ServiceRemoteObserverInterface)
            $method_addServiceObserver_1 = ServiceNotificationBroadcasterInterface.class
                    .getMethod("addServiceObserver", new java.lang.Class[]{
                            ServiceRemoteObserverInterface.class
                    });

            // canProcess(java.lang.String,int)
            $method_canProcess_2 = EventBrokerServiceInterface.class
                    .getMethod("canProcess", new java.lang.Class[]{
                            java.lang.String.class,
                            Integer.TYPE
                    });

            // configure(ServiceConfigurationInterface)
            $method_configure_3 = RemoteServiceInterface.class
                    .getMethod("configure", new java.lang.Class[]{
                            ServiceConfigurationInterface.class
                    });

            // destroy()
            $method_destroy_4 = RemoteServiceInterface.class
                    .getMethod("destroy", new java.lang.Class[]{});
                    
            // getConfiguration()
            $method_getConfiguration_5 = EventBrokerServiceInterface.class
                    .getMethod("getConfiguration", new java.lang.Class[]{});
                    
            // getCreationTime()
            $method_getCreationTime_6 = RemoteServiceInterface.class
                    .getMethod("getCreationTime", new java.lang.Class[]{});
                    
            // getDescription()
            $method_getDescription_7 = EventBrokerServiceInterface.class
                    .getMethod("getDescription", new java.lang.Class[]{});

            // getEntityKey()
            $method_getEntityKey_8 = EntityKeyInterface.class
                    .getMethod("getEntityKey", new java.lang.Class[]{});
                    
            // getHost()
            $method_getHost_9 = EventBrokerServiceInterface.class
                    .getMethod("getHost", new java.lang.Class[]{});

            // getServiceConfiguration()
            $method_getServiceConfiguration_10 = RemoteServiceInterface.class
                    .getMethod("getServiceConfiguration", new java.lang.Class[]{});
                    
            // getServiceConfiguration(Object)
            $method_getServiceConfiguration_11 = RemoteServiceInterface.class
                    .getMethod("getServiceConfiguration", new java.lang.Class[]{
                            java.lang.Object.class
                    });
                     
            // getServiceProxy()
            $method_getServiceProxy_12 = RemoteServiceInterface.class
                    .getMethod("getServiceProxy", new java.lang.Class[]{});
                    
            // getServiceState()
            $method_getServiceState_13 = RemoteServiceInterface.class
                    .getMethod("getServiceState", new java.lang.Class[]{});
                 
            // isAccessibleToRemoteClients()
            $method_isAccessibleToRemoteClients_14 = RemoteServiceInterface.class
                    .getMethod("isAccessibleToRemoteClients", new java.lang.Class[]{});
                    
            // isExported()
            $method_isExported_15 = RemoteServiceInterface.class
                    .getMethod("isExported", new java.lang.Class[]{});
                    
            // notifyServiceObservers(ServiceEvent)
            $method_notifyServiceObservers_16 = ServiceNotificationBroadcasterInterface.class
                    .getMethod("notifyServiceObservers", new java.lang.Class[]{
                            ServiceEvent.class
                    });
                    
            // reconfigure(ServiceConfigurationInterface)
            $method_reconfigure_17 = RemoteServiceInterface.class
                    .getMethod("reconfigure", new java.lang.Class[]{
                            ServiceConfigurationInterface.class
                    });
                    
            // removeAllServiceObservers()
            $method_removeAllServiceObservers_18 = ServiceNotificationBroadcasterInterface.class
                    .getMethod("removeAllServiceObservers", new java.lang.Class[]{});
                    
            // removeEventListener(java.lang.String,int,ListenerInterface)
            $method_removeEventListener_19 = ListenerRegisterInterface.class
                    .getMethod("removeEventListener", new java.lang.Class[]{
                            java.lang.String.class,
                            Integer.TYPE,
                            ListenerInterface.class
                    });

            // removeServiceObserver(ServiceRemoteObserverInterface)
            $method_removeServiceObserver_20 = ServiceNotificationBroadcasterInterface.class
                    .getMethod("removeServiceObserver", new java.lang.Class[]{
                            ServiceRemoteObserverInterface.class
                    });
                    
            // sameEntity(EntityKeyInterface)
            $method_sameEntity_21 = EntityKeyInterface.class
                    .getMethod("sameEntity", new java.lang.Class[]{
                            EntityKeyInterface.class
                    });
                    
            // sendAsyncEvent(java.lang.String,EventResponseHandlerInterface)
            $method_sendAsyncEvent_22 = EventBrokerServiceInterface.class
                    .getMethod("sendAsyncEvent", new java.lang.Class[]{
                            java.lang.String.class,
                            EventResponseHandlerInterface.class
                    });

            // sendSyncEvent(java.lang.String)
            $method_sendSyncEvent_23 = EventBrokerServiceInterface.class
                    .getMethod("sendSyncEvent", new java.lang.Class[]{
                            java.lang.String.class
                    });
            
            // setEntityKey(String)
            $method_setEntityKey_24 = EntityKeyInterface.class
                    .getMethod("setEntityKey", new java.lang.Class[]{
                            java.lang.String.class
                    });
                    
             // setServiceState(ServiceState)
            $method_setServiceState_25 = RemoteServiceInterface.class
                    .getMethod("setServiceState", new java.lang.Class[]{
                            ServiceState.class
                    });
        } catch (java.lang.NoSuchMethodException e) {
            // Turns a missing method into an Error during class initialization. The class then
            // becomes unusable, and later uses report NoClassDefFoundError instead of failing one
            // call at a time.
            throw new java.lang.NoSuchMethodError(
                    "stub class initialization failed");
        }
    }

    // constructors
    public EventBrokerService_Stub(RemoteRef ref) {
        // Keeps the remote reference in the inherited ref field, which every method below uses to
        // make its call; the stub cannot talk to the server without it.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of addEventListener(java.lang.String, int, ListenerInterface)
    public void addEventListener(java.lang.String eventName,
            int eventType, ListenerInterface listener)
            throws InvalidEventTypeException, RemoteException {
        // Primitive arguments cannot go into an Object array, so eventType is boxed before the
        // call. The long literal is the operation hash given to RemoteRef.invoke; it identifies
        // the method on the server side, so it has to stay paired with this exact signature.
        try {
            ref.invoke(this, $method_addEventListener_0, new java.lang.Object[]{
                    eventName, new Integer(eventType), listener
            }, 7877531616900313418L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so that unchecked failures reach the caller
            // unchanged instead of falling into the catch-all at the end.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (InvalidEventTypeException e) {
            // InvalidEventTypeException is the only checked exception this operation declares
            // beyond RemoteException, so the server's rejection of an event type is rethrown as
            // is.
            throw e;
        } catch (java.lang.Exception e) {
            // Any remaining checked exception was not declared by the interface method, so it is
            // wrapped with its cause kept; the UnexpectedException is a RemoteException and
            // satisfies the throws clause.
            throw new UnexpectedException("undeclared checked exception",
                    e);
        }
    }

    // implementation of addServiceObserver(ServiceRemoteObserverInterface)
    public void addServiceObserver(ServiceRemoteObserverInterface serviceObserver)
            throws RemoteException {
        try {
            // The observer travels as an ordinary RMI argument. If it is an exported remote
            // object, the server receives a reference it can call back on; otherwise it is sent in
            // serialized form.
            ref.invoke(this, $method_addServiceObserver_1, new java.lang.Object[]{
                    serviceObserver
            }, 3358301136874967496L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                    e);
        }
    }

    // implementation of configure(ServiceConfigurationInterface)
    public void configure(ServiceConfigurationInterface inServiceConfig)
            throws InitializationException, ServiceException,
            RemoteException {
        try {
            // Only ServiceException is rethrown by name. InitializationException is declared but
            // has no catch clause of its own here, so it takes whichever catch clause its type
            // fits.
            ref.invoke(this, $method_configure_3, new java.lang.Object[]{
                    inServiceConfig
            }, -7638806536783146517L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                    e);
        }
    }

    // implementation of destroy()
    public void destroy() throws ServiceException, RemoteException {
        try {
            // A null argument array is passed for operations that take no parameters, here and in
            // every other no-argument method in this class.
            ref.invoke(this, $method_destroy_4, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                    e);
        }
    }
    
    // implementation of getCreationTime()
    public long getCreationTime() throws RemoteException {
        try {
            // The remote call returns the primitive long boxed as a Long, and it is unboxed on the
            // next line; a null result would surface as a NullPointerException, which the
            // RuntimeException clause passes on.
            Object $result = ref.invoke(this, $method_getCreationTime_6, null, 1196664158189930362L);
            return ((Long) $result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                    e);
        }
    }

    // implementation of getEntityKey()
    public java.lang.String getEntityKey() throws RemoteException {
        try {
            // The entity key comes back as a String, and the cast assumes the server returned one
            // or null.
            Object $result = ref.invoke(this, $method_getEntityKey_8, null, -4451258846044427579L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getServiceConfiguration()
    public ServiceConfigurationInterface getServiceConfiguration()
            throws RemoteException {
        try {
            // The no-argument overload uses its own Method field and hash, so the server can tell
            // it apart from the overload that takes one argument.
            Object $result = ref.invoke(this,
                    $method_getServiceConfiguration_10, null, -8426236086833868439L);
            return ((ServiceConfigurationInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                    e);
        }
    }
    
    // implementation of getServiceConfiguration(Object)
    public ServiceConfigurationInterface getServiceConfiguration(Object inMgmtProperties)
            throws RemoteException {
        try {
            // The single Object argument is sent as it is, so at runtime it must be something RMI
            // can marshal, such as a Serializable value or an exported remote object.
            Object $result = ref.invoke(this,
                    $method_getServiceConfiguration_11, new java.lang.Object[]{
                            inMgmtProperties
                    }, 2207269251729868601L);
            return ((ServiceConfigurationInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns whatever RemoteServiceInterface the server hands back, which may itself be another
     * stub; nothing in this method checks that the result refers back to this stub.
     */
    public RemoteServiceInterface getServiceProxy() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServiceProxy_12, null,
                    -3688723810792663967L);
            return ((RemoteServiceInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
     /**
      * The service state is returned as a primitive short, although setServiceState below takes a
      * ServiceState object; the server's result is expected to arrive as a boxed Short.
      */
     public short getServiceState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getServiceState_13, null,
                    4411570363711723887L);
            return ((Short) $result).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isAccessibleToRemoteClients()
    public boolean isAccessibleToRemoteClients() throws ServiceException,
            RemoteException {
        try {
            // Unlike most of the getters here, this one also declares ServiceException, so that
            // exception has its own rethrow clause in front of the catch-all.
            Object $result = ref.invoke(this,
                    $method_isAccessibleToRemoteClients_14, null,
                    -1840809400967501900L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    // implementation of isExported()
    public boolean isExported() throws ServiceException, RemoteException {
        try {
            // Same pattern as isAccessibleToRemoteClients: a Boolean result is unboxed, and
            // ServiceException is passed through by name.
            Object $result = ref.invoke(this, $method_isExported_15, null,
                    2593304445733294379L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of notifyServiceObservers(ServiceEvent)
    public void notifyServiceObservers(ServiceEvent serviceEvent) throws RemoteException {
        try {
            // Asks the server to deliver the event to its registered observers; the event object
            // must be marshallable for the call to succeed.
            ref.invoke(this, $method_notifyServiceObservers_16, new java.lang.Object[]{
                    serviceEvent
            }, 875986936339741142L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    } 
    
    // implementation of reconfigure(ServiceConfigurationInterface)
    public void reconfigure(ServiceConfigurationInterface inServiceConfig)
            throws ServiceException, RemoteException {
        try {
            // Reconfiguration declares ServiceException but not InitializationException, so its
            // exception clauses differ from configure's.
            ref.invoke(this, $method_reconfigure_17, new java.lang.Object[]{
                    inServiceConfig
            }, 6062828610493514301L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeAllServiceObservers()
    public void removeAllServiceObservers() throws RemoteException {
        try {
            // Takes no arguments, so a null array is passed, and the method returns nothing.
            ref.invoke(this, $method_removeAllServiceObservers_18, null,
                    -6291271843615119117L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeServiceObserver(ServiceRemoteObserverInterface)
    public void removeServiceObserver(ServiceRemoteObserverInterface serviceObserver) 
            throws RemoteException {
        try {
            // Removal is asked for with the same observer argument used at registration; this stub
            // does nothing to make sure the server sees it as the same observer.
            ref.invoke(this, $method_removeServiceObserver_20, new java.lang.Object[]{
                    serviceObserver
            }, -3287732431692655577L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setEntityKey(String)
    public void setEntityKey(
            java.lang.String inEntityID) throws IllegalStateException,
            RemoteException {
        try {
            // IllegalStateException is unchecked, so it is handled by the RuntimeException clause
            // and needs no catch of its own, even though the method declares it.
            ref.invoke(this, $method_setEntityKey_24, new java.lang.Object[]{
                    inEntityID
            }, -926918065693531468L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
     // implementation of setServiceState(ServiceState)
    public void setServiceState(ServiceState inServiceState)
            throws ServiceException, RemoteException {
        try {
            // The new state is marshalled as a ServiceState object, and a ServiceException from
            // the server reaches the caller unchanged.
            ref.invoke(this, $method_setServiceState_25, new java.lang.Object[]{
                    inServiceState
            }, -6892721506547302352L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // EventBrokerServiceInterface
    
    // implementation of canProcess(java.lang.String, int)
    public boolean canProcess(java.lang.String eventName, int eventType)
            throws RemoteException {
        try {
            // The event type is boxed as in addEventListener, and the server's Boolean answer is
            // unboxed into the return value.
            Object $result = ref.invoke(this, $method_canProcess_2, new java.lang.Object[]{
                    eventName, new Integer(eventType)
            }, -4126541418603590247L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConfiguration()
    public java.lang.String getConfiguration() throws RemoteException {
        try {
            // Returns the broker configuration as a String, cast from the Object result.
            Object $result = ref.invoke(this, $method_getConfiguration_5, null,
                    -261748453269687023L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getDescription()
    public java.lang.String getDescription() throws RemoteException {
        try {
            // The description is another plain String result with no declared service exception.
            Object $result = ref.invoke(this, $method_getDescription_7, null,
                    6422245352532609268L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getHost()
    public java.lang.String getHost() throws RemoteException {
        try {
            // The host value is returned as a String, the same way as getConfiguration and
            // getDescription.
            Object $result = ref.invoke(this, $method_getHost_9, null,
                    6303500972804249791L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeEventListener(java.lang.String, int, ListenerInterface)
    public boolean removeEventListener(java.lang.String eventName,
            int eventType, ListenerInterface listener) throws RemoteException {
        try {
            // Unlike addEventListener, this operation declares no InvalidEventTypeException, so a
            // rejected event type can only arrive as a runtime exception or wrapped in
            // UnexpectedException. The Boolean result reports whether the server removed a
            // listener.
            Object $result = ref.invoke(this, $method_removeEventListener_19, new java.lang.Object[]{eventName, new Integer(eventType), listener}, -8566955067080098074L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of sameEntity(EntityKeyInterface)
    public boolean sameEntity(com.ralnoro.entities.EntityKeyInterface objref)
            throws RemoteException {
        try {
            // The comparison runs on the server, so the EntityKeyInterface argument is marshalled,
            // and it is not compared locally with this stub.
            Object $result = ref.invoke(this, $method_sameEntity_21, new java.lang.Object[]{
                    objref
            }, 6217177659109533481L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of sendAsyncEvent(java.lang.String, EventResponseHandlerInterface)
    public void sendAsyncEvent(java.lang.String eventXML,
            EventResponseHandlerInterface responseHandler)
            throws RemoteException {
        try {
            // Returns as soon as the remote call completes and gives back nothing; any answer to
            // the event is delivered later through the responseHandler argument's handleResponse
            // callback.
            ref.invoke(this, $method_sendAsyncEvent_22, new java.lang.Object[]{
                    eventXML, responseHandler
            }, -1946878858207404631L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Synchronous counterpart of sendAsyncEvent: the same XML string goes out, and the server's
     * response comes back directly as this call's String result.
     */
    public java.lang.String sendSyncEvent(java.lang.String eventXML)
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_sendSyncEvent_23, new java.lang.Object[]{
                    eventXML
            }, 180749188434540975L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // The last catch-all in the class; as in every other method, it wraps only checked
            // exceptions that the interface method does not declare.
            throw new UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
}
