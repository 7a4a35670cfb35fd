/*
 * Client-side RMI proxy for ResourceInterface: each interface method is forwarded through the
 * inherited RemoteRef to the remote object, and the reply is cast back to the declared return
 * type. A static initializer resolves one reflective Method per interface signature when the class
 * loads, and every call hands that Method, its arguments packed into an Object array, and a fixed
 * per-method operation number to RemoteRef.invoke. Every method sorts exceptions the same way:
 * runtime, remote and DAV exceptions pass through unchanged, and any other exception is wrapped in
 * UnexpectedException. The stub keeps no state of its own beyond the reference given to its
 * constructor.
 */
package com.ralnoro.services.webdav;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements ResourceInterface so callers can hold it wherever a resource is expected, while every
 * call actually runs on the server behind the RemoteRef.
 */
final public class RemoteResource_Stub
    extends RemoteStub
    implements ResourceInterface, Remote
{

    /**
     * Fixed serialization version for the stub class, so the versions of this class on each side
     * of a serialized stub agree as long as this value is kept.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each of these static fields is shared by all stub instances; it is set once in the static
     * block below and only read after that, so it needs no synchronization.
     */
    private static Method $method_close_0;
    private static Method $method_copy_1;
    private static Method $method_delete_2;
    private static Method $method_equals_3;
    private static Method $method_exists_4;
    private static Method $method_getContents_5;
    private static Method $method_getName_6;
    private static Method $method_getProperties_7;
    private static Method $method_getSharedResource_8;
    private static Method $method_getURL_9;
    private static Method $method_isSharedResource_10;
    private static Method $method_lock_11;
    private static Method $method_move_12;
    private static Method $method_removeProperties_13;
    private static Method $method_setContents_14;
    /**
     * The three setContents fields differ only in parameter type (InputStream, URL, byte[]), which
     * is what lets invoke name the exact overload; reordering the lookups below without keeping
     * these pairings would send calls to the wrong overload.
     */
    private static Method $method_setContents_15;
    private static Method $method_setContents_16;
    private static Method $method_setProperties_17;
    private static Method $method_unlock_18;

 static 
    {
        // Lookups go by name plus exact parameter classes, so each must match a signature declared
        // on ResourceInterface or the whole class fails to initialize.
        try
        {
            // An empty Class array selects the no-argument overload.
            $method_close_0 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("close", new Class[] {
            });
            $method_copy_1 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("copy", new Class[] {
                java.lang.String.class
            });
            $method_delete_2 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("delete", new Class[] {
            });
            // Looks up equals(ResourceInterface), not Object.equals(Object); the two are separate
            // overloads.
            $method_equals_3 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("equals", new Class[] {
                com.ralnoro.services.webdav.ResourceInterface.class
            });
            $method_exists_4 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("exists", new Class[] {
            });
            $method_getContents_5 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("getContents", new Class[] {
            });
            $method_getName_6 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("getName", new Class[] {
            });
            $method_getProperties_7 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("getProperties", new Class[] {
            });
            $method_getSharedResource_8 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("getSharedResource", new Class[] {
            });
            $method_getURL_9 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("getURL", new Class[] {
            });
            $method_isSharedResource_10 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("isSharedResource", new Class[] {
            });
            $method_lock_11 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("lock", new Class[] {
            });
            $method_move_12 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("move", new Class[] {
                java.lang.String.class
            });
            $method_removeProperties_13 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("removeProperties", new Class[] {
                com.ralnoro.services.webdav.PropertyMap.class
            });
            $method_setContents_14 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("setContents", new Class[] {
                java.io.InputStream.class
            });
            $method_setContents_15 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("setContents", new Class[] {
                java.net.URL.class
            });
            $method_setContents_16 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("setContents", new Class[] {
                byte[].class
            });
            $method_setProperties_17 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("setProperties", new Class[] {
                com.ralnoro.services.webdav.PropertyMap.class
            });
            $method_unlock_18 = com.ralnoro.services.webdav.ResourceInterface.class.getMethod("unlock", new Class[] {
            });
        }
        catch (NoSuchMethodException e)
        {
            // A missing method is turned into an Error, so the stub cannot be loaded at all rather
            // than failing later on a single call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    public RemoteResource_Stub(RemoteRef ref)
    {
        // The RemoteRef passed here is stored in the inherited ref field that every method below
        // uses; each call depends on it.
        super(ref);
    }

    public void close()
        throws DAVException, RemoteException
    {
        try
        {
            // No-argument methods pass a null array instead of an empty one; the long is the
            // operation number RemoteRef.invoke takes alongside the Method for this call.
            ref.invoke(this, $method_close_0, ((Object []) (null)), -4742752445160157748L);
        }
        catch (RuntimeException e)
        {
            // Unchecked exceptions, including a ClassCastException from a result cast in other
            // methods, are rethrown untouched.
            throw e;
        }
        catch (RemoteException e)
        {
            // Network and marshalling failures reach the caller as the RemoteException declared on
            // the method.
            throw e;
        }
        catch (DAVException e)
        {
            // DAVException is declared on the interface, so a server-side DAV error is passed on
            // as is.
            throw e;
        }
        catch (Exception e)
        {
            // Any remaining checked exception is not declared by the method, so it is wrapped to
            // keep the throws clause true while preserving the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ResourceInterface copy(String destination)
        throws DAVException, RemoteException
    {
        try
        {
            // The destination string is the only argument and travels in a one-element array.
            Object result = ref.invoke(this, $method_copy_1, ((new Object[] {
                destination
            })), -1310102476751901468L);
            // The reply is cast to ResourceInterface; a reply of another type surfaces as a
            // ClassCastException through the first catch.
            return ((ResourceInterface) (result));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void delete()
        throws DAVException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_delete_2, ((Object []) (null)), 5524676105212060426L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Because this overloads rather than overrides Object.equals, an argument typed as Object
     * resolves to the inherited equals and makes no remote call.
     */
    public boolean equals(ResourceInterface resource)
        throws DAVException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_equals_3, ((new Object[] {
                resource
            })), 1475459268528945714L);
            // Primitive results arrive boxed, so the reply is cast to Boolean and unboxed; a null
            // reply would throw NullPointerException here.
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean exists()
        throws DAVException, RemoteException
    {
        try
        {
            // Same shape as equals but with no arguments, so the array is null.
            Object result = ref.invoke(this, $method_exists_4, ((Object []) (null)), -6460888519944105073L);
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public InputStream getContents()
        throws DAVException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getContents_5, ((Object []) (null)), 914911403311880513L);
            // Whatever object the server replies with is cast to InputStream and returned directly
            // to the caller.
            return ((InputStream) (result));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getName()
        throws DAVException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getName_6, ((Object []) (null)), 6317137956467216454L);
            // A null reply passes through this cast and is returned as null.
            return ((String)result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyMap getProperties()
        throws DAVException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getProperties_7, ((Object []) (null)), 3127605835910819664L);
            // The property map comes back as the remote method's result and is returned after a
            // single cast.
            return ((PropertyMap) (result));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SharedResourceInterface getSharedResource()
        throws DAVException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getSharedResource_8, ((Object []) (null)), -5067857255338283517L);
            // Cast to SharedResourceInterface; the type of object the server returns decides
            // whether this cast succeeds.
            return ((SharedResourceInterface) (result));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getURL()
        throws DAVException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getURL_9, ((Object []) (null)), -1842225981409839707L);
            // The URL comes back as a String here, unlike setContents(URL), which takes a
            // java.net.URL.
            return ((String)result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isSharedResource()
        throws DAVException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isSharedResource_10, ((Object []) (null)), 4745931489580283196L);
            // Unboxed like exists, with the same NullPointerException on a null reply.
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void lock()
        throws DAVException, RemoteException
    {
        try
        {
            // Void methods ignore invoke's return value; only an exception reports failure.
            ref.invoke(this, $method_lock_11, ((Object []) (null)), 2311613389296443094L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ResourceInterface move(String destination)
        throws DAVException, RemoteException
    {
        try
        {
            // Same pattern as copy: the destination is the single argument and the reply is cast
            // to ResourceInterface.
            Object result = ref.invoke(this, $method_move_12, ((new Object[] {
                destination
            })), 7622954811273550875L);
            return ((ResourceInterface) (result));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeProperties(PropertyMap properties)
        throws DAVException, RemoteException
    {
        try
        {
            // The PropertyMap goes as the single argument; nothing is returned, so only a thrown
            // exception signals that the removal failed.
            ref.invoke(this, $method_removeProperties_13, ((new Object[] {
                properties
            })), -7583161099456513210L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setContents(InputStream contents)
        throws DAVException, RemoteException
    {
        try
        {
            // Each setContents overload passes its own Method, so the server-side call targets the
            // overload with the same parameter type.
            ref.invoke(this, $method_setContents_14, ((new Object[] {
                contents
            })), 8181504801244725553L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setContents(URL contents)
        throws DAVException, RemoteException
    {
        try
        {
            // The URL object itself is the argument, not its string form.
            ref.invoke(this, $method_setContents_15, ((new Object[] {
                contents
            })), -2354746141120903929L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setContents(byte contents[])
        throws DAVException, RemoteException
    {
        try
        {
            // The whole byte array is passed in one call as the only element of the argument
            // array.
            ref.invoke(this, $method_setContents_16, ((new Object[] {
                contents
            })), -6870670597597870966L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProperties(PropertyMap properties)
        throws DAVException, RemoteException
    {
        try
        {
            // Mirrors removeProperties, using the setProperties Method and its own operation
            // number.
            ref.invoke(this, $method_setProperties_17, ((new Object[] {
                properties
            })), -1938239528639628037L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void unlock()
        throws DAVException, RemoteException
    {
        try
        {
            // Unlock carries no argument, so nothing in the call itself ties it to an earlier lock
            // call.
            ref.invoke(this, $method_unlock_18, ((Object []) (null)), -1729999539893543100L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (DAVException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Last of the identical exception ladders; a change to the wrapping rule has to be
            // repeated in every method above.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
