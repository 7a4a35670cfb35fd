/*
 * Acts as the client-side proxy for a remote text-file entry. Each interface method forwards its
 * call through the inherited RemoteRef to the server object, packing its arguments into an Object
 * array (or passing null when there are none), and casts the returned value back to the declared
 * type. The static initializer resolves one reflective Method per remote operation when the class
 * is first loaded, caching each Class object it needs in static fields so that each is loaded only
 * once. All calls share one exception policy: runtime exceptions, remote exceptions and any
 * checked exceptions the method declares pass through unchanged, and anything else arrives wrapped
 * in an UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * ArchiveTextFileEntry_Stub.java -- ArchiveTextFileEntry_Stub implements an RMI Stub for ArchiveTextFileEntry
 * class.
 * 
 * @see com.ralnoro.services.publish.archive.ArchiveTextFileEntry
 *
 */
public final class ArchiveTextFileEntry_Stub extends RemoteStub
  implements TextFileEntryInterface, EntryInterface, Remote
{
  /**
   * One reflective handle per remote operation, resolved once in the static initializer and handed
   * to RemoteRef.invoke so the reference knows which interface method is being called. Each field
   * is final, so every one must be assigned before the static block finishes.
   */
  private static final Method getDescriptionMethod;
  private static final Method getEntityKeyMethod;
  private static final Method getMIMETypeMethod;
  private static final Method getNameMethod;
  private static final Method getNameValuePairsMethod;
  private static final Method getReaderMethod;
  private static final Method getReaderWithKeyMethod;
  private static final Method getRemoteReaderMethod;
  private static final Method getURLMethod;
  private static final Method hasReaderMethod;
  private static final Method isReadOnlyMethod;
  private static final Method sameEntityMethod;
  private static final Method setDescriptionMethod;
  private static final Method setEncodingMethod;
  private static final Method setEntityKeyMethod;
  private static final Method setMIMETypeMethod;
  private static final Method setNameValuePairsMethod;

  /**
   * The stub is serialized to callers as part of a remote reference, so a fixed version keeps the
   * serialized form compatible between sides that load this class.
   */
  private static final long serialVersionUID = 2;

  /**
   * Caches for the Class objects that are looked up by name. Each is filled the first time the
   * static initializer needs it and reused by later lookups, so each class is loaded by name at
   * most once.
   */
  static Class entryInterfaceClass;
  static Class entityKeyInterfaceClass;
  static Class textFileEntryInterfaceClass;
  static Class readerProviderInterfaceClass;
  static Class objectClass;
  static Class stringClass;
  static Class attributeMapInterfaceClass;

  /**
   * Runs once when the class is initialized. If any listed method cannot be found on its
   * interface, the class fails to initialize, so every stub call depends on these names and
   * parameter types matching the interfaces exactly.
   */
  static
  {
    try
    {
      // Each lookup follows the same pattern: reuse the cached Class if it is set, otherwise load
      // the class by name and store it, then ask for the public method with the given parameter
      // types. Passing new Class[0] selects the no-argument method.
      getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass 
          : (entryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("getDescription", new Class[0]);
      getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass
          : (entityKeyInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod(
          "getEntityKey", new Class[0]);
      getMIMETypeMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass
          : (textFileEntryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.TextFileEntryInterface")))
          .getMethod("getMIMEType", new Class[0]);
      getNameMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass
          : (textFileEntryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.TextFileEntryInterface")))
          .getMethod("getName", new Class[0]);
      getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass
          : (entryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("getNameValuePairs", new Class[0]);
      getReaderMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass
          : (textFileEntryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.TextFileEntryInterface")))
          .getMethod("getReader", new Class[0]);
      // Two methods named getReader are resolved. This one is looked up on ReaderProviderInterface
      // with a single Object parameter, which separates it from the no-argument getReader found on
      // TextFileEntryInterface above.
      getReaderWithKeyMethod = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass
          : (readerProviderInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod(
          "getReader", new Class[] { objectClass != null ? objectClass
              : (objectClass = ArchiveTextFileEntry_Stub
                  .loadClass("java.lang.Object")) });
      getRemoteReaderMethod = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass
          : (readerProviderInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.io.ReaderProviderInterface")))
          .getMethod("getRemoteReader", new Class[] { objectClass != null ? objectClass
              : (objectClass = ArchiveTextFileEntry_Stub
                  .loadClass("java.lang.Object")) });
      getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass
          : (entryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("getURL", new Class[0]);
      hasReaderMethod = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass
          : (readerProviderInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.io.ReaderProviderInterface")))
          .getMethod("hasReader", new Class[0]);
      isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass
          : (entryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("isReadOnly", new Class[0]);
      // The parameter type is the same interface that declares the method, so the cached
      // entityKeyInterfaceClass, already set by the getEntityKey lookup, is reused for both.
      sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass
          : (entityKeyInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.entities.EntityKeyInterface")))
          .getMethod("sameEntity", new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass
              : (entityKeyInterfaceClass = ArchiveTextFileEntry_Stub
                  .loadClass("com.ralnoro.entities.EntityKeyInterface")) });
      setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass
          : (entryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod(
          "setDescription", new Class[] { stringClass != null ? stringClass
              : (stringClass = ArchiveTextFileEntry_Stub
                  .loadClass("java.lang.String")) });
      setEncodingMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass
          : (textFileEntryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.TextFileEntryInterface")))
          .getMethod("setEncoding", new Class[] { stringClass != null ? stringClass
              : (stringClass = ArchiveTextFileEntry_Stub
                  .loadClass("java.lang.String")) });
      setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass
          : (entityKeyInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.entities.EntityKeyInterface")))
          .getMethod("setEntityKey", new Class[] { stringClass != null ? stringClass
              : (stringClass = ArchiveTextFileEntry_Stub
                  .loadClass("java.lang.String")) });
      setMIMETypeMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass
          : (textFileEntryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.TextFileEntryInterface")))
          .getMethod("setMIMEType", new Class[] { stringClass != null ? stringClass
              : (stringClass = ArchiveTextFileEntry_Stub
                  .loadClass("java.lang.String")) });
      setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass
          : (entryInterfaceClass = ArchiveTextFileEntry_Stub
              .loadClass("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("setNameValuePairs", new Class[] { attributeMapInterfaceClass != null ? attributeMapInterfaceClass
              : (attributeMapInterfaceClass = ArchiveTextFileEntry_Stub
                  .loadClass("com.ralnoro.services.util.AttributeMapInterface")) });
    }
    catch (NoSuchMethodException noSuchMethodException)
    {
      // Turning the checked exception into an Error lets it escape the static initializer; the JVM
      // then reports a class initialization failure and the stub class cannot be used.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Loads a class by its fully qualified name through Class.forName and converts a missing class
   * into NoClassDefFoundError, so the failure can be thrown from the static initializer, which
   * cannot throw checked exceptions.
   */
  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classNotFoundException)
    {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }

  /**
   * The RemoteRef supplied here is kept by RemoteStub and exposed as ref, which every forwarding
   * method below uses to reach the server object.
   */
  public ArchiveTextFileEntry_Stub(RemoteRef remoteref)
  {
    super(remoteref);
  }

  /**
   * Forwards with no arguments, so null is passed as the argument array, and returns the remote
   * result cast to String.
   */
  public String getDescription() throws IllegalStateException, RemoteException
  {
    try
    {
      // The long argument is the hash identifying this operation to the remote side. It belongs to
      // this method's signature and is passed unchanged on every call.
      Object object = ref.invoke(this, getDescriptionMethod, (Object[]) null,
          6422245352532609268L);
      return (String) object;
    }
    catch (RuntimeException runtimeexception)
    {
      // RuntimeException is caught first so that it is rethrown as is; otherwise the final catch
      // of Exception would wrap it in an UnexpectedException.
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      // Any checked exception that the method does not declare reaches the caller as an
      // UnexpectedException, a RemoteException subtype, with the original exception as its cause.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Uses the same forwarding pattern as getDescription; only RemoteException and runtime
   * exceptions pass through unwrapped.
   */
  public String getEntityKey() throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, getEntityKeyMethod, (Object[]) null,
          -4451258846044427579L);
      return (String) object;
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Besides remote and runtime exceptions, a TransportException from the call is rethrown to the
   * caller as is, because the method declares it.
   */
  public String getMIMEType() throws TransportException, IllegalStateException,
      RemoteException
  {
    try
    {
      Object object = ref.invoke(this, getMIMETypeMethod, (Object[]) null,
          -2445925738729408728L);
      return (String) object;
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (TransportException transportexception)
    {
      throw transportexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards with no arguments and passes through the same three exception types as getMIMEType.
   */
  public String getName() throws TransportException, IllegalStateException,
      RemoteException
  {
    try
    {
      Object object = ref.invoke(this, getNameMethod, (Object[]) null,
          6317137956467216454L);
      return (String) object;
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (TransportException transportexception)
    {
      throw transportexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The returned attribute map is whatever object the remote call delivers, cast to
   * AttributeMapInterface. A result of another type fails here with ClassCastException, which
   * passes through the runtime catch.
   */
  public AttributeMapInterface getNameValuePairs() throws TransportException,
      IllegalStateException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, getNameValuePairsMethod, (Object[]) null,
          -7383153850686064002L);
      return (AttributeMapInterface) object;
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (TransportException transportexception)
    {
      throw transportexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Here IOException is caught instead of RemoteException. Because RemoteException extends
   * IOException, remote failures are still rethrown unwrapped by that clause.
   */
  public Reader getReader() throws IOException, IllegalStateException,
      RemoteException
  {
    try
    {
      Object object = ref.invoke(this, getReaderMethod, (Object[]) null,
          9016322785418957894L);
      return (Reader) object;
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (IOException ioexception)
    {
      throw ioexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public Reader getReader(Object obj) throws UnmarshalException, IOException,
      RemoteException
  {
    try
    {
      // The caller's key is wrapped in a one-element array and sent as the argument; a null key is
      // still sent, as an array holding null.
      Object object = ref.invoke(this, getReaderWithKeyMethod,
          new Object[] { obj }, 418379660721104733L);
      return (Reader) object;
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (IOException ioexception)
    {
      throw ioexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Works like getReader(Object), but the remote side returns a RemoteReaderInterface, so the
   * caller reads through further remote calls instead of receiving a local Reader.
   */
  public RemoteReaderInterface getRemoteReader(Object obj) throws IOException,
      RemoteException
  {
    try
    {
      Object object = ref.invoke(this, getRemoteReaderMethod,
          new Object[] { obj }, -6836483748060814711L);
      return (RemoteReaderInterface) object;
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (IOException ioexception)
    {
      throw ioexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards with no arguments and returns the remote result as a String, passing
   * TransportException through as getName does.
   */
  public String getURL() throws TransportException, IllegalStateException,
      RemoteException
  {
    try
    {
      Object object = ref.invoke(this, getURLMethod, (Object[]) null,
          -1842225981409839707L);
      return (String) object;
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (TransportException transportexception)
    {
      throw transportexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the remote result unchanged as an Object. The stub does not inspect it, so callers
   * decide how to interpret a null or non-null value.
   */
  public Object hasReader() throws UnmarshalException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, hasReaderMethod, (Object[]) null,
          6931516641901141889L);
      return (Object) object;
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The primitive boolean result travels as a Boolean object and is unboxed here.
   */
  public boolean isReadOnly() throws IllegalStateException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, isReadOnlyMethod, (Object[]) null,
          5137299548233823251L);
      return ((Boolean) object).booleanValue();
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the given key as the only argument and unboxes the Boolean answer; the comparison itself
   * happens on the server side.
   */
  public boolean sameEntity(EntityKeyInterface entitykeyinterface)
      throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, sameEntityMethod,
          new Object[] { entitykeyinterface }, 6217177659109533481L);
      return ((Boolean) object).booleanValue();
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Setters return nothing, so the result of invoke is discarded and only exceptions reach the
   * caller.
   */
  public void setDescription(String s) throws IllegalStateException,
      RemoteException
  {
    try
    {
      ref.invoke(this, setDescriptionMethod, new Object[] { s },
          1187524813690193809L);
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The encoding string is sent to the server as the only argument; any rejection there comes back
   * as an exception through the catches below.
   */
  public void setEncoding(String s) throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, setEncodingMethod, new Object[] { s },
          -2130948838843344059L);
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void setEntityKey(String s) throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, setEntityKeyMethod, new Object[] { s },
          -926918065693531468L);
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void setMIMEType(String s) throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, setMIMETypeMethod, new Object[] { s },
          7291987573684395735L);
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the map as the only argument of the remote call and discards the result; exceptions
   * follow the same pass-through and wrapping rules as the other setters.
   */
  public void setNameValuePairs(AttributeMapInterface attributemapinterface)
      throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, setNameValuePairsMethod,
          new Object[] { attributemapinterface }, 3187547770986006757L);
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
}
