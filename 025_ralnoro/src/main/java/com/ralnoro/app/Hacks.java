/*
 * Forces the JVM-wide system class loader, and the class loader used with the AWT event queue, to
 * a given loader. setSystemClassLoader tries progressively stronger steps and rechecks
 * ClassLoader.getSystemClassLoader after each: first a call through Util.invoke, then the fields
 * named scl and sclSet, then any static ClassLoader field still holding the old loader.
 * updateEventQueueContextClassLoader sets the calling thread's context loader and pushes a fresh
 * EQ onto the system event queue, after popping EQs pushed earlier.
 */
package com.ralnoro.app;

import java.awt.AWTError;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.EmptyStackException;

final class Hacks
{
    /**
     * Class lookups cached on first use by setSystemClassLoader; they are written only inside that
     * synchronized method.
     */
    static Class cachedClassLoaderClass;
    static Class cachedBooleanClass;

    private Hacks()
    {
        super();
        // Throwing here also blocks reflective instantiation.
        throw new UnsupportedOperationException();
    }
    
    /**
     * Returns at once when cl is already the system loader. A failed field write is rethrown as
     * IllegalStateException with its cause attached, while being denied access to the fields ends
     * the attempt without an error.
     */
    static synchronized void setSystemClassLoader(ClassLoader cl)
    throws IllegalArgumentException
    {
        if (cl == null) {
            throw Util.illegalNull("cl");
        }
        ClassLoader oldSys = ClassLoader.getSystemClassLoader();
        if (oldSys == cl) {
            return;
        }
        Class classLoaderClass = (cachedClassLoaderClass == null) ? (cachedClassLoaderClass = Hacks.classForName("java.lang.ClassLoader")) : cachedClassLoaderClass;
        // Passes the method name setSystemClassLoader, its one ClassLoader parameter type and cl
        // to Util.invoke; the check that follows decides whether any further step is needed.
        Util.invoke(classLoaderClass, "setSystemClassLoader", new Class[] { classLoaderClass }, new Object[] { cl }, null, null);
        oldSys = ClassLoader.getSystemClassLoader();
        if (oldSys == cl) {
            return;
        }
        // fall back to writing the private ClassLoader fields directly
        Field scl = getAccessibleStaticField(classLoaderClass, "scl", classLoaderClass);
        if (scl != null) {
            Field sclSet = getAccessibleStaticField(classLoaderClass, "sclSet", Boolean.TYPE);
            // sclSet may be a primitive boolean or a Boolean; the Boolean lookup runs only when
            // the primitive lookup found nothing.
            Field sclSet2 = (sclSet == null) ? getAccessibleStaticField(classLoaderClass, "sclSet", (cachedBooleanClass == null) ? (cachedBooleanClass = Hacks.classForName("java.lang.Boolean")) : cachedBooleanClass) : null;
            Throwable t = null;
            // Holds the ClassLoader class lock while the loader and its flag are written together.
            synchronized (classLoaderClass) {
                try {
                    scl.set(null, cl);
                    if (sclSet != null) {
                        sclSet.setBoolean(null, true);
                    }
                    else if (sclSet2 != null) {
                        sclSet2.set(null, Boolean.TRUE);
                    }
                }
                catch (IllegalAccessException e) {
                    t = e;
                }
                catch (IllegalArgumentException e2) {
                    t = e2;
                }
                catch (NullPointerException e3) {
                    t = e3;
                }
                catch (ExceptionInInitializerError e4) {}
                if (t != null) {
                    IllegalStateException ise = new IllegalStateException(t.toString());
                    ise.initCause(t);
                    throw ise;
                }
            }
            oldSys = ClassLoader.getSystemClassLoader();
            if (oldSys == cl) {
                return;
            }
        }
        Field[] fields;
        try {
            fields = classLoaderClass.getDeclaredFields();
        }
        catch (SecurityException se) {
            return;
        }
        if (fields == null || fields.length <= 0) {
            return;
        }
        // replace any static field still holding the old system class loader
        final Class clClass = cl.getClass();
        for (int i = 0; i < fields.length; ++i) {
            Field f = fields[i];
            if (f != null) {
                final Class type = f.getType();
                // Only static fields whose declared type can hold cl are considered, and each one
                // changes only when its current value is the old system loader.
                if (type.isAssignableFrom(clClass) && Modifier.isStatic(f.getModifiers())) {
                    if (!Modifier.isPublic(f.getModifiers())) {
                        try {
                            f.setAccessible(true);
                        }
                        catch (SecurityException se) {
                            continue;
                        }
                    }
                    Throwable t = null;
                    try {
                        // oldSys is the loader returned by the most recent check, which is not
                        // necessarily the one seen on entry.
                        if (f.get(null) == oldSys) {
                            f.set(null, cl);
                        }
                    }
                    catch (IllegalAccessException ee) {
                        t = ee;
                    }
                    catch (IllegalArgumentException ee2) {
                        t = ee2;
                    }
                    catch (NullPointerException ee3) {
                        t = ee3;
                    }
                    catch (ExceptionInInitializerError ee4) {
                        continue;
                    }
                    if (t != null) {
                        IllegalStateException ise = new IllegalStateException(t.toString());
                        ise.initCause(t);
                        throw ise;
                    }
                }
            }
        }
    }
    
    /**
     * Returns the named declared static field, made accessible if it is not public. It returns
     * null when the field does not exist, is not static, has a type not assignable to desiredType,
     * or the lookup is refused with a SecurityException. A null desiredType skips the type check.
     */
    private static Field getAccessibleStaticField(Class c, String name, Class desiredType)
    throws IllegalArgumentException
    {
        if (c == null) {
            throw Util.illegalNull("c");
        }
        if (name == null) {
            throw Util.illegalNull("name");
        }
        try {
            Field rc = c.getDeclaredField(name);
            int m = rc.getModifiers();
            if (!Modifier.isStatic(m)) {
                return null;
            }
            if (desiredType != null && !desiredType.isAssignableFrom(rc.getType())) {
                return null;
            }
            if (!Modifier.isPublic(m)) {
                rc.setAccessible(true);
            }
            return rc;
        }
        catch (NoSuchFieldException fnf) {
            return null;
        }
        catch (SecurityException se) {
            return null;
        }
    }
    
    /**
     * Sets the current thread's context loader to cl, then pushes a new EQ. It returns without
     * pushing if the loader cannot be set, the toolkit is unavailable or access to the queue is
     * refused. A context loader that was null is restored afterwards; a non-null one stays
     * replaced by cl.
     */
    static void updateEventQueueContextClassLoader(ClassLoader cl)
    throws IllegalArgumentException, SecurityException
    {
        if (cl == null) {
            throw Util.illegalNull("cl");
        }
        boolean cclWasNull = false;
        final Thread t = Thread.currentThread();
        try {
            final ClassLoader ccl = t.getContextClassLoader();
            cclWasNull = (ccl == null);
            if (ccl != cl) {
                t.setContextClassLoader(cl);
            }
        }
        catch (SecurityException e) {
            return;
        }
        Toolkit tk;
        try {
            tk = Toolkit.getDefaultToolkit();
        }
        catch (AWTError err) {
            return;
        }
        EventQueue sysQ;
        try {
            sysQ = tk.getSystemEventQueue();
            try {
                // remove queues pushed by earlier calls
                while (sysQ instanceof EQ) {
                    ((EQ)sysQ).pop();
                    sysQ = tk.getSystemEventQueue();
                }
            }
            catch (EmptyStackException ex) {
                // pop throws EmptyStackException when nothing lies below, so the current queue is
                // read again and used as the base.
                sysQ = tk.getSystemEventQueue();
            }
        }
        catch (SecurityException e2) {
            return;
        }
        // Created while cl is still the context loader, before any null loader is restored.
        EQ eq = new EQ();
        if (cclWasNull) {
            try {
                t.setContextClassLoader(null);
            }
            catch (SecurityException ex2) {}
        }
        // push installs eq on top of sysQ as the queue that receives events from now on.
        sysQ.push(eq);
    }

    /**
     * Its type marks the queues this class pushed, so later calls can find and remove them.
     * Redeclaring pop lets Hacks call the EventQueue method that is otherwise protected.
     */
    private static final class EQ extends EventQueue
    {
        EQ()
        {
            super();
        }

        protected void pop()
        throws EmptyStackException
        {
            super.pop();
        }
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError with the ClassNotFoundException kept as its
     * cause, so callers need no checked handling.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
