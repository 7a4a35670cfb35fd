/*
 * Forwards every call on the broker discovery, remote service, entity key and observer broadcast
 * interfaces to a remote object through the RemoteRef inherited from RemoteStub, so callers can
 * treat it as the service itself. The static initializer resolves one Method handle per operation.
 * Each method then hands ref.invoke that handle, its arguments boxed into an Object array (or null
 * when there are none) and a fixed method hash. Results come back as Object and are cast or
 * unboxed to the declared type. RemoteException, RuntimeException and, where declared,
 * ServiceException are rethrown unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.events.discovery;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

final public class EventBrokerDiscoveryService_Stub extends RemoteStub implements EventBrokerDiscoveryServiceInterface, RemoteServiceInterface, ServiceNotificationBroadcasterInterface {

   /**
    * A fixed serial version keeps serialized stubs readable by a JVM holding this class; changing
    * it makes deserializing a stub written with the old value fail.
    */
   private static final long serialVersionUID = 2;

   /**
    * The twenty handles are static, so every instance shares them and the stub's only per-instance
    * state is the inherited ref. Each handle is looked up on the interface that declares the
    * method, and ref.invoke reads its parameter and return types to marshal the call.
    */
   private static Method methodAddServiceObserver;
   private static Method methodConfigure;
   private static Method methodDestroy;
   private static Method methodGetCreationTime;
   private static Method methodGetEntityKey;
   private static Method methodGetServiceConfiguration;
   /**
    * The one-argument getServiceConfiguration overload needs its own handle and its own hash,
    * because the two overloads differ only in their parameter lists.
    */
   private static Method methodGetServiceConfigurationWithObject;
   private static Method methodGetServiceProxy;
   private static Method methodGetServiceState;
   private static Method methodIsAccessibleToRemoteClients;
   private static Method methodIsExported;
   private static Method methodLocateBroker;
   private static Method methodLocateBrokers;
   private static Method methodNotifyServiceObservers;
   private static Method methodReconfigure;
   private static Method methodRemoveAllServiceObservers;
   private static Method methodRemoveServiceObserver;
   private static Method methodSameEntity;
   private static Method methodSetEntityKey;
   private static Method methodSetServiceState;

   static {
      // A missing method stops class initialization with NoSuchMethodError, so no stub can exist
      // with a null handle, and a renamed or re-typed interface method shows up when the class
      // loads rather than at the first call.
      try {
         methodAddServiceObserver = com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface.class.getMethod("addServiceObserver", new Class[] {com.ralnoro.services.mgmt.ServiceRemoteObserverInterface.class});
         methodConfigure = com.ralnoro.services.RemoteServiceInterface.class.getMethod("configure", new Class[] {com.ralnoro.services.ServiceConfigurationInterface.class});
         methodDestroy = com.ralnoro.services.RemoteServiceInterface.class.getMethod("destroy", new Class[] {});
         methodGetCreationTime = com.ralnoro.services.RemoteServiceInterface.class.getMethod("getCreationTime", new Class[] {});
         methodGetEntityKey = com.ralnoro.entities.EntityKeyInterface.class.getMethod("getEntityKey", new Class[] {});
         methodGetServiceConfiguration = com.ralnoro.services.RemoteServiceInterface.class.getMethod("getServiceConfiguration", new Class[] {});
         methodGetServiceConfigurationWithObject = com.ralnoro.services.RemoteServiceInterface.class.getMethod("getServiceConfiguration", new Class[] {Object.class});
         methodGetServiceProxy = com.ralnoro.services.RemoteServiceInterface.class.getMethod("getServiceProxy", new Class[] {});
         methodGetServiceState = com.ralnoro.services.RemoteServiceInterface.class.getMethod("getServiceState", new Class[] {});
         methodIsAccessibleToRemoteClients = com.ralnoro.services.RemoteServiceInterface.class.getMethod("isAccessibleToRemoteClients", new Class[] {});
         methodIsExported = com.ralnoro.services.RemoteServiceInterface.class.getMethod("isExported", new Class[] {});
         // Integer.TYPE selects the primitive int parameter, so this finds locateBroker(String,
         // int) and not a method taking Integer.
         methodLocateBroker = com.ralnoro.services.events.discovery.EventBrokerDiscoveryServiceInterface.class.getMethod("locateBroker", new Class[] {String.class, Integer.TYPE});
         methodLocateBrokers = com.ralnoro.services.events.discovery.EventBrokerDiscoveryServiceInterface.class.getMethod("locateBrokers", new Class[] {String.class, Integer.TYPE, Integer.TYPE});
         methodNotifyServiceObservers = com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface.class.getMethod("notifyServiceObservers", new Class[] {com.ralnoro.services.mgmt.ServiceEvent.class});
         methodReconfigure = com.ralnoro.services.RemoteServiceInterface.class.getMethod("reconfigure", new Class[] {com.ralnoro.services.ServiceConfigurationInterface.class});
         methodRemoveAllServiceObservers = com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface.class.getMethod("removeAllServiceObservers", new Class[] {});
         methodRemoveServiceObserver = com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface.class.getMethod("removeServiceObserver", new Class[] {com.ralnoro.services.mgmt.ServiceRemoteObserverInterface.class});
         methodSameEntity = com.ralnoro.entities.EntityKeyInterface.class.getMethod("sameEntity", new Class[] {com.ralnoro.entities.EntityKeyInterface.class});
         methodSetEntityKey = com.ralnoro.entities.EntityKeyInterface.class.getMethod("setEntityKey", new Class[] {String.class});
         methodSetServiceState = com.ralnoro.services.RemoteServiceInterface.class.getMethod("setServiceState", new Class[] {com.ralnoro.services.ServiceState.class});
      } catch (NoSuchMethodException ex) {
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * Stores the remote reference in the inherited ref field that every method below calls through.
    */
   public EventBrokerDiscoveryService_Stub(RemoteRef ref) {
      super(ref);
   }

   public void addServiceObserver(ServiceRemoteObserverInterface observer
   ) throws RemoteException {
      try {
         // The long is the hash that identifies this method to the remote side; it must match the
         // server's hash for the same signature, or the server cannot dispatch the call.
         ref.invoke(this, methodAddServiceObserver, new Object[] {observer}, 3358301136874967496L);
         return;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         // Checked exceptions the interface does not declare are wrapped. Callers therefore see
         // only RemoteException subtypes, since UnexpectedException is one, or runtime exceptions.
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   final public void configure(ServiceConfigurationInterface configuration
   ) throws InitializationException, RemoteException, ServiceException {
      try {
         ref.invoke(this, methodConfigure, new Object[] {configuration}, -7638806536783146517L);
         return;
      } catch (RemoteException rex) {
         throw rex;
      } catch (ServiceException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public void destroy() throws ServiceException, RemoteException {
      try {
         // Methods without arguments pass null rather than an empty array as the argument list.
         ref.invoke(this, methodDestroy, null, 6818594404755407126L);
         return;
      } catch (RemoteException rex) {
         throw rex;
      } catch (ServiceException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public long getCreationTime() throws RemoteException {
      try {
         Object result = ref.invoke(this, methodGetCreationTime, null, 1196664158189930362L);
         // Primitive results travel boxed. The cast and unboxing expect a non-null Long; anything
         // else raises ClassCastException or NullPointerException, which leaves through the
         // RuntimeException branch.
         return ((Long)result).longValue();
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public String getEntityKey() throws RemoteException {
      try {
         Object result = ref.invoke(this, methodGetEntityKey, null, -4451258846044427579L);
         return (String)result;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public ServiceConfigurationInterface getServiceConfiguration() throws RemoteException {
      try {
         Object result = ref.invoke(this, methodGetServiceConfiguration, null, -8426236086833868439L);
         return (ServiceConfigurationInterface)result;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public ServiceConfigurationInterface getServiceConfiguration(Object owner
   ) throws RemoteException {
      try {
         // Sending the owner with this handle and hash makes the remote side run
         // getServiceConfiguration(Object), not the no-argument form.
         Object ret = ref.invoke(this, methodGetServiceConfigurationWithObject, new Object[] {owner}, 2207269251729868601L);
         return (ServiceConfigurationInterface)ret;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public RemoteServiceInterface getServiceProxy() throws RemoteException {
      try {
         Object result = ref.invoke(this, methodGetServiceProxy, null, -3688723810792663967L);
         return (RemoteServiceInterface)result;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public short getServiceState() throws RemoteException {
      try {
         Object result = ref.invoke(this, methodGetServiceState, null, 4411570363711723887L);
         // The state arrives as a boxed Short and is unboxed to a primitive code, while
         // setServiceState sends a ServiceState object instead.
         return ((Short)result).shortValue();
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   final public boolean isAccessibleToRemoteClients() throws ServiceException, RemoteException {
      try {
         // This getter also declares ServiceException, so that exception has its own rethrow
         // branch ahead of the catch-all.
         Object result = ref.invoke(this, methodIsAccessibleToRemoteClients, null, -1840809400967501900L);
         return ((Boolean)result).booleanValue();
      } catch (RemoteException rex) {
         throw rex;
      } catch (ServiceException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   final public boolean isExported() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, methodIsExported, null, 2593304445733294379L);
         return ((Boolean)result).booleanValue();
      } catch (RemoteException rex) {
         throw rex;
      } catch (ServiceException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public EventBrokerServiceInterface locateBroker(java.lang.String name
   , int value
   ) throws RemoteException {
      try {
         // The int is boxed into the argument array, and RMI uses the handle's int parameter type
         // to write it as a primitive on the wire.
         Object result = ref.invoke(this, methodLocateBroker, new Object[] {name, new Integer(value)}, 6940292146995359132L);
         // A result that is not a broker interface fails the cast with ClassCastException, which
         // propagates through the RuntimeException branch.
         return (com.ralnoro.services.events.broker.EventBrokerServiceInterface)result;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public java.util.Set locateBrokers(java.lang.String name
   , int first
   , int second
   ) throws RemoteException {
      try {
         // Both ints are boxed in the order first, second to match the (String, int, int) lookup.
         // The raw Set is returned without checking its element types.
         Object result = ref.invoke(this, methodLocateBrokers, new Object[] {name, new Integer(first), new Integer(second)}, -1782494056161906294L);
         return (java.util.Set)result;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public void notifyServiceObservers(ServiceEvent event
   ) throws RemoteException {
      try {
         // The call is synchronous: it returns only after the remote method finishes, or throws if
         // it fails.
         ref.invoke(this, methodNotifyServiceObservers, new Object[] {event}, 875986936339741142L);
         return;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   final public void reconfigure(ServiceConfigurationInterface configuration
   ) throws RemoteException, ServiceException {
      try {
         // Mirrors configure, with the same handle order and the same ServiceException
         // passthrough, but uses its own handle and hash.
         ref.invoke(this, methodReconfigure, new Object[] {configuration}, 6062828610493514301L);
         return;
      } catch (RemoteException rex) {
         throw rex;
      } catch (ServiceException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public void removeAllServiceObservers() throws RemoteException {
      try {
         ref.invoke(this, methodRemoveAllServiceObservers, null, -6291271843615119117L);
         return;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public void removeServiceObserver(ServiceRemoteObserverInterface observer
   ) throws RemoteException {
      try {
         // RMI marshals the observer argument, sending an exported remote object as its stub; any
         // other object must be serializable.
         ref.invoke(this, methodRemoveServiceObserver, new Object[] {observer}, -3287732431692655577L);
         return;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public boolean sameEntity(EntityKeyInterface entity
   ) throws RemoteException {
      try {
         // The entity is compared on the remote side, and the answer comes back as a boxed Boolean
         // that must be non-null to unbox.
         Object result = ref.invoke(this, methodSameEntity, new Object[] {entity}, 6217177659109533481L);
         return ((Boolean)result).booleanValue();
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public void setEntityKey(String key
   ) throws RemoteException, IllegalStateException {
      try {
         ref.invoke(this, methodSetEntityKey, new Object[] {key}, -926918065693531468L);
         return;
      } catch (RemoteException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         // IllegalStateException is a RuntimeException, so it needs no branch of its own and
         // reaches the caller here unchanged.
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   public void setServiceState(ServiceState state
   ) throws RemoteException, ServiceException {
      try {
         // Unlike the other setters, this one also lets ServiceException through unwrapped.
         ref.invoke(this, methodSetServiceState, new Object[] {state}, -6892721506547302352L);
         return;
      } catch (RemoteException rex) {
         throw rex;
      } catch (ServiceException rex) {
         throw rex;
      } catch (RuntimeException rex) {
         throw rex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

}
