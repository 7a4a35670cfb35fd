/*
 * Client-side RMI proxy for a result package held on another JVM. Each interface method packs its
 * arguments into an Object array, forwards them through the RemoteRef given to the constructor,
 * and casts the reply back to the declared return type. The static initializer resolves every
 * target Method once by reflection, caching the interface Class objects in static fields as it
 * goes. Every method handles exceptions the same way: runtime and declared exceptions are rethrown
 * unchanged, and any other checked exception is wrapped, so callers only ever see what the
 * interfaces declare. Beyond the inherited ref, instances hold no state.
 */
package com.ralnoro.services.publish.webdav;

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
 * One stub stands in for several interfaces at once, so the same proxy can be handed out as a
 * result package, an entry or a session listener. Whichever role it is used in, every call goes
 * through the single ref to the same remote object.
 */
public final class DAVResultPackage_Stub extends RemoteStub implements ResultPackageInterface, RemoteSessionContextStateChangedListener, EntryInterface, Remote {
   /**
    * RemoteStub is serializable, and stubs travel between JVMs as serialized objects. Keeping this
    * value fixed lets a stub written by one peer be read by another with this class; changing it
    * breaks that exchange.
    */
   private static final long serialVersionUID = 2L;
   /**
    * These Method handles are filled once by the static initializer and reused on every call. Each
    * one is the identity the remote side dispatches on, so each must name the exact interface
    * method and parameter types. After class initialization succeeds, none of them is null.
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
    * The two getEntry overloads need separate handles, told apart only by their parameter type,
    * int or String.
    */
   private static Method getEntryIntMethod;
   private static Method getEntryStringMethod;
   private static Method getEventDataMethod;
   private static Method getExpirationDateTimeMethod;
   /**
    * The no-argument getInputStream here comes from ResultPackageInterface. The next handle is a
    * different method with one Object parameter, looked up on InputStreamProviderInterface.
    */
   private static Method getInputStreamMethod;
   private static Method getInputStreamObjectMethod;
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
    * These are lazily filled Class caches used only while the static initializer runs. They are
    * non-final so the conditional expressions can assign them on first use.
    */
   static Class resultPackageInterfaceClass;
   static Class entryInterfaceClass;
   static Class remoteSessionContextStateChangedListenerClass;
   static Class sessionContextStateChangedEventClass;
   static Class entityKeyInterfaceClass;
   static Class stringClass;
   static Class inputStreamProviderInterfaceClass;
   static Class objectClass;
   static Class attributeMapInterfaceClass;

   static {
      // Each lookup uses the cached Class if it is already set, otherwise loads the class and
      // stores it. For example, the addEntry lookup finds resultPackageInterfaceClass null, loads
      // it and assigns it. The closeMethod lookup on the next line then reuses the stored Class
      // without loading again.
      try {
         addEntryMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("addEntry", (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))));
         closeMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("close");
         contextStateChangedMethod = (remoteSessionContextStateChangedListenerClass != null ? remoteSessionContextStateChangedListenerClass : (remoteSessionContextStateChangedListenerClass = classForName("com.ralnoro.services.session.RemoteSessionContextStateChangedListener"))).getMethod("contextStateChanged", (sessionContextStateChangedEventClass != null ? sessionContextStateChangedEventClass : (sessionContextStateChangedEventClass = classForName("com.ralnoro.services.session.SessionContextStateChangedEvent"))));
         deleteMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("delete");
         getAbstractMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getAbstract");
         getCreationDateTimeMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getCreationDateTime");
         getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription");
         getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey");
         getEntriesMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEntries");
         // Integer.TYPE is the primitive int class, so this finds getEntry(int). Passing
         // Integer.class would find no method and end class initialization with NoSuchMethodError.
         getEntryIntMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEntry", Integer.TYPE);
         getEntryStringMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEntry", (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
         getEventDataMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEventData");
         getExpirationDateTimeMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getExpirationDateTime");
         getInputStreamMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getInputStream");
         // The parameter class is java.lang.Object, so this resolves the getInputStream overload
         // that takes a state argument, not the no-argument one.
         getInputStreamObjectMethod = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = classForName("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))));
         getNameMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getName");
         getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs");
         getRemoteInputStreamMethod = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = classForName("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))));
         getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL");
         hasInputStreamMethod = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = classForName("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream");
         isNestedMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("isNested");
         isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly");
         sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))));
         setAbstractMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("setAbstract", (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
         setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
         setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
         // Long.TYPE selects the setter that takes a primitive long.
         setExpirationDateTimeMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("setExpirationDateTime", Long.TYPE);
         setNameMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = classForName("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("setName", (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
         setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", (attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface"))));
      } catch (NoSuchMethodException e) {
         // Any missing method turns into an Error thrown from the static initializer. Because it
         // is already an Error, it propagates unwrapped and leaves the class unusable; later
         // attempts to use the class fail with NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * The ref is stored in the inherited protected field that every method below calls invoke on.
    * No null check happens here, so a null ref only fails when the first method is called.
    */
   public DAVResultPackage_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * A single argument is sent as a one-element array, in the parameter order of the resolved
    * Method.
    */
   public void addEntry(EntryInterface entry) throws IllegalStateException, RemoteException {
      try {
         // The long constant is the method hash that RemoteRef.invoke passes to the remote side,
         // and it must match the server's value for this signature. Each method below carries its
         // own constant, tied to its signature.
         this.ref.invoke(this, addEntryMethod, new Object[]{entry}, 5147642322457686674L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // Any checked exception the interface does not declare is wrapped in UnexpectedException,
         // a RemoteException subtype. This keeps the method within its throws clause while keeping
         // the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping its message.
    * The static initializer can then load classes without a second catch clause.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Methods without arguments pass a null array, not an empty one, as the parameter list.
    */
   public void close() throws TransportException, IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, closeMethod, (Object[])null, -4742752445160157748L);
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
    * The event object is sent to the remote object as the single argument, and the call returns
    * nothing.
    */
   public void contextStateChanged(SessionContextStateChangedEvent event) throws RemoteException {
      try {
         this.ref.invoke(this, contextStateChangedMethod, new Object[]{event}, 2563174906320570984L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Neither deleting nor closing changes anything on this side; whatever state change follows
    * happens on the remote object.
    */
   public void delete() throws TransportException, UnsupportedOperationException, RemoteException {
      try {
         this.ref.invoke(this, deleteMethod, (Object[])null, 5524676105212060426L);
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
    * The reply is cast to String. A null reply comes back as null, and a reply of another type
    * raises ClassCastException, which is a runtime exception and is rethrown unchanged.
    */
   public String getAbstract() throws TransportException, IllegalStateException, RemoteException {
      try {
         return (String)this.ref.invoke(this, getAbstractMethod, (Object[])null, -7237452876138088140L);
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
    * invoke returns objects only, so the long comes back boxed and is cast to Long and then
    * unboxed. A null reply here would end in NullPointerException, not in a value of zero.
    */
   public long getCreationDateTime() throws TransportException, IllegalStateException, RemoteException {
      try {
         return (Long)this.ref.invoke(this, getCreationDateTimeMethod, (Object[])null, 2003321899487053098L);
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
    * This method declares no TransportException, so only runtime and remote exceptions pass
    * through unwrapped.
    */
   public String getDescription() throws IllegalStateException, RemoteException {
      try {
         return (String)this.ref.invoke(this, getDescriptionMethod, (Object[])null, 6422245352532609268L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The key string arrives in one round trip. Nothing is cached, so each call goes back to the
    * remote side.
    */
   public String getEntityKey() throws RemoteException {
      try {
         return (String)this.ref.invoke(this, getEntityKeyMethod, (Object[])null, -4451258846044427579L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The whole entries array is returned by a single call and cast to EntryInterface[].
    */
   public EntryInterface[] getEntries() throws TransportException, IllegalStateException, RemoteException {
      try {
         return (EntryInterface[])this.ref.invoke(this, getEntriesMethod, (Object[])null, 4798770472436280702L);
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
    * The int index is boxed into an Integer because invoke takes an Object array. Checking its
    * range is left to the remote side.
    */
   public EntryInterface getEntry(int index) throws TransportException, IllegalStateException, RemoteException {
      try {
         return (EntryInterface)this.ref.invoke(this, getEntryIntMethod, new Object[]{new Integer(index)}, -1535939103167769493L);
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
    * The identifier string is sent unchanged, including when it is null.
    */
   public EntryInterface getEntry(String base64EncodedUUID) throws TransportException, IllegalStateException, RemoteException {
      try {
         return (EntryInterface)this.ref.invoke(this, getEntryStringMethod, new Object[]{base64EncodedUUID}, 9162765983661245641L);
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
    * The reply is cast to EventDataInterface; how it crosses the connection depends on the type
    * the remote side returns.
    */
   public EventDataInterface getEventData() throws TransportException, RemoteException {
      try {
         return (EventDataInterface)this.ref.invoke(this, getEventDataMethod, (Object[])null, -4685279942609403925L);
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
    * Like the creation time, this reply is unboxed from Long, so a null reply raises
    * NullPointerException.
    */
   public long getExpirationDateTime() throws TransportException, IllegalStateException, RemoteException {
      try {
         return (Long)this.ref.invoke(this, getExpirationDateTimeMethod, (Object[])null, -3719033960031806038L);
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
    * A single IOException clause covers RemoteException as well, because RemoteException extends
    * IOException. Both therefore reach the caller unwrapped.
    */
   public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException {
      try {
         return (InputStream)this.ref.invoke(this, getInputStreamMethod, (Object[])null, -6796966186260264682L);
      } catch (RuntimeException e) {
         throw e;
      } catch (IOException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The state object is sent as the only argument. Like the no-argument overload, this one lets
    * every IOException, remote ones included, pass through unchanged.
    */
   public InputStream getInputStream(Object inputStreamState) throws UnmarshalException, IOException, RemoteException {
      try {
         return (InputStream)this.ref.invoke(this, getInputStreamObjectMethod, new Object[]{inputStreamState}, 5129103654408773948L);
      } catch (RuntimeException e) {
         throw e;
      } catch (IOException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The name is fetched from the remote side on every call, since no value is kept locally.
    */
   public String getName() throws TransportException, IllegalStateException, RemoteException {
      try {
         return (String)this.ref.invoke(this, getNameMethod, (Object[])null, 6317137956467216454L);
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
    * The attribute map comes back as whatever the remote side serializes, cast to
    * AttributeMapInterface.
    */
   public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
      try {
         return (AttributeMapInterface)this.ref.invoke(this, getNameValuePairsMethod, (Object[])null, -7383153850686064002L);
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
    * This mirrors getInputStream(Object) but casts the reply to RemoteInputStreamInterface. The
    * state argument is again forwarded as-is.
    */
   public RemoteInputStreamInterface getRemoteInputStream(Object inputStreamState) throws IOException, RemoteException {
      try {
         return (RemoteInputStreamInterface)this.ref.invoke(this, getRemoteInputStreamMethod, new Object[]{inputStreamState}, -6445762764629374622L);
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
         return (String)this.ref.invoke(this, getURLMethod, (Object[])null, -1842225981409839707L);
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
    * The reply is returned exactly as received, with no cast, so callers get whatever object the
    * remote side sent.
    */
   public Object hasInputStream() throws UnmarshalException, RemoteException {
      try {
         return this.ref.invoke(this, hasInputStreamMethod, (Object[])null, -2985889011031041763L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The boolean comes back boxed and is cast to Boolean and unboxed. A null reply raises
    * NullPointerException.
    */
   public boolean isNested() throws IllegalStateException, RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, isNestedMethod, (Object[])null, -7924408428358300536L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * It is unboxed in the same way as isNested.
    */
   public boolean isReadOnly() throws IllegalStateException, RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, isReadOnlyMethod, (Object[])null, 5137299548233823251L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The key argument is sent to the remote side, and the comparison happens there; only its
    * Boolean result is unboxed here.
    */
   public boolean sameEntity(EntityKeyInterface entityKey) throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, sameEntityMethod, new Object[]{entityKey}, 6217177659109533481L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The setters below send one value, return nothing, and declare only IllegalStateException and
    * RemoteException beyond runtime errors.
    */
   public void setAbstract(String abstractInfo) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, setAbstractMethod, new Object[]{abstractInfo}, -2488071655403699509L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A null description is forwarded as a null argument; any rejection of it comes from the remote
    * side.
    */
   public void setDescription(String description) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, setDescriptionMethod, new Object[]{description}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The key is passed as a plain String, unlike sameEntity, which takes an EntityKeyInterface.
    */
   public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, setEntityKeyMethod, new Object[]{entityKey}, -926918065693531468L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The long is boxed into a Long for the argument array. On the remote side it is matched to the
    * long parameter resolved through Long.TYPE.
    */
   public void setExpirationDateTime(long expirationDateTime) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, setExpirationDateTimeMethod, new Object[]{new Long(expirationDateTime)}, -3592272351719146012L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The new name is sent to the remote object, and a later getName call fetches the value again
    * from there.
    */
   public void setName(String name) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, setNameMethod, new Object[]{name}, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The attribute map is sent as the only argument. Whether the remote side keeps it or copies it
    * depends on how the map crosses the connection.
    */
   public void setNameValuePairs(AttributeMapInterface attributes) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, setNameValuePairsMethod, new Object[]{attributes}, 3187547770986006757L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
