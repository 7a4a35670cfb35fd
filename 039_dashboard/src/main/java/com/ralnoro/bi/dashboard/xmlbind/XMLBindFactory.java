/*
 * Adapts a Persistor into a LocalStore for one object class by building the Castor XMLContext and
 * the optional cache that the persistor needs. Spring injects the collaborators (the class is
 * BeanNameAware), and init must run afterwards. init reads the mapping files, the caching type and
 * the cache name from an override ClassesMap first and from the default map second, then
 * initializes the persistor. Store calls then go to the persistor with that shared context. One
 * getObject variant also unmarshals Castable content into a requested class and memoizes the
 * result in the cache.
 */
package com.ralnoro.bi.dashboard.xmlbind;

import com.ralnoro.bi.dashboard.cache.Cache;
import com.ralnoro.bi.dashboard.cache.CacheFactory;
import com.ralnoro.bi.dashboard.common.Castable;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.common.SpringApplicationContext;
import com.ralnoro.bi.dashboard.config.AppConfigInterface;
import com.ralnoro.bi.dashboard.config.ClassesMap;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.metadata.DashboardUtil;
import com.ralnoro.bi.dashboard.metadata.OMRDashboardComponentEntry;
import com.ralnoro.bi.dashboard.persistence.LocalStore;
import com.ralnoro.bi.dashboard.persistence.LocalStoreException;
import com.ralnoro.bi.dashboard.security.DummyShadowBuilder;
import com.ralnoro.bi.dashboard.security.ShadowBuilder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.XMLContext;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.core.JdkVersion;
import org.xml.sax.InputSource;

public class XMLBindFactory implements LocalStore, BeanNameAware {

	private static Logger logger = Logger.getLogger(XMLBindFactory.class);

	/**
	 * Classpath prefix that getMapping puts before mapping file names that do not start with
	 * "path=".
	 */
	private final static String CONFIG_CASTOR_PATH = "com/ralnoro/bi/dashboard/xmlbind/mapping/";

	/**
	 * Default class map, consulted after any override map for mapping files, caching type, public
	 * type, transform role and extensions; init dereferences it whenever the override map yields
	 * null.
	 */
	private ClassesMap classesMapBundle;

	public void setClassesMap(ClassesMap bundle) {
		this.classesMapBundle = bundle;
	}

	private AppConfigInterface appConfig;
	private Persistor persistor;
	/**
	 * When null, init only initializes the persistor and xmlContext stays null, so every
	 * pass-through call hands a null context to the persistor.
	 */
	private Class<?> objectClass;

	private String[] mappingFiles;
	/**
	 * Remains null unless init finds CONFIG or USER caching and obtains a valid named cache; the
	 * Castable conversion in getObject skips memoizing while it is null.
	 */
	private Cache cache = null;

	private XMLContext xmlContext;

	private ShadowBuilder shadowBuilder = null;

	/**
	 * A name starting with CLASSNAME counts as no name at init, so the cache name is derived from
	 * the class maps instead.
	 */
	private String beanName = null;

	private static final String CLASSNAME = XMLBindFactory.class.getName();

	public void setBeanName(String name) {
		beanName = name;
	}

	public void setAppConfig(AppConfigInterface appConfig) {
		this.appConfig = appConfig;
	}

	public void setShadowBuilder(ShadowBuilder shadowBuilder) {
		this.shadowBuilder = shadowBuilder;
	}

	/**
	 * The map goes straight to the persistor rather than being stored here, so the persistor must
	 * already be set when this is called.
	 */
	public void setOBJECT_ROOT_FOLDER_MAPS(Map<Class<?>, Persistor.ROOT_FOLDER> rootFolders) {
		persistor.setOBJECT_ROOT_FOLDER_MAPS(rootFolders);
	}

	public void setOBJECT_FOLDER_MAPS(Map<Class<?>, String> folders) {
		persistor.setOBJECT_FOLDER_MAPS(folders);
	}

	/**
	 * @return Returns the persistor.
	 */
	public Persistor getPersistor() {
		return persistor;
	}
	/**
	 * @param persistor The persistor to set.
	 */
	public void setPersistor(Persistor persistor) {
		this.persistor = persistor;
	}
	/**
	 * @param objectClass The object class to set.
	 */
	public void setObjectClass(Class<?> objectClass) {
		this.objectClass = objectClass;
	}

	/**
	 * Same as init with no override map, so only the default class map is consulted.
	 */
	public void init() throws Exception {
		init(null);
	}

	public void init(ClassesMap overrideClassMaps) throws Exception {

		// With no object class there is nothing to bind, so neither the context nor the cache is
		// built.
		if (objectClass == null) {
			persistor.init(); // init only persistor
			return;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Initializing local store for " + this.objectClass.getSimpleName() + ".");
		}

		xmlContext = new XMLContext();
		String jdkVersionStr = JdkVersion.getJavaVersion();
		// enable Java 5 features unless running on Java 1.4
		if (jdkVersionStr.contains("1.4.")) {
			xmlContext.setProperty("org.exolab.castor.builder.javaVersion", "1.4");
		} else {
			xmlContext.setProperty("org.exolab.castor.builder.javaVersion", "5.0");
		}

		// Castor uses "xerces" parser as XML parser.
		// Sun's xerces parser is preferred when it is available.
		boolean isSunJavaParser = false;
		try {
			// Class.forName either returns the class or throws, so the flag becomes true only when
			// the JDK-internal parser can be loaded; a failed lookup is only logged.
			Class<?> claz = Class.forName("com.sun.org.apache.xerces.internal.parsers.SAXParser");
			if (claz != null) 
				isSunJavaParser = true;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}

		if (isSunJavaParser) {
			if (jdkVersionStr.contains("1.4.")) {
				xmlContext.setProperty("org.exolab.castor.xml.serializer.factory", "org.exolab.castor.xml.XercesJDK5XMLSerializerFactory");
			} else {
				xmlContext.setProperty("org.exolab.castor.xml.serializer.factory", "org.exolab.castor.xml.XercesXMLSerializerFactory");
			}
		} else {
			xmlContext.setProperty("org.exolab.castor.xml.serializer.factory", "org.exolab.castor.xml.XercesXMLSerializerFactory");
		}

		// The parser property is set here whether or not the probe above succeeded.
		xmlContext.setProperty("org.exolab.castor.parser", "com.sun.org.apache.xerces.internal.parsers.SAXParser");

		xmlContext.setProperty("org.exolab.castor.indent", "true");

		// Reset so that a repeated init does not keep the mapping files from an earlier call.
		mappingFiles = null;
		// First try to get mapping from the override bundle,
		// Then, default classes bundle
		if (overrideClassMaps != null)
			mappingFiles = overrideClassMaps.getMappingFile(objectClass);
		if (mappingFiles == null)
			mappingFiles = classesMapBundle.getMappingFile(objectClass);
		if (mappingFiles != null) {
			xmlContext.addMapping(getMapping(mappingFiles));
		}
		// The class is registered even when no mapping files were found, so Castor then binds it
		// without an explicit mapping.
		xmlContext.addClass(objectClass);
		// Get the object caching type, override bundle first
		Persistor.CACHING_TYPE cachingType = null;
		if (overrideClassMaps != null)
			cachingType = overrideClassMaps.getCachingType(objectClass);
		if (cachingType == null)
			cachingType = classesMapBundle.getCachingType(objectClass);

		// Only these two caching types build a cache; any other value, null included, leaves the
		// cache field as it was.
		if (Persistor.CACHING_TYPE.CONFIG == cachingType|| Persistor.CACHING_TYPE.USER == cachingType) {
			CacheFactory cacheFactory = (CacheFactory) SpringApplicationContext.getBean("cacheFactory");
			Cache baseCache = cacheFactory.getCache(cachingType.getName());
			// the base cache is either the configuration or the user cache;
			// the instance name is the bean name, or else derived from the object type

			String cacheName = beanName;
			// Worked example: if the caching type name is A and the public type is B, the name
			// becomes "A_B" with an override map and "AB" without one, keeping override caches
			// apart from default ones.
			if (cacheName == null || cacheName.startsWith(CLASSNAME)) {
				cacheName = null;
				if (overrideClassMaps != null)
					cacheName = overrideClassMaps.getObjectPublicType(objectClass);
				if (cacheName == null)
					cacheName = classesMapBundle.getObjectPublicType(objectClass);
				if (cacheName.equals(DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.DASHBOARDCOMPONENT))) {
					OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY role = null;
					if (overrideClassMaps != null)
						role = overrideClassMaps.getTransformRole(objectClass);
					if (role == null) 
						role = classesMapBundle.getTransformRole(objectClass);
					// Dashboard components share one public type, so their transform role text
					// names the cache instead; dots become underscores, so "x.y" gives "x_y".
					cacheName = role.getText().replace('.', '_');
				}
				cacheName = cachingType.getName() + (overrideClassMaps == null ? "" : "_") + cacheName;
			}

			cache = cacheFactory.getCache(cacheName);
			// The named cache takes its settings from the base CONFIG or USER cache and is dropped
			// if it then reports itself invalid.
			if (cache != null)
				cache.copyConfiguration(baseCache);
			if (cache != null && !cache.isValid())
				cache = null;
		}
		// a null cache is passed when the Cache cannot be created
		if (shadowBuilder != null && !appConfig.isSecurityEnabled()) {
			shadowBuilder = new DummyShadowBuilder();
		}

		// Both class maps go to the persistor so it can use the same override-first lookups.
		persistor.init(objectClass, cache, shadowBuilder, appConfig.getXmlCharEncoding(), classesMapBundle, overrideClassMaps);

		if (logger.isDebugEnabled()) {
			logger.debug("Local store for " + this.objectClass.getSimpleName() + " has been initialized.");
		}
	}

	/**
	 * Loads every entry into one Mapping in order. "path=x/y.xml" drops its five-character prefix
	 * to give "x/y.xml"; a bare "y.xml" becomes CONFIG_CASTOR_PATH + "y.xml". Each resource is
	 * resolved through this class's loader.
	 */
	private Mapping getMapping(String[] mappings) {
		ClassLoader cl = this.getClass().getClassLoader();
		Mapping mapping = new Mapping();
		for (String mappingFile : mappings) {
			String castorMapping = null;

			if (mappingFile.startsWith("path=")) {
				castorMapping = mappingFile.substring(5);
			} else {
				castorMapping = CONFIG_CASTOR_PATH + mappingFile;
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Getting mapping stream: " + castorMapping);
			}

			InputStream mappingIn = cl.getResourceAsStream(castorMapping);
			mapping.loadMapping(new InputSource(mappingIn));
		}
		return (mapping);
	}

	public long getCurrentTimestamp(DashboardContext ctx, ObjectLocation location) {
		// Like every pass-through below, this uses the context built by init, so it needs init to
		// have run for a bound class.
		return persistor.getCurrentTimestamp(ctx, xmlContext, location);
	}

	public List<Object> getObjects(DashboardContext ctx) throws LocalStoreException {
		return persistor.getObjects(ctx, xmlContext);
	}

	public List<Object> getObjects(DashboardContext ctx, boolean bypassCache) throws LocalStoreException {
		return persistor.getObjects(ctx, xmlContext, bypassCache);
	}

	public List<Object> getObjects(DashboardContext ctx, String folder) throws LocalStoreException {
		return persistor.getObjects(ctx, xmlContext, folder);
	}

	public List<Object> getObjects(DashboardContext ctx, String folder, boolean bypassCache) throws LocalStoreException {
		return persistor.getObjects(ctx, xmlContext, folder, bypassCache);
	}

	public List<Object> searchObjects(DashboardContext ctx, String searchExpression, LocalStore.SEARCH_OPERATOR operator, LocalStore.SEARCH_CRITERIA criteria) throws LocalStoreException {
		return persistor.searchObjects(ctx, xmlContext, searchExpression, operator, criteria);

	}

	public void deleteObjects(DashboardContext ctx, String name) {
		// Deletion by name needs no binding context, so none is passed.
		persistor.deleteObjects(ctx, name);
	}

	public Object getObject(DashboardContext ctx, ObjectLocation location) throws LocalStoreException {
		return persistor.getObject(ctx, xmlContext, location);
	}

	public Object getObject(DashboardContext ctx, String path) throws LocalStoreException {
		return persistor.getObject(ctx, xmlContext, path);
	}

	public Object getObject(DashboardContext ctx, ObjectLocation location, boolean bypassCache) throws LocalStoreException {
		return persistor.getObject(ctx, xmlContext, location, bypassCache);
	}

	public Object getObject(DashboardContext ctx, String path, boolean bypassCache) throws LocalStoreException {
		return persistor.getObject(ctx, xmlContext, path, bypassCache);
	}

	/**
	 * Fetches the object through the store. If it is Castable, its content is unmarshalled into
	 * clazz using the given mapping files, and the result is memoized in the cache. Any exception
	 * in the conversion is caught below, including the LocalStoreException for a bad mapping, and
	 * the unconverted object is returned.
	 */
	public Object getObject(DashboardContext ctx, ObjectLocation location, String[] mappingFiles, Class<?> clazz) throws LocalStoreException {
		Object object = getObject(ctx, location);

		if (object != null) {
			//convert Castable to the requested type
			if (object instanceof Castable) {
				// Source settings content.
				ByteArrayInputStream bais = null;

				try {
					// first hit the cache expecting the hash to match
					String key = location.getPath() + clazz.getSimpleName();
					int objectHash = object.hashCode(); // object hash
					if (cache != null) {
						Integer cachedObjectHash = (Integer) cache.get(key + "_H");
						// The Integer is unboxed, so values are compared. A cached conversion is
						// reused only while the fetched object's hashCode is unchanged.
						if (cachedObjectHash != null && cachedObjectHash == objectHash) {
							Object cachedObject = cache.get(key + "_O"); 
							return cachedObject;
						}
					}

					// a new XMLContext for each call
					XMLContext _xmlContext = new XMLContext();

					// enable Java 5 features unless running on Java 1.3 or 1.4
					String jdkVersionStr = JdkVersion.getJavaVersion();
					// Unlike init, this path also treats 1.3 runtimes as pre-Java-5.
					if (jdkVersionStr.contains("1.3.") || jdkVersionStr.contains("1.4.")) {
						_xmlContext.setProperty("org.exolab.castor.builder.javaVersion", "1.4");
					} else {
						_xmlContext.setProperty("org.exolab.castor.builder.javaVersion", "5.0");
					}

					// Castor uses "xerces" parser as XML parser.
					// Sun's xerces parser is preferred when it is available.
					boolean isSunJavaParser = false;
					try {
						Class<?> claz = Class.forName("com.sun.org.apache.xerces.internal.parsers.SAXParser");
						if (claz != null) 
							isSunJavaParser = true;
					} catch (Exception e) {
						logger.error(e.getMessage());
					}

					if (isSunJavaParser) {
						if (jdkVersionStr.contains("1.3.") || jdkVersionStr.contains("1.4.")) {
							_xmlContext.setProperty("org.exolab.castor.xml.serializer.factory", "org.exolab.castor.xml.XercesJDK5XMLSerializerFactory");
						} else {
							_xmlContext.setProperty("org.exolab.castor.xml.serializer.factory", "org.exolab.castor.xml.XercesXMLSerializerFactory");
						}
						_xmlContext.setProperty("org.exolab.castor.parser", "com.sun.org.apache.xerces.internal.parsers.SAXParser");
					} else {
						_xmlContext.setProperty("org.exolab.castor.xml.serializer.factory", "org.exolab.castor.xml.XercesXMLSerializerFactory");
					}
					try {
						_xmlContext.addMapping(getMapping(mappingFiles));
						_xmlContext.addClass(clazz);
					} catch (Exception e) {
						throw new LocalStoreException("Fail to getObject: " + location.getPath(), e);
					}

					// The Castable's content copy is parsed with the configured character
					// encoding.
					bais = new ByteArrayInputStream(((Castable) object).getContentCopy());

					Unmarshaller unmarshaller = _xmlContext.createUnmarshaller();
					InputSource ipsrc = new InputSource(bais);
					ipsrc.setEncoding(appConfig.getXmlCharEncoding());
					object = unmarshaller.unmarshal(ipsrc);

					if (cache != null) {
						// Both entries are written only after a successful unmarshal, so a failed
						// conversion never leaves a hash pointing at a stale object.
						cache.put(key + "_H", objectHash); // put a hash - to test the source hash validity
						cache.put(key + "_O", object); // the object of desired type
					}
				} catch (Exception e) {
					// ignore exception;
				} finally {
					if (bais != null) {
						try {
							bais.close();
						} catch (Exception e) {
						}
					}
				}
			}
		}
		return object;
	}

	public Object saveObject(DashboardContext ctx, Object object) throws LocalStoreException {
		// A null location lets the persistor pick where the object goes.
		return this.saveObject(ctx, object, (ObjectLocation) null);
	}

	public Object saveObject(DashboardContext ctx, Object object, ObjectLocation location) throws LocalStoreException {

		// Rejected before delegation; any other failure, a LocalStoreException included, is
		// wrapped in a new LocalStoreException.
		if (object == null) {
			throw new LocalStoreException("Can't save NULL object.");
		}
		Object savedObject = null;
		try {
			savedObject = persistor.saveObject(ctx, xmlContext, object, location);
		} catch (Exception e) {
			throw new LocalStoreException("Error saving object.", e);
		}
		return savedObject;
	}

	public Object saveObject(DashboardContext ctx, Object object, String path) throws LocalStoreException {

		if (object == null) {
			throw new LocalStoreException("Can't save NULL object.");
		}
		Object savedObject = null;
		try {
			savedObject = persistor.saveObject(ctx, xmlContext, object, path);
		} catch (Exception e) {
			throw new LocalStoreException("Error saving object.", e);
		}
		return savedObject;
	}

	public void deleteObject(DashboardContext ctx, Object object) throws LocalStoreException {
		try {
			// Failures are wrapped in LocalStoreException with the cause kept.
			persistor.deleteObject(ctx, object);
		} catch (Exception e) {
			throw new LocalStoreException("Error deleting object.", e);
		}
	}

	public void deactivateFile(DashboardContext ctx, Object object) throws LocalStoreException {
		try {
			// Delegates to the persistor's deactivateObject.
			persistor.deactivateObject(ctx, object);
		} catch (Exception e) {
			throw new LocalStoreException("Error deactivating object.", e);
		}
	}

	public boolean isCreateAuthorized(DashboardContext ctx) throws LocalStoreException {
		boolean isCreateAuthorized = false;
		// With no persistor this reports false rather than throwing.
		if (persistor == null) {
			return isCreateAuthorized;
		}
		try {
			isCreateAuthorized = persistor.isCreateAuthorized(ctx);
		} catch (Exception e) {
			throw new LocalStoreException("Error in determining user authorization.", e);
		}
		return isCreateAuthorized;
	}

	public String getDefaultPath() {
		String defaultPath = null;
		// Null is returned when no persistor is set.
		if (persistor != null) {
			defaultPath = persistor.getDefaultPath();
		}

		return defaultPath;
	}

	public String[] getFolderItems(DashboardContext ctx, String folder) {
		String[] uniqueFolders = null;
		if (persistor != null) {
			// Null is returned when no persistor is set; otherwise the persistor's array is passed
			// through.
			uniqueFolders = persistor.getFolderItems(ctx, folder);
		}
		return uniqueFolders;
	}

	/**
	 * Resolves a class either from the location's key, through the persistor, when the path is
	 * null or empty, or from the path's file extension, matched against the default map's
	 * extension values. Returns null when neither applies.
	 */
	public Class<?> getObjectClass(ObjectLocation location) {
		String path = (location == null) ? null : location.getPath();

		if ((path == null) || (path.length() == 0)) {
			String key = (location == null) ? null : location.getKey();

			if ((key != null) && (key.length() != 0)) {
				return persistor.getObjectClass(key);
			}
			return null;
		} else {
			// The last dot anywhere in the path is used, so a dot in a directory name with none in
			// the file name still yields a suffix.
			int pos = path.lastIndexOf('.');

			// A dot at position zero keeps the whole path as the suffix.
			if (pos < 0) {
				return null;
			} else if (pos > 0) {
				path = path.substring(pos);
			}
			// Extensions are compared dot included and cut to four characters: "dir/r.Dash" gives
			// ".Dash", then ".Das", then ".das".
			if (path.length() > 4) {
				path = path.substring(0, 4);
			}
			path = path.toLowerCase();
			if (classesMapBundle != null) {
				Map<Class<?>, String> extensions = classesMapBundle.getObjectExtensions();
				if (extensions != null) {
					for (Map.Entry<Class<?>, String> set : extensions.entrySet()) {
						// The first entry whose value matches wins.
						if (set.getValue().equals(path)) {
							return set.getKey();
						}
					}
				}
			}
		}
		return null;
	}

}
