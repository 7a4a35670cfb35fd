/*
 * Client-side proxy for a remote session context: each SessionContextInterface call made on it is
 * forwarded through the RemoteRef it was built with, and the server's reply or exception comes
 * back to the caller. A static initializer resolves a reflective Method for each remote operation
 * once, when the class is initialized. Each public method then passes its own Method, its
 * arguments boxed in an Object array (or null when there are none) and a fixed long identifier to
 * ref.invoke, and casts or unboxes the reply to the declared return type. Every method filters
 * exceptions the same way: runtime and remote exceptions pass through untouched, the method's own
 * declared checked exception (LockingException or ServiceException) is rethrown where there is
 * one, and any other checked exception is wrapped in UnexpectedException. The only state is the
 * inherited ref plus the static Method and Class fields filled during class initialization.
 */
package com.ralnoro.services.session;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class SessionContext_Stub extends RemoteStub
  implements SessionContextInterface, Remote
{
  /**
   * Fixes the serialized form of the stub; a stub is serialized when it is handed to a client, so
   * a different value on the receiving side makes deserialization fail.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One reflective handle per remote operation, set by the static block; overloads such as the two
   * destroy methods get separate fields because ref.invoke is told through the Method object which
   * overload is meant.
   */
  private static Method $method_destroy_0;
  private static Method $method_destroy_1;
  private static Method $method_getAttribute_2;
  private static Method $method_getEntityKey_3;
  private static Method $method_getLogger_4;
  private static Method $method_getRootSessionContext_5;
  private static Method $method_getRootSessionContext_6;
  private static Method $method_getRootSessionContextEntityKey_7;
  private static Method $method_getUserContext_8;
  private static Method $method_lock_9;
  private static Method $method_removeAttribute_10;
  private static Method $method_sameEntity_11;
  private static Method $method_setAttribute_12;
  private static Method $method_setAttribute_13;
  private static Method $method_setEntityKey_14;
  private static Method $method_setUserContext_15;
  private static Method $method_unlock_16;
  private static Method $method_toByteArray_17;
  private static Method $method_touch_18;
  private static Method $method_isDestroyPending_19;
  private static Method $method_setTimeoutDisabled_20;
  // Classes used in the remote method signatures, resolved lazily by name
  static Class sessionContextInterfaceClass;
  /**
   * Shared by all the lookups below, so that each class is loaded by name at most once during
   * initialization.
   */
  static Class stringClass;
  static Class entityKeyInterfaceClass;
  static Class userContextInterfaceClass;
  static Class objectClass;

  /**
   * Runs once when the class is initialized; if any lookup throws, initialization aborts, and any
   * later use of the class fails with NoClassDefFoundError.
   */
  static
  {
    try
    {
      // The ternary loads the interface class on first need and reuses the cached Class
      // afterwards; the parameter-type array must match the interface signature exactly, so new
      // Class[0] here finds destroy() while Long.TYPE below finds destroy(long).
      $method_destroy_0 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("destroy", new Class[0]);

      $method_destroy_1 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("destroy", new Class[] { Long.TYPE });

      $method_getAttribute_2 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("getAttribute", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass });

      // getEntityKey is looked up on EntityKeyInterface rather than on the session interface, and
      // so are sameEntity and setEntityKey below, so those names and signatures must be declared
      // there or initialization fails.
      $method_getEntityKey_3 = (entityKeyInterfaceClass == null ? (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")): entityKeyInterfaceClass).getMethod("getEntityKey", new Class[0]);

      $method_getLogger_4 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("getLogger", new Class[0]);

      $method_getRootSessionContext_5 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("getRootSessionContext", new Class[0]);

      $method_getRootSessionContext_6 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("getRootSessionContext", new Class[] { (userContextInterfaceClass == null ? (userContextInterfaceClass = loadClass("com.ralnoro.services.user.UserContextInterface")): userContextInterfaceClass) });

      $method_getRootSessionContextEntityKey_7 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("getRootSessionContextEntityKey", new Class[0]);

      $method_getUserContext_8 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("getUserContext", new Class[0]);

      $method_lock_9 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("lock", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass });

      $method_removeAttribute_10 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("removeAttribute", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass });

      $method_sameEntity_11 = (entityKeyInterfaceClass == null ? (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")): entityKeyInterfaceClass).getMethod("sameEntity", new Class[] { (entityKeyInterfaceClass == null ? (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")): entityKeyInterfaceClass) });

      $method_setAttribute_12 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("setAttribute", new Class[] { objectClass == null ? (objectClass = loadClass("java.lang.Object")): objectClass });

      $method_setAttribute_13 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("setAttribute", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass, objectClass == null ? (objectClass = loadClass("java.lang.Object")): objectClass });

      $method_setEntityKey_14 = (entityKeyInterfaceClass == null ? (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")): entityKeyInterfaceClass).getMethod("setEntityKey", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass });

      $method_setUserContext_15 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("setUserContext", new Class[] { (userContextInterfaceClass == null ? (userContextInterfaceClass = loadClass("com.ralnoro.services.user.UserContextInterface")): userContextInterfaceClass) });

      $method_unlock_16 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("unlock", new Class[] { objectClass == null ? (objectClass = loadClass("java.lang.Object")): objectClass });
      $method_toByteArray_17 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("toByteArray", new Class[0]);

      $method_touch_18 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("touch", new Class[0]);

      $method_isDestroyPending_19 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("isDestroyPending", new Class[0]);

      // Boolean.TYPE selects the primitive boolean parameter; passing Boolean.class instead would
      // not match and would make getMethod throw.
      $method_setTimeoutDisabled_20 = (sessionContextInterfaceClass == null ? (sessionContextInterfaceClass = loadClass("com.ralnoro.services.session.SessionContextInterface")): sessionContextInterfaceClass).getMethod("setTimeoutDisabled", new Class[] { Boolean.TYPE });
    }
    catch (NoSuchMethodException e)
    {
      // NoSuchMethodException is checked and cannot escape a static initializer, so it is turned
      // into an Error; the message is fixed and the original exception is not attached.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * The RemoteRef holds the transport details for one exported server object; every call on this
   * stub goes through it, and the stub keeps no other per-instance state.
   */
  public SessionContext_Stub(RemoteRef remoteRef)
  {
    super(remoteRef);
  }

  /**
   * Resolves a class name through Class.forName, which uses the class loader that defined this
   * stub.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // ClassNotFoundException is checked, so it is converted to an Error that the static block
      // may throw; only the message is kept.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * LockingException is the one checked exception this method lets reach the caller unwrapped.
   */
  public void destroy()
    throws LockingException, IllegalStateException, RemoteException
  {
    try
    {
      // null stands for an empty argument list because the operation takes no parameters; the long
      // is the operation identifier sent with the call, and it differs from the one used by
      // destroy(long).
      this.ref.invoke(this, $method_destroy_0, null, 6818594404755407126L);
    }
    catch (RuntimeException e)
    {
      // The catches go from specific to general, so RuntimeExceptions, including the declared
      // IllegalStateException, leave here first and are never wrapped by the final catch.
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException is a checked subclass of Exception, so it must be caught before the
      // catch-all or it would be reported as unexpected.
      throw e;
    }
    catch (LockingException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception is not declared by this method, so it is wrapped; callers see
      // it only as the cause of UnexpectedException, which is itself a RemoteException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void destroy(long value)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // The primitive is boxed because invoke takes an Object array; new Long makes a fresh
      // wrapper on each call.
      this.ref.invoke(this, $method_destroy_1, new Object[] { new Long(value) }, -4314135092396854871L);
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
      // ServiceException is the checked exception this overload declares, so it reaches the caller
      // unwrapped.
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Object getAttribute(String name)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // The reply is returned as a plain Object with no cast, so any stored value comes back as
      // sent, and a null reply is returned as null.
      Object result = this.ref.invoke(this, $method_getAttribute_2, new Object[] { name }, -7800346774713984066L);

      return result;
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

  public String getEntityKey()
    throws RemoteException
  {
    try
    {
      // The cast throws ClassCastException if the server replies with another type; that
      // RuntimeException is rethrown unchanged by the first catch.
      String result = (String)this.ref.invoke(this, $method_getEntityKey_3, null, -4451258846044427579L);

      return result;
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

  public LoggerInterface getLogger()
    throws IllegalStateException, RemoteException
  {
    try
    {
      LoggerInterface result = (LoggerInterface)this.ref.invoke(this, $method_getLogger_4, null, 800084159461827266L);

      return result;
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
   * This overload and the one taking a user context call different remote operations, each with
   * its own Method field and identifier.
   */
  public SessionContextInterface getRootSessionContext()
    throws IllegalStateException, RemoteException
  {
    try
    {
      SessionContextInterface result = (SessionContextInterface)this.ref.invoke(this, $method_getRootSessionContext_5, null, -2025461942762871535L);

      return result;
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

  public SessionContextInterface getRootSessionContext(UserContextInterface userContext)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // The user context is sent as the single element of the argument array.
      SessionContextInterface result = (SessionContextInterface)this.ref.invoke(this, $method_getRootSessionContext_6, new Object[] { userContext }, 6540905477096567636L);

      return result;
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

  public String getRootSessionContextEntityKey()
    throws RemoteException
  {
    try
    {
      String result = (String)this.ref.invoke(this, $method_getRootSessionContextEntityKey_7, null, 8054056395071353129L);

      return result;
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

  public UserContextInterface getUserContext()
    throws IllegalStateException, RemoteException
  {
    try
    {
      UserContextInterface result = (UserContextInterface)this.ref.invoke(this, $method_getUserContext_8, null, -4198893674748472338L);

      return result;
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
   * The Object reply is returned untyped; this stub neither keeps it nor checks it before it is
   * later given to unlock.
   */
  public Object lock(String name)
    throws IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_lock_9, new Object[] { name }, -3090142655522522648L);

      return result;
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

  public boolean removeAttribute(String name)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // The reply arrives as a Boolean and is unboxed; a null reply would throw
      // NullPointerException inside the try, which the RuntimeException catch rethrows as is.
      boolean result = ((Boolean)this.ref.invoke(this, $method_removeAttribute_10, new Object[] { name }, 5162118137293461642L)).booleanValue();

      return result;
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

  public boolean sameEntity(EntityKeyInterface entity)
    throws RemoteException
  {
    try
    {
      // The comparison is made by the server; the entity argument is sent as the one element of
      // the array and only the boolean outcome returns.
      boolean result = ((Boolean)this.ref.invoke(this, $method_sameEntity_11, new Object[] { entity }, 6217177659109533481L)).booleanValue();

      return result;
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
   * This overload takes only a value and returns a String, while setAttribute(String, Object)
   * returns an Object; they are told apart by their separate Method fields and identifiers.
   */
  public String setAttribute(Object value)
    throws IllegalStateException, RemoteException
  {
    try
    {
      String result = (String)this.ref.invoke(this, $method_setAttribute_12, new Object[] { value }, -8214209439580233473L);

      return result;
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

  public Object setAttribute(String name, Object value)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // Name and value are sent in declaration order, matching the String, Object parameter types
      // used in the lookup.
      Object result = this.ref.invoke(this, $method_setAttribute_13, new Object[] { name, value }, 4120310162999394485L);

      return result;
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

  public void setEntityKey(String entityKey)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // Nothing is returned, so success is signalled only by the absence of an exception.
      this.ref.invoke(this, $method_setEntityKey_14, new Object[] { entityKey }, -926918065693531468L);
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

  public byte[] toByteArray()
    throws RemoteException, ServiceException
  {
    try
    {
      // The cast accepts null, so a null reply is returned as null rather than as an empty array.
      byte[] result = (byte[])this.ref.invoke(this, $method_toByteArray_17, null, 8118768722891900725L);

      return result;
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
      // ServiceException is declared here, so it is rethrown instead of being wrapped by the
      // catch-all.
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void touch()
    throws RemoteException
  {
    try
    {
      // Like the other void methods, the reply value from invoke is ignored.
      this.ref.invoke(this, $method_touch_18, null, 4893357934183611758L);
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

  public boolean isDestroyPending()
    throws RemoteException
  {
    try
    {
      // The unboxing throws NullPointerException on a null reply, and the first catch rethrows it
      // unchanged.
      boolean result = ((Boolean)this.ref.invoke(this, $method_isDestroyPending_19, null, -6916147808040374145L)).booleanValue();

      return result;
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

  public void setTimeoutDisabled(boolean timeoutDisabled)
    throws RemoteException
  {
    try
    {
      // The flag is boxed with new Boolean, which makes a new wrapper on each call.
      this.ref.invoke(this, $method_setTimeoutDisabled_20, new Object[] { new Boolean(timeoutDisabled) }, -981531348338335601L);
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

  public void setUserContext(UserContextInterface userContext)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUserContext_15, new Object[] { userContext }, 6894830261596923746L);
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
   * IllegalArgumentException is unchecked like IllegalStateException, so both pass through the
   * first catch; the lock argument is sent as given without local checks.
   */
  public void unlock(Object lock)
    throws IllegalArgumentException, IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_unlock_16, new Object[] { lock }, 169320494092334685L);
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
}
