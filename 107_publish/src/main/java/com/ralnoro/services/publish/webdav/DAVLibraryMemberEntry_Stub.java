package com.ralnoro.services.publish.webdav;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for {@link DAVLibraryMemberEntry}.
 */
public final class DAVLibraryMemberEntry_Stub extends RemoteStub implements LibraryMemberEntryInterface, EntryInterface,
        Remote {

  /**
   * Fixed so that serialized stubs stay compatible between client and server builds of this class.
   */
  private static final long serialVersionUID = 2;
  /**
   * Filled once by the static initializer below. Each field is null only until the class has been
   * initialized.
   */
  private static java.lang.reflect.Method $method_getDescription_0 = null;

  /**
   * @return the description.
   * @throws RemoteException when a communication-related exception occurs.
   * @throws IllegalStateException when the entry is closed.
   */
  public String getDescription() throws IllegalStateException, RemoteException {
    try {
      // A no-argument method passes null as the parameter array. The long value identifies this
      // remote method in the call, so it must stay paired with the Method it is passed with.
      return (java.lang.String) ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_getEntityKey_1 = null;

  /**
   * Obtain the entry's entity key.
   * @return the entity key.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public String getEntityKey() throws RemoteException {
    try {
      return (java.lang.String) ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_getLibraryMemberType_2 = null;

  /**
   * Obtain member type for the library member.
   * @return the type of the library member.
   * @throws RemoteException when a communication-related exception occurs.
   * @throws IllegalStateException when the entry is closed.
   */
  public int getLibraryMemberType() throws IllegalStateException, RemoteException {
    try {
      // Primitive results come back boxed from invoke and are unboxed here. A null result would
      // fail here with a NullPointerException.
      return (int) ((java.lang.Integer) ref.invoke(this, $method_getLibraryMemberType_2, null, 5192847552640330849L)).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_getLibraryName_3 = null;

  /**
   * Obtain the library associated with this library member.
   * @return the owning library name.
   * @throws IllegalStateException when the entry is closed.
   * @throws TransportException  when a transport-layer exception is encountered.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public String getLibraryName() throws TransportException, IllegalStateException, RemoteException {
    try {
      return (java.lang.String) ref.invoke(this, $method_getLibraryName_3, null, -7249727394235152327L);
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

  private static java.lang.reflect.Method $method_getMemberName_4 = null;

  /**
   * Obtain the member name for the library member.
   * @return the name of the library member.
   * @throws IllegalStateException when the entry is closed.
   * @throws TransportException  when a transport-layer exception is encountered.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public String getMemberName() throws TransportException, IllegalStateException, RemoteException {
    try {
      return (java.lang.String) ref.invoke(this, $method_getMemberName_4, null, -7636355349740143622L);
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

  private static java.lang.reflect.Method $method_getNameValuePairs_5 = null;

  /**
   * Obtain all of the name=value pairs of the entry.
   * @return a {@link com.ralnoro.services.util.AttributeMapInterface AttributeMapInterface} containing the name value pairs.
   * @throws IllegalStateException when the entry is closed.
   * @throws TransportException  when a transport-layer exception is encountered.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
    try {
      return (com.ralnoro.services.util.AttributeMapInterface) ref.invoke(this, $method_getNameValuePairs_5, null, -7383153850686064002L);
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

  private static java.lang.reflect.Method $method_getURL_6 = null;

  /**
   * @return the URL for the file entry
   * @throws IllegalStateException when the entry is closed.
   * @throws TransportException  when a transport-layer exception is encountered.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public String getURL() throws TransportException, IllegalStateException, RemoteException {
    try {
      return (java.lang.String) ref.invoke(this, $method_getURL_6, null, -1842225981409839707L);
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

  private static java.lang.reflect.Method $method_isReadOnly_7 = null;

  /**
   * @return <code>true</code> if this file entry is read only.
   * @throws IllegalStateException when the entry is closed.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public boolean isReadOnly() throws IllegalStateException, RemoteException {
    try {
      return (boolean) ((java.lang.Boolean) ref.invoke(this, $method_isReadOnly_7, null, 5137299548233823251L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_sameEntity_8 = null;

  /**
   * Determines if the input item has a matching entity key.
   * @param entity An item that implements the com.ralnoro.entities.EntityKeyInterface.
   * @return <code>true</code> if the item is the same as the instance on which the call is made;<code>false</code> otherwise.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public boolean sameEntity(EntityKeyInterface entity) throws RemoteException {
    try {
      // Arguments are passed as an Object array in declared parameter order. They must match the
      // parameter types used in the getMethod lookup for this Method.
      return (boolean) ((java.lang.Boolean) ref.invoke(this, $method_sameEntity_8, new java.lang.Object[] { entity }, 6217177659109533481L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setDescription_9 = null;

  /**
   * Sets the description.
   * @param description the description to set.
   * @throws IllegalStateException when the entry is closed.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public void setDescription(String description) throws IllegalStateException, RemoteException {
    try {
      ref.invoke(this, $method_setDescription_9, new java.lang.Object[] { description }, 1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setEntityKey_10 = null;

  /**
   * Store the entry's entity key.
   * @param entityKey the entity key to set.
   * @throws IllegalStateException when the entry is closed.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
    try {
      ref.invoke(this, $method_setEntityKey_10, new java.lang.Object[] { entityKey }, -926918065693531468L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setNameValuePairs_11 = null;

  /**
   * Sets the file entry name=value pairs.
   * @param ami a AttributeMapInterface containing the name=value pairs
   * @throws IllegalStateException when the entry is closed.
   * @throws RemoteException when a communication-related exception occurs.
   */
  public void setNameValuePairs(AttributeMapInterface ami) throws IllegalStateException, RemoteException {
    try {
      ref.invoke(this, $method_setNameValuePairs_11, new java.lang.Object[] { ami }, 3187547770986006757L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Converts a missing class into an Error, so the static initializer below fails class loading
   * instead of needing a checked-exception handler.
   */
  static Class class$(String className) {
		try {
			return Class.forName(className);
		}catch(java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
  }

	/**
	 * Lazily cached Class objects, so each interface is resolved by name at most once during
	 * static initialization.
	 */
	static Class entryInterfaceClass;
	static Class entityKeyInterfaceClass;
	static Class libraryMemberEntryInterfaceClass;
	static Class stringClass;
	static Class attributeMapInterfaceClass;

  static {
    // Resolves every Method when the class loads. If an interface no longer has a matching
    // signature, loading this stub fails with NoSuchMethodError, rather than a later call failing.
    try {
      $method_getDescription_0 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new java.lang.Class[] {});
      $method_getEntityKey_1 = ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new java.lang.Class[] {});
      $method_getLibraryMemberType_2 = ((libraryMemberEntryInterfaceClass != null) ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = class$("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType", new java.lang.Class[] {});
      $method_getLibraryName_3 = ((libraryMemberEntryInterfaceClass != null) ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = class$("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName", new java.lang.Class[] {});
      $method_getMemberName_4 = ((libraryMemberEntryInterfaceClass != null) ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = class$("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName", new java.lang.Class[] {});
      $method_getNameValuePairs_5 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new java.lang.Class[] {});
      $method_getURL_6 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new java.lang.Class[] {});
      $method_isReadOnly_7 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new java.lang.Class[] {});
      // The parameter type list must match the interface method signature exactly, or getMethod
      // throws NoSuchMethodException.
      $method_sameEntity_8 = ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new java.lang.Class[] { ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = class$("com.ralnoro.entities.EntityKeyInterface"))) });
      $method_setDescription_9 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new java.lang.Class[] { ((stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))) });
      $method_setEntityKey_10 = ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new java.lang.Class[] { ((stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))) });
      $method_setNameValuePairs_11 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new java.lang.Class[] { ((attributeMapInterfaceClass != null) ? attributeMapInterfaceClass : (attributeMapInterfaceClass = class$("com.ralnoro.services.util.AttributeMapInterface"))) });
    } catch (java.lang.NoSuchMethodException e) {
      // The original NoSuchMethodException is not kept. Only the fixed message reaches the caller.
      throw new java.lang.NoSuchMethodError("stub class initialization failed");
    }
  }

  //constructors
  public DAVLibraryMemberEntry_Stub(RemoteRef ref) {
    // Every method in this stub sends its call through this reference. The stub holds no other
    // state.
    super(ref);
  }

}
