/*
 * Client-side proxy for a remote dataset archive entry. Every interface call is forwarded over
 * Java RMI through the inherited RemoteRef and is not executed locally. A static initializer
 * resolves the reflective Method for each remote operation once, when the class loads. It caches
 * the declaring interfaces' Class objects in static fields, so each interface name is looked up
 * only once. Each call passes its Method, its arguments and a fixed 64-bit method hash to
 * RemoteRef.invoke, then casts the reply to the declared return type. Runtime, remote and declared
 * transport exceptions reach the caller unchanged; any other checked exception arrives wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.sql.ResultSet;

/**
 * Holds no instance state beyond the remote reference kept by RemoteStub, so an instance can stand
 * wherever a DatasetEntryInterface or EntryInterface is expected.
 */
public final class ArchiveDatasetEntry_Stub extends RemoteStub implements DatasetEntryInterface, EntryInterface, Remote {
  /**
   * Lazily filled caches of interface Class objects. Each stays null until the static initializer
   * first needs it, and later Method lookups reuse it.
   */
  static Class entryInterfaceClass;
  static Class entityKeyInterfaceClass;
  static Class libraryMemberEntryInterfaceClass;
  static Class resultSetProviderInterfaceClass;
  static Class stringClass;
  static Class attributeMapInterfaceClass;
  /**
   * Fixed so that serialized stubs stay compatible across builds of this class; changing it makes
   * previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 2;
  /**
   * Resolved once in the static block and passed to every invoke call, telling the remote side
   * which interface method to run.
   */
  private static Method getDescriptionMethod;
  private static Method getEntityKeyMethod;
  private static Method getLibraryMemberTypeMethod;
  private static Method getLibraryNameMethod;
  private static Method getMemberNameMethod;
  private static Method getNameValuePairsMethod;
  private static Method getRemoteResultSetMethod;
  private static Method getResultSetMethod;
  private static Method getURLMethod;
  private static Method hasResultSetMethod;
  private static Method isReadOnlyMethod;
  private static Method sameEntityMethod;
  private static Method setDescriptionMethod;
  private static Method setEntityKeyMethod;
  private static Method setNameValuePairsMethod;
  
  static {
    // Runs at class initialization. If an interface lacks one of these methods, initialization
    // fails with NoSuchMethodError; a missing interface fails earlier with NoClassDefFoundError
    // from classForName. Either way no usable stub exists with unresolved Method fields.
    try {

	  getDescriptionMethod = (entryInterfaceClass != null
		  ? entryInterfaceClass 
		  : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription"); 
	  getEntityKeyMethod = (entityKeyInterfaceClass != null
		  ? entityKeyInterfaceClass 
		  : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey"); 
	  getLibraryMemberTypeMethod = (libraryMemberEntryInterfaceClass != null
		  ? libraryMemberEntryInterfaceClass 
		  : (libraryMemberEntryInterfaceClass = classForName("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType"); 
	  getLibraryNameMethod = (libraryMemberEntryInterfaceClass != null
		  ? libraryMemberEntryInterfaceClass 
		  : (libraryMemberEntryInterfaceClass = classForName("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName"); 
	  getMemberNameMethod = (libraryMemberEntryInterfaceClass != null
		  ? libraryMemberEntryInterfaceClass 
		  : (libraryMemberEntryInterfaceClass = classForName("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName"); 
	  getNameValuePairsMethod = (entryInterfaceClass != null
		  ? entryInterfaceClass 
		  : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs"); 
	  getRemoteResultSetMethod = (resultSetProviderInterfaceClass != null
		  ? resultSetProviderInterfaceClass 
		  : (resultSetProviderInterfaceClass = classForName("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getRemoteResultSet"); 
	  getResultSetMethod = (resultSetProviderInterfaceClass != null
		  ? resultSetProviderInterfaceClass 
		  : (resultSetProviderInterfaceClass = classForName("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getResultSet"); 
	  getURLMethod = (entryInterfaceClass != null
		  ? entryInterfaceClass 
		  : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL"); 
	  hasResultSetMethod = (resultSetProviderInterfaceClass != null
		  ? resultSetProviderInterfaceClass 
		  : (resultSetProviderInterfaceClass = classForName("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("hasResultSet"); 
	  isReadOnlyMethod = (entryInterfaceClass != null
		  ? entryInterfaceClass 
		  : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly"); 
	  // Because a parameter list is given, getMethod matches only the sameEntity overload that
	  // takes exactly one EntityKeyInterface. The conditional inside the array reuses the Class
	  // the outer expression has just cached.
	  sameEntityMethod = (entityKeyInterfaceClass != null
		  ? entityKeyInterfaceClass 
		  : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {entityKeyInterfaceClass != null
		  ? entityKeyInterfaceClass 
		  : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))});
	  // The setter lookups name String and AttributeMapInterface as parameter types. If the
	  // interface declared a different parameter type, getMethod would throw and abort class
	  // initialization.
	  setDescriptionMethod = (entryInterfaceClass != null
		  ? entryInterfaceClass 
		  : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] {stringClass != null
		  ? stringClass 
		  : (stringClass = classForName("java.lang.String"))});
	  setEntityKeyMethod = (entityKeyInterfaceClass != null
		  ? entityKeyInterfaceClass 
		  : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {stringClass != null
		  ? stringClass 
		  : (stringClass = classForName("java.lang.String"))});
	  setNameValuePairsMethod = (entryInterfaceClass != null
		  ? entryInterfaceClass 
		  : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] {attributeMapInterfaceClass != null
		  ? attributeMapInterfaceClass 
		  : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface"))});
    } catch (NoSuchMethodException e) {
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
  
  /**
   * The RMI runtime supplies the RemoteRef that points at the exported server object, and every
   * method below calls through it.
   */
  public ArchiveDatasetEntry_Stub(RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError so this can be called
   * inside the static block's expressions, whose catch handles only NoSuchMethodException.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  /**
   * Shared pattern for every remote call below: null means no arguments are sent, the long is the
   * method hash the server dispatches on, and the reply is cast to the return type. A
   * ClassCastException from an unexpected reply propagates through the RuntimeException clause.
   */
  public String getDescription() throws IllegalStateException, RemoteException {
    try {
      Object object = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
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
      Object object = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
      return (String)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public int getLibraryMemberType() throws IllegalStateException, RemoteException {
    try {
      Object object = ref.invoke(this, getLibraryMemberTypeMethod, null, 5192847552640330849L);
      // The reply arrives boxed. Casting to Integer and unboxing means a null reply raises
      // NullPointerException instead of returning 0.
      return (Integer)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public String getLibraryName() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = ref.invoke(this, getLibraryNameMethod, null, -7249727394235152327L);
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
  
  public String getMemberName() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = ref.invoke(this, getMemberNameMethod, null, -7636355349740143622L);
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
      Object object = ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);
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
  
  public RemoteResultSetInterface getRemoteResultSet() throws TransportException, RemoteException {
    try {
      Object object = ref.invoke(this, getRemoteResultSetMethod, null, -6160334500980244965L);
      return (RemoteResultSetInterface)object;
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
   * UnmarshalException extends RemoteException, so it is caught by the RemoteException clause
   * below and rethrown unchanged rather than wrapped.
   */
  public ResultSet getResultSet() throws UnmarshalException, TransportException, RemoteException {
    try {
      Object object = ref.invoke(this, getResultSetMethod, null, 9099419261236617518L);
      return (ResultSet)object;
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
  
  public String getURL() throws TransportException, IllegalStateException, RemoteException {
    try {
      Object object = ref.invoke(this, getURLMethod, null, -1842225981409839707L);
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
  
  public Object hasResultSet() throws RemoteException, UnmarshalException {
    try {
      Object object = ref.invoke(this, hasResultSetMethod, null, 3448803325239806757L);
      // Unlike the other accessors, the reply is returned without a cast, so the caller receives
      // whatever object the server sent.
      return object;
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
      Object object = ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L);
      return (Boolean)object;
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
      // The key is sent as the single argument and marshalled by RMI, so it must be serializable
      // or itself a remote object for the call to succeed.
      Object object = ref.invoke(this, sameEntityMethod, new Object[] {entityKey}, 6217177659109533481L);
      return (Boolean)object;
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
      // Setters ignore the value invoke returns; the call completes once the server has replied.
      ref.invoke(this, setDescriptionMethod, new Object[] {description}, 1187524813690193809L);
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
    try {
      ref.invoke(this, setEntityKeyMethod, new Object[] {entityKey}, -926918065693531468L);
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setNameValuePairs(AttributeMapInterface attributes) throws IllegalStateException, RemoteException {
    try {
      // Same one-argument forwarding as the other setters. The declared IllegalStateException is a
      // RuntimeException, so the first catch clause rethrows it.
      ref.invoke(this, setNameValuePairsMethod, new Object[] {attributes}, 3187547770986006757L);
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
}
