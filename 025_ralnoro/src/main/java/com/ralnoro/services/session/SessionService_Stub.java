/*
 * Client-side RMI proxy for a session service: each public method forwards its arguments through
 * the RemoteRef held by RemoteStub to the matching method on a remote object, and turns the reply
 * back into the declared return type. The static initializers run first, before any instance
 * exists. They look up one reflective Method per remote operation and cache the Class objects
 * those lookups need, and a failed lookup stops the class from loading at all. Each call passes
 * its Method, its arguments and a fixed per-method hash to ref.invoke. Runtime, remote and
 * declared checked exceptions are rethrown unchanged, and any other checked exception is wrapped
 * in UnexpectedException. Apart from the static lookups, the only shared state is the reference
 * given to the constructor, and no per-call state is kept.
 */
package com.ralnoro.services.session;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Instances add no fields of their own. The inherited RemoteRef carries the link to the server
 * object, and the static Method fields below are shared by every instance of the stub.
 */
public final class SessionService_Stub
  extends RemoteStub
  implements SessionServiceInterface, RemoteSessionContextStateChangedListener, RemoteServiceInterface, ServiceNotificationBroadcasterInterface
{
  /**
   * Stubs are serializable through RemoteObject, so every JVM that exchanges this stub must see
   * the same value here. A different value makes deserialization of the stub fail with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Each of these Method fields is set once in the first static block and read only by the
   * forwarding method for the same operation. The getServiceConfiguration and getSessionContext
   * overloads each get separate fields because getMethod selects by exact parameter types.
   */
  private static Method $method_addServiceObserver_0;
  private static Method $method_configure_1;
  private static Method $method_contextStateChanged_2;
  private static Method $method_destroy_3;
  private static Method $method_destroySession_4;
  private static Method $method_destroySessions_5;
  private static Method $method_getCreationTime_6;
  private static Method $method_getEntityKey_7;
  private static Method $method_getServiceConfiguration_8;
  private static Method $method_getServiceConfiguration_9;
  private static Method $method_getServiceProxy_10;
  private static Method $method_getServiceState_11;
  private static Method $method_getSessionContext_12;
  private static Method $method_getSessionContext_13;
  private static Method $method_getSummaryData_14;
  private static Method $method_isAccessibleToRemoteClients_15;
  private static Method $method_isExported_16;
  // Method added to SessionServiceInterface after the others, resolved in the second static block.
  private static Method fromByteArrayMethod_1_0 = null;
  private static Method $method_isQuiesced_17;
  private static Method $method_newSessionContext_18;
  private static Method $method_notifyServiceObservers_19;
  private static Method $method_reconfigure_27;
  private static Method $method_quiesce_20;
  private static Method $method_removeAllServiceObservers_21;
  private static Method $method_removeServiceObserver_22;
  private static Method $method_resume_23;
  private static Method $method_sameEntity_24;
  private static Method $method_setEntityKey_25;
  private static Method $method_setServiceState_26;
  /**
   * Class cache for the lookups. Each field stays null until the first static block needs that
   * type, and then holds the result of classForName. A type named in many lookups, such as
   * UserContextInterface or String, is therefore loaded only once.
   */
  static Class class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface;
  static Class class$com$sas$services$mgmt$ServiceRemoteObserverInterface;
  static Class class$com$sas$services$RemoteServiceInterface;
  static Class class$com$sas$services$ServiceConfigurationInterface;
  static Class class$com$sas$services$session$RemoteSessionContextStateChangedListener;
  static Class class$com$sas$services$session$SessionContextStateChangedEvent;
  static Class class$com$sas$services$session$SessionServiceInterface;
  static Class class$com$sas$services$user$UserContextInterface;
  static Class class$java$lang$String;
  static Class class$com$sas$entities$EntityKeyInterface;
  static Class class$java$lang$Object;
  static Class class$com$sas$services$mgmt$ServiceEvent;
  static Class class$com$sas$services$QuiesceInterface;
  static Class class$com$sas$services$ServiceState;

  /**
   * Runs when the class initializes, so every forwarding method can rely on its Method field being
   * set. Each entry reads the cached Class if it is non-null, or loads and stores it, and then
   * asks that interface for the method with those exact parameter types. For example,
   * destroySession is looked up on SessionServiceInterface with (UserContextInterface, String).
   */
  static
  {
    try
    {
      $method_addServiceObserver_0 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null ? class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface : (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("addServiceObserver", new Class[] { class$com$sas$services$mgmt$ServiceRemoteObserverInterface != null ? class$com$sas$services$mgmt$ServiceRemoteObserverInterface : (class$com$sas$services$mgmt$ServiceRemoteObserverInterface = classForName("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")) });
      $method_configure_1 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("configure", new Class[] { class$com$sas$services$ServiceConfigurationInterface != null ? class$com$sas$services$ServiceConfigurationInterface : (class$com$sas$services$ServiceConfigurationInterface = classForName("com.ralnoro.services.ServiceConfigurationInterface")) });
      $method_contextStateChanged_2 = (class$com$sas$services$session$RemoteSessionContextStateChangedListener != null ? class$com$sas$services$session$RemoteSessionContextStateChangedListener : (class$com$sas$services$session$RemoteSessionContextStateChangedListener = classForName("com.ralnoro.services.session.RemoteSessionContextStateChangedListener"))).getMethod("contextStateChanged", new Class[] { class$com$sas$services$session$SessionContextStateChangedEvent != null ? class$com$sas$services$session$SessionContextStateChangedEvent : (class$com$sas$services$session$SessionContextStateChangedEvent = classForName("com.ralnoro.services.session.SessionContextStateChangedEvent")) });
      $method_destroy_3 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("destroy", new Class[0]);
      $method_destroySession_4 = (class$com$sas$services$session$SessionServiceInterface != null ? class$com$sas$services$session$SessionServiceInterface : (class$com$sas$services$session$SessionServiceInterface = classForName("com.ralnoro.services.session.SessionServiceInterface"))).getMethod("destroySession", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")) });
      $method_destroySessions_5 = (class$com$sas$services$session$SessionServiceInterface != null ? class$com$sas$services$session$SessionServiceInterface : (class$com$sas$services$session$SessionServiceInterface = classForName("com.ralnoro.services.session.SessionServiceInterface"))).getMethod("destroySessions", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")) });
      $method_getCreationTime_6 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getCreationTime", new Class[0]);
      // The entity methods here and below are looked up on EntityKeyInterface, and quiesce and
      // resume on QuiesceInterface, not on SessionServiceInterface.
      $method_getEntityKey_7 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getServiceConfiguration_8 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new Class[0]);
      // getMethod with an empty array and with {Object} returns two distinct Method objects. The
      // no-argument and the key-taking forwarding methods each depend on getting their own one.
      $method_getServiceConfiguration_9 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new Class[] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")) });
      $method_getServiceProxy_10 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceProxy", new Class[0]);
      $method_getServiceState_11 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceState", new Class[0]);
      $method_getSessionContext_12 = (class$com$sas$services$session$SessionServiceInterface != null ? class$com$sas$services$session$SessionServiceInterface : (class$com$sas$services$session$SessionServiceInterface = classForName("com.ralnoro.services.session.SessionServiceInterface"))).getMethod("getSessionContext", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")) });
      // This overload matches a single String parameter, unlike the (UserContextInterface, String)
      // lookup just above it.
      $method_getSessionContext_13 = (class$com$sas$services$session$SessionServiceInterface != null ? class$com$sas$services$session$SessionServiceInterface : (class$com$sas$services$session$SessionServiceInterface = classForName("com.ralnoro.services.session.SessionServiceInterface"))).getMethod("getSessionContext", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")) });
      $method_getSummaryData_14 = (class$com$sas$services$session$SessionServiceInterface != null ? class$com$sas$services$session$SessionServiceInterface : (class$com$sas$services$session$SessionServiceInterface = classForName("com.ralnoro.services.session.SessionServiceInterface"))).getMethod("getSummaryData", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")) });
      $method_isAccessibleToRemoteClients_15 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isAccessibleToRemoteClients", new Class[0]);
      $method_isExported_16 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isExported", new Class[0]);
      $method_isQuiesced_17 = (class$com$sas$services$session$SessionServiceInterface != null ? class$com$sas$services$session$SessionServiceInterface : (class$com$sas$services$session$SessionServiceInterface = classForName("com.ralnoro.services.session.SessionServiceInterface"))).getMethod("isQuiesced", new Class[0]);
      $method_newSessionContext_18 = (class$com$sas$services$session$SessionServiceInterface != null ? class$com$sas$services$session$SessionServiceInterface : (class$com$sas$services$session$SessionServiceInterface = classForName("com.ralnoro.services.session.SessionServiceInterface"))).getMethod("newSessionContext", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")) });
      $method_notifyServiceObservers_19 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null ? class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface : (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("notifyServiceObservers", new Class[] { class$com$sas$services$mgmt$ServiceEvent != null ? class$com$sas$services$mgmt$ServiceEvent : (class$com$sas$services$mgmt$ServiceEvent = classForName("com.ralnoro.services.mgmt.ServiceEvent")) });
      $method_reconfigure_27 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("reconfigure", new Class[] { class$com$sas$services$ServiceConfigurationInterface != null ? class$com$sas$services$ServiceConfigurationInterface : (class$com$sas$services$ServiceConfigurationInterface = classForName("com.ralnoro.services.ServiceConfigurationInterface")) });
      $method_quiesce_20 = (class$com$sas$services$QuiesceInterface != null ? class$com$sas$services$QuiesceInterface : (class$com$sas$services$QuiesceInterface = classForName("com.ralnoro.services.QuiesceInterface"))).getMethod("quiesce", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")) });
      $method_removeAllServiceObservers_21 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null ? class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface : (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeAllServiceObservers", new Class[0]);
      $method_removeServiceObserver_22 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null ? class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface : (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeServiceObserver", new Class[] { class$com$sas$services$mgmt$ServiceRemoteObserverInterface != null ? class$com$sas$services$mgmt$ServiceRemoteObserverInterface : (class$com$sas$services$mgmt$ServiceRemoteObserverInterface = classForName("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")) });
      $method_resume_23 = (class$com$sas$services$QuiesceInterface != null ? class$com$sas$services$QuiesceInterface : (class$com$sas$services$QuiesceInterface = classForName("com.ralnoro.services.QuiesceInterface"))).getMethod("resume", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")) });
      $method_sameEntity_24 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface")) });
      $method_setEntityKey_25 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")) });
      $method_setServiceState_26 = (class$com$sas$services$RemoteServiceInterface != null ? class$com$sas$services$RemoteServiceInterface : (class$com$sas$services$RemoteServiceInterface = classForName("com.ralnoro.services.RemoteServiceInterface"))).getMethod("setServiceState", new Class[] { class$com$sas$services$ServiceState != null ? class$com$sas$services$ServiceState : (class$com$sas$services$ServiceState = classForName("com.ralnoro.services.ServiceState")) });
    }
    catch (NoSuchMethodException e)
    {
      // NoSuchMethodError is an Error, so it leaves the static initializer without being wrapped.
      // The class is then marked unusable, and any later attempt to use it fails with
      // NoClassDefFoundError. A missing type escapes the same way, because the
      // NoClassDefFoundError from classForName is not caught here.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * RemoteStub keeps this reference in the inherited ref field that every forwarding call uses.
   * Nothing is contacted over the network when the stub is constructed.
   */
  public SessionService_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Void remote call, so the value returned by invoke is ignored. RMI marshals the observer: it
   * reaches the server as a serialized copy, or as a stub if it is an exported remote object.
   */
  public void addServiceObserver(ServiceRemoteObserverInterface observer)
    throws RemoteException
  {
    try
    {
      // The long is the method hash that RemoteRef.invoke sends to identify the operation. It must
      // equal the hash the server derives for addServiceObserver(ServiceRemoteObserverInterface),
      // or the server cannot dispatch the call.
      this.ref.invoke(this, $method_addServiceObserver_0, new Object[] { observer }, 3358301136874967496L);
    }
    catch (RuntimeException e)
    {
      // This catch comes before the one for Exception, so runtime failures, including those the
      // server method throws back, reach the caller as themselves instead of being wrapped.
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Reached only for checked exceptions that this method does not declare. UnexpectedException
      // is itself a RemoteException, so callers still see only the declared throws types.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError so the lookup can sit inside
   * expressions in the static blocks, where a checked exception would have to be caught on the
   * spot. Only the message of the original exception is carried over.
   */
  static Class classForName(String className)
  {
    try
    {
      // Class.forName(String) uses the class loader that defined this stub, so every interface
      // named in the lookups must be visible to that loader.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Sends the configuration to the server. A ServiceException raised there is rethrown unchanged
   * by its own catch, while other checked exceptions that miss the earlier catches end in
   * UnexpectedException.
   */
  public void configure(ServiceConfigurationInterface configuration)
    throws InitializationException, RemoteException, ServiceException
  {
    try
    {
      this.ref.invoke(this, $method_configure_1, new Object[] { configuration }, -7638806536783146517L);
    }
    catch (RuntimeException e)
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
   * Lets the stub act as a remote listener: the event is serialized and delivered to the server's
   * contextStateChanged. If the event cannot be marshalled, the call fails with a RemoteException
   * subclass, which the second catch rethrows.
   */
  public void contextStateChanged(SessionContextStateChangedEvent event)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_contextStateChanged_2, new Object[] { event }, 2563174906320570984L);
    }
    catch (RuntimeException e)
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

  public void destroy()
    throws ServiceException, RemoteException
  {
    try
    {
      // The method has no arguments, so null is passed in place of the parameter array, which
      // RemoteRef.invoke accepts for zero-argument operations.
      this.ref.invoke(this, $method_destroy_3, null, 6818594404755407126L);
    }
    catch (RuntimeException e)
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
   * The server's boolean arrives boxed as a Boolean in the Object result and is unwrapped here. A
   * reply of any other type would raise ClassCastException, which leaves through the
   * RuntimeException catch.
   */
  public boolean destroySession(UserContextInterface userContext, String sessionId)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_destroySession_4, new Object[] { userContext, sessionId }, 1106740686994962882L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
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
   * No result is read, so the only outcome a caller can observe is whether an exception is thrown.
   */
  public void destroySessions(UserContextInterface userContext)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_destroySessions_5, new Object[] { userContext }, 3819037830960954145L);
    }
    catch (RuntimeException e)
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
   * The long comes back boxed as Long and is unboxed here. A null reply would throw
   * NullPointerException on unboxing, and that also passes through the runtime catch unchanged.
   */
  public long getCreationTime()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreationTime_6, null, 1196664158189930362L);
      return ((Long)result).longValue();
    }
    catch (RuntimeException e)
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
   * Reference results are cast directly, so a null reply comes back as null without error, unlike
   * the methods that return primitives.
   */
  public String getEntityKey()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_7, null, -4451258846044427579L);
      return ((String)result);
    }
    catch (RuntimeException e)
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
   * The returned configuration is whatever RMI unmarshals: a local copy if the server sends a
   * serializable object, or a stub if it sends an exported remote object.
   */
  public ServiceConfigurationInterface getServiceConfiguration()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getServiceConfiguration_8, null, -8426236086833868439L);
      return ((ServiceConfigurationInterface)result);
    }
    catch (RuntimeException e)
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
   * The key is marshalled with the call, so it must be serializable or a remote object. Otherwise
   * the call fails on the client with a RemoteException subclass.
   */
  public ServiceConfigurationInterface getServiceConfiguration(Object key)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getServiceConfiguration_9, new Object[] { key }, 2207269251729868601L);
      return ((ServiceConfigurationInterface)result);
    }
    catch (RuntimeException e)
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
   * The reply is cast to RemoteServiceInterface, so an object of another type raises
   * ClassCastException through the runtime catch.
   */
  public RemoteServiceInterface getServiceProxy()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getServiceProxy_10, null, -3688723810792663967L);
      return ((RemoteServiceInterface)result);
    }
    catch (RuntimeException e)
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
   * The Object result must be a Short for the unboxing to succeed. The state is read here as a
   * short, while setServiceState sends a ServiceState object.
   */
  public short getServiceState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getServiceState_11, null, 4411570363711723887L);
      return ((Short)result).shortValue();
    }
    catch (RuntimeException e)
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
   * Uses the two-argument Method field and its own hash. The id-only overload below goes through a
   * separate field and hash, so each call reaches its own server method.
   */
  public SessionContextInterface getSessionContext(UserContextInterface userContext, String sessionId)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSessionContext_12, new Object[] { userContext, sessionId }, -8065847127374158344L);
      return ((SessionContextInterface)result);
    }
    catch (RuntimeException e)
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
   * Only the session id is sent; no user context accompanies this call.
   */
  public SessionContextInterface getSessionContext(String sessionId)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSessionContext_13, new Object[] { sessionId }, -6418335980950702117L);
      return ((SessionContextInterface)result);
    }
    catch (RuntimeException e)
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
   * The raw List is unmarshalled on the client. Unless it is itself a remote object, changes made
   * to it stay local and are never sent back to the server.
   */
  public List getSummaryData(UserContextInterface userContext)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSummaryData_14, new Object[] { userContext }, -1208854352874812952L);
      return ((List)result);
    }
    catch (RuntimeException e)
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
   * This method declares ServiceException, so unlike isQuiesced it has an extra catch that passes
   * a server-side ServiceException through unchanged.
   */
  public boolean isAccessibleToRemoteClients()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAccessibleToRemoteClients_15, null, -1840809400967501900L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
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
   * Same shape as isAccessibleToRemoteClients: a Boolean reply is unboxed, and ServiceException,
   * RemoteException and runtime exceptions are rethrown as they are.
   */
  public boolean isExported()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isExported_16, null, 2593304445733294379L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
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
   * Declares only RemoteException, so any checked exception from the server other than a
   * RemoteException would arrive wrapped in UnexpectedException.
   */
  public boolean isQuiesced()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isQuiesced_17, null, -4066237373547712662L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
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
   * An InitializationException from the server is rethrown as itself by its own catch, which comes
   * before the generic wrap. The returned context is whatever RMI unmarshals for
   * SessionContextInterface.
   */
  public SessionContextInterface newSessionContext(UserContextInterface userContext)
    throws InitializationException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_newSessionContext_18, new Object[] { userContext }, -641031388826209962L);
      return ((SessionContextInterface)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (InitializationException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The event is marshalled to the server, and the call returns once the server method completes
   * or fails.
   */
  public void notifyServiceObservers(ServiceEvent event)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyServiceObservers_19, new Object[] { event }, 875986936339741142L);
    }
    catch (RuntimeException e)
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
   * Uses the Method resolved on RemoteServiceInterface with a ServiceConfigurationInterface
   * parameter. configure has the same parameter type but its own Method field and hash, so the two
   * calls are not interchangeable.
   */
  public void reconfigure(ServiceConfigurationInterface configuration)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reconfigure_27, new Object[] { configuration }, 6062828610493514301L);
    }
    catch (RuntimeException e)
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
   * Resolved on QuiesceInterface with the user context as its only argument. A ServiceException
   * thrown on the server reaches the caller unchanged through its own catch.
   */
  public void quiesce(UserContextInterface userContext)
    throws ServiceException, QuiesceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_quiesce_20, new Object[] { userContext }, -2854639688411816483L);
    }
    catch (RuntimeException e)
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
   * Another zero-argument call that passes null as the parameter array. No result is read.
   */
  public void removeAllServiceObservers()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAllServiceObservers_21, null, -6291271843615119117L);
    }
    catch (RuntimeException e)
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
   * Counterpart of addServiceObserver, with its own Method and hash. The observer is marshalled
   * the same way, either as a copy or as a stub.
   */
  public void removeServiceObserver(ServiceRemoteObserverInterface observer)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServiceObserver_22, new Object[] { observer }, -3287732431692655577L);
    }
    catch (RuntimeException e)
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
   * Paired with quiesce, looked up on QuiesceInterface with the same UserContextInterface
   * parameter, and handles exceptions the same way.
   */
  public void resume(UserContextInterface userContext)
    throws ServiceException, QuiesceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resume_23, new Object[] { userContext }, -2229189498163203967L);
    }
    catch (RuntimeException e)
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
   * The comparison runs on the server using the marshalled entity. This stub only unboxes the
   * Boolean reply.
   */
  public boolean sameEntity(EntityKeyInterface entity)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_sameEntity_24, new Object[] { entity }, 6217177659109533481L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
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
   * IllegalStateException is unchecked, so if the server throws it, it returns through the
   * RuntimeException catch unchanged; no separate catch is needed for it.
   */
  public void setEntityKey(String entityKey)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setEntityKey_25, new Object[] { entityKey }, -926918065693531468L);
    }
    catch (RuntimeException e)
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
   * The ServiceState argument is serialized and sent to the server. A ServiceException raised
   * there is rethrown as itself.
   */
  public void setServiceState(ServiceState state)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setServiceState_26, new Object[] { state }, -6892721506547302352L);
    }
    catch (RuntimeException e)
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

  // Resolves the remote method descriptor of the method declared later on SessionServiceInterface
  static
  {
    // Static initializers and static field initializers run in textual order, so this block runs
    // after the field's null initializer above. Moving this block above that declaration would let
    // the initializer reset the field to null. The interface is loaded by name here rather than
    // through the cached Class fields, and the lookup matches a single byte[] parameter.
    try
    {
      fromByteArrayMethod_1_0 = classForName("com.ralnoro.services.session.SessionServiceInterface").getMethod("fromByteArray", new Class[] {byte[].class});
    }
    catch (NoSuchMethodException e)
    {
      // Fails in the same way as the first block: the stub class cannot be initialized if the
      // interface lacks fromByteArray(byte[]).
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * The byte array is marshalled into the call, so later changes the caller makes to it do not
   * reach the server. A ServiceException from the server is rethrown unchanged.
   */
  public SessionContextInterface fromByteArray(byte[] bytes)
  throws RemoteException, ServiceException
  {
    try
    {
      // The reply is cast in the return itself, so a null reply becomes a null return. The long is
      // this operation's method hash, handled like those of the other calls.
      return (SessionContextInterface)ref.invoke(this, fromByteArrayMethod_1_0, new Object[] {bytes}, -7041877794940199497L);
    }
    catch (RuntimeException e)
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
      // Reached only for checked exceptions outside RemoteException and ServiceException, which
      // are then wrapped like in every other forwarding method.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
