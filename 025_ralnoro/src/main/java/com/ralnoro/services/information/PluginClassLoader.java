package com.ralnoro.services.information;

import com.ralnoro.app.AppClassLoader;
import com.ralnoro.app.PickList;
import com.ralnoro.app.Plugin;
import com.ralnoro.app.PluginRequest;
import com.ralnoro.app.Repository;
import com.ralnoro.app.RepositoryException;
import com.ralnoro.app.VersionSpec;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * PluginClassLoader provides the ability to load classes in a single plugin.
 * 
 */
public class PluginClassLoader extends URLClassLoader
{
	/**
	 * PluginClassLoader policy that rejects picklist modules whose version does
	 * not include, or is newer than, the version loaded by the platform.
	 * 
	 */
	public final static int				POLICY_PLATFORM_STRICT	= 1;

	/**
	 * PluginClassLoader policy that rejects picklist modules newer than the
	 * version loaded by the platform.
	 * 
	 */
	public final static int				POLICY_PLATFORM_UPGRADE	= 2;

	/**
	 * PluginClassLoader policy that neither rejects nor adds picklist modules
	 * already loaded by the platform.
	 * 
	 */
	public final static int				POLICY_PLATFORM_FLEXIBLE	= 3;

	/**
	 * PluginClassLoader policy that adds picklist modules whose version does
	 * not include, or is newer than, the version loaded by the platform.
	 * 
	 */
	public final static int				POLICY_PLUGIN_STRICT	= 4;

	/**
	 * PluginClassLoader policy that adds picklist modules newer than the
	 * version loaded by the platform.
	 * 
	 */
	public final static int				POLICY_PLUGIN_UPGRADE	= 5;

	/**
	 * String representations of POLICY_* values.
	 * 
	 * Users of this array should be aware that the index is equal to the enum
	 * type.
	 * 
	 */
	private final static String[]	POLICY_STRINGS					= new String[]
	{ null, "PLATFORM_STRICT", //$NON-NLS-1$
			"PLATFORM_UPGRADE", //$NON-NLS-1$
			"PLATFORM_FLEXIBLE", //$NON-NLS-1$
			"PLUGIN_STRICT", //$NON-NLS-1$
			"PLUGIN_UPGRADE" //$NON-NLS-1$
	};

	/**
	 * URLClassLoader name.
	 */
	private String											_name;

	/**
	 * Directory containing plugin classes and/or modules.
	 */
	private File												_pluginDir;

	/**
	 * Current policy for the PlugingClassLoader.
	 */
	private int													_policy;

	/**
	 * Marks whether or not this plugin has any classes/modules.
	 */
	private boolean											_isValid;

	/**
	 * Logger instance used for debugging.
	 */
	private LoggerInterface							_logger;
	
	/**
	 * Exception thrown when picklist modules violate the version policy.
	 * 
	 */
	public class InitializationException extends ServiceException
	{
		final static private long	serialVersionUID	= 92000001;

		public InitializationException(final String msg)
		{
			super(msg);
		}
	};

	/**
	 * Creates a new PluginClassLoader object. This object provides a
	 * URLClassLoader object for a specific plugin.
	 * 
	 * @param pluginDir
	 *          A File that points to the plugin directory.
	 * @param policy
	 *          The policy for matching plugin modules.
	 * @param logger
	 *          Logger instance used for logging.
	 * 
	 * @exception SecurityException
	 *              If initialization during this operation is not allowed.
	 * @exception ServiceException
	 *              If an error occurs during initialization.
	 */
	public PluginClassLoader(File pluginDir, int policy, LoggerInterface logger)
	throws SecurityException, ServiceException
	{
		super(new URL[0]);
		_name = pluginDir.getName();
		_pluginDir = pluginDir;

		// Out-of-range policies quietly fall back to PLATFORM_UPGRADE instead of failing; 0 and 6
		// both map to 2.
		if ((policy <= 0) || (policy >= POLICY_STRINGS.length)) policy = POLICY_PLATFORM_UPGRADE;
		_policy = policy;
		_isValid = false;
		_logger = logger;

		if (_logger.isDebugEnabled())
		{
			_logger.debug("Initializing plugin class loader for " + _pluginDir); //$NON-NLS-1$
		}

		// Load <plugin>/classes and <plugin>/*.jar into the CLASSPATH.
		addPluginJars();

		// Load the picklist for the plugin.
		addPicklistModules();

		// The plugin is accepted only if it has a classes directory, a jar, or a non-empty
		// picklist.
		if (_isValid == false)
		{
			throw new ServiceException(Message.format("{0} plugin not found at {1}.", _name, _pluginDir));
		}
	}

	/**
	 * Return the PluginClassLoader name.
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * Return the directory associated with the PluginClassLoader.
	 */
	public File getPluginDir()
	{
		return _pluginDir;
	}

	/**
	 * Return the policy the PluginClassLoader is enforcing.
	 */
	public int getPolicy()
	{
		return _policy;
	}

	/**
	 * Load a picklist for the plugin.
	 * 
	 * @param pickListFile
	 * 
	 * @return The plugin modules.
	 * 
	 * @exception ServiceException
	 *              If there is an error loading the picklist file.
	 */
	private Plugin[] loadPicklist(File pickListFile) throws ServiceException
	{
		Plugin[] plugins = null;
		// A missing picklist file returns null, which the caller treats as "no modules", not as an
		// error.
		if (pickListFile.exists())
		{
			try
			{
				// The stream is never closed on either the success or the failure path.
				FileInputStream input = new FileInputStream(pickListFile);
				PickList pickList = new PickList(input);
				Repository repos = Repository.getDefaultRepository();
				plugins = repos.find(pickList);
			}
			catch(RepositoryException e)
			{
				StringBuffer errorMsg =
					new StringBuffer("Unable to load following picklist modules.");
				List modules = e.getUnsatisfiedRequests();
				Iterator iter = modules.iterator();
				while(iter.hasNext())
				{
					PluginRequest module = (PluginRequest)iter.next();
					VersionSpec pluginVersion = module.getRange();
					errorMsg.append(Message.format("\n    {0} {1}", 
							module.getName(),
							pluginVersion.isRange() ? pluginVersion.toRangeString(false) : pluginVersion.toVersionString()));
				}
				throw new ServiceException(errorMsg.toString());
			}
			catch(Exception e)
			{
				throw new ServiceException(e, Message.format("Error loading picklist for {0} plugin.", _name));
			}
		}

		return plugins;
	}

	/**
	 * Add the classes directory and jar files of the plugin to the
	 * PluginClassLoader.
	 * 
	 * @exception ServiceException
	 *              If class loading fails.
	 */
	private void addPluginJars() throws ServiceException
	{
		try
		{
			File classesDir = new File(_pluginDir, "classes");
			if (classesDir.exists() && classesDir.isDirectory())
			{
				addURL(classesDir.toURI().toURL());
				_isValid = true;
			}

			// list returns null when _pluginDir cannot be read, and the loop below then adds
			// nothing.
			String[] names = _pluginDir.list(new FileExtension(".jar"));

			for (int i = 0; names != null && i < names.length; i++)
			{
				File urlFile = new File(_pluginDir, names[i]);
				addURL(urlFile.toURI().toURL());
				_isValid = true;
			}
		}
		catch (MalformedURLException e)
		{
			throw new ServiceException(e);
		}
	}

	/**
	 * Add the modules from the PickList to the ClassLoader. If this class was
	 * loaded by an AppClassLoader, modules it already loaded are added or
	 * rejected according to the current policy.
	 * 
	 * @exception ServiceException
	 *              If class loading fails.
	 */
	private void addPicklistModules() throws ServiceException
	{
		Plugin[] picklistModules = loadPicklist(new File(_pluginDir, "picklist"));
		if (picklistModules != null && picklistModules.length > 0)
		{
			// Setting _isValid in case processing of the picklist fails.
			_isValid = true;

			ClassLoader cl = getClass().getClassLoader();
			// Compare module versions with those loaded by the application class loader.
			if (cl instanceof AppClassLoader)
			{
				StringBuffer versionErrorMsg = null;
				Map loadedPlugins = ((AppClassLoader) cl).getLoadedPluginNameVersions();
				for (int i = 0; i < picklistModules.length; i++)
				{
					boolean includeModule = false;
					boolean versionError = false;
					
					String pluginName = picklistModules[i].getName();
					VersionSpec pluginVersion = picklistModules[i].getVersion();
					// Check against the application classloader versions
					if (loadedPlugins.containsKey(pluginName))
					{
						VersionSpec platformVersion = (VersionSpec) loadedPlugins.get(pluginName);
						// Error out on version mismatches via the current policy
						switch (_policy)
						{
							// STRICT falls through into UPGRADE, so STRICT fails on a version
							// outside the range and also on a newer one.
							case POLICY_PLATFORM_STRICT :
								if (pluginVersion.includes(platformVersion) == false)
								{
									versionError = true;
								}
								// NOTE: No break! Do version comparison elsewhere
							case POLICY_PLATFORM_UPGRADE :
								if (pluginVersion.compareTo(platformVersion) > 0)
								{
									versionError = true;
								}
								break;
							// PLUGIN_STRICT falls through the same way; it adds the module when it
							// is outside the platform range or newer.
							case POLICY_PLUGIN_STRICT :
								if (pluginVersion.includes(platformVersion) == false)
								{
									includeModule = true;
								}
								// NOTE: No break! Do version comparison elsewhere
							case POLICY_PLUGIN_UPGRADE :
								if (pluginVersion.compareTo(platformVersion) > 0)
								{
									includeModule = true;
								}
								break;
								
						}
					}
					else
					{
						includeModule = true;
					}
					
					// Errors are gathered across all modules so that one exception reports every
					// offending module.
					if (versionError)
					{
						if (versionErrorMsg == null)
							versionErrorMsg = new StringBuffer(
									"Unable to load following picklist modules due to class loader version policy.");
						
						versionErrorMsg.append(Message.format("\n    {0} {1}", 
								pluginName,
								pluginVersion.isRange() ? pluginVersion.toRangeString(false) : pluginVersion.toVersionString()));
					}
					
					if (includeModule)
					{
						if (_logger.isDebugEnabled())
							_logger.debug(Message.format("Adding {0} to {1} plugin class loader.", 
									picklistModules[i].getName(), _name));

						URL[] urls = picklistModules[i].getBundleClasspath();
						for (int j = 0; j < urls.length; j++)
						{
							addURL(urls[j]);
						}	
					}
				}
				
				// Version issues.
				if (versionErrorMsg != null)
					throw new InitializationException(versionErrorMsg.toString());
			}
			else
			{
				for (int i = 0; i < picklistModules.length; i++)
				{
					if (_logger.isDebugEnabled()) 
						_logger.debug(Message.format("Adding {0} to {1} plugin class loader.", 
								picklistModules[i].getName(), _name));

					URL[] urls = picklistModules[i].getBundleClasspath();
					for (int j = 0; j < urls.length; j++)
					{
						addURL(urls[j]);
					}
				}
			}
		}
	}


	/**
	 * Parse a policy string from an external value.
	 * 
	 * @param policy
	 *          The policy given as a string.
	 * 
	 * @return The integer value of the policy.
	 * 
	 * @exception IllegalArgumentException
	 *              if the policy is not valid.
	 */
	static public int parsePolicy(String policy)
	{
		// Starts at 1 because index 0 is the unused null slot of POLICY_STRINGS.
		for (int i = 1; i < POLICY_STRINGS.length; i++)
		{
			// Matching is case-insensitive on the input, for example "plugin_upgrade" gives 5; a
			// null policy throws NullPointerException.
			if (policy.toUpperCase().equals(POLICY_STRINGS[i])) return i;
		}

		throw new IllegalArgumentException("Invalid PluginClassLoader policy.");
	}

	/**
	 * Return the policy as a string.
	 * 
	 * @param policy
	 *          The policy specified as an integer.
	 * 
	 * @return The policy value as a string.
	 */
	static public String toStringPolicy(int policy)
	{
		if ((policy <= 0) || (policy >= POLICY_STRINGS.length)) throw new IllegalArgumentException(
		"Invalid PluginClassLoader policy string.");
		return POLICY_STRINGS[policy];
	}

	private class FileExtension implements FilenameFilter
	{
		private String _extension;

		public FileExtension(String ext)
		{
			// Both sides are lowered with Locale.US, so ".JAR" matches and locale rules such as
			// Turkish dotless i have no effect.
			_extension = ext.toLowerCase(Locale.US);
		}

		public boolean accept(File dir, String name)
		{
			return name.toLowerCase(Locale.US).endsWith(_extension);
		}
	}
}
