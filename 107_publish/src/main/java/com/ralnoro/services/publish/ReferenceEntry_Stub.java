/*
 * Forwards every ReferenceEntryInterface call to a remote object over RMI. Each method hands the
 * inherited RemoteRef three things: its cached Method, the arguments as an Object array (null when
 * there are none) and a fixed long method hash. It then casts or unboxes the reply. The static
 * initializer resolves all thirteen Method objects once, when the class loads, and caches the
 * interface Class objects in static fields, so it must finish before any stub can be used. Runtime
 * and remote exceptions pass straight through, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Callers can use the stub wherever a reference entry is expected; apart from the remote reference
 * it keeps no state of its own.
 */
public final class ReferenceEntry_Stub extends RemoteStub implements ReferenceEntryInterface, EntryInterface, Remote {
  /**
   * RemoteStub is serializable, so this UID identifies the stub's serialized form; if two sides
   * hold stubs with different values, deserialization fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One cached Method per remote operation; only the static initializer assigns these fields, and
   * each is read only by the forwarding method of the same name.
   */
  private static Method $method_getDescription_0;

  private static Method $method_getEntityKey_1;

  private static Method $method_getNameValuePairs_2;

  private static Method $method_getReference_3;

  private static Method $method_getReferenceType_4;

  private static Method $method_getURL_5;

  private static Method $method_isReadOnly_6;

  private static Method $method_sameEntity_7;

  private static Method $method_setDescription_8;

  private static Method $method_setEntityKey_9;

  private static Method $method_setNameValuePairs_10;

  private static Method $method_setReference_11;

  private static Method $method_setReferenceType_12;

  /**
   * Class objects for the interfaces that declare the forwarded methods; they are loaded on first
   * use by the ternaries in the static initializer and then reused, so each name is resolved only
   * once.
   */
  static Class entryInterfaceClass;
  static Class entityKeyInterfaceClass;
  static Class referenceEntryInterfaceClass;
  static {
    // Each lookup is made on the interface that declares the method; the first lookup on a given
    // interface loads its Class and stores it in that interface's cache field.
    try {
      ReferenceEntry_Stub.$method_getDescription_0 = ((ReferenceEntry_Stub.entryInterfaceClass != null) ? ReferenceEntry_Stub.entryInterfaceClass
          : (ReferenceEntry_Stub.entryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("getDescription", new Class[0]);
      // getEntityKey and sameEntity come from EntityKeyInterface rather than EntryInterface, so
      // their lookups use that interface's cache field.
      ReferenceEntry_Stub.$method_getEntityKey_1 = ((ReferenceEntry_Stub.entityKeyInterfaceClass != null) ? ReferenceEntry_Stub.entityKeyInterfaceClass
          : (ReferenceEntry_Stub.entityKeyInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.entities.EntityKeyInterface")))
          .getMethod("getEntityKey", new Class[0]);
      ReferenceEntry_Stub.$method_getNameValuePairs_2 = ((ReferenceEntry_Stub.entryInterfaceClass != null) ? ReferenceEntry_Stub.entryInterfaceClass
          : (ReferenceEntry_Stub.entryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("getNameValuePairs", new Class[0]);
      // The reference getters and setters are resolved on ReferenceEntryInterface, the only
      // interface here that declares them.
      ReferenceEntry_Stub.$method_getReference_3 = ((ReferenceEntry_Stub.referenceEntryInterfaceClass != null) ? ReferenceEntry_Stub.referenceEntryInterfaceClass
          : (ReferenceEntry_Stub.referenceEntryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.ReferenceEntryInterface")))
          .getMethod("getReference", new Class[0]);
      ReferenceEntry_Stub.$method_getReferenceType_4 = ((ReferenceEntry_Stub.referenceEntryInterfaceClass != null) ? ReferenceEntry_Stub.referenceEntryInterfaceClass
          : (ReferenceEntry_Stub.referenceEntryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.ReferenceEntryInterface")))
          .getMethod("getReferenceType", new Class[0]);
      ReferenceEntry_Stub.$method_getURL_5 = ((ReferenceEntry_Stub.entryInterfaceClass != null) ? ReferenceEntry_Stub.entryInterfaceClass
          : (ReferenceEntry_Stub.entryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("getURL", new Class[0]);
      ReferenceEntry_Stub.$method_isReadOnly_6 = ((ReferenceEntry_Stub.entryInterfaceClass != null) ? ReferenceEntry_Stub.entryInterfaceClass
          : (ReferenceEntry_Stub.entryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("isReadOnly", new Class[0]);
      // sameEntity takes an EntityKeyInterface, so the same cached Class serves as both the
      // declaring type and the parameter type of this lookup.
      ReferenceEntry_Stub.$method_sameEntity_7 = ((ReferenceEntry_Stub.entityKeyInterfaceClass != null) ? ReferenceEntry_Stub.entityKeyInterfaceClass
          : (ReferenceEntry_Stub.entityKeyInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.entities.EntityKeyInterface")))
          .getMethod(
              "sameEntity",
              new Class[] { ReferenceEntry_Stub.entityKeyInterfaceClass != null ? ReferenceEntry_Stub.entityKeyInterfaceClass
                  : (ReferenceEntry_Stub.entityKeyInterfaceClass = ReferenceEntry_Stub
                      .classForName("com.ralnoro.entities.EntityKeyInterface")) });
      // The lookups with a String parameter share stringClass, which is filled here on first use
      // even though its declaration comes after this block.
      ReferenceEntry_Stub.$method_setDescription_8 = ((ReferenceEntry_Stub.entryInterfaceClass != null) ? ReferenceEntry_Stub.entryInterfaceClass
          : (ReferenceEntry_Stub.entryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.EntryInterface")))
          .getMethod("setDescription", new Class[] { (ReferenceEntry_Stub.stringClass != null) ? ReferenceEntry_Stub.stringClass
              : (ReferenceEntry_Stub.stringClass = ReferenceEntry_Stub.classForName("java.lang.String")) });
      ReferenceEntry_Stub.$method_setEntityKey_9 = ((ReferenceEntry_Stub.entityKeyInterfaceClass != null) ? ReferenceEntry_Stub.entityKeyInterfaceClass
          : (ReferenceEntry_Stub.entityKeyInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.entities.EntityKeyInterface")))
          .getMethod("setEntityKey", new Class[] { (ReferenceEntry_Stub.stringClass != null) ? ReferenceEntry_Stub.stringClass
              : (ReferenceEntry_Stub.stringClass = ReferenceEntry_Stub.classForName("java.lang.String")) });
      // setNameValuePairs is the only lookup with an AttributeMapInterface parameter, so it loads
      // that Class into its own cache field.
      ReferenceEntry_Stub.$method_setNameValuePairs_10 = ((ReferenceEntry_Stub.entryInterfaceClass != null) ? ReferenceEntry_Stub.entryInterfaceClass
          : (ReferenceEntry_Stub.entryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.EntryInterface")))
          .getMethod(
              "setNameValuePairs",
              new Class[] { ReferenceEntry_Stub.attributeMapInterfaceClass != null ? ReferenceEntry_Stub.attributeMapInterfaceClass
                  : (ReferenceEntry_Stub.attributeMapInterfaceClass = ReferenceEntry_Stub
                      .classForName("com.ralnoro.services.util.AttributeMapInterface")) });
      ReferenceEntry_Stub.$method_setReference_11 = ((ReferenceEntry_Stub.referenceEntryInterfaceClass != null) ? ReferenceEntry_Stub.referenceEntryInterfaceClass
          : (ReferenceEntry_Stub.referenceEntryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.ReferenceEntryInterface")))
          .getMethod("setReference", new Class[] { (ReferenceEntry_Stub.stringClass != null) ? ReferenceEntry_Stub.stringClass
              : (ReferenceEntry_Stub.stringClass = ReferenceEntry_Stub.classForName("java.lang.String")) });
      ReferenceEntry_Stub.$method_setReferenceType_12 = ((ReferenceEntry_Stub.referenceEntryInterfaceClass != null) ? ReferenceEntry_Stub.referenceEntryInterfaceClass
          : (ReferenceEntry_Stub.referenceEntryInterfaceClass = ReferenceEntry_Stub
              .classForName("com.ralnoro.services.publish.ReferenceEntryInterface")))
          .getMethod("setReferenceType", new Class[] { (ReferenceEntry_Stub.stringClass != null) ? ReferenceEntry_Stub.stringClass
              : (ReferenceEntry_Stub.stringClass = ReferenceEntry_Stub.classForName("java.lang.String")) });
    } catch (NoSuchMethodException e) {
      // If a method is not found, this error escapes class initialization; the class is then
      // marked erroneous, and any later attempt to use it throws NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  /**
   * This field and attributeMapInterfaceClass have no initializer, so the values the static block
   * above stores in them are kept. Giving either one an explicit initializer would reset it after
   * the block had run, because static initializers run in the order they appear in the source.
   */
  static Class stringClass;

  static Class attributeMapInterfaceClass;

  /**
   * Loads a class by name for the static initializer and turns ClassNotFoundException into an
   * Error, because a static initializer cannot throw a checked exception.
   */
  static Class classForName(final String callingClass) {
    Class destinationClass = null;
    try {
      destinationClass = Class.forName(callingClass);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return destinationClass;
  }

  /**
   * The superclass keeps this RemoteRef in its protected ref field, and every forwarding method
   * makes its call through that field.
   */
  public ReferenceEntry_Stub(RemoteRef paramRemoteRef) {
    super(paramRemoteRef);
  }

  /**
   * Forwards the call with no arguments; the long is the hash RMI uses to identify the method, so
   * it must stay in step with the remote interface's signature.
   */
  public String getDescription() throws IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, ReferenceEntry_Stub.$method_getDescription_0, null, 6422245352532609268L);
      return (String) localObject;
    } catch (RuntimeException localRuntimeException) {
      // Unchecked exceptions, including an IllegalStateException thrown by the remote method, are
      // rethrown as they are.
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      // A checked exception that this method does not declare is wrapped in UnexpectedException,
      // which is itself a RemoteException, so callers only have to handle the declared types.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getEntityKey() throws RemoteException {
    try {
      // The unmarshalled reply is cast to String; a reply of any other type would fail here with
      // ClassCastException.
      Object localObject = this.ref.invoke(this, ReferenceEntry_Stub.$method_getEntityKey_1, null, -4451258846044427579L);
      return (String) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException,
      RemoteException {
    try {
      // The server's return value is unmarshalled and then cast to AttributeMapInterface before it
      // reaches the caller.
      Object localObject = this.ref.invoke(this, ReferenceEntry_Stub.$method_getNameValuePairs_2, null, -7383153850686064002L);
      return (AttributeMapInterface) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (TransportException localrpe) {
      throw localrpe;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getReference() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, ReferenceEntry_Stub.$method_getReference_3, null, -5429551759110385422L);
      return (String) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (TransportException localrpe) {
      throw localrpe;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getReferenceType() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, ReferenceEntry_Stub.$method_getReferenceType_4, null, 2594012724767808510L);
      return (String) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (TransportException localrpe) {
      throw localrpe;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * getURL is declared by EntryInterface, so its Method was looked up there, not on
   * ReferenceEntryInterface.
   */
  public String getURL() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, ReferenceEntry_Stub.$method_getURL_5, null, -1842225981409839707L);
      return (String) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (TransportException localrpe) {
      throw localrpe;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public boolean isReadOnly() throws IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, ReferenceEntry_Stub.$method_isReadOnly_6, null, 5137299548233823251L);
      // A primitive result comes back boxed; the Boolean is unboxed here, so the reply has to be a
      // non-null Boolean.
      return ((Boolean) localObject).booleanValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public boolean sameEntity(EntityKeyInterface paramEntityKeyInterface) throws RemoteException {
    try {
      // The single argument travels in a one-element array; RMI sends a stub for it if it is an
      // exported remote object and a serialized copy otherwise.
      Object localObject = this.ref.invoke(this, ReferenceEntry_Stub.$method_sameEntity_7, new Object[] { paramEntityKeyInterface },
          6217177659109533481L);
      return ((Boolean) localObject).booleanValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void setDescription(String paramString) throws IllegalStateException, RemoteException {
    try {
      // A void remote method returns nothing useful, so the reply is ignored and failures arrive
      // only as exceptions.
      this.ref.invoke(this, ReferenceEntry_Stub.$method_setDescription_8, new Object[] { paramString }, 1187524813690193809L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void setEntityKey(String paramString) throws IllegalStateException, RemoteException {
    try {
      // setEntityKey is declared by EntityKeyInterface, so the Method used here was resolved on
      // that interface.
      this.ref.invoke(this, ReferenceEntry_Stub.$method_setEntityKey_9, new Object[] { paramString }, -926918065693531468L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void setNameValuePairs(AttributeMapInterface paramAttributeMapInterface) throws IllegalStateException, RemoteException {
    try {
      // The attribute map is marshalled as the call's only argument, in the same way as the
      // argument of sameEntity.
      this.ref.invoke(this, ReferenceEntry_Stub.$method_setNameValuePairs_10, new Object[] { paramAttributeMapInterface },
          3187547770986006757L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void setReference(String paramString) throws IllegalStateException, RemoteException {
    try {
      // If the remote object is a ReferenceEntry and is read-only, its setReference throws
      // IllegalStateException, and that exception reaches the caller through the RuntimeException
      // branch below.
      this.ref.invoke(this, ReferenceEntry_Stub.$method_setReference_11, new Object[] { paramString }, 8464964750125105446L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void setReferenceType(String paramString) throws IllegalStateException, RemoteException {
    try {
      // Follows the same path as setReference: a read-only ReferenceEntry on the server refuses
      // the change, and its IllegalStateException is rethrown unchanged.
      this.ref.invoke(this, ReferenceEntry_Stub.$method_setReferenceType_12, new Object[] { paramString }, 7964840267717800818L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
