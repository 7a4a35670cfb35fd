/*
 * Builds a class loader whose search path is every entry inside the folders named by the
 * mws.util.path and mws.class.path system properties, with util folders first. getFileURLs lists
 * those folders and turns each entry into a file URL using a handler from the private Factory. The
 * constructor passes the result to URLClassLoader, then prints its setup. Static helpers report
 * whether a class came from such a loader and gather the URLs of the parent chain plus the boot
 * class path.
 */
package com.ralnoro.rmi;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.StringTokenizer;

public class MWSClassLoader extends URLClassLoader {

    /**
     * Shared by all instances, and each constructor overwrites it with its own log argument.
     */
    static boolean bPrintClasses = false;
    public static void printClasses(boolean flag) {
	bPrintClasses = flag;
    }
    static Class mwsClassLoaderClass;
    /**
     * True when c was defined by an MWSClassLoader or a subclass; a class from the bootstrap
     * loader has a null loader, which isInstance rejects.
     */
    public static boolean isDynamicClass(Class c) {
	if (mwsClassLoaderClass == null) mwsClassLoaderClass = classForName("com.ralnoro.rmi.MWSClassLoader");
	if (mwsClassLoaderClass.isInstance(c.getClassLoader()))
	    return true;
        return false;
    }

    // The boot class path as URLs: the entries of "sun.boot.class.path" (Java 8); a Java 9 or
    // later runtime has none, its platform classes living in modules.
    static URL[] getBootstrapClassPath() {
	String path = System.getProperty("sun.boot.class.path");
	if (path == null) return new URL[0];
	StringTokenizer st = new StringTokenizer(path, File.pathSeparator);
	URL[] urls = new URL[st.countTokens()];
	for (int i = 0; i < urls.length; i++) {
	    try {
		urls[i] = new File(st.nextToken()).toURI().toURL();
	    } catch (MalformedURLException e) {
		throw new IllegalStateException(e.toString());
	    }
	}
	return urls;
    }

    /**
     * Walks the parent chain twice, first to size the array and then to fill it, so the nearest
     * parent's URLs come first, ancestors after, and boot class path entries last; loaders that
     * are not URLClassLoaders add nothing.
     */
    public URL[] getParentURLs() {
	ClassLoader loader = getParent();
	int num = 0;
	while (loader!=null) {
	    if (loader instanceof URLClassLoader) {
		num += ((URLClassLoader)loader).getURLs().length;
	    }
	    loader = loader.getParent();
	}
	
	URL[] boot = getBootstrapClassPath();
	num += boot.length;
	URL[] urls = new URL[num];
	loader = getParent();
	num = 0;
	while (loader!=null) {
	    if (loader instanceof URLClassLoader) {
		URL[] u = ((URLClassLoader)loader).getURLs();
		for (int i=0; i<u.length; i++) {
		    urls[num++] = u[i];
		}
	    }
	    loader = loader.getParent();
	}
	for (int i=0; i<boot.length; i++) {
	    urls[num++] = boot[i];
	}
	return urls;
    }

    protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
	Class c = super.loadClass(name,resolve);
	return c;
    }

    protected Class findClass(String name) throws ClassNotFoundException {

        Class c = null;
        try {
	    c = super.findClass(name);
	    return c;
	} catch (ClassNotFoundException e) {
	    throw e;
	}
    }
    
    private static class Factory implements URLStreamHandlerFactory {
	private static String PREFIX = "sun.net.www.protocol";
	public URLStreamHandler createURLStreamHandler(String protocol) {
	    String name = PREFIX + "." + protocol + "." + "Handler";
	    try {
		Class c = Class.forName(name);
		return (URLStreamHandler)c.newInstance();
	    } catch (ClassNotFoundException e) {
		e.printStackTrace();
	    } catch (InstantiationException e) {
		e.printStackTrace();
	    } catch (IllegalAccessException e) {
		e.printStackTrace();
	    }
	    throw new InternalError("could not load " + protocol + "system protocol handler");
	}
    }

    private static URLStreamHandlerFactory factory = new Factory();
    /**
     * Created on the first existing folder in getFileURLs and reused for every later URL.
     */
    private static URLStreamHandler fileHandler;

    // get the file URLs of the entries found in the folders of
    // mws.util.path and mws.class.path.
    static URL[] getFileURLs() {
	String classPath = System.getProperty("mws.class.path");

	File[] dirs;
	StringTokenizer tokens = null;
	int count = 0;
	StringTokenizer pathTokens = null;
	int pCount = 0;        

	if (classPath != null) {
	    tokens = new StringTokenizer(classPath, File.pathSeparator);
	    count = tokens.countTokens();
    	}

        String utilPath = System.getProperty("mws.util.path");
	if (utilPath != null) {
	    pathTokens = new StringTokenizer(utilPath, File.pathSeparator);
	    pCount = pathTokens.countTokens();
	}

	if ((count > 0) || (pCount > 0)) {
            dirs = new File[count + pCount];
            
	    // Util path folders take the first pCount slots, so their entries precede the class path's
	    // in the search order.
	    for (int i=0; i<pCount; i++) {
		dirs[i] =  new File(pathTokens.nextToken());
    	    }

	    for (int i=pCount; i<(count + pCount); i++) {
		dirs[i] =  new File(tokens.nextToken());
    	    }
        }
        else {
            dirs = new File[0];
        }

	int urlCount = 0; // count number of urls in the given folders
	int urlIdx = 0;

	for (int i=0; i<dirs.length; i++) {
	    File d = dirs[i];
            // A missing folder is reported, its index telling which property it came from, and
            // skipped in both passes.
            if (!d.exists()) {
                if (i < pCount) {   
                    System.out.println("MWSClassLoader: given MWS util classpath " + d.getAbsolutePath() + " does not exist.");                    
                }
                else {
                    System.out.println("MWSClassLoader: given MWS classpath " + d.getAbsolutePath() + " does not exist.");
                }
                continue;   
            }
            // Only directories add to urlCount; the second pass skips plain files because list()
            // returns null for them, which keeps urlIdx within the array.
            if (d.isDirectory()) {
                String[] dfiles = d.list();
                urlCount +=  dfiles.length;
            }
        }

	URL[] urls = new URL[urlCount];
	for(int i=0; i<dirs.length; i++) {
	    File file = dirs[i];
   	    
            if (!(dirs[i].exists())) {
                continue;
            }
                        
	    // If canonicalization fails, the path as given is used.
	    try {
		file = file.getCanonicalFile();
	    } catch (IOException e) { /* ignore */ }
	    String path = file.getAbsolutePath();
	    // Example: on Windows C:\lib becomes /C:/lib/, so an entry a.jar yields the URL path
	    // /C:/lib/a.jar.
	    if (File.separatorChar != '/') {
		path = path.replace(File.separatorChar, '/');
	    }
	    if (!path.startsWith("/")) {
		path = "/" + path;
	    }
	    if (!path.endsWith("/") && file.isDirectory()) {
		path = path + "/";
	    }
	    if (fileHandler == null) {
		fileHandler = factory.createURLStreamHandler("file");
	    }
	    String[] files = dirs[i].list();
	    // plain files were not counted above and have no entries to list
	    if (files == null) {
		continue;
	    }
	    for(int j=0; j<files.length; j++) {
		String str = path + files[j];
		File f = new File(str);
		// A trailing slash makes URLClassLoader search the entry as a directory; without it the
		// entry is opened as a JAR.
		if (f.isDirectory()) {
		    str = str + "/";
		}
		try {
		    urls[urlIdx++] = new URL("file", "", -1, str, fileHandler);
		} catch (MalformedURLException e) {
		    throw new InternalError();
		}
	    }
	}
	return urls;
    }

    public MWSClassLoader(boolean log) {
	// The URLs must exist before the instance does, hence the static getFileURLs.
	super(getFileURLs());
	printClasses(log);

	    String classPath = System.getProperty("mws.class.path");
	    if (classPath == null) {
		System.out.println("MWSClassLoader classpath is not set.");
	    }

	    String utilsPath = System.getProperty("mws.util.path");
	    if (utilsPath == null) {
		System.out.println("MWSClassLoader util path is not set.");
	    }
		
	    if (classPath != null) {
		System.out.println("Using a new class loader for classpath: " + classPath);
		if (utilsPath != null) {
		    System.out.println("Util path changed: " + utilsPath);
		}				
	    }

	    if (bPrintClasses) { // for debugging

		System.out.println("New class loader is "+this);
		System.out.println("parent is "+getParent());

		URL[] urls = getURLs();
		int i;

		for (i=0; i < urls.length; i++)
		    System.out.println("MWS URL: "+urls[i]);
                    
                // The parent's URLs are printed as the class path and the grandparent's as
                // extensions.
                urls = (getParent() instanceof URLClassLoader) ? ((URLClassLoader)getParent()).getURLs() : new URL[0];
		for (i=0; i < urls.length; i++)
		    System.out.println("classpath URL: "+urls[i]);
		
                urls = (getParent().getParent() instanceof URLClassLoader) ? ((URLClassLoader)getParent().getParent()).getURLs() : new URL[0];
		for (i=0; i < urls.length; i++)
		    System.out.println("extension URL: "+urls[i]);

            }
    }

	/**
	 * The cast to the type variable is unchecked, so any Throwable leaves undeclared; the
	 * RuntimeException return type only lets callers write throw rethrow(t) so the compiler sees
	 * the branch end.
	 */
	static private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
                throw (T)x;
        }

	/**
	 * Turns ClassNotFoundException into a NoClassDefFoundError carrying it as the cause, so
	 * callers need no try block.
	 */
	static Class classForName (String s) {
		try {
			try { return Class.forName(s); }
			catch (ClassNotFoundException x) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x); }
		} catch (Throwable t) { throw rethrow(t); }
	}

}
