/*
 * Runs image loading, resource lookup, thread creation, reflection, bean introspection, local host
 * name lookup and socket accept inside AccessController.doPrivileged, so each call is checked
 * against this class's own permissions rather than those of every caller on the stack. Most
 * methods pass a PrivilegedAction or PrivilegedExceptionAction that makes one call. Where
 * doPrivileged wraps a checked exception in a PrivilegedActionException, the method takes it out
 * and rethrows it as its own type, so callers see the same exceptions as with the direct call.
 * Thread creation alone goes through doThreadPrivileged, which runs under a context built from the
 * current one plus a domain holding thread and thread-group modification rights.
 */
package com.ralnoro.security;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;

/**
* Security support that performs its work inside privileged blocks.
*/
class JDK_1_2_SecuritySupport extends SecuritySupport {

    /**
     * Builds an ImageProvider from a URL, InputStream or String inside a privileged block and
     * returns its image. Any other source type, including null, yields null without creating a
     * provider.
     */
    public Image getImage(final Object src) 
        throws IOException, com.ralnoro.visuals.image.ImageException
    {
       try {
           return (Image)
           java.security.AccessController.doPrivileged(
               new PrivilegedExceptionAction() {
                   public Object run() throws 
                       IOException, com.ralnoro.visuals.image.ImageException 
                   {
                       com.ralnoro.visuals.image.ImageProvider imageProvider = null;

                       if (src instanceof URL) {
                           imageProvider = 
                            new com.ralnoro.visuals.image.ImageProvider((URL)src);
                       }
                       else if (src instanceof InputStream) {
                           imageProvider = 
                            new com.ralnoro.visuals.image.ImageProvider((InputStream)src);
                       }
                       else if (src instanceof String) {
                           imageProvider = 
                            new com.ralnoro.visuals.image.ImageProvider((String)src);
                       }

                       if (imageProvider != null) 
                           return imageProvider.getImage();
                       return null;
                   }
               });
       } catch (PrivilegedActionException e) {
           // run declares only IOException and ImageException, so these two checks unwrap every
           // checked failure it can raise; the return null below is reached only if neither
           // matches.
           if (e.getException() instanceof IOException) 
               throw (IOException)e.getException();
           if (e.getException() instanceof com.ralnoro.visuals.image.ImageException) 
               throw (com.ralnoro.visuals.image.ImageException)e.getException();
       }
       return null;
    }

    /**
     * The lookup runs with this class's permissions, so the caller's domain does not need rights
     * to read the resource. It returns null when the resource is absent, as the plain call does.
     */
    public InputStream getResourceAsStream (final Class aClass, final String resourceName) {
       return (InputStream)
       java.security.AccessController.doPrivileged(new PrivilegedAction() {
           public Object run() {
                return aClass.getResourceAsStream(resourceName);
           }
       });        
    }

    /**
     * Same privileged pattern as getResourceAsStream, returning the resource's URL or null when
     * the resource is absent.
     */
    public URL getResource (final Class aClass, final String resourceName) {
       return (URL)
       java.security.AccessController.doPrivileged(new PrivilegedAction() {
           public Object run() {
                return aClass.getResource(resourceName);
           }
       });        
    }

    /**
     * Creates a new thread for the given runnable with thread privileges.
     **/
    public Thread createThread(final Runnable runnable) {
        return (Thread)
               doThreadPrivileged(new PrivilegedAction() {
                   public Object run() {
                       // Under a security manager the Thread constructor checks access to the
                       // current thread group, which is why this runs through doThreadPrivileged
                       // rather than plain doPrivileged.
                       return new Thread(runnable);
                   } });
    }

    /**
     * Runs the action in a context that adds thread and thread group
     * modification rights to the current access control context.
     */
    public Object doThreadPrivileged(PrivilegedAction action) {
	// full privilege - no constraints on a thread/group pair
	CodeSource codesource = new CodeSource(null, (Certificate[])null);
	// The CodeSource has no location and no certificates, so this domain's permissions come only
	// from perms, which holds the two runtime permissions added next.
	Permissions perms = new Permissions();
	perms.add(new RuntimePermission("modifyThreadGroup"));
	perms.add(new RuntimePermission("modifyThread"));
	ProtectionDomain domain = new ProtectionDomain(codesource, perms);
	ProtectionDomain[] domains = { domain };

	AccessControlContext acc = AccessController.getContext(); 
	// A denied check throws AccessControlException, which the empty catch swallows, so the method
	// goes on whether or not the caller already holds modifyThreadGroup.
	try {  // in case context is blocked from private getContext call...
	   acc.checkPermission(new RuntimePermission("modifyThreadGroup"));
	} catch (Exception ex) { }

        /*
         *  Try seeing if Java 2 stuff is there, fall back to the plain context if not...
         */

        AccessControlContext pacc = acc;   // preserve acc
	// Loading DomainCombiner tests whether the runtime supports combiners; if the class is absent,
	// pacc stays the plain current context.
	try {
	   Class.forName("java.security.DomainCombiner");
	   // Building an AccessControlContext with a combiner needs the createAccessControlContext
	   // permission, so the constructor itself runs privileged.
	   pacc = (AccessControlContext)
	   AccessController.doPrivileged(new PrivilegedAction() {
	       public Object run() {
                     return new AccessControlContext(acc, new PermissionCombiner(domains)); 
               }
           });
	} catch (ClassNotFoundException jex) {}

	// Permission checks made inside action are decided by pacc rather than by the full caller
	// stack.
	return AccessController.doPrivileged(action, pacc);
    }

    public Object invokeMethod(final Method method, final Object object,  final Object[] args) 
	   throws IllegalAccessException,
	   IllegalArgumentException,
	   InvocationTargetException {

	   // A checked IllegalAccessException or InvocationTargetException from Method.invoke reaches
	   // the catch wrapped and is rethrown unwrapped.
	   try {
		   return
		   AccessController.doPrivileged(
		   new java.security.PrivilegedExceptionAction() {
			public Object run()
			    throws IllegalAccessException,
				   IllegalArgumentException,
				   InvocationTargetException {
			    return method.invoke(object, args);
			}});

	   } catch (PrivilegedActionException e) {
		   if (e.getException() instanceof IllegalAccessException) 
		       throw (IllegalAccessException)e.getException();
		   if (e.getException() instanceof IllegalArgumentException) 
		       throw (IllegalArgumentException)e.getException();
		   // Any wrapped exception that failed both checks above is cast to
		   // InvocationTargetException, the only other checked type run declares.
		   throw (InvocationTargetException)e.getException();
	   }
	}

    public Method getMethod(final Class cls, final String name,final Class[] paramTypes) 
        throws NoSuchMethodException, SecurityException 
    {
        // Class.getMethod finds only public methods, inherited ones included, that match both the
        // name and the parameter types.
        try {
            return (Method)
            AccessController.doPrivileged(
                new java.security.PrivilegedExceptionAction() {
                    public Object run() throws NoSuchMethodException, SecurityException {
                        return cls.getMethod(name, paramTypes);
                    }
                });
        } catch (PrivilegedActionException e) {
            if (e.getException() instanceof NoSuchMethodException) 
                throw (NoSuchMethodException)e.getException();
            throw (SecurityException)e.getException();
        }
    }

    public Method[] getDeclaredMethods(final Class cls) 
        throws SecurityException 
    {
        // getDeclaredMethods returns every method cls itself declares, of any access, and none
        // that it inherits.
        try {
            return (Method[])
            AccessController.doPrivileged(
                new java.security.PrivilegedExceptionAction() {
                    public Object run() throws SecurityException {
                        return cls.getDeclaredMethods();
                    }
                });
        } catch (PrivilegedActionException e) {
            throw (SecurityException)e.getException();
        }
    }

    public java.lang.reflect.Constructor getConstructor(final Class cls, final Class[] paramTypes) 
        throws NoSuchMethodException
    {
        // Only public constructors can match paramTypes. NoSuchMethodException is the only checked
        // exception run declares, so the catch casts to it directly.
        try {
            return (java.lang.reflect.Constructor)
            AccessController.doPrivileged(
                new java.security.PrivilegedExceptionAction() {
                    public Object run() throws NoSuchMethodException {
                        return cls.getConstructor(paramTypes);
                    }
                });
        } catch (PrivilegedActionException e) {
            throw (NoSuchMethodException)e.getException();
        }
    }

    public int getMethodModifiers(final java.lang.reflect.Member method) {
        // The modifier bits are boxed in an Integer because PrivilegedAction returns Object;
        // intValue unboxes them for the caller.
        return ((Integer)
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() { return new Integer(method.getModifiers()); }})).intValue();
    }

    public String getMethodName(final Method method)
        { return (String) AccessController.doPrivileged(new PrivilegedAction() {
          public Object run() { return method.getName(); }});
    }

    public Class[] getMethodParameterTypes(final Method method) {
        return (Class[])
        AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() { return method.getParameterTypes(); }});
    }

    public Class getMethodReturnType(final Method method) {
        return (Class) AccessController.doPrivileged(new PrivilegedAction() {
          public Object run() { return method.getReturnType(); }});
    }

    public Class[] getMethodExceptionTypes(final Method method) {
        return (Class[]) AccessController.doPrivileged(new PrivilegedAction() {
          public Object run() { return method.getExceptionTypes(); }});
    }

    public java.beans.BeanInfo getBeanInfo(final Class startClass, final Class stopClass) 
	   throws java.beans.IntrospectionException {
	   // The result covers startClass's properties, events and methods, leaving out those found in
	   // stopClass and its superclasses.
	   try {
		   return (java.beans.BeanInfo) AccessController.doPrivileged(
		       new java.security.PrivilegedExceptionAction() {
			   public Object run() throws java.beans.IntrospectionException {
			     return java.beans.Introspector.getBeanInfo(startClass, stopClass);
			   }
		   });
	   } catch (PrivilegedActionException e) {
		   throw (java.beans.IntrospectionException) e.getException();
	   }
    }

    public String getPrivilegedLocalHostName() throws UnknownHostException {
	   // Resolves the local host address and returns its host name. A failed lookup comes back as
	   // an unwrapped UnknownHostException.
	   try {
               return 
	       ((String)java.security.AccessController.doPrivileged (
	           new java.security.PrivilegedExceptionAction() {
			public Object run() throws UnknownHostException {
				return java.net.InetAddress.getLocalHost().getHostName();
			}
	           }));
	   } catch (PrivilegedActionException e) {
		   throw (UnknownHostException) e.getException();
	   }
    } 

    public Socket socketAccept(final ServerSocket serverSocket) throws IOException {
    	    // Blocks until a client connects. The accept permission check for the remote host is
    	    // made against this class's domain.
    	    try {
    	        return 
    	        (Socket)AccessController.doPrivileged(
    				new PrivilegedExceptionAction() {
    	                public Object run() throws IOException {
    						return serverSocket.accept();
    	                }
    	        });
    	    } catch (PrivilegedActionException e) {
    	        throw (IOException) e.getException();
    	    }
    }
}
