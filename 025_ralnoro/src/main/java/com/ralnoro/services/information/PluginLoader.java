package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.LocalDiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileFilter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * PluginLoader object provides the ability to load classes from a set of
 * plugins.
 * 
 */
public class PluginLoader
{
	/**
	 * A map of all the PluginLoaders indexed by the loader name.
	 * 
	 */
	static private Map											_pluginLoaders;

	/**
	 * The name for the PluginLoader instance.
	 * 
	 */
	private String													_name;

	/**
	 * The directory containing all the plugin directories.
	 * 
	 */
	private File														_pluginRoot;

	/**
	 * Policy used when loading all plugins that are below the ClassLoader.
	 * 
	 */
	private int															_policy;

	/**
	 * The parent classloader which all plugins are based off of.
	 * 
	 */
	private ClassLoader											_parentClassLoader;

	/**
	 * The class loaders for the plugins, keyed by plugin directory name.
	 * 
	 */
	private Map															_classLoaders;

	/**
	 * A list of all the classes loaded through this PluginLoader.
	 * 
	 */
	private Map															_loadedClasses;

	/**
	 * Logger instance created in private setupLogging method.
	 * 
	 */
	private LoggerInterface									_logger;

	/**
	 * Plugin directories of the plugins that did not load.
	 * 
	 */
	private List														_failedPlugins;

	/**
	 * A list of other classloaders that this PluginLoader should check when
	 * loading a class.
	 * 
	 */
	private List														_alternateClassLoaders;

	/**
	 * Filter for finding directories only.
	 * 
	 */
	class DirectoryFilter implements FileFilter
	{
		public boolean accept(File pathname)
		{
			return pathname.isDirectory();
		}
	}

	/**
	 * Return the PluginLoader for the given name, creating it if needed. The
	 * PluginLoader provides a ClassLoader interface for all the plugins
	 * specified by the given plugins root.
	 * 
	 * Properties:
	 * <ul>
	 * <li>foo.path - The directory with all the sub directories for this
	 * classloader. If this property is not set then a debug message is logged
	 * and nothing is loaded.</li>
	 * <li>foo.policy - The policy for all the plugins loaded under that plugin
	 * (see PluginClassLoader for better documentation). The default policy is
	 * PluginClassLoader.POLICY_PLATFORM_UPGRADE.</li>
	 * </ul>
	 * 
	 * @return A PluginLoader for the given name.
	 * 
	 * @exception SecurityException
	 *              If initialization during this operation is not allowed.
	 * @exception ServiceException
	 *              If an error occurs during initialization.
	 */
	static public PluginLoader getInstance(String name) throws SecurityException, ServiceException
	{
		// The registry is a static map with no synchronization, so concurrent first calls may
		// build two loaders for one name.
		PluginLoader found = null;
		if (_pluginLoaders == null)
			_pluginLoaders = new HashMap();
		else
		{
			if (_pluginLoaders.containsKey(name))
			{
				found = (PluginLoader)_pluginLoaders.get(name);
			}
		}
		
		// One loader per name; later calls return the same cached instance until destroy removes
		// it.
		if (found == null)
		{
			found = new PluginLoader(name);
			_pluginLoaders.put(name, found);
		}
		
		return found;
	}
	
	/**
	 * Create a new PluginLoader object. This object provides a ClassLoader
	 * interface for all the plugins specified by the given plugins root.
	 * 
	 * Properties:
	 * <ul>
	 * <li>foo.path - The directory with all the sub directories for this
	 * classloader. If this property is not set then a debug message is logged
	 * and nothing is loaded.</li>
	 * <li>foo.policy - The policy for all the plugins loaded under that plugin
	 * (see PluginClassLoader for better documentation). The default policy is
	 * PluginClassLoader.POLICY_PLATFORM_UPGRADE.</li>
	 * </ul>
	 * 
	 * @exception SecurityException
	 *              If initialization during this operation is not allowed.
	 * @exception ServiceException
	 *              If an error occurs during initialization.
	 */
	private PluginLoader(String name) throws SecurityException, ServiceException
	{
		_name = name;
		_parentClassLoader = getClass().getClassLoader();
		_classLoaders = new HashMap();
		_loadedClasses = new HashMap();

		setupLogging();

		// Retrieve the plugin root directory and class loading policy.
		String path = System.getProperty(name + ".path");

		if (path != null)
		{
			_pluginRoot = new File(path);
			// A missing root only warns and returns, leaving _policy at 0 and no plugins loaded.
			if (_pluginRoot.exists() == false)
			{
				_logger.warn(Message.format("No plugins loaded by {0} plugin loader.", name));
				_logger.warn(Message.format("  Plugin directory {0} does not exist.", _pluginRoot.getPath()));

				return;
			}
			else if (_pluginRoot.isDirectory() == false)
			{
				String msg =
					"PluginLoader failed: configured plugin path " + _pluginRoot.getPath()
					+ " is not a directory.";
				_logger.debug(msg);
				throw new ServiceException(msg);
			}

			String policy = System.getProperty(name + ".policy");
			if (policy != null)
			{
				try
				{
					// Throws for a null argument, but this branch is reached only with a non-null
					// property.
					_policy = PluginClassLoader.parsePolicy(policy);
				}
				catch (IllegalArgumentException e)
				{
					String msg = "PluginLoader failed: policy " + policy + " is not valid.";
					_logger.debug(msg);
					throw new ServiceException(msg);
				}
			}
			else
			{
				_policy = PluginClassLoader.POLICY_PLATFORM_UPGRADE;
			}

			// Create PluginClassLoader objects for each plugin base directory.
			File pluginDirs[] = _pluginRoot.listFiles(new DirectoryFilter());

			if (_logger.isDebugEnabled())
			{
				_logger.debug(Message.format("{0} plugin loader initialized.", _name));
				_logger.debug(Message.format("  Plugins root: {0}", _pluginRoot.getAbsolutePath()));
				_logger.debug(Message.format("  Plugins policy: {0}", PluginClassLoader
						.toStringPolicy(_policy)));
			}

			for (int i = 0; i < pluginDirs.length; i++)
			{
				// One failing plugin is recorded and skipped, so the remaining plugins still load.
				try
				{
					PluginClassLoader cl = new PluginClassLoader(pluginDirs[i], _policy, _logger);
					_classLoaders.put(pluginDirs[i].getName(), cl);
				}
				catch (ServiceException e)
				{
					_logger.warn(Message.format("{0} plugin failed to load.", pluginDirs[i]
							.getName()));
					_logger.warn("  " + e.getMessage());

					if (_failedPlugins == null)
					{
						_failedPlugins = new ArrayList();
					}
					_failedPlugins.add(pluginDirs[i]);
				}
			}

			if (_logger.isDebugEnabled())
			{
				// The loaded count is the directory count minus the failures.
				int loaded = pluginDirs.length;
				int failed = 0;
				if (_failedPlugins != null)
				{
					failed = _failedPlugins.size();
					loaded = loaded - failed;
				}
				_logger.debug(Message.format("{0,number,integer} plugins loaded by {1} plugin loader.",
						new Integer(loaded), _name));
				_logger.debug(Message.format("  {0,number,integer} plugins failed to load.",
						new Integer(failed)));
			}
		}
		else
		{
			_logger.debug(Message.format("No plugins loaded by {0} plugin loader.", name));
			_logger.debug(Message.format("  System property {0}.path not set.", name));
		}
	}

	/**
	 * Release all resources used by this PluginLoader object.
	 * 
	 */
	public void destroy()
	{
		_pluginRoot = null;
		_classLoaders = null;
		_alternateClassLoaders = null;
		_loadedClasses = null;
		_logger = null;
		_failedPlugins = null;
		
		// Unregisters the name, so a later getInstance creates a new loader; calling any other
		// method afterwards throws NullPointerException.
		_pluginLoaders.remove(_name);
	}

	/**
	 * Return the PluginLoader name.
	 * 
	 * @return The name for the PluginLoader instance.
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * Return the root directory for the plugins under this PluginLoader.
	 * 
	 * @return The root directory for the plugins.
	 */
	public File getPluginRoot()
	{
		return _pluginRoot;
	}

	/**
	 * Return the policy in use for the PluginLoader.
	 * 
	 * @return The policy in use for the PluginLoader.
	 */
	public int getPolicy()
	{
		return _policy;
	}

	/**
	 * Allow an alternate class loader to be added to the PluginLoader.
	 * 
	 * @param classLoader
	 *          The ClassLoader to check after the parent class loader and
	 *          before the plugins.
	 */
	public void addAlternateClassLoader(ClassLoader classLoader)
	{
		if (_alternateClassLoaders == null)
			_alternateClassLoaders = new ArrayList();

		// Duplicates are ignored, so each loader is searched once, in the order it was added.
		if (_alternateClassLoaders.contains(classLoader) == false)
		{
			_alternateClassLoaders.add(classLoader);
			_logger.debug(Message.format(
					"{0} added to alternate class loader list for {1} plugin loader.", classLoader
					.toString(), _name));
		}
		else
		{
			_logger.debug(Message.format(
					"{0} already added to alternate class loader list for {1} plugin loader.",
					classLoader.toString(), _name));
		}
	}

	/**
	 * Remove an alternate class loader from the alternate class loader list.
	 * 
	 * @param classLoader
	 *          The class loader to be removed from the alternate class loader
	 *          list.
	 */
	public void removeAlternateClassLoader(ClassLoader classLoader)
	{
		if (_alternateClassLoaders == null) return;

		if (_alternateClassLoaders.contains(classLoader))
		{
			_alternateClassLoaders.remove(classLoader);
			_logger.debug(Message.format(
					"{0} removed from alternate class loader list for {1} plugin loader.",
					classLoader.toString(), _name));
		}
	}

	/**
	 * Load a class from any installed plugin.
	 * 
	 * @param className
	 *          The name of the class to location.
	 * 
	 * @return The loaded Class.
	 * 
	 * @exception ClassNotFoundException
	 *              If the class can not be loaded.
	 */
	public Class loadClass(String className) throws ClassNotFoundException
	{
		// Cached hits skip every loader, so a class cached from one source shadows later changes
		// until clearClassCache.
		if (_loadedClasses.containsKey(className))
		{
			// Retrieve the class from the loaded classes; if already loaded.
			if (_logger.isDebugEnabled())
			{
				_logger.debug(Message.format("Class {0} loaded from {1} plugin loader cache.",
						className, _name));
			}

			return (Class) _loadedClasses.get(className);
		}
		else
		{
			// Check the parent classloader.
			try
			{
				// Search order is parent first, then alternates, then plugins, so the platform
				// wins over plugin copies.
				Class foundClass = _parentClassLoader.loadClass(className);
				if (_logger.isDebugEnabled())
				{
					_logger.debug(Message.format(
							"Class {0} loaded from parent class loader {1} plugin loader.", className,
							_name));
				}
				_loadedClasses.put(className, foundClass);

				return foundClass;
			}
			catch (ClassNotFoundException e)
			{
				// Check the other plugins...
			}

			// Check the alternate classloaders.
			if (_alternateClassLoaders != null)
			{
				for (Iterator iter = _alternateClassLoaders.iterator(); iter.hasNext();)
				{
					ClassLoader cl = (ClassLoader) iter.next();
					try
					{
						Class foundClass = cl.loadClass(className);
						if (_logger.isDebugEnabled())
						{
							_logger
							.debug(Message
									.format(
											"Class {0} loaded from a alternate class loader for {1} plugin loader.",
											className, _name));
						}
						_loadedClasses.put(className, foundClass);

						return foundClass;
					}
					catch (ClassNotFoundException e)
					{
						// Check next classloader
					}
				}
			}

			// Check all the classloaders for the plugins.
			for (Iterator iter = _classLoaders.entrySet().iterator(); iter.hasNext();)
			{
				PluginClassLoader cl = (PluginClassLoader) ((Map.Entry) iter.next()).getValue();
				try
				{
					Class foundClass = cl.loadClass(className);
					if (_logger.isDebugEnabled())
					{
						_logger.debug(Message.format("Class {0} loaded from {1} plugin.", className,
								cl.getName()));
					}
					_loadedClasses.put(className, foundClass);

					return foundClass;
				}
				catch (ClassNotFoundException e)
				{
					// Move on...
				}
			}

			String msg =
				Message.format("Class {0} not found in {1} plugin loader.", className, _name);
			_logger.debug(msg);
			throw new ClassNotFoundException(msg);
		}
	}

	/**
	 * Load a class from the specified plugin.
	 * 
	 * @param plugin
	 *          The plugin the class will be loaded from.
	 * @param className
	 *          The name of the class to location.
	 * 
	 * @return The loaded Class.
	 * 
	 * @exception ClassNotFoundException
	 *              If the class can not be loaded or the plugin is not
	 *              installed.
	 */
	public Class loadClass(String plugin, String className) throws ClassNotFoundException,
	ServiceException
	{
		// The cache is keyed by class name only, so a cached class is returned only when it came
		// from the requested plugin's class loader.
		if (_loadedClasses.containsKey(className)
				&& ((Class) _loadedClasses.get(className)).getClassLoader() == _classLoaders.get(plugin))
		{
			// Retrieve the class from the loaded classes; if already loaded.
			_logger.debug(Message.format("Class {0} loaded from cache.", className));

			return (Class) _loadedClasses.get(className);
		}
		else
		{
			ClassLoader cl = (ClassLoader) _classLoaders.get(plugin);

			if (cl != null)
			{
				// Throws ClassNotFoundException straight from the plugin's loader without logging
				// here.
				Class foundClass = cl.loadClass(className);
				if (_logger.isDebugEnabled())
				{
					_logger.debug(Message.format("Class {0} loaded from {1} plugin.", className, plugin));
				}
				if (_loadedClasses.containsKey(className) == false)
					_loadedClasses.put(className, foundClass);

				return foundClass;
			}
			else
			{
				String msg = Message.format("{0} plugin not found in {1} plugin loader.", plugin, _name);
				_logger.debug(msg);
				throw new ClassNotFoundException(msg);
			}
		}
	}

	/**
	 * Clear our class cache.
	 * 
	 */
	public void clearClassCache()
	{
		if (_logger.isDebugEnabled() && _loadedClasses != null)
		{
			_logger.debug(Message.format("Class cache cleared for {0} plugin loader.  {1} entries removed.",
					_name, new Integer(_loadedClasses.size())));
		}

		// A new map is assigned, so after destroy this restores a usable cache.
		_loadedClasses = new HashMap();
	}

	/**
	 * Exception thrown when PluginLoader object can't be initialized.
	 * 
	 */
	public class InitializationException extends ServiceException
	{
		final static private long			serialVersionUID	= 92000001;

		private final static String		DEFAULT_MESSAGE		= "PluginLoader failed: unable to initialize logger.";

		public InitializationException()
		{
			super(DEFAULT_MESSAGE);
		}

		public InitializationException(final Throwable chainedException)
		{
			super(chainedException, DEFAULT_MESSAGE);
		}
	};

	/**
	 * Create Logger object for PluginLoader.
	 * 
	 */
	private void setupLogging() throws ServiceException
	{
		try
		{
			final LocalDiscoveryServiceInterface ds = DiscoveryService.defaultInstance();
			ServiceTemplate template =
				new ServiceTemplate(
						new Class[] { LoggingServiceInterface.class },
						null);

			LoggingServiceInterface ls = (LoggingServiceInterface) ds.findService(template);
			// A logging service that is not found leaves ls null, and this line throws
			// NullPointerException, not InitializationException.
			_logger = ls.getLogger("com.ralnoro.services.information.PluginLoader");
		}
		catch (RemoteException e)
		{
			throw new InitializationException(e);
		}

		if (_logger == null)
		{
			throw new InitializationException();
		}
	}
}
