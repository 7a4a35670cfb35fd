package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.cache.CacheManager;
import com.ralnoro.bi.dashboard.cache.TimingCacheDirective;
import com.ralnoro.bi.dashboard.command.CommandHandler;
import com.ralnoro.bi.dashboard.command.CommandManager;
import com.ralnoro.bi.dashboard.common.AbstractDashboardFrameworkManager;
import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.DuplicateNameException;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.common.SpringApplicationContext;
import com.ralnoro.bi.dashboard.context.ContextCreationException;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.param.ParamNameValue;
import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.bi.dashboard.persistence.LocalStore;
import com.ralnoro.bi.dashboard.persistence.LocalStoreException;
import com.ralnoro.bi.dashboard.provider.DataSourceDef;
import com.ralnoro.bi.dashboard.provider.ModelProvider;
import com.ralnoro.bi.dashboard.provider.ProviderCommandHandler;
import com.ralnoro.bi.dashboard.provider.ProviderInitException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Singleton model manager; use this to gain access to a model
 * configuration by way of its ObjectLocation.
 * 
 */
public class IndicatorModelManager extends AbstractDashboardFrameworkManager
      implements TypeManager {
   private static Logger logger = Logger.getLogger(IndicatorModelManager.class);
   private static final String TYPE_DATE = "DATE";
   private static final String TYPE_NUMERIC = "NUMERIC";
   private static final String TYPE_STRING = "STRING";

   private CacheManager cacheManager = null; // injected
   private LocalStore dataSourceDefs; // injected
   private Map<String, ModelProvider> providerTable = new HashMap<String, ModelProvider>();

   private LocalStore modelConfigs = null; // injected
   private Map<String, TypeHandler> typeRefTable = new HashMap<String, TypeHandler>();
   private Map<String, Long> refreshedModelCountMap = new Hashtable<String, Long>();
   private Map<String, Long> lastKnownModelUpdateTable = new Hashtable<String, Long>();
   private Map<String, Long> cacheHits = new Hashtable<String, Long>();
   private Map<String, Long> cacheMisses = new Hashtable<String, Long>();

   private TypeHandler defaultStringHandler = new StringTypeHandler();

   private CommandManager commandManager = null; // injected
   private boolean lazyInitDone = false;

   /*
    * Field setters and getters
    */

   /**
    * Set the store for virtual/switchable data source definitions
    * 
    * @param store the datasource definition store
    */
   public void setDataSourceDefsStore(LocalStore store) {
      dataSourceDefs = store;
   }

   /**
    * Set the store for indicator model configurations
    * 
    * @param store the store implementation for model configs
    */
   public void setModelConfigsStore(LocalStore store) {
      modelConfigs = store;
   }

   /**
    * Set the cache manager to support the caching of indicator models
    * 
    * @param manager the cache used by the model manager
    */
   public void setCacheManager(CacheManager manager) {
      this.cacheManager = manager;
   }

   /**
    * Set the CommandManager for this instance of the IndicatorModelManager
    * 
    * @param commandManager the CommandManager
    */
   public void setCommandManager(CommandManager commandManager) {
      this.commandManager = commandManager;
   }

   /**
    * Get the CommandManager
    * 
    * @return the CommandManager
    */
   public CommandManager getCommandManager() {
      return this.commandManager;
   }

   /*
    * Public methods
    */

   /**
    * Get the singleton model manager instance from the Spring application
    * context.
    * 
    * @return the manager instance
    */
   public static synchronized IndicatorModelManager getInstance() {
      return (IndicatorModelManager) SpringApplicationContext.getBean("modelManager");
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.bi.dashboard.cache.DashboardFrameworkManager#init()
    */
   @Override
   public void init() throws Exception {
      logger.info("Initializing model manager.");

      // Assign default type handlers
      typeRefTable.put(TYPE_STRING.toLowerCase(), defaultStringHandler);
      typeRefTable.put(TYPE_NUMERIC.toLowerCase(), new NumericTypeHandler());
      typeRefTable.put(TYPE_DATE.toLowerCase(), new DateTypeHandler());
      typeRefTable.put(Double.class.getName(), new NumericTypeHandler());
      typeRefTable.put(java.util.Date.class.getName(), new DateTypeHandler());
      typeRefTable.put(java.sql.Date.class.getName(), new DateTypeHandler());
      typeRefTable.put(String.class.getName(), defaultStringHandler);

      // Load model configurations from storage
      dataSourceDefs.setObjectClass(DataSourceDef.class);
      dataSourceDefs.init(); // load datasource defs

      modelConfigs.setObjectClass(IndicatorModelConfig.class);
      modelConfigs.init(); // load model defs

      // Start the update thread (a cache is provided)
      if (cacheManager != null) {
         CachedModelUpdateThread cachedModelUpdateThread = new CachedModelUpdateThread(this, cacheManager, 60000);
         cachedModelUpdateThread.start();
      }
      logger.info("Model manager has been initialized.");
   }

   /**
    * Reinitialize the DataSourceDefs. Basically calls initProviders() with
    * lazyInitDone set to true
    */
   public synchronized void reinitDataSourceDefs() {
      // The flag is set before providers are built, so the lookups inside provider initialization
      // do not start this method again recursively.
      lazyInitDone = true;
      providerTable.clear();
      initProviders();
   }

   /**
    * Initialize the ModelProviders by loading them from the data source
    * definitions store.
    */
   private void initProviders() {
      List<DataSourceDef> dsDefList = null;
      DashboardContext ctx = null;

      try {
         // If the admin context or the store read fails, only a warning is logged and the provider
         // table stays empty.
         ctx = dashboardSvc.getAdminDashboardContext();
         dsDefList = (List<DataSourceDef>) dataSourceDefs.getObjects(ctx, true);
      } catch (LocalStoreException e) {
         logger.warn("Fail to read the data sources.", e);
      } catch (ContextCreationException cce) {
         logger.warn("Fail to get the admin context for reading the data sources.", cce);
      }

      if (dsDefList != null) {
         for (DataSourceDef virtualDataSourceDef : dsDefList) {
            try {
               // Each definition is initialized on its own, so one bad provider class does not
               // stop the others from loading.
               initProvider(ctx, virtualDataSourceDef);
            } catch (Exception e) {
               logger
                     .warn("Fail to initialized provider for data source " + virtualDataSourceDef.getName(), e);
            }
         }
      }
   }

   /**
    * Initialize the provider for the passed VirtualDataSourceDefImpl. Assumes
    * the VirtualDataSource has an ObjectLocation set. This method also
    * initialize the command handlers for the provider.
    * 
    * @param ctx DashboardContext to read the DataSourceDef from the
    *            LocalBackingStore
    * @param virtualDataSourceDef the virtual data source definition
    * @throws ClassNotFoundException
    * @throws InstantiationException
    * @throws IllegalAccessException
    * @throws LocalStoreException
    * @throws ProviderInitException
    */
   private void initProvider(DashboardContext ctx, DataSourceDef virtualDataSourceDef)
         throws Exception {
      if (virtualDataSourceDef == null) {
         return;
      }

      logger.debug("Initializing DataSourceDef: " + virtualDataSourceDef.getName());

      String providerClassname = virtualDataSourceDef.getProviderClass();
      if (providerClassname == null)
         throw new ProviderInitException("Cannot initialize DataSourceDef: "
               + virtualDataSourceDef + " because classname is null");
      logger.debug("Using providerClassname: " + providerClassname);
      Class<?> providerClass = Class.forName(providerClassname);

      // Classes named in the data source definition are assumed to
      // implement ModelProvider.
      ModelProvider provider = (ModelProvider) providerClass.newInstance();

      // Lookup and bring back the live connection info the config to
      // the datasourcedefinition
      ObjectLocation dataSourceLocation = virtualDataSourceDef.getLocation();
      DataSourceDef concreteDataSourceDef = (DataSourceDef) dataSourceDefs.getObject(ctx,
            dataSourceLocation, provider.getMapping(), provider.getDataSourceDefClass());

      // Any provider-definition changes (switchable connections) will show
      // up here.
      provider.init(this, concreteDataSourceDef);
      initProviderCommandHandlers(provider);

      // Providers are keyed by their own getId, not by the definition id, so two definitions with
      // the same provider id overwrite each other.
      providerTable.put(provider.getId(), provider);
      logger.debug("Provider " + virtualDataSourceDef.getId() + " created.");
   }

   /**
    * Initialize the command handlers for the provider. For each command type
    * supported by the ModelProvider, wrap the ModelProvider instance in
    * ProviderCommandHandler and register the ProviderCommandHandler instance
    * with the CommandManager
    * 
    * @param provider the ModelProvider to initialize
    */
   private void initProviderCommandHandlers(ModelProvider provider) {
      String[] types = provider.getSupportedCommandTypes();
      if (types != null) {
         for (String type : types) {
            CommandHandler handler = new ProviderCommandHandler(provider, type);
            // Handlers are registered under each command type, so a later provider that supports
            // the same type may replace the earlier handler, depending on CommandManager.
            commandManager.registerCommandHandler(type, handler);
         }
      }
   }

   /**
    * Get a IndicatorModelConfig by its location. The model config is filtered
    * for the specified DashboardContext (i.e. user) prior to returning to the
    * caller.
    * 
    * @param ctx the DashboardContext to filter the model config.
    * @param location the location of the model config
    * @return the model which has a live connection to the back store
    */
   public IndicatorModelConfig getIndicatorModelConfig(DashboardContext ctx, ObjectLocation location) {
      return getIndicatorModelConfig(ctx, location, false); // live data
   }

   /**
    * Get a IndicatorModelConfig by its location, optionally for editing.
    * Returns null if it can't be read.
    */
   public IndicatorModelConfig getIndicatorModelConfig(DashboardContext ctx, ObjectLocation location,
         boolean toEdit) {
      IndicatorModelConfig modelConfig = null;
      // Use the locator pattern to get the requested mode config
      try {
         modelConfig = (IndicatorModelConfig) modelConfigs.getObject(ctx, location, toEdit);
      } catch (LocalStoreException e) {
         // not found; return null
      }

      return modelConfig;
   }

   public synchronized List<ModelProvider> getModelProviders() {
      List<ModelProvider> list = null;
      // Providers are built on the first lookup, not in init, and only once unless
      // reinitDataSourceDefs is called again.
      if (!lazyInitDone)
         reinitDataSourceDefs();
      Collection<ModelProvider> c = providerTable.values();
      if (c != null) {
         list = new ArrayList<ModelProvider>();
         list.addAll(c);
      }
      return list;
   }

   public synchronized ModelProvider getModelProvider(String providerId) {
      if (providerId == null)
         return null;

      // Lazy load
      if (!lazyInitDone)
         reinitDataSourceDefs();

      ModelProvider provider = providerTable.get(providerId);

      if (provider == null)
         logger.debug("Provider " + providerId + " not found!");

      return provider;
   }

   public List<IndicatorModelConfig> getIndicatorModelConfigs(DashboardContext ctx)
         throws LocalStoreException {
      List<IndicatorModelConfig> modelConfigs = null;
      if (ctx != null) {
         // A null context returns null instead of an empty list.
         List unsorted = this.modelConfigs.getObjects(ctx);
         modelConfigs = (List<IndicatorModelConfig>) DashboardUtil.sortByLocalizedName(unsorted, ctx.getLocale());
      }
      return modelConfigs;
   }

   public List<IndicatorModelConfig> getIndicatorModelConfigs(DashboardContext ctx, boolean toEdit) {
      List<IndicatorModelConfig> modelConfigsList;
      try {
         // Unlike the overload above, store failures are logged and turned into a null result.
         modelConfigsList = (List<IndicatorModelConfig>) modelConfigs.getObjects(ctx, toEdit);
         if (modelConfigsList == null) {
            return null;
         }
         modelConfigsList = (List<IndicatorModelConfig>) DashboardUtil.sortByLocalizedName(
               modelConfigsList, ctx.getLocale());
         return modelConfigsList;
      } catch (LocalStoreException e) {
         logger.error("Exception getting indicator model configs to edit.", e);
         return null;
      }
   }

   /**
    * saves an indicator model config at its aliases location. This method
    * expects that the DashboardContext user is already authorized to save the
    * config.
    * 
    * @param ctx
    * @param config
    * @throws IndicatorModelSaveException
    */
   public void saveIndicatorModelConfig(DashboardContext ctx, IndicatorModelConfig config)
         throws IndicatorModelSaveException, DuplicateNameException {
      saveIndicatorModelConfig(ctx, config, null);
   }

   public void saveIndicatorModelConfig(DashboardContext ctx, IndicatorModelConfig config,
         ObjectLocation location) throws IndicatorModelSaveException, DuplicateNameException {
      if (config == null) {
         throw new IndicatorModelSaveException("Can't save null IndicatorModelConfig");
      }
      if (ctx == null) {
         throw new IndicatorModelSaveException("Can't save IndicatorModelConfig: "
               + config.getName() + " with null DashboardContext");

      }
      try {
         modelConfigs.saveObject(ctx, config, location);

      } catch (LocalStoreException e) {
         throw new IndicatorModelSaveException("IndicatorModelSaveException: " + e.getMessage(), e);
      }

   }

   /**
    * Remove the passed IndicatorModelConfig from the backing store.
    * 
    * @param ctx
    * @param config
    * @throws IndicatorModelDeleteException
    */
   public void deleteIndicatorModelConfig(DashboardContext ctx, IndicatorModelConfig config)
         throws IndicatorModelDeleteException {
      try {
         if (config == null) {
            throw new IndicatorModelDeleteException("Can't delete null IndicatorModelConfig");
         }
         if (ctx == null) {
            throw new IndicatorModelDeleteException(
                  "Can't delete IndicatorModelConfig with null DashboardContext");
         }
         modelConfigs.deleteObject(ctx, config);
      } catch (Exception e) {
         throw new IndicatorModelDeleteException("Can't delete IndicatorModelConfig: "
               + e.getMessage());
      }

   }

   public boolean isDataModelCreateAuthorized(DashboardContext ctx) {
      try {
         return modelConfigs.isCreateAuthorized(ctx);
      } catch (Exception e) {
         logger.debug("Exception in isDataModelCreateAuthorized", e);
         return false;
      }
   }

   public IndicatorModel getModel(IndicatorModelConfig modelConfig, ParamResolver paramResolver,
         DashboardContext ctx, boolean bypassCache) throws ModelCreationException, ModelInitException,
         ModelNotLoadedException {
      if (modelConfig == null) {
         return null;
      }

      TimingCacheDirective directive = modelConfig.getTimingCacheDirective();
      if (directive == null) {
         // When the config has no directive of its own, the first directive offered by any of its
         // query providers is used.
         directive = findCacheDirectiveFromModelConfig(modelConfig);

      }
      //
      // If we have a cache directive we need to lookup the cached models with
      // the admin context.
      if (directive != null) {
         // A cacheable model is looked up and stored under the admin context, so every user shares
         // one cached copy. If that context cannot be created, the directive is dropped and the
         // call falls back to the caller's context without caching.
         try {
            ctx = dashboardSvc.getAdminDashboardContext();
         } catch (ContextCreationException e) {
            logger.warn("Exception creating admin context: " + e.getMessage());
            //
            // If we can't create an admin context, set the directive to null
            // so that we won't do anything in the cache.
            directive = null;
         }
      }
      ModelRequest modelReq = new ModelRequest(paramResolver, modelConfig, directive);

      return getModel(modelReq, paramResolver, ctx, bypassCache);
   }

   public void cacheModel(IndicatorModelConfig modelConfig, IndicatorModel model, ParamResolver paramResolver,
         DashboardContext ctx) {
      if (modelConfig == null) {
         return;
      }
      TimingCacheDirective directive = modelConfig.getTimingCacheDirective();
      if (directive == null) {
         directive = findCacheDirectiveFromModelConfig(modelConfig);

      }
      //
      // If we have a cache directive we need to lookup the cached models with
      // the admin context.
      if (directive != null) {
         try {
            ctx = dashboardSvc.getAdminDashboardContext();
         } catch (ContextCreationException e) {
            logger.warn("Exception creating admin context: " + e.getMessage());
            //
            // If we can't create an admin context, set the directive to null
            // so that we won't do anything in the cache.
            directive = null;
         }
      }
      ModelRequest modelReq = new ModelRequest(paramResolver, modelConfig, directive);
      // This dereferences model, so it must not be null. It stores into the shared cache only when
      // the request is cacheable.
      if (modelReq.isCacheable()) {
         cacheModel(modelReq, model, model.getModelSize());
      }
      cacheModelInRequestCache(ctx, modelReq, model);
   }

   private TimingCacheDirective findCacheDirectiveFromModelConfig(IndicatorModelConfig modelConfig) {
      List<ModelQuery> queryList = modelConfig.getQueryList();
      if (queryList == null || queryList.size() == 0) {
         return null;
      }
      for (ModelQuery query : queryList) {
         ModelProvider provider = this.getModelProvider(query.getModelProvider());
         if (provider != null) {
            TimingCacheDirective directive = provider.getDefaultTimingCacheDirective();
            if (directive != null) {
               return directive;
            }
         }
      }
      return null;
   }

   /**
    * Reconcile query-level PropertyMappings and LabelMappings with the passed
    * IndicatorModel's data columns
    * 
    * @param ctx
    *           DashboardContext
    * @param modelConfig
    * @return IndicatorModel the reconciled model
    */
   public IndicatorModel reconcileQueryMappings(DashboardContext ctx,
         IndicatorModelConfig modelConfig) {
      if (modelConfig == null) {
         return null;
      }

      IndicatorModel model = null;

      try {
         // first off, see if we can load the model
         model = getModel(modelConfig, ctx, ctx, false); // live data

         // get the column names for each query
         List<ModelQuery> queryList = modelConfig.getQueryList();
         int qsize = queryList == null ? 0 : queryList.size();
         if (qsize > 0) {
            for (int i = 0; i < qsize; i++) {

               ModelQuery query = queryList.get(i);

               // Set additional query parameters
               query.setAllFieldNames(model.getFieldNamesByQuery(i));
               query.setAuxiliaryQueryParameters(model.getAuxiliaryQueryParamsByQuery(i));

               List<String> columnNames = model.getFieldNamesByQuery(i);
               List<PropertyMapping> propMappings;
               // A query with no mappings gets default ones. A query that already has mappings is
               // trimmed against the live columns.
               if ((propMappings = query.getPropertyMappings()) == null
                     || propMappings.size() == 0) { // is NEW, set defaults
                  setDefaultPropertyMappings(query, model, columnNames);
               } else {
                  // reconcile vs. actual live data
                  reconcileVsLiveData(query, propMappings, columnNames);
               }
            }
         }

      } catch (Exception e) {
         // getModel throws various flavors of exceptions; we catch them all,
         // log a warning and return whatever model was loaded (possibly null)

         logger.warn("ReconcileQueryMappings: Couldn't load model: " + modelConfig.getName());
      }

      return model;
   }

   /**
    * Remembers the last update time for an indicator model. This method is
    * called only when a model is freshly initialized.
    */
   public void updateModelUpdateTime(ModelRequest modelRequest) {
      if ((modelRequest == null) || (modelRequest.getModelConfig() == null)
            || (modelRequest.getModelConfig().getLocation() == null))
         return;

      // Get model location and parameter names and values
      getModelRequestParameters(modelRequest);

      // Set last known update time for this model
      String key = modelRequest.getRequestKey();
      // This time is what getLastKnownModelUpdateTime returns for the same location and
      // parameters, so both must produce the same key.
      lastKnownModelUpdateTable.put(key, new Long(System.currentTimeMillis()));
   }
   
   /**
    * Forgets the last update time for a model request. This method is
    * called only when a model has encountered an error during its initialization.
    */
   public void forgetLastModelUpdateTime(ModelRequest modelRequest) {
      if ((modelRequest == null) || (modelRequest.getModelConfig() == null)
            || (modelRequest.getModelConfig().getLocation() == null))
         return;

      // Get model location and parameter names and values
      getModelRequestParameters(modelRequest);

      // Forget the last known update time for this model
      String key = modelRequest.getRequestKey();
      lastKnownModelUpdateTable.remove(key);
   }

   /**
    * Get the time that the requested model was last updated. This includes the
    * parameter values provided in the parameters map.
    * 
    * @param location
    *           - the location ObjectLocation
    * @param parameters
    *           - the map of parameter names and values
    * @return - the last known update time, or null if not known
    */
   public Long getLastKnownModelUpdateTime(ObjectLocation location, Map<String, String> parameters) {

      // Get the requested update time for the model
      String key = ModelRequest.makeRequestKey(location, parameters);

      return (Long) lastKnownModelUpdateTable.get(key);
   }

   /**
    * Collects the parameter names and values of a model request.
    * 
    * @param modelRequest
    *           - the model request
    * @return - map of parameter names to values
    */
   private Map<String, String> getModelRequestParameters(ModelRequest modelRequest) {
      // When the request has no parameters, the map is empty.
      Map<String, String> parameters = new HashMap<String, String>();
      if (modelRequest.getParamNameValueMap() != null) {
         for (ParamNameValue nv : modelRequest.getParamNameValueMap().values()) {
            parameters.put(nv.getName(), nv.getValue());
         }
      }
      return parameters;
   }

   /**
    * Gets a model request for the requested model.
    * 
    * @param modelRequest
    *           - the model request representing the model to get
    * @param ctx
    *           - the current DashboardContext
    * @return - the requested model
    * @throws ModelCreationException
    * @throws ModelInitException
    */
   public IndicatorModel getModel(ModelRequest modelRequest, ParamResolver paramResolver, DashboardContext ctx,
         boolean bypassCache) throws ModelCreationException, ModelInitException,
         ModelNotLoadedException {
      IndicatorModel model = null;

      String requestKey = null;
      //
      // Search for the model in the request cache.  If we find it, just return it.
      if (!bypassCache) {
         if (modelRequest != null) {
            model = getModelFromRequestCache(ctx, modelRequest);
            if (model != null) {
               // If we find the model in the request cache, just return it.
               return model;
            }
         }
         // If modelRequest is null, this line throws a NullPointerException whenever the cache is
         // not bypassed.
         requestKey = modelRequest.getRequestKey();
         // A hit here counts only the shared cache, not the per-HTTP-request cache checked above.
         // The counters are keyed by request key.
         model = getModelFromCache(modelRequest, ctx);
         if (model != null) {
            Long hitsL = (Long) cacheHits.get(requestKey);
            // The first hit stores 1, and each later hit adds 1 to the stored count.
            hitsL = hitsL == null ? new Long(1L) : new Long(hitsL.longValue() + 1L);
            cacheHits.put(requestKey, hitsL);
            System.out.println("CacheHit:  " + requestKey);
         }
      }
      if (model == null) {
         model = getModelFromSource(modelRequest, paramResolver);
         if (model != null){ 
        	 model.load(ctx);
            // Models are stored in the shared cache only when the request allows it and the caller
            // did not ask to bypass the cache. A bypassed load is still put into the
            // per-HTTP-request cache below.
            if (modelRequest.isCacheable() && !bypassCache) {
               cacheModel(modelRequest, model, model.getModelSize());
               // requestKey is still null when the cache was bypassed, but this block is reached
               // only when it was not, so the miss is counted under the real key.
               Long hitsL = (Long) cacheMisses.get(requestKey);
               hitsL = hitsL == null ? new Long(1L) : new Long(hitsL.longValue() + 1L);
               cacheMisses.put(requestKey, hitsL);
               System.out.println("CacheMiss: " + requestKey);
            }
         }
      }

      //
      //  Cache the model in request cache in case other indicators use the model.
      cacheModelInRequestCache(ctx, modelRequest, model);
      return model;
   }

   /**
    * Retrieves the cached model (if it is in cache) for a given model request.
    * 
    * @param modelRequest
    *           - model request representing the model to get from cache
    * @param ctx
    * @return - the model if found to be in cache, null otherwise.
    * @throws ModelCreationException
    * @throws ModelInitException
    */
   private IndicatorModel getModelFromCache(ModelRequest modelRequest, DashboardContext ctx)
         throws ModelCreationException, ModelInitException {
      ModelRequest cachedReq = null;
      if (cacheManager == null) {
         return null;
      }
      // see if we have it in cache
      CachedModel cM = (CachedModel) cacheManager.getCachedObject(modelRequest);

      // If we got something, check if its a good one. Otherwise, discard all
      // the
      // bad ones.
      if (cM == null)
         return null;
      else {
         cachedReq = cM.getModelRequest();
         // An entry with no request or a stale request is evicted as soon as it is found, so the
         // next lookup reloads the model from source.
         if ((cachedReq == null) || cachedReq.isStale()) {
            cacheManager.removeObjectByKey(modelRequest);
            return null;
         } else {
            return cM.getModel();
         }
      }
   }

   /**
    * Return the cached model from request cache if found, null otherwise. If
    * found, just return the model.
    * 
    * @param ctx
    *           - current DashboardContext
    * @param modelRequest
    *           - model request to identify the model
    * @return - the model if found in request cache, null otherwise.
    */
   private IndicatorModel getModelFromRequestCache(DashboardContext ctx, ModelRequest modelRequest) {
      if ((ctx == null) || (modelRequest == null)) {
         return null;
      }
      HttpServletRequest request = ctx.getHttpServletRequest();
      if (request == null) {
         return null;
      }
      // The per-HTTP-request cache lives as a request attribute, so it is dropped when the HTTP
      // request ends. It is keyed by ModelRequest equality.
      Map<ModelRequest, IndicatorModel> map = (Map<ModelRequest, IndicatorModel>) request
            .getAttribute("modelRequestCache");
      return (map == null ? null : (IndicatorModel) map.get(modelRequest));
   }

   /**
    * Puts the model in the request cache in context.
    * 
    * @param ctx
    * @param modelRequest
    * @param model
    */
   private void cacheModelInRequestCache(DashboardContext ctx, ModelRequest modelRequest,
         IndicatorModel model) {
      if ((ctx == null) || (modelRequest == null) || (model == null)) {
         return;
      }
      HttpServletRequest request = ctx.getHttpServletRequest();
      if (request == null) {
         return;
      }
      Map<ModelRequest, IndicatorModel> map = (Map<ModelRequest, IndicatorModel>) request
            .getAttribute("modelRequestCache");
      if (map == null) {
         map = new HashMap<ModelRequest, IndicatorModel>();
         request.setAttribute("modelRequestCache", map);
      }
      map.put(modelRequest, model);
   }

   public void updateRefreshedModelCount(ModelRequest modelRequest) {
      if ((modelRequest == null) || (modelRequest.getModelConfig() == null)
            || (modelRequest.getModelConfig().getLocation() == null))
         return;
      // Form a unique key to the model client refresh count.
      String key = modelRequest.getRequestKey();

      // Increment the model client refresh count
      Long countL = (Long) refreshedModelCountMap.get(key);
      // The first refresh of a key stores 0, not 1, so the stored value is the number of refreshes
      // after the first.
      countL = (countL != null ? new Long(countL.longValue() + 1) : new Long(0));

      refreshedModelCountMap.put(key, countL);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.ralnoro.bi.dashboard.model.TypeManager#resolveDataValueType(java.lang.
    * String, java.lang.Object, java.lang.String,
    * com.ralnoro.bi.dashboard.model.DataPoint)
    */
   public TypedValue resolveDataValueType(String id, Object val, String typeRef, DataPoint dp)
         throws TypeNotSupportedException {
      TypeHandler handler = null;
      String classname = null;
      Object rawVal = val;
      UntypedValue untypedVal = null;

      // Pick-up any un-typed value/type info that the data provider has
      // provided; if no typeRef was passed, use the one found on it
      if (val instanceof UntypedValue) {
         rawVal = ((UntypedValue) val).getValueObject();
         untypedVal = (UntypedValue) val;
         String someTypeRef = untypedVal.getTypeReference();
         // A typeRef passed by the caller wins. The value's own type reference is used only when
         // none was passed.
         typeRef = (typeRef == null && someTypeRef != null ? someTypeRef : typeRef);
      }

      // If untypedVal has not already been specified
      if (untypedVal == null)
         untypedVal = new UntypedDataValueImpl(id, val, null, null, null, typeRef, null);

      // First try to resolve the handler by typeRef (case insensitive)
      if (typeRef != null) {
         // Handler keys for type names are lower case, so "Numeric" and "NUMERIC" both find the
         // numeric handler.
         typeRef = typeRef.toLowerCase();
         handler = (TypeHandler) typeRefTable.get(typeRef);
      }

      // If that doesn't work, try all over again using the value
      // objects classname
      if (handler == null && rawVal != null) {
         // This fallback matches the exact runtime class name only. For example, an Integer finds
         // no entry and falls through to the string handler.
         classname = rawVal.getClass().getName();
         handler = (TypeHandler) typeRefTable.get(classname);
      }

      // Finally, if handler is still null return the default
      // String handler.
      if (handler == null)
         handler = defaultStringHandler;

      return handler.resolveDataValueType(untypedVal, dp);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.ralnoro.bi.dashboard.model.TypeManager#createMutableDataPoint()
    */
   public MutableDataPoint createMutableDataPoint() {
      MutableDataPoint dp = new BasicDataPointImpl();
      dp.setTypeManager(this); // injecting dependence on myself ...
      return dp;
   }

   /*
    * Private methods
    */

   /**
    * set default PropertyMappings and LabelMappings on the query
    * 
    * @param model
    */
   private void setDefaultPropertyMappings(ModelQuery query, IndicatorModel model,
         List<String> columnNames) {

      String nameMapping, labelMapping;
      // set up default propertyMappings and labelMappings
      String providerId = query.getModelProvider();
      // The provider is used without a null check, so a query whose provider id is unknown makes
      // this method throw. The caller, reconcileQueryMappings, catches that and logs it.
      ModelProvider provider = this.getModelProvider(providerId);
      // columns that are not property candidates (all mapped, in other words)
      ArrayList availableColumns = new ArrayList();
      // aggregates
      ArrayList propMappings = new ArrayList();

      for (int i = 0; (columnNames != null) && (i < columnNames.size()); i++) {
         String columnName = (String) columnNames.get(i);
         PropertyMapping propMapping = new PropertyMapping();
         propMapping.setPropertyId(columnName);

         // set the default name mapping (parallel column) by the provider's
         // convention; if that column is missing, the provider's universal
         // default is used when it is among the columns
         nameMapping = provider.makeDefaultNameMapping(columnName);
         if (columnNames.contains(nameMapping)) {
            propMapping.setNameMapping(nameMapping);
         } else {
            nameMapping = provider.getUniversalDefaultNameMapping();
            if (columnNames.contains(nameMapping)) {
               propMapping.setNameMapping(nameMapping);
            }
         }

         // set the default label mapping (parallel column) by the provider's
         // convention, if that column is present
         labelMapping = provider.makeDefaultLabelMapping(columnName);
         if (columnNames.contains(labelMapping)) {
            propMapping.setLabelMapping(labelMapping);
         }

         propMappings.add(propMapping);

         // This check runs even when no name mapping was set, so a provider default that is not
         // among the columns is still added to availableColumns. It also requires
         // makeDefaultNameMapping to return non-null, or this line throws.
         if (!columnName.equals(nameMapping)
               && !nameMapping.equals(provider.getUniversalDefaultNameMapping())) {
            if (!availableColumns.contains(nameMapping)) {
               availableColumns.add(nameMapping);
            }
         }
         // A label column is collected only when it really exists among the columns; each column
         // is listed once, even if several properties point to it.
         if (!columnName.equals(labelMapping) && !availableColumns.contains(labelMapping)
               && columnNames.contains(labelMapping)) {
            availableColumns.add(labelMapping);
         }
      }

      // Columns that serve as name or label for another column stop being properties themselves.
      // For example, with columns A and A_name, the property for A_name is removed and A_name is
      // listed as unmapped.
      for (int i = 0; i < availableColumns.size(); i++) {
         String columnName = (String) availableColumns.get(i);

         // columns used as name/label mappings are not property candidates
         removePropertyMapping(propMappings, columnName);

      }
      query.setPropertyMappings(propMappings);
      query.setUnmappedColumns(availableColumns);
   }

   /**
    * Get or load a model instance. Note that this method always returns a new
    * model object; it doesn't do any caching or checking for already instanced
    * models.
    * 
    * @param modelRequest
    *            the ModelRequest
    * @return the model instance
    */
   private IndicatorModel getModelFromSource(ModelRequest modelRequest, ParamResolver paramResolver)
         throws ModelCreationException, ModelInitException {
      IndicatorModelConfig modelConfig = modelRequest.getModelConfig();

      // Defensive check
      if (modelConfig == null) {
         return null;
      }

      IndicatorModel model = new BasicIndicatorModelImpl();
      // Every call builds and initializes a fresh model; loading happens later, in getModel.
      model.init(modelRequest, paramResolver, modelConfig, this);

      return model;
   }

   /**
    * Cache a new model with query result.
    * 
    * @param modelRequest
    * @param model
    * @param modelSize is the size, in bytes, of the CachedModel
    */
   private void cacheModel(ModelRequest modelRequest, IndicatorModel model, long modelSize) {
      if (cacheManager == null) {
         return;
      }
      // The request is prepared as a key before both the lookup and the store, so the two calls
      // use the same key form.
      modelRequest.prepareAsCacheKey(); // for cacheing
      Object curModel = cacheManager.getCachedObject(modelRequest);
      cacheManager.cacheObject(modelRequest, new CachedModel(model, modelRequest, this),
            modelSize);

      // The update time is recorded only when nothing was cached under this key before. Replacing
      // an existing entry keeps its original timestamp.
      if (curModel == null) {
         updateModelUpdateTime(modelRequest);
      }
   }

   /**
    * Modifies property mappings argument. Keeps mappings found to be
    * legit, removes the others. Keep track of unmapped columns. This method also updates
    * query.propertyMappings and query.unmappedColumns. We sweep
    * the given propertyMappings list for column name verification;
    * columns without a mapping remain as unmapped
    * 
    * @param query
    * @param propMappings
    * @param fieldNames
    */
   private void reconcileVsLiveData(ModelQuery query, List<PropertyMapping> propMappings,
         List<String> fieldNames) {

      // With no live field names nothing is reconciled, and the query keeps its existing mappings
      // and unmapped columns unchanged.
      if (fieldNames == null) {
         return;
      }

      // Clone the available column names from the model.
      List<String> availableColumns = new ArrayList<String>();
      availableColumns.addAll(fieldNames);

      PropertyMapping propMapping;
      String propId;

      // Loop through all property mappings defined for this property.
      int i = 0;
      // The index advances only when an element is kept, because removing at position i shifts the
      // next mapping into that slot.
      while (i < propMappings.size()) {
         propMapping = propMappings.get(i);

         propId = propMapping.getPropertyId();

         // is property IN the model?
         if (!availableColumns.contains(propId)) {
            propMappings.remove(propMapping);
            // we don't increment the index as the remove operation
            // has moved all the subsequent elements up one in the queue;
            // same position
            continue;
         } else if (availableColumns.contains(propId)) {
            // Each column that matches a kept mapping leaves availableColumns, so whatever is
            // still there at the end becomes the query's unmapped columns.
            availableColumns.remove(propId);
         }

         i++;
      }

      // This modifies the query
      query.setPropertyMappings(propMappings);
      query.setUnmappedColumns(availableColumns);
   }

   /**
    * Remove a property mapping the list
    * 
    * @param propertyMappings
    * @param propId
    */
   private void removePropertyMapping(ArrayList propertyMappings, String propId) {
      for (int i = 0; propertyMappings != null && i < propertyMappings.size(); i++) {
         PropertyMapping propMapping = (PropertyMapping) propertyMappings.get(i);
         String somePropId = propMapping.getPropertyId();
         // Only the first match is removed. A mapping with a null property id makes this throw.
         if (somePropId.equals(propId)) {
            propertyMappings.remove(propMapping);
            return;
         }
      }
   }
}
