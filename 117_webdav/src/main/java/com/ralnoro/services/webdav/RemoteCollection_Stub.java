/*
 * Forwards each CollectionInterface and ResourceInterface call made on this object to a remote
 * implementation through the RemoteRef it was built with. The static initializer runs once, when
 * the class is initialized, and resolves a java.lang.reflect.Method for each interface operation,
 * caching the Class objects it needs along the way. Each public method then packs its arguments
 * into an Object array and hands that array, the matching Method and a per-method long constant to
 * RemoteRef.invoke. It casts or unboxes the returned Object, and it sorts any thrown exception
 * into a rethrow or an UnexpectedException wrapper.
 */
package com.ralnoro.services.webdav;

import java.io.InputStream;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;


/**
 * A single instance answers both interface types, so code holding a CollectionInterface can also
 * use it as a ResourceInterface, and both kinds of call travel over the same RemoteRef.
 */
public final class RemoteCollection_Stub
    extends RemoteStub
    implements CollectionInterface, ResourceInterface, Remote
{
    /**
     * RemoteStub is Serializable, so instances of this class can be written to and read from
     * streams; the fixed value keeps such streams readable as long as both ends use the same
     * class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method field is assigned once in the static block and only read afterwards. A public
     * method whose field was not filled could not run, because a failed lookup aborts class
     * initialization.
     */
    private static java.lang.reflect.Method closeMethod;
    private static java.lang.reflect.Method copyMethod;
    private static java.lang.reflect.Method createCollectionMethod;
    /**
     * The createCollection overloads share a name, so getMethod tells them apart only by the
     * parameter-type arrays given below. Here that array is (String, Object); the next two fields
     * use (String, String, String) and (String, String, String, Object).
     */
    private static java.lang.reflect.Method createCollectionWithObjectMethod;
    private static java.lang.reflect.Method createCollectionThreeStringsMethod;
    private static java.lang.reflect.Method createCollectionThreeStringsObjectMethod;
    private static java.lang.reflect.Method createResourceMethod;
    /**
     * The createResource overloads are resolved the same way as the createCollection ones, by
     * parameter types: one String, (String, Object), three Strings, or three Strings plus Object.
     */
    private static java.lang.reflect.Method createResourceWithObjectMethod;
    private static java.lang.reflect.Method createResourceThreeStringsMethod;
    private static java.lang.reflect.Method createResourceThreeStringsObjectMethod;
    private static java.lang.reflect.Method deleteMethod;
    /**
     * Holds the equals overload that takes a ResourceInterface, not Object.equals(Object), because
     * the lookup below passes ResourceInterface as the parameter type.
     */
    private static java.lang.reflect.Method equalsMethod;
    private static java.lang.reflect.Method existsMethod;
    private static java.lang.reflect.Method getChildrenMethod;
    private static java.lang.reflect.Method getChildrenPropertiesMethod;
    private static java.lang.reflect.Method getContentsMethod;
    private static java.lang.reflect.Method getNameMethod;
    private static java.lang.reflect.Method getPropertiesMethod;
    private static java.lang.reflect.Method getSharedResourceMethod;
    private static java.lang.reflect.Method getURLMethod;
    private static java.lang.reflect.Method isSharedResourceMethod;
    private static java.lang.reflect.Method lockMethod;
    private static java.lang.reflect.Method moveMethod;
    private static java.lang.reflect.Method removePropertiesMethod;
    /**
     * These three setContents variants differ only in their parameter type: InputStream, URL and
     * byte[]. Each public overload must pass its own Method, or the remote side would be asked for
     * the wrong variant.
     */
    private static java.lang.reflect.Method setContentsStreamMethod;
    private static java.lang.reflect.Method setContentsUrlMethod;
    private static java.lang.reflect.Method setContentsBytesMethod;
    private static java.lang.reflect.Method setPropertiesMethod;
    private static java.lang.reflect.Method unlockMethod;
     /**
      * These Class caches have no access modifier, so other classes in the package can also see
      * them. Each starts as null and is filled by the first loadClass call that needs it.
      */
     static java.lang.Class resourceInterfaceClass; 
     static java.lang.Class stringClass; 
     static java.lang.Class collectionInterfaceClass; 
     static java.lang.Class objectClass; 
     static java.lang.Class propertyMapClass; 
     static java.lang.Class inputStreamClass; 
     static java.lang.Class urlClass; 
     /**
      * Holds the class for byte[], loaded by its binary name rather than written as a class
      * literal.
      */
     static java.lang.Class byteArrayClass; 

    static {
	// Every lookup reads its Class through a ternary that loads and stores the class only while
	// the cache field is still null. For example, the close lookup loads ResourceInterface, and
	// the copy lookup that follows finds resourceInterfaceClass already set and reuses it.
	try {
	    // An empty parameter array asks getMethod for the no-argument overload of close.
	    closeMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("close", new java.lang.Class[] {});
	    copyMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("copy", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
		    });
	    // Collection operations are looked up on CollectionInterface and resource operations on
	    // ResourceInterface. Moving an operation from one interface to the other means changing
	    // the interface named in its lookup, or getMethod will throw.
	    createCollectionMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("createCollection", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
		    });
	    createCollectionWithObjectMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("createCollection", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))
		    });
	    // The same cached String class appears three times. Only the first ternary in the array
	    // can call loadClass; the second and third read the field it has just set, because array
	    // initializers are evaluated left to right.
	    createCollectionThreeStringsMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("createCollection", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
		    });
	    createCollectionThreeStringsObjectMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("createCollection", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))
		    });
	    createResourceMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("createResource", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
		    });
	    createResourceWithObjectMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("createResource", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))
		    });
	    createResourceThreeStringsMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("createResource", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
		    });
	    createResourceThreeStringsObjectMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("createResource", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
			objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))
		    });
	    deleteMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("delete", new java.lang.Class[] {});
	    // The parameter type here is ResourceInterface itself, and that is what selects the
	    // overload of equals that is declared alongside the interface's other operations.
	    equalsMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("equals", new java.lang.Class[] {
			resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))
		    });
	    existsMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("exists", new java.lang.Class[] {});
	    getChildrenMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("getChildren", new java.lang.Class[] {});
	    getChildrenPropertiesMethod = (collectionInterfaceClass != null ? collectionInterfaceClass : (collectionInterfaceClass = loadClass("com.ralnoro.services.webdav.CollectionInterface"))).
		getMethod("getChildrenProperties", new java.lang.Class[] {});
	    getContentsMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("getContents", new java.lang.Class[] {});
	    getNameMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("getName", new java.lang.Class[] {});
	    getPropertiesMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("getProperties", new java.lang.Class[] {});
	    getSharedResourceMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("getSharedResource", new java.lang.Class[] {});
	    getURLMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("getURL", new java.lang.Class[] {});
	    isSharedResourceMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("isSharedResource", new java.lang.Class[] {});
	    lockMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("lock", new java.lang.Class[] {});
	    moveMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("move", new java.lang.Class[] {
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
		    });
	    // removeProperties and setProperties both take a PropertyMap, so the PropertyMap class is
	    // loaded once here and then reused by the setProperties lookup.
	    removePropertiesMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("removeProperties", new java.lang.Class[] {
			propertyMapClass != null ? propertyMapClass : (propertyMapClass = loadClass("com.ralnoro.services.webdav.PropertyMap"))
		    });
	    setContentsStreamMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("setContents", new java.lang.Class[] {
			inputStreamClass != null ? inputStreamClass : (inputStreamClass = loadClass("java.io.InputStream"))
		    });
	    setContentsUrlMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("setContents", new java.lang.Class[] {
			urlClass != null ? urlClass : (urlClass = loadClass("java.net.URL"))
		    });
	    // Class.forName accepts the array descriptor "[B" and returns the class for byte[], which
	    // matches the setContents(byte[]) signature.
	    setContentsBytesMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("setContents", new java.lang.Class[] {
			    byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))
		    });
	    setPropertiesMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("setProperties", new java.lang.Class[] {
			propertyMapClass != null ? propertyMapClass : (propertyMapClass = loadClass("com.ralnoro.services.webdav.PropertyMap"))
		    });
	    unlockMethod = (resourceInterfaceClass != null ? resourceInterfaceClass : (resourceInterfaceClass = loadClass("com.ralnoro.services.webdav.ResourceInterface"))).
		getMethod("unlock", new java.lang.Class[] {});
	} catch (java.lang.NoSuchMethodException e) {
	    // Converts the checked lookup failure into an Error so it can leave the static
	    // initializer. Class initialization then fails, and later attempts to use the class raise
	    // NoClassDefFoundError. Errors from loadClass are not caught here and escape the same way.
	    throw new java.lang.NoSuchMethodError(
						  "stub class initialization failed");
	}
    }

    // constructors
    public RemoteCollection_Stub(RemoteRef ref) {
	// RemoteStub keeps this reference in the inherited ref field, and every public method below
	// calls invoke on it, so a stub built with a null reference fails on its first call.
	super(ref);
    }

    /**
     * Wraps Class.forName so that a missing class becomes the unchecked NoClassDefFoundError. The
     * static initializer therefore only has to catch NoSuchMethodException, and a missing class
     * still aborts initialization.
     */
    static Class loadClass(String str) { 
    		try {
    			return java.lang.Class.forName(str);
    		} catch(ClassNotFoundException cne) { throw new java.lang.NoClassDefFoundError(cne.getMessage()); }

    }
    // implementation of close()
    public void close() throws DAVException, RemoteException
    {
	// The catch clauses below set the pattern every method follows, and their order matters.
	// RuntimeException comes first so unchecked exceptions, including a ClassCastException from a
	// result cast, reach the caller unchanged. RemoteException and DAVException are declared and
	// are rethrown as they are. Only then can the final Exception clause catch whatever else is
	// checked.
	try {
	    // A no-argument operation passes null as its argument array, and because close returns
	    // nothing, the Object that invoke returns is ignored.
	    ref.invoke(this, closeMethod, null, -4742752445160157748L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // A checked exception that the method may not declare has to be wrapped. For example, a
	    // java.io.IOException that is not a RemoteException skips the earlier clauses and arrives
	    // here, then reaches the caller as an UnexpectedException whose cause is that IOException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of copy(String)
    public ResourceInterface copy(String $param_String_1)
	throws DAVException, RemoteException
    {
	try {
	    // The single String goes into a one-element array; the value returned by the remote
	    // operation comes back as a plain Object.
	    java.lang.Object $result = ref.invoke(this, copyMethod, new java.lang.Object[] {$param_String_1}, -1310102476751901468L);
	    // If the returned object is not a ResourceInterface, the cast throws ClassCastException,
	    // which the first catch clause passes on unchanged. A null result casts to null without
	    // error.
	    return (ResourceInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of createCollection(String)
    public CollectionInterface createCollection(String $param_String_1)
	throws DAVException, RemoteException
    {
	try {
	    // Uses the one-String Method and casts the result to CollectionInterface, so the caller
	    // gets a handle to the new collection.
	    java.lang.Object $result = ref.invoke(this, createCollectionMethod, new java.lang.Object[] {$param_String_1}, 5355036224737242000L);
	    return (CollectionInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of createCollection(String, Object)
    public CollectionInterface createCollection(String $param_String_1, Object $param_Object_2)
	throws DAVException, RemoteException
    {
	try {
	    // The array order must match the Method's parameter order, (String, Object); swapping the
	    // two elements would pair each value with the wrong parameter.
	    java.lang.Object $result = ref.invoke(this, createCollectionWithObjectMethod, new java.lang.Object[] {$param_String_1, $param_Object_2}, -3426306690841690559L);
	    return (CollectionInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of createCollection(String, String, String)
    public CollectionInterface createCollection(String $param_String_1, String $param_String_2, String $param_String_3)
	throws DAVException, RemoteException
    {
	try {
	    // Three Strings go in declaration order, so element 0 is the first parameter and element 2
	    // the third, matching the (String, String, String) lookup.
	    java.lang.Object $result = ref.invoke(this, createCollectionThreeStringsMethod, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, -8829785412345451029L);
	    return (CollectionInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of createCollection(String, String, String, Object)
    public CollectionInterface createCollection(String $param_String_1, String $param_String_2, String $param_String_3, Object $param_Object_4)
	throws DAVException, RemoteException
    {
	try {
	    // The four-element array pairs with createCollectionThreeStringsObjectMethod. The trailing
	    // Object goes last to match the lookup's parameter types.
	    java.lang.Object $result = ref.invoke(this, createCollectionThreeStringsObjectMethod, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3, $param_Object_4}, -7770179634270775917L);
	    return (CollectionInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of createResource(String)
    public ResourceInterface createResource(String $param_String_1)
	throws DAVException, RemoteException
    {
	try {
	    // Unlike the createCollection overloads, these four methods cast to ResourceInterface,
	    // which matches the return type they declare.
	    java.lang.Object $result = ref.invoke(this, createResourceMethod, new java.lang.Object[] {$param_String_1}, -2267325236550800142L);
	    return (ResourceInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of createResource(String, Object)
    public ResourceInterface createResource(String $param_String_1, Object $param_Object_2)
	throws DAVException, RemoteException
    {
	try {
	    // Two-element array in (String, Object) order, paired with the Method resolved for that
	    // exact overload.
	    java.lang.Object $result = ref.invoke(this, createResourceWithObjectMethod, new java.lang.Object[] {$param_String_1, $param_Object_2}, 5610909208812232296L);
	    return (ResourceInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of createResource(String, String, String)
    public ResourceInterface createResource(String $param_String_1, String $param_String_2, String $param_String_3)
	throws DAVException, RemoteException
    {
	try {
	    // Same three-String layout as the matching createCollection overload, but it is dispatched
	    // through the createResource Method and cast to ResourceInterface.
	    java.lang.Object $result = ref.invoke(this, createResourceThreeStringsMethod, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, -2965152892053778163L);
	    return (ResourceInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of createResource(String, String, String, Object)
    public ResourceInterface createResource(String $param_String_1, String $param_String_2, String $param_String_3, Object $param_Object_4)
	throws DAVException, RemoteException
    {
	try {
	    // Four arguments with the Object last; the Method passed here has to be the four-parameter
	    // createResource one, or the argument count and types would not match.
	    java.lang.Object $result = ref.invoke(this, createResourceThreeStringsObjectMethod, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3, $param_Object_4}, -1019888417278024652L);
	    return (ResourceInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of delete()
    public void delete() throws DAVException, RemoteException
    {
	try {
	    // delete takes no arguments and returns nothing, so it passes a null array and the result
	    // is discarded, just as in close.
	    ref.invoke(this, deleteMethod, null, 5524676105212060426L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of equals(ResourceInterface)
    public boolean equals(ResourceInterface $param_ResourceInterface_1)
	throws DAVException, RemoteException
    {
	try {
	    // This overload has a ResourceInterface parameter, so a call such as equals(someObject)
	    // whose static type is Object still goes to the local Object.equals and never reaches the
	    // remote side.
	    java.lang.Object $result = ref.invoke(this, equalsMethod, new java.lang.Object[] {$param_ResourceInterface_1}, 1475459268528945714L);
	    // The remote boolean comes back boxed as Boolean and is unboxed here. A null result would
	    // throw NullPointerException, which the RuntimeException clause passes on unchanged.
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of exists()
    public boolean exists() throws DAVException, RemoteException
    {
	try {
	    // exists unboxes its Boolean result just as equals does; a result that is not a Boolean
	    // would fail with ClassCastException.
	    java.lang.Object $result = ref.invoke(this, existsMethod, null, -6460888519944105073L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getChildren()
    public List getChildren()
	throws DAVException, RemoteException
    {
	try {
	    // The cast is to a raw List, so the element types are not checked here; a wrong element
	    // type only shows up when a caller casts an element.
	    java.lang.Object $result = ref.invoke(this, getChildrenMethod, null, -959599642688700452L);
	    return (List) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getChildrenProperties()
    public Map getChildrenProperties()
	throws DAVException, RemoteException
    {
	try {
	    // The result is a raw Map, cast the same way as getChildren; the key and value types
	    // depend on the remote implementation and are not checked by this cast.
	    java.lang.Object $result = ref.invoke(this, getChildrenPropertiesMethod, null, -1333713546407736877L);
	    return (Map) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getContents()
    public InputStream getContents() throws DAVException, RemoteException
    {
	try {
	    // Whatever InputStream the invocation returns is handed to the caller as it is, and no
	    // stream is opened or closed here.
	    java.lang.Object $result = ref.invoke(this, getContentsMethod, null, 914911403311880513L);
	    return (InputStream) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getName()
    public String getName() throws DAVException, RemoteException
    {
	try {
	    // The name arrives as whatever String the remote side returned; nothing is trimmed or
	    // validated here.
	    java.lang.Object $result = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
	    return (String) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getProperties()
    public PropertyMap getProperties()
	throws DAVException, RemoteException
    {
	try {
	    // The properties come back as a PropertyMap, the same type that setProperties and
	    // removeProperties accept as their argument.
	    java.lang.Object $result = ref.invoke(this, getPropertiesMethod, null, 3127605835910819664L);
	    return (PropertyMap) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getSharedResource()
    public SharedResourceInterface getSharedResource()
	throws DAVException, RemoteException
    {
	try {
	    // The cast to SharedResourceInterface is the only place this class uses that type; a null
	    // result passes through as null.
	    java.lang.Object $result = ref.invoke(this, getSharedResourceMethod, null, -5067857255338283517L);
	    return (SharedResourceInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getURL()
    public String getURL() throws DAVException, RemoteException
    {
	try {
	    // The URL is returned as a String and is not parsed into java.net.URL, even though
	    // setContents has an overload that takes a URL.
	    java.lang.Object $result = ref.invoke(this, getURLMethod, null, -1842225981409839707L);
	    return (String) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isSharedResource()
    public boolean isSharedResource()
	throws DAVException, RemoteException
    {
	try {
	    // Unboxed from Boolean the same way as exists, so a null result raises
	    // NullPointerException and not a value of false.
	    java.lang.Object $result = ref.invoke(this, isSharedResourceMethod, null, 4745931489580283196L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of lock()
    public void lock() throws DAVException, RemoteException
    {
	try {
	    // lock and unlock are separate remote calls with no arguments; nothing in this class
	    // records whether a lock is held, so pairing them is left to the caller.
	    ref.invoke(this, lockMethod, null, 2311613389296443094L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of move(String)
    public ResourceInterface move(String $param_String_1)
	throws DAVException, RemoteException
    {
	try {
	    // The destination String travels in a one-element array, and the returned object is cast
	    // to ResourceInterface just as copy does.
	    java.lang.Object $result = ref.invoke(this, moveMethod, new java.lang.Object[] {$param_String_1}, 7622954811273550875L);
	    return (ResourceInterface) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeProperties(PropertyMap)
    public void removeProperties(PropertyMap $param_PropertyMap_1)
	throws DAVException, RemoteException
    {
	try {
	    // The PropertyMap is passed as the single array element, and because the method is void,
	    // any value invoke returns is ignored.
	    ref.invoke(this, removePropertiesMethod, new java.lang.Object[] {$param_PropertyMap_1}, -7583161099456513210L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setContents(InputStream)
    public void setContents(InputStream $param_InputStream_1)
	throws DAVException, RemoteException
    {
	try {
	    // The InputStream is handed to invoke as an ordinary argument; this method neither reads
	    // nor closes it.
	    ref.invoke(this, setContentsStreamMethod, new java.lang.Object[] {$param_InputStream_1}, 8181504801244725553L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setContents(URL)
    public void setContents(URL $param_URL_1)
	throws DAVException, RemoteException
    {
	try {
	    // Selects the URL overload through setContentsUrlMethod; passing the stream or byte-array
	    // Method here would pair the argument with the wrong parameter type.
	    ref.invoke(this, setContentsUrlMethod, new java.lang.Object[] {$param_URL_1}, -2354746141120903929L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setContents(byte[])
    public void setContents(byte[] $param_arrayOfByte_1)
	throws DAVException, RemoteException
    {
	try {
	    // The byte array becomes a single element of the Object array rather than being spread
	    // out, so the remote call receives one byte[] argument.
	    ref.invoke(this, setContentsBytesMethod, new java.lang.Object[] {$param_arrayOfByte_1}, -6870670597597870966L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setProperties(PropertyMap)
    public void setProperties(PropertyMap $param_PropertyMap_1)
	throws DAVException, RemoteException
    {
	try {
	    // Mirrors removeProperties: it sends a single PropertyMap argument, but through its own
	    // Method field and long constant.
	    ref.invoke(this, setPropertiesMethod, new java.lang.Object[] {$param_PropertyMap_1}, -1938239528639628037L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of unlock()
    public void unlock() throws DAVException, RemoteException
    {
	try {
	    // Like lock, this passes a null argument array and ignores the result; a failure surfaces
	    // through the same four catch clauses as every other method.
	    ref.invoke(this, unlockMethod, null, -1729999539893543100L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (DAVException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // This is the last wrapping point of the class: every public method ends with the same
	    // clause, so an undeclared checked exception always reaches the caller as an
	    // UnexpectedException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
