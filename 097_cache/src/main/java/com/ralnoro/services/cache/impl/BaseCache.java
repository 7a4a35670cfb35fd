package com.ralnoro.services.cache.impl;

import EDU.oswego.cs.dl.util.concurrent.CopyOnWriteArrayList;

import com.ralnoro.services.cache.Cache;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.CacheListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This provides implementation for a basic abstract
 * cache class.
 */

public abstract class BaseCache implements Cache {

	/**
	 * Environment key whose String value becomes the prefix of every log message; the factory sets
	 * it from the nodeName argument.
	 */
	public final static String NODENAME_KEY = "NodeName";
	private static final String COLON_SPACER  = " : ";

	protected String _nodeName;
	/**
	 * Stays null unless a subclass assigns it, and then logMessage and isLogEnabled do nothing.
	 */
	protected Logger _logger  = null;
	protected BaseCacheLoaderInterface _loader = null;
	
	/**
	 * Copy-on-write list lets a listener add or remove listeners while a notify loop iterates,
	 * without a ConcurrentModificationException.
	 */
	protected List _listenerList = new CopyOnWriteArrayList();

	/**
	 * Creates the cache from the supplied configuration.  Creates and starts
	 * a cache loader if a loader class is configured.
	 * 
	 * @param env  The configuration.
	 */
	public BaseCache(Map env){
		super();

		// setup node name
		_nodeName = (String)env.get(NODENAME_KEY);

		// get the cache loader information
		String loaderclass = ( String ) env.get ( BaseCacheFactory.CACHELOADER_CLASS );
		if(loaderclass != null){
	        try	{
	        	
		        // want to find the classloader that is used for cache factory
		        ClassLoader cl = null;
		        // A value under ClassLoader that is not a ClassLoader is ignored and the factory's
		        // loader is used instead.
		        Object o = env.get (BaseCacheFactory.CLASSLOADER_KEY);
		        
				// check to see if the caller suppled a Classloader in this case
		        // we want to use it for locating the cache classes
				if (null != o && o instanceof ClassLoader) {
				    cl = (ClassLoader)o;
				}
				
				// if we dont have a classloader, then use the same as Factory class
				if (null == cl) {
				    cl = classForName("com.ralnoro.services.cache.CacheFactory").getClassLoader();
				}
				
				Class loaderClass = null;
				// The loader class must be visible to the chosen class loader, else
				// ClassNotFoundException is rethrown unchecked.
				loaderClass = cl.loadClass(loaderclass);

				/*
				 		Create an instance of the cache loader using the constructor that
						allows the loader to take the cache environment data and use it for itself
						if it wishes, and the cache instance we are working with. This will allow the
						cache loader to add entries into the cache before we hand it to the user for use
				*/
				Class[] ctorArgs = { classForName("java.util.Map"), 
				                     classForName("com.ralnoro.services.cache.Cache") };
				// "this" goes to the loader before the subclass constructor has run, so the loader
				// sees only fields set up to here.
				Object[] ctorParms = { env, this };
				
				//generating an instance of the proper classobject based on the passed in args
	        	Constructor ctor = null;
		   		// The loader needs a public (Map, Cache) constructor; any other signature fails
		   		// with NoSuchMethodException.
		   		ctor = loaderClass.getConstructor(ctorArgs);

   				// create an instance of the loader
   				this._loader = (BaseCacheLoaderInterface)ctor.newInstance(ctorParms);

   				// start the loader up
				_loader.start();
           	}
            catch (ClassNotFoundException cnfe) {
		   		throw new RuntimeException( cnfe.getMessage(), cnfe );
            }
            catch (NoSuchMethodException nsme) {
		   		throw new RuntimeException( nsme.getMessage(), nsme);
            }
		   	catch (IllegalAccessException iae) {
		   		throw new RuntimeException( iae.getMessage(), iae);
            }
		    catch (InvocationTargetException ite) {
				// Unwraps the loader constructor's own exception so the caller sees the real
				// cause, not the reflection wrapper.
				Throwable t = ite.getCause();
				t.printStackTrace(System.err);
				throw new RuntimeException( t.getMessage(), t);
            }
            catch (InstantiationException ie) {
		   		throw new RuntimeException( ie.getMessage(), ie);
            }
			catch (CacheException ex) {
	   				// Reached when start() fails; the constructor has no checked throws clause, so
	   				// every failure becomes a RuntimeException.
	   				throw new RuntimeException( ex.getMessage(), ex);
			}

		} // end if validate for loader classspec
	}

	/**
	 * Gets the nodename for this cache instance.
	 */
	public final String getNodename() {
		return _nodeName;
	}

	/**
	 * Link an Event Listerner to the event manager for the given item.
	 * 
	 * @param  listener  the listener to link
	 */
	public void addListener(CacheListener listener){
		_listenerList.add(listener);
	}

	/**
	 * Remove the event listerner to the event manager for the given item.
	 * 
	 * @param  listener  the listener to remove
	 */
	public void removeListener(CacheListener listener) {
		_listenerList.remove(listener);
	}

	/**
	 * Notifies all listerners interested in the cache clear event
	 * that a CACHE_CLEAR_EVENT has occured.
	 */
	protected void notifyListenersClear() {
		// Iterates a snapshot; a listener that throws stops the loop and the rest are not told.
		Iterator it = _listenerList.iterator();
		CacheListener listener=null;
		while(it.hasNext()) {
			listener = (CacheListener)(it.next());
			listener.onClear();
		}
	}

   /**
	 *	Notifies all listerners interested in the cache evicting an object
	 * that an object has been evicted from the cache.
	 *
	 * @param  Object - the user key object involved with this eviction event
	 */
	protected void notifyListenersEvict(Object key){
		Iterator it = _listenerList.iterator();
		CacheListener listener=null;
		while(it.hasNext()) {
			listener = (CacheListener)(it.next());
			listener.onEvict(key);
		}
	}

	/**
	 * Notifies all listerners interested in the cache load event
	 * that a CACHE_LOAD_EVENT has occured.
	 * @param  Object - the user key object involved with this load event
	 */
	protected void notifyListenersLoad(Object key){
		Iterator it = _listenerList.iterator();
		CacheListener listener=null;
		while(it.hasNext()) {
			listener = (CacheListener)(it.next());
			listener.onLoad(key);
		}
	}

	/**
	 * Notifies all listerners interested in the cache put event
	 * that a CACHE_PUT_EVENT has occured.
	 * @param  Object - the user key object involved with this cache put event
	 */
	protected void notifyListenersPut(Object key){
		Iterator it = _listenerList.iterator();
		CacheListener listener=null;
		while(it.hasNext()) {
			listener = (CacheListener)(it.next());
			listener.onPut(key);
		}
	}

	/**
	 *	Notifies all listerners interested in the cache remove event
	 *	that an object has been removed from the cache.
	 * @param  Object - the user key object involved with this cache remove event
	 */
	protected void notifyListenersRemove(Object key){
		Iterator it = _listenerList.iterator();
		CacheListener listener=null;
		while(it.hasNext())
		{
			listener = (CacheListener)(it.next());
			listener.onRemove(key);
		}
	}

	/**
	 * This method logs the supplied msg at the supplied level to the cache's logger.
	 * The nodename that this cache was constructor with is added to the beginning
	 * of the supplied message, followed by the string " : ".
	 *
	 * @param level The logging level for the message to display.
	 * @param msg The message to display.
	 */
	protected void logMessage(Level level, String msg) {
		if(_logger!=null && _logger.isEnabledFor(level)){
			// The level is checked first so the string concatenation is skipped when the level is
			// off.
			_logger.log(level, _nodeName + COLON_SPACER + msg );
		}
	}

	/**
	 * This method query's for the log level of the servers log file.  The purpose
	 * for this call is to not force the cache to add additional overhead code in the
	 * call to Cache.logMessage(...)
	 *
	 * @param level The logging level to test for enabled/disabled.
	 *
	 * @return Returns true if the level is enabled, false if things are really quiet around here!
	 */
	protected boolean isLogEnabled(Level level){
		boolean result = false;

		if (_logger!=null && _logger.isEnabledFor(level))
		{
			result = true;
		}

		return result;
	}
	
	/**
	 * Get a class object for a particular string classname
	 * 
	 * @param className  The class name.
	 * @return The class.
	 */
	static Class classForName(String className) {
	    try {
	        return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	        // initCause returns Throwable, hence the cast back so the error can be thrown.
	        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	    }
	}
}
