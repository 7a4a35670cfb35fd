/*
 * Client-side RMI proxy for the authentication service: each public method packs its arguments
 * into an Object array and forwards them through the RemoteRef inherited from RemoteStub, along
 * with a cached java.lang.reflect.Method and a fixed long. The static initializer runs before any
 * instance can exist. It fills the static Method fields by looking up each name and parameter list
 * on the interface that declares it. The Class objects for those interfaces are loaded once
 * through class$ and kept in static fields that all lookups share. Replies come back as Object and
 * are cast, with boxed Long, Short and Boolean values unwrapped to primitives. Every method lets
 * RuntimeException and RemoteException out unchanged and wraps any other undeclared checked
 * exception in java.rmi.UnexpectedException.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The class holds no instance state of its own beyond the inherited remote reference, so all calls
 * on one stub share the same RemoteRef. Implementing the three interfaces lets a client hold the
 * stub where it expects the service itself.
 */
public final class AuthenticationService_Stub extends RemoteStub implements AuthenticationServiceInterface, RemoteServiceInterface, ServiceNotificationBroadcasterInterface
{
	/**
	 * One cached Method per remote operation, filled once by the static initializer and passed to
	 * RemoteRef.invoke to say which interface method is called. The numeric suffixes keep the two
	 * getServiceConfiguration overloads apart: 7 takes no argument and 8 takes an Object.
	 */
	private static java.lang.reflect.Method $method_addServiceObserver_0;
	private static java.lang.reflect.Method $method_configure_1;
	private static java.lang.reflect.Method $method_destroy_2;
	private static java.lang.reflect.Method $method_getAuthenticator_3;
	private static java.lang.reflect.Method $method_getCreationTime_4;
	private static java.lang.reflect.Method $method_getDomains_5;
	private static java.lang.reflect.Method $method_getEntityKey_6;
	private static java.lang.reflect.Method $method_getServiceConfiguration_7;
	private static java.lang.reflect.Method $method_getServiceConfiguration_8;
	private static java.lang.reflect.Method $method_getServiceProxy_9;
	private static java.lang.reflect.Method $method_getServiceState_10;
	private static java.lang.reflect.Method $method_isAccessibleToRemoteClients_11;
	private static java.lang.reflect.Method $method_isExported_12;
	private static java.lang.reflect.Method $method_notifyServiceObservers_13;
	private static java.lang.reflect.Method $method_reconfigure_20;
	private static java.lang.reflect.Method $method_removeAllServiceObservers_14;
	private static java.lang.reflect.Method $method_removeServiceObserver_15;
	private static java.lang.reflect.Method $method_sameEntity_16;
	private static java.lang.reflect.Method $method_setEntityKey_17;
	private static java.lang.reflect.Method $method_setServiceState_18;
	private static java.lang.reflect.Method $method_getLoginConfigAppName_19;
	/**
	 * Fixed version for Java serialization of the stub, which RemoteStub makes serializable. A
	 * stream written with a different value fails to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * Class caches used only by the static initializer. Each starts null, is set by class$ the
	 * first time it is needed and is then reused, so each named type is loaded with Class.forName
	 * at most once.
	 */
	static java.lang.Class class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface;
	static java.lang.Class class$com$sas$services$mgmt$ServiceRemoteObserverInterface;
	static java.lang.Class class$com$sas$services$RemoteServiceInterface;
	static java.lang.Class class$com$sas$services$ServiceConfigurationInterface;
	static java.lang.Class class$com$sas$services$security$AuthenticationServiceInterface;
	static java.lang.Class class$com$sas$entities$EntityKeyInterface;
	static java.lang.Class class$java$lang$Object;
	static java.lang.Class class$com$sas$services$mgmt$ServiceEvent;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$sas$services$ServiceState;
	/**
	 * Registers an observer on the remote broadcaster. The observer travels as the single call
	 * argument, so marshalling fails with a RemoteException unless it can be serialized or is
	 * itself a remote object.
	 */
	public void addServiceObserver(com.ralnoro.services.mgmt.ServiceRemoteObserverInterface serviceremoteobserverinterface)
		throws java.rmi.RemoteException
	{
		try
		{
			// RemoteRef.invoke marshals the argument array, sends the call and unmarshals the
			// reply. The long is its operation-number parameter for this method, and for a void
			// method the returned Object is ignored.
			super.ref.invoke(this, $method_addServiceObserver_0, new java.lang.Object[]{serviceremoteobserverinterface}, 3358301136874967496L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			// This clause is reached only for a checked exception the method does not declare.
			// UnexpectedException is itself a RemoteException, so callers still see only the
			// declared types.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Sends the configuration to the server as the sole argument. Unless that object is exported
	 * remotely, the server works on a marshalled copy, so later changes to the local object are
	 * not seen there.
	 */
	public void configure(com.ralnoro.services.ServiceConfigurationInterface serviceconfigurationinterface)
		throws com.ralnoro.services.InitializationException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			super.ref.invoke(this, $method_configure_1, new java.lang.Object[]{serviceconfigurationinterface}, -7638806536783146517L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			// ServiceException is declared by this method, so it is rethrown as itself. Without
			// this clause the general Exception clause below would wrap it in UnexpectedException,
			// and callers catching ServiceException would miss it.
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public void destroy()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// A method with no parameters passes null rather than an empty array as the argument
			// list, the same as every other no-argument method in this class.
			super.ref.invoke(this, $method_destroy_2, null, 6818594404755407126L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public com.ralnoro.services.security.AuthenticatorInterface getAuthenticator()
		throws java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_getAuthenticator_3, null, -2232639223953392966L);
			// The reply arrives as Object and is cast to the declared return type. A reply of
			// another type fails here with ClassCastException, which the RuntimeException clause
			// passes through unchanged.
			return ((com.ralnoro.services.security.AuthenticatorInterface)result);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public long getCreationTime()
		throws java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_getCreationTime_4, null, 1196664158189930362L);
			// Primitive results travel boxed, so a long comes back as a Long and is unwrapped
			// here. A null reply would throw NullPointerException, which is also passed on as a
			// RuntimeException.
			return ((java.lang.Long)result).longValue();
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public java.util.List getDomains()
		throws java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_getDomains_5, null, -3793055898269698344L);
			// The raw List is returned exactly as received, and its element types are not checked
			// here.
			return ((java.util.List)result);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getLoginConfigAppName()
		throws java.rmi.RemoteException
	{
		try
		{
			// Uses the Method cached in the field with suffix 19, which the static initializer
			// resolves from AuthenticationServiceInterface.
			Object result = super.ref.invoke(this, $method_getLoginConfigAppName_19, null, -471297133981845231L);
			return ((String)result);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getEntityKey()
		throws java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_getEntityKey_6, null, -4451258846044427579L);
			return ((String)result);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public com.ralnoro.services.ServiceConfigurationInterface getServiceConfiguration()
		throws java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_getServiceConfiguration_7, null, -8426236086833868439L);
			return ((com.ralnoro.services.ServiceConfigurationInterface)result);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * This overload takes an Object argument and uses the Method field with suffix 8, which was
	 * resolved with java.lang.Object as its parameter type. That keeps it distinct from the
	 * no-argument lookup held in suffix 7.
	 */
	public com.ralnoro.services.ServiceConfigurationInterface getServiceConfiguration(java.lang.Object obj)
		throws java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_getServiceConfiguration_8, new java.lang.Object[]{obj}, 2207269251729868601L);
			return ((com.ralnoro.services.ServiceConfigurationInterface)result);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public com.ralnoro.services.RemoteServiceInterface getServiceProxy()
		throws java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_getServiceProxy_9, null, -3688723810792663967L);
			return ((com.ralnoro.services.RemoteServiceInterface)result);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public short getServiceState()
		throws java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_getServiceState_10, null, 4411570363711723887L);
			// The state arrives as a Short and is unwrapped to the primitive; for example, a reply
			// of Short 3 returns 3.
			return ((java.lang.Short)result).shortValue();
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * This getter also declares ServiceException, so unlike the plain getters it needs an extra
	 * clause to keep that exception from being wrapped.
	 */
	public boolean isAccessibleToRemoteClients()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_isAccessibleToRemoteClients_11, null, -1840809400967501900L);
			// The Boolean reply is unwrapped to a primitive; a null reply would surface as
			// NullPointerException.
			return ((java.lang.Boolean)result).booleanValue();
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public boolean isExported()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object result = super.ref.invoke(this, $method_isExported_12, null, 2593304445733294379L);
			return ((java.lang.Boolean)result).booleanValue();
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public void notifyServiceObservers(com.ralnoro.services.mgmt.ServiceEvent serviceevent)
		throws java.rmi.RemoteException
	{
		try
		{
			// The event is passed as the only argument. The call blocks until the remote
			// invocation completes or fails, and any delivery to observers takes place on the
			// server side.
			super.ref.invoke(this, $method_notifyServiceObservers_13, new java.lang.Object[]{serviceevent}, 875986936339741142L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public void reconfigure(com.ralnoro.services.ServiceConfigurationInterface serviceconfigurationinterface)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Uses the field with suffix 20. It is declared out of numeric order among the fields
			// but is resolved from RemoteServiceInterface like the other lifecycle operations.
			super.ref.invoke(this, $method_reconfigure_20, new java.lang.Object[]{serviceconfigurationinterface}, 6062828610493514301L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public void removeAllServiceObservers()
		throws java.rmi.RemoteException
	{
		try
		{
			super.ref.invoke(this, $method_removeAllServiceObservers_14, null, -6291271843615119117L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public void removeServiceObserver(com.ralnoro.services.mgmt.ServiceRemoteObserverInterface serviceremoteobserverinterface)
		throws java.rmi.RemoteException
	{
		try
		{
			super.ref.invoke(this, $method_removeServiceObserver_15, new java.lang.Object[]{serviceremoteobserverinterface}, -3287732431692655577L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public boolean sameEntity(com.ralnoro.entities.EntityKeyInterface entitykeyinterface)
		throws java.rmi.RemoteException
	{
		try
		{
			// The key is sent as the argument and the comparison runs remotely; only the Boolean
			// outcome comes back.
			Object result = super.ref.invoke(this, $method_sameEntity_16, new java.lang.Object[]{entitykeyinterface}, 6217177659109533481L);
			return ((java.lang.Boolean)result).booleanValue();
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * IllegalStateException in the throws clause is unchecked, so it reaches the caller through
	 * the RuntimeException clause rather than through a dedicated one.
	 */
	public void setEntityKey(String string)
		throws java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			super.ref.invoke(this, $method_setEntityKey_17, new java.lang.Object[]{string}, -926918065693531468L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public void setServiceState(com.ralnoro.services.ServiceState servicestate)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Like configure and reconfigure, this method declares ServiceException and therefore
			// rethrows it directly instead of wrapping it.
			super.ref.invoke(this, $method_setServiceState_18, new java.lang.Object[]{servicestate}, -6892721506547302352L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Runs once at class initialization, before any constructor or method can be called. It
	 * resolves every cached Method by interface, name and parameter types, so a single failed
	 * lookup prevents the whole class from initializing.
	 */
	static
	{
		try
		{
			// Each operand checks the cached Class field and, only while it is still null, loads
			// the type through class$ and stores it. The broadcaster interface loaded here is
			// reused by the notify, removeAll and remove lookups below.
			$method_addServiceObserver_0 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null ? class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface : (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = class$("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("addServiceObserver", new java.lang.Class[]{class$com$sas$services$mgmt$ServiceRemoteObserverInterface != null ? class$com$sas$services$mgmt$ServiceRemoteObserverInterface : (class$com$sas$services$mgmt$ServiceRemoteObserverInterface = class$("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface"))});
			// RemoteServiceInterface is first loaded at this line. The ten later lookups that name
			// it, from destroy through setServiceState, take the cached branch and make no further
			// Class.forName call.
			$method_configure_1 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("configure", new java.lang.Class[]{class$com$sas$services$ServiceConfigurationInterface != null ? class$com$sas$services$ServiceConfigurationInterface : (class$com$sas$services$ServiceConfigurationInterface = class$("com.ralnoro.services.ServiceConfigurationInterface"))});
			// An empty Class array selects the no-argument method. getMethod matches public
			// methods, including those an interface inherits from its superinterfaces.
			$method_destroy_2 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("destroy", new java.lang.Class[0]);
			$method_getAuthenticator_3 = (class$com$sas$services$security$AuthenticationServiceInterface != null ? class$com$sas$services$security$AuthenticationServiceInterface : (class$com$sas$services$security$AuthenticationServiceInterface = class$("com.ralnoro.services.security.AuthenticationServiceInterface"))).getMethod("getAuthenticator", new java.lang.Class[0]);
			$method_getCreationTime_4 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getCreationTime", new java.lang.Class[0]);
			$method_getDomains_5 = (class$com$sas$services$security$AuthenticationServiceInterface != null ? class$com$sas$services$security$AuthenticationServiceInterface : (class$com$sas$services$security$AuthenticationServiceInterface = class$("com.ralnoro.services.security.AuthenticationServiceInterface"))).getMethod("getDomains", new java.lang.Class[0]);
			// getEntityKey, sameEntity and setEntityKey are looked up on EntityKeyInterface rather
			// than on the three interfaces the class lists. That interface, or one of its
			// superinterfaces, must therefore declare them publicly for getMethod to find them.
			$method_getEntityKey_6 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new java.lang.Class[0]);
			$method_getServiceConfiguration_7 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new java.lang.Class[0]);
			$method_getServiceConfiguration_8 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new java.lang.Class[]{class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))});
			$method_getServiceProxy_9 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceProxy", new java.lang.Class[0]);
			$method_getServiceState_10 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceState", new java.lang.Class[0]);
			$method_isAccessibleToRemoteClients_11 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isAccessibleToRemoteClients", new java.lang.Class[0]);
			$method_isExported_12 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isExported", new java.lang.Class[0]);
			$method_notifyServiceObservers_13 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null ? class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface : (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = class$("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("notifyServiceObservers", new java.lang.Class[]{class$com$sas$services$mgmt$ServiceEvent != null ? class$com$sas$services$mgmt$ServiceEvent : (class$com$sas$services$mgmt$ServiceEvent = class$("com.ralnoro.services.mgmt.ServiceEvent"))});
			$method_reconfigure_20 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("reconfigure", new java.lang.Class[]{class$com$sas$services$ServiceConfigurationInterface != null ? class$com$sas$services$ServiceConfigurationInterface : (class$com$sas$services$ServiceConfigurationInterface = class$("com.ralnoro.services.ServiceConfigurationInterface"))});
			$method_removeAllServiceObservers_14 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null ? class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface : (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = class$("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeAllServiceObservers", new java.lang.Class[0]);
			$method_removeServiceObserver_15 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null ? class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface : (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = class$("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeServiceObserver", new java.lang.Class[]{class$com$sas$services$mgmt$ServiceRemoteObserverInterface != null ? class$com$sas$services$mgmt$ServiceRemoteObserverInterface : (class$com$sas$services$mgmt$ServiceRemoteObserverInterface = class$("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface"))});
			$method_sameEntity_16 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new java.lang.Class[]{class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))});
			$method_setEntityKey_17 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_setServiceState_18 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("setServiceState", new java.lang.Class[]{class$com$sas$services$ServiceState != null ? class$com$sas$services$ServiceState : (class$com$sas$services$ServiceState = class$("com.ralnoro.services.ServiceState"))});
			$method_getLoginConfigAppName_19 = (class$com$sas$services$security$AuthenticationServiceInterface != null ? class$com$sas$services$security$AuthenticationServiceInterface : (class$com$sas$services$security$AuthenticationServiceInterface = class$("com.ralnoro.services.security.AuthenticationServiceInterface"))).getMethod("getLoginConfigAppName", new java.lang.Class[0]);
		}
		catch (java.lang.NoSuchMethodException e)
		{
			// NoSuchMethodException is checked and may not escape a static initializer, so it is
			// replaced by an Error with a fixed message. Because it is an Error, it propagates as
			// is, the class is marked erroneous, and later uses fail with NoClassDefFoundError.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}
	/**
	 * RemoteStub stores the given reference in the protected ref field, which every method above
	 * reads as super.ref. Nothing else happens at construction.
	 */
	public AuthenticationService_Stub(RemoteRef remoteref)
	{
		super(remoteref);
	}
	/**
	 * Loads a class by its fully qualified name through Class.forName, which uses the class loader
	 * that defined this stub. Its only caller is the static initializer.
	 */
	static java.lang.Class class$(String string)
	{
		try
		{
			return java.lang.Class.forName(string);
		}
		catch (java.lang.ClassNotFoundException classnotfoundexception)
		{
			// ClassNotFoundException is checked, so it is turned into NoClassDefFoundError that
			// keeps only the message text. The original exception is not attached as the cause.
			throw new java.lang.NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
