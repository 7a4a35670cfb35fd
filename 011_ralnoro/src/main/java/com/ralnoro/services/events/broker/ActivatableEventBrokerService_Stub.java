/*
 * Client-side RMI proxy for the event broker service: each method sends its call to the remote
 * object through the RemoteRef held by the RemoteStub base class. A static initializer resolves
 * one reflective Method per remote operation once, when the class loads. Each method then passes
 * that Method, its arguments boxed into an Object array, and a fixed method hash to ref.invoke.
 * Results come back as objects and are cast or unboxed to the declared return type. Runtime and
 * remote exceptions pass through unchanged, as does any service-level exception a method has its
 * own catch for; any other checked exception is wrapped in UnexpectedException.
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

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub for the activatable event broker service. Each call is forwarded
 * through the remote reference using the method's RMI hash.
 */
public final class ActivatableEventBrokerService_Stub
	extends RemoteStub
	implements EventBrokerServiceInterface, RemoteServiceInterface, ServiceNotificationBroadcasterInterface
{
	/**
	 * Java serialization rejects a serialized stub whose class declares a different
	 * serialVersionUID, so every copy of this class that exchanges stubs must agree on this value.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * These reflective handles are shared by all instances; they are set once in the static block
	 * below and afterwards only read, to tell ref.invoke which remote operation is meant.
	 */
	private static Method addEventListenerMethod;
	private static Method addServiceObserverMethod;
	private static Method canProcessMethod;
	private static Method configureMethod;
	private static Method destroyMethod;
	private static Method getConfigurationMethod;
	private static Method getCreationTimeMethod;
	private static Method getDescriptionMethod;
	private static Method getEntityKeyMethod;
	private static Method getHostMethod;
	private static Method getServiceConfigurationMethod;
	private static Method getServiceConfigurationObjectMethod;
	private static Method getServiceProxyMethod;
	private static Method getServiceStateMethod;
	private static Method isAccessibleToRemoteClientsMethod;
	private static Method isExportedMethod;
	private static Method notifyServiceObserversMethod;
	private static Method reconfigureMethod;
	private static Method removeAllServiceObserversMethod;
	private static Method removeEventListenerMethod;
	private static Method removeServiceObserverMethod;
	private static Method sameEntityMethod;
	private static Method sendAsyncEventMethod;
	private static Method sendSyncEventMethod;
	private static Method setEntityKeyMethod;
	private static Method setServiceStateMethod;

	/**
	 * Each lookup names the interface that declares the operation, because RMI identifies the call
	 * by that interface method; if any signature fails to match, class initialization stops.
	 */
	static
	{
		try
		{
			// The int parameter is matched as Integer.TYPE, the primitive int class, so the lookup
			// finds addEventListener(String, int, ListenerInterface) rather than an overload
			// taking Integer.
			addEventListenerMethod = ListenerRegisterInterface.class.getMethod("addEventListener", new Class[]{
				String.class, Integer.TYPE, ListenerInterface.class});
			
			addServiceObserverMethod = ServiceNotificationBroadcasterInterface.class.getMethod("addServiceObserver",
				new Class[]{ServiceRemoteObserverInterface.class});
			
			canProcessMethod = EventBrokerServiceInterface.class.getMethod("canProcess", new Class[]{String.class,
				Integer.TYPE});
			
			configureMethod = RemoteServiceInterface.class.getMethod("configure", new Class[]{
				ServiceConfigurationInterface.class});
			
			destroyMethod = RemoteServiceInterface.class.getMethod("destroy", new Class[0]);
			
			getConfigurationMethod = EventBrokerServiceInterface.class.getMethod("getConfiguration", new Class[0]);
			
			getCreationTimeMethod = RemoteServiceInterface.class.getMethod("getCreationTime", new Class[0]);
			
			getDescriptionMethod = EventBrokerServiceInterface.class.getMethod("getDescription", new Class[0]);
			
			getEntityKeyMethod = EntityKeyInterface.class.getMethod("getEntityKey", new Class[0]);
			
			getHostMethod = EventBrokerServiceInterface.class.getMethod("getHost", new Class[0]);
			
			getServiceConfigurationMethod = RemoteServiceInterface.class.getMethod("getServiceConfiguration",
				new Class[0]);
			
			// This uses the same method name as the lookup above but a single Object parameter, so
			// it resolves the one-argument overload; the two overloads need separate Method fields
			// and hashes.
			getServiceConfigurationObjectMethod = RemoteServiceInterface.class.getMethod("getServiceConfiguration",
				new Class[]{Object.class});
			
			getServiceProxyMethod = RemoteServiceInterface.class.getMethod("getServiceProxy", new Class[0]);
			
			getServiceStateMethod = RemoteServiceInterface.class.getMethod("getServiceState", new Class[0]);
			
			isAccessibleToRemoteClientsMethod = RemoteServiceInterface.class.getMethod("isAccessibleToRemoteClients",
				new Class[0]);
			
			isExportedMethod = RemoteServiceInterface.class.getMethod("isExported", new Class[0]);
			
			notifyServiceObserversMethod = ServiceNotificationBroadcasterInterface.class.getMethod(
				"notifyServiceObservers", new Class[]{ServiceEvent.class});
			
			reconfigureMethod = RemoteServiceInterface.class.getMethod("reconfigure", new Class[]{
				ServiceConfigurationInterface.class});
			
			removeAllServiceObserversMethod = ServiceNotificationBroadcasterInterface.class.getMethod(
				"removeAllServiceObservers", new Class[0]);
			
			removeEventListenerMethod = ListenerRegisterInterface.class.getMethod("removeEventListener", new Class[]{
				String.class, Integer.TYPE, ListenerInterface.class});
			
			removeServiceObserverMethod = ServiceNotificationBroadcasterInterface.class.getMethod(
				"removeServiceObserver", new Class[]{ServiceRemoteObserverInterface.class});
			
			sameEntityMethod = EntityKeyInterface.class.getMethod("sameEntity", new Class[]{EntityKeyInterface.class});
			
			sendAsyncEventMethod = EventBrokerServiceInterface.class.getMethod("sendAsyncEvent", new Class[]{
				String.class, EventResponseHandlerInterface.class});
			
			sendSyncEventMethod = EventBrokerServiceInterface.class
				.getMethod("sendSyncEvent", new Class[]{String.class});
			
			setEntityKeyMethod = EntityKeyInterface.class
				.getMethod("setEntityKey", new Class[]{String.class});
			
			setServiceStateMethod = RemoteServiceInterface.class.getMethod("setServiceState",
				new Class[]{ServiceState.class});			
		}
		catch(NoSuchMethodException e)
		{
			// Turning the checked NoSuchMethodException into an Error makes the static initializer
			// fail, so the class cannot be used at all rather than running with some Method fields
			// left null.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef comes from the caller; the stub does no network work of its own.
	 */
	public ActivatableEventBrokerService_Stub(RemoteRef ref)
	{
		// RemoteStub keeps the reference in its protected ref field, which every forwarding method
		// below uses.
		super(ref);
	}

	/**
	 * InvalidEventTypeException raised by the server is rethrown as is, through its own catch
	 * ahead of the general Exception handler.
	 */
	public void addEventListener(String eventType, int order, ListenerInterface eventListener)
		throws InvalidEventTypeException, RemoteException
	{
		try
		{
			// The primitive order is boxed into an Integer because invoke takes an Object array;
			// the long argument is the RMI method hash that selects addEventListener on the
			// server.
			ref.invoke(this, addEventListenerMethod, new Object[]{eventType, new Integer(order), eventListener},
				7877531616900313418L);
		}
		catch(RuntimeException e)
		{
			// RuntimeException is caught first so it passes through unchanged; without this catch,
			// the general Exception handler below would wrap it in UnexpectedException.
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(InvalidEventTypeException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			// Only checked exceptions that the method does not declare reach here; callers see
			// them as UnexpectedException, with the original as its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addServiceObserver(ServiceRemoteObserverInterface remoteObserver)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, addServiceObserverMethod, new Object[]{remoteObserver}, 3358301136874967496L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both the namespace and the event type travel in one Object array, with the int boxed as an
	 * Integer.
	 */
	public boolean canProcess(String namespace, int eventType)
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, canProcessMethod,
				new Object[]{namespace, new Integer(eventType)}, (long) -4126541418603590247L);

			// The reply arrives as a Boolean object and is unboxed; a reply of another type fails
			// with ClassCastException, which the RuntimeException catch rethrows.
			return ((Boolean) result).booleanValue();
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A ServiceException from the server is rethrown unchanged by its own catch below.
	 */
	public void configure(ServiceConfigurationInterface serviceConfiguration)
		throws InitializationException, ServiceException, RemoteException
	{
		try
		{
			ref.invoke(this, configureMethod, new Object[]{serviceConfiguration}, -7638806536783146517L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void destroy()
		throws ServiceException, RemoteException
	{
		try
		{
			// A null argument array stands for a call with no arguments; the other no-argument
			// methods below pass null the same way.
			ref.invoke(this, destroyMethod, null, 6818594404755407126L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getConfiguration()
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, getConfigurationMethod, null, -261748453269687023L);
			// This is only a cast, so a null reply is returned as null.
			return ((String) result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public long getCreationTime()
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, getCreationTimeMethod, null, 1196664158189930362L);
			// The long creation time crosses the wire boxed as a Long and is unboxed here before
			// returning.
			return ((Long) result).longValue();
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getDescription()
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
			return ((String) result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getEntityKey()
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
			return ((String) result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getHost()
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, getHostMethod, null, 6303500972804249791L);
			return ((String) result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ServiceConfigurationInterface getServiceConfiguration()
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, getServiceConfigurationMethod, null, -8426236086833868439L);
			return ((ServiceConfigurationInterface) result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The servicePartParam is sent as is, so RMI can only marshal it if it is serializable or a
	 * remote object.
	 */
	public ServiceConfigurationInterface getServiceConfiguration(Object servicePartParam)
		throws RemoteException
	{
		try
		{
			// This uses the separate Method and hash resolved for the Object-parameter overload,
			// not those of the no-argument getServiceConfiguration.
			Object result = ref.invoke(this, getServiceConfigurationObjectMethod,
				new Object[]{servicePartParam}, 2207269251729868601L);

			return ((ServiceConfigurationInterface) result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public RemoteServiceInterface getServiceProxy()
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, getServiceProxyMethod, null, -3688723810792663967L);
			return ((RemoteServiceInterface) result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public short getServiceState()
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, getServiceStateMethod, null, 4411570363711723887L);
			// The service state comes back as a Short and is unboxed to the primitive short that
			// the interface returns.
			return ((Short) result).shortValue();
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This method declares ServiceException, so it has its own catch in addition to the
	 * RuntimeException and RemoteException ones; isExported below follows the same pattern.
	 */
	public boolean isAccessibleToRemoteClients()
		throws ServiceException, RemoteException
	{
		try
		{
			Object result = ref.invoke(this, isAccessibleToRemoteClientsMethod, null, -1840809400967501900L);
			return ((Boolean) result).booleanValue();
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isExported()
		throws ServiceException, RemoteException
	{
		try
		{
			Object result = ref.invoke(this, isExportedMethod, null, 2593304445733294379L);
			return ((Boolean) result).booleanValue();
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The event is passed to the remote notifyServiceObservers, and the method returns when
	 * ref.invoke returns.
	 */
	public void notifyServiceObservers(ServiceEvent action)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, notifyServiceObserversMethod, new Object[]{action}, 875986936339741142L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void reconfigure(ServiceConfigurationInterface serviceConfiguration)
		throws ServiceException, RemoteException
	{
		try
		{
			ref.invoke(this, reconfigureMethod, new Object[]{serviceConfiguration}, 6062828610493514301L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * With no arguments, the call passes null instead of an argument array.
	 */
	public void removeAllServiceObservers()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, removeAllServiceObserversMethod, null, -6291271843615119117L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike addEventListener, removal reads back a boolean reply from the server and declares no
	 * service-specific exception.
	 */
	public boolean removeEventListener(String eventType, int order, ListenerInterface eventListener)
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, removeEventListenerMethod, new Object[]{eventType, new Integer(order),
				eventListener}, -8566955067080098074L);

			return ((Boolean) result).booleanValue();
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeServiceObserver(ServiceRemoteObserverInterface remoteObserver)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, removeServiceObserverMethod, new Object[]{remoteObserver}, -3287732431692655577L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The entity key argument is marshalled to the server, where the comparison runs; the stub
	 * only unboxes the Boolean answer.
	 */
	public boolean sameEntity(EntityKeyInterface entityKey)
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, sameEntityMethod, new Object[]{entityKey}, (long) 6217177659109533481L);
			return ((Boolean) result).booleanValue();
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The event name and the response handler both go into the argument array; unlike
	 * sendSyncEvent, no result is read back.
	 */
	public void sendAsyncEvent(String eventName, EventResponseHandlerInterface eventResponseHandler)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, sendAsyncEventMethod, new Object[]{eventName, eventResponseHandler}, -1946878858207404631L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The server's reply is returned as the String cast from the invoke result.
	 */
	public String sendSyncEvent(String eventName)
		throws RemoteException
	{
		try
		{
			Object result = ref.invoke(this, sendSyncEventMethod, new Object[]{eventName}, (long) 180749188434540975L);
			return ((String) result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException is unchecked, so the RuntimeException catch covers it without a
	 * handler of its own.
	 */
	public void setEntityKey(String entityKey)
		throws IllegalStateException, RemoteException
	{
		try
		{
			ref.invoke(this, setEntityKeyMethod, new Object[]{entityKey}, (long) -926918065693531468L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * ServiceState is sent as an object argument, while getServiceState returns the state as a
	 * primitive short.
	 */
	public void setServiceState(ServiceState state)
		throws ServiceException, RemoteException
	{
		try
		{
			// The long argument is this operation's method hash and stays paired with
			// setServiceStateMethod when the call is sent.
			ref.invoke(this, setServiceStateMethod, new Object[]{state},-6892721506547302352L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
