/*
 * Finds plugin classes in the subdirectories of one or more plugin directories and creates
 * instances of them on request. initializePlugins must run before any lookup. For each
 * subdirectory it gathers a classes folder and jar files, adds the bundle classpaths of repository
 * plugins listed in a picklist file that are not already loaded, and records version conflicts. It
 * then builds one URLClassLoader per subdirectory and loads the classes named in each jar's
 * Plugin-Init manifest attribute. Every loaded class is indexed under its own name and each of its
 * superclass and interface names. The getPlugins variants then resolve a type name to instances
 * through createPlugin, optionally building them with a stored constructor signature and reusing
 * cached instances.
 */
package com.ralnoro.plugins;

import com.ralnoro.app.NonAPI;
import com.ralnoro.app.PickList;
import com.ralnoro.app.Plugin;
import com.ralnoro.app.Repository;
import com.ralnoro.app.VersionSpec;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class PluginLoader
{
	/**
	 * Maps each plugin class name to the per-directory loader that loaded it; if two directories
	 * load the same name, the later directory's loader replaces the earlier one.
	 */
	private HashMap m_pluginLoaders = new HashMap();
	/**
	 * Plugin class names in load order; a name loaded from two jars is listed twice.
	 */
	protected ArrayList m_plugins = new ArrayList();
	/**
	 * Directories checked in the constructors; initializePlugins scans only their immediate
	 * subdirectories.
	 */
	protected ArrayList m_pluginDirs = new ArrayList();
	/**
	 * Maps a class or interface name to the list of plugin class names that are, extend or
	 * implement it.
	 */
	protected HashMap m_foundation = new HashMap();
	/**
	 * Instances keyed by class name, read and written only when a caller asks for caching.
	 */
	protected HashMap m_pluginCache = new HashMap();
	private LoggerInterface m_logger = null;

	/**
	 * Directory names and formatted details of version conflicts; both keep accumulating over
	 * repeated initializePlugins calls.
	 */
	protected List loadProblemPlugins = new ArrayList();
	protected StringBuffer loadProblemDetails = new StringBuffer();
	protected static WAdminResource bundle;	
	/**
	 * Static, so it is shared by every PluginLoader and replaced by each initializePlugins call;
	 * the static getClassLoader returns it.
	 */
	private static URLClassLoader m_classLoader = null;

	/**
	 * When non-null, createPlugin looks up the public constructor with these types and passes
	 * m_paramData; when null it uses the no-argument constructor.
	 */
	private Class[] m_paramTypes = null;

	private Object[] m_paramData = null;

	/**
	 * Fetches the logger lazily on first use, after raising the priority of the ".plugins" context
	 * in debug mode; if no logger is available, the message is dropped and the lookup is retried
	 * on the next call.
	 */
	private void debug(String msg)
	{
		if (m_logger == null) {
			String loggerContext = Workspace.getMainLoggingContext() + ".plugins";
			boolean debug = Workspace.isDebug();
			if (debug) {
				List loggingContexts = new ArrayList();
				loggingContexts.add(loggerContext);
				Workspace.setLoggingPriorities(loggingContexts, 10000);
			}
			
			LoggerInterface logger = Workspace.getLogger(loggerContext);
			
			if (logger != null) {
				m_logger = logger;
			} 
		}
	
		if ((m_logger != null) && (m_logger.isDebugEnabled())) {
			m_logger.debug("PluginLoader: " + msg);
		}
	}

	/**
	 * Only checks that the path is a directory; nothing is scanned until initializePlugins.
	 */
	public PluginLoader(String pluginDirectory) throws InvalidPluginDirectoryException
	{
		File PluginFile = new File(pluginDirectory);
		if (!PluginFile.isDirectory())
		{
			throw new InvalidPluginDirectoryException();
		}
		m_pluginDirs.add(PluginFile);
	}

	/**
	 * Each string must name a directory. The first one that does not throws, and no loader is
	 * returned. An empty list yields a loader with nothing to scan.
	 */
	public PluginLoader(ArrayList ArrayPluginDirs)
		throws InvalidPluginDirectoryException
	{
		Iterator it = ArrayPluginDirs.iterator();
		while (it.hasNext()) {
			String m_PluginDir = (String)it.next();
			File m_PluginFile = new File(m_PluginDir);
		
			if (!m_PluginFile.isDirectory())
			{
				throw new InvalidPluginDirectoryException();
			}
			m_pluginDirs.add(m_PluginFile);
		}
	}

	/**
	 * paramData must match paramTypes in count and type, or every createPlugin call fails when
	 * invoking the constructor.
	 */
	public PluginLoader(String pluginDirectory, Class[] paramTypes, Object[] paramData)
		throws InvalidPluginDirectoryException
	{
		this(pluginDirectory);
		m_paramTypes = paramTypes;
		m_paramData = paramData;
	}

	public PluginLoader(ArrayList ArrayPluginDirs, Class[] paramTypes, Object[] paramData)
		throws InvalidPluginDirectoryException
	{
		this(ArrayPluginDirs);
		m_paramTypes = paramTypes;
		m_paramData = paramData;
	}

	/**
	 * Has no directories, so initializePlugins only creates the shared parent loader.
	 */
	public PluginLoader() {
	}
	public List getLoadingProblemPlugins() { return loadProblemPlugins; }
	public String getLoadingProblemDetails() { return loadProblemDetails.toString(); }

	public void initializePlugins() {
		// An empty loader that delegates to this class's loader becomes the common parent of every
		// per-directory loader.
		m_classLoader = new URLClassLoader(new URL[0], getClass().getClassLoader());
		Iterator it = m_pluginDirs.iterator();
		while (it.hasNext()) {
			File dir = (File)it.next();
			File[] dirs = dir.listFiles(new FileFilter() {
					public boolean accept(File file) {
						return file.isDirectory();
					}
				});
			// Each subdirectory becomes one plugin unit with its own class loader.
			for (int i = 0; i < dirs.length; i++) {
				initializePluginDir(dirs[i], m_classLoader);
			}
		}
	}
	
	//Combine two URL arrays.  The second is appended to the first.
	private URL[] combineURLs(URL[] urls1, URL[] urls2) {
		 //Create a new URL array of the correct size
	      URL[] result = new URL[urls1.length + urls2.length];

	      //Copy the first array into the resulting array
	      System.arraycopy(urls1, 0, result, 0, urls1.length);

	      //Copy the second array into the resulting array
	      System.arraycopy(urls2, 0, result, urls1.length, urls2.length);

	      return result;
	}

	/**
	 * Builds the classpath for one plugin subdirectory, records version conflicts, then scans
	 * every jar on that path for Plugin-Init entries.
	 */
	private void initializePluginDir(File dir, URLClassLoader parent) {
		URL[] urls = getJars(dir);
		//What about nested directories?
		Plugin[] vjrPlugins = getVJRPlugins(dir);
			
		// Maps plugin names to the VersionSpec already loaded by this class's loader.
		Map pluginVersions = NonAPI.smcGetLoadedPluginVersions(this.getClass().getClassLoader());
		boolean loadProblem = false;
		StringBuffer details = new StringBuffer();
		for (int i = 0; i < vjrPlugins.length; i++) {
			// Decides whether this repository plugin's bundle classpath joins the directory's
			// loader.
			boolean combine = true;
			//Check that the dynamic plugin matches
			Object object = pluginVersions.get(vjrPlugins[i].getName());
			//if plugin exists in VA.  Either VA is the right version or an older version..in which case we need to 
			//report problem
			if(object != null && object instanceof VersionSpec) { //check version spec
				// A plugin that is already loaded is never added again, whichever version it has;
				// the version check below only decides what is reported.
				combine = false;
				VersionSpec loadedVersion = (VersionSpec)object;
				if(!loadedVersion.includes(vjrPlugins[i].getVersion())) {
					//Only report problem if VA is older version than what plugin requires.  If newer, skip the plugin
					if(loadedVersion.compareTo(vjrPlugins[i].getVersion()) < 0) {
						// Raised when the loaded version sorts before the required one; the
						// directory is then listed as a problem.
						loadProblem = true;
						details.append(bundle.formatString("PluginLoader.VersionIssue.DetailsMember.txt", new Object[]{dir.getName(), 
								  vjrPlugins[i].getName(), vjrPlugins[i].getVersion().toString(), loadedVersion.toString()}));
				
						debug (bundle.formatString("PluginLoader.VersionIssue.DetailsMember.txt", new Object[]{dir.getName(), 
								  vjrPlugins[i].getName(), vjrPlugins[i].getVersion().toString(), loadedVersion.toString()}));
					}
					else {
						// A newer loaded version is only logged, and the plugin is still left off
						// the classpath.
						debug(bundle.formatString("PluginLoader.VersionIssue.DetailsMember.txt", new Object[]{dir.getName(), 
								  vjrPlugins[i].getName(), vjrPlugins[i].getVersion().toString(), loadedVersion.toString()}));
					}
				}
			}
			//if not found in VA, then need to combine
			if(combine) {
				urls = combineURLs(urls, vjrPlugins[i].getBundleClasspath());
			}
		}
		// The directory is listed once even when several of its plugins conflict, and all their
		// details are appended.
		if(loadProblem) {
			loadProblemPlugins.add(dir.getName());
			loadProblemDetails.append(details);
		}

		// Parented to the shared loader, so classes found there win over this directory's own
		// copies by normal delegation.
		URLClassLoader pluginLoader = new URLClassLoader(urls, m_classLoader);
		
		// Walks every URL, including the classes folder and repository classpaths; directory
		// entries are skipped and only jar files are inspected.
		for (int i = 0; i < urls.length; i++)
		{
			try {
				// Decodes escapes such as %20 in the URL path so that File and JarFile get the
				// real file name.
				String filename = URLDecoder.decode(urls[i].getFile(), "UTF-8");
				debug("loading " + filename);
				File testFile = new File(filename);
				boolean isDir = testFile.isDirectory();
				if (!isDir) {
					JarFile jf = new JarFile(filename);
					Manifest mf = jf.getManifest();
					if ( (null == mf) ) {
						debug("there is no manifest defined in " + filename);
						// A jar without a manifest still serves classes to the loader but
						// contributes no plugins.
						continue;
					}
					Attributes attr = mf.getMainAttributes();
		
					String manifestEntry = attr.getValue("Plugin-Init");
					if ( (null == manifestEntry) ) {
						debug("there is no Plugin-Init in the " + filename + "'s manifest file");
						continue;
					}
		
					ArrayList pluginNameArray = getPluginClassnames(manifestEntry);
					Iterator it = pluginNameArray.iterator();
		
					while (it.hasNext()) {
						String pluginName = (String)it.next();
		
						// The name is recorded only once its class has loaded, so getPlugins()
						// tries only names that have a loader.
					
				
						Class pluginClass = null;
						try {
						    // The loader and name are recorded only after loading succeeds, so
						    // createPlugin can always find a loader for names in m_plugins.
						    pluginClass = pluginLoader.loadClass(pluginName);
						    m_pluginLoaders.put(pluginName, pluginLoader);
						    m_plugins.add(pluginName);
						}
						catch(NoClassDefFoundError e) {
						    // A class whose dependencies cannot be resolved is skipped without any
						    // log message.
						    continue;
						}
						catch (java.lang.ClassNotFoundException e) {
						    Workspace.getDefaultLogger().debug("DEBUG NOTE ONLY:  Class not found moving on"); 
						    continue;
						}
		
						HashSet foundation = new HashSet();
						// Collects the class name plus every interface and superclass reachable
						// from it, so a lookup by any of those types finds this plugin.
						getFoundation(foundation, pluginClass);
		
						Iterator foundationIterator = foundation.iterator();
		
						while (foundationIterator.hasNext()) {
							String interfaceName = (String)foundationIterator.next();
							debug("adding "+pluginName+" to "+interfaceName+" hashmap");
							ArrayList pluginList;
							// The list for a type name is created the first time a plugin declares
							// that type.
							if (null != (pluginList = (ArrayList)m_foundation.get(interfaceName))) {
								; /* list exists already */
							} else {
								pluginList = new ArrayList();
								m_foundation.put(interfaceName, pluginList);
							}
		
							pluginList.add(pluginName);
						}
					} 
				}
			} catch (IOException e) {
				// A jar that cannot be read is reported, and the loop goes on with the next URL.
				e.printStackTrace();
			}
		}
	}
		
	/**
	 * Reads the directory's picklist file and asks the default repository for the matching
	 * plugins; returns an empty array when there is no picklist or when any step throws.
	 */
	private Plugin[] getVJRPlugins(File dir) {
		//	See if picklist file exists
		//if does, look up plugins and combine as needed
		Plugin[] plugins = new Plugin[0];
		boolean pickListExists = new File (dir.getPath() + File.separatorChar + "picklist").exists();
		if(pickListExists) {
			try {
				File pickListFile = new File (dir.getPath() + File.separatorChar + "picklist");
				FileInputStream input = new FileInputStream(pickListFile);
				
				PickList pickList = new PickList(input);
				plugins = Repository.getDefaultRepository().find(pickList);
			}
			catch(Exception e) {
				//FIXME properly handle this exception
				e.printStackTrace();
			}
		}
		return plugins;
	}
	
	/**
	 * Shows a warning dialog only when at least one directory had a version conflict and the
	 * hidePluginVersionMessage system property is unset; the details appear in a read-only 15-row
	 * by 40-column area.
	 */
	public void displayPluginMessage(String helpSet, String helpContext) {
		List problemPlugins = getLoadingProblemPlugins();
		if(problemPlugins.size() > 0 && System.getProperty("hidePluginVersionMessage") == null) {
			String brokenList = bundle.getString("PluginLoader.VersionIssue.Message.txt");
			for(int i = 0; i < problemPlugins.size(); i++) {
				brokenList = brokenList + bundle.formatString("PluginLoader.VersionIssue.ListMember.txt", problemPlugins.get(i)); 
			}
			String details = getLoadingProblemDetails();
			JTextArea textArea = new JTextArea(details);
			textArea.setRows(15);
			textArea.setColumns(40);
			textArea.setEditable(false);
			MessageUtil.displayDetailsMessage(brokenList,
															  		   bundle.getString("PluginLoader.VersionIssue.Title.txt"), JOptionPane.WARNING_MESSAGE, -1, new JScrollPane(textArea), helpSet, helpContext);
		}
	}
	/**
	 * The classes folder comes first, followed by jars whose names end in .jar in any letter case,
	 * so classes take precedence in that loader's search order.
	 */
	private URL[] getJars(File dir) {

		ArrayList urls = new ArrayList();
		File classesDir = new File(dir, "classes");
		if ((classesDir.exists()) && (classesDir.isDirectory()))
		{
			try {
				urls.add(classesDir.toURI().toURL());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}

		String[] names = dir.list(new PluginLoader.FileExtension(".jar"));
		for (int i = 0; names != null && i < names.length; i++)
		{
			try {
				File urlFile = new File(dir.getPath() + File.separatorChar + names[i]);

				urls.add(urlFile.toURI().toURL());
			} catch (MalformedURLException e) {
				e.printStackTrace();			
			}
		}
		URL[] urlArray = new URL[urls.size()];
		return (URL[])(URL[])urls.toArray(urlArray);
	}

	/**
	 * Splits the Plugin-Init value on ';', drops a ".class" suffix, turns '/' into '.', trims, and
	 * skips empty parts. For example, "com/x/A.class; com.x.B;" gives "com.x.A" and "com.x.B".
	 */
	private ArrayList getPluginClassnames(String manifestEntry)
	{
		ArrayList pluginNameArray = new ArrayList();

		int fromIndex = 0;
		while (-1 != fromIndex) {
			String pluginName;
			// entries are separated by ';'
			int location = manifestEntry.indexOf(59, fromIndex);

			if (-1 == location) {
				pluginName = manifestEntry.substring(fromIndex);
				// Setting fromIndex to -1 ends the loop after the last segment.
				fromIndex = location;
			} else {
				pluginName = manifestEntry.substring(fromIndex, location);
				fromIndex = location + 1;
			}

			if (pluginName.toLowerCase().endsWith(".class")) {
				// Six is the length of ".class".
				pluginName = pluginName.substring(0, pluginName.length() - 6);
			}
			pluginName = pluginName.replace('/', '.');
			pluginName = pluginName.trim();
			if (0 != pluginName.length()) {
				pluginNameArray.add(pluginName);
			}
		}

		return pluginNameArray;
	}
			
			
	public ArrayList getPluginsDetailed(String interfaceType)
	{
		return getPluginsDetailed(interfaceType, false);
	}
	
	/**
	 * Returns one PluginDetails per registered name even when creation fails. Any Throwable,
	 * including errors, is stored, and the object then stays null, so the entry is invalid.
	 */
	public ArrayList getPluginsDetailed(String interfaceType, boolean bUsePluginCache)
	{
		PluginDetails pi;
		ArrayList pluginObjects = new ArrayList();
		
		ArrayList plugins = (ArrayList)m_foundation.get(interfaceType);
		if (null == plugins) {
			debug("there are no plugins of type " + interfaceType);
	        return new ArrayList();
		}
        
        for (int i = 0; i < plugins.size(); i++) {
	        pi = new PluginDetails((String)plugins.get(i));

			pluginObjects.add(pi);
			PluginInterface obj = null;
			try {
				obj = this.createPlugin((String)plugins.get(i), bUsePluginCache);
				pi.setObject(obj);
			} catch (Throwable e) {
				pi.setException(e);
				pi.setObject(obj);
			} 

		}

		return pluginObjects;	
	}
	
	/**
	 * Returns the plugin instances themselves, not their PluginDetails wrappers.
	 */
	public ArrayList getValidPlugins(ArrayList details) {
		Iterator it = details.iterator();
		ArrayList validPlugins = new ArrayList();
		while(it.hasNext()) {
			PluginDetails detail = (PluginDetails)it.next();
			if(detail.isValid()) {
				validPlugins.add(detail.getObject());
			}
		}
		return validPlugins;
	}
	
	/**
	 * Returns the wrappers so that callers can read each failure's exception.
	 */
	public ArrayList getInvalidPlugins(ArrayList details) {
		Iterator it = details.iterator();
		ArrayList invalidPlugins = new ArrayList();
		while(it.hasNext()) {
			PluginDetails detail = (PluginDetails)it.next();
			if(!detail.isValid()) {
				invalidPlugins.add(detail);
			}
		}
		return invalidPlugins;
	}

	public List getPlugins(Class clsInterface)
	{
		return getPlugins(clsInterface.getName(), false);
	}

	public ArrayList getPlugins(String interfaceType)
	{
		return getPlugins(interfaceType, false);
	}

	/**
	 * Unlike getPluginsDetailed, failed plugins are printed and left out of the result; only the
	 * five checked exceptions of createPlugin are caught, and others reach the caller.
	 */
	public ArrayList getPlugins(String interfaceType, boolean bUseCachedPlugins)
	{
		ArrayList pluginObjects = new ArrayList();
		
		ArrayList plugins = (ArrayList)m_foundation.get(interfaceType);
		if (null == plugins) {
			debug("there are no plugins of type " + interfaceType);
	                return new ArrayList();
		}
                for (int i = 0; i < plugins.size(); i++) {
			try {
				PluginInterface obj = this.createPlugin((String)plugins.get(i), bUseCachedPlugins);
				pluginObjects.add(obj);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} 

		}
		return pluginObjects;	
	}

	/**
	 * A cache hit returns the stored instance without calling initPlugin again. Otherwise the
	 * class is loaded through the loader recorded for the name, constructed, initialized, and then
	 * cached if requested.
	 */
	private PluginInterface createPlugin(String name, boolean bUsePluginCache)
		throws IllegalAccessException, InstantiationException, ClassNotFoundException, NoSuchMethodException, InvocationTargetException
	{
		PluginInterface ret = null;
		if (bUsePluginCache) {
			ret = (PluginInterface)m_pluginCache.get(name);
		}
		if( null == ret) {
			if (null != m_paramTypes) {
				Class newPlugin = ((URLClassLoader)m_pluginLoaders.get(name)).loadClass(name);
				Constructor con = newPlugin.getConstructor(m_paramTypes);
				ret = (PluginInterface)con.newInstance(m_paramData);
			}
			else {
				Class newPlugin = ((URLClassLoader)m_pluginLoaders.get(name)).loadClass(name);
				ret = (PluginInterface)newPlugin.newInstance();
			}
			ret.initPlugin();
			if (bUsePluginCache) {
				m_pluginCache.put(name, ret);
			}
		}
		return ret;
	}

	/**
	 * Only the types change; m_paramData must still match them.
	 */
	public void setParamTypes(Class[] paramTypes) {
		m_paramTypes = paramTypes;
	}

	/**
	 * Always uses the cache, so repeated calls return the same instances, and a name listed twice
	 * yields the same object twice.
	 */
	public ArrayList getPlugins()
	{
		ArrayList pluginObjects = new ArrayList(m_plugins.size());

		Iterator it = m_plugins.iterator();
		while (it.hasNext()) {
			try {
				String pluginName = (String)it.next();
				pluginObjects.add(createPlugin(pluginName, true));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} 
		}
		return pluginObjects;
	}

	/**
	 * Returns the loader of the directory that loaded the named plugin, or null for a name never
	 * loaded.
	 */
	public ClassLoader getClassLoader(String name)
	{
		return (ClassLoader)m_pluginLoaders.get(name);
	}
	
	/**
	 * Before initializePlugins has run, callers get the system class loader.
	 */
	public static ClassLoader getClassLoader() {
		if (null == m_classLoader)
		{
			return ClassLoader.getSystemClassLoader();
		}
		return m_classLoader;
	}


	private static void getFoundation(Set foundation, Class aClass)
	{
		if ( (null != foundation) && (null != aClass) ) {
			foundation.add(aClass.getName());

			Class[] classIfs = aClass.getInterfaces();
			int numIfs = classIfs.length;

			for (int i = 0; i < numIfs; i++) {
				getFoundation(foundation, classIfs[i]);
			}

			Class superClass = aClass.getSuperclass();
			if (null != superClass)
				getFoundation(foundation, superClass);
		}
	}

	/**
	 * Matches extensions in any letter case; Locale.US keeps the lowercasing independent of the
	 * default locale.
	 */
	private class FileExtension
		implements FilenameFilter
	{
		private String m_extension;

		public FileExtension(String ext)
		{
			this.m_extension = ext.toLowerCase(Locale.US);
		}

		public boolean accept(File dir, String name) {
			return name.toLowerCase(Locale.US).endsWith(this.m_extension);
		}
	}

	/**
	 * Pairs a plugin class name with either its created instance or the Throwable raised while
	 * creating it.
	 */
	public class PluginDetails
	{
		protected String m_pluginName = null;
		protected PluginInterface m_obj = null;
		protected Throwable m_exception = null;
		public PluginDetails(String name) {
			m_pluginName = name;
			}

		public String getPluginName() { return m_pluginName; }
		public void setPluginName(String name) { m_pluginName = name; }
		
		public PluginInterface getObject() { return m_obj; } 
		public void setObject(PluginInterface obj) { m_obj = obj; }
		
		/**
		 * Validity depends only on whether an instance exists; the stored exception is not
		 * consulted.
		 */
		public boolean isValid() {
			if(null==m_obj) {
				return false;
			}
			return true;
		}
		
		public Throwable getException() {
			return m_exception;
		}
		public void setException(Throwable e) {
			m_exception = e;
		}
	}

	/**
	 * Loads the message bundle when the class loads, before any constructor or message method can
	 * use it.
	 */
	static
	{
		bundle = new WAdminResource(PluginLoader.class);
	}
}
