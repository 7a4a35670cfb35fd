package com.ralnoro.security;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.PrivilegedAction;

/**
 * Operations that may need privileges the calling code lacks (creating threads, reflection,
 * loading resources, accepting sockets). This base class performs them directly, without
 * privileged blocks; subclasses such as <code>SecuritySupport</code> and its vendor-specific
 * subclasses run them inside privileged blocks.
 * <p>
 * <code>securitySupport</code> is the shared instance the program uses: the one chosen by
 * <code>SecuritySupport</code> for the running Java vendor and version when that class is
 * available, otherwise an instance of this class.
 */
public class BaseSecuritySupport
{
    /**
     * The shared instance.
     */
    public static BaseSecuritySupport securitySupport = selectSecuritySupport();

    /**
     * Only the first use builds the shared instance, since it is read once into a static field
     * during class initialization.
     */
    private static BaseSecuritySupport selectSecuritySupport()
    {
        BaseSecuritySupport result = null;
        try {
            // Looked up by name so this class does not depend on the subclass; while the
            // subclass itself is being initialized its field is still null.
            Class c = Class.forName("com.ralnoro.security.SecuritySupport");
            // This is a static field, so no instance is needed. A value that is not a
            // BaseSecuritySupport fails the cast and falls back below.
            result = (BaseSecuritySupport) c.getField("securitySupport").get(null);
        } catch (Throwable t) {
            // Any failure falls back to this class, even an Error such as a missing class or one
            // that fails to initialize.
            result = null;
        }
        // A field still null, as during the subclass's own initialization, also falls back to a
        // plain instance.
        return (result != null) ? result : new BaseSecuritySupport();
    }

    public InputStream getResourceAsStream(Class aClass, String resourceName)
    {
        return aClass.getResourceAsStream(resourceName);
    }

    public URL getResource(Class aClass, String resourceName)
    {
        return aClass.getResource(resourceName);
    }

    /**
     * Creates (but does not start) a thread that runs the given runnable.
     */
    public Thread createThread(Runnable runnable)
    {
        // The caller starts the thread and sets any name, priority or daemon state.
        return new Thread(runnable);
    }

    /**
     * Runs the action and returns its result.
     */
    public Object doThreadPrivileged(PrivilegedAction action)
    {
        // The action runs on the calling thread with the caller's own permissions.
        return action.run();
    }

    public Object invokeMethod(Method method, Object object, Object[] args)
        throws IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        return method.invoke(object, args);
    }

    public Method getMethod(Class cls, String name, Class[] paramTypes)
        throws NoSuchMethodException, SecurityException
    {
        return cls.getMethod(name, paramTypes);
    }

    public Method[] getDeclaredMethods(Class cls) throws SecurityException
    {
        return cls.getDeclaredMethods();
    }

    public java.lang.reflect.Constructor getConstructor(Class cls, Class[] paramTypes)
        throws NoSuchMethodException
    {
        return cls.getConstructor(paramTypes);
    }

    public int getMethodModifiers(java.lang.reflect.Member method)
    {
        return method.getModifiers();
    }

    public String getMethodName(Method method)
    {
        return method.getName();
    }

    public Class[] getMethodParameterTypes(Method method)
    {
        return method.getParameterTypes();
    }

    public Class getMethodReturnType(Method method)
    {
        return method.getReturnType();
    }

    public Class[] getMethodExceptionTypes(Method method)
    {
        return method.getExceptionTypes();
    }

    /**
     * Introspects startClass up to, but not including, stopClass.
     */
    public java.beans.BeanInfo getBeanInfo(Class startClass, Class stopClass)
        throws java.beans.IntrospectionException
    {
        return java.beans.Introspector.getBeanInfo(startClass, stopClass);
    }

    public String getPrivilegedLocalHostName() throws UnknownHostException
    {
        // This throws UnknownHostException when the local host name cannot be resolved.
        return java.net.InetAddress.getLocalHost().getHostName();
    }

    /**
     * Waits for a client to connect to the server socket and returns its socket.
     */
    public Socket socketAccept(ServerSocket serverSocket) throws IOException
    {
        // The call blocks until a client connects or the socket is closed.
        return serverSocket.accept();
    }
}
