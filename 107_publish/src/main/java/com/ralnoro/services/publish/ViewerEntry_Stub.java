/*
 * A client-side proxy for a remote viewer entry: each method forwards its call through the
 * RemoteRef given to the constructor, passing a reflective Method, the argument array and a fixed
 * long hash, and returns the result cast to the declared return type. A static initializer
 * resolves all of those Method objects once, when the class is initialized, and caches the
 * interface Class objects it loads along the way. Calls rely on that initializer having succeeded,
 * which the JVM guarantees before any instance can exist. Exceptions that the interface method
 * declares are rethrown unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Extending RemoteStub makes instances serializable with their RemoteRef, so a stub can be passed
 * to another VM and still reach the same remote object.
 */
public final class ViewerEntry_Stub extends RemoteStub implements ViewerEntryInterface, EntryInterface, Remote
{
  /**
   * A serialized stub is only read back where this value matches, so changing it breaks
   * deserialization of stubs written with the old value.
   */
  private static final long serialVersionUID = 2L;
  /**
   * The static block below sets each Method field, and the methods pass them to ref.invoke to
   * identify the remote operation. If any lookup fails, the class never finishes initializing and
   * no method can run.
   */
  private static Method getDescriptionMethod;
  private static Method getEncodingMethod;
  private static Method getEntityKeyMethod;
  private static Method getInputStreamMethod;
  private static Method getInputStreamWithKeyMethod;
  private static Method getMIMETypeMethod;
  private static Method getNameMethod;
  private static Method getNameValuePairsMethod;
  private static Method getReaderMethod;
  private static Method getReaderWithKeyMethod;
  private static Method getRemoteInputStreamMethod;
  private static Method getRemoteReaderMethod;
  private static Method getURLMethod;
  private static Method getViewerTypeMethod;
  private static Method hasInputStreamMethod;
  private static Method hasReaderMethod;
  private static Method isReadOnlyMethod;
  private static Method sameEntityMethod;
  private static Method setDescriptionMethod;
  private static Method setEncodingMethod;
  private static Method setEntityKeyMethod;
  private static Method setMIMETypeMethod;
  private static Method setNameValuePairsMethod;
  /**
   * These Class objects are filled lazily by the null-checking ternaries in the static block, so
   * each interface is loaded at most once. They are non-final so that those expressions can assign
   * them.
   */
  static Class entryInterfaceClass;
  static Class viewerEntryInterfaceClass;
  static Class entityKeyInterfaceClass;
  static Class inputStreamProviderInterfaceClass;
  static Class objectClass;
  static Class readerProviderInterfaceClass;
  static Class stringClass;
  static Class attributeMapInterfaceClass;

  /**
   * RemoteObject keeps the ref, and every method below calls it. A null ref makes each call fail
   * with NullPointerException.
   */
  public ViewerEntry_Stub(RemoteRef ref) {
    super(ref);
  }

  public String getDescription()
    throws IllegalStateException, RemoteException
  {
    try
    {
      // The operation takes no arguments, so null is passed as the argument array. The long is the
      // method hash that RemoteRef.invoke uses to represent the operation, so it must stay paired
      // with this Method.
      Object result = this.ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
      // A null result passes the cast and is returned as null. A value of another type throws
      // ClassCastException inside the try, and the RuntimeException branch rethrows it.
      return ((String)result);
    }
    catch (RuntimeException e) {
      // Unchecked exceptions pass through unwrapped, whether they come from the cast or from
      // invoke.
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      // No other checked exception is declared here, so it is wrapped in UnexpectedException.
      // Because that class is a RemoteException, the method's throws clause stays valid.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEncoding()
    throws TransportException, RemoteException {
    try {
      Object result = this.ref.invoke(this, getEncodingMethod, null, -5214297950019104222L);
      return ((String)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityKey()
    throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
      return ((String)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This no-argument overload is resolved on ViewerEntryInterface. The keyed overload below uses a
   * different Method and hash, and the server tells the two apart by them.
   */
  public InputStream getInputStream()
    throws IOException, IllegalStateException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getInputStreamMethod, null, -6796966186260264682L);
      return ((InputStream)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public InputStream getInputStream(Object paramObject)
    throws UnmarshalException, IOException, RemoteException
  {
    try {
      // RMI marshals the key as the only argument. It must therefore be serializable or remote, or
      // marshalling fails with a RemoteException before the call reaches the server.
      Object result = this.ref.invoke(this, getInputStreamWithKeyMethod, new Object[] { paramObject }, 5129103654408773948L);
      return ((InputStream)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getMIMEType()
    throws TransportException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getMIMETypeMethod, null, -2445925738729408728L);
      return ((String)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName()
    throws TransportException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getNameMethod, null, 6317137956467216454L);
      return ((String)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The catch layout matches getEncoding: the unchecked exception, RemoteException and
   * TransportException are rethrown, and anything else is wrapped.
   */
  public AttributeMapInterface getNameValuePairs()
    throws TransportException, IllegalStateException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);
      return ((AttributeMapInterface)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Reader getReader()
    throws IOException, IllegalStateException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getReaderMethod, null, 9016322785418957894L);
      return ((Reader)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This works like the keyed getInputStream. The key travels as the single argument, and the
   * IOException catch also covers RemoteException.
   */
  public Reader getReader(Object paramObject)
    throws UnmarshalException, IOException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getReaderWithKeyMethod, new Object[] { paramObject }, 418379660721104733L);
      return ((Reader)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The result is cast to RemoteInputStreamInterface, so the server must return an object of that
   * type, or null.
   */
  public RemoteInputStreamInterface getRemoteInputStream(Object paramObject)
    throws IOException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getRemoteInputStreamMethod, new Object[] { paramObject }, -6445762764629374622L);
      return ((RemoteInputStreamInterface)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This mirrors getRemoteInputStream, but the Method is resolved on ReaderProviderInterface with
   * an Object parameter.
   */
  public RemoteReaderInterface getRemoteReader(Object paramObject)
    throws IOException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getRemoteReaderMethod, new Object[] { paramObject }, -6836483748060814711L);
      return ((RemoteReaderInterface)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Method for getURL is resolved on EntryInterface, not ViewerEntryInterface, which means the
   * server identifies it by that declaration's hash.
   */
  public String getURL()
    throws TransportException, IllegalStateException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getURLMethod, null, -1842225981409839707L);
      return ((String)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getViewerType()
    throws TransportException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, getViewerTypeMethod, null, -5693539419322214585L);
      // The int arrives boxed as an Integer. A null result throws NullPointerException on
      // unboxing, and the RuntimeException branch rethrows it.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Object hasInputStream()
    throws UnmarshalException, RemoteException
  {
    try {
      // No cast is applied, so the caller gets whatever object the server returned, including
      // null.
      Object result = this.ref.invoke(this, hasInputStreamMethod, null, -2985889011031041763L);
      return result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This mirrors hasInputStream, with the Method resolved on ReaderProviderInterface.
   */
  public Object hasReader()
    throws UnmarshalException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, hasReaderMethod, null, 6931516641901141889L);
      return result;
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isReadOnly()
    throws IllegalStateException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L);
      // A null Boolean would throw NullPointerException on unboxing, and the exception would be
      // rethrown as a runtime exception.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean sameEntity(EntityKeyInterface paramEntityKeyInterface)
    throws RemoteException
  {
    try
    {
      // The entity key is marshalled as the single argument. The comparison runs on the server,
      // not against local state.
      Object result = this.ref.invoke(this, sameEntityMethod, new Object[] { paramEntityKeyInterface }, 6217177659109533481L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDescription(String paramString)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // The operation is void, so invoke's return value is ignored and only exceptions matter.
      this.ref.invoke(this, setDescriptionMethod, new Object[] { paramString }, 1187524813690193809L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setEncoding(String paramString)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // As in setDescription, the string is sent as the only argument and a null value is
      // marshalled as null.
      this.ref.invoke(this, setEncodingMethod, new Object[] { paramString }, -2130948838843344059L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setEntityKey(String paramString)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // The Method for setEntityKey is looked up on EntityKeyInterface, while the other setters
      // use EntryInterface or ViewerEntryInterface.
      this.ref.invoke(this, setEntityKeyMethod, new Object[] { paramString }, -926918065693531468L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setMIMEType(String paramString)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setMIMETypeMethod, new Object[] { paramString }, 7291987573684395735L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The attribute map goes to the server as one marshalled argument, so it must be serializable or
   * remote.
   */
  public void setNameValuePairs(AttributeMapInterface paramAttributeMapInterface)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setNameValuePairsMethod, new Object[] { paramAttributeMapInterface }, 3187547770986006757L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This helper turns the checked ClassNotFoundException into an Error. That lets it be called
   * inside the field-assigning expressions of the static block, whose only catch is for
   * NoSuchMethodException.
   */
  static Class loadClass(String paramString)
  {
    try
    {
      // Class.forName with one argument uses the class loader that defined this stub, and it
      // initializes the loaded class.
      return Class.forName(paramString);
    } catch(ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * This block runs once, during class initialization. A missing interface surfaces as
   * NoClassDefFoundError from loadClass, and a missing method as NoSuchMethodError below. Either
   * one leaves the class in a failed state, so later attempts to use it also throw
   * NoClassDefFoundError.
   */
  static
  {
    try {
      // getMethod matches the name and exact parameter types, and it searches public members of
      // the interface and its superinterfaces. An empty Class array selects the no-argument form.
      getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);

      getEncodingMethod = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getEncoding", new Class[0]);

      getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);

      getInputStreamMethod = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getInputStream", new Class[0]);

      // Passing Object.class as the parameter type selects the one-argument getInputStream, and
      // the no-argument form resolved just above stays distinct.
      getInputStreamWithKeyMethod = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });

      getMIMETypeMethod = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getMIMEType", new Class[0]);

      getNameMethod = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getName", new Class[0]);

      getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);

      getReaderMethod = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getReader", new Class[0]);

      getReaderWithKeyMethod = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });

      getRemoteInputStreamMethod = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });

      getRemoteReaderMethod = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });

      getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);

      getViewerTypeMethod = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getViewerType", new Class[0]);

      hasInputStreamMethod = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream", new Class[0]);

      hasReaderMethod = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader", new Class[0]);

      isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);

      // Java evaluates the receiver expression before the argument array, so the receiver loads
      // and caches EntityKeyInterface and the argument reuses that same Class.
      sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")) });

      setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      setEncodingMethod = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setEncoding", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      setMIMETypeMethod = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setMIMEType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      // The parameter type must be exactly AttributeMapInterface. getMethod does no widening, so a
      // subtype here would not find setNameValuePairs.
      setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] { attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface")) });
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // A static initializer cannot throw checked exceptions, so the lookup failure becomes an
      // Error and class initialization fails.
      throw new NoSuchMethodError(
        "stub class initialization failed");
    }
  }
}
