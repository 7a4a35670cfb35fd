/*
 * Client-side proxy for a remote logging service reached through Java RMI. Each public method
 * packs its arguments into an Object array and passes them, with a cached reflective Method and a
 * fixed method hash, to the inherited RemoteRef, which makes the remote call and returns its
 * result or throws. The static initializer must resolve every Method before any call can run, and
 * the Class fields it fills act as shared caches so each type is looked up by name once. Results
 * come back as Object and are cast or unboxed to the declared return type. Runtime and remote
 * failures, and declared service exceptions, reach the caller unchanged, while any other checked
 * exception is wrapped.
 */
package com.ralnoro.services.logging;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final, and implementing three interfaces, so one instance serves callers that hold it as any of
 * them; every method delegates to the same remote object through the one inherited reference.
 */
public final class LoggingService_Stub extends RemoteStub
  implements LoggingServiceInterface, RemoteServiceInterface, ServiceNotificationBroadcasterInterface
{
  /**
   * Stubs are serializable through RemoteStub, so they can be passed or bound as values; this ID
   * must agree between the class versions on both ends for deserialization to succeed.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Reflective handles for each remote operation, set once by the static initializer and passed to
   * RemoteRef.invoke. The numeric suffix keeps same-named overloads apart: getLogger_5 takes a
   * String, and getLogger_6 takes a String and a session context.
   */
  private static Method $method_addServiceObserver_0;
  private static Method $method_configure_1;
  private static Method $method_destroy_2;
  private static Method $method_getCreationTime_3;
  private static Method $method_getEntityKey_4;
  private static Method $method_getLogger_5;
  private static Method $method_getLogger_6;
  private static Method $method_getServiceConfiguration_7;
  private static Method $method_getServiceConfiguration_8;
  private static Method $method_getServiceProxy_9;
  private static Method $method_getServiceState_10;
  private static Method $method_isAccessibleToRemoteClients_11;
  private static Method $method_isExported_12;
  private static Method $method_notifyServiceObservers_13;
  private static Method $method_reconfigure_19;
  private static Method $method_removeAllServiceObservers_14;
  private static Method $method_removeServiceObserver_15;
  private static Method $method_sameEntity_16;
  private static Method $method_setEntityKey_17;
  private static Method $method_setServiceState_18;
  /**
   * Class caches used while the static initializer runs. Each one is assigned inside a ternary the
   * first time it is needed, so later lookups reuse it instead of calling classForName again.
   */
  static Class broadcasterInterfaceClass, remoteObserverInterfaceClass, remoteServiceInterfaceClass, serviceConfigurationInterfaceClass, entityKeyInterfaceClass, loggingServiceInterfaceClass, stringClass, sessionContextInterfaceClass, objectClass, serviceEventClass, serviceStateClass;

  /**
   * RemoteStub stores this reference as the inherited ref field, which every method below uses to
   * route its call; without it no call can reach the server.
   */
  public LoggingService_Stub(RemoteRef paramRemoteRef)
  {
    super(paramRemoteRef);
  }

  public void addServiceObserver(ServiceRemoteObserverInterface paramServiceRemoteObserverInterface)
    throws RemoteException
  {
    // Pattern for every method here: invoke sends the argument array together with a method hash,
    // which the server side uses to pick the operation. That hash must match the one the server
    // computes for the same signature. Because this method is void, the result of invoke is
    // ignored.
    try
    {
      this.ref.invoke(this, $method_addServiceObserver_0, new Object[] { paramServiceRemoteObserverInterface }, 3358301136874967496L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      // Unchecked exceptions, including ones thrown remotely and rethrown by RMI on this side,
      // propagate unchanged. This clause must come first so they are not swallowed by the
      // Exception clause.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      // RemoteException is declared, so transport and marshalling failures pass through as they
      // are; it is checked, which is why it needs its own clause ahead of Exception.
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      // Any remaining checked exception is absent from the throws clause, so Java would not allow
      // rethrowing it directly. UnexpectedException is itself a RemoteException, which keeps the
      // signature valid while keeping the cause.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so it can be called inside the
   * static ternaries without a checked exception. A failure here aborts class initialization, and
   * the stub class cannot then be used.
   */
  static Class classForName(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  public void configure(ServiceConfigurationInterface paramServiceConfigurationInterface)
    throws InitializationException, ServiceException, RemoteException
  {
    try
    {
      // The configuration object is the single argument and is marshalled by RMI, so it must be
      // serializable or remote, or the call fails with a RemoteException.
      this.ref.invoke(this, $method_configure_1, new Object[] { paramServiceConfigurationInterface }, -7638806536783146517L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      // ServiceException is declared by this method, so it is rethrown as is rather than falling
      // into the wrapping clause below; methods that do not declare it lack this clause.
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void destroy()
    throws ServiceException, RemoteException
  {
    try
    {
      // With no parameters, null is passed for the argument array.
      this.ref.invoke(this, $method_destroy_2, null, 6818594404755407126L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public long getCreationTime()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getCreationTime_3, null, 1196664158189930362L);
      // invoke returns primitive results boxed, so the value is cast to Long and unboxed. Any
      // other type would raise ClassCastException, which the first catch passes on unchanged.
      return ((Long)localObject).longValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getEntityKey()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getEntityKey_4, null, -4451258846044427579L);
      // The key comes back as a String, the same type that setEntityKey sends.
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public LoggerInterface getLogger(String paramString)
    throws RemoteException
  {
    try
    {
      // This one-argument overload has its own Method and hash, so the server can tell it apart
      // from the two-argument getLogger below.
      Object localObject = this.ref.invoke(this, $method_getLogger_5, new Object[] { paramString }, 3388915590977803795L);
      return (LoggerInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public LoggerInterface getLogger(String paramString, SessionContextInterface paramSessionContextInterface)
    throws RemoteException
  {
    try
    {
      // Array order must match the parameter order of the Method resolved in the static block:
      // String first, then SessionContextInterface.
      Object localObject = this.ref.invoke(this, $method_getLogger_6, new Object[] { paramString, paramSessionContextInterface }, -1213289150199273995L);
      return (LoggerInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public ServiceConfigurationInterface getServiceConfiguration()
    throws RemoteException
  {
    try
    {
      // The no-argument overload; its hash differs from that of the overload that takes an Object.
      Object localObject = this.ref.invoke(this, $method_getServiceConfiguration_7, null, -8426236086833868439L);
      return (ServiceConfigurationInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public ServiceConfigurationInterface getServiceConfiguration(Object paramObject)
    throws RemoteException
  {
    try
    {
      // The argument is typed Object, matching the Method that was looked up with java.lang.Object
      // as its parameter type.
      Object localObject = this.ref.invoke(this, $method_getServiceConfiguration_8, new Object[] { paramObject }, 2207269251729868601L);
      return (ServiceConfigurationInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public RemoteServiceInterface getServiceProxy()
    throws RemoteException
  {
    try
    {
      // The result is cast to RemoteServiceInterface, one of the interfaces this class itself
      // implements.
      Object localObject = this.ref.invoke(this, $method_getServiceProxy_9, null, -3688723810792663967L);
      return (RemoteServiceInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public short getServiceState()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getServiceState_10, null, 4411570363711723887L);
      // State travels as a boxed Short and is unboxed here, whereas setServiceState below sends a
      // ServiceState object, so the getter and setter use different types.
      return ((Short)localObject).shortValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public boolean isAccessibleToRemoteClients()
    throws ServiceException, RemoteException
  {
    try
    {
      // The Boolean result is unboxed. ServiceException is declared for this query, so it gets its
      // own rethrow clause below.
      Object localObject = this.ref.invoke(this, $method_isAccessibleToRemoteClients_11, null, -1840809400967501900L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      // Declared, so passed through as is instead of being wrapped.
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public boolean isExported()
    throws ServiceException, RemoteException
  {
    try
    {
      // Same shape as isAccessibleToRemoteClients: a Boolean is unboxed, and a ServiceException
      // passes through unchanged.
      Object localObject = this.ref.invoke(this, $method_isExported_12, null, 2593304445733294379L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void notifyServiceObservers(ServiceEvent paramServiceEvent)
    throws RemoteException
  {
    try
    {
      // The event is the only argument; RMI must marshal it, so it must be serializable or remote,
      // or the call ends in a RemoteException.
      this.ref.invoke(this, $method_notifyServiceObservers_13, new Object[] { paramServiceEvent }, 875986936339741142L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void reconfigure(ServiceConfigurationInterface paramServiceConfigurationInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses $method_reconfigure_19. The field suffixes are only labels and need not follow the
      // order of the file.
      this.ref.invoke(this, $method_reconfigure_19, new Object[] { paramServiceConfigurationInterface }, 6062828610493514301L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      // ServiceException is declared by reconfigure, so it reaches the caller unwrapped, the same
      // as in configure.
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void removeAllServiceObservers()
    throws RemoteException
  {
    try
    {
      // No arguments and no result; only exceptions carry information back.
      this.ref.invoke(this, $method_removeAllServiceObservers_14, null, -6291271843615119117L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void removeServiceObserver(ServiceRemoteObserverInterface paramServiceRemoteObserverInterface)
    throws RemoteException
  {
    try
    {
      // The observer is sent as the argument. The server side decides how it matches this against
      // earlier addServiceObserver calls.
      this.ref.invoke(this, $method_removeServiceObserver_15, new Object[] { paramServiceRemoteObserverInterface }, -3287732431692655577L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public boolean sameEntity(EntityKeyInterface paramEntityKeyInterface)
    throws RemoteException
  {
    try
    {
      // The other key is sent to the remote object, so the comparison runs there; the Boolean
      // result is unboxed.
      Object localObject = this.ref.invoke(this, $method_sameEntity_16, new Object[] { paramEntityKeyInterface }, 6217177659109533481L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void setEntityKey(String paramString)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // IllegalStateException is unchecked, so it needs no clause of its own and leaves through
      // the RuntimeException catch.
      this.ref.invoke(this, $method_setEntityKey_17, new Object[] { paramString }, -926918065693531468L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void setServiceState(ServiceState paramServiceState)
    throws ServiceException, RemoteException
  {
    try
    {
      // A ServiceException from the remote state change is rethrown unchanged by the dedicated
      // clause below.
      this.ref.invoke(this, $method_setServiceState_18, new Object[] { paramServiceState }, -6892721506547302352L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Runs once when the class is initialized, before any instance method can be called, so every
   * Method field is set before first use.
   */
  static
  {
    try
    {
      // Each getMethod resolves against the interface that declares the operation. Here
      // addServiceObserver is found on ServiceNotificationBroadcasterInterface, with one
      // ServiceRemoteObserverInterface parameter.
      $method_addServiceObserver_0 = (broadcasterInterfaceClass != null ? broadcasterInterfaceClass : (broadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("addServiceObserver", new Class[] { remoteObserverInterfaceClass != null ? remoteObserverInterfaceClass : (remoteObserverInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")) });
      $method_configure_1 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("configure", new Class[] { serviceConfigurationInterfaceClass != null ? serviceConfigurationInterfaceClass : (serviceConfigurationInterfaceClass = classForName("com.ralnoro.services.ServiceConfigurationInterface")) });
      $method_destroy_2 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("destroy", new Class[0]);
      $method_getCreationTime_3 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getCreationTime", new Class[0]);
      $method_getEntityKey_4 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
      // The two getLogger lookups differ only in their parameter arrays, which is how getMethod
      // selects each overload.
      $method_getLogger_5 = (loggingServiceInterfaceClass != null ? loggingServiceInterfaceClass : (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface"))).getMethod("getLogger", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      $method_getLogger_6 = (loggingServiceInterfaceClass != null ? loggingServiceInterfaceClass : (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface"))).getMethod("getLogger", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), sessionContextInterfaceClass != null ? sessionContextInterfaceClass : (sessionContextInterfaceClass = classForName("com.ralnoro.services.session.SessionContextInterface")) });
      $method_getServiceConfiguration_7 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new Class[0]);
      // The Object parameter type selects the one-argument getServiceConfiguration rather than the
      // no-argument form on the line above.
      $method_getServiceConfiguration_8 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new Class[] { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
      $method_getServiceProxy_9 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceProxy", new Class[0]);
      $method_getServiceState_10 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceState", new Class[0]);
      $method_isAccessibleToRemoteClients_11 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isAccessibleToRemoteClients", new Class[0]);
      $method_isExported_12 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isExported", new Class[0]);
      $method_notifyServiceObservers_13 = (broadcasterInterfaceClass != null ? broadcasterInterfaceClass : (broadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("notifyServiceObservers", new Class[] { serviceEventClass != null ? serviceEventClass : (serviceEventClass = classForName("com.ralnoro.services.mgmt.ServiceEvent")) });
      // Shares serviceConfigurationInterfaceClass with configure, so the class is loaded once and
      // reused here.
      $method_reconfigure_19 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("reconfigure", new Class[] { serviceConfigurationInterfaceClass != null ? serviceConfigurationInterfaceClass : (serviceConfigurationInterfaceClass = classForName("com.ralnoro.services.ServiceConfigurationInterface")) });
      $method_removeAllServiceObservers_14 = (broadcasterInterfaceClass != null ? broadcasterInterfaceClass : (broadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeAllServiceObservers", new Class[0]);
      $method_removeServiceObserver_15 = (broadcasterInterfaceClass != null ? broadcasterInterfaceClass : (broadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeServiceObserver", new Class[] { remoteObserverInterfaceClass != null ? remoteObserverInterfaceClass : (remoteObserverInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")) });
      // The declaring class and the parameter type are both EntityKeyInterface; the cache is
      // filled by the first ternary and reused by the second.
      $method_sameEntity_16 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface")) });
      $method_setEntityKey_17 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      // ServiceState is looked up as a class parameter, matching the object-typed setter rather
      // than the short returned by getServiceState.
      $method_setServiceState_18 = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("setServiceState", new Class[] { serviceStateClass != null ? serviceStateClass : (serviceStateClass = classForName("com.ralnoro.services.ServiceState")) });
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // A missing method means the interfaces no longer match what this stub expects. The checked
      // exception becomes an Error, so class initialization fails instead of leaving a Method
      // field null.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
