/*
 * Forwards calls on a remote viewer entry over Java RMI. Each interface method packs its arguments
 * into an array and passes them to the inherited RemoteRef, along with a cached reflective Method
 * and a fixed long hash, then casts the returned object back to the declared type. The static
 * initializer must complete before any call, because it fills the Method fields that every invoke
 * uses. It looks each method up on the interface that declares it and caches the loaded Class
 * objects in the class$ fields. Runtime and declared exceptions from invoke are rethrown
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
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
 * Holds no state besides the RemoteRef kept by RemoteStub, so every result comes from the remote
 * object at call time and nothing is cached between calls.
 */
public final class DAVViewerEntry_Stub extends RemoteStub implements ViewerEntryInterface, EntryInterface, Remote {
  /**
   * Fixed serial version for serialized stubs; changing it makes stubs serialized under the old
   * value fail to deserialize.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One Method per remote operation, each assigned once in the static initializer. The running
   * index in each name keeps the overloads apart: getInputStream_3 and _4, and getReader_8 and _9.
   */
  private static Method $method_getDescription_0;
  private static Method $method_getEncoding_1;
  private static Method $method_getEntityKey_2;
  private static Method $method_getInputStream_3;
  private static Method $method_getInputStream_4;
  private static Method $method_getMIMEType_5;
  private static Method $method_getName_6;
  private static Method $method_getNameValuePairs_7;
  private static Method $method_getReader_8;
  private static Method $method_getReader_9;
  private static Method $method_getRemoteInputStream_10;
  private static Method $method_getRemoteReader_11;
  private static Method $method_getURL_12;
  private static Method $method_getViewerType_13;
  private static Method $method_hasInputStream_14;
  private static Method $method_hasReader_15;
  private static Method $method_isReadOnly_16;
  private static Method $method_sameEntity_17;
  private static Method $method_setDescription_18;
  private static Method $method_setEncoding_19;
  private static Method $method_setEntityKey_20;
  private static Method $method_setMIMEType_21;
  private static Method $method_setNameValuePairs_22;
  /**
   * Class objects cached lazily by the static initializer. Each field stays null until its first
   * lookup there, and the conditional expression stores the loaded class so later lookups reuse
   * it.
   */
  static Class class$com$sas$services$publish$EntryInterface;
  static Class class$com$sas$services$publish$ViewerEntryInterface;
  static Class class$com$sas$entities$EntityKeyInterface;
  static Class class$com$sas$io$InputStreamProviderInterface;
  static Class class$java$lang$Object;
  static Class class$com$sas$io$ReaderProviderInterface;
  static Class class$java$lang$String;
  static Class class$com$sas$services$util$AttributeMapInterface;

  /**
   * Every method below delegates through the ref stored here by RemoteStub.
   */
  public DAVViewerEntry_Stub(RemoteRef ref) {
    super(ref);
  }

  /**
   * Turns a missing class into NoClassDefFoundError, which is an Error. The static initializer,
   * which catches only NoSuchMethodException, then fails class initialization instead of having to
   * handle a checked exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * No-argument calls pass a null argument array rather than an empty one. RuntimeException and
   * RemoteException are rethrown unchanged, and any other checked exception reaching the last
   * clause is wrapped in UnexpectedException.
   */
  public String getDescription() throws IllegalStateException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getDescription_0, (Object[])null, 6422245352532609268L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * TransportException gets its own clause because it is declared here. Java rejects a catch for a
   * subclass after its superclass, so TransportException is not a RemoteException subtype, and
   * without this clause it would be wrapped in UnexpectedException.
   */
  public String getEncoding() throws TransportException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getEncoding_1, (Object[])null, -5214297950019104222L);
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

  /**
   * The cast assumes the remote side returns a String. Any other type raises ClassCastException,
   * which passes through the RuntimeException clause without being wrapped.
   */
  public String getEntityKey() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getEntityKey_2, (Object[])null, -4451258846044427579L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only IOException is caught here, and that clause also covers RemoteException, which extends
   * IOException. The stream is whatever object invoke unmarshals.
   */
  public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException {
    try {
      return (InputStream)this.ref.invoke(this, $method_getInputStream_3, (Object[])null, -6796966186260264682L);
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The single argument travels in a one-element array. The Method used is getInputStream(Object)
   * on InputStreamProviderInterface, not the no-argument overload on ViewerEntryInterface.
   */
  public InputStream getInputStream(Object argument) throws UnmarshalException, IOException, RemoteException {
    try {
      return (InputStream)this.ref.invoke(this, $method_getInputStream_4, new Object[]{argument}, 5129103654408773948L);
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same exception handling as getEncoding: RuntimeException, RemoteException and
   * TransportException pass through, and any other checked exception becomes UnexpectedException.
   */
  public String getMIMEType() throws TransportException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getMIMEType_5, (Object[])null, -2445925738729408728L);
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

  /**
   * Resolved on ViewerEntryInterface. If getName stops being declared there, the static
   * initializer fails and the whole stub becomes unusable.
   */
  public String getName() throws TransportException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getName_6, (Object[])null, 6317137956467216454L);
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

  /**
   * The declared IllegalStateException is unchecked, so it travels through the RuntimeException
   * clause rather than a clause of its own. The result is whatever AttributeMapInterface object
   * invoke returns.
   */
  public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
    try {
      return (AttributeMapInterface)this.ref.invoke(this, $method_getNameValuePairs_7, (Object[])null, -7383153850686064002L);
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

  /**
   * Character counterpart of the no-argument getInputStream: the same IOException-only handling,
   * with the method looked up on ViewerEntryInterface.
   */
  public Reader getReader() throws IOException, IllegalStateException, RemoteException {
    try {
      return (Reader)this.ref.invoke(this, $method_getReader_8, (Object[])null, 9016322785418957894L);
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on ReaderProviderInterface with an Object parameter, so the reflective lookup does
   * not depend on the argument's runtime type. RMI still has to marshal the argument, which
   * requires it to be serializable or remote.
   */
  public Reader getReader(Object argument) throws UnmarshalException, IOException, RemoteException {
    try {
      return (Reader)this.ref.invoke(this, $method_getReader_9, new Object[]{argument}, 418379660721104733L);
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a RemoteInputStreamInterface rather than a plain stream. Like getRemoteReader, it
   * relies on the IOException clause to pass RemoteException through.
   */
  public RemoteInputStreamInterface getRemoteInputStream(Object argument) throws IOException, RemoteException {
    try {
      return (RemoteInputStreamInterface)this.ref.invoke(this, $method_getRemoteInputStream_10, new Object[]{argument}, -6445762764629374622L);
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same shape as getRemoteInputStream, with the method resolved on ReaderProviderInterface.
   */
  public RemoteReaderInterface getRemoteReader(Object argument) throws IOException, RemoteException {
    try {
      return (RemoteReaderInterface)this.ref.invoke(this, $method_getRemoteReader_11, new Object[]{argument}, -6836483748060814711L);
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same handling as getEncoding, with the unchecked IllegalStateException also declared.
   */
  public String getURL() throws TransportException, IllegalStateException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getURL_12, (Object[])null, -1842225981409839707L);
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

  /**
   * The reply is cast to Integer and unboxed inside the try. A null reply throws
   * NullPointerException, which the RuntimeException clause rethrows.
   */
  public int getViewerType() throws TransportException, RemoteException {
    try {
      return (Integer)this.ref.invoke(this, $method_getViewerType_13, (Object[])null, -5693539419322214585L);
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

  /**
   * Returns the raw object from invoke without a cast, so the caller receives whatever type the
   * remote method produced.
   */
  public Object hasInputStream() throws UnmarshalException, RemoteException {
    try {
      return this.ref.invoke(this, $method_hasInputStream_14, (Object[])null, -2985889011031041763L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same as hasInputStream, resolved on ReaderProviderInterface. The declared UnmarshalException
   * is a RemoteException and is rethrown by that clause.
   */
  public Object hasReader() throws UnmarshalException, RemoteException {
    try {
      return this.ref.invoke(this, $method_hasReader_15, (Object[])null, 6931516641901141889L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxed like getViewerType, so a null Boolean reply throws NullPointerException.
   */
  public boolean isReadOnly() throws IllegalStateException, RemoteException {
    try {
      return (Boolean)this.ref.invoke(this, $method_isReadOnly_16, (Object[])null, 5137299548233823251L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The other key is sent as the single argument, so the comparison runs on the remote side
   * against the remote entry, not locally.
   */
  public boolean sameEntity(EntityKeyInterface other) throws RemoteException {
    try {
      return (Boolean)this.ref.invoke(this, $method_sameEntity_17, new Object[]{other}, 6217177659109533481L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Setters discard the return value of invoke. The change happens only on the remote object, and
   * a failure arrives as a rethrown RemoteException or runtime exception.
   */
  public void setDescription(String description) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setDescription_18, new Object[]{description}, 1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same pattern as setDescription, resolved on ViewerEntryInterface with a String parameter.
   */
  public void setEncoding(String encoding) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setEncoding_19, new Object[]{encoding}, -2130948838843344059L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on EntityKeyInterface, the same interface that supplies getEntityKey and sameEntity.
   */
  public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setEntityKey_20, new Object[]{entityKey}, -926918065693531468L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same pattern as setDescription, resolved on ViewerEntryInterface.
   */
  public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setMIMEType_21, new Object[]{mimeType}, 7291987573684395735L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The map is the single argument, so it must be marshallable. The method is looked up with
   * AttributeMapInterface as its exact parameter type.
   */
  public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setNameValuePairs_22, new Object[]{nameValuePairs}, 3187547770986006757L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // Resolves the interface methods that remote calls are dispatched through.
  static {
    // Each assignment reads its interface from a class$ field and loads it only while that field
    // is still null. getMethod matches public methods by name and exact parameter types, so the
    // Object, String and AttributeMapInterface classes passed here must equal the declared
    // parameter types.
    try {
      $method_getDescription_0 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription");
      $method_getEncoding_1 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface : (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getEncoding");
      $method_getEntityKey_2 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey");
      $method_getInputStream_3 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface : (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getInputStream");
      // Uses the Object-parameter overload on InputStreamProviderInterface, the Method that
      // getInputStream(Object) passes to invoke.
      $method_getInputStream_4 = (class$com$sas$io$InputStreamProviderInterface != null ? class$com$sas$io$InputStreamProviderInterface : (class$com$sas$io$InputStreamProviderInterface = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
      $method_getMIMEType_5 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface : (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getMIMEType");
      $method_getName_6 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface : (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getName");
      $method_getNameValuePairs_7 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs");
      $method_getReader_8 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface : (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getReader");
      $method_getReader_9 = (class$com$sas$io$ReaderProviderInterface != null ? class$com$sas$io$ReaderProviderInterface : (class$com$sas$io$ReaderProviderInterface = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader", class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
      $method_getRemoteInputStream_10 = (class$com$sas$io$InputStreamProviderInterface != null ? class$com$sas$io$InputStreamProviderInterface : (class$com$sas$io$InputStreamProviderInterface = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
      $method_getRemoteReader_11 = (class$com$sas$io$ReaderProviderInterface != null ? class$com$sas$io$ReaderProviderInterface : (class$com$sas$io$ReaderProviderInterface = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader", class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
      $method_getURL_12 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL");
      $method_getViewerType_13 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface : (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getViewerType");
      $method_hasInputStream_14 = (class$com$sas$io$InputStreamProviderInterface != null ? class$com$sas$io$InputStreamProviderInterface : (class$com$sas$io$InputStreamProviderInterface = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream");
      $method_hasReader_15 = (class$com$sas$io$ReaderProviderInterface != null ? class$com$sas$io$ReaderProviderInterface : (class$com$sas$io$ReaderProviderInterface = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader");
      $method_isReadOnly_16 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly");
      // For sameEntity, the parameter type comes from the same cached EntityKeyInterface field as
      // the declaring interface.
      $method_sameEntity_17 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface")));
      $method_setDescription_18 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_setEncoding_19 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface : (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setEncoding", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_setEntityKey_20 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_setMIMEType_21 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface : (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setMIMEType", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_setNameValuePairs_22 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", class$com$sas$services$util$AttributeMapInterface != null ? class$com$sas$services$util$AttributeMapInterface : (class$com$sas$services$util$AttributeMapInterface = loadClass("com.ralnoro.services.util.AttributeMapInterface")));
    } catch (NoSuchMethodException e) {
      // Converting the checked NoSuchMethodException into an Error makes class initialization fail
      // when any method is missing, so no stub can be created or used. The caught exception is not
      // attached as a cause.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
