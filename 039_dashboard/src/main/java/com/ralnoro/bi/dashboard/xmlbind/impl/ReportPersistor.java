/*
 * Stores dashboard objects as Transformation entries in a metadata-backed report repository,
 * reading them with Castor unmarshalling and writing them with marshalling. One of the two init
 * methods must run before use; only init(Class, ...) sets the flag that getObject and getObjects
 * check before doing any work. A read turns a key or path into a path URL, takes the modify date
 * from a browse fetch, then the metadata and entry objects, unmarshals the entry stream and stores
 * the object in the shared object cache. Several caches share state: the shared object cache, a
 * two-way mapping cache between path URLs and entity keys, an entry cache and, when a request
 * exists, the HTTP session for metadata. Each cached metadata or entry value carries the
 * repository modify date, and callers compare it before reuse.
 */
package com.ralnoro.bi.dashboard.xmlbind.impl;

import com.ralnoro.bi.dashboard.alert.EmailTemplate;
import com.ralnoro.bi.dashboard.cache.Cache;
import com.ralnoro.bi.dashboard.cache.CacheFactory;
import com.ralnoro.bi.dashboard.common.DashboardConfig;
import com.ralnoro.bi.dashboard.common.DashboardDisplayConfig;
import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.common.DashboardTemplate;
import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.FormatDescriptors;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.MetadataUpdatingEntity;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.common.PersistedDashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.common.PersistedShadowedDashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.common.SimpleFrameworkEntity;
import com.ralnoro.bi.dashboard.common.SpringApplicationContext;
import com.ralnoro.bi.dashboard.config.AppIdentifiers;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServicesInterface;
import com.ralnoro.bi.dashboard.contribution.ContributorDefinition;
import com.ralnoro.bi.dashboard.indicator.Gtml;
import com.ralnoro.bi.dashboard.indicator.IndicatorConfig;
import com.ralnoro.bi.dashboard.indicator.IndicatorDefinition;
import com.ralnoro.bi.dashboard.indicator.IndicatorViewDefinition;
import com.ralnoro.bi.dashboard.link.LinkHandlerDefs;
import com.ralnoro.bi.dashboard.metadata.OMRAlertEmailTemplateWrapperEntry;
import com.ralnoro.bi.dashboard.metadata.OMRDashboardComponentEntry;
import com.ralnoro.bi.dashboard.metadata.OMRDashboardDisplayDefinitionEntry;
import com.ralnoro.bi.dashboard.metadata.OMRDashboardDisplayEnvironmentEntry;
import com.ralnoro.bi.dashboard.metadata.OMRDashboardEntry;
import com.ralnoro.bi.dashboard.metadata.OMRDashboardTemplateEntry;
import com.ralnoro.bi.dashboard.metadata.OMRIndicatorConfigurationEntry;
import com.ralnoro.bi.dashboard.metadata.OMRIndicatorDataEntry;
import com.ralnoro.bi.dashboard.metadata.OMRIndicatorDataSourceEntry;
import com.ralnoro.bi.dashboard.metadata.OMRIndicatorEntry;
import com.ralnoro.bi.dashboard.metadata.OMRIndicatorGaugeDefinitionEntry;
import com.ralnoro.bi.dashboard.metadata.OMRIndicatorGraphicsHandlerEntry;
import com.ralnoro.bi.dashboard.metadata.OMRIndicatorViewDefinitionEntry;
import com.ralnoro.bi.dashboard.metadata.OMRRangeEntry;
import com.ralnoro.bi.dashboard.metadata.SmartAlertEmailTemplateWrapper;
import com.ralnoro.bi.dashboard.metadata.SmartDashboard;
import com.ralnoro.bi.dashboard.metadata.SmartDashboardComponent;
import com.ralnoro.bi.dashboard.metadata.SmartDashboardDisplayDefinition;
import com.ralnoro.bi.dashboard.metadata.SmartDashboardDisplayEnvironment;
import com.ralnoro.bi.dashboard.metadata.SmartDashboardTemplate;
import com.ralnoro.bi.dashboard.metadata.SmartIndicator;
import com.ralnoro.bi.dashboard.metadata.SmartIndicatorConfiguration;
import com.ralnoro.bi.dashboard.metadata.SmartIndicatorData;
import com.ralnoro.bi.dashboard.metadata.SmartIndicatorDataSource;
import com.ralnoro.bi.dashboard.metadata.SmartIndicatorGaugeDefinition;
import com.ralnoro.bi.dashboard.metadata.SmartIndicatorGraphicsHandler;
import com.ralnoro.bi.dashboard.metadata.SmartIndicatorViewDefinition;
import com.ralnoro.bi.dashboard.metadata.SmartRange;
import com.ralnoro.bi.dashboard.model.IndicatorModelConfig;
import com.ralnoro.bi.dashboard.pdv.PdvHandlerConfig;
import com.ralnoro.bi.dashboard.persistence.LocalStore;
import com.ralnoro.bi.dashboard.persistence.MutableShadowableObject;
import com.ralnoro.bi.dashboard.persistence.TimeStampable;
import com.ralnoro.bi.dashboard.prompt.PromptContent;
import com.ralnoro.bi.dashboard.provider.DataSourceDef;
import com.ralnoro.bi.dashboard.range.GaugeAppearanceDef;
import com.ralnoro.bi.dashboard.range.RangeDefinition;
import com.ralnoro.bi.dashboard.runtime.RuntimeDefinition;
import com.ralnoro.bi.dashboard.security.ShadowBuilder;
import com.ralnoro.bi.dashboard.xmlbind.Persistor;
import com.ralnoro.entities.GUID;
import com.ralnoro.framework.services.metadata.BaseAssociationFilter;
import com.ralnoro.report.repository.AdapterFactory;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;
import com.ralnoro.report.repository.OMRReportEntry;
import com.ralnoro.report.repository.OMRRepository;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathFilter;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

/**
 * Interfaces with the BIP Report repository to offer persistence layer for the
 * Dashboard objects.
 */
public class ReportPersistor extends AbstractPersistor {
	private static Logger logger = Logger.getLogger(ReportPersistor.class);

	/**
	 * Returned by getType and passed to DashboardUtil.getRootFolders; it also selects the
	 * "report=..." item when a folder location is read from configuration.
	 */
	private static final String PERSISTOR_TYPE = "report";

	private static final char PATH_SEPARATOR_CHAR = '/';

	private static final String PATH_SEPARATOR = String.valueOf(PATH_SEPARATOR_CHAR);

	/**
	 * Folder path URLs end with this tag. makeDirPathUrl appends it, and getObjects and the
	 * user-home helpers cut it off to build child URLs.
	 */
	private static final String FOLDER_SUFFIX_TAG = "(Folder)";

	// Metadata SubTree type for getting Transformation metadata
	private static final String METADATA_TYPE = "Transformation";

	// Filter string for browse and fetch Transformation object
	private static final String BROWSEFETCH_TRANSFORMATION_FILTER_TEMPLATE = "<Templates><Transformation></Transformation></Templates>";

	/**
	 * Asks for tree information, so a cached folder is stamped with the folder's own modify date.
	 */
	private static final String BROWSEFETCH_TREE_FILTER_TEMPLATE = "<Templates><Tree></Tree></Templates>";

	// Suffix type to get the metadata type of a specific Transformation object
	private static final String OBJECT_METADATA_TYPE = PATH_SEPARATOR + METADATA_TYPE;

	/**
	 * Prefix of per-user objects. Both init methods rebuild it from the configured metaserver, and
	 * getMetadataInterfaceByPath and saveObject test path URLs against it.
	 */
	private String __USERS_OBJECT_PAT = "SBIP://METASERVER/Users/";

	// For no Timestamp
	private static final long INVALID_TIMESTAMP = 0L;

	/**
	 * Prefix for metadata cache keys, so that one path URL can be held as metadata and as an entry
	 * without a clash; path U becomes "_iU".
	 */
	private static final String INTERFACE_INFIX = "_i";

	/**
	 * Prefix for entry cache keys; path U becomes "_eU".
	 */
	private static final String ENTRY_INFIX = "_e";

	/**
	 * Suffix for user home folder URLs kept in the mapping cache; user "bob" is stored under
	 * "bob_h".
	 */
	private static final String HOME_SUFFIX = "_h";

	/**
	 * Static, so OMRID gets its information service and secured user once for all persistor
	 * instances, whichever init method runs first.
	 */
	private static Boolean OMRIDInit = Boolean.FALSE;

	// Maps each persisted object class to its OMR entry class
	private Map<Class<?>, Class<?>> ENTRY_CLASSES = new HashMap<Class<?>, Class<?>>() {
		private static final long serialVersionUID = 1L;
		{
			// Classes whose value here is OMRDashboardComponentEntry also appear in ROLES_MAP, so
			// init picks the two-argument entry constructor for them.
			put(AppIdentifiers.class, OMRDashboardComponentEntry.class);
			put(PromptContent.class, OMRDashboardComponentEntry.class);
			put(DashboardConfig.class, OMRDashboardEntry.class);
			put(DashboardDisplayConfig.class, OMRDashboardDisplayDefinitionEntry.class);
			put(DashboardTemplate.class, OMRDashboardTemplateEntry.class);
			put(IndicatorDefinition.class, OMRIndicatorEntry.class);
			put(IndicatorConfig.class, OMRIndicatorConfigurationEntry.class);
			put(IndicatorViewDefinition.class, OMRIndicatorViewDefinitionEntry.class);
			put(RuntimeDefinition.class, OMRDashboardDisplayEnvironmentEntry.class);
			put(PdvHandlerConfig.class, OMRIndicatorGraphicsHandlerEntry.class);
			put(LinkHandlerDefs.class, OMRDashboardComponentEntry.class);
			put(FormatDescriptors.class, OMRDashboardComponentEntry.class);
			put(EmailTemplate.class, OMRAlertEmailTemplateWrapperEntry.class);
			put(DataSourceDef.class, OMRIndicatorDataSourceEntry.class);
			put(IndicatorModelConfig.class, OMRIndicatorDataEntry.class);
			put(GaugeAppearanceDef.class, OMRIndicatorGaugeDefinitionEntry.class);
			put(RangeDefinition.class, OMRRangeEntry.class);
			put(ContributorDefinition.class, OMRDashboardComponentEntry.class);
			put(Gtml.class, OMRDashboardComponentEntry.class);			
		}
	};

        /**
         * Replaces the whole map. It must be called before init(Class, ...), which reads it to
         * find the entry constructor; init throws if objectClass has no entry here.
         */
        public void setENTRY_CLASSES(Map<Class<?>, Class<?>> entryClassesMap) {
		ENTRY_CLASSES=entryClassesMap;
        }

	// Reverse of SMARTOBJECT_CLASSES (Smart<class> to object class), built lazily
	private Map<Class<?>, Class<?>> BIDOBJECT_CLASSES = null;

	// This MAP relates a class with it corresponding Smart<class> in OMR
	private static Map<Class<?>, Class<?>> SMARTOBJECT_CLASSES = new HashMap<Class<?>, Class<?>>() {
		private static final long serialVersionUID = 1L;
		{
			// Used for instance checks on metadata returned by the repository, and reversed lazily
			// in getObjectClass. Six keys share SmartDashboardComponent, so the reversed map can
			// hold only one of those six for that value.
			put(AppIdentifiers.class, SmartDashboardComponent.class);
			put(PromptContent.class, SmartDashboardComponent.class);
			put(DashboardConfig.class, SmartDashboard.class);
			put(DashboardDisplayConfig.class, SmartDashboardDisplayDefinition.class);
			put(DashboardTemplate.class, SmartDashboardTemplate.class);
			put(IndicatorDefinition.class, SmartIndicator.class);
			put(IndicatorConfig.class, SmartIndicatorConfiguration.class);
			put(IndicatorViewDefinition.class, SmartIndicatorViewDefinition.class);
			put(RuntimeDefinition.class, SmartDashboardDisplayEnvironment.class);
			put(PdvHandlerConfig.class, SmartIndicatorGraphicsHandler.class);
			put(LinkHandlerDefs.class, SmartDashboardComponent.class);
			put(FormatDescriptors.class, SmartDashboardComponent.class);
			put(EmailTemplate.class, SmartAlertEmailTemplateWrapper.class);
			put(DataSourceDef.class, SmartIndicatorDataSource.class);
			put(IndicatorModelConfig.class, SmartIndicatorData.class);
			put(GaugeAppearanceDef.class, SmartIndicatorGaugeDefinition.class);
			put(RangeDefinition.class, SmartRange.class);
			put(ContributorDefinition.class, SmartDashboardComponent.class);
			put(Gtml.class, SmartDashboardComponent.class);			
		}
	};

	/**
	 * Classes stored as generic component entries and told apart by a transform role. If a class
	 * is present, its entry constructor takes the role, and searches and deletes add a
	 * TransformRole filter.
	 */
	private Map<Class<?>, OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY> ROLES_MAP = new HashMap<Class<?>, OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY>() {
		private static final long serialVersionUID = 1L;
		{
			put(AppIdentifiers.class, OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY.IDENTIFIERS);
			put(PromptContent.class, OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY.PROMPTCONTENT);
			put(LinkHandlerDefs.class, OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY.LINKHANDLERS);
			put(FormatDescriptors.class, OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY.FORMATDESCRIPTORS);
			put(ContributorDefinition.class, OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY.CONTRIBUTORDEFINITION);
			put(Gtml.class, OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY.GTMLCONTENT);			
		}
	};

	/**
	 * Like setENTRY_CLASSES, this only takes effect if called before init(Class, ...), which reads
	 * the role once.
	 */
	public void setROLES_MAP(
			Map<Class<?>, OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY> ROLES_MAP) {
		this.ROLES_MAP = ROLES_MAP;
	}

	// Set to hold the permitted (editable) objects types
	// that will not be shadowed
	private static Map<Class<?>, Boolean> EDITABLE_MAP = new HashMap<Class<?>, Boolean>() {
		private static final long serialVersionUID = 1L;
		{
			// Classes listed here, like shadowable classes, are read with the caller's context
			// instead of the unrestricted admin context.
			put(DashboardConfig.class, Boolean.TRUE);
			put(DashboardDisplayConfig.class, Boolean.TRUE);
			put(IndicatorDefinition.class, Boolean.TRUE);
			put(IndicatorConfig.class, Boolean.TRUE);
			put(IndicatorModelConfig.class, Boolean.TRUE);
			put(RangeDefinition.class, Boolean.TRUE);
		}
	};

	/**
	 * Resolved once in init from ENTRY_CLASSES. It takes an OMRID, plus the transform role when
	 * entry_transform_role is set, and getEntryInstantiatorObject calls it.
	 */
	private Constructor<?> entry_class_cons = null;

	/**
	 * Null for classes missing from ROLES_MAP; it decides the constructor arguments and the
	 * TransformRole search filter.
	 */
	private OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY entry_transform_role = null;

	// Services reference
	private DashboardServicesInterface dashboardServices;

	// Local cache
	private Cache entryCache = null;
	/**
	 * Looked up in the cache factory at init, with "persistorObject" as the default; an invalid
	 * cache is dropped and entry caching is skipped.
	 */
	private String entryCacheName = null;

	// Mapping cache
	private Cache mappingCache = null;
	/**
	 * Looked up at init with "persistorMap" as the default; when absent, the mapping helpers store
	 * nothing and return null.
	 */
	private String mappingCacheName = null;

	// Persistence location
	private String baseDirectoryPath = null;

	/**
	 * Folder that holds objects of this type in folder mode. It is built from the base path plus
	 * the folder name, or from a "function:" configuration entry, and stays null in single-file
	 * mode.
	 */
	private String directoryPath = null;

	/**
	 * Appended to names before the public-type suffix; it may be null, and the path builders
	 * handle that case.
	 */
	private String extension = null;

	/**
	 * Smart type checked against browse results and used in search filters; it also forms
	 * objectSuffix.
	 */
	private String publicType = null;

	private String idPrefix = null;

	/**
	 * Set in init to "(" + publicType + ")"; publicType "Indicator" gives "(Indicator)", and item
	 * path URLs end with it.
	 */
	private String objectSuffix = null;

	/**
	 * Repository name, or the name of an admin server when none is configured. processRawPath
	 * swaps it for the metaserver name.
	 */
	private String repositoryName = null;

	private String repositoryNamePattern = null;

	/**
	 * Length of the repository name, used to cut the name out of a raw path.
	 */
	private int repositoryNameLength = 0;

	// Reusable filter to fetch Transformation Object
	private FilterInterface browseFetchTransformationFilter = null;

	// Reusable filter to fetch metadata object with tree information
	private FilterInterface browseFetchTreeFilter = null;

	/**
	 * When false, objects found in the shared cache are returned without checking the repository
	 * modify date.
	 */
	private boolean checkCacheTimestamp = true;

	// Flag to check if should use Admin context when finding MI.
	// It is cleared for shadowed and editable object types.
	private boolean useAdminContextForAccess = true;

	// Flag indicating whether this persistor is for HomeApp
	private boolean isUserFolder = false;

	// List of names of user sub-folders object should be saved
	private String[] userFolders = null;

	// Smart OMR class of the persisted object type
	private Class<?> smartObjectClass = null;

	/**
	 * Set only when init(Class, ...) completes; until then getObject and getObjects log and return
	 * null.
	 */
	private boolean isPersistorInit = false;

	/**
	 * When set, saveObject pushes the new modify date into the context as the global timestamp.
	 */
	private boolean useGlobalTimestamp = false;

	/**
	 * Dashboard services reference
	 */
	public void setDashboardServices(DashboardServicesInterface dashboardServices) {
		// Both init methods use this reference for unrestricted contexts, so it has to be set
		// first.
		this.dashboardServices = dashboardServices;
	}

	/**
	 * Read only during init, so it has to be set before init.
	 */
	public void setPersistorCache(String cacheName) {
		entryCacheName = cacheName;
	}

	/**
	 * Cache for caching 2 ways mappings between metadata and entity key and path
	 * url.
	 */
	public void setMappingCache(String cacheName) {
		// Like the entry cache name, this is read only during init.
		mappingCacheName = cacheName;
	}

	@Override
	protected String getType() {
		return PERSISTOR_TYPE;
	}

	/**
	 * Lighter initializer: it sets up OMRID, the repository name, both caches, the
	 * global-timestamp flag and the users pattern, but no object class or folder, and it leaves
	 * isPersistorInit false.
	 */
	public void init() throws Exception {
		if (OMRIDInit.equals(Boolean.FALSE)) {
			synchronized (OMRIDInit) {
				// Checked again inside the lock so that, of threads that saw false together, only
				// the first one performs the service lookup.
				if (OMRIDInit.equals(Boolean.FALSE)) {
					InformationServiceInterface infoService = (InformationServiceInterface) DiscoveryService
							.defaultInstance().findService(
									new ServiceTemplate(
											new Class[] { InformationServiceInterface.class }));
					OMRID.setInformationService(infoService);
					OMRID.setSecuredUser(dashboardServices.getUnrestrictedUC());
					OMRIDInit = Boolean.TRUE;
				}
			}
		}

		// With no configured repository, the name of the last ServerInterface in the admin user's
		// server list is used; any error leaves the name unset.
		repositoryName = appConfig.getRepository();
		if (repositoryName == null) {
			try {
				DashboardContext adminDC = dashboardServices
						.getUnrestrictedDashboardContext();
				UserContextInterface adminUC = adminDC.getUserContext();
				List<?> servers = adminUC.getServers();
				String server_name = null;
				for (Object server : servers) {
					if (server instanceof ServerInterface) {
						server_name = ((ServerInterface) server).getName();
					}
				}
				if (server_name != null) {
					repositoryName = server_name;
				}
			} catch (Exception e) {
			}
		}
		// Needs repositoryName to be resolved by now, since its length is taken next.
		repositoryNamePattern = repositoryName + PATH_SEPARATOR;
		repositoryNameLength = repositoryName.length();

		CacheFactory cacheFactory = (CacheFactory) SpringApplicationContext
				.getBean("cacheFactory");
		entryCache = cacheFactory.getCache(entryCacheName == null ? "persistorObject"
				: entryCacheName);
		// An unusable cache is treated as absent. Each cache helper checks for null, so the
		// persistor still works but fetches from the repository every time.
		if (entryCache == null || !entryCache.isValid()) {
			logger.warn("Failed to start persistor cache.  Performance will be negatively affected.");
			entryCache = null;
		}

		mappingCache = cacheFactory.getCache(mappingCacheName == null ? "persistorMap"
				: mappingCacheName);
		if (mappingCache == null || !mappingCache.isValid()) {
			logger.warn("Failed to start mapping cache.  Performance will be negatively affected.");
			mappingCache = null;
		}

		useGlobalTimestamp = appConfig.useGlobalTimestamp();

		// Rebuilt from configuration so the users prefix names the configured metaserver, not the
		// default one.
		__USERS_OBJECT_PAT = "SBIP://" + appConfig.getMetaserver() + "/Users/";
	}

	/**
	 * Full initializer for one object class. It sets the class maps, entry constructor, timestamp
	 * policy, repository name, access mode, identities, filters and caches, then resolves the
	 * folder from the root folder, folder name and object file. It throws when the root folder or
	 * location data is missing.
	 */
	public void init(Class<?> objectClass, Persistor.CACHE_KEY selectedtKey,
			Cache cache,
			ShadowBuilder shadowBuilder,
			String charEncoding, Persistor.ROOT_FOLDER rootFolder, String objectFolderName,
			String objectExtension,
			String objectFile,
			String objectPublicType, String checkTimestampFunc) throws Exception {
		// Initialize OMRID once with the information service and secured user
		if (OMRIDInit.equals(Boolean.FALSE)) {
			synchronized (OMRIDInit) {
				if (OMRIDInit.equals(Boolean.FALSE)) {
					InformationServiceInterface infoService = (InformationServiceInterface) DiscoveryService
							.defaultInstance().findService(
									new ServiceTemplate(
											new Class[] { InformationServiceInterface.class }));
					OMRID.setInformationService(infoService);
					OMRID.setSecuredUser(dashboardServices.getUnrestrictedUC());
					OMRIDInit = Boolean.TRUE;
				}
			}
		}
		this.objectClass = objectClass;
		// Classes missing from SMARTOBJECT_CLASSES fall back to SmartDashboardComponent, so
		// instance checks still accept generic component metadata.
		Class<?> resolvedSmartClass = SMARTOBJECT_CLASSES.get(objectClass);
		smartObjectClass = resolvedSmartClass != null ? resolvedSmartClass
				: SmartDashboardComponent.class;

		// getConstructor throws if the entry class lacks the (OMRID) or (OMRID,
		// TRANSFORM_ROLE_KEY) signature that the role choice asks for.
		entry_transform_role = ROLES_MAP.get(objectClass);
		entry_class_cons = entry_transform_role == null ? ENTRY_CLASSES
				.get(objectClass).getConstructor(OMRID.class) : ENTRY_CLASSES
				.get(objectClass).getConstructor(OMRID.class,
						OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY.class);

		this.cache = cache;

		this.shadowBuilder = shadowBuilder;

		this.charEncoding = charEncoding;

		this.extension = objectExtension;

		// Extension ".bid" becomes ".BID", then "BID" once the leading dot is removed; a null
		// extension gives "BID".
		this.idPrefix = objectExtension != null ? objectExtension.toUpperCase()
				: "BID";
		if (this.idPrefix.charAt(0) == '.') {
			this.idPrefix = this.idPrefix.substring(1);
		}

		this.publicType = objectPublicType;

		this.objectSuffix = "(" + publicType + ")";

		this.objectFile = objectFile;

		// The first nine characters of the name are dropped and the rest is called as a
		// no-argument method of appConfig's own class (getDeclaredMethod does not find inherited
		// methods). Any failure keeps the default of true.
		if (checkTimestampFunc != null) {
			try {
				Method method = appConfig.getClass().getDeclaredMethod(
						checkTimestampFunc.substring(9));
				boolean val = (Boolean) method.invoke(appConfig);
				this.checkCacheTimestamp = val;
			} catch (Exception e) {
			}
		} else {
			// Without a named check method, the application-wide default decides whether cached
			// objects are timestamp-checked.
			this.checkCacheTimestamp = appConfig.getDefaultCheckCacheTimestamp();
		}
		this.useGlobalTimestamp = appConfig.useGlobalTimestamp();

		repositoryName = appConfig.getRepository();
		if (repositoryName == null) {
			try {
				DashboardContext adminDC = dashboardServices
						.getUnrestrictedDashboardContext();
				UserContextInterface adminUC = adminDC.getUserContext();
				List<?> servers = adminUC.getServers();
				String server_name = null;
				for (Object server : servers) {
					if (server instanceof ServerInterface) {
						server_name = ((ServerInterface) server).getName();
					}
				}
				if (server_name != null) {
					repositoryName = server_name;
				}
			} catch (Exception e) {
			}
		}
		repositoryNamePattern = repositoryName + PATH_SEPARATOR;
		repositoryNameLength = repositoryName.length();

		__USERS_OBJECT_PAT = "SBIP://" + appConfig.getMetaserver() + "/Users/";

		// Determine if the object class is an editable
		boolean isShadowedObject = MutableShadowableObject.class
				.isAssignableFrom(objectClass);
		boolean isEditableObject = EDITABLE_MAP.containsKey(objectClass);

		// Shadowable classes, editable classes, or a global secure setting make getObjects,
		// searchObjects and getFolderItems use the caller's context instead of the admin one.
		if (isShadowedObject || isEditableObject
				|| appConfig.doSecureNonShadowedObject()) {
			useAdminContextForAccess = false;
		}

		// Looked up by name as an IdentityGroup, then as a Person; either may be null. saveObject
		// grants permissions to them.
		adminGroupIdentity = findIdentity(appConfig.getMetadataAdminGroup());
		userGroupIdentity = findIdentity(appConfig.getMetadataUserGroup());

		// Initialize reusable filter
		browseFetchTransformationFilter = new Filter();
		((Filter) browseFetchTransformationFilter)
				.setOMRTemplate(BROWSEFETCH_TRANSFORMATION_FILTER_TEMPLATE);

		// Initialize reusable filter to fetch metadata object with tree information
		browseFetchTreeFilter = new Filter();
		((Filter) browseFetchTreeFilter)
				.setOMRTemplate(BROWSEFETCH_TREE_FILTER_TEMPLATE);

		// Get cache reference
		CacheFactory cacheFactory = (CacheFactory) SpringApplicationContext
				.getBean("cacheFactory");
		entryCache = cacheFactory.getCache(entryCacheName == null ? "persistorObject"
				: entryCacheName);
		if (entryCache == null || !entryCache.isValid()) {
			logger.warn("Failed to start persistor cache.  Performance will be negatively affected.");
			entryCache = null;
		}

		mappingCache = cacheFactory.getCache(mappingCacheName == null ? "persistorMap"
				: mappingCacheName);
		if (mappingCache == null || !mappingCache.isValid()) {
			logger.warn("Failed to start mapping cache.  Performance will be negatively affected.");
			mappingCache = null;
		}

		// SYSTEM and PRODUCTS pick their configured folders; any other root value means the
		// per-user folder and sets isUserFolder.
		if (rootFolder == null) {
			throw new Exception("Failed to initialize Report based persistence for "
					+ objectClass.getSimpleName() + " (root folder not specified)");
		} else {
			if (rootFolder == Persistor.ROOT_FOLDER.SYSTEM) {
				configParameter = appConfig.getConfigSystemFolder();
			} else if (rootFolder == Persistor.ROOT_FOLDER.PRODUCTS) {
				configParameter = appConfig.getConfigProductsFolder();
			} else {
				configParameter = appConfig.getConfigUsersFolder();
				isUserFolder = true;
			}
			if (configParameter == null || configParameter.length() < 0) {
				// Do nothing
			} else {
				// Find/resolve the parameter for report persistor root
				// folder
				configParameter = DashboardUtil.getRootFolders(configParameter,
						PERSISTOR_TYPE);

				// Remove a leading "/" if present
				if (configParameter.charAt(0) == PATH_SEPARATOR_CHAR) {
					// A leading slash is removed, so "/A/B" becomes "A/B" before the path is split
					// or searched.
					configParameter = configParameter.substring(1);
				}

				if (isUserFolder) {
					// For user folders, the part after the marker gives the sub-folders under each
					// user's home folder: "x/{USER_HOME_APP}/BI/Dash" gives ["BI", "Dash"].
					// Without the marker, init fails.
					int p = configParameter.indexOf("{USER_HOME_APP}/");
					if (p < 0) {
						throw new Exception(
								"Failed to initialize Report based persistence for "
										+ objectClass.getSimpleName()
										+ " (root folder not specified correctly)");
					}

					userFolders = configParameter.substring(p
							+ "{USER_HOME_APP}/".length()).split(PATH_SEPARATOR);

				} else {
					// Only the first entry of the search order becomes the base directory.
					List<String> baseDirectoryPaths = DashboardUtil
							.getSearchOrder(configParameter);

					if (baseDirectoryPaths != null && baseDirectoryPaths.size() > 0) {
						baseDirectoryPath = baseDirectoryPaths.get(0);
					}
				}
			}
		}

		// One of these 2 parameters must be present
		if (objectFolderName == null) {
			// With no folder name, the persistor keeps one object file under baseDirectoryPath, so
			// both the file name and the base path are required.
			if (objectFile == null) {
				throw new Exception(
						"Insufficient data to initialize Report based persistence for "
								+ objectClass.getSimpleName());
			} else if (baseDirectoryPath == null) {
				throw new Exception(
						"Failed to initialize Report based persistence for "
								+ objectClass.getSimpleName());
			} else {
				// Returns early with directoryPath still null; callers use baseDirectoryPath
				// because objectFile is set.
				super._init();

				isPersistorInit = true;
				return;
			}
		} else {
			// An empty folder name with user folders means objects live directly in the user
			// sub-folders; for other roots it falls through and appends an empty name to the base
			// path.
			if (objectFolderName.length() == 0) {
				if (isUserFolder) {
					isPersistorInit = true;
					return;
				}
			} else if (objectFolderName.startsWith("function:")) {
				try {
					// folders[0] is used as an appConfig method name, and folders[1], when
					// present, as the default folder name.
					String[] folders = parseFolders(objectFolderName);
					String defaultFolderName = folders != null && folders.length > 1 ? folders[1]
							: null;
					if (isUserFolder) {
						// The default folder name becomes one more sub-folder level below the user
						// folders.
						String[] extendedUserFolders = new String[userFolders.length + 1];
						System.arraycopy(userFolders, 0, extendedUserFolders, 0,
								userFolders.length);
						extendedUserFolders[extendedUserFolders.length - 1] = defaultFolderName;
						userFolders = extendedUserFolders;
						isPersistorInit = true;
						return;
					} else {
						String locationConfig = null;
						try {
							Method method = appConfig.getClass().getDeclaredMethod(
									folders[0]);
							// The configuration value is a comma list of entries, each either
							// "path" or "type=path". The first bare path or "report=" entry wins:
							// "db=X,report=Y" gives Y, and "Z,report=Y" gives Z.
							locationConfig = (String) method.invoke(appConfig);
						} catch (Exception e) {
						}

						if (locationConfig != null) {
							String[] locations = locationConfig.split(",");
							for (String location : locations) {
								String[] parts = location.split("=");
								if (parts.length == 1) {
									directoryPath = parts[0];
									break;
								} else if (parts.length == 2
										&& PERSISTOR_TYPE.equalsIgnoreCase(parts[0])) {
									directoryPath = parts[1];
									break;
								}
							}
							// When no entry matched, the default folder under the root is used; if
							// there is no default, the exception is rethrown below as a generic
							// failure.
							if (directoryPath == null) {
								if (defaultFolderName == null) {
									throw new Exception("Incorrect configuration for "
											+ folders[0] + "().");
								}
								directoryPath = configParameter + PATH_SEPARATOR
										+ defaultFolderName;
							}
						} else {
							if (defaultFolderName == null) {
								throw new Exception("Incorrect configuration for "
										+ folders[0] + "().");
							}
							directoryPath = configParameter + PATH_SEPARATOR
									+ defaultFolderName;
						}

						// Reset to the bare prefix so the check below keeps the configured
						// directoryPath instead of rebuilding it from the base path.
						objectFolderName = "function:";
					}
				} catch (Exception e) {
					throw new Exception(
							"Failed to initialize Report based persistence for "
									+ objectClass.getSimpleName());
				}
			}
			if (!objectFolderName.startsWith("function:")) {
				// A missing base path only logs a warning and leaves directoryPath null, so later
				// listings fail with a NULL location.
				if (baseDirectoryPath == null) {
					logger.warn("Failed to initialize Report based persistence for "
							+ objectClass.getSimpleName()
							+ " (no based directory is provided).");
				} else {
					directoryPath = baseDirectoryPath + PATH_SEPARATOR + objectFolderName;
				}
			}
		}

		// Set before super._init, and reached only when no exception was thrown above.
		isPersistorInit = true;

		super._init();
	}

	/**
	 * Builds the repository entity key of a Transformation object from its
	 * object key.
	 */
	private String makeEntityKeyForItem(String key) {
		return publicType + "+omi://" + appConfig.getRepository() + PATH_SEPARATOR
				+ "reposname=" + appConfig.getRepository() + PATH_SEPARATOR
				+ OBJECT_METADATA_TYPE + ";id=" + key;
	}

	private String getKeyFromEntityKey(String key) {
		// Takes the last 17 characters, matching the 17-digit key form that getObject accepts;
		// shorter strings throw StringIndexOutOfBoundsException.
		return key.substring(key.length() - 17);
	}

	private String makeCacheKeyForMetadataItem(String pathUrlStr) {
		return INTERFACE_INFIX + pathUrlStr;
	}

	private String makeCacheKeyForEntryItem(String pathUrlStr) {
		return ENTRY_INFIX + pathUrlStr;
	}

	/**
	 * The mapping cache holds both directions in one map, so a key can be either a path URL or an
	 * entity key; callers always store both.
	 */
	private void putMappingIntoCache(String key, String value) {
		if (mappingCache != null) {
			mappingCache.put(key, value);
		}
	}

	private String getMappingFromCache(String key) {
		return mappingCache == null ? null : (String) mappingCache.get(key);
	}

	private String removeMappingFromCache(String key) {
		return mappingCache == null ? null : (String) mappingCache.remove(key);
	}

	/**
	 * Holds the user's home folder URL, still ending in "(Folder)", as makeUserItemPathUrl and
	 * getUserHomeFolderInterface store it.
	 */
	private String getUserHomeFolderPathUrl(String userId) {
		return mappingCache != null ? (String) mappingCache.get(userId + HOME_SUFFIX)
				: null;
	}

	private void putUserHomeFolderPathUrl(String userId, String path) {
		if (mappingCache != null) {
			mappingCache.put(userId + HOME_SUFFIX, path);
		}
	}

	/**
	 * A cache entry contains a timestamp and an object. The MetadataInterface
	 * object is cached in HttpSession (if available), otherwise in the entry
	 * cache.
	 */
	private void putMetadataIntoCache(DashboardContext ctx, String key,
			TimestampedCachedObject object) {
		// With a request, metadata goes into the user's HTTP session, so each session has its own
		// copy; without one it goes into the shared entry cache under the same key.
		HttpServletRequest request = ctx.getHttpServletRequest();
		if (request == null) {
			putObjectToEntryCache(key, object);
		} else {
			request.getSession().setAttribute(key, object);
		}
	}

	private TimestampedCachedObject getMetadataFromCache(DashboardContext ctx,
			String key) {
		HttpServletRequest request = ctx.getHttpServletRequest();
		if (request == null) {
			return (TimestampedCachedObject) getObjectFromEntryCache(key);
		} else {
			return (TimestampedCachedObject) request.getSession().getAttribute(key);
		}
	}

	private TimestampedCachedObject getMetadataFromCache(DashboardContext ctx,
			String key, long currentTimestamp) {
		// An entry with a different stamp is evicted: one cached at 100 and checked at 120 is
		// removed and null is returned.
		TimestampedCachedObject tco = getMetadataFromCache(ctx, key);
		if (tco == null || tco.getTimestamp() != currentTimestamp) {
			removeMetadataFromCache(ctx, key);
			tco = null;
		}
		return tco;
	}

	private void removeMetadataFromCache(DashboardContext ctx, String key) {
		HttpServletRequest request = ctx.getHttpServletRequest();
		if (request == null) {
			removeObjectFromEntryCache(key);
		} else {
			request.getSession().removeAttribute(key);
		}
	}

	/**
	 * Every entry cache helper is a no-op or returns null when the cache failed to start.
	 */
	private void putObjectToEntryCache(Object key, TimestampedCachedObject object) {
		if (entryCache != null) {
			entryCache.put(key, object);
		}
	}

	private TimestampedCachedObject getObjectFromEntryCache(String key) {
		return entryCache == null ? null : (TimestampedCachedObject) entryCache
				.get(key);
	}

	private TimestampedCachedObject removeObjectFromEntryCache(String key) {
		return entryCache == null ? null : (TimestampedCachedObject) entryCache
				.remove(key);
	}

	private String processRawPath(String rawPath) {
		String path;
		if (rawPath.startsWith("SBIP://")) {
			if (rawPath.startsWith(repositoryNamePattern, 7)) {
				path = "SBIP://" + appConfig.getMetaserver()
						+ rawPath.substring(repositoryNameLength + 7);
			} else {
				path = rawPath;
			}
		} else if (rawPath.startsWith(PATH_SEPARATOR)) {
			path = "SBIP://" + appConfig.getMetaserver() + rawPath;
		} else {
			path = "SBIP://" + appConfig.getMetaserver() + PATH_SEPARATOR + rawPath;
		}
		return path;
	}

	/**
	 * One critical way to make objects in different folders relative to each
	 * other is to able to find them based upon their names. A valid name should
	 * be a single folder name, or a full path to the object. "name" could be
	 * translated to a full path within the root folder, when applicable.
	 */
	private String makeFullPathFromName(DashboardContext ctx, String name) {
		// Only bare names are resolved here; a name that contains "/" returns null and the caller
		// keeps its original location.
		if (name.indexOf(PATH_SEPARATOR) >= 0) {
			// the "name" is a path, not a simple name
			return null;
		}

		String path;
		// For user folders this uses only the cached home URL and does no lookup, so it returns
		// null until a user-home helper has cached that URL.
		if (isUserFolder) {
			String userHomeFolderPathUrlString = getUserHomeFolderPathUrl(ctx
					.getFixedUserId());
			if (userHomeFolderPathUrlString == null) {
				return null;
			}

			// The "(Folder)" tag is cut off at its last occurrence so sub-folder names and the
			// item name can be appended.
			int pos = userHomeFolderPathUrlString.lastIndexOf(FOLDER_SUFFIX_TAG);
			if (pos > 0) {
				userHomeFolderPathUrlString = userHomeFolderPathUrlString.substring(0,
						pos);
			}
			for (String part : userFolders) {
				userHomeFolderPathUrlString += PATH_SEPARATOR + part;
			}
			path = userHomeFolderPathUrlString + PATH_SEPARATOR + name;
		} else {
			path = (objectFile == null ? directoryPath : baseDirectoryPath)
					+ PATH_SEPARATOR_CHAR + name;
		}

		// With extension ".bid" and suffix "(Indicator)": "a" becomes "a.bid(Indicator)", "a.bid"
		// becomes "a.bid(Indicator)", and "a.bid(Indicator)" stays as it is. A null extension
		// gives "a(Indicator)".
		if (!path.endsWith(objectSuffix)) {
			if (extension == null) {
				path += objectSuffix;
			} else {
				if (path.endsWith(extension)) {
					path += objectSuffix;
				} else {
					path += extension + objectSuffix;
				}
			}
		}

		return processRawPath(path);
	}

	private PathUrl makeDirPathUrl(String rawPath) {
		String dirPath = processRawPath(rawPath);
		return new PathUrl(dirPath.endsWith(FOLDER_SUFFIX_TAG) ? dirPath : dirPath
				+ FOLDER_SUFFIX_TAG);
	}

	private PathUrl makeItemPathUrl(String rawPath) {
		String entryPath = processRawPath(rawPath);
		// Same suffix rule as makeFullPathFromName, applied after normalization to the SBIP form.
		if (!entryPath.endsWith(objectSuffix)) {
			if (extension == null) {
				entryPath += objectSuffix;
			} else {
				if (entryPath.endsWith(extension)) {
					entryPath += objectSuffix;
				} else {
					entryPath += extension + objectSuffix;
				}
			}
		}
		return new PathUrl(entryPath);
	}

	private PathUrl makeUserItemPathUrl(DashboardContext ctx, String simplePath) {
		// Needs a non-null extension; "x" becomes "x.bid" before the home path is prefixed.
		if (!simplePath.endsWith(extension)) {
			simplePath += extension;
		}

		// Falls back to the user context name when the context has no user name; a RemoteException
		// leaves the name as it was.
		String user = ctx.getUser();
		if (user == null || user.length() == 0) {
			try {
				user = ctx.getUserContext().getName();
			} catch (RemoteException e) {
			}
		}

		String userHomeFolderPathUrlString = getUserHomeFolderPathUrl(user);
		// A cached home URL avoids the server call: the folder tag is cut off, the user
		// sub-folders are appended, then the item name.
		if (userHomeFolderPathUrlString != null) {
			int pos = userHomeFolderPathUrlString.lastIndexOf(FOLDER_SUFFIX_TAG);
			if (pos > 0) {
				userHomeFolderPathUrlString = userHomeFolderPathUrlString.substring(0,
						pos);
			}
			for (String part : userFolders) {
				userHomeFolderPathUrlString += PATH_SEPARATOR + part;
			}
			return makeItemPathUrl(userHomeFolderPathUrlString + PATH_SEPARATOR
					+ simplePath);
		}

		FolderInterface folder = null;
		try {
			ServerInterface svr = getServerInterface(ctx);
			try {
				folder = svr.getHomeFolder(user, UserFolderType.APPFOLDER, null, true);
			} catch (Exception e) {
				String userid = ctx.getFixedUserId();
				// The regex matches one backslash, so "DOMAIN\bob" retries the home folder lookup
				// with "bob".
				String[] useridParts = userid.split("\\\\");
				folder = svr.getHomeFolder(useridParts[useridParts.length - 1],
						UserFolderType.APPFOLDER, null, true);
			}

			// Reached only when no home URL was cached, so the URL is cached here under the user
			// name before the tag is cut off.
			if (userHomeFolderPathUrlString == null) {
				userHomeFolderPathUrlString = folder.getPathUrl().toString();
				putUserHomeFolderPathUrl(user, userHomeFolderPathUrlString);
				int pos = userHomeFolderPathUrlString.lastIndexOf(FOLDER_SUFFIX_TAG);
				if (pos > 0) {
					userHomeFolderPathUrlString = userHomeFolderPathUrlString
							.substring(0, pos);
				}
			}
			for (String part : userFolders) {
				userHomeFolderPathUrlString += PATH_SEPARATOR + part;
			}
			return makeItemPathUrl(userHomeFolderPathUrlString + PATH_SEPARATOR
					+ simplePath);
		} catch (Exception e) {
			// Any failure to reach the server or home folder gives null, which getObject turns
			// into a null result.
			return null;
		}
	}

	private FolderInterface getUserHomeFolderInterface(DashboardContext ctx,
			String homePath) {
		String[] folderParts = userFolders;
		if (homePath != null) {
			// The list is copied into an ArrayList because the list returned by asList cannot
			// grow.
			List<String> newParts = new ArrayList<String>(Arrays.asList(folderParts));
			if (homePath != null && homePath.length() > 0) {
				// Empty segments are skipped, so "/x//y" adds "x" and "y" after the configured
				// user folders.
				String[] additionalParts = homePath.split("/");
				for (String additionalPart : additionalParts) {
					if (additionalPart.length() != 0) {
						newParts.add(additionalPart);
					}
				}
			}
			folderParts = new String[newParts.size()];
			newParts.toArray(folderParts);
		}

		String user = ctx.getUser();
		if (user == null || user.length() == 0) {
			try {
				user = ctx.getUserContext().getName();
			} catch (RemoteException e) {
			}
		}

		String userHomeFolderPathUrlString = getUserHomeFolderPathUrl(user);
		FolderInterface folder = null;
		try {
			ServerInterface svr = getServerInterface(ctx);
			try {
				// Unlike makeUserItemPathUrl, this always fetches the home folder from the server,
				// because it needs the folder object to walk.
				folder = svr.getHomeFolder(user, UserFolderType.APPFOLDER, null, true);
			} catch (Exception e) {
				String userid = ctx.getFixedUserId();
				String[] useridParts = userid.split("\\\\");
				folder = svr.getHomeFolder(useridParts[useridParts.length - 1],
						UserFolderType.APPFOLDER, null, true);
			}
			if (userHomeFolderPathUrlString == null) {
				userHomeFolderPathUrlString = folder.getPathUrl().toString();
				putUserHomeFolderPathUrl(user, userHomeFolderPathUrlString);
			}

			int pos = userHomeFolderPathUrlString.lastIndexOf(FOLDER_SUFFIX_TAG);
			if (pos > 0) {
				userHomeFolderPathUrlString = userHomeFolderPathUrlString.substring(0,
						pos);
			}

			for (String part : folderParts) {
				userHomeFolderPathUrlString += PATH_SEPARATOR + part;
				// Each level reuses an existing sub-folder with that name or creates and attaches
				// one, so saving into a new user's home builds the folder chain as needed.
				if (folder.hasDuplicateSubfolder(part)) {
					folder = folder.getSubfolder(part);
				} else {
					FolderInterface subFolder = folder.makeSubfolder(part);
					folder.addSubfolder(subFolder);
					folder = subFolder;
				}
			}
			return folder;
		} catch (Exception e) {
			// Any failure while fetching or creating folders returns null; saveObject then logs
			// and gives up.
			return null;
		}
	}

	private FolderInterface getFolderInterface(DashboardContext ctx, PathUrl pathUrl) {
		// No caching on this variant; failures are logged and return null.
		RepositoryInterface repoIntf = getRepositoryInterface(ctx);
		if (repoIntf == null) {
			return null;
		}
		FolderInterface folder = null;
		try {
			folder = (FolderInterface) getMetadataInterfaceByPath(ctx, repoIntf,
					pathUrl);
		} catch (Exception e) {
			logger.warn("Unable to get the folder object for " + pathUrl.toString(),
					e);
		}
		return folder;
	}

	private FolderInterface getFolderInterface(DashboardContext ctx, String rawPath) {
		RepositoryInterface repoIntf = getRepositoryInterface(ctx);
		if (repoIntf == null) {
			return null;
		}
		PathUrl pathUrl = makeDirPathUrl(rawPath);
		String pathUrlString = pathUrl.toString();
		String cacheKey = makeCacheKeyForMetadataItem(pathUrlString);
		FolderInterface folder = null;
		// A cached folder is reused only while isObjectAlive says so; its stamp is not compared
		// here.
		TimestampedCachedObject tco = getMetadataFromCache(ctx, cacheKey);
		if (tco != null) {
			folder = (FolderInterface) tco.getObject();
			try {
				if (!folder.isObjectAlive()) {
					folder = null;
				}
			} catch (Exception e) {
			}
		}

		if (folder == null) {
			try {
				folder = (FolderInterface) getMetadataInterfaceByPath(ctx, repoIntf,
						pathUrl);
				String entityKey = folder.getEntityKey();
				// Both mapping directions are recorded, letting getObjects later browse the folder
				// by entity key.
				putMappingIntoCache(pathUrlString, entityKey);
				putMappingIntoCache(entityKey, pathUrlString);
				try {
					// The folder is cached only when the tree browse gives its modify date;
					// otherwise it is fetched again next time.
					BrowseMetadataInterface bmi = repoIntf.browseFetch(entityKey,
							browseFetchTreeFilter);
					if (bmi != null) {
						putMetadataIntoCache(ctx, cacheKey, new TimestampedCachedObject(
								(Long) bmi.getModifyDate(), folder));
					}
				} catch (Exception e) {
				}
			} catch (Exception e) {
				logger.warn(
						"Unable to get the folder object for " + pathUrl.toString(),
						e);
			}
		}

		return folder;
	}

	private MetadataInterface getMetadataInterfaceByPath(DashboardContext ctx,
			RepositoryInterface repoIntf, PathUrl pathUrl) throws Exception {
		// For user-folder persistors and paths under the users prefix, a PathFilter search scoped
		// to the user's authentication server replaces the direct path lookup.
		if (isUserFolder || pathUrl.toString().startsWith(__USERS_OBJECT_PAT)) {
			// Make sure the access is restricted to this user
			UserContextInterface uci = ctx.getUserContext();
			if (uci == null) {
				return (MetadataInterface) repoIntf.getObjectByPath(pathUrl);
			}
			PathFilter filter = new PathFilter(pathUrl,
					(MetadataServerInterface) uci.getAuthServer());
			List<MetadataInterface> mis = repoIntf.search(filter);
			if (mis == null || mis.size() == 0) {
				return null;
			} else if (mis.size() == 1) {
				return mis.get(0);
			}

			// Prefer an entity of the expected smart object class
			for (MetadataInterface mi : mis) {
				// With several hits, the first one of the expected smart class wins, else the
				// first hit.
				if (smartObjectClass == null || smartObjectClass.isInstance(mi)) {
					return mi;
				}
			}

			return mis.get(0);
		} else {
			return (MetadataInterface) repoIntf.getObjectByPath(pathUrl);
		}
	}

	/**
	 * Use a cache for both the MetadataInterface and the EntryInterface.
	 */
	private MetadataInterface getMetadataInterface(DashboardContext ctx,
			String entityKey,
			PathUrl entityUrl,
			long currentTimestamp, boolean bypassCache) {
		// Order: the cache entry, checked against currentTimestamp unless bypassed, then a fetch
		// by entity key, then a path lookup. Each success is cached with the given stamp.
		RepositoryInterface repoIntf = getRepositoryInterface(ctx);
		if (repoIntf == null) {
			return null;
		}

		String pathUrlStr = entityUrl.toString();
		String cacheKey = makeCacheKeyForMetadataItem(pathUrlStr);
		MetadataInterface metadata = null;

		// Cache the MetadataInterface object, which will be used to find
		// both EntryInterface and MetadataObject (and whatever
		// information we may need in the future).
		if (!bypassCache) {
			TimestampedCachedObject tco = getMetadataFromCache(ctx, cacheKey,
					currentTimestamp);
			if (tco != null) {
				return (MetadataInterface) tco.getObject();
			}
		}

		// Mappings are recorded before the fetch and stay even if the fetch fails.
		putMappingIntoCache(pathUrlStr, entityKey);
		putMappingIntoCache(entityKey, pathUrlStr);

		try {
			metadata = repoIntf.fetch(entityKey);
			if (metadata != null) {
				putMetadataIntoCache(ctx, cacheKey, new TimestampedCachedObject(
						currentTimestamp, metadata));
				return metadata;
			}
		} catch (Exception e) {
		}

		try {
			metadata = getMetadataInterfaceByPath(ctx, repoIntf, entityUrl);
		} catch (Exception e) {
			logger.warn("Unable to get the metadata object for " + pathUrlStr, e);
		}
		if (metadata == null) {
			return null;
		}

		putMetadataIntoCache(ctx, cacheKey, new TimestampedCachedObject(
				currentTimestamp, metadata));

		return metadata;
	}

	private OMRGeneralEntry getEntryInstantiatorObject(DashboardContext ctx) {
		OMRGeneralEntry oge = null;
		try {
			Repository repository = getRepository(ctx, true);
			// Casting through Object lets the cast compile; a repository that is not an
			// OMRRepository throws ClassCastException, which is logged, and null is returned.
			OMRID reposOMRID = ((OMRRepository) (Object) repository).getOMRID();
			// Uses the constructor and role chosen at init.
			if (entry_transform_role == null) {
				oge = (OMRGeneralEntry) entry_class_cons.newInstance(reposOMRID);
			} else {
				oge = (OMRGeneralEntry) entry_class_cons.newInstance(reposOMRID,
						entry_transform_role);
			}
		} catch (Exception e) {
			logger.error("Error in creating entry instantiator object.", e);
		}
		return oge;
	}

	/**
	 * Creates the EntryInterface object for the given MetadataInterface object.
	 */
	private EntryInterface getEntryFromMetadata(DashboardContext ctx,
			MetadataInterface mi) throws Exception {
		// OMRReportEntry metadata builds its service object from the typed entry prototype; other
		// metadata uses its default service object.
		Object serviceObject = (mi instanceof OMRReportEntry) ? ((OMRReportEntry) mi)
				.newServiceObject(getEntryInstantiatorObject(ctx)) : mi
				.newServiceObject();
		return (EntryInterface) AdapterFactory.adaptEntry(serviceObject);
	}

	private Repository getRepository(DashboardContext ctx, boolean bypassCache) {
		// The repository is stored as a request attribute, so each request looks it up once;
		// without a request, a new factory is made each call.
		String cacheKey = "BidRepository";
		Repository repository = null;
		HttpServletRequest request = ctx.getHttpServletRequest();
		if (request != null) {
			repository = (Repository) request.getAttribute(cacheKey);
			if (repository != null) {
				return repository;
			}
		}

		try {
			RepositoryFactory repositoryFactory = new RepositoryFactory(
					ctx.getSessionContext());
			repository = repositoryFactory.getReportRepository(appConfig
					.getRepository());
			if (request != null) {
				request.setAttribute(cacheKey, repository);
			}
		} catch (Exception e) {
			if (logger.isErrorEnabled()) {
				logger.error(
						"Failed to obtain repository for user " + ctx.getFixedUserId(),
						e);
			}
		}

		return repository;
	}

	private RepositoryInterface getRepositoryInterface(DashboardContext ctx) {
		RepositoryInterface repository = null;
		UserContextInterface uci = null;
		try {
			uci = ctx.getUserContext();
			// With no user context there is nothing to fall back to, so this returns null at once.
			if (uci == null) {
				if (logger.isErrorEnabled()) {
					logger.error("Failed to obtain repository interface for user "
							+ ctx.getFixedUserId());
				}
				return null;
			}
			repository = uci.getRepository(appConfig.getRepository());
			if (repository != null) {
				return repository;
			}
		} catch (Exception e) {
		}

		try {
			// Falls back to the first RepositoryInterface of the user's repositories when the
			// configured one is missing or its lookup throws.
			List<?> repos = uci.getRepositories();
			for (Object repo : repos) {
				if (repo instanceof RepositoryInterface) {
					return (RepositoryInterface) repo;
				}
			}
		} catch (Exception e) {
		}

		if (logger.isErrorEnabled()) {
			logger.error("Failed to obtain repository interface for user "
					+ ctx.getFixedUserId());
		}
		return null;
	}

	/**
	 * Variant for a bare user context, with no fallback to other repositories.
	 */
	private RepositoryInterface getRepositoryInterface(UserContextInterface ctx) {
		RepositoryInterface repository = null;
		try {
			repository = ctx.getRepository(appConfig.getRepository());
			if (repository == null && logger.isErrorEnabled()) {
				logger.error("Failed to obtain repository interface for user.");
			}
		} catch (Exception e) {
			if (logger.isErrorEnabled()) {
				logger.error("Failed to obtain repository interface for user.", e);
			}
		}
		return repository;
	}

	/**
	 * Returns null without a user context or when the metaserver lookup fails.
	 */
	private ServerInterface getServerInterface(DashboardContext ctx) {
		UserContextInterface uci = ctx.getUserContext();
		if (uci == null) {
			return null;
		}
		ServerInterface si = null;
		try {
			si = uci.getServer(appConfig.getMetaserver());
		} catch (Exception e) {
			if (logger.isErrorEnabled()) {
				logger.error("Unable to get ServerInterface for user "
						+ ctx.getFixedUserId());
			}
		}
		return si;
	}

	/**
	 * Returns the current modification timestamp of the specified object, or 0
	 * if it cannot be determined.
	 */
	public long getCurrentTimestamp(DashboardContext ctx, ObjectLocation location) {
		// Gives 0 for a missing key and for any failure, including a missing repository interface,
		// so 0 means the date is unknown.
		if (location == null || location.getKey() == null) {
			return INVALID_TIMESTAMP;
		}
		String key = location.getKey();
		String entityKey = makeEntityKeyForItem(key);
		try {
			RepositoryInterface ri = getRepositoryInterface(ctx);
			BrowseMetadataInterface bmi = ri.browseFetch(entityKey,
					browseFetchTransformationFilter);
			return bmi.getModifyDate();
		} catch (Exception e) {
			return INVALID_TIMESTAMP;
		}
	}

	/**
	 * Get all objects for the configured object type. This object type is
	 * specified as part of the initialization.
	 */
	public List<Object> getObjects(DashboardContext ctx,
			Unmarshaller unmarshaller,
			Marshaller marshaller)
	{
		// Defaults to the configured folder with the object cache in use.
		return getObjects(ctx, unmarshaller, marshaller, null, false);
	}

	public List<Object> getObjects(DashboardContext ctx,
			Unmarshaller unmarshaller,
			Marshaller marshaller, boolean bypassCache)
	{
		return getObjects(ctx, unmarshaller, marshaller, null, bypassCache);
	}

	public List<Object> getObjects(DashboardContext ctx,
			Unmarshaller unmarshaller,
			Marshaller marshaller,
			String path) {
		return getObjects(ctx, unmarshaller, marshaller, path, false);
	}

	/**
	 * Given a folder path, this method will return a list of all supported
	 * Smart<X> object within it. If the provided path is not a valid path url to
	 * represent the folder from a bid object perspective, then null will be
	 * returned, rather than choosing it in another folder.
	 */
	@SuppressWarnings("unchecked")
	public List<Object> getObjects(DashboardContext ctx,
			Unmarshaller unmarshaller,
			Marshaller marshaller,
			String path, boolean bypassCache) {
		// Only init(Class, ...) sets the flag, so the no-argument init leaves this method
		// returning null.
		if (!isPersistorInit) {
			logger.error("Persistor for " + publicType
					+ " has not completed initialization, future calls might still succeed.");
			return null;
		}

		List<Object> validObjects = new ArrayList<Object>();

		if (path == null) {
			// Single-file persistors read from the base directory, others from the object folder.
			path = objectFile == null ? directoryPath : baseDirectoryPath;
		}

		if (path == null) {
			logger.warn("Failed to load objects from location: NULL");
			return null;
		}

		// In single-file mode the list holds at most one object, and an empty list means the file
		// could not be loaded.
		if (objectFile != null) {
			Object object = getObject(ctx, unmarshaller, marshaller, path
					+ PATH_SEPARATOR + objectFile);
			if (object != null) {
				validObjects.add(object);
			}
			return validObjects;
		}

		DashboardContext adminCtx = null;
		try {
			// The admin context is needed even when the caller's context is used, because
			// dePersistObject opens entries with admin rights.
			adminCtx = dashboardServices.getUnrestrictedDashboardContext();
		} catch (Exception e) {
			logger.error("Failed to get admin context to get " + publicType
					+ " objects.", e);
			return null;
		}

		DashboardContext useCtx = useAdminContextForAccess ? adminCtx : ctx;

		RepositoryInterface repoIntf = getRepositoryInterface(useCtx);
		if (repoIntf == null) {
			logger.error("Failed to get context to get " + publicType + " objects.");
			return null;
		}

		PathUrl pathUrl = makeDirPathUrl(path);
		String pathUrlStr = pathUrl.toString();
		String baseObjectUrl = pathUrlStr.substring(0, pathUrlStr
				.lastIndexOf(FOLDER_SUFFIX_TAG))
				+ PATH_SEPARATOR;
		// Fast path: when the folder's entity key is known, one browse call lists the members; any
		// exception falls through to the folder listing below.
		String entityKey = getMappingFromCache(pathUrlStr);
		if (entityKey != null) {
			try {
				BrowseMetadataInterface bmi = repoIntf.browseFetch(entityKey, null);
				if (bmi != null) {
					List<BrowseMetadataInterface> browseChildren = bmi.getMembers();
					if (browseChildren != null) {
						for (BrowseMetadataInterface browseChild : browseChildren) {
							// Only objects of publicType are valid
							if (browseChild.isAFolder()) {
								continue;
							}
							// Only non-folder members of this persistor's public type are loaded;
							// other types in the same folder are skipped.
							if (!browseChild.getSmartType().equals(publicType)) {
								continue;
							}
							String browseChildEntityKey = browseChild.getISEntityKey();
							String browseChildUrlStr = baseObjectUrl
									+ browseChild.getName() + objectSuffix;
							long browseChildTimestamp = browseChild.getModifyDate();
							String browseChildMetaKey = makeCacheKeyForMetadataItem(browseChildUrlStr);
							TimestampedCachedObject browseChildTco = getMetadataFromCache(
									ctx, browseChildMetaKey, browseChildTimestamp);
							// Cached metadata is reused only when it carries the child's current
							// modify date; otherwise it is fetched by repository id plus
							// "/Transformation".
							MetadataInterface objectMI = browseChildTco != null ? (MetadataInterface) browseChildTco
									.getObject() : null;
							if (objectMI == null) {
								objectMI = (MetadataInterface) repoIntf.fetch(browseChild
										.getReposId()
										+ OBJECT_METADATA_TYPE);
								putMetadataIntoCache(ctx, browseChildMetaKey,
										new TimestampedCachedObject(browseChildTimestamp,
												objectMI));
							}
							putMappingIntoCache(browseChildUrlStr, browseChildEntityKey);
							putMappingIntoCache(browseChildEntityKey, browseChildUrlStr);
							// cacheChecked is false, so dePersistObject checks the shared object
							// cache itself before reading the entry.
							Object object = dePersistObject(useCtx, adminCtx, unmarshaller,
									marshaller, objectMI, browseChildEntityKey,
									browseChildUrlStr, browseChildTimestamp, bypassCache,
									false);
							if (object != null) {
								validObjects.add(object);
							}
						}
					}
					// Returned even when the browse listed no members, so an empty folder gives an
					// empty list on this path.
					return validObjects;
				}
			} catch (Exception e) {
			}
		}

		List<MetadataInterface> objectMIs = null;
		// Slow path: the folder is looked up with the access context and its entity key is
		// recorded for the fast path next time.
		FolderInterface folder = getFolderInterface(useCtx, pathUrl);
		if (folder == null) {
			logger.warn("Failed to load objects from location: " + path);
			return null;
		}

		try {
			entityKey = folder.getEntityKey();
			putMappingIntoCache(pathUrlStr, entityKey);
			putMappingIntoCache(entityKey, pathUrlStr);
			objectMIs = folder.getChildren();
		} catch (Exception e) {
		}

		// An empty folder gives null here rather than an empty list, so callers must handle both.
		if (objectMIs == null || objectMIs.size() == 0) {
			return null;
		}

		for (MetadataInterface mi : objectMIs) {
			// Children of other smart classes are skipped.
			if (!smartObjectClass.isInstance(mi)) {
				continue;
			}
			long timestamp;
			try {
				entityKey = mi.getEntityKey();
				pathUrlStr = mi.getPathUrl().toString();
				putMappingIntoCache(entityKey, pathUrlStr);
				putMappingIntoCache(pathUrlStr, entityKey);
				
				BrowseMetadataInterface bmi = repoIntf.browseFetch(entityKey,
						browseFetchTransformationFilter);
				// Children whose modify date cannot be read are skipped, so an object is never
				// loaded without a stamp.
				if (bmi == null) {
					continue;
				}
				
				timestamp = bmi.getModifyDate();

				// Metadata is cached under the caller's context (its session when a request
				// exists), while loading uses the access context.
				putMetadataIntoCache(ctx, makeCacheKeyForMetadataItem(pathUrlStr),
						new TimestampedCachedObject(timestamp, mi));
			} catch (Exception e) {
				continue;
			}

			Object object = dePersistObject(useCtx, adminCtx, unmarshaller,
					marshaller, mi, entityKey, pathUrlStr, timestamp, bypassCache,
					false);
			if (object != null) {
				validObjects.add(object);
			}
		}

		return validObjects;
	}

	public List<Object> searchObjects(DashboardContext ctx,
			Unmarshaller unmarshaller,
			Marshaller marshaller, String searchExpression,
			LocalStore.SEARCH_OPERATOR operator, LocalStore.SEARCH_CRITERIA criteria) {
		// Stays null until a match loads, so no hits and failures both return null rather than an
		// empty list.
		List<Object> results = null;

		DashboardContext adminCtx = null;
		try {
			adminCtx = dashboardServices.getUnrestrictedDashboardContext();
		} catch (Exception e) {
			logger.error("Failed to get admin context to get " + publicType
					+ " objects.", e);
			return null;
		}

		DashboardContext useCtx = useAdminContextForAccess ? adminCtx : ctx;
		RepositoryInterface repoIntf = getRepositoryInterface(useCtx);

		Filter filter = null;
		// NAME search: the filter matches on public type, transform role when set, and name. The
		// extension is appended unless the name already has it, which needs a non-null extension.
		if (criteria == null || criteria == LocalStore.SEARCH_CRITERIA.NAME) {
			// Search file name, based upon the *operator*
			// (default to "equal")
			if (searchExpression != null && !searchExpression.endsWith(extension)) {
				searchExpression = searchExpression + extension;
			}

			FilterComponent fc = new FilterComponent();
			FilterComponent fcPublicType = new FilterComponent();
			fcPublicType.setFilter("PublicType", 0, publicType);
			fc.addComponent(fcPublicType);
			if (entry_transform_role != null) {
				FilterComponent fcTransformRole = new FilterComponent();
				fcTransformRole.setFilter("TransformRole", 0,
						entry_transform_role.getText());
				fc.addComponent(fcTransformRole);
			}
			if (searchExpression != null) {
				FilterComponent fcName = new FilterComponent();
				// CONTAIN and the comparison operators fall back to the same code as EQ here,
				// unlike the PROPERTY branch.
				if (operator == LocalStore.SEARCH_OPERATOR.EQ) {
					fcName.setFilter("Name", 0, searchExpression);
				} else if (operator == LocalStore.SEARCH_OPERATOR.NE) {
					fcName.setFilter("Name", 11, searchExpression);
				} else if (operator == LocalStore.SEARCH_OPERATOR.STARTSWITH) {
					fcName.setFilter("Name", 2, searchExpression);
				} else {
					fcName.setFilter("Name", 0, searchExpression);
				}
				fc.addComponent(fcName);
			}
			fc.setAggregation(0);

			filter = new Filter();
			filter.setType(METADATA_TYPE);
			((Filter) filter).setFilterComponent(fc);

		} else if (criteria == LocalStore.SEARCH_CRITERIA.PROPERTY) {
			// The search expression will be in the form of: DisplayName=customer
			// sales;ProductName!=laptop
			// The conditions are expressed through a BaseAssociationFilter.
			if (searchExpression == null) {
				return null;
			}
			BaseAssociationFilter baFilter = new BaseAssociationFilter();
			String attrExpr = "";
			String propExpr = "";
			// Operators from the caller override those in the text only when the expression has a
			// single condition.
			boolean simpleExpr = searchExpression.indexOf(";") < 0;
			String[] exprParts = searchExpression.split(";");
			for (String exprPart : exprParts) {
				// "!=" is listed before "=", so "ProductName!=laptop" splits into "ProductName"
				// and "laptop", and the operator is the text between them, "!=". Parts that do not
				// split into exactly two pieces are ignored.
				String[] parts = exprPart.split("!=|<=|>=|<|>|=|~");
				if (parts == null || parts.length != 2) {
					continue;
				}
				String exprName = parts[0];
				String exprValue = parts[1];
				String exprOper = exprPart.substring(exprName.length(), exprPart.length()
						- exprValue.length());
				// Values are placed in single-quoted select strings, so any single quote in a name
				// or value ends the whole search with null.
				if (exprName.indexOf('\'') >= 0 || exprValue.indexOf('\'') >= 0) {
					return null;
				}
				// Names starting with "@" are Transformation attributes and must be "@" followed
				// by letters, digits or underscores.
				if (exprName.charAt(0) == '@' && !isAttributeName(exprName.trim())) {
					return null;
				}
				exprValue = escapeXmlAttribute(exprValue);
				if (exprName.charAt(0) == '@') {
					attrExpr += (" and " + exprName + " "
							+ getMetadataOperation(exprOper, operator, simpleExpr) + " '"
							+ exprValue + "'");
				} else {
					propExpr += ("[Properties/*[@PropertyName='" + escapeXmlAttribute(exprName)
							+ "' and @DefaultValue "
							+ getMetadataOperation(exprOper, operator, simpleExpr) + " '"
							+ exprValue + "']]");
				}
			}
			baFilter
					.setXMLSelect("<XMLSelect search=\"Transformation[@PublicType='"
							+ publicType + "'" + attrExpr + "]" + propExpr + "\"/>");
			filter = baFilter;
			filter.setType(METADATA_TYPE);
		}

		// Criteria other than NAME and PROPERTY leave the filter null and return null.
		if (filter != null) {
			List<MetadataInterface> mis = null;
			try {
				mis = repoIntf.search(filter);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (mis != null && mis.size() > 0) {
				for (MetadataInterface mi : mis) {
					// Each hit gets mappings, a modify date and cached metadata before loading, as
					// in getObjects, but always uses the object cache.
					if (smartObjectClass.isInstance(mi)) {
						String entityKey;
						String pathUrlStr;
						long timestamp;
						try {
							entityKey = mi.getEntityKey();
							pathUrlStr = mi.getPathUrl().toString();
							putMappingIntoCache(entityKey, pathUrlStr);
							putMappingIntoCache(pathUrlStr, entityKey);
							BrowseMetadataInterface bmi = repoIntf.browseFetch(entityKey,
									browseFetchTransformationFilter);
							if (bmi == null) {
								continue;
							}
							timestamp = bmi.getModifyDate();
							putMetadataIntoCache(ctx,
									makeCacheKeyForMetadataItem(pathUrlStr),
									new TimestampedCachedObject(timestamp, mi));
						} catch (Exception e) {
							continue;
						}

						Object object = dePersistObject(useCtx, adminCtx, unmarshaller,
								marshaller, mi, entityKey, pathUrlStr, timestamp, false,
								false);
						if (object != null) {
							if (results == null) {
								results = new ArrayList<Object>();
							}
							results.add(object);
						}
					}
				}
			}
		}

		return results;
	}

	private static boolean isAttributeName(String name) {
		if (name.length() < 2 || name.charAt(0) != '@') {
			return false;
		}
		for (int i = 1; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_') {
				return false;
			}
		}
		return true;
	}

	private static String escapeXmlAttribute(String value) {
		// "&" is replaced first so the entities added after it are not escaped again; single
		// quotes are left as they are, which the caller rejects beforehand.
		return value.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;");
	}

	private String getMetadataOperation(String exprOperator,
			LocalStore.SEARCH_OPERATOR userOperator,
			boolean simpleExpr) {
		// With one condition, the caller's operator wins: "a<b" with GT gives "GT".
		if (simpleExpr && userOperator != null) {
			if (userOperator.equals(LocalStore.SEARCH_OPERATOR.EQ)) {
				return "=";
			} else if (userOperator.equals(LocalStore.SEARCH_OPERATOR.NE)) {
				return "NE";
			} else if (userOperator.equals(LocalStore.SEARCH_OPERATOR.CONTAIN)) {
				return "CONTAINS";
			} else if (userOperator.equals(LocalStore.SEARCH_OPERATOR.STARTSWITH)) {
				return "STARTSWITH";
			} else if (userOperator.equals(LocalStore.SEARCH_OPERATOR.LE)) {
				return "LE";
			} else if (userOperator.equals(LocalStore.SEARCH_OPERATOR.LT)) {
				return "LT";
			} else if (userOperator.equals(LocalStore.SEARCH_OPERATOR.GE)) {
				return "GE";
			} else if (userOperator.equals(LocalStore.SEARCH_OPERATOR.GT)) {
				return "GT";
			}
		}
		if (exprOperator.equals("!=")) {
			return "NE";
		} else if (exprOperator.equals("=")) {
			return "=";
		} else if (exprOperator.equals("<=")) {
			return "LE";
		} else if (exprOperator.equals("<")) {
			return "LT";
		} else if (exprOperator.equals(">=")) {
			return "GE";
		} else if (exprOperator.equals(">")) {
			return "GT";
		} else if (exprOperator.equals("~")) {
			// The "~" text gives lowercase "contains", while the CONTAIN operator above gives
			// "CONTAINS"; unknown operators give "=".
			return "contains";
		}
		return "=";
	}

	/**
	 * Deletes every entry of this type and role whose name matches; the search runs under the
	 * admin context.
	 */
	public void deleteObjects(DashboardContext ctx, String name) {
		DashboardContext adminCtx = null;
		UserContextInterface unrestrictedCtx = null;
		try {
			adminCtx = dashboardServices.getUnrestrictedDashboardContext();
			unrestrictedCtx = dashboardServices.getUnrestrictedUC();
		} catch (Exception e) {
			logger.error("Failed to get admin context to delete objects with name = '"
					+ name + "'.", e);
			return;
		}

		// Needs a non-null extension; "x" becomes "x.bid" before the name filter is built.
		if (!name.endsWith(extension)) {
			name += extension;
		}

		FilterComponent fc = new FilterComponent();
		FilterComponent fcPublicType = new FilterComponent();
		fcPublicType.setFilter("PublicType", 0, publicType);
		fc.addComponent(fcPublicType);
		if (entry_transform_role != null) {
			FilterComponent fcTransformRole = new FilterComponent();
			fcTransformRole.setFilter("TransformRole", 0,
					entry_transform_role.getText());
			fc.addComponent(fcTransformRole);
		}
		FilterComponent fcName = new FilterComponent();
		fcName.setFilter("Name", 0, name);
		fc.addComponent(fcName);
		fc.setAggregation(0);

		Filter filter = new Filter();
		filter.setType(METADATA_TYPE);
		((Filter) filter).setFilterComponent(fc);

		RepositoryInterface repoIntf = getRepositoryInterface(adminCtx);
		RepositoryInterface unrestrictedRepoIntf = null;
		List<MetadataInterface> mis = null;
		try {
			mis = repoIntf.search(filter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (mis != null && mis.size() > 0) {
			EntryInterface entry = null;
			String url = null;
			for (MetadataInterface mi : mis) {
				if (smartObjectClass.isInstance(mi)) {
					boolean isDeleted = false;
					try {
						url = mi.getPathUrl().toString();
						// The trimmed URL is used only to name the object in the failure warning.
						url = url.substring(17);
						url = url.substring(0, url.lastIndexOf('('));
						// First tries a plain delete through the caller's entry; on failure, the
						// content is removed and the metadata deleted through the unrestricted
						// user context.
						entry = getEntryFromMetadata(ctx, mi);
						entry.delete();
						isDeleted = true;
					} catch (Exception e) {
					}

					if (!isDeleted) {
						try {
							// Eat the exception to ensure subsequent files to
							// be deleted
							entry.deleteContent();
							if (unrestrictedRepoIntf == null) {
								// Fetched once, on the first failure, and reused for the remaining
								// matches.
								unrestrictedRepoIntf = getRepositoryInterface(unrestrictedCtx);
							}
							MetadataInterface mix = (MetadataInterface) unrestrictedRepoIntf
									.fetch(mi.getIdentifier() + OBJECT_METADATA_TYPE);
							mix.delete();
						} catch (Exception e) {
							// The failure is logged and the loop goes on, so one stuck object does
							// not stop the other deletions.
							logger.warn("Failed to delete " + url
									+ ".  This can be removed manually.");
						}
					}
				}
			}
		}
	}

	// The object path could be in 3 following forms:
	// 1. 17 digit absolute key
	// 2. SBIP://host/.../transformation_name(OMRTransformation)
	// 3. just the transformation_name
	public Object getObject(DashboardContext ctx, Unmarshaller unmarshaller,
			Marshaller marshaller, ObjectLocation location) {
		// Uses the object cache; the String overloads go through ObjectLocation.fromPath.
		return getObject(ctx, unmarshaller, marshaller, location, false);
	}

	public Object getObject(DashboardContext ctx, Unmarshaller unmarshaller,
			Marshaller marshaller, String path) {
		return getObject(ctx, unmarshaller, marshaller, ObjectLocation.fromPath(path),
				false);
	}

	public Object getObject(DashboardContext ctx, Unmarshaller unmarshaller,
			Marshaller marshaller, String path, boolean bypassCache) {
		return getObject(ctx, unmarshaller, marshaller, ObjectLocation.fromPath(path),
				bypassCache);
	}

	/**
	 * When getting an object, this method will search through the main cache,
	 * then the metadata cache (HttpSession when available), finally doing a
	 * real fetch from the repository. The fetched metadata is put into the
	 * metadata cache, and the loaded object into the main cache (shared by all
	 * users).
	 */
	public Object getObject(DashboardContext ctx, Unmarshaller unmarshaller,
			Marshaller marshaller, ObjectLocation location, boolean bypassCache) {
		if (!isPersistorInit) {
			logger.error("Persistor for " + publicType
					+ " has not completed initialization, future calls might still succeed.");
			return null;
		}

		// A location needs a key or a path; otherwise there is nothing to resolve.
		if (location == null || (location.getKey() == null && location.getPath() == null)) {
			return null;
		}

		// The caller's repository interface is used, so objects the user cannot see resolve to
		// null.
		RepositoryInterface repoIntf = getRepositoryInterface(ctx);
		if (repoIntf == null) {
			logger.error("Failed to get repository to load object from path: "
					+ location);
			return null;
		}

		Object cachedObject = null;

		String metadataKey = null;
		String entityKey = null;
		String pathUrlStr = null;

		boolean cacheChecked = false;
		long cachedTimestamp = INVALID_TIMESTAMP;

		// Phase one: the shared cache by location, then by the full path built from a bare name; a
		// hit takes on the cached object's location, so its key becomes known.
		if (!bypassCache && cache != null) {
			cachedObject = cache.get(location);
			cacheChecked = true;

			if (cachedObject == null && location.getPath() != null) {
				String fullPath = makeFullPathFromName(ctx, location.getPath());
				if (fullPath != null) {
					cachedObject = cache.get(ObjectLocation.fromPath(fullPath));
					if (cachedObject != null) {
						if (cachedObject instanceof PersistedDashboardFrameworkEntity) {
							location = ((PersistedDashboardFrameworkEntity) cachedObject)
									.getLocation();
						} else {
							location = ObjectLocation.fromPath(fullPath);
						}
					}
				}
			}

			if (cachedObject != null) {
				// Returned without a repository call when checks are off or this path was already
				// checked in the same request.
				if (!checkCacheTimestamp || bypassTimestampCheck(location, ctx)) {
					ensureShadow(ctx, cachedObject, location.getEntityKey(), location.getPath());
					return cachedObject;
				}
				cachedTimestamp = ((TimeStampable) cachedObject).getTimestamp();
				// Copies the key from the cached object only when the location has none and the
				// cached object has one.
				if (!(location.getKey() != null || ((PersistedDashboardFrameworkEntity) cachedObject)
						.getLocationKey() == null)) {
					location
							.setKey(((PersistedDashboardFrameworkEntity) cachedObject)
									.getLocationKey());
				}
				metadataKey = makeCacheKeyForMetadataItem(location.getPath());
				pathUrlStr = location.getPath();
			}
		}

		String path = location.getPath();
		String key = location.getKey();
		PathUrl pathUrl = null;
		long currentTimestamp = INVALID_TIMESTAMP;
		MetadataInterface metadata = null;

		// A path with the key prefix is treated as a key once that prefix is removed.
		if (key == null && path != null && path.startsWith(KEY_PREFIX)) {
			key = path.substring(4);
			path = null;
		}

		// Phase two, by key: the browse fetch gives the modify date. A cached object with the same
		// date is returned; otherwise metadata comes from a matching cache entry or a fetch by
		// key.
		if (key != null) {
			if (entityKey == null) {
				entityKey = makeEntityKeyForItem(key);
			}

			try {
				BrowseMetadataInterface bmi = repoIntf.browseFetch(entityKey,
						browseFetchTransformationFilter);
				if (bmi == null) {
					// An unknown key is dropped so the path resolution below can try.
					pathUrl = null;
					entityKey = null;
					key = null;
				} else {
					currentTimestamp = bmi.getModifyDate();
					if (cachedObject != null && cachedTimestamp == currentTimestamp) {
						ensureShadow(ctx, cachedObject, entityKey, path);
						return cachedObject;
					}
					if (pathUrlStr == null) {
						pathUrlStr = getMappingFromCache(entityKey);
					}
					if (pathUrlStr != null) {
						if (metadataKey == null) {
							metadataKey = makeCacheKeyForMetadataItem(pathUrlStr);
						}
						TimestampedCachedObject tco = getMetadataFromCache(ctx,
								metadataKey);
						if (tco != null && tco.getTimestamp() == currentTimestamp) {
							metadata = (MetadataInterface) tco.getObject();
							// Cached metadata of another class is dropped and evicted so it is not
							// reused for this type.
							if (smartObjectClass.isInstance(metadata)) {
								pathUrl = new PathUrl(pathUrlStr);
							} else {
								// Do not return current metadata object in this case.
								metadata = null;
								removeMetadataFromCache(ctx, metadataKey);
								metadataKey = null;
							}
						}
					}
					if (metadata == null) {
						metadata = (MetadataInterface) repoIntf.fetch(key
								+ OBJECT_METADATA_TYPE);
						if (metadata != null) {
							if (pathUrlStr == null) {
								pathUrl = metadata.getPathUrl();
								pathUrlStr = pathUrl.toString();
								putMappingIntoCache(pathUrlStr, entityKey);
								putMappingIntoCache(entityKey, pathUrlStr);
							}
							if (metadataKey == null) {
								metadataKey = makeCacheKeyForMetadataItem(pathUrlStr);
							}
							putMetadataIntoCache(ctx, metadataKey,
									new TimestampedCachedObject(currentTimestamp,
											metadata));
						}
					}
				}
			} catch (Exception e) {
				// Any failure clears the key results so the path is tried instead.
				pathUrl = null;
				entityKey = null;
				key = null;
			}
		}

		// Resolve the path url from the given path
		if (path != null && pathUrl == null) {
			if (path.startsWith("SBIP:")) {
				if (!path.endsWith(objectSuffix)) {
					path += objectSuffix;
				}
				pathUrl = new PathUrl(path);
			} else if (path.startsWith(ID_PREFIX) || path.indexOf(PATH_SEPARATOR) == -1) {
				if (isUserFolder) {
					pathUrl = makeUserItemPathUrl(ctx, path);
				} else {
					pathUrl = makeItemPathUrl((objectFile == null ? directoryPath
							: baseDirectoryPath)
							+ PATH_SEPARATOR_CHAR + path);
				}
			} else if (path.startsWith(PATH_PREFIX)) {
				pathUrl = makeItemPathUrl(path.substring(5));
			} else {
				pathUrl = makeItemPathUrl(path);
			}

			if (pathUrl != null) {
				pathUrlStr = pathUrl.toString();
				// Only paths with a known entity key are resolved here; unknown paths go to the
				// direct lookup below.
				entityKey = getMappingFromCache(pathUrlStr);
				if (entityKey != null) {
					if (currentTimestamp == INVALID_TIMESTAMP) {
						try {
							BrowseMetadataInterface bmi = repoIntf.browseFetch(entityKey,
									browseFetchTransformationFilter);
							if (bmi != null) {
								currentTimestamp = bmi.getModifyDate();
								if (cachedObject != null
										&& cachedTimestamp == currentTimestamp) {
									ensureShadow(ctx, cachedObject, entityKey, pathUrlStr);
									return cachedObject;
								}
							}
						} catch (Exception e) {
						}
					}
					if (metadata == null) {
						if (metadataKey == null) {
							metadataKey = makeCacheKeyForMetadataItem(pathUrlStr);
						}
						TimestampedCachedObject tco = getMetadataFromCache(ctx, metadataKey);
						if (tco != null && currentTimestamp != INVALID_TIMESTAMP
								&& tco.getTimestamp() == currentTimestamp) {
							metadata = (MetadataInterface) tco.getObject();
							if (!smartObjectClass.isInstance(metadata)) {
								// Do not return current metadata object in this case.
								metadata = null;
								removeMetadataFromCache(ctx, metadataKey);
								metadataKey = null;
							}
						}
						if (metadata == null) {
							try {
								// The key is the last 17 characters of the entity key, as in
								// dePersistObject.
								key = getKeyFromEntityKey(entityKey);
								metadata = (MetadataInterface) repoIntf.fetch(key
										+ OBJECT_METADATA_TYPE);
								if (metadata != null) {
									putMappingIntoCache(pathUrlStr, entityKey);
									putMappingIntoCache(entityKey, pathUrlStr);
									// Metadata is cached only with a known modify date, because a
									// stamp of 0 would never match later.
									if (currentTimestamp != INVALID_TIMESTAMP) {
										putMetadataIntoCache(ctx, metadataKey,
												new TimestampedCachedObject(
														currentTimestamp, metadata));
									}
								}
							} catch (Exception e) {
							}
						}
					}
				}
			}
		}

		// Phase four: direct lookup by path URL, with a user-scoped search where it applies, then
		// the modify date.
		if (currentTimestamp == INVALID_TIMESTAMP && pathUrl != null && metadata == null) {
			try {
				metadata = getMetadataInterfaceByPath(ctx, repoIntf, pathUrl);
				if (metadata != null) {
					entityKey = metadata.getEntityKey();
					try {
						BrowseMetadataInterface bmi = repoIntf.browseFetch(entityKey,
								browseFetchTransformationFilter);
						if (bmi != null) {
							currentTimestamp = bmi.getModifyDate();
						}
					} catch (Exception e) {
					}
					pathUrlStr = pathUrl.toString();
					putMappingIntoCache(pathUrlStr, entityKey);
					putMappingIntoCache(entityKey, pathUrlStr);
					if (currentTimestamp != INVALID_TIMESTAMP) {
						putMetadataIntoCache(ctx, metadataKey, new TimestampedCachedObject(
								currentTimestamp, metadata));
					}
					if (cachedObject != null && cachedTimestamp == currentTimestamp) {
						ensureShadow(ctx, cachedObject, entityKey, pathUrlStr);
						return cachedObject;
					}
				}
			} catch (Exception e) {
			}
		}

		// Loads only when both metadata and a modify date were found. bypassCache is passed as
		// true, so with a cache present the caller gets a clone and the cache keeps the original.
		if (currentTimestamp != INVALID_TIMESTAMP && metadata != null) {
			DashboardContext adminCtx = null;
			try {
				adminCtx = dashboardServices.getUnrestrictedDashboardContext();
			} catch (Exception e) {
				logger.error("Failed to get admin context to load object from path: "
						+ location, e);
				return null;
			}
			if (entityKey == null) {
				try {
					entityKey = metadata.getEntityKey();
				} catch (Exception e) {
				}
			}
			return dePersistObject(ctx, adminCtx, unmarshaller, marshaller, metadata,
					entityKey, pathUrlStr, currentTimestamp, true, cacheChecked);
		} else {
			return null;
		}
	}

	private void ensureShadow(DashboardContext ctx,
			Object object,
			String entityKey,
			String pathUrlString) {
		// Only shadowable objects are handed to the shadow builder, and only when one is
		// configured.
		if (!(object instanceof MutableShadowableObject) || shadowBuilder == null) {
			return;
		}
		shadowBuilder.ensureShadow(ctx, (MutableShadowableObject) object, entityKey,
				pathUrlString);
	}

	private Object dePersistObject(DashboardContext ctx,
			DashboardContext adminCtx,
			Unmarshaller unmarshaller,
			Marshaller marshaller,
			MetadataInterface mi, String entityKey,
			String pathUrlStr,
			long currentTimestamp,
			boolean bypassCache, boolean cacheChecked) {
		// The location holds key, entity key and path URL, so cache lookups by any of them match.
		String key = getKeyFromEntityKey(entityKey);
		ObjectLocation location = ObjectLocation.fromKeyEntityKeyPath(key, entityKey,
				pathUrlStr);

		Object object = null;
		// Skipped when the caller already checked the cache. A hit is returned when checks are
		// off, already done in this request, or the modify dates match.
		if (!bypassCache && cache != null && !cacheChecked) {
			object = cache.get(location);
			if (object != null) {
				if (!checkCacheTimestamp || bypassTimestampCheck(location, ctx)) {
					ensureShadow(ctx, object, entityKey, pathUrlStr);
					return object;
				}
				if (object instanceof TimeStampable
						&& currentTimestamp == ((TimeStampable) object).getTimestamp()) {
					ensureShadow(ctx, object, entityKey, pathUrlStr);
					return object;
				}
			}
		}

		String entryCacheKey = makeCacheKeyForEntryItem(pathUrlStr);
		EntryInterface entry = null;
		// The entry is reused only when it has the current modify date; a stale one is evicted.
		TimestampedCachedObject entryTCO = getObjectFromEntryCache(entryCacheKey);
		if (entryTCO != null) {
			if (entryTCO.getTimestamp() == currentTimestamp) {
				entry = (EntryInterface) entryTCO.getObject();
			} else {
				entry = null;
				removeObjectFromEntryCache(entryCacheKey);
			}
		}

		MetadataInterface metadata = null;
		if (entry == null) {
			// Metadata comes through the admin context. If no entry can be made from it, the cache
			// is bypassed once to replace a possibly stale metadata object.
			metadata = getMetadataInterface(adminCtx, entityKey, new PathUrl(pathUrlStr),
					currentTimestamp, false);
			Exception lastError = null;
			if (metadata != null) {
				try {
					entry = getEntryFromMetadata(adminCtx, metadata);
				} catch (Exception e) {
					lastError = e;
				}

				if (entry == null) {
					// We may have another metadata object cached here, replace it
					metadata = getMetadataInterface(adminCtx, entityKey, new PathUrl(
							pathUrlStr), currentTimestamp, true);
					if (metadata != null) {
						try {
							entry = getEntryFromMetadata(adminCtx, metadata);
						} catch (Exception e) {
							lastError = e;
						}
					}
				}
			}

			if (entry == null) {
				if (lastError == null) {
					logger.error("Failed to get the service object for " + pathUrlStr);
				} else {
					logger.error("Failed to get the service object for "
							+ pathUrlStr, lastError);
				}
				return null;
			}

			// The entry goes into the shared entry cache with the modify date it was loaded at.
			putObjectToEntryCache(entryCacheKey, new TimestampedCachedObject(
					currentTimestamp, entry));
		} else {
			metadata = (MetadataInterface) entry.getMetadataObject();
		}

		try {
			// The entry may be cached and shared, so reading its stream is locked on the entry.
			synchronized (entry) {
				InputStream inpStr = null;
				try {
					inpStr = entry.getInputStream();
					InputSource inpSrc = new InputSource(inpStr);
					if (charEncoding != null) {
						inpSrc.setEncoding(charEncoding);
					}
					// Simple entities keep the raw text, read in 4096-byte chunks and decoded with
					// the platform default charset; they need a public no-argument constructor.
					if (SimpleFrameworkEntity.class.isAssignableFrom(objectClass)) {
						InputStream istr = inpSrc.getByteStream();
						ByteArrayOutputStream readBuffer = new ByteArrayOutputStream();
						byte[] chunk = new byte[4096];
						int count;
						while ((count = istr.read(chunk)) != -1) {
							readBuffer.write(chunk, 0, count);
						}
						istr.close();
						byte[] readData = readBuffer.toByteArray();
						SimpleFrameworkEntity simpleObject = (SimpleFrameworkEntity) objectClass
								.newInstance();
						simpleObject.setContent(new String(readData));
						object = simpleObject;
					} else {
						// Other classes are unmarshalled by Castor from the input source, which
						// uses charEncoding when it is set.
						object = unmarshaller.unmarshal(inpSrc);
					}
				} finally {
					try {
						if (inpStr != null) {
							inpStr.close();
						}
					} catch (Exception e) {
					}
				}
			}

			// The object is stamped with the date it was loaded at, which later cache checks
			// compare against.
			if (object instanceof TimeStampable) {
				((TimeStampable) object).setTimestamp(currentTimestamp);
			}

			if (object instanceof MutableShadowableObject && shadowBuilder != null) {
				MutableShadowableObject shadowableObject = (MutableShadowableObject) object;
				String shadowKey = shadowableObject.getShadowKey();
				String newShadowKey = "SKEY=" + pathUrlStr;
				if (shadowKey == null || !shadowKey.equalsIgnoreCase(newShadowKey)) {
					OutputStream outStr = null;
					OutputStreamWriter output = null;
					synchronized (entry) {
						try {
							shadowableObject.setShadowKey(newShadowKey);
							outStr = entry.getOutputStream();
							output = new OutputStreamWriter(outStr, charEncoding);
							marshaller.setWriter(output);
							marshaller.marshal(object);
						} catch (Exception e) {
							logger.error("Failed to update shadow key for object "
									+ pathUrlStr);
						} finally {
							try {
								if (outStr != null) {
									outStr.close();
								}
							} catch (Exception e) {
							}
							try {
								if (output != null) {
									output.close();
								}
							} catch (Exception e) {
							}
						}
					}

					((TimeStampable) object).setTimestamp(currentTimestamp);

					// Update the cache all over again
					putObjectToEntryCache(newShadowKey, new TimestampedCachedObject(
							currentTimestamp, entry));
					// The metadata is cached under both the admin and the caller's context so
					// later lookups from either find it.
					String miCacheKey = makeCacheKeyForMetadataItem(pathUrlStr);
					putMetadataIntoCache(adminCtx, miCacheKey, new TimestampedCachedObject(
							currentTimestamp, metadata));
					putMetadataIntoCache(ctx, miCacheKey, new TimestampedCachedObject(
							currentTimestamp, mi));
				}
				// Runs for every shadowable object, whether or not its key was rewritten.
				shadowBuilder.ensureShadow(ctx, shadowableObject, entityKey, pathUrlStr);
			}

			if (object instanceof PersistedDashboardFrameworkEntity) {
				// Missing path and entity key are filled in before the location is attached to the
				// object.
				if (location.getPath() == null) {
					location.setPath(pathUrlStr);
				}
				if (location.getEntityKey() == null) {
					location.setEntityKey(entityKey);
				}
				((PersistedDashboardFrameworkEntity) object).setLocation(location);
			}

			if (cache != null) {
				// Stored under the full location and under the path alone, so lookups by either
				// form hit.
				cache.put(location, object);
				cache.put(ObjectLocation.fromPath(pathUrlStr), object);
				if (bypassCache) {
					// With bypassCache the caller gets a clone, so changes do not reach the cached
					// instance.
					object = ((PersistedDashboardFrameworkEntity) object).clone();
				}
			}

			// Reads extra state from metadata into the returned instance, which is the clone when
			// one was made.
			if ((object instanceof MetadataUpdatingEntity)) {
				((MetadataUpdatingEntity) object).read(ctx, metadata);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Unmarshalled: " + pathUrlStr + ".");
			}

		} catch (Exception e) {
			// Failures are logged; the returned object may be null or only partly set up.
			logger.error("Could not unmarshall: " + pathUrlStr + " - " + e.getMessage());
		}
		return object;
	}

	private boolean bypassTimestampCheck(ObjectLocation location,
			DashboardContext ctx) {
		boolean bypassTimestampCheck = false;
		String duplicateKey = "timestamp_duplicate." + location.getPath();
		// Objects whose path ends with one of these six type suffixes always skip the check. For
		// other paths, the first call in a request records an attribute and returns false, and
		// later calls in that request return true.
		if (!duplicateKey.endsWith("(DashboardComponent)")
				&& !duplicateKey.endsWith("(IndicatorGaugeDefinition)")
				&& !duplicateKey.endsWith("(IndicatorViewDefinition)")
				&& !duplicateKey.endsWith("(IndicatorGraphicsHandler)")
				&& !duplicateKey.endsWith("(DashboardDisplayEnvironment)")
				&& !duplicateKey.endsWith("(DashboardTemplate)")) {
			try {
				HttpServletRequest request = ctx.getHttpServletRequest();
				if (ctx.getHttpServletRequest().getAttribute(duplicateKey) != null) {
					bypassTimestampCheck = true;
				} else {
					request.setAttribute(duplicateKey, "true");
				}
			} catch (NullPointerException npe) {
			}
		} else {
			bypassTimestampCheck = true;
		}
		return bypassTimestampCheck;
	}

	public Object saveObject(DashboardContext ctx,
			Marshaller marshaller,
			Object object, String path)
			throws Exception {
		return saveObject(ctx, marshaller, object, ObjectLocation.fromPath(path));
	}

	public Object saveObject(DashboardContext ctx,
			Marshaller marshaller,
			Object object, ObjectLocation location)
			throws Exception {
		// Only persisted framework entities can be saved, since the location and cache code below
		// needs them.
		if (!(object instanceof PersistedDashboardFrameworkEntity)) {
			throw new Exception("Cannot save object of unrecognized class: "
					+ object.getClass().getSimpleName());
		}

		RepositoryInterface repoIntf = getRepositoryInterface(ctx);
		if (repoIntf == null) {
			logger.error("Failed to get repository to save object of the type "
					+ object.getClass().getSimpleName());
			return null;
		}

		DashboardContext adminCtx = null;
		try {
			adminCtx = dashboardServices.getUnrestrictedDashboardContext();
		} catch (Exception e) {
			logger.error("Failed to get admin context to load object from path: "
					+ location, e);
			return null;
		}

		PersistedDashboardFrameworkEntity lfeObject = (PersistedDashboardFrameworkEntity) object;
		DashboardFrameworkEntity dfeObject = null;
		SimpleFrameworkEntity sfeObject = null;
		// Simple entities are written as raw content; all others are treated as
		// DashboardFrameworkEntity and marshalled.
		if (object instanceof SimpleFrameworkEntity) {
			sfeObject = (SimpleFrameworkEntity) object;
		} else {
			dfeObject = (DashboardFrameworkEntity) object;
		}

		boolean isParamLocationNull = (location == null)
				|| (location.getKey() == null && location.getPath() == null);

		ObjectLocation objectLocation = lfeObject.getLocation();
		boolean isObjectLocationNull = objectLocation == null
				|| (objectLocation.getKey() == null && objectLocation.getPath() == null);
		// An object location without a key counts as new even if it has a path, so it goes through
		// the create-or-open branch below.
		boolean isObjectMayBeNew = objectLocation == null
				|| objectLocation.getKey() == null;

		MetadataInterface metadata = null;
		Exception lastError = null;
		String entityKey = null;
		PathUrl pathUrl = null;
		boolean isNewObject = false;

		if (!isObjectLocationNull && !isObjectMayBeNew) {
			// Existing object: with no target location, its own key is tried first, then its own
			// path.
			if (isParamLocationNull) {
				String path = objectLocation.getPath();
				String key = objectLocation.getKey();
				if (key != null) {
					try {
						metadata = (MetadataInterface) repoIntf.fetch(key
								+ OBJECT_METADATA_TYPE);
						pathUrl = metadata.getPathUrl();
						entityKey = metadata.getEntityKey();
					} catch (Exception e) {
						lastError = e;
					}
				}
				if (metadata == null) {
					if (path == null) {
						logger.error("Failed to save a new object of the type "
								+ object.getClass().getSimpleName()
								+ " due to incomplete location.");
						return null;
					}
					lastError = null;
					try {
						metadata = getMetadataInterfaceByPath(ctx, repoIntf, new PathUrl(
								path));
						pathUrl = metadata.getPathUrl();
						entityKey = metadata.getEntityKey();
					} catch (Exception e) {
						lastError = e;
					}
				}
			} else {
				// With a target location, the object's key is tried first, then the target path.
				String path = location.getPath();
				String key = objectLocation.getKey();
				if (key != null) {
					try {
						metadata = (MetadataInterface) repoIntf.fetch(key
								+ OBJECT_METADATA_TYPE);
						entityKey = metadata.getEntityKey();
						pathUrl = metadata.getPathUrl();
					} catch (Exception e) {
					}
				}
				if (metadata == null && path != null) {
					// Path handling matches getObject, except that ID-prefixed and bare names
					// always go under the configured folder.
					if (path.startsWith("SBIP:")) {
						pathUrl = new PathUrl(path);
					} else if (!path.startsWith(ID_PREFIX)
							&& path.indexOf(PATH_SEPARATOR) != -1) {
						if (path.startsWith(PATH_PREFIX)) {
							pathUrl = makeItemPathUrl(path.substring(5));
						} else {
							pathUrl = makeItemPathUrl(path);
						}
					} else {
						pathUrl = makeItemPathUrl((objectFile == null ? directoryPath
								: baseDirectoryPath)
								+ PATH_SEPARATOR_CHAR + path);
					}
					try {
						metadata = getMetadataInterfaceByPath(ctx, repoIntf, pathUrl);
						entityKey = metadata.getEntityKey();
					} catch (Exception e) {
					}
				}
			}
		} else {
			// Find the container folder for saving the object
			isNewObject = true;
			String nameToSave;
			String folderToSave;
			if (isParamLocationNull) {
				// The name comes from the entity, then DashboardUtil.getPersistedName; for simple
				// entities, a public static NAME field is read by reflection.
				if (dfeObject != null) {
					nameToSave = ((DashboardFrameworkEntity) dfeObject).getName();
					if (nameToSave == null || nameToSave.length() == 0) {
						nameToSave = DashboardUtil.getPersistedName(dfeObject);
					}
				} else {
					nameToSave = ((SimpleFrameworkEntity) sfeObject).getName();
					if (nameToSave == null || nameToSave.length() == 0) {
						nameToSave = (String) sfeObject.getClass().getField("NAME").get(
								sfeObject);
					}
				}
				folderToSave = (objectFile == null ? directoryPath : baseDirectoryPath);
			} else {
				String path = location.getPath();
				int lastSep = path.lastIndexOf('/');
				// A bare name goes into the default folder (the home folder for user persistors).
				// A path with "/" must end with the extension or suffix: "a/b/x.bid" gives name
				// "x" and folder "a/b".
				if (lastSep == -1) {
					nameToSave = path;
					if (isUserFolder) {
						folderToSave = null;
					} else {
						folderToSave = (objectFile == null ? directoryPath
								: baseDirectoryPath);
					}
				} else {
					if (path.endsWith(extension) || path.endsWith(objectSuffix)) {
						nameToSave = path.substring(lastSep + 1, path.lastIndexOf(
								extension));
						folderToSave = path.substring(0, lastSep);
					} else {
						logger.error("Cannot save a new object with the given path: "
								+ path);
						return null;
					}
				}
			}

			// For user persistors, the home folder chain is built if it is missing.
			FolderInterface folder = isUserFolder ? getUserHomeFolderInterface(ctx,
					null) : getFolderInterface(ctx, folderToSave);
			if (folder == null) {
				logger.error("Failed to get the folder to save object of the type "
						+ object.getClass().getSimpleName());
				return null;
			}

			String fullNameToSave = nameToSave + extension;
			try {
				DirectoryInterface directory = (DirectoryInterface) folder
						.newServiceObject();
				EntryInterface newEntry;
				if (isUserFolder) {
					// An entry with the same name and public type is opened and overwritten rather
					// than duplicated.
					if (folder.hasDuplicate(fullNameToSave, publicType)) {
						newEntry = directory.getEntry(fullNameToSave,
								getEntryInstantiatorObject(ctx));
					} else {
						newEntry = directory.createEntry(fullNameToSave,
								getEntryInstantiatorObject(ctx));
					}
				} else {
					if (folder.hasDuplicate(fullNameToSave, publicType)) {
						newEntry = directory.getEntry(fullNameToSave,
								getEntryInstantiatorObject(ctx));
					} else {
						newEntry = directory.createEntry(fullNameToSave,
								getEntryInstantiatorObject(ctx));
					}
				}
				metadata = (MetadataInterface) newEntry.getMetadataObject();
				pathUrl = metadata.getPathUrl();
				entityKey = metadata.getEntityKey();
			} catch (Exception e) {
				lastError = e;
			}
		}

		if (metadata == null) {
			if (lastError == null) {
				logger.error("Failed to save a new object of the type "
						+ object.getClass().getSimpleName());
			} else {
				logger.error("Failed to save a new object of the type "
						+ object.getClass().getSimpleName(), lastError);
			}

			return null;
		}

		EntryInterface entry = null;
		String pathUrlString = pathUrl.toString();
		String entryCacheKey = makeCacheKeyForEntryItem(pathUrlString);
		// The entry cache is used only for objects that already had a location.
		if (!isObjectLocationNull) {
			TimestampedCachedObject entryTCO = getObjectFromEntryCache(entryCacheKey);
			if (entryTCO != null) {
				entry = (EntryInterface) entryTCO.getObject();
			}
		}

		boolean doSaveEntry = true;
		if (entry == null) {
			// An entry opened through the admin context is preferred; the caller's entry is used
			// as a fallback and is not put in the shared entry cache.
			MetadataInterface adminMetadata = getMetadataInterface(adminCtx, entityKey,
					pathUrl, INVALID_TIMESTAMP, true);
			if (adminMetadata != null) {
				try {
					entry = getEntryFromMetadata(adminCtx, adminMetadata);
				} catch (Exception e) {
				}
			}
			if (entry == null) {
				try {
					entry = getEntryFromMetadata(ctx, metadata);

					// Don't save entry for user entry (because the saved
					// entry is from a user context)
					doSaveEntry = false;
				} catch (Exception e) {
					logger.error("Failed to create entry to save object of the type "
							+ object.getClass().getSimpleName(), e);
					return null;
				}
			}
		}

		boolean updateMetadata = false;
		if (object instanceof MutableShadowableObject) {
			if (object instanceof PersistedShadowedDashboardFrameworkEntity) {
				((PersistedShadowedDashboardFrameworkEntity) object).setVersion("4.3");
			}

			// Outside user folders, an object without an "SKEY=" key gets owner permissions for
			// the current person and the admin group, and user permissions for the user group. Its
			// shadow key is then set, so this happens once per object.
			if (!isUserFolder && !pathUrlString.startsWith(__USERS_OBJECT_PAT)
					&& (shadowBuilder != null)) {
				MutableShadowableObject mso = (MutableShadowableObject) object;
				String shadowKey = mso.getShadowKey();
				if (shadowKey == null || !shadowKey.startsWith("SKEY=")) {
					List<IdentityInterface> owners = new ArrayList<IdentityInterface>();
					owners.add(ctx.getUserContext().getPerson());
					owners.add(adminGroupIdentity);
					metadata.addPermissions(owners, ownersPermissions);

					List<IdentityInterface> users = new ArrayList<IdentityInterface>();
					users.add(userGroupIdentity);
					metadata.addPermissions(users, usersPermissions);

					updateMetadata = true;

					mso.setShadowKey("SKEY=" + pathUrlString);
				}
			}
		}

		// Writing is locked on the entry, as reading is, because entries may be shared through the
		// cache.
		synchronized (entry) {
			OutputStream outStr = null;
			OutputStreamWriter output = null;
			try {
				outStr = entry.getOutputStream();
				output = new OutputStreamWriter(outStr, charEncoding);
				if (sfeObject != null) {
					String content = sfeObject.getContent();
					if (content != null) {
						output.write(content);
						try {
							output.flush();
						} catch (Exception e) {
						}
					}
				} else {
					String id = dfeObject.getId();
					// New objects always get a fresh GUID, as do objects with a blank or "NULL"
					// id, so saving a copy as new gives it its own id.
					if (id == null || id.length() == 0 || id.equalsIgnoreCase("NULL")
							|| isNewObject) {
						dfeObject.setId(GUID.newGUID());
					}
					marshaller.setWriter(output);
					marshaller.marshal(object);
				}
			} finally {
				try {
					if (outStr != null) {
						outStr.close();
					}
				} catch (Exception e) {
				}
				try {
					if (output != null) {
						output.close();
					}
				} catch (Exception e) {
				}
			}
		}

		if ((object instanceof MetadataUpdatingEntity)) {
			((MetadataUpdatingEntity) object).update(ctx, metadata);
			// Set here too so metadata.update below saves changes made by the entity.
			updateMetadata = true;
		}

		if ((metadata != null) && updateMetadata) {
			// One metadata update covers both the permission changes and the entity's own changes.
			metadata.update();
		}

		long currentTimestamp = INVALID_TIMESTAMP;
		// The modify date is read again after writing so cached stamps match what later reads see;
		// on failure the object is stamped 0.
		try {
			BrowseMetadataInterface bmi = repoIntf.browseFetch(entityKey,
					browseFetchTransformationFilter);
			if (bmi != null) {
				currentTimestamp = bmi.getModifyDate();
				if (useGlobalTimestamp) {
					ctx.setGlobalTimestamp(currentTimestamp);
				}
			}
		} catch (Exception brwe) {
		}

		((TimeStampable) object).setTimestamp(currentTimestamp);

		if (object instanceof PersistedDashboardFrameworkEntity) {
			// The saved location comes from the metadata identifier, entity key and URL, and
			// replaces the one the object had.
			ObjectLocation savedLocation = ObjectLocation.fromKeyEntityKeyPath(metadata
					.getIdentifier(), entityKey, pathUrlString);
			((PersistedDashboardFrameworkEntity) object).setLocation(savedLocation);
			// Cache the currently saved object
			if (cache != null) {
				cache.put(savedLocation, object);
				cache.put(ObjectLocation.fromPath(pathUrlString), object);
			}
		}

		// All caches are refreshed with the new stamp so the next read does not reload the object.
		putMetadataIntoCache(ctx, makeCacheKeyForMetadataItem(pathUrlString),
				new TimestampedCachedObject(currentTimestamp, metadata));
		putMappingIntoCache(entityKey, pathUrlString);
		putMappingIntoCache(pathUrlString, entityKey);

		if (doSaveEntry) {
			putObjectToEntryCache(entryCacheKey, new TimestampedCachedObject(
					currentTimestamp, entry));
		}

		return object;
	}

	/**
	 * The admin repository comes from the unrestricted context, else from the first OMI repository
	 * of the admin user. The name is searched as IdentityGroup, then as Person, and the first
	 * match is returned.
	 */
	private IdentityInterface findIdentity(String identity) throws RemoteException,
			ServiceException {
		RepositoryInterface adminRepositoryInterface = null;

		try {
			adminRepositoryInterface = getRepositoryInterface(dashboardServices
					.getUnrestrictedDashboardContext());
		} catch (Exception e) {
		}

		if (adminRepositoryInterface == null) {
			for (Object repository : dashboardServices.getAdminUC().getRepositories()) {
				if (repository instanceof OMIRepositoryInterface) {
					adminRepositoryInterface = (RepositoryInterface) repository;
					break;
				}
			}
		}

		if (adminRepositoryInterface == null) {
			return null;
		}

		Filter filter = new Filter();
		filter.setType("IdentityGroup");
		filter.setName(identity);
		List<?> results = adminRepositoryInterface.search(filter);
		if (results == null || results.size() == 0) {
			filter = new Filter();
			filter.setType("Person");
			filter.setName(identity);
			results = adminRepositoryInterface.search(filter);
		}
		if (results != null && results.size() > 0) {
			return (IdentityInterface) results.get(0);
		}

		return null;
	}

	/**
	 * Deletes the object using the current context.
	 */
	public void deleteObject(DashboardContext ctx, Object object) throws Exception {
		// Deletes through the caller's context, so repository permissions apply; caches are
		// cleared only after the delete succeeds, and errors while clearing are ignored.
		PersistedDashboardFrameworkEntity lfeObject = (PersistedDashboardFrameworkEntity) object;
		ObjectLocation location = lfeObject.getLocation();
		if (location == null || (location.getKey() == null && location.getPath() == null)) {
			logger.error("Failed to delete object " + objectClass.getSimpleName());
		}

		RepositoryInterface repoIntf = getRepositoryInterface(ctx);
		MetadataInterface metadata = (MetadataInterface) repoIntf.fetch(location
				.getKey()
				+ OBJECT_METADATA_TYPE);
		if (metadata == null) {
			logger.error("Failed to delete object " + objectClass.getSimpleName());
		}

		EntryInterface entry = getEntryFromMetadata(ctx, metadata);
		entry.delete();

		try {
			String cacheKey = makeCacheKeyForMetadataItem(location.getPath());
			removeMetadataFromCache(ctx, cacheKey);

			String entryCacheKey = makeCacheKeyForEntryItem(location.getPath());
			removeObjectFromEntryCache(entryCacheKey);

			// Removing the path mapping returns the entity key, which is then used to remove the
			// reverse mapping.
			String entityKey = removeMappingFromCache(location.getPath());
			if (entityKey != null) {
				removeMappingFromCache(entityKey);
			}

			if (object instanceof PersistedDashboardFrameworkEntity && cache != null) {
				cache.remove(((PersistedDashboardFrameworkEntity) object).getLocation());
				cache.remove(ObjectLocation.fromPath(location.getPath()));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Deactivates an object by adding .inactive to the end of its name.
	 */
	public void deactivateObject(DashboardContext ctx, Object object)
			throws Exception
	{
		PersistedDashboardFrameworkEntity lfeObject = (PersistedDashboardFrameworkEntity) object;
		ObjectLocation location = lfeObject.getLocation();
		if (location == null || (location.getKey() == null && location.getPath() == null)) {
			logger.error("Failed to deactivate object " + objectClass.getSimpleName());
		}

		RepositoryInterface repoIntf = getRepositoryInterface(ctx);
		MetadataInterface metadata = (MetadataInterface) repoIntf.fetch(location
				.getKey()
				+ OBJECT_METADATA_TYPE);
		if (metadata == null) {
			logger.error("Failed to deactivate object " + objectClass.getSimpleName());
		}

		EntryInterface entry = getEntryFromMetadata(ctx, metadata);
		// "x.bid" becomes "x.bid.inactive". The caches are then cleared so the old path no longer
		// resolves from cache.
		entry.renameTo(entry.getName() + ".inactive");

		try {
			String cacheKey = makeCacheKeyForMetadataItem(location.getPath());
			removeMetadataFromCache(ctx, cacheKey);

			String entryCacheKey = makeCacheKeyForEntryItem(location.getPath());
			removeObjectFromEntryCache(entryCacheKey);

			String entityKey = removeMappingFromCache(location.getPath());
			if (entityKey != null) {
				removeMappingFromCache(entityKey);
			}

			if (object instanceof PersistedDashboardFrameworkEntity && cache != null) {
				cache.remove(((PersistedDashboardFrameworkEntity) object).getLocation());
				cache.remove(ObjectLocation.fromPath(location.getPath()));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Checks the Create permission on the object folder, looked up with the
	 * admin context.
	 */
	public boolean isCreateAuthorized(DashboardContext ctx) throws Exception {
		// The configured folder is looked up with the admin context; false on any error or when
		// the folder is missing.
		try {
			FolderInterface folder = getFolderInterface(dashboardServices
					.getUnrestrictedDashboardContext(), directoryPath);
			return folder == null ? false : folder.isAuthorized("Create");
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Returns the full path URL of the configured folder, or null when it cannot be found.
	 */
	public String getDefaultPath() {
		try {
			FolderInterface folder = getFolderInterface(dashboardServices
					.getUnrestrictedDashboardContext(), directoryPath);
			return folder == null ? null : folder.getPathUrl().toString();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Get list of items (none-folder) in a folder
	 */
	public String[] getFolderItems(DashboardContext ctx, String folderPath) {
		// Fast path: names of non-folder members from one browse call. Slow path: names of every
		// child the folder returns, with no folder check.
		if (folderPath == null) {
			return null;
		}

		RepositoryInterface repoIntf = getRepositoryInterface(ctx);
		if (repoIntf == null) {
			logger.warn("Failed to get context to get items for folder "
					+ folderPath + ".");
			return null;
		}
		PathUrl pathUrl = makeDirPathUrl(folderPath);
		String pathUrlStr = pathUrl.toString();

		DashboardContext adminCtx = null;
		try {
			adminCtx = dashboardServices.getUnrestrictedDashboardContext();
		} catch (Exception e) {
			logger.error("Failed to get admin context to get " + publicType
					+ " objects.", e);
			return null;
		}
		DashboardContext useCtx = useAdminContextForAccess ? adminCtx : ctx;

		List<String> items = new ArrayList<String>();

		String entityKey = getMappingFromCache(pathUrlStr);
		if (entityKey != null) {
			try {
				BrowseMetadataInterface bmi = repoIntf.browseFetch(entityKey, null);
				if (bmi != null) {
					List<BrowseMetadataInterface> browseChildren = bmi.getMembers();
					if (browseChildren != null) {
						for (BrowseMetadataInterface browseChild : browseChildren) {
							// Skip folders
							if (browseChild.isAFolder()) {
								continue;
							}
							items.add(browseChild.getName());
						}
					}
					// An empty folder gives an empty array, while a missing folder or repository
					// gives null.
					String[] result = new String[items.size()];
					if (items.size() > 0) {
						items.toArray(result);
					}
					return result;
				}
			} catch (Exception e) {
			}
		}

		List<MetadataInterface> itemMetadatas = null;
		// Unlike the fast path, which uses the caller's repository, the folder is looked up with
		// the access context chosen at init.
		FolderInterface folder = getFolderInterface(useCtx, pathUrl);
		if (folder == null) {
			logger.warn("Failed to get items for folder " + folderPath + ".");
			return null;
		}

		try {
			itemMetadatas = folder.getChildren();
		} catch (Exception e) {
		}
		if (itemMetadatas != null) {
			for (MetadataInterface itemMetadata : itemMetadatas) {
				try {
					items.add(itemMetadata.getName());
				} catch (Exception e) {
				}
			}
		}

		String[] result = new String[items.size()];
		if (items.size() > 0) {
			items.toArray(result);
		}
		return result;
	}

	/**
	 * Given an object key of object which was saved using this persistor. Return
	 * the object class or null if one was not recognized.
	 */
	public Class<?> getObjectClass(String key) {
		// Built on first use by reversing SMARTOBJECT_CLASSES; values shared by several keys keep
		// only one of them.
		if (BIDOBJECT_CLASSES == null) {
			BIDOBJECT_CLASSES = new HashMap<Class<?>, Class<?>>();
			Iterator<Map.Entry<Class<?>, Class<?>>> itor = SMARTOBJECT_CLASSES
					.entrySet().iterator();
			while (itor.hasNext()) {
				Map.Entry<Class<?>, Class<?>> entry = itor.next();
				BIDOBJECT_CLASSES.put(entry.getValue(), entry.getKey());
			}
		}

		try {
			DashboardContext adminDC = dashboardServices
					.getUnrestrictedDashboardContext();
			RepositoryInterface repoIntf = getRepositoryInterface(adminDC);
			MetadataInterface mi = (MetadataInterface) repoIntf.fetch(key
					+ OBJECT_METADATA_TYPE);
			// Matches the exact runtime class of the fetched metadata; any failure returns null.
			return BIDOBJECT_CLASSES.get(mi.getClass());
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Pairs a cached value with the repository modify date it was valid for; Serializable because
	 * it is stored in HTTP sessions.
	 */
	class TimestampedCachedObject implements Serializable {
		private static final long serialVersionUID = 1L;
		private Long timestamp = null;
		private Object object = null;

		public TimestampedCachedObject(long timestamp, Object object) {
			// The long is boxed to Long here and unboxed by getTimestamp.
			this.timestamp = timestamp;
			this.object = object;
		}

		public long getTimestamp() {
			return timestamp;
		}

		public Object getObject() {
			return object;
		}

	}

}
