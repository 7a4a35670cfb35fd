/*
 * Makes a remote result package usable as a local object. Each interface method puts its arguments
 * in an Object array and hands them to the RemoteRef kept by RemoteStub, together with a cached
 * java.lang.reflect.Method and a fixed long, then casts or unboxes the reply. The static
 * initializer resolves every Method once and caches the interface Class objects in static fields,
 * so the class cannot be used unless all those interfaces and methods load. The RemoteRef given to
 * the constructor is the only per-instance state, and every call goes through it. Runtime, remote
 * and declared exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/*
 * RMI stub that forwards every call to the remote archive result package.
 */
public final class ArchiveResultPackage_Stub extends RemoteStub implements ResultPackageInterface,
    RemoteSessionContextStateChangedListener,
    EntryInterface,
    Remote
{
  /**
   * RemoteStub is Serializable through RemoteObject, so a JVM that deserializes a stub instance
   * must see this same value.
   */
  private static final long serialVersionUID = 2L;
  /**
   * These Method handles are assigned only in the static initializer and then reused by every call
   * on every instance. Each one is the reflective identity that RemoteRef.invoke receives for its
   * operation.
   */
  private static java.lang.reflect.Method addEntryMethod;
  private static java.lang.reflect.Method closeMethod;
  private static java.lang.reflect.Method contextStateChangedMethod;
  private static java.lang.reflect.Method deleteMethod;
  private static java.lang.reflect.Method getAbstractMethod;
  private static java.lang.reflect.Method getCreationDateTimeMethod;
  private static java.lang.reflect.Method getDescriptionMethod;
  private static java.lang.reflect.Method getEntityKeyMethod;
  private static java.lang.reflect.Method getEntriesMethod;
  /**
   * The two getEntry overloads share a name and differ only in parameter type, int here and String
   * in the next field. That is why each needs its own Method and its own hash.
   */
  private static java.lang.reflect.Method getEntryByIndexMethod;
  private static java.lang.reflect.Method getEntryByNameMethod;
  private static java.lang.reflect.Method getEventDataMethod;
  private static java.lang.reflect.Method getExpirationDateTimeMethod;
  private static java.lang.reflect.Method getInputStreamMethod;
  /**
   * Unlike getInputStreamMethod above, this handle is resolved on InputStreamProviderInterface and
   * takes an Object part.
   */
  private static java.lang.reflect.Method getInputStreamByObjectMethod;
  private static java.lang.reflect.Method getNameMethod;
  private static java.lang.reflect.Method getNameValuePairsMethod;
  private static java.lang.reflect.Method getRemoteInputStreamMethod;
  private static java.lang.reflect.Method getURLMethod;
  private static java.lang.reflect.Method hasInputStreamMethod;
  private static java.lang.reflect.Method isNestedMethod;
  private static java.lang.reflect.Method isReadOnlyMethod;
  private static java.lang.reflect.Method sameEntityMethod;
  private static java.lang.reflect.Method setAbstractMethod;
  private static java.lang.reflect.Method setDescriptionMethod;
  private static java.lang.reflect.Method setEntityKeyMethod;
  private static java.lang.reflect.Method setExpirationDateTimeMethod;
  private static java.lang.reflect.Method setNameMethod;
  private static java.lang.reflect.Method setNameValuePairsMethod;
  /**
   * These Class objects are filled lazily inside the static initializer. The first expression that
   * finds one null loads it through classForName, and every later expression reuses it, so each
   * type is named by string but loaded at most once.
   */
  static java.lang.Class resultPackageInterfaceClass;
  static java.lang.Class entryInterfaceClass;
  static java.lang.Class remoteSessionContextStateChangedListenerClass;
  static java.lang.Class sessionContextStateChangedEventClass;
  static java.lang.Class entityKeyInterfaceClass;
  static java.lang.Class stringClass;
  static java.lang.Class inputStreamProviderInterfaceClass;
  /**
   * Object is the parameter type of getInputStream(Object) and getRemoteInputStream, both resolved
   * on InputStreamProviderInterface.
   */
  static java.lang.Class objectClass;
  static java.lang.Class attributeMapInterfaceClass;
  
  /**
   * Runs once, when the class initializes and before any instance can exist. Every method field is
   * therefore set before the constructor or any remote call can read it.
   */
  static
  {
    // Only NoSuchMethodException is caught here. A type that cannot be loaded surfaces instead as
    // the NoClassDefFoundError raised inside classForName.
    try
    {
      // Each statement follows the same pattern. It reuses the cached Class if set, otherwise
      // loads and stores it, then asks getMethod for the public method with exactly the listed
      // parameter types. This first statement loads both ResultPackageInterface and
      // EntryInterface, so later statements find both already cached.
      addEntryMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("addEntry", new java.lang.Class[] {
        (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.EntryInterface")))
      });
      closeMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("close", new java.lang.Class[] {
      });
      // contextStateChanged is the only handle taken from the listener interface, and its
      // parameter is the event class.
      contextStateChangedMethod = (remoteSessionContextStateChangedListenerClass!=null?remoteSessionContextStateChangedListenerClass:(remoteSessionContextStateChangedListenerClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.session.RemoteSessionContextStateChangedListener"))).getMethod("contextStateChanged", new java.lang.Class[] {
        (sessionContextStateChangedEventClass!=null?sessionContextStateChangedEventClass:(sessionContextStateChangedEventClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.session.SessionContextStateChangedEvent")))
      });
      // An empty Class array selects the no-argument overload of delete.
      deleteMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("delete", new java.lang.Class[] {
      });
      getAbstractMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getAbstract", new java.lang.Class[] {
      });
      getCreationDateTimeMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getCreationDateTime", new java.lang.Class[] {
      });
      // getDescription, getNameValuePairs, getURL, isReadOnly, setDescription and
      // setNameValuePairs are all resolved on EntryInterface. The remaining result-package
      // operations come from ResultPackageInterface.
      getDescriptionMethod = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new java.lang.Class[] {
      });
      // getEntityKey, sameEntity and setEntityKey are resolved on EntityKeyInterface, so that type
      // must also load for the stub to initialize.
      getEntityKeyMethod = (entityKeyInterfaceClass!=null?entityKeyInterfaceClass:(entityKeyInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new java.lang.Class[] {
      });
      getEntriesMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEntries", new java.lang.Class[] {
      });
      // Integer.TYPE is the Class of primitive int, so this selects getEntry(int). A wrapper
      // Integer class here would not match that signature.
      getEntryByIndexMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEntry", new java.lang.Class[] {
        Integer.TYPE
      });
      // The String parameter type picks the by-name getEntry overload under the same method name.
      getEntryByNameMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEntry", new java.lang.Class[] {
        (stringClass!=null?stringClass:(stringClass=ArchiveResultPackage_Stub.classForName( "java.lang.String")))
      });
      getEventDataMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEventData", new java.lang.Class[] {
      });
      getExpirationDateTimeMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getExpirationDateTime", new java.lang.Class[] {
      });
      // The no-argument getInputStream comes from ResultPackageInterface, while the one taking
      // Object comes from InputStreamProviderInterface below.
      getInputStreamMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getInputStream", new java.lang.Class[] {
      });
      // This getInputStream overload is looked up on com.ralnoro.io.InputStreamProviderInterface,
      // which is not in this stub's implements clause. That class must still be loadable when the
      // stub initializes.
      getInputStreamByObjectMethod = (inputStreamProviderInterfaceClass!=null?inputStreamProviderInterfaceClass:(inputStreamProviderInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", new java.lang.Class[] {
        (objectClass!=null?objectClass:(objectClass=ArchiveResultPackage_Stub.classForName( "java.lang.Object")))
      });
      getNameMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getName", new java.lang.Class[] {
      });
      getNameValuePairsMethod = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new java.lang.Class[] {
      });
      // getRemoteInputStream takes the same Object parameter type as getInputStream(Object) and is
      // looked up on the same interface.
      getRemoteInputStreamMethod = (inputStreamProviderInterfaceClass!=null?inputStreamProviderInterfaceClass:(inputStreamProviderInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", new java.lang.Class[] {
        (objectClass!=null?objectClass:(objectClass=ArchiveResultPackage_Stub.classForName( "java.lang.Object")))
      });
      getURLMethod = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new java.lang.Class[] {
      });
      // This is the third lookup on InputStreamProviderInterface, and the only one with no
      // parameters.
      hasInputStreamMethod = (inputStreamProviderInterfaceClass!=null?inputStreamProviderInterfaceClass:(inputStreamProviderInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream", new java.lang.Class[] {
      });
      isNestedMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("isNested", new java.lang.Class[] {
      });
      isReadOnlyMethod = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new java.lang.Class[] {
      });
      // sameEntity takes a parameter of the very interface it is declared on, so the cached
      // EntityKeyInterface class is used twice in one statement.
      sameEntityMethod = (entityKeyInterfaceClass!=null?entityKeyInterfaceClass:(entityKeyInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new java.lang.Class[] {
        (entityKeyInterfaceClass!=null?entityKeyInterfaceClass:(entityKeyInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.entities.EntityKeyInterface")))
      });
      setAbstractMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("setAbstract", new java.lang.Class[] {
        (stringClass!=null?stringClass:(stringClass=ArchiveResultPackage_Stub.classForName( "java.lang.String")))
      });
      setDescriptionMethod = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new java.lang.Class[] {
        (stringClass!=null?stringClass:(stringClass=ArchiveResultPackage_Stub.classForName( "java.lang.String")))
      });
      setEntityKeyMethod = (entityKeyInterfaceClass!=null?entityKeyInterfaceClass:(entityKeyInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new java.lang.Class[] {
        (stringClass!=null?stringClass:(stringClass=ArchiveResultPackage_Stub.classForName( "java.lang.String")))
      });
      // Long.TYPE is the Class of primitive long, matching the long parameter of
      // setExpirationDateTime.
      setExpirationDateTimeMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("setExpirationDateTime", new java.lang.Class[] {
        Long.TYPE
      });
      setNameMethod = (resultPackageInterfaceClass!=null?resultPackageInterfaceClass:(resultPackageInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("setName", new java.lang.Class[] {
        (stringClass!=null?stringClass:(stringClass=ArchiveResultPackage_Stub.classForName( "java.lang.String")))
      });
      setNameValuePairsMethod = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new java.lang.Class[] {
        (attributeMapInterfaceClass!=null?attributeMapInterfaceClass:(attributeMapInterfaceClass=ArchiveResultPackage_Stub.classForName( "com.ralnoro.services.util.AttributeMapInterface")))
      });
    }
    catch (NoSuchMethodException e)
    {
      // Rethrowing as an Error lets the failure leave the static initializer. Because it is
      // already an Error, the JVM throws it as is instead of wrapping it in
      // ExceptionInInitializerError. After that, any later use of the class fails with
      // NoClassDefFoundError.
      throw new NoSuchMethodError(
        "stub class initialization failed");
    }
    
  }
  
  
  /**
   * Takes the RemoteRef that every method invokes through. All calls made on one instance go to
   * the single remote object that this ref designates.
   */
  public ArchiveResultPackage_Stub(java.rmi.server.RemoteRef ref)
  {
    // RemoteStub stores the reference in the inherited protected field that each method reads as
    // this.ref.
    super(ref);
  }
  
  /**
   * Wraps Class.forName so the static initializer only has to catch NoSuchMethodException. A
   * missing type becomes the unchecked NoClassDefFoundError, which keeps only the original
   * message.
   */
  static java.lang.Class classForName(java.lang.String name)
  {
    try
    {
      // Class.forName with one argument loads through the defining loader of this stub class, so
      // the named interfaces must be visible to that loader.
      return java.lang.Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  
  /**
   * Add an entry to the package.
   * @param entry The EntryInterface object to be added to the package.
   */
  public void addEntry(EntryInterface entry)
      throws java.rmi.RemoteException, IllegalStateException
  {
      // Every method follows this shape. invoke marshals the arguments, makes the call and
      // unmarshals the reply, and the catch clauses decide which exceptions reach the caller
      // unchanged.
      try
      {
          // The long is the method hash that RemoteRef.invoke sends to name the operation, and it
          // stays paired with addEntryMethod. The one-element array carries entry as the only
          // argument.
          this.ref.invoke(this, addEntryMethod, new java.lang.Object[] {
              entry
          }, 5147642322457686674L);
      } catch (RuntimeException e)
      {
          // RuntimeException is caught first, so unchecked failures reach the caller as they are
          // instead of falling into the Exception clause. IllegalStateException thrown by the
          // remote side is one such failure.
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          // RemoteException reports communication failures and is declared, so it is passed on
          // without wrapping.
          throw e;
      } catch (Exception e)
      {
          // Any other checked exception, which addEntry does not declare, is wrapped in
          // UnexpectedException with the original as cause. UnexpectedException is itself a
          // RemoteException, so the method still throws only what it declares.
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Close the package.
   * @throws TransportException As a remote object, there is the possibility of a network problem.
   */
  public void close()
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      IllegalStateException
  {
      try
      {
          // A call without arguments passes null instead of an empty array. There is no reply to
          // use.
          this.ref.invoke(this, closeMethod, null, -4742752445160157748L);
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          // close declares TransportException, so it gets its own clause and is rethrown directly
          // instead of being wrapped.
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Implementation of the RemoteSessionContextStateChangedListener interface.
   * @param event The context state changed event.
   */
  public void contextStateChanged(
      SessionContextStateChangedEvent event)
      throws java.rmi.RemoteException
  {
      try
      {
          // The event is marshalled as the only argument, so the remote listener receives a copy
          // of the state change the caller reports, not the caller's own object.
          this.ref.invoke(this, contextStateChangedMethod, new java.lang.Object[] {
              event
          }, 2563174906320570984L);
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Delete this result package.
   * @throws TransportException As a remote object, there is the possibility of a network problem.
   */
  public void delete()
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      UnsupportedOperationException
  {
      try
      {
          this.ref.invoke(this, deleteMethod, null, 5524676105212060426L);
      } catch (RuntimeException e)
      {
          // UnsupportedOperationException, which delete declares, is a RuntimeException. It needs
          // no clause of its own and leaves through this one.
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get the Abstract for this package.
   * @return String an abstract or summary of the package.
   * @throws TransportException As a remote object, there is the possibility of a
   * network problem.
   */
  public String getAbstract()
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      IllegalStateException
  {
      try
      {
          // invoke returns Object, so the reply is cast to String. A reply of another type would
          // throw ClassCastException, which the RuntimeException clause passes on.
          return ((String)this.ref.invoke(this, getAbstractMethod, null,
                  -7237452876138088140L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get the creation time of this result package.
   * @return long The creation time.
   * @throws TransportException As a remote object, there is the possibility of
   * a network problem.
   */
  public long getCreationDateTime()
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      IllegalStateException
  {
      try
      {
          // The remote long comes back boxed as a Long and is unboxed here. A null reply would
          // make longValue throw NullPointerException, which the RuntimeException clause rethrows
          // unchanged.
          return ((Long)this.ref.invoke(this, getCreationDateTimeMethod, null,
                  2003321899487053098L)).longValue();
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * @return String The description.
   */
  public String getDescription()
      throws java.rmi.RemoteException, IllegalStateException
  {
      try
      {
          // getDescriptionMethod was resolved on EntryInterface but is invoked through the same
          // ref as the package operations.
          return ((String)this.ref.invoke(this, getDescriptionMethod, null,
                  6422245352532609268L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * @return String The entity key.
   */
  public String getEntityKey()
      throws java.rmi.RemoteException
  {
      try
      {
          // getEntityKey declares no TransportException, so only runtime and remote exceptions
          // pass through and everything else is wrapped.
          return ((String)this.ref.invoke(this, getEntityKeyMethod, null,
                  -4451258846044427579L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get all the entries contained in the result package.
   * @return EntryInterface[] An array of the entries in the result package.
   * @throws TransportException As a remote object, there is the possibility of a network problem.
   */
  public EntryInterface[] getEntries()
      throws java.rmi.RemoteException, IllegalStateException,
      com.ralnoro.services.TransportException
  {
      try
      {
          // The cast needs the unmarshalled value to be an EntryInterface array. An array whose
          // runtime type is plain Object[] would fail with ClassCastException even if every
          // element were an entry.
          return ((EntryInterface[])this.ref.invoke(this, getEntriesMethod,
                  null, 4798770472436280702L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get an entry using its index.
   * @param index The index of the entry.
   * @return EntryInterface The entry object at the given index.
   * @throws TransportException As a remote object, there is the possibility of a network problem.
   */
  public EntryInterface getEntry(int index)
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      IllegalStateException
  {
      try
      {
          // index is boxed with new Integer because invoke takes Object[]. For getEntry(3) the
          // array holds the Integer 3, and getEntryByIndexMethod with its hash tells the server to
          // call the int overload.
          return ((EntryInterface)this.ref.invoke(this, getEntryByIndexMethod,
                  new java.lang.Object[] {
                      new Integer(index)
                  }, -1535939103167769493L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get the entry whose name matches the given parameter.
   * @param name The name of the entry to find.
   * @return EntryInterface The entry object whose name matches the parameter.
   * @throws TransportException As a remote object, there is the possibility of a network problem.
   */
  public EntryInterface getEntry(String name)
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      IllegalStateException
  {
      try
      {
          // Same method name as above but a different Method and hash, so passing a String selects
          // the by-name lookup on the remote object.
          return ((EntryInterface)this.ref.invoke(this, getEntryByNameMethod,
                  new java.lang.Object[] {
                      name
                  }, 9162765983661245641L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get the event data related to this package.
   * @return EventDataInterface The event data.
   * @throws TransportException As a remote object, there is the possibility of a network problem.
   */
  public EventDataInterface getEventData()
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException
  {
      try
      {
          // The reply is cast to EventDataInterface, and a null reply is returned as null without
          // error.
          return ((EventDataInterface)this.ref.invoke(this,
                  getEventDataMethod, null, -4685279942609403925L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get the expiration time of this result package.
   * @return long The expiration time.
   * @throws TransportException As a remote object, there is the possibility of a network problem.
   */
  public long getExpirationDateTime()
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      IllegalStateException
  {
      try
      {
          // Same unboxing as getCreationDateTime: a Long reply becomes the primitive result, and a
          // null reply ends in NullPointerException.
          return ((Long)this.ref.invoke(this,
                  getExpirationDateTimeMethod, null,
                  -3719033960031806038L)).longValue();
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get input stream.
   * @return InputStream The input stream that contains the contents of the package.
   * @throws IOException If there is a problem opening the input stream.
   */
  public InputStream getInputStream()
      throws java.rmi.RemoteException, IllegalStateException, java.io.IOException
  {
      try
      {
          // This method catches IOException instead of RemoteException as its checked exception.
          return ((InputStream)this.ref.invoke(this,
                  getInputStreamMethod, null, -6796966186260264682L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.io.IOException e)
      {
          // RemoteException extends IOException, so remote communication failures are rethrown by
          // this clause as well.
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get an input stream for the given part of this object.
   * @param part The part of this InputStreamProvider for which an InputStream 
   *  may be returned.
   * @return InputStream The input stream.
   * @throws IOException If there is a problem opening the input stream.
   */
  public InputStream getInputStream(Object part)
      throws java.rmi.RemoteException, java.rmi.UnmarshalException,
      java.io.IOException
  {
      try
      {
          // part is sent as the only argument, so it must be something invoke can marshal.
          // Otherwise invoke throws a MarshalException, a RemoteException that leaves through the
          // IOException clause.
          return ((InputStream)this.ref.invoke(this,
                  getInputStreamByObjectMethod, new java.lang.Object[] {
                      part
                  }, 5129103654408773948L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.io.IOException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get the name of this result package.
   * @return String The name of the package.
   * @throws TransportException As a remote object, there is the possibility of a network problem.
   */
  public String getName()
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      IllegalStateException
  {
      try
      {
          // The String reply is returned as received, so a null name from the remote side reaches
          // the caller as null.
          return ((String)this.ref.invoke(this, getNameMethod, null,
                  6317137956467216454L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * @return AttributeMapInterface The name/value pairs for this object.
   */
  public AttributeMapInterface getNameValuePairs()
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      IllegalStateException
  {
      try
      {
          // The reply is cast to AttributeMapInterface, and whether it is a copy or a remote
          // reference depends on what the remote side returns.
          return ((AttributeMapInterface)this.ref.invoke(this,
                  getNameValuePairsMethod, null, -7383153850686064002L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Returns a remote input stream for the given part. This
   * method involves a remote method call.
   * @param part The part of this InputStreamProvider for which an InputStream 
   *  may be returned.
   * @return RemoteInputStreamInterface an input stream which can be read remotely.
   */
  public RemoteInputStreamInterface getRemoteInputStream(Object part)
      throws java.rmi.RemoteException, java.io.IOException
  {
      try
      {
          // This differs from getInputStream(Object) only in its Method, its hash and the cast of
          // the reply to RemoteInputStreamInterface.
          return ((RemoteInputStreamInterface)this.ref.invoke(this,
                  getRemoteInputStreamMethod,
                  new java.lang.Object[] {
                      part
                  }, -6445762764629374622L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.io.IOException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Get the URL for this result package.
   * @return String The value of the URL.
   * @throws TransportException As a remote object, there is the possibility of a network problem.
   */
  public String getURL()
      throws java.rmi.RemoteException, com.ralnoro.services.TransportException,
      IllegalStateException
  {
      try
      {
          // getURLMethod comes from EntryInterface, yet the call still goes to the one remote
          // object behind ref.
          return ((String)this.ref.invoke(this, getURLMethod, null,
                  -1842225981409839707L));
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (com.ralnoro.services.TransportException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Return whether this object has an associated input stream.
   */
  public java.lang.Object hasInputStream()
      throws java.rmi.RemoteException, java.rmi.UnmarshalException
  {
      try
      {
          // The reply is returned as a raw Object with no cast or unboxing. Callers get whatever
          // type the remote side produced and must check it themselves.
          return this.ref.invoke(this, hasInputStreamMethod, null,
                   -2985889011031041763L);
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Is this result package nested?
   * @return boolean Return true if package is nested.
   */
  public boolean isNested()
      throws java.rmi.RemoteException, IllegalStateException
  {
      try
      {
          // The Boolean reply is unboxed with booleanValue, and a null reply would throw
          // NullPointerException through the RuntimeException clause.
          return ((Boolean)this.ref.invoke(this, isNestedMethod, null,
                  -7924408428358300536L)).booleanValue();
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * @return boolean Whether or not this entry is read only.
   */
  public boolean isReadOnly()
      throws java.rmi.RemoteException, IllegalStateException
  {
      try
      {
          // Same unboxing as isNested, resolved through EntryInterface instead of
          // ResultPackageInterface.
          return ((Boolean)this.ref.invoke(this, isReadOnlyMethod, null,
                  5137299548233823251L)).booleanValue();
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Whether this entity key references the same entity as the key given in the parameter.
   * @param key The other EntityKey instance to check for identity with this key.
   * @return boolean True if both keys identify the same entity. Otherwise, false.
   */
  public boolean sameEntity(EntityKeyInterface key)
      throws java.rmi.RemoteException
  {
      try
      {
          // The key is marshalled to the remote object and compared there. The result comes back
          // as a Boolean and is unboxed.
          return ((Boolean)this.ref.invoke(this, sameEntityMethod, new java.lang.Object[] {
              key
          }, 6217177659109533481L)).booleanValue();
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Set the Abstract for this package.
   * @param abst A string containing the summary information about the package.
   */
  public void setAbstract(String abst)
      throws java.rmi.RemoteException, IllegalStateException
  {
      try
      {
          // Setters ignore the value invoke returns, so only an exception tells the caller that
          // the remote update failed.
          this.ref.invoke(this, setAbstractMethod, new java.lang.Object[] {
              abst
          }, -2488071655403699509L);
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * @param newDescription The description of the entry.
   */
  public void setDescription(String newDescription)
      throws java.rmi.RemoteException, IllegalStateException
  {
      try
      {
          // newDescription is sent as given, so a null description travels to the remote object as
          // null.
          this.ref.invoke(this, setDescriptionMethod, new java.lang.Object[] {
              newDescription
          }, 1187524813690193809L);
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * @param key The entity key for this entity.
   */
  public void setEntityKey(String key)
      throws java.rmi.RemoteException, IllegalStateException
  {
      try
      {
          // setEntityKey declares only RemoteException and IllegalStateException, so every other
          // checked exception ends up wrapped below.
          this.ref.invoke(this, setEntityKeyMethod, new java.lang.Object[] {
              key
          }, -926918065693531468L);
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * @param expires The expiration time.
   */
  public void setExpirationDateTime(long expires)
      throws java.rmi.RemoteException, IllegalStateException
  {
      try
      {
          // expires is boxed with new Long to fit the Object[] argument list. For example,
          // setExpirationDateTime(1000L) sends a one-element array holding Long 1000, matched to
          // the long parameter resolved with Long.TYPE.
          this.ref.invoke(this, setExpirationDateTimeMethod, new java.lang.Object[] {
              new Long(expires)
          }, -3592272351719146012L);
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * Set the name for this result package.
   * @param name The name of the result package.
   */
  public void setName(String name)
      throws java.rmi.RemoteException, IllegalStateException
  {
      try
      {
          // The name is forwarded unchanged, and any check on it happens on the remote side.
          this.ref.invoke(this, setNameMethod, new java.lang.Object[] {
              name
          }, 1344297395548290975L);
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
  
  /**
   * @param nameValuePairs The name/value pairs for this object.
   */
  public void setNameValuePairs(AttributeMapInterface nameValuePairs)
      throws java.rmi.RemoteException, IllegalStateException
  {
      try
      {
          // The attribute map is marshalled as the single argument, so the remote object receives
          // it in whatever form invoke can transfer.
          this.ref.invoke(this, setNameValuePairsMethod, new java.lang.Object[] {
              nameValuePairs
          }, 3187547770986006757L);
      } catch (RuntimeException e)
      {
          throw e;
      } catch (java.rmi.RemoteException e)
      {
          throw e;
      } catch (Exception e)
      {
          // As in every other method, the wrapped exception keeps the original as its cause so
          // callers can still inspect it.
          throw new java.rmi.UnexpectedException(
                  "undeclared checked exception", e);
      }
      
  }
  
}
