package com.ralnoro.services.cache.impl;

import com.ralnoro.services.cache.Cache;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.CacheFactory;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Factory class for creating back-ends caches.
 */

public class BaseCacheFactory implements CacheFactory {
	
    // variable names and such
    private static final String CACHEPROPERTY = "com.ralnoro.services.cacheconfig";
    private static final String RESOURCENAME = "cacheconfig.properties";
	private static final String CACHECLASS_KEY = "CacheClass";

	private static volatile Properties defaultProperties = null;
	
    public final static String CLASSLOADER_KEY = "ClassLoader";
    public final static String CACHELOADER_CLASS = "CacheLoaderClass";


	/**
	 * Creates an instance of the cache class named in the environment, passing
	 * the environment to its Map constructor.
	 *
	 * @param  env  key / object pair map for the cache environment
	 * @return a new instance of Cache
	 * @throws CacheException
	 */
	public Cache createCache(Map env) throws CacheException {
	    try{
	        /*
	         	First we will need to create an instance of the java.lang.classobject
	    	 	of the class to be instantiated.  Then we can get a instance of the constructor of interest
	    	 	and then finally create a new instance of both the object and type.
	    	*/	    		    	

			// want to find the classloader that is used for cache factory
	        ClassLoader cl = null;
	        // A non-ClassLoader value under this key is ignored here as well.
	        Object o = env.get (CLASSLOADER_KEY);
	        
			// check to see if the caller suppled a Classloader in this case
	        // we want to use it for locating the cache classes
			if (null != o && o instanceof ClassLoader) {
			    cl = (ClassLoader)o;
			}
			
			// if we dont have a classloader, then use the same as Factory class
			if (null == cl) {
			    cl = classForName("com.ralnoro.services.cache.CacheFactory").getClassLoader();
			}

			Class cacheClass = null;
			// get the name of the class that we want to create
			Object classObject =  env.get(CACHECLASS_KEY);
			if ( null == classObject ) {
			    // CacheClass must be present, either as a class name String or a Class.
			    throw new CacheException(RB.getStringResource("BaseCacheFactory.noclassmenv.msg.txt"));
			}
			
			// per creation instruction, if we get a String, assume it is meant to be the classname
			if(classObject instanceof String) {
				String specClass  = (String)classObject;
	        	cacheClass = cl.loadClass(specClass);
			}
			
			// if we get a Class, then just assign it
			if (classObject instanceof Class) {
				cacheClass = (Class)classObject;
			}

			/*	All cache implementations of createCache expect the environment data to be given
			 	to them shall be that environment as a Map and parms for creating 
				a simple cache are given in Map form
			 */ 
			Class[] ctorArgs = { classForName("java.util.Map") };
			Object[] ctorParms = { env };
	        
	        Constructor ctor = null;
		        	
			//generating an instance of the proper classobject based on the passed in args
	   		ctor = cacheClass.getConstructor(ctorArgs);

	   		Cache rc = (Cache)ctor.newInstance(ctorParms);

	   		return rc;

	    }
	    catch (ClassNotFoundException cnfe) {
	   		throw new CacheException( cnfe.getMessage(), cnfe );
	    }
	    catch (NoSuchMethodException nsme) {
	   		throw new CacheException( nsme.getMessage(), nsme);
	    }
	    catch (IllegalAccessException iae) {
	   		throw new CacheException( iae.getMessage(), iae);
	    }
	    catch (InvocationTargetException ite) {
			// Reports the cache constructor's own failure rather than the reflection wrapper.
			Throwable t = ite.getCause();
			t.printStackTrace(System.err);
			throw new CacheException( t.getMessage(), t);
	    }
	    catch (InstantiationException ie) {
	   		throw new CacheException( ie.getMessage(), ie);
	    }
	}

	/**
	 * Static method to return a cache based on a config nodename.  When this method is invoked the
	 * properties file will be loaded from a system property pointing to the config file. If not available
	 * the default properties file will be loaded.
	 *
	 * @param  configName  name of the Node in the configuration file represents
	 * @param  loader  is the class loader for loading the classes associated with the cache
	 * @return Cache object
	 */
	public static Cache getCache(String configName, String nodeName, ClassLoader loader) throws CacheException {
	    try{
	        String filepath = System.getProperty(CACHEPROPERTY);
		
			InputStream inputStream = null;
	
			if (filepath == null) {
			    
				// The default file is read once into a static, and each call sets its own
				// nodeName on a copy of it; the static is set only after it is fully loaded.
				if (null == defaultProperties) {
					Properties props = new Properties();
					inputStream = BaseCacheFactory.class.getResourceAsStream(RESOURCENAME);
					try
					{
						props.load(inputStream);
			        }
			        finally
			        {
			        	// A missing resource makes inputStream null, and this close throws
			        	// NullPointerException, which is wrapped as a CacheException.
			        	inputStream.close();
			        }
					defaultProperties = props;
				}
				Properties prop = new Properties();
				prop.putAll(defaultProperties);
				prop.setProperty(BaseCache.NODENAME_KEY, nodeName);
	
				return getCache(prop, configName,nodeName, loader);
			}
	
			// The system property names a file path, read again on every call.
			inputStream = new FileInputStream(filepath);
			return getCache(inputStream, configName, nodeName, loader);
			
	    }
	   catch(Exception ex) {
	        throw new CacheException(ex.getMessage(), ex);
		}
	}

    /**
	 * Static method to return a cache based on a config nodename and a stream containing caching
	 * info.
	 *
	 * @param  inputStream  stream which contains the caching configuration
	 * @param  configName  name of the Node in the configuration file represents
	 * @return Cache object
	 */
	public static Cache getCache(InputStream inputStream, String configName, String nodeName, ClassLoader loader) throws CacheException {
		Properties prop = new Properties();
		try {
			try {
	            prop.load(inputStream);
	        } finally {
	            inputStream.close();
	        }
			// Overrides any NodeName read from the stream.
			prop.setProperty(BaseCache.NODENAME_KEY, nodeName);
			return getCache(prop, configName, nodeName, loader);
		}
		catch (Exception ex) {
	        throw new CacheException( ex.getMessage(), ex);
		}
	}

	/**
	 * Private method to get an instance of a cache from properties.
	 * 
	 * @param prop
	 * @param configName
	 * @param nodeName
	 * @param loader
	 * @return
	 * @throws CacheException
	 */
	private static Cache getCache(Properties prop, String configName, String nodeName, ClassLoader loader) throws CacheException {
	    // Only keys whose prefix fits configName are kept, so a bare CacheClass key applies to
	    // every configName.
	    Properties newProp = makeSpecialProp(prop,configName);
		String specClass = newProp.getProperty(CACHECLASS_KEY);
		if (null != specClass) {
	        ClassLoader cl = null;
	        cl = (null != loader) ? loader : classForName("com.ralnoro.services.cache.CacheFactory").getClassLoader();

	        // The class loader joins the environment so both the factory and BaseCache load
	        // classes through it.
	        Map env = new HashMap(newProp);
	        env.put(CLASSLOADER_KEY, cl);
	        
	        BaseCacheFactory bcf = new BaseCacheFactory();
	        return (Cache)bcf.createCache(env);
	    } else {
	    	// Unchecked, unlike the CacheException of the other failures.
	    	throw new RuntimeException(RB.getStringResource("BaseCacheFactory.noclassprop.msg.txt"));
	    }
	}

	/**
	 * Collects the properties whose dotted prefix is a prefix of the given
	 * prefix, with the key prefix stripped off.
	 * 
	 * @param oldProp
	 * @param prefix
	 * @return
	 */
	private static Properties makeSpecialProp(Properties oldProp, String prefix) {
	    Properties newProp = new Properties();

	    List keyList = new ArrayList(oldProp.keySet());
	    // Sorted so that a longer, more specific prefix is put later and overwrites the general
	    // value. For example, "CacheClass" sorts before "a.CacheClass", so for the prefix "a.b"
	    // the value from "a.CacheClass" wins.
	    Collections.sort(keyList, new Comparator() {
	        public int compare(Object a, Object b) {
	            return ((String)a).lastIndexOf('.') - ((String)b).lastIndexOf('.');
	        }
	    });

	    Iterator it = keyList.iterator();
	    while(it.hasNext()){
	        String nextKey = (String)it.next();
	        // Only the last dot splits the key, so "a.b.Size" has the prefix "a.b" and the plain
	        // key "Size".
	        int prefixEnd = nextKey.lastIndexOf('.');
	        // handle general case and special case of no prefix and base keys
	        String nextPrefix = null;
	        // handle general case
	        if(prefixEnd > 0 ){
	            // A key starting with a dot has index 0 and falls to the unprefixed branch, which
	            // keeps the whole key, dot and all.
	            nextPrefix = nextKey.substring(0,prefixEnd);
	        // handle unprefixed keys, this covers cache class and loader parms
	        } else {
	            nextPrefix = "";
	        }
	        // The key prefix must match whole dotted segments, so the prefix "ab" does not match a
	        // key prefix of "a".
	        if(nextPrefix.length() == 0 || prefix.equals(nextPrefix) || prefix.startsWith(nextPrefix + ".")){
	            // When there is no dot, prefixEnd is -1, so this keeps the whole key.
	            String plainKey = nextKey.substring(prefixEnd + 1);
	            String value = oldProp.getProperty(nextKey);
			    
			    newProp.put(plainKey, value);
			}
	    }
	    return newProp;
	}

    static Class classForName(String className) {
	    try {
	        try {
	            return Class.forName(className);
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError().initCause(e);
	        }
	    } catch (Throwable t) {
	        // Rethrows the same Throwable unchanged while avoiding a checked throws clause.
	        throw rethrow(t);
	    }
	}
    /**
	 * This helper method does the magic to reuse the originating checked exception
	 * without declaring it in the method signature.  This can be particularly useful
	 * with invoking methods where the checked exceptions are thrown.
	 * 
	 * 
	 * @param thrown    the originating exception.
	 * @return	nothing.  Method will throw the originating exception!
	 */
	static private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	  	 // An unchecked cast erased at run time, so any Throwable passes through as it is.
	  	 throw (T) thrown;
    }
}
