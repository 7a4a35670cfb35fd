/*
 * Client-side RMI proxy for the stored process service, which forwards each call on the stored
 * process, remote service, entity key and notification broadcaster interfaces to a server object.
 * When the class loads, the static initializer looks up one reflective Method for each remote
 * operation. Each public method then passes that Method, its boxed arguments and a fixed operation
 * hash to the inherited RemoteRef. Replies come back as Object and are cast or unboxed to the
 * declared return type. Each method rethrows runtime, remote and its own declared checked
 * exceptions unchanged, and wraps any other checked exception in UnexpectedException, so callers
 * see only what the interface declares.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.TransportException;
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
 * RMI client stub for the stored process service.
 */
public final class StoredProcessService_Stub extends RemoteStub implements StoredProcessServiceInterface, RemoteServiceInterface, ServiceNotificationBroadcasterInterface {
  /**
   * Fixes the serialized form so that stub instances passed between client and server JVMs
   * deserialize against a matching class version.
   */
  private static final long serialVersionUID = 2L;
  
  /**
   * Reflective handles for the remote operations, filled once by the static initializer and passed
   * to RemoteRef.invoke. The numeric suffix keeps overloads apart, such as the two
   * getServiceConfiguration and four newStoredProcess variants, so each public method must use the
   * field whose signature matches its own parameters.
   */
  private static java.lang.reflect.Method $method_addServiceObserver_0;
  
  private static java.lang.reflect.Method $method_configure_1;
  
  private static java.lang.reflect.Method $method_destroy_2;
  
  private static java.lang.reflect.Method $method_getCreationTime_3;
  
  private static java.lang.reflect.Method $method_getEntityKey_4;
  
  private static java.lang.reflect.Method $method_getServiceConfiguration_5;
  
  private static java.lang.reflect.Method $method_getServiceConfiguration_6;
  
  private static java.lang.reflect.Method $method_getServiceProxy_7;
  
  private static java.lang.reflect.Method $method_getServiceState_8;
  
  private static java.lang.reflect.Method $method_isAccessibleToRemoteClients_9;
  
  private static java.lang.reflect.Method $method_isExported_10;
  
  private static java.lang.reflect.Method $method_newStoredProcess_11;
  
  private static java.lang.reflect.Method $method_newStoredProcess_12;
  
  private static java.lang.reflect.Method $method_notifyServiceObservers_13;
  
  private static java.lang.reflect.Method $method_removeAllServiceObservers_14;
  
  private static java.lang.reflect.Method $method_removeServiceObserver_15;
  
  private static java.lang.reflect.Method $method_sameEntity_16;
  
  private static java.lang.reflect.Method $method_setEntityKey_17;
  
  private static java.lang.reflect.Method $method_setServiceState_18;
  
  private static java.lang.reflect.Method $method_getClientName_19;
  
  private static java.lang.reflect.Method $method_setClientName_20;
  
  private static java.lang.reflect.Method $method_newStoredProcess_21;
  
  private static java.lang.reflect.Method $method_newStoredProcess_22;
  
  private static java.lang.reflect.Method $method_reconfigure_23;
  
  
  /**
   * Cached Class objects for interfaces and parameter types. Each starts null and is filled by the
   * first ternary in the static initializer that needs it. Every later lookup in that block reuses
   * the loaded class instead of calling loadClass again.
   */
  static Class notificationBroadcasterClass;
  
  
  static Class remoteObserverClass;
  
  
  static Class remoteServiceClass;
  
  
  static Class serviceConfigurationClass;
  
  
  static Class entityKeyClass;
  
  
  static Class objectClass;
  
  
  static Class storedProcessServiceClass;
  
  
  static Class sessionContextClass;
  
  
  static Class metadataStoredProcessClass;
  
  
  static Class serviceEventClass;
  
  
  static Class stringClass;
  
  
  static Class serviceStateClass;
  
  
  static Class storedProcessOptionsClass;
  
  
  // Resolves the interface methods that are invoked through the remote reference.
  static
  {
    // Every lookup names the exact parameter types, with Integer.TYPE standing for int parameters,
    // because getMethod matches signatures exactly. A wrong type raises NoSuchMethodException
    // instead of picking a neighbouring overload.
    try {
      // Methods are looked up on the interface that declares them rather than on this class, so
      // each handle identifies the interface operation and not this stub's own implementation.
      StoredProcessService_Stub.$method_addServiceObserver_0 = ((notificationBroadcasterClass != null) ? notificationBroadcasterClass : (notificationBroadcasterClass=loadClass("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("addServiceObserver", new Class[] {((remoteObserverClass != null) ? remoteObserverClass : (remoteObserverClass=loadClass("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")))});
      StoredProcessService_Stub.$method_configure_1 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("configure", new Class[] {((serviceConfigurationClass != null) ? serviceConfigurationClass : (serviceConfigurationClass=loadClass("com.ralnoro.services.ServiceConfigurationInterface")))});
      StoredProcessService_Stub.$method_destroy_2 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("destroy", new Class[] {});
      StoredProcessService_Stub.$method_getCreationTime_3 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getCreationTime", new Class[] {});
      StoredProcessService_Stub.$method_getEntityKey_4 = ((entityKeyClass!= null) ? entityKeyClass:(entityKeyClass=loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[] {});
      StoredProcessService_Stub.$method_getServiceConfiguration_5 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new Class[] {});
      // This lookup differs from the no-argument getServiceConfiguration lookup just above only by
      // its Object parameter type, which is what makes the two handles distinct.
      StoredProcessService_Stub.$method_getServiceConfiguration_6 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration", new Class[] {((objectClass != null) ? objectClass : (objectClass=loadClass("java.lang.Object")))});
      StoredProcessService_Stub.$method_getServiceProxy_7 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceProxy", new Class[] {});
      StoredProcessService_Stub.$method_getServiceState_8 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceState", new Class[] {});
      StoredProcessService_Stub.$method_isAccessibleToRemoteClients_9 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isAccessibleToRemoteClients", new Class[] {});
      StoredProcessService_Stub.$method_isExported_10 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isExported", new Class[] {});
      // newStoredProcess is resolved four times, here, on the next line and in two later lookups,
      // and the parameter lists alone tell them apart. For example, (session, int, int) differs
      // from (session, metadata).
      StoredProcessService_Stub.$method_newStoredProcess_11 = ((storedProcessServiceClass != null) ? storedProcessServiceClass : (storedProcessServiceClass=loadClass("com.ralnoro.services.storedprocess.StoredProcessServiceInterface"))).getMethod("newStoredProcess", new Class[] {((sessionContextClass != null) ? sessionContextClass : (sessionContextClass=loadClass("com.ralnoro.services.session.SessionContextInterface"))),Integer.TYPE,Integer.TYPE});
      StoredProcessService_Stub.$method_newStoredProcess_12 = ((storedProcessServiceClass != null) ? storedProcessServiceClass : (storedProcessServiceClass=loadClass("com.ralnoro.services.storedprocess.StoredProcessServiceInterface"))).getMethod("newStoredProcess", new Class[] {((sessionContextClass != null) ? sessionContextClass : (sessionContextClass=loadClass("com.ralnoro.services.session.SessionContextInterface"))),((metadataStoredProcessClass != null) ? metadataStoredProcessClass : (metadataStoredProcessClass=loadClass("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface")))});
      StoredProcessService_Stub.$method_notifyServiceObservers_13 = ((notificationBroadcasterClass != null) ? notificationBroadcasterClass : (notificationBroadcasterClass=loadClass("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("notifyServiceObservers", new Class[] {((serviceEventClass != null) ? serviceEventClass : (serviceEventClass=loadClass("com.ralnoro.services.mgmt.ServiceEvent")))});
      StoredProcessService_Stub.$method_removeAllServiceObservers_14 = ((notificationBroadcasterClass != null) ? notificationBroadcasterClass : (notificationBroadcasterClass=loadClass("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeAllServiceObservers", new Class[] {});
      StoredProcessService_Stub.$method_removeServiceObserver_15 = ((notificationBroadcasterClass != null) ? notificationBroadcasterClass : (notificationBroadcasterClass=loadClass("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeServiceObserver", new Class[] {((remoteObserverClass != null) ? remoteObserverClass : (remoteObserverClass=loadClass("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")))});
      StoredProcessService_Stub.$method_sameEntity_16 = ((entityKeyClass!= null) ? entityKeyClass:(entityKeyClass=loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {((entityKeyClass!= null) ? entityKeyClass:(entityKeyClass=loadClass("com.ralnoro.entities.EntityKeyInterface")))});
      StoredProcessService_Stub.$method_setEntityKey_17 = ((entityKeyClass!= null) ? entityKeyClass:(entityKeyClass=loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {((stringClass != null) ? stringClass : (stringClass=loadClass("java.lang.String")))});
      StoredProcessService_Stub.$method_setServiceState_18 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("setServiceState", new Class[] {((serviceStateClass != null) ? serviceStateClass : (serviceStateClass=loadClass("com.ralnoro.services.ServiceState")))});
      StoredProcessService_Stub.$method_getClientName_19 = ((storedProcessServiceClass != null) ? storedProcessServiceClass : (storedProcessServiceClass=loadClass("com.ralnoro.services.storedprocess.StoredProcessServiceInterface"))).getMethod("getClientName", new Class[] {});
      StoredProcessService_Stub.$method_setClientName_20 = ((storedProcessServiceClass != null) ? storedProcessServiceClass : (storedProcessServiceClass=loadClass("com.ralnoro.services.storedprocess.StoredProcessServiceInterface"))).getMethod("setClientName", new Class[] {((stringClass != null) ? stringClass : (stringClass=loadClass("java.lang.String")))});
      // These last two newStoredProcess variants take StoredProcessOptions as their final
      // parameter. They are paired with metadata in this lookup and with an int in the next.
      StoredProcessService_Stub.$method_newStoredProcess_21 = ((storedProcessServiceClass != null) ? storedProcessServiceClass : (storedProcessServiceClass=loadClass("com.ralnoro.services.storedprocess.StoredProcessServiceInterface"))).getMethod("newStoredProcess", new Class[] {((metadataStoredProcessClass != null) ? metadataStoredProcessClass : (metadataStoredProcessClass=loadClass("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))),((storedProcessOptionsClass != null) ? storedProcessOptionsClass : (storedProcessOptionsClass=loadClass("com.ralnoro.services.storedprocess.metadata.StoredProcessOptions")))});
      StoredProcessService_Stub.$method_newStoredProcess_22 = ((storedProcessServiceClass != null) ? storedProcessServiceClass : (storedProcessServiceClass=loadClass("com.ralnoro.services.storedprocess.StoredProcessServiceInterface"))).getMethod("newStoredProcess", new Class[] {Integer.TYPE,((storedProcessOptionsClass != null) ? storedProcessOptionsClass : (storedProcessOptionsClass=loadClass("com.ralnoro.services.storedprocess.metadata.StoredProcessOptions")))});
      StoredProcessService_Stub.$method_reconfigure_23 = ((remoteServiceClass!= null) ? remoteServiceClass:(remoteServiceClass=loadClass("com.ralnoro.services.RemoteServiceInterface"))).getMethod("reconfigure", new Class[] {((serviceConfigurationClass != null) ? serviceConfigurationClass : (serviceConfigurationClass=loadClass("com.ralnoro.services.ServiceConfigurationInterface")))});
    }
    catch (NoSuchMethodException _exception) {
      // A missing method becomes NoSuchMethodError thrown during class initialization, so the stub
      // class fails to initialize as a whole. Later attempts to use it get NoClassDefFoundError
      // instead of running with a partly filled method table.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * Holds the remote reference in the inherited ref field. The stub keeps no other per-instance
   * state, so every call's behaviour depends on that reference.
   */
  public StoredProcessService_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  
  public void addServiceObserver(com.ralnoro.services.mgmt.ServiceRemoteObserverInterface observer)
    throws RemoteException
  {
    try
    {
      // The long constant is the operation hash that RemoteRef.invoke sends to identify this
      // method. It must stay paired with the matching Method handle, or the call will not match
      // the intended operation on the server side.
      ref.invoke(this, $method_addServiceObserver_0, new Object[] {observer}, 3358301136874967496L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  /**
   * Shared helper for the static initializer. It turns the checked ClassNotFoundException into
   * NoClassDefFoundError, which carries only the original message, so a missing interface class
   * aborts initialization with an Error.
   */
  static Class loadClass(String className)
  {
    try
    {
      // Single-argument Class.forName resolves the name through the class loader that defined this
      // stub, and it initializes the named class.
      return java.lang.Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Sends the configuration as the single argument. Besides runtime and remote failures, it also
   * lets ServiceException from the remote call through unchanged.
   */
  public void configure(com.ralnoro.services.ServiceConfigurationInterface configuration)
    throws InitializationException, com.ralnoro.services.ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_configure_1, new Object[] {configuration}, -7638806536783146517L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (com.ralnoro.services.ServiceException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public void destroy()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    try
    {
      // Calls without arguments pass null rather than an empty array as the argument list to
      // invoke.
      ref.invoke(this, $method_destroy_2, null, 6818594404755407126L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (com.ralnoro.services.ServiceException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public String getClientName()
    throws RemoteException
  {
    try
    {
      // The reply is cast to String inside the try. A null reply passes through as null, and a
      // reply of another type throws ClassCastException, which leaves through the RuntimeException
      // catch without wrapping.
      Object _object = ref.invoke(this, $method_getClientName_19, null, -1794786151378860801L);
      
      return (String)_object;
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public long getCreationTime()
    throws RemoteException
  {
    try
    {
      Object _object = ref.invoke(this, $method_getCreationTime_3, null, 1196664158189930362L);
      
      // Primitive results arrive boxed, so the Long is unboxed here. A null reply would raise
      // NullPointerException inside the try, and that too escapes through the RuntimeException
      // catch.
      return ((Long)_object).longValue();
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public String getEntityKey()
    throws RemoteException
  {
    try
    {
      // Like getClientName, the key string is taken straight from the remote reply with only a
      // cast.
      Object _object = ref.invoke(this, $method_getEntityKey_4, null, -4451258846044427579L);
      
      return (String)_object;
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public com.ralnoro.services.ServiceConfigurationInterface getServiceConfiguration()
    throws RemoteException
  {
    try
    {
      // Uses the no-argument handle. The overload below sends its Object argument through the
      // other handle, and swapping the two fields would invoke with a signature that does not
      // match the arguments.
      Object _object = ref.invoke(this, $method_getServiceConfiguration_5, null, -8426236086833868439L);
      
      return (com.ralnoro.services.ServiceConfigurationInterface)_object;
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public com.ralnoro.services.ServiceConfigurationInterface getServiceConfiguration(Object object)
    throws RemoteException
  {
    try
    {
      // The single Object argument is sent as is, so the caller's value must be one that RMI can
      // marshal.
      Object _object = ref.invoke(this, $method_getServiceConfiguration_6, new Object[] {object}, 2207269251729868601L);
      
      return (com.ralnoro.services.ServiceConfigurationInterface)_object;
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public com.ralnoro.services.RemoteServiceInterface getServiceProxy()
    throws RemoteException
  {
    try
    {
      // The returned proxy is whatever RemoteServiceInterface object comes back in the reply; the
      // stub only casts it.
      Object _object = ref.invoke(this, $method_getServiceProxy_7, null, -3688723810792663967L);
      
      return (com.ralnoro.services.RemoteServiceInterface)_object;
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public short getServiceState()
    throws RemoteException
  {
    try
    {
      Object _object = ref.invoke(this, $method_getServiceState_8, null, 4411570363711723887L);
      
      // The state comes back as a boxed Short and is unboxed to a short. setServiceState sends a
      // ServiceState object instead, and the stub does no conversion between the two forms.
      return ((Short)_object).shortValue();
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public boolean isAccessibleToRemoteClients()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    try
    {
      // A Boolean reply is unboxed. ServiceException is declared here, so it joins the types that
      // are rethrown unchanged.
      Object _object = ref.invoke(this, $method_isAccessibleToRemoteClients_9, null, -1840809400967501900L);
      
      return ((Boolean)_object).booleanValue();
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (com.ralnoro.services.ServiceException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public boolean isExported()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    try
    {
      // Same pattern as isAccessibleToRemoteClients, with its own Method handle and hash.
      Object _object = ref.invoke(this, $method_isExported_10, null, 2593304445733294379L);
      
      return ((Boolean)_object).booleanValue();
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (com.ralnoro.services.ServiceException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public Object newStoredProcess(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessMetadata, com.ralnoro.services.storedprocess.metadata.StoredProcessOptions options)
    throws InitializationException, com.ralnoro.services.TransportException, RemoteException
  {
    try
    {
      // Unlike the session-based overloads, the raw invoke result is returned without a cast, so
      // the caller decides what type to expect. InitializationException and TransportException
      // each get their own rethrow before the catch-all.
      return ref.invoke(this, $method_newStoredProcess_21, new Object[] {storedProcessMetadata, options}, -2351038379911509352L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (InitializationException _exception) {
      throw _exception;
    } catch (com.ralnoro.services.TransportException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public Object newStoredProcess(int serverType, com.ralnoro.services.storedprocess.metadata.StoredProcessOptions options)
    throws IllegalArgumentException, InitializationException, RemoteException
  {
    try
    {
      // The int is boxed with Integer.valueOf because invoke takes an Object array.
      // IllegalArgumentException in the throws clause is unchecked and passes through the
      // RuntimeException catch.
      return ref.invoke(this, $method_newStoredProcess_22, new Object[] {Integer.valueOf(serverType), options}, 4201070828633497708L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (InitializationException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public StoredProcessInterface newStoredProcess(com.ralnoro.services.session.SessionContextInterface sessionContext, int firstValue, int secondValue)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // Both ints are boxed and sent in parameter order. The result is cast to the
      // StoredProcessInterface of this package, not to the metadata type of the same simple name
      // that other overloads take as a parameter.
      Object _object = ref.invoke(this, $method_newStoredProcess_11, new Object[] {sessionContext, Integer.valueOf(firstValue), Integer.valueOf(secondValue)}, 7472995648467728933L);
      
      return (StoredProcessInterface)_object;
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public StoredProcessInterface newStoredProcess(com.ralnoro.services.session.SessionContextInterface sessionContext, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessMetadata)
    throws InitializationException, com.ralnoro.services.TransportException, RemoteException
  {
    try
    {
      // Takes the metadata StoredProcessInterface as input and returns the package-level
      // StoredProcessInterface. Both declared checked exceptions are rethrown before the
      // catch-all.
      Object _object = ref.invoke(this, $method_newStoredProcess_12, new Object[] {sessionContext, storedProcessMetadata}, -4420948150945576269L);
      
      return (StoredProcessInterface)_object;
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (InitializationException _exception) {
      throw _exception;
    } catch (com.ralnoro.services.TransportException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public void notifyServiceObservers(com.ralnoro.services.mgmt.ServiceEvent event)
    throws RemoteException
  {
    try
    {
      // The stub holds no observer list. Adding, removing and notifying observers all act only
      // through remote calls.
      ref.invoke(this, $method_notifyServiceObservers_13, new Object[] {event}, 875986936339741142L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public void reconfigure(com.ralnoro.services.ServiceConfigurationInterface configuration)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    try
    {
      // Has the same call shape as configure but its own Method handle and hash. Reusing
      // configure's handle here would run the other operation remotely.
      ref.invoke(this, $method_reconfigure_23, new Object[] {configuration}, 6062828610493514301L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (com.ralnoro.services.ServiceException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public void removeAllServiceObservers()
    throws RemoteException
  {
    try
    {
      // Takes no arguments and therefore passes null as the argument list, like the other
      // no-argument calls.
      ref.invoke(this, $method_removeAllServiceObservers_14, null, -6291271843615119117L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public void removeServiceObserver(com.ralnoro.services.mgmt.ServiceRemoteObserverInterface observer)
    throws RemoteException
  {
    try
    {
      // Sends the observer to the remote broadcaster to be removed, and declares no checked
      // exception beyond RemoteException.
      ref.invoke(this, $method_removeServiceObserver_15, new Object[] {observer}, -3287732431692655577L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public boolean sameEntity(com.ralnoro.entities.EntityKeyInterface entity)
    throws RemoteException
  {
    try
    {
      // The comparison happens through the remote call: the argument is sent, and the Boolean
      // reply is unboxed here.
      Object _object = ref.invoke(this, $method_sameEntity_16, new Object[] {entity}, 6217177659109533481L);
      
      return ((Boolean)_object).booleanValue();
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public void setClientName(String clientName)
    throws RemoteException
  {
    try
    {
      // Sends the name as the only argument and expects no reply value.
      ref.invoke(this, $method_setClientName_20, new Object[] {clientName}, 152729129250354321L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public void setEntityKey(String key)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // IllegalStateException in the throws clause is unchecked, so it reaches the caller
      // unchanged through the RuntimeException catch.
      ref.invoke(this, $method_setEntityKey_17, new Object[] {key}, -926918065693531468L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
  
  public void setServiceState(com.ralnoro.services.ServiceState state)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    try
    {
      // The ServiceState object is sent as is, and ServiceException from the remote call is
      // rethrown unchanged.
      ref.invoke(this, $method_setServiceState_18, new Object[] {state}, -6892721506547302352L);
    } catch (RuntimeException _exception) {
      throw _exception;
    } catch (RemoteException _exception) {
      throw _exception;
    } catch (com.ralnoro.services.ServiceException _exception) {
      throw _exception;
    } catch (Exception _exception) {
      throw new UnexpectedException("undeclared checked exception", _exception);
    }
  }
}
