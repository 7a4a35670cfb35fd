/*
 * Forwards calls on the result-package, entry, entity-key, input-stream-provider and
 * session-listener operations to a remote object through the RemoteRef given to the constructor. A
 * static initializer looks up each operation's Method once, by name and exact parameter types, and
 * keeps it in a static field. Each instance method then passes that Method, its arguments boxed
 * into an Object array, and a fixed long operation number to RemoteRef.invoke. The Object result
 * is cast, or unboxed for long and boolean results. Unchecked and declared exceptions reach the
 * caller unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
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
 * Declared final, so the forwarding methods cannot be overridden. Listing several interfaces lets
 * one instance stand in for any of those types, while every call still goes through the same
 * remote reference.
 */
public final class RequesterResultPackage_Stub extends RemoteStub implements ResultPackageInterface, RemoteSessionContextStateChangedListener, EntryInterface, Remote {
  /**
   * RemoteStub is Serializable, so instances are marshalled whenever they are passed or returned
   * across a remote call. This fixed value lets both ends agree on the serialized form of the
   * class.
   */
  private static final long serialVersionUID = 2L;
  
  /**
   * Each Method field here is written once in the static initializer and read by exactly one
   * forwarding method. Together with the operation number, it tells RemoteRef.invoke which remote
   * operation to run.
   */
  private static Method addEntryMethod;
  
  private static Method closeMethod;
  
  private static Method contextStateChangedMethod;
  
  private static Method deleteMethod;
  
  private static Method getAbstractMethod;
  
  private static Method getCreationDateTimeMethod;
  
  private static Method getDescriptionMethod;
  
  private static Method getEntityKeyMethod;
  
  private static Method getEntriesMethod;
  
  /**
   * getEntry is overloaded, so this field and the next are told apart only by parameter type: int
   * here, String for the by-name variant.
   */
  private static Method getEntryByIndexMethod;
  
  private static Method getEntryByNameMethod;
  
  private static Method getEventDataMethod;
  
  private static Method getExpirationDateTimeMethod;
  
  /**
   * getInputStream also has two overloads, resolved against different interfaces. The no-argument
   * one comes from ResultPackageInterface and the Object-keyed one from
   * InputStreamProviderInterface.
   */
  private static Method getInputStreamMethod;
  
  private static Method getInputStreamWithKeyMethod;
  
  private static Method getNameMethod;
  
  private static Method getNameValuePairsMethod;
  
  private static Method getRemoteInputStreamMethod;
  
  private static Method getURLMethod;
  
  private static Method hasInputStreamMethod;
  
  private static Method isNestedMethod;
  
  private static Method isReadOnlyMethod;
  
  private static Method sameEntityMethod;
  
  private static Method setAbstractMethod;
  
  private static Method setDescriptionMethod;
  
  private static Method setEntityKeyMethod;
  
  private static Method setExpirationDateTimeMethod;
  
  private static Method setNameMethod;
  
  private static Method setNameValuePairsMethod;
  
  /**
   * Cached Class objects for the declaring interfaces and parameter types used in the lookups.
   * They start null and are filled by loadClass the first time a lookup needs them.
   */
  static Class<?> resultPackageInterfaceClass;
  
  static Class<?> entryInterfaceClass;
  
  static Class<?> remoteSessionContextStateChangedListenerClass;
  
  static Class<?> sessionContextStateChangedEventClass;
  
  static Class<?> entityKeyInterfaceClass;
  
  static Class<?> stringClass;
  
  static Class<?> inputStreamProviderInterfaceClass;
  
  static Class<?> objectClass;
  
  static Class<?> attributeMapInterfaceClass;
  
  // Resolves the remote methods once; declaring classes are loaded lazily and cached.
  static {
    // Every lookup below takes the same two steps: choose the declaring interface, reusing the
    // cached Class or loading and caching it, then call getMethod with the exact parameter types.
    // Reordering the blocks would not change which Method ends up in each field.
    try {
      Class<?> owner;
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        // The first block always takes this branch because every Class field starts null; the
        // later ResultPackageInterface blocks find the field already set.
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      // Resolving addEntry's parameter type caches entryInterfaceClass as a side effect of
      // building the argument array.
      addEntryMethod = owner.getMethod("addEntry", new Class[] { (entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")) });
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      // An empty Class array selects the no-argument overload; getMethod throws
      // NoSuchMethodException if no such overload exists.
      closeMethod = owner.getMethod("close", new Class[0]);
      if (remoteSessionContextStateChangedListenerClass != null) {
        owner = remoteSessionContextStateChangedListenerClass;
      } else {
        remoteSessionContextStateChangedListenerClass = owner = loadClass("com.ralnoro.services.session.RemoteSessionContextStateChangedListener");
      } 
      // contextStateChanged is resolved on the session listener interface, so calls through that
      // type use this Method, with the event class loaded as its parameter type.
      contextStateChangedMethod = owner.getMethod("contextStateChanged", new Class[] { (sessionContextStateChangedEventClass != null) ? sessionContextStateChangedEventClass : (sessionContextStateChangedEventClass = loadClass("com.ralnoro.services.session.SessionContextStateChangedEvent")) });
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      deleteMethod = owner.getMethod("delete", new Class[0]);
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      getAbstractMethod = owner.getMethod("getAbstract", new Class[0]);
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      getCreationDateTimeMethod = owner.getMethod("getCreationDateTime", new Class[0]);
      // This is the first use of EntryInterface as a declaring class; it was already cached while
      // resolving addEntry's parameter, so no new load happens here.
      if (entryInterfaceClass != null) {
        owner = entryInterfaceClass;
      } else {
        entryInterfaceClass = owner = loadClass("com.ralnoro.services.publish.EntryInterface");
      } 
      getDescriptionMethod = owner.getMethod("getDescription", new Class[0]);
      if (entityKeyInterfaceClass != null) {
        owner = entityKeyInterfaceClass;
      } else {
        entityKeyInterfaceClass = owner = loadClass("com.ralnoro.entities.EntityKeyInterface");
      } 
      // The three entity-key operations are resolved on EntityKeyInterface, so their Method
      // objects carry that interface as their declaring class.
      getEntityKeyMethod = owner.getMethod("getEntityKey", new Class[0]);
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      getEntriesMethod = owner.getMethod("getEntries", new Class[0]);
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      // int.class is a primitive type literal and needs no loading, unlike the reference parameter
      // types, which go through the cache.
      getEntryByIndexMethod = owner.getMethod("getEntry", new Class[] { int.class });
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      // String is loaded by name through loadClass like the project interfaces. Once cached, it is
      // reused for setAbstract, setDescription, setEntityKey and setName.
      getEntryByNameMethod = owner.getMethod("getEntry", new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")) });
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      getEventDataMethod = owner.getMethod("getEventData", new Class[0]);
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      getExpirationDateTimeMethod = owner.getMethod("getExpirationDateTime", new Class[0]);
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      getInputStreamMethod = owner.getMethod("getInputStream", new Class[0]);
      // InputStreamProviderInterface is only ever a declaring class in these lookups, never a
      // parameter type; it is loaded on this first use.
      if (inputStreamProviderInterfaceClass != null) {
        owner = inputStreamProviderInterfaceClass;
      } else {
        inputStreamProviderInterfaceClass = owner = loadClass("com.ralnoro.io.InputStreamProviderInterface");
      } 
      // The keyed overload takes a plain Object key; objectClass is cached here and reused for
      // getRemoteInputStream.
      getInputStreamWithKeyMethod = owner.getMethod("getInputStream", new Class[] { (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")) });
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      getNameMethod = owner.getMethod("getName", new Class[0]);
      if (entryInterfaceClass != null) {
        owner = entryInterfaceClass;
      } else {
        entryInterfaceClass = owner = loadClass("com.ralnoro.services.publish.EntryInterface");
      } 
      getNameValuePairsMethod = owner.getMethod("getNameValuePairs", new Class[0]);
      if (inputStreamProviderInterfaceClass != null) {
        owner = inputStreamProviderInterfaceClass;
      } else {
        inputStreamProviderInterfaceClass = owner = loadClass("com.ralnoro.io.InputStreamProviderInterface");
      } 
      getRemoteInputStreamMethod = owner.getMethod("getRemoteInputStream", new Class[] { (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")) });
      if (entryInterfaceClass != null) {
        owner = entryInterfaceClass;
      } else {
        entryInterfaceClass = owner = loadClass("com.ralnoro.services.publish.EntryInterface");
      } 
      getURLMethod = owner.getMethod("getURL", new Class[0]);
      if (inputStreamProviderInterfaceClass != null) {
        owner = inputStreamProviderInterfaceClass;
      } else {
        inputStreamProviderInterfaceClass = owner = loadClass("com.ralnoro.io.InputStreamProviderInterface");
      } 
      hasInputStreamMethod = owner.getMethod("hasInputStream", new Class[0]);
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      isNestedMethod = owner.getMethod("isNested", new Class[0]);
      if (entryInterfaceClass != null) {
        owner = entryInterfaceClass;
      } else {
        entryInterfaceClass = owner = loadClass("com.ralnoro.services.publish.EntryInterface");
      } 
      isReadOnlyMethod = owner.getMethod("isReadOnly", new Class[0]);
      if (entityKeyInterfaceClass != null) {
        owner = entityKeyInterfaceClass;
      } else {
        entityKeyInterfaceClass = owner = loadClass("com.ralnoro.entities.EntityKeyInterface");
      } 
      // sameEntity's parameter type is the same interface as its owner, so the
      // entityKeyInterfaceClass cached just above serves both roles.
      sameEntityMethod = owner.getMethod("sameEntity", new Class[] { (entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")) });
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      setAbstractMethod = owner.getMethod("setAbstract", new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")) });
      if (entryInterfaceClass != null) {
        owner = entryInterfaceClass;
      } else {
        entryInterfaceClass = owner = loadClass("com.ralnoro.services.publish.EntryInterface");
      } 
      setDescriptionMethod = owner.getMethod("setDescription", new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")) });
      if (entityKeyInterfaceClass != null) {
        owner = entityKeyInterfaceClass;
      } else {
        entityKeyInterfaceClass = owner = loadClass("com.ralnoro.entities.EntityKeyInterface");
      } 
      setEntityKeyMethod = owner.getMethod("setEntityKey", new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")) });
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      // long.class selects the primitive-long parameter; a lookup with Long.class would not match
      // this method.
      setExpirationDateTimeMethod = owner.getMethod("setExpirationDateTime", new Class[] { long.class });
      if (resultPackageInterfaceClass != null) {
        owner = resultPackageInterfaceClass;
      } else {
        resultPackageInterfaceClass = owner = loadClass("com.ralnoro.services.publish.ResultPackageInterface");
      } 
      setNameMethod = owner.getMethod("setName", new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")) });
      if (entryInterfaceClass != null) {
        owner = entryInterfaceClass;
      } else {
        entryInterfaceClass = owner = loadClass("com.ralnoro.services.publish.EntryInterface");
      } 
      // attributeMapInterfaceClass is needed only here, so this is its one load.
      setNameValuePairsMethod = owner.getMethod("setNameValuePairs", new Class[] { (attributeMapInterfaceClass != null) ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface")) });
    } catch (NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped. The class
      // then stays unusable, and later attempts to use it fail with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
  
  /**
   * Turns a missing class into NoClassDefFoundError carrying the original message, so the static
   * initializer needs no checked-exception handling for loading. Only ClassNotFoundException is
   * translated; anything else from Class.forName propagates unchanged.
   */
  static Class<?> loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  /**
   * The reference is kept in the inherited protected ref field that every forwarding method uses;
   * it decides how and where each call is sent.
   */
  public RequesterResultPackage_Stub(RemoteRef ref) {
    super(ref);
  }
  
  /**
   * RemoteRef.invoke declares throws Exception, so the catch order matters. RuntimeException comes
   * first, so unchecked errors such as IllegalStateException pass through unwrapped. The declared
   * RemoteException comes next, and only what is left is wrapped.
   */
  public void addEntry(EntryInterface entry) throws IllegalStateException, RemoteException {
    try {
      // The argument array holds the method's parameters in declaration order. The long is this
      // method's fixed operation number, sent alongside the Method to identify addEntry.
      this.ref.invoke(this, addEntryMethod, new Object[] { entry }, 5147642322457686674L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // UnexpectedException is itself a RemoteException, so callers still see only the declared
      // checked type even when the remote side throws something undeclared.
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void close() throws TransportException, IllegalStateException, RemoteException {
    try {
      // A no-argument call passes null rather than an empty array as the parameter list.
      this.ref.invoke(this, closeMethod, null, -4742752445160157748L);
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
  
  public void contextStateChanged(SessionContextStateChangedEvent sctcE) throws RemoteException {
    try {
      // The event object is marshalled as the single argument; nothing is returned.
      this.ref.invoke(this, contextStateChangedMethod, new Object[] { sctcE }, 2563174906320570984L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * UnsupportedOperationException is unchecked, so it comes back through the RuntimeException
   * clause unchanged.
   */
  public void delete() throws TransportException, UnsupportedOperationException, RemoteException {
    try {
      this.ref.invoke(this, deleteMethod, null, 5524676105212060426L);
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
  
  public String getAbstract() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getAbstractMethod, null, -7237452876138088140L);
      // A ClassCastException from this cast is itself a RuntimeException, so the first catch
      // rethrows it as is.
      return (String)object;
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
  
  public long getCreationDateTime() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getCreationDateTimeMethod, null, 2003321899487053098L);
      // A primitive result arrives boxed: the remote long comes back as a Long and is unboxed
      // here. A null result would raise NullPointerException, which also passes through the
      // RuntimeException clause.
      return ((Long)object).longValue();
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
   * getDescription is resolved on EntryInterface and declares no TransportException, so it has
   * only the three standard catch clauses.
   */
  public String getDescription() throws IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
      return (String)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public String getEntityKey() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
      return (String)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * The whole entry array comes back in one call. A null result casts without error and is
   * returned as null.
   */
  public EntryInterface[] getEntries() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getEntriesMethod, null, 4798770472436280702L);
      return (EntryInterface[])object;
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
  
  public EntryInterface getEntry(int index) throws TransportException, IllegalStateException, RemoteException {
    try {
      // The int index is boxed to Integer because invoke takes only an Object array.
      Object object = this.ref.invoke(this, getEntryByIndexMethod, new Object[] { new Integer(index) }, -1535939103167769493L);
      return (EntryInterface)object;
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
  
  public EntryInterface getEntry(String name) throws TransportException, IllegalStateException, RemoteException {
    try {
      // This has the same operation name as the index overload but a different Method and
      // operation number, so the receiving side can tell the two apart.
      Object object = this.ref.invoke(this, getEntryByNameMethod, new Object[] { name }, 9162765983661245641L);
      return (EntryInterface)object;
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
   * getEventData declares no IllegalStateException, but any unchecked exception would still pass
   * through the first clause.
   */
  public EventDataInterface getEventData() throws TransportException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getEventDataMethod, null, -4685279942609403925L);
      return (EventDataInterface)object;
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
  
  public long getExpirationDateTime() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getExpirationDateTimeMethod, null, -3719033960031806038L);
      // This uses the same unboxing as getCreationDateTime; the value is returned exactly as
      // received, with no conversion here.
      return ((Long)object).longValue();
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
   * Catching IOException also covers RemoteException, which extends it, so these stream methods
   * need no separate RemoteException clause.
   */
  public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getInputStreamMethod, null, -6796966186260264682L);
      return (InputStream)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public InputStream getInputStream(Object remoteInputStreamKey) throws UnmarshalException, IOException, RemoteException {
    try {
      // The key is sent as an Object argument. UnmarshalException is an IOException, so it is
      // rethrown unchanged by the IOException clause.
      Object object = this.ref.invoke(this, getInputStreamWithKeyMethod, new Object[] { remoteInputStreamKey }, 5129103654408773948L);
      return (InputStream)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * getName is resolved on ResultPackageInterface, while getDescription and getURL come from
   * EntryInterface; the forwarding code is the same for all of them.
   */
  public String getName() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getNameMethod, null, 6317137956467216454L);
      return (String)object;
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
  
  public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);
      return (AttributeMapInterface)object;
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
  
  public RemoteInputStreamInterface getRemoteInputStream(Object inputStreamKey) throws IOException, RemoteException {
    try {
      // This returns a RemoteInputStreamInterface rather than a plain InputStream, and like the
      // getInputStream overloads it relies on the IOException clause to rethrow RemoteException.
      Object object = this.ref.invoke(this, getRemoteInputStreamMethod, new Object[] { inputStreamKey }, -6445762764629374622L);
      return (RemoteInputStreamInterface)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public String getURL() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, getURLMethod, null, -1842225981409839707L);
      return (String)object;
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
      Object object = this.ref.invoke(this, hasInputStreamMethod, null, -2985889011031041763L);
      // The result is returned uncast, exactly as the reference delivered it.
      return object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isNested() throws IllegalStateException, RemoteException {
    try {
      Object object = this.ref.invoke(this, isNestedMethod, null, -7924408428358300536L);
      // Boolean results are unboxed the same way as the long getters. The cast fails with
      // ClassCastException if the remote side returns another type.
      return ((Boolean)object).booleanValue();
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
      Object object = this.ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L);
      return ((Boolean)object).booleanValue();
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
      // The key is marshalled as the argument and the comparison happens remotely; this method
      // only unboxes the Boolean answer.
      Object object = this.ref.invoke(this, sameEntityMethod, new Object[] { entityKey }, 6217177659109533481L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setAbstract(String theAbstract) throws IllegalStateException, RemoteException {
    try {
      // Setters send one argument and ignore the value returned by invoke. A null string is passed
      // on as a null element of the array.
      this.ref.invoke(this, setAbstractMethod, new Object[] { theAbstract }, -2488071655403699509L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setDescription(String description) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, setDescriptionMethod, new Object[] { description }, 1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setEntityKey(String key) throws IllegalStateException, RemoteException {
    try {
      // The key travels as a String, matching the String parameter type used in the lookup.
      this.ref.invoke(this, setEntityKeyMethod, new Object[] { key }, -926918065693531468L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setExpirationDateTime(long expirationDateTime) throws IllegalStateException, RemoteException {
    try {
      // expirationDateTime is boxed to Long for the argument array, mirroring the Long that
      // getExpirationDateTime unboxes.
      this.ref.invoke(this, setExpirationDateTimeMethod, new Object[] { new Long(expirationDateTime) }, -3592272351719146012L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setName(String name) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, setNameMethod, new Object[] { name }, 1344297395548290975L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setNameValuePairs(AttributeMapInterface nvp) throws IllegalStateException, RemoteException {
    try {
      // Like the other setters, this has no TransportException clause, so only unchecked and
      // RemoteException failures pass through unwrapped.
      this.ref.invoke(this, setNameValuePairsMethod, new Object[] { nvp }, 3187547770986006757L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
}
