/*
 * Client-side RMI proxy for a remote binary file entry. Each interface method forwards to
 * ref.invoke with a cached java.lang.reflect.Method, its argument array and a fixed long operation
 * hash, then casts the returned Object to the declared type. The static initializer resolves every
 * Method once, by name and parameter types, from the interface that declares it, caching Class
 * objects in static fields along the way. Unchecked exceptions and the declared checked ones are
 * rethrown as they are; any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Holds no state of its own beyond the RemoteRef inherited from RemoteStub; every call goes
 * through that ref.
 */
public final class RequesterBinaryFileEntry_Stub extends RemoteStub
  implements BinaryFileEntryInterface, EntryInterface, Remote {

  /**
   * The given RemoteRef becomes the inherited ref field used by every method below.
   */
  public RequesterBinaryFileEntry_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }

  public String getDescription() throws IllegalStateException, RemoteException {
    try {
      // A null argument array means a call with no parameters. The long is the operation hash that
      // RemoteRef.invoke sends to identify the method.
      Object result = ref.invoke(this, getDescriptionMethod, (Object[])null,
        6422245352532609268L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // A checked exception that is neither runtime nor remote is not declared by this method, so
      // it is wrapped instead of escaping unchecked.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityKey() throws RemoteException {
    try {
      Object result = ref.invoke(this, getEntityKeyMethod, (Object[])null,
        -4451258846044427579L);
      // A reply of another type fails the cast with ClassCastException, which the RuntimeException
      // clause rethrows as it is.
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public InputStream getInputStream() throws IOException,
    IllegalStateException, RemoteException {
    try {
      // There is no separate RemoteException clause: RemoteException extends IOException, so the
      // IOException clause rethrows remote failures too.
      Object result = ref.invoke(this, getInputStreamMethod, (Object[])null,
        -6796966186260264682L);
      return (InputStream)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public InputStream getInputStream(Object o) throws UnmarshalException,
    IOException, RemoteException {
    try {
      // The argument is sent as the only element of the array, so a null o is marshalled as null.
      Object result = ref.invoke(this, getInputStreamWithObjectMethod,
        new Object[]{o}, 5129103654408773948L);
      return (InputStream)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getMIMEType() throws TransportException,
    IllegalStateException, RemoteException {
    try {
      // getMIMEType is looked up on BinaryFileEntryInterface, not EntryInterface.
      Object result = ref.invoke(this, getMIMETypeMethod, (Object[])null,
        -2445925738729408728L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      // TransportException is declared, so it is rethrown unchanged rather than being wrapped in
      // UnexpectedException.
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName() throws TransportException, IllegalStateException,
    RemoteException {
    try {
      // Handles exceptions like getMIMEType: runtime, remote and transport exceptions pass
      // through, everything else is wrapped.
      Object result = ref.invoke(this, getNameMethod, (Object[])null,
        6317137956467216454L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AttributeMapInterface getNameValuePairs() throws TransportException,
    IllegalStateException, RemoteException {
    try {
      // A null reply passes through the cast unchanged, so callers must expect a null map.
      Object result = ref.invoke(this, getNameValuePairsMethod, (Object[])null,
        -7383153850686064002L);
      return (AttributeMapInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public RemoteInputStreamInterface getRemoteInputStream(Object o)
    throws IOException, RemoteException {
    try {
      // Uses the same IOException rule as getInputStream, so remote failures come out through the
      // IOException clause.
      Object result = ref.invoke(this, getRemoteInputStreamMethod,
        new Object[]{o}, -6445762764629374622L);
      return (RemoteInputStreamInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getURL() throws TransportException, IllegalStateException,
    RemoteException {
    try {
      // The URL arrives as a plain String and is cast without any checking.
      Object result = ref.invoke(this, getURLMethod, (Object[])null,
        -1842225981409839707L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Object hasInputStream() throws UnmarshalException, RemoteException {
    try {
      // The reply is returned as a plain Object with no cast.
      Object result = ref.invoke(this, hasInputStreamMethod, (Object[])null,
        -2985889011031041763L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isReadOnly() throws IllegalStateException, RemoteException {
    try {
      Object result = ref.invoke(this, isReadOnlyMethod, (Object[])null,
        5137299548233823251L);
      // The remote boolean arrives boxed; a null reply would throw NullPointerException at
      // booleanValue.
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean sameEntity(EntityKeyInterface entityKey) throws RemoteException {
    try {
      // The key is the only argument, and the reply is unboxed the same way as in isReadOnly.
      Object result = ref.invoke(this, sameEntityMethod, new Object[]{entityKey},
        6217177659109533481L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDescription(String description) throws IllegalStateException,
    RemoteException {
    try {
      // Void calls ignore the value that invoke returns; only the exceptions matter.
      ref.invoke(this, setDescriptionMethod, new Object[]{description},
        1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setEntityKey(String key) throws IllegalStateException,
    RemoteException {
    try {
      // Like setDescription, it sends a one-element array holding the new key.
      ref.invoke(this, setEntityKeyMethod, new Object[]{key},
        -926918065693531468L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setMIMEType(String mimeType) throws IllegalStateException,
    RemoteException {
    try {
      // The setter is resolved on BinaryFileEntryInterface, the same interface as getMIMEType.
      ref.invoke(this, setMIMETypeMethod, new Object[]{mimeType},
        7291987573684395735L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setNameValuePairs(AttributeMapInterface map)
    throws IllegalStateException, RemoteException {
    try {
      // The map is sent as the only argument; whether the remote side accepts null depends on the
      // receiving entry.
      ref.invoke(this, setNameValuePairsMethod, new Object[]{map},
        3187547770986006757L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing interface stops class
     * initialization.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
  /**
   * Class caches filled on demand by the static block; once a class is stored, later lookups reuse
   * it instead of loading it again.
   */
  static Class entryInterfaceClass;
  static Class entityKeyInterfaceClass;
  static Class binaryFileEntryInterfaceClass;
  static Class inputStreamProviderInterfaceClass;
  static Class objectClass;
  static Class stringClass;
  static Class attributeMapInterfaceClass;
  static {
    // Each Method comes from the interface that declares it. For example, getInputStream() comes
    // from BinaryFileEntryInterface, while getInputStream(Object) comes from
    // InputStreamProviderInterface.
    try {
      Class descriptionOwner = entryInterfaceClass != null ? entryInterfaceClass
        : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"));
      getDescriptionMethod = descriptionOwner
        .getMethod("getDescription", new Class[0]);
      Class entityKeyOwner = entityKeyInterfaceClass != null ? entityKeyInterfaceClass
        : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"));
      getEntityKeyMethod = entityKeyOwner
        .getMethod("getEntityKey", new Class[0]);
      Class inputStreamOwner = binaryFileEntryInterfaceClass != null ? binaryFileEntryInterfaceClass
        : (binaryFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.BinaryFileEntryInterface"));
      getInputStreamMethod = inputStreamOwner
        .getMethod("getInputStream", new Class[0]);
      Class inputStreamWithObjectOwner = inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass
        : (inputStreamProviderInterfaceClass = classForName("com.ralnoro.io.InputStreamProviderInterface"));
      // The Object parameter type is resolved by name like the others, so the lookup matches
      // getInputStream(Object) exactly.
      Class inputStreamParam = objectClass != null ? objectClass
        : (objectClass = classForName("java.lang.Object"));
      getInputStreamWithObjectMethod = inputStreamWithObjectOwner.getMethod(
        "getInputStream", new Class[]{inputStreamParam});
      Class mimeTypeOwner = binaryFileEntryInterfaceClass != null ? binaryFileEntryInterfaceClass
        : (binaryFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.BinaryFileEntryInterface"));
      getMIMETypeMethod = mimeTypeOwner.getMethod("getMIMEType",
        new Class[0]);
      Class nameOwner = binaryFileEntryInterfaceClass != null ? binaryFileEntryInterfaceClass
        : (binaryFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.BinaryFileEntryInterface"));
      getNameMethod = nameOwner.getMethod("getName", new Class[0]);
      Class nameValuePairsOwner = entryInterfaceClass != null ? entryInterfaceClass
        : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"));
      getNameValuePairsMethod = nameValuePairsOwner.getMethod(
        "getNameValuePairs", new Class[0]);
      Class remoteInputStreamOwner = inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass
        : (inputStreamProviderInterfaceClass = classForName("com.ralnoro.io.InputStreamProviderInterface"));
      Class remoteInputStreamParam = objectClass != null ? objectClass
        : (objectClass = classForName("java.lang.Object"));
      getRemoteInputStreamMethod = remoteInputStreamOwner.getMethod(
        "getRemoteInputStream", new Class[]{remoteInputStreamParam});
      Class urlOwner = entryInterfaceClass != null ? entryInterfaceClass
        : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"));
      getURLMethod = urlOwner.getMethod("getURL", new Class[0]);
      Class hasInputStreamOwner = inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass
        : (inputStreamProviderInterfaceClass = classForName("com.ralnoro.io.InputStreamProviderInterface"));
      hasInputStreamMethod = hasInputStreamOwner.getMethod("hasInputStream",
        new Class[0]);
      Class readOnlyOwner = entryInterfaceClass != null ? entryInterfaceClass
        : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"));
      isReadOnlyMethod = readOnlyOwner.getMethod("isReadOnly",
        new Class[0]);
      Class sameEntityOwner = entityKeyInterfaceClass != null ? entityKeyInterfaceClass
        : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"));
      // sameEntity takes one EntityKeyInterface parameter, so the array is built by hand and
      // filled with that cached class.
      Class[] sameEntityParams = new Class[1];
      Class sameEntityParam = entityKeyInterfaceClass != null ? entityKeyInterfaceClass
        : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"));
      sameEntityParams[0] = sameEntityParam;
      sameEntityMethod = sameEntityOwner.getMethod("sameEntity", sameEntityParams);
      Class setDescriptionOwner = entryInterfaceClass != null ? entryInterfaceClass
        : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"));
      Class setDescriptionParam = stringClass != null ? stringClass
        : (stringClass = classForName("java.lang.String"));
      setDescriptionMethod = setDescriptionOwner.getMethod("setDescription",
        new Class[]{setDescriptionParam});
      Class setEntityKeyOwner = entityKeyInterfaceClass != null ? entityKeyInterfaceClass
        : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"));
      Class setEntityKeyParam = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
      setEntityKeyMethod = setEntityKeyOwner.getMethod("setEntityKey",
        new Class[]{setEntityKeyParam});
      Class setMIMETypeOwner = binaryFileEntryInterfaceClass != null ? binaryFileEntryInterfaceClass
        : (binaryFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.BinaryFileEntryInterface"));
      Class setMIMETypeParam = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
      setMIMETypeMethod = setMIMETypeOwner.getMethod("setMIMEType",
        new Class[]{setMIMETypeParam});
      Class setNameValuePairsOwner = entryInterfaceClass != null ? entryInterfaceClass
        : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"));
      Class setNameValuePairsParam = attributeMapInterfaceClass != null ? attributeMapInterfaceClass
        : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface"));
      setNameValuePairsMethod = setNameValuePairsOwner.getMethod(
        "setNameValuePairs", new Class[]{setNameValuePairsParam});
    } catch (NoSuchMethodException e) {
      // A missing method turns into an Error during class initialization, so the stub cannot be
      // loaded at all. The message of the original exception is not kept.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  /**
   * Fixed version identifier for serialized stubs.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Method handles set once by the static block and passed to ref.invoke on every call.
   */
  private static Method setDescriptionMethod;
  private static Method hasInputStreamMethod;
  private static Method getURLMethod;
  private static Method getNameValuePairsMethod;
  private static Method getEntityKeyMethod;
  private static Method sameEntityMethod;
  private static Method setNameValuePairsMethod;
  private static Method getInputStreamMethod;
  private static Method getRemoteInputStreamMethod;
  private static Method getMIMETypeMethod;
  private static Method getNameMethod;
  private static Method getInputStreamWithObjectMethod;
  private static Method isReadOnlyMethod;
  private static Method getDescriptionMethod;
  private static Method setEntityKeyMethod;
  private static Method setMIMETypeMethod;
}
