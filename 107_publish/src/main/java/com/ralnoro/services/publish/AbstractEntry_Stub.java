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
 * RMI stub for {@link AbstractEntry}. Each call is forwarded to the
 * remote entry.
 * 
 * @see com.ralnoro.services.publish.AbstractEntry
 */
public final class AbstractEntry_Stub
    extends RemoteStub
    implements EntryInterface, Remote {
    /**
     * Fixed serial version of the stub. Stubs are serialized to clients, and a changed value stops
     * them from deserializing stubs that carry the old one.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Resolved once in the static block and passed to every ref.invoke call below.
     */
    private static Method $method_getDescription_0;
    private static Method $method_getEntityKey_1;
    private static Method $method_getNameValuePairs_2;
    private static Method $method_getURL_3;
    private static Method $method_isReadOnly_4;
    private static Method $method_sameEntity_5;
    private static Method $method_setDescription_6;
    private static Method $method_setEntityKey_7;
    private static Method $method_setNameValuePairs_8;

    /**
     * Class caches for the static block. Each ternary loads its class on first use and reuses it
     * afterwards.
     */
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;
    
    static {
        try {
            // The description, name-value pair, URL and read-only methods are resolved on
            // EntryInterface.
            $method_getDescription_0 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[] {});
            // The three entity key methods are resolved on EntityKeyInterface instead.
            $method_getEntityKey_1 = ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[] {});
            $method_getNameValuePairs_2 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[] {});
            $method_getURL_3 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[] {});
            $method_isReadOnly_4 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[] {});
            $method_sameEntity_5 = ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))) });
            $method_setDescription_6 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] { ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))) });
            $method_setEntityKey_7 = ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))) });
            $method_setNameValuePairs_8 = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] { ((attributeMapInterfaceClass != null) ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface"))) });
        } catch (java.lang.NoSuchMethodException e) {
            // A renamed or retyped interface method makes the stub class fail to load, not fail at
            // the first call.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Constructs a stub based on the specified {@code RemoteRef}.
     * @param ref the location of the remote reference
     */
    public AbstractEntry_Stub(RemoteRef ref) {
        // RemoteStub keeps this reference as ref, and every method below invokes through it.
        super(ref);
    }
    
    /**
     * Retrieves the user-defined description of this entry.
     * 
     * @return the entry's description
     * @throws RemoteException
     *           a communications error occurred
     * @throws IllegalStateException
     *           the entry is closed
     * @see #setDescription
     */
    public String getDescription()
      throws IllegalStateException, RemoteException {
        try {
            // A null argument array marks a call with no arguments. The long is the RMI method
            // hash for this operation. It must stay paired with its Method, or the server cannot
            // match the call.
            Object result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
            return ((String) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Any checked exception the method does not declare is wrapped, so callers only ever
            // see declared types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the entity key for this metadata object. 
     * 
     * @return
     *      the entity key of this metadata object
     * @throws RemoteException 
     */
    public String getEntityKey() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
            return ((String) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Retrieves the name-value pairs for this entry. Returns {@code null} if
     * there are no name-value pairs.
     * 
     * @return name-value pairs for this entry
     * @throws TransportException
     *           a transport error occurred; check the accompanying error message
     *           for details
     * @throws RemoteException
     *           a communications error occurred
     * @throws IllegalStateException
     *           the entry is closed
     * @see #setNameValuePairs
     */
    public AttributeMapInterface getNameValuePairs()
        throws com.ralnoro.services.TransportException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNameValuePairs_2, null, -7383153850686064002L);
            return ((AttributeMapInterface) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.TransportException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Retrieves the URL of this entry.
     * 
     * @return URL of this entry
     * @throws IllegalStateException
     *           the entry is closed
     * @throws TransportException
     *           a transport error occurred; check the accompanying error message
     *           for details
     * @throws RemoteException
     *           a communications error occurred
     */
    public String getURL()
        throws com.ralnoro.services.TransportException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getURL_3, null, -1842225981409839707L);
            return ((String) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.TransportException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Determines whether the entry is read-only. The description and the
     * name-value pairs of a read-only entry cannot be changed.
     * 
     * @return {@code true} if the entry is read-only;
     *         {@code false} otherwise
     * @throws RemoteException
     *           a communications error occurred
     */
    public boolean isReadOnly()
        throws java.rmi.RemoteException, IllegalStateException {
        try {
            Object result = ref.invoke(this, $method_isReadOnly_4, null, 5137299548233823251L);
            // The boolean result comes back boxed as a Boolean.
            return (((Boolean) result)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Indicates whether the specified entity key refers to the same entity as this entity key.
     * 
     * @param entityKey entity key
     * @return <code>true</code> if the entity key represents the same entity; otherwise <code>false</code>
     * @throws RemoteException
     *             a communications error occurred
     */
    public boolean sameEntity(EntityKeyInterface entityKey) throws RemoteException {
        try {
            // The key travels as a call argument, so under RMI rules it must be serializable or a
            // remote object.
            Object result = ref.invoke(this, $method_sameEntity_5, new java.lang.Object[] { entityKey }, 6217177659109533481L);
            return (((Boolean) result)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sets the description of the entry. An IllegalStateException
     * will be thrown if the entry is closed,
     * or if the entry is read only.
     * 
     * @param description
     *          entry's description.
     * @throws IllegalStateException
     *           the entry is closed or read only
     * @throws RemoteException
     *           a communications error occurred
     * @see #getDescription
     */
    public void setDescription(String description)
        throws java.rmi.RemoteException, IllegalStateException {
        try {
            // The void result is ignored; only the exceptions matter.
            ref.invoke(this, $method_setDescription_6, new java.lang.Object[] { description }, 1187524813690193809L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the entity key for this metadata object.
     *  
     * @param entityKey the entity key
     * @throws RemoteException 
     * @throws IllegalStateException
     */
    public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setEntityKey_7, new java.lang.Object[] { entityKey }, -926918065693531468L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sets the name-value pairs for this entry. Note that
     * {@code getNameValuePairs} returns {@code null} if you have not
     * set the name-value pairs.
     * 
     * @param attributes
     *          entry's name-value pairs
     * @throws IllegalStateException
     *           the entry is closed or read only
     * @throws RemoteException
     *           a communications error occurred
     * @see #getNameValuePairs
     */
    public void setNameValuePairs(AttributeMapInterface attributes)
        throws java.rmi.RemoteException, IllegalStateException {
        try {
            ref.invoke(this, $method_setNameValuePairs_8, new java.lang.Object[] { attributes }, 3187547770986006757L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Turns the checked ClassNotFoundException into an error. This lets it run inside the static
     * block, which catches only NoSuchMethodException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
