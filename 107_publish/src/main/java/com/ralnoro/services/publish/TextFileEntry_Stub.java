/*
 * Client-side RMI proxy for a remote text file entry: each interface method forwards its call and
 * arguments through the RemoteRef given at construction, naming the target by a reflected Method
 * and a long constant, and returns the server's reply cast to the declared type. A static
 * initializer resolves all seventeen Method objects once, when the class is initialized, and
 * caches the Class objects it needs in static fields, so every call depends on that step having
 * succeeded. Each method rethrows runtime exceptions and the checked exceptions it declares, and
 * wraps any other checked exception in UnexpectedException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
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
 * Holds no per-instance state of its own beyond the RemoteRef kept by RemoteStub, so an instance
 * is only a typed wrapper that turns interface calls into remote invocations.
 */
public final class TextFileEntry_Stub extends RemoteStub
  implements TextFileEntryInterface, EntryInterface, Remote
{
  /**
   * RemoteStub is Serializable through RemoteObject, so this fixed value is what a serialized stub
   * is checked against when it is deserialized; both sides must agree on it.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Each Method field stays null until the static initializer at the end of the class fills it,
   * and is passed to RemoteRef.invoke together with its own long constant, so a field and its
   * constant must always stay paired.
   */
  private static Method $method_getDescription_0;
  private static Method $method_getEntityKey_1;
  private static Method $method_getMIMEType_2;
  private static Method $method_getName_3;
  private static Method $method_getNameValuePairs_4;
  private static Method $method_getReader_5;
  private static Method $method_getReader_6;
  private static Method $method_getRemoteReader_7;
  private static Method $method_getURL_8;
  private static Method $method_hasReader_9;
  private static Method $method_isReadOnly_10;
  private static Method $method_sameEntity_11;
  private static Method $method_setDescription_12;
  private static Method $method_setEncoding_13;
  private static Method $method_setEntityKey_14;
  private static Method $method_setMIMEType_15;
  private static Method $method_setNameValuePairs_16;

  /**
   * RemoteStub keeps the reference as the protected ref field, which every method below invokes
   * through.
   */
  public TextFileEntry_Stub(RemoteRef remoteRef)
  {
    super(remoteRef);
  }
  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the static
   * initializer needs no catch for it and a missing class fails class initialization.
   */
  static Class classForName(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } } 
  // Interface classes, looked up by name on first use
  static Class entryInterfaceClass;
  static Class entityKeyInterfaceClass;
  static Class textFileEntryInterfaceClass;
  static Class readerProviderInterfaceClass;
  /**
   * objectClass and stringClass hold parameter types rather than declaring interfaces; like the
   * fields above they start null, and the static initializer relies on that null to load each
   * class on first need.
   */
  static Class objectClass;
  static Class stringClass;
  static Class attributeMapInterfaceClass;

  public String getDescription()
    throws IllegalStateException, RemoteException
  {
    // A method without parameters passes null as the argument array; a reply that is not a String
    // fails the cast inside the try, and the RuntimeException clause rethrows it unchanged.
    try { return (String)this.ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public String getEntityKey()
    throws RemoteException
  {
    // Resolved against EntityKeyInterface rather than an entry interface, so the same remote
    // method also answers callers that hold only the entity-key view.
    try { return (String)this.ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public String getMIMEType()
    throws TransportException, IllegalStateException, RemoteException
  {
    // The TransportException clause comes after the RemoteException clause, so it only receives
    // exceptions that were not already rethrown as runtime or remote ones.
    try { return (String)this.ref.invoke(this, $method_getMIMEType_2, null, -2445925738729408728L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (TransportException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public String getName()
    throws TransportException, IllegalStateException, RemoteException
  {
    try { return (String)this.ref.invoke(this, $method_getName_3, null, 6317137956467216454L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (TransportException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public AttributeMapInterface getNameValuePairs()
    throws TransportException, IllegalStateException, RemoteException
  {
    try { return (AttributeMapInterface)this.ref.invoke(this, $method_getNameValuePairs_4, null, -7383153850686064002L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (TransportException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public Reader getReader()
    throws IOException, IllegalStateException, RemoteException
  {
    // RemoteException is a subclass of IOException, so the IOException clause also lets remote
    // failures through unchanged, even though they have no clause of their own here.
    try { return (Reader)this.ref.invoke(this, $method_getReader_5, null, 9016322785418957894L); } catch (RuntimeException e) { throw e; } catch (IOException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public Reader getReader(Object object)
    throws UnmarshalException, IOException, RemoteException
  {
    // The single argument travels in a one-element array and is marshalled with the call;
    // UnmarshalException is itself a RemoteException and is therefore also caught by the
    // IOException clause.
    try { return (Reader)this.ref.invoke(this, $method_getReader_6, new Object[] { object }, 418379660721104733L); } catch (RuntimeException e) { throw e; } catch (IOException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public RemoteReaderInterface getRemoteReader(Object object) throws IOException, RemoteException
  {
    try {
      // Handles exceptions the same way as getReader(Object), but casts the reply to
      // RemoteReaderInterface instead of Reader.
      return (RemoteReaderInterface)this.ref.invoke(this, $method_getRemoteReader_7, new Object[] { object }, -6836483748060814711L); } catch (RuntimeException e) {
      throw e; } catch (IOException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getURL()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getURL_8, null, -1842225981409839707L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (TransportException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Object hasReader()
    throws UnmarshalException, RemoteException
  {
    try {
      // The reply is returned uncast as a plain Object; UnmarshalException needs no clause of its
      // own because it is caught as a RemoteException.
      return this.ref.invoke(this, $method_hasReader_9, null, 6931516641901141889L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isReadOnly()
    throws IllegalStateException, RemoteException
  {
    try {
      // The reply arrives boxed and is unboxed with booleanValue; because both the cast and the
      // unboxing run inside the try, a wrongly typed reply leaves as a runtime exception.
      return ((Boolean)this.ref.invoke(this, $method_isReadOnly_10, null, 5137299548233823251L)).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean sameEntity(EntityKeyInterface entityKey) throws RemoteException
  {
    try {
      // The given key is marshalled along with the call, so the comparison runs on the server and
      // not against local state.
      return ((Boolean)this.ref.invoke(this, $method_sameEntity_11, new Object[] { entityKey }, 6217177659109533481L)).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDescription(String description)
    throws IllegalStateException, RemoteException
  {
    try {
      // The setters ignore invoke's return value, so a normal return only means the server
      // finished the call without throwing.
      this.ref.invoke(this, $method_setDescription_12, new Object[] { description }, 1187524813690193809L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setEncoding(String encoding)
    throws IllegalStateException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_setEncoding_13, new Object[] { encoding }, -2130948838843344059L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setEntityKey(String entityKey)
    throws IllegalStateException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_setEntityKey_14, new Object[] { entityKey }, -926918065693531468L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setMIMEType(String mimeType)
    throws IllegalStateException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_setMIMEType_15, new Object[] { mimeType }, 7291987573684395735L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setNameValuePairs(AttributeMapInterface nameValuePairs)
    throws IllegalStateException, RemoteException
  {
    try {
      // The map is marshalled as the only argument; the lookup for this method uses
      // AttributeMapInterface as its parameter type, so it matches only that exact signature.
      this.ref.invoke(this, $method_setNameValuePairs_16, new Object[] { nameValuePairs }, 3187547770986006757L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // Resolves the interface methods that are invoked through the remote reference
  static
  {
    try {
      // Each ternary reuses the cached Class if it is already set, and otherwise loads it and
      // stores it, so each class is looked up by name at most once across the whole block.
      $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);
      $method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getMIMEType_2 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getMIMEType", new Class[0]);
      $method_getName_3 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getName", new Class[0]);
      $method_getNameValuePairs_4 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);
      $method_getReader_5 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getReader", new Class[0]);
      // This getReader overload is declared on com.ralnoro.io.ReaderProviderInterface, while the
      // no-argument getReader above comes from TextFileEntryInterface. The two overloads therefore
      // resolve against different interfaces.
      $method_getReader_6 = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = classForName("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader", new Class[] { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
      $method_getRemoteReader_7 = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = classForName("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader", new Class[] { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
      $method_getURL_8 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);
      $method_hasReader_9 = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = classForName("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader", new Class[0]);
      $method_isReadOnly_10 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);
      // sameEntity is resolved with EntityKeyInterface as both its declaring type and its
      // parameter type, reusing the same cached Class.
      $method_sameEntity_11 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface")) });
      $method_setDescription_12 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      $method_setEncoding_13 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setEncoding", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      $method_setEntityKey_14 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      $method_setMIMEType_15 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setMIMEType", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      $method_setNameValuePairs_16 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] { attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface")) });
    } catch (NoSuchMethodException e) {
      // A renamed or retyped interface method leaves its lookup without a match; the resulting
      // Error fails class initialization, so later uses of the class fail as well, and the message
      // of the original exception is not kept.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
}
