/*
 * Forwards every call on a reference entry to a remote object through Java RMI. Each method hands
 * the RemoteRef given to the constructor the matching reflected Method, its argument array and a
 * fixed method hash, then casts the returned Object to the declared type. A static initializer
 * looks up all thirteen Method objects once, when the class loads, loading each interface by name
 * and caching its Class in a static field so later lookups reuse it. Runtime and remote exceptions
 * pass through unchanged, TransportException passes through where the method declares it, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * This final class supports the {@link com.ralnoro.services.publish.ReferenceEntryInterface} class for an older version of Common Publish Services.<p>
 * 
 * This class is not intended for direct use. Only the Common Publish Services framework should instantiate this class.
 * Methods of this class should be accessed via the corresponding methods in the public class.
 */
public final class ArchiveReferenceEntry_Stub extends RemoteStub implements ReferenceEntryInterface, EntryInterface, Remote {

  /**
   * The stub is serialized when it is sent to a client, and Java serialization rejects a stream
   * whose serialVersionUID differs from the local class, so both sides must keep this value.
   */
  private static final long serialVersionUID = 2;

  /**
   * Reflected interface methods, one per remote operation, set by the static initializer and
   * passed to ref.invoke. Every one is non-null once class loading succeeds, because any failed
   * lookup aborts initialization instead.
   */
  private static Method $method_getDescription_0;
  private static Method $method_getEntityKey_11;
  private static Method $method_getNameValuePairs_1;
  private static Method $method_getReference_2;
  private static Method $method_getReferenceType_3;
  private static Method $method_getURL_698;
  private static Method $method_isReadOnly_4;
  private static Method $method_sameEntity_14;
  private static Method $method_setDescription_6;
  private static Method $method_setEntityKey_18;
  private static Method $method_setNameValuePairs_10;
  private static Method $method_setReference_7;
  private static Method $method_setReferenceType_8;
  /**
   * Lazily filled Class cache: each field is assigned the first time a conditional expression in
   * the initializer finds it null, so later lookups of the same interface skip classForName.
   */
  static Class class$com$sas$services$publish$EntryInterface;
  static Class class$com$sas$entities$EntityKeyInterface;
  static Class class$com$sas$services$publish$ReferenceEntryInterface;
  static Class class$java$lang$String;
  static Class class$com$sas$services$util$AttributeMapInterface;

  static {
    // If an interface lacks a method with the given name and parameter types, getMethod throws
    // NoSuchMethodException, and the catch below turns it into NoSuchMethodError, which makes the
    // whole class unusable.
    try {
      // The cached Class is used when it is non-null; otherwise it is loaded and stored in the
      // same expression. For example, EntryInterface is loaded here and then reused by
      // getNameValuePairs, getURL and isReadOnly.
      $method_getDescription_0 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface
          : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);
      // Looked up on EntityKeyInterface rather than EntryInterface, so that interface is loaded
      // and cached here as well.
      $method_getEntityKey_11 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface
          : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getNameValuePairs_1 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface
          : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);
      $method_getReference_2 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface
          : (class$com$sas$services$publish$ReferenceEntryInterface = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReference", new Class[0]);
      $method_getReferenceType_3 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface
          : (class$com$sas$services$publish$ReferenceEntryInterface = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReferenceType", new Class[0]);
      $method_getURL_698 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface
          : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);
      $method_isReadOnly_4 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface
          : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);
      // The parameter array must match the remote signature exactly; sameEntity takes one
      // EntityKeyInterface, resolved through the same cache as its declaring interface.
      $method_sameEntity_14 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface
          : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity",
          new Class[] {(class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface
              : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface")))});
      // Setters taking a String resolve java.lang.String through its own cache field and pass it
      // as a one-element parameter array.
      $method_setDescription_6 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface
          : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription",
          new Class[] {(class$java$lang$String != null ? class$java$lang$String
              : (class$java$lang$String = classForName("java.lang.String")))});
      $method_setEntityKey_18 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface
          : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey",
          new Class[] {(class$java$lang$String != null ? class$java$lang$String
              : (class$java$lang$String = classForName("java.lang.String")))});
      $method_setNameValuePairs_10 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface
          : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs",
          new Class[] {
          (class$com$sas$services$util$AttributeMapInterface != null ? class$com$sas$services$util$AttributeMapInterface
              : (class$com$sas$services$util$AttributeMapInterface = classForName("com.ralnoro.services.util.AttributeMapInterface")))});
      $method_setReference_7 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface
          : (class$com$sas$services$publish$ReferenceEntryInterface = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReference",
          new Class[] {(class$java$lang$String != null ? class$java$lang$String
              : (class$java$lang$String = classForName("java.lang.String")))});
      $method_setReferenceType_8 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface
          : (class$com$sas$services$publish$ReferenceEntryInterface = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReferenceType",
          new Class[] {(class$java$lang$String != null ? class$java$lang$String
              : (class$java$lang$String = classForName("java.lang.String")))});
    } catch (NoSuchMethodException e) {
      throw new NoSuchMethodError(
          "stub class initialization failed");
    }
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError so it can be called
   * inside the initializer's expressions; a missing interface therefore also aborts class
   * initialization.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // constructors
  public ArchiveReferenceEntry_Stub(RemoteRef ref) {
    // RemoteStub keeps the reference in its protected ref field, which every method below calls
    // invoke on.
    super(ref);
  }

  // methods from remote interfaces
  public String getDescription() throws IllegalStateException,
      RemoteException {
    try {
      // The argument array is null because the method takes no parameters; the long is the method
      // hash passed to RemoteRef.invoke to name the operation.
      Object $result = ref.invoke(this, $method_getDescription_0, null,
          6422245352532609268L);
      // The cast assumes the server returned a String or null. Any other type raises
      // ClassCastException, which the RuntimeException clause rethrows unchanged.
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // The clause order matters: RuntimeException and RemoteException are caught first so they
      // keep their type, and only checked exceptions the method doesn't declare reach this
      // wrapper.
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public String getEntityKey() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getEntityKey_11, null,
          -4451258846044427579L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public AttributeMapInterface getNameValuePairs()
      throws TransportException, IllegalStateException,
      RemoteException {
    try {
      // TransportException is declared by this method, so a separate clause rethrows it as-is.
      // Methods without that clause, such as getDescription, would wrap it in UnexpectedException
      // instead.
      Object $result = ref.invoke(this, $method_getNameValuePairs_1, null,
          -7383153850686064002L);
      return ((AttributeMapInterface) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public String getReference() throws TransportException,
      IllegalStateException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getReference_2, null,
          -5429551759110385422L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public String getReferenceType() throws TransportException,
      IllegalStateException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getReferenceType_3, null,
          2594012724767808510L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public String getURL() throws TransportException,
      IllegalStateException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getURL_698, null,
          -1842225981409839707L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TransportException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public boolean isReadOnly() throws IllegalStateException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isReadOnly_4, null,
          5137299548233823251L);
      // The result comes back boxed as a Boolean and is unboxed here. A null result throws
      // NullPointerException, which is rethrown as a RuntimeException.
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public boolean sameEntity(EntityKeyInterface key)
      throws RemoteException {
    try {
      // The key is the single element of the argument array, in the order of the Method's
      // parameter types.
      Object $result = ref.invoke(this, $method_sameEntity_14,
          new Object[] {key}, 6217177659109533481L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public void setDescription(String desc)
      throws IllegalStateException, RemoteException {
    try {
      // invoke's result is ignored for void methods; the call still blocks until the server
      // finishes or throws.
      ref.invoke(this, $method_setDescription_6, new Object[] {desc},
          1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public void setEntityKey(String key)
      throws IllegalStateException, RemoteException {
    try {
      ref.invoke(this, $method_setEntityKey_18, new Object[] {key},
          -926918065693531468L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public void setNameValuePairs(AttributeMapInterface map)
      throws IllegalStateException, RemoteException {
    try {
      ref.invoke(this, $method_setNameValuePairs_10, new Object[] {map},
          3187547770986006757L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public void setReference(String timePeriodReference)
      throws IllegalStateException, RemoteException {
    try {
      // The String is sent as the only argument, matching the single String parameter type of the
      // Method looked up for setReference.
      ref.invoke(this, $method_setReference_7,
          new Object[] {timePeriodReference}, 8464964750125105446L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

  public void setReferenceType(String refType)
      throws IllegalStateException, RemoteException {
    try {
      ref.invoke(this, $method_setReferenceType_8, new Object[] {refType},
          7964840267717800818L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException(
          "undeclared checked exception", e);
    }
  }

}
