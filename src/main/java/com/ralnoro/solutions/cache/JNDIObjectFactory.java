package com.ralnoro.solutions.cache;

import com.ralnoro.solutions.util.JNDIUtil;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;

/**
 * Binds a live object of this virtual machine into the naming context: what is bound is a
 * reference naming this factory, and a lookup of it returns the very object that was bound, not a
 * copy.
 */
public class JNDIObjectFactory implements ObjectFactory {
    private static final String ADDRESS_TYPE = "jndi-object-name";
    /**
     * This is held in a static, so a lookup resolves only in the virtual machine and class loader
     * that bound the object.
     */
    private static final Map<String, Object> OBJECTS = new ConcurrentHashMap<String, Object>();

    /** Binds (or rebinds) the object under the name. */
    public static void bind(String name, Object object) throws NamingException {
        // The object is remembered before the reference is bound, so a lookup made as soon as the
        // bind returns finds it. If the bind fails, the object is forgotten again.
        OBJECTS.put(name, object);
        Reference ref = new Reference(object.getClass().getName(), new StringRefAddr(ADDRESS_TYPE, name),
            JNDIObjectFactory.class.getName(), null);
        try {
            JNDIUtil.bind(name, ref);
        } catch (NamingException e) {
            OBJECTS.remove(name);
            throw e;
        }
    }

    /** Removes the binding and forgets the object. */
    public static void unbind(String name) throws NamingException {
        // The object is forgotten first, so it is gone even when the naming context's unbind
        // throws.
        OBJECTS.remove(name);
        JNDIUtil.unbind(name);
    }

    /** The object bound under the reference's name; null for references of other factories. */
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment) {
        if (!(obj instanceof Reference))
            return null;
        RefAddr addr = ((Reference) obj).get(ADDRESS_TYPE);
        // A reference that carries the address but whose object was unbound gives null.
        return addr == null ? null : OBJECTS.get((String) addr.getContent());
    }
}
