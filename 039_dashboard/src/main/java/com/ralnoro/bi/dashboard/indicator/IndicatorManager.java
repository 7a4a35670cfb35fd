package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.alert.AlertCandidate;
import com.ralnoro.bi.dashboard.alert.AlertConfig;
import com.ralnoro.bi.dashboard.alert.AlertConfigInfo;
import com.ralnoro.bi.dashboard.alert.AlertsManager;
import com.ralnoro.bi.dashboard.alert.EmailTemplate;
import com.ralnoro.bi.dashboard.alert.EmailTemplatesUtil;
import com.ralnoro.bi.dashboard.alert.GaugeAlertConditionInfo;
import com.ralnoro.bi.dashboard.alert.Subscriber;
import com.ralnoro.bi.dashboard.alert.SubscriberExt;
import com.ralnoro.bi.dashboard.common.AbstractDashboardFrameworkManager;
import com.ralnoro.bi.dashboard.common.CommonManager;
import com.ralnoro.bi.dashboard.common.DashboardConfig;
import com.ralnoro.bi.dashboard.common.DashboardManager;
import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.DuplicateNameException;
import com.ralnoro.bi.dashboard.common.ExtendedAttribute;
import com.ralnoro.bi.dashboard.common.FormatDescriptor;
import com.ralnoro.bi.dashboard.common.FormatDescriptors;
import com.ralnoro.bi.dashboard.common.LayoutElement;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.Lookup;
import com.ralnoro.bi.dashboard.common.LookupList;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.common.PersistedDashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.common.SpringApplicationContext;
import com.ralnoro.bi.dashboard.config.AppConfig;
import com.ralnoro.bi.dashboard.context.ContextCreationException;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.link.Hyperlink;
import com.ralnoro.bi.dashboard.link.HyperlinkTemplate;
import com.ralnoro.bi.dashboard.link.LinkHandler;
import com.ralnoro.bi.dashboard.link.LinkHandlerDefinition;
import com.ralnoro.bi.dashboard.link.LinkHandlerDefs;
import com.ralnoro.bi.dashboard.link.LinkResolver;
import com.ralnoro.bi.dashboard.model.AuxiliaryQueryParameter;
import com.ralnoro.bi.dashboard.model.DataValueDTO;
import com.ralnoro.bi.dashboard.model.IndicatorModel;
import com.ralnoro.bi.dashboard.model.IndicatorModelConfig;
import com.ralnoro.bi.dashboard.model.IndicatorModelManager;
import com.ralnoro.bi.dashboard.model.ModelCreationException;
import com.ralnoro.bi.dashboard.model.ModelInitException;
import com.ralnoro.bi.dashboard.model.ModelNotLoadedException;
import com.ralnoro.bi.dashboard.model.ModelNotReadyException;
import com.ralnoro.bi.dashboard.model.ModelQuery;
import com.ralnoro.bi.dashboard.model.PropertyMapping;
import com.ralnoro.bi.dashboard.model.TypedValue;
import com.ralnoro.bi.dashboard.nls.LocalizedTextBundle;
import com.ralnoro.bi.dashboard.param.MapParamResolver;
import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.bi.dashboard.param.TypedParamResolver;
import com.ralnoro.bi.dashboard.pdv.AxisFormat;
import com.ralnoro.bi.dashboard.persistence.LocalStore;
import com.ralnoro.bi.dashboard.persistence.LocalStoreException;
import com.ralnoro.bi.dashboard.portal.services.client.PortalServiceClient;
import com.ralnoro.bi.dashboard.prompt.PromptContent;
import com.ralnoro.bi.dashboard.prompt.PromptManager;
import com.ralnoro.bi.dashboard.range.DynamicGaugePreferences;
import com.ralnoro.bi.dashboard.range.GaugeAppearanceDef;
import com.ralnoro.bi.dashboard.range.GaugeDTO;
import com.ralnoro.bi.dashboard.range.GaugeInfo;
import com.ralnoro.bi.dashboard.range.Interval;
import com.ralnoro.bi.dashboard.range.Range;
import com.ralnoro.bi.dashboard.range.RangeDefinition;
import com.ralnoro.bi.dashboard.range.RangeManager;
import com.ralnoro.bi.dashboard.xmlbind.Persistor;
import com.ralnoro.bi.dashboard.xmlbind.XMLBindFactory;
import com.ralnoro.webapp.util.MetadataUtil;
import com.ralnoro.entities.GUID;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.OMRIdentityGroup;
import com.ralnoro.services.information.metadata.OMRPerson;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.form.PromptModelCache;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Provides APIs for storing and retrieving indicator configurations, definitions, and other objects.
 */
public class IndicatorManager extends AbstractDashboardFrameworkManager implements LinkResolver 
{
	private static Logger logger = Logger.getLogger(IndicatorManager.class);
	
	private AlertsManager alertsManager;
	private PromptManager promptManager;
	private IndicatorModelManager indicatorModelManager;
	private RangeManager rangeManager;
	
	private CommonManager commonManager;
	
	private LocalStore indicatorConfigs;
	private LocalStore userIndicatorConfigs;
	private LocalStore indicatorDefs;
	private LocalStore indicatorViewDefs;
	private LocalStore linkHandlerDefs;
	private LocalStore gtmlStore;
	
	private boolean alertsReconciled = false;
	private Map<ObjectLocation,AlertCandidate> alertCandidates = new HashMap<ObjectLocation,AlertCandidate>();	// config location to AlertCandidate
	
	private Map<String,LinkHandler> linkHandlerTable = new HashMap<String,LinkHandler>(); 
	private List<LinkHandler> linkHandlersList = new ArrayList<LinkHandler>();
	
	private List<FormatDescriptor> formatDescriptorsList = new ArrayList<FormatDescriptor>();
	
	// hashtable to track legacyIdMap for backward compatability for Indicator Views for previous releases
	private Map<String,String> legacyIdMap = new HashMap<String,String>();
	
	private LocalStore formatDescriptors;
	private LocalStore emailTemplates;
	private boolean initSpecial = false;
	
	/**
	 * Sets the {@link AlertsManager}.
	 * @param alertsManager
	 */
	public void setAlertsManager(AlertsManager alertsManager) {
		this.alertsManager = alertsManager;
	}
	
	/**
	 * Sets the {@link PromptManager}.
	 * @param promptManager
	 */
	public void setPromptManager(PromptManager promptManager) {
		this.promptManager = promptManager;
	}
	
	/**
	 * Sets the {@link IndicatorModelManager}
	 * @param modelManager
	 */

	public void setIndicatorModelManager(IndicatorModelManager modelManager) {
		this.indicatorModelManager = modelManager;
	}

	
	/**
	 * Sets the {@link RangeManager}.
	 * @param rangeManager
	 */
	public void setRangeManager(RangeManager rangeManager) {
		this.rangeManager = rangeManager;
	}
	
	/**
	 * Sets the {@link CommonManager}.
	 * @param commonManager
	 */
	public void setCommonManager(CommonManager commonManager) {
		this.commonManager = commonManager;
	}
	
	/**
	 * Sets the global {@link IndicatorConfig} store.
	 * @param store
	 */
	public void setIndicatorConfigsStore(LocalStore store) {
		this.indicatorConfigs = store;
	}
	/**
	 * Sets the user {@link IndicatorConfig} store.
	 * @param store
	 */

	public void setUserIndicatorConfigsStore(LocalStore store) {
		this.userIndicatorConfigs = store;
	}
	
	/**
	 * Sets the {@link IndicatorDefinition} store.
	 * @param store
	 */
	public void setIndicatorDefinitionsStore(LocalStore store) {
		this.indicatorDefs = store;
	}
	
	/**
	 * Sets the {@link IndicatorViewDefinition} store.
	 * @param store
	 */
	public void setIndicatorViewDefinitionsStore(LocalStore store) {
		this.indicatorViewDefs = store;
	}
	
	/**
	 * Sets the {@link Gtml} store.
	 * @param store
	 */
	public void setGtmlStore(LocalStore store) {
		this.gtmlStore = store;
	}
	
	/**
	 * Sets the {@link LinkHandlerDefs} store.
	 * @param store
	 */
	public void setLinkHandlerDefsStore(LocalStore store) {
		this.linkHandlerDefs = store;
	}
	
	/**
	 * Sets the {@link FormatDescriptor} store.
	 * @param store
	 */
	public void setFormatDescriptorsStore(LocalStore store) {
		this.formatDescriptors = store;
	}
	
	/**
	 * Sets the {@link EmailTemplate} store.
	 * @param store
	 */
	public void setEmailTemplatesStore(LocalStore store) {
		this.emailTemplates = store;
	}
	
	
	/**
	 * Initializes the stores and the default font settings.
	 * @throws Exception
	 */
	public void init() throws Exception 
	{
		logger.info("Initializing indicator manager.");
		
		// Each store must be told its object class before init(), so the order of setObjectClass
		// followed by init is kept for every store below.
		indicatorConfigs.setObjectClass(com.ralnoro.bi.dashboard.indicator.IndicatorConfig.class);
		indicatorConfigs.init();

		userIndicatorConfigs.setObjectClass(IndicatorConfig.class);
		((XMLBindFactory)userIndicatorConfigs).setOBJECT_ROOT_FOLDER_MAPS(new HashMap<Class<?>,Persistor.ROOT_FOLDER>(){
					private static final long serialVersionUID = 1L;
				{
					put(IndicatorConfig.class, Persistor.ROOT_FOLDER.USERS);
				}});
		
		userIndicatorConfigs.init();
		
		indicatorDefs.setObjectClass(IndicatorDefinition.class);
		indicatorDefs.init();
	
		indicatorViewDefs.setObjectClass(IndicatorViewDefinition.class);
		indicatorViewDefs.init();
		
		gtmlStore.setObjectClass(Gtml.class);
		gtmlStore.init();
		// The legacy id map is filled here, once, during init; it is never cleared.
		initLegacyIdMap();
		
		// link handlers and format descriptors are initialized lazily in doInitSpecial
		
		emailTemplates.setObjectClass(EmailTemplate.class);
		emailTemplates.init();

		// The default font settings are read once at init, so the getters return null until init()
		// has run.
		defaultFontSize = appConfig.getDefaultFontSize();
		defaultFontWeight = appConfig.getDefaultFontWeight();
		defaultFontFamily = appConfig.getDefaultFontFamily();
		defaultFontStyle = appConfig.getDefaultFontStyle();
		
		// This is set last, so isInitComplete() is true only after every store above initialized
		// without throwing.
		initComplete = true;
		logger.info("Indicator manager has been initialized.");
		
	}
	/*
	 * Perform lazy-init tasks that use the admin dashboard context. 
	 */
	private void doInitSpecial() {
		// The flag is set before any work is done. A failure below is not retried on the next
		// call, and calls made during initialization do not start it again.
		initSpecial = true;
		
		//init link handlers
		initLinkHandlers();
		
		//init format descriptors 
		initFormatDescriptors();
		
		try {
			// Failures while building email templates are swallowed, so a bad template store does
			// not stop link handlers and format descriptors from being available.
			EmailTemplatesUtil.constructEmailTemplate((List)emailTemplates.getObjects(dashboardSvc.getAdminDashboardContext()));
		} catch (Exception e) {
		}
	}
	
	/**
	 * Returns <code>true</code> if initialization of this manager has completed.
	 * @return Init complete flag.
	 */
	public boolean isInitComplete() {
		return initComplete;
	}	
	/**
	 * Returns the instance of this singleton class.
	 * @return  The Indicator Manager instance.
	 */
	public static synchronized IndicatorManager getInstance()
	{
		return ((IndicatorManager)SpringApplicationContext.getBean("indicatorManager"));
	}
	
	/**
	 * Returns the last modified date of the specified indicator configuration.
	 * @param ctx The {@link DashboardContext} for this request.
	 * @param location
	 * @return The last modified timestamp of the indicator configuration.
	 */
	public long getIndicatorConfigTimestamp(DashboardContext ctx, ObjectLocation location)
	{
		return indicatorConfigs.getCurrentTimestamp(ctx, location);
	}
	
	/**
	 * Returns the last modified date of the specified user indicator configuration.
	 * @param ctx The {@link DashboardContext} for this request.
	 * @param location
	 * @return The last modified timestamp of the user indicator configuration.
	 */

	public long getUserIndicatorConfigTimestamp(DashboardContext ctx, ObjectLocation location)
	{
		return userIndicatorConfigs.getCurrentTimestamp(ctx, location);
	}
	
	
	/**
	 * Returns the last modified date of the specified indicator definition.
	 * @param ctx The {@link DashboardContext} for this request.
	 * @param location
	 * @return The last modified timestamp of the indicator definition.
	 */
	public long getIndicatorDefinitionTimestamp(DashboardContext ctx, ObjectLocation location)
	{
		return indicatorDefs.getCurrentTimestamp(ctx, location);
	}
	
	/**
	 * Returns the last modified date of the specified indicator view definition.
	 * @param ctx The {@link DashboardContext} for this request.
	 * @param location
	 * @return The last modified timestamp of the indicator view definition.
	 */

	public long getIndicatorViewDefinitionTimestamp(DashboardContext ctx, ObjectLocation location)
	{
		return indicatorViewDefs.getCurrentTimestamp(ctx, location);
	}
	
	/*
	 * Initialize handlers for specific link types.
	 */
	private void initLinkHandlers()
	{
		// Link handler definitions are read with the admin context, so every user sees the same
		// handler set whatever their own permissions.
		List<LinkHandlerDefs> linkHandlerDefsList;
		try {
			linkHandlerDefs.setObjectClass(LinkHandlerDefs.class);
			linkHandlerDefs.init();
			linkHandlerDefsList = null;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in initializing LinkHandlerDefs.", e);
			// If the store cannot be initialized, the handler table stays empty and getLinkHandler
			// returns null for every link type.
			return;
		}
		
		try {
			linkHandlerDefsList = (List<LinkHandlerDefs>)linkHandlerDefs.getObjects(dashboardSvc.getAdminDashboardContext());
		}
		catch (Exception e) {
			logger.debug("Exception occurred in initLinkHandlers.", e);
			return;
		}
		if (linkHandlerDefsList == null) {
			return;
		}
		
		for (LinkHandlerDefs linkHandlerDefs : linkHandlerDefsList) {
			List<LinkHandlerDefinition> linkHandlerList = linkHandlerDefs.getLinkHandlers();

			for (LinkHandlerDefinition linkHandlerDef : linkHandlerList) {
				String classname = linkHandlerDef.getLinkHandlerClass();
				LinkHandler lH;
				try {
					// Each handler class is loaded by name from the definition and must have a
					// public no-arg constructor and implement LinkHandler.
					lH = (LinkHandler)Class.forName(classname).newInstance();
					lH.setLinkHandlerDefinition(linkHandlerDef);
					lH.init();
				}
				catch (Exception e) {
					// A handler that fails to load or init is skipped and left out of both the
					// table and the list, so one bad entry does not block the others.
					logger.debug("Exception occurred in initializing LinkHandler "+classname, e);
					continue;
				}
				// Handlers are keyed by definition id. If two definitions share an id, the later
				// one wins in the table, while both stay in the list.
				linkHandlerTable.put(linkHandlerDef.getId(), lH);
				linkHandlersList.add(lH);
			}
		}
	}
	

	/*
	 * Initialize data format descriptors.
	 */
	private void initFormatDescriptors()
	{
		List <FormatDescriptors> _formatDescriptorsList;
		try {
			formatDescriptors.setObjectClass(FormatDescriptors.class);
			formatDescriptors.init();
			_formatDescriptorsList = null;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in initializing FormatDescriptors.", e);
			return;
		}
		
		try {
			_formatDescriptorsList = (List <FormatDescriptors>)formatDescriptors.
					getObjects(dashboardSvc.getAdminDashboardContext());
		}
		catch (Exception e) {
			logger.debug("Exception occurred in initFormatDescriptors.", e);
			return;
		}
		if (_formatDescriptorsList == null) {
			return;
		}
		
		// Only non-empty descriptor lists are appended; the result keeps store order and can hold
		// duplicates when several documents define the same descriptor.
		for (FormatDescriptors _formatDescriptors : _formatDescriptorsList) {
			List <FormatDescriptor> _formatDescriptorList = _formatDescriptors.getFormatDescriptorList();
			if (_formatDescriptorList != null && _formatDescriptorList.size() > 0) {
				formatDescriptorsList.addAll(_formatDescriptorList);
				_formatDescriptors.setFormatDescriptorList(_formatDescriptorList);
			}
		}
	}
	
	/*
	 * initalize the map of old legacy Indicator View Definitions to the proper 
	 * Indicator Views for backward compatability
	 */	
	private void initLegacyIdMap() {
		// Old view ids map to current view ids. Both gauge variants map to the same KPI view.
		legacyIdMap.put("MultiGaugeIndicator", "sas.bid.indicators.kpi");
		legacyIdMap.put("SingleGaugeIndicator", "sas.bid.indicators.kpi");
		legacyIdMap.put("KPITable", "sas.bid.indicators.dataTable");
	}
	
	/**
	 * Finds and returns a sorted lookup list of indicator definitions in the specified folder path. 
	 * 
	 * A null value is returned if none are found or if an exception occurs.
	 * 
	 * @param ctx The dashboard context.
	 * @param folderPath The sub-folder path.  If null is specified, then all folders
	 * are searched.
	 * @return sorted list of Lookup objects
	 */
	public LookupList getIndicatorList(DashboardContext ctx, String folderPath)
	{
		// Returns null both when the definitions cannot be read and when an exception occurs, so
		// callers cannot tell those cases apart.
		try {
			List<IndicatorDefinition> unsortedList = getIndicatorDefs(ctx, folderPath);
			if (unsortedList == null) {
				return null;
			}
			// The list from getIndicatorDefs is sorted already; it is sorted again here by the
			// same locale.
			unsortedList = (List<IndicatorDefinition>) DashboardUtil.sortByLocalizedName(unsortedList, ctx.getLocale());
			
			
			LookupList list = new LookupList();
			Locale locale = ctx.getLocale();
			for (IndicatorDefinition iDef : unsortedList) {
				list.add(new Lookup(iDef.getLocation(), iDef.getName(locale)));
			}
			
			return list;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getIndicatorList.", e);
			return null;
		}
	}

	/**
	 * Finds and returns a sorted lookup list of indicator definitions from all folders.
	 * A null value is returned if none are found or if an exception occurs.
	 * 
	 * @param ctx The {@link DashboardContext} for this request.
	 * @return sorted list of Lookup objects
	 */
	public LookupList getIndicatorList(DashboardContext ctx)
	{
		return getIndicatorList(ctx, null);
	}

	/**
	 * Returns a list of all Global indicator configurations with their definitions.
	 * @param ctx The dashboard context.
	 * @return Returns a list of indicator configuration objects. 
	 */
	public List<IndicatorConfig> getIndicators(DashboardContext ctx) {
		return getIndicators(ctx, null);
	}
	/**
	 * Returns a list of all Global indicator configurations with their definitions
	 * in the specified folder path.
	 * @param ctx The dashboard context.
	 * @param folderPath The relative sub-folder path.  If null is specified, then all folders
	 * are searched
	 * @return Returns a list of indicator configuration objects. 
	 */

	public List<IndicatorConfig> getIndicators(DashboardContext ctx, String folderPath) {
		// An exception anywhere in the loop discards the whole result and returns null, not a
		// partial list.
		try {
			List<IndicatorConfig>result = new ArrayList<IndicatorConfig>();
			List<IndicatorDefinition>list = getIndicatorDefs(ctx, folderPath);
			if (list != null) {
				for (IndicatorDefinition indicatorDef:list) {
						
					ObjectLocation configLookup = indicatorDef.getIndicatorConfigLocation();
					if (configLookup == null || configLookup.isNull()) {
						// A definition with no config location falls back to its location key with
						// dots replaced by underscores; for example, key "a.b.c" looks up config
						// "a_b_c".
						configLookup = ObjectLocation.fromCustom(indicatorDef.getLocationKey().replace('.', '_'));
					}
					//if globalConfig is null (doesn't exist yet), create a new one 
					IndicatorConfig globalConfig = getIndicatorConfig(ctx, IndicatorConfig.STORE.GLOBAL, configLookup.getCustom(), false);
					if (globalConfig == null) {
						globalConfig = new IndicatorConfig();
						try { 
							// A new config copies the definition's text bundle so that later edits
							// to the config's names do not change the definition. If the clone
							// fails, only the default and current-locale names are copied.
							globalConfig.setLocalizedTextBundle((LocalizedTextBundle)indicatorDef.getLocalizedTextBundle().clone());
						}
						catch (Exception e) { 
							globalConfig.setName(indicatorDef.getName());
							globalConfig.setName(ctx.getLocale(), indicatorDef.getName(ctx.getLocale()));
						}
						globalConfig.setStore(IndicatorConfig.STORE.GLOBAL);	
					}
					
					globalConfig.setIndicatorDefinition(indicatorDef);
					resolveIndicatorDef(ctx, indicatorDef);
	
					List<Range> ranges = globalConfig.getRanges();
					for (int i=0; i < ranges.size(); i++)
						ranges.get(i).resolveRange(ctx);
					//uprade old indicators
					convertIndicatorFrom42(ctx, globalConfig);
	
					result.add(globalConfig);
				}
			}
			return result;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getIndicators.", e);
			return null;
		}
	}

	/**
	 * Returns the specified global indicator configuration with a fully populated IndicatorDefinition for the 
	 * current user, or returns null if the definition does not exist.  If no configuration exists yet,
	 * a new one is created from the definition.
	 * @param ctx The dashboard context.
	 * @param location
	 * @return The indicator configuration object or <code>null</code>.
	 */
	public IndicatorConfig getIndicator(DashboardContext ctx, ObjectLocation location) {
		if (ctx == null) {
			logger.warn("Request context is null.  No indicator is returned.");
			return null;
		}

		IndicatorDefinition indicatorDef = getIndicatorDef(ctx, location);
		if (indicatorDef == null) {
			return null;
		}

		ObjectLocation configLookup = indicatorDef.getIndicatorConfigLocation();
		if (configLookup == null || configLookup.isNull()) {
			// The same dot-to-underscore fallback as in getIndicators, so both paths find the same
			// global config.
			configLookup = ObjectLocation.fromCustom(indicatorDef.getLocationKey().replace('.', '_'));
		}

		IndicatorConfig globalConfig = getIndicatorConfig(ctx, IndicatorConfig.STORE.GLOBAL, configLookup.getCustom(), false);
		if (globalConfig == null) {
			globalConfig = new IndicatorConfig();
			try { 
				globalConfig.setLocalizedTextBundle((LocalizedTextBundle)indicatorDef.getLocalizedTextBundle().clone());
			}
			catch (Exception e) { 
				globalConfig.setName(indicatorDef.getName());
				globalConfig.setName(ctx.getLocale(), indicatorDef.getName(ctx.getLocale()));
			}
			// Unlike the list variant, a new config here gets the fallback location, so a later
			// save knows where to put it.
			globalConfig.setLocation(configLookup);
			globalConfig.setStore(IndicatorConfig.STORE.GLOBAL);		
		}
		// The definition location is cloned so that changes to the config's copy do not alter the
		// definition's own location object.
		globalConfig.setIndicatorDefinitionLocation(indicatorDef.getLocation().clone());
		globalConfig.setIndicatorDefinition(indicatorDef);
		resolveIndicatorDef(ctx, indicatorDef);

		List<Range> ranges = globalConfig.getRanges();
		for (Range range : ranges) {
			range.resolveRange(ctx);
		}

		//uprade old indicators
		convertIndicatorFrom42(ctx, globalConfig);

		return globalConfig;
	}
	
	/**
	 * Fills in a CATEGORY role on the first info graph for upgraded indicators. It does nothing
	 * when the graph already has category roles, so it is safe to run more than once.
	 */
	private void copyCategoryFromModelToInfoGraph(DashboardContext ctx, IndicatorConfig indicatorConfig) {
		IndicatorDefinition indicatorDef = indicatorConfig.getIndicatorDefinition();
		List<InfoGraphConfig> infoGraphs = indicatorDef.getInfoGraphConfigs();
		if (infoGraphs == null) {
			return;
		}

		// Only the first info graph is upgraded. An empty list would throw here, since only null
		// is checked.
		InfoGraphConfig infoGraph = infoGraphs.get(0);
		Range range = indicatorConfig.getRange(0, ctx);
		if (range == null || infoGraph == null) {
			return;
		}
		
		// if InfoGraph already has source roles, it doesn't need to be updated
		if (infoGraph.getCategorySourceRoleProperties() != null && infoGraph.getCategorySourceRoleProperties().size() != 0) {
			return;
		}	
		
		
		// get Value Property for Single Indicators
		String valueProp = infoGraph.getDataSeriesPropertyForRole("VALUE");
		if (valueProp != null && valueProp.length() > 0) {
			// do nothing...
		}
		else {
			// With no VALUE role, the target of range 0 is used as the value property.
			valueProp = range.getTarget();				
		}
		
		// construct new CategorySourceRoleProperties to add to the IndicatorInfoGraph
		List<GraphDataSeriesRole> categoryProps = new ArrayList<GraphDataSeriesRole>();
		
		// get modelConfig
		IndicatorModelConfig modelConfig = indicatorConfig.getModelConfig();
		if (modelConfig == null) {
			return;
		}
		
		// get model query ( query is the the zeroth index )
		ModelQuery query = modelConfig.getModelQuery(0);
		if (query == null) {
			return;
		}
		
		// get the name of the title prop to align with the value prop
		String titleProp = query.getNameMappingForProperty(valueProp);
		// When the query has no name mapping for the value property, the first property mapping is
		// used. That fallback is taken only when there are at least two mappings.
		if (titleProp == null || "".equals(titleProp) ) {
			// otherwise get the first property mapping in the model query
			List<PropertyMapping> mappings = query.getPropertyMappings();
			if (mappings != null && mappings.size() > 1) {
				PropertyMapping firstMapping = mappings.get(0);
				if (firstMapping != null) {
					titleProp = firstMapping.getPropertyId();
				}
			}
		}
		
		GraphDataSeriesRole titleRole = new GraphDataSeriesRole();
		titleRole.setId("CATEGORY");
		// titleProp can still be null here, in which case the CATEGORY role is added with no
		// property.
		titleRole.setDataSeriesProperty(titleProp);
		categoryProps.add(titleRole);
		
		infoGraph.setCategorySourceRoleProperties(categoryProps);
		
	}
	

	/**
	 * Upgrades a definition that has no version. It stamps the version as "4.3" and saves it, so
	 * the upgrade runs at most once per successfully saved definition.
	 */
	private void convertIndicatorFrom42(DashboardContext ctx, IndicatorConfig indicatorConfig) {
		
		IndicatorDefinition indicatorDef = indicatorConfig.getIndicatorDefinition();
		
		if (indicatorDef.getVersion() == null) {
			IndicatorViewDefinition viewDef = indicatorConfig.getIndicatorViewDefinition();
			String viewDefId = viewDef.getId();
			// set the PDV handler location on the info graph config, creating one if needed
			if (indicatorDef.getInfoGraphConfigs() == null || indicatorDef.getInfoGraphConfigs().size() == 0 || viewDefId.equals("sas.bid.indicators.urlGraph")) {
				String pdvHandlerId = null;
	
				if (viewDefId.equals("sas.bid.indicators.kpi")) {
					// View ids other than KPI and URL graph leave pdvHandlerId null, so the
					// handler location gets a null path.
					pdvHandlerId = "kpi_visual_handler";
				}
				else if (viewDefId.equals("sas.bid.indicators.urlGraph")) {
					pdvHandlerId = "url_graph_handler";
				}
	
				
				List<InfoGraphConfig> infoGraphConfigs = null;
				InfoGraphConfig newConfig = null;
				
				if (indicatorDef.getInfoGraphConfigs() == null || indicatorDef.getInfoGraphConfigs().size() == 0) {
					//create and set new infoGraphConfigs
					infoGraphConfigs = new ArrayList<InfoGraphConfig>();
					newConfig = new InfoGraphConfig();
					infoGraphConfigs.add(newConfig);
				}
				else { //get the old one to update
					infoGraphConfigs = indicatorDef.getInfoGraphConfigs();
					newConfig = indicatorDef.getInfoGraphConfigs().get(0);
				}
				
				ObjectLocation newPdvLoc = new ObjectLocation();
				newPdvLoc.setPath(pdvHandlerId);
				newConfig.setPdvHandlerConfigLocation( newPdvLoc );
				indicatorDef.setInfoGraphConfigs(infoGraphConfigs);
			}
			//copy over category from model to info graph
			copyCategoryFromModelToInfoGraph(ctx, indicatorConfig);
			
			if (viewDefId.equals("sas.bid.indicators.kpi") ) {
				upgrade42KPIs(indicatorConfig, indicatorDef, ctx);		
			}
			else if (viewDefId.contains("sas.bid.indicators.timeSlicing")) {
				upgrade42TimeSlicingChart(indicatorDef, indicatorConfig);
			}
			else if (viewDefId.equals("sas.bid.indicators.urlGraph")) {
				upgrade42UrlGraph(indicatorConfig, indicatorDef);
			}
			
			try {
				// Subscriber conversion failures are logged, and the upgrade still goes on to
				// save.
				convertAlertSubscribersFrom42(indicatorConfig, ctx);
			} catch (RemoteException e) {
				logger.warn(e.getMessage(), e);
			} catch (ServiceException e) {
				logger.warn(e.getMessage(), e);
			}
		
			// The version is set before saving so that the saved definition is not upgraded again
			// on the next read.
			indicatorDef.setVersion("4.3");
			
			try {
				saveIndicatorDef(ctx, indicatorDef);
				// The config is saved with updateAlerts true, so the converted subscribers are
				// passed on to the alerts manager.
				saveIndicator(ctx, indicatorConfig, true);

			} catch (IndicatorSaveException e) {
				// Save failures are only logged, so the in-memory upgrade is still returned to the
				// caller and is tried again on the next read.
				logger.warn("Cound not Save Indicator.");
			} catch (DuplicateNameException e) {
				logger.warn("Could not save Indicator: Duplicate Name");
			}
			
		}
	}
	
	private void upgrade42UrlGraph(IndicatorConfig indicatorConfig, IndicatorDefinition indicatorDefinition) {
		
		List<Range> ranges = indicatorConfig.getRanges();
		for (Range range : ranges) {
			String rangeId = range.getId();
			// Range ids are compared case-insensitively, so "value" and "VALUE" both become
			// "Title".
			if (rangeId != null && rangeId.equalsIgnoreCase("VALUE")) {
				range.setId("Title");
			}
		}
	}

	private void upgrade42TimeSlicingChart(IndicatorDefinition indicatorDef,
			IndicatorConfig indicatorConfig) {
		//get the infograph
		
		InfoGraphConfig infoGraph = indicatorDef.getInfoGraphConfigs().get(0);
		List<AuxiliaryQueryParameter> auxParams = indicatorDef.getAuxiliaryParameters();
		if (auxParams != null) {
		List<ExtendedAttribute> extendedAttributes = new ArrayList<ExtendedAttribute>();
		//get the auxilary parameters and convert them to extended attributes
		for (AuxiliaryQueryParameter param : auxParams ) {
			ExtendedAttribute attr = new ExtendedAttribute();
			attr.setId(param.getKey());
			attr.setValue(param.getValue());
			extendedAttributes.add(attr);					
		}
		infoGraph.setExtendedAttributes(extendedAttributes);
		}
		List<AxisFormat> axisFormats = infoGraph.getAxisFormats();
		if (axisFormats != null) {
			List<AxisFormat> newAxisFormats = new ArrayList<AxisFormat>();
			for (AxisFormat axisFormat : axisFormats) {
			String id = axisFormat.getId();
			String format = axisFormat.getFormat();
			if (format != null) {
				// A format with no period that ends in a non-digit gets a width of 20 and a period
				// appended; for example, "DOLLAR" becomes "DOLLAR20.", while "COMMA8.2" and
				// "BEST12" are kept as they are.
				if (!format.contains(".") && format.length() > 0 && !Character.isDigit(format.charAt(format.length()-1))) {
					format = format+"20.";  
				}
			}
			newAxisFormats.add( new AxisFormat(id, format) );
			}
			infoGraph.setAxisFormats(newAxisFormats);
		}
		// make the indicator a few pixels taller
		indicatorConfig.setHeight(indicatorConfig.getHeight() + 5);
	}

	/**
	 * Upgrades KPI indicators to a single title line and a grid of gauges, resizing the indicator
	 * to fit its data points.
	 */
	private void upgrade42KPIs(IndicatorConfig indicatorConfig, IndicatorDefinition indicatorDef, DashboardContext ctx) {
		//Upgrade Title lines and Indicator Height
		BasicImageIndicator indicator = new BasicImageIndicator();
		Map<String, String> parameters = new Hashtable<String,String>();
		ParamResolver resolver = new MapParamResolver(parameters);
		InfoGraphConfig infoGraph = indicatorDef.getInfoGraphConfigs().get(0); 
	
		//Configure TITLE LINES
		ExtendedAttribute attr = new ExtendedAttribute();
		attr.setId("TITLE_LINES");
		attr.setValue("1");
		List<ExtendedAttribute> attrs = new ArrayList<ExtendedAttribute>();
		attrs.add(attr);
		// This replaces any extended attributes on the first info graph with TITLE_LINES=1 alone.
		infoGraph.setExtendedAttributes(attrs);
		
			int numDataRows = 0;
			try {
				// The indicator is built only to count data points. The empty parameter map means
				// no prompt values are applied, and if init fails the count stays 0 and the height
				// is left unchanged.
				indicator.init(AppConfig.getInstance().getResourceRoot(),indicatorConfig, resolver, ctx, this);
				numDataRows = indicator.getNumDataPoints();
			} catch (IndicatorInitException e) {
				logger.warn("Indicator could not be initialized; Cannot calculate correct indicator size.");
			} catch (ModelCreationException e) {
				logger.warn("Cannot create Model; Cannot calculate correct indicator size.");
			} catch (ModelNotReadyException e) {
				logger.warn("Model Not Ready; Cannot calculate correct indicator size.");
			}	
		
		
		//Calculate NEW HEIGHT 
		//get the range for the current indicator
		DynamicGaugePreferences gaugePrefs = null;
		Range range = indicatorConfig.getRange(0, ctx);
		GaugeAppearanceDef gaugeDef = null;
		int indicatorWidth = indicatorConfig.getWidth();
		// The default width of 80 is used when there is no range or no gauge definition.
		int gaugeWidth = 80;
		if (range != null) {
			gaugePrefs = range.getDynamicGaugePreferences();
			gaugeDef = range.getGaugeDefinition();
			if (gaugeDef != null) {
				if ("dynamic".equals(gaugeDef.getTypeCode())) {					
					//use dynamic width (set in gaugePrefs)
					gaugeWidth = gaugePrefs.getWidth();
				}
				else {
					//use static width
					gaugeWidth = gaugeDef.getWidth();
				}
			}
		}
	
		//calculate the number of columns/rows based off of Size of  Gauge
		int numColumns = indicatorWidth / (gaugeWidth + 20);
		
		//no more columns than data points
		if (numColumns > numDataRows) { 
			// There are never more columns than data points, so 2 points in a 4-column space give
			// 2 columns.
			numColumns = numDataRows; 
		}
		//use at least one column
		if (numColumns == 0) {
			// At least one column is used, so the row division below never divides by zero.
			numColumns = 1;
		}
		
		//set the number of columns on the gauge preferences
		if (gaugePrefs != null) {
			gaugePrefs.setColumns(numColumns);
			gaugePrefs.setDynamicallyScaleGauges(true);
		}
		// recalculate the indicator height
		if (numDataRows > 0) {
			// Gauge height is about 0.8857 of its width plus 50 pixels for labels; for example,
			// width 80 gives (int)70.856 + 50 = 120.
			int totalGaugeHeight = (int)(gaugeWidth*.8857) + 50;
			// Rows are rounded up; for example, 5 points in 4 columns give 2 rows and a height of
			// 120 * 2 + 25 = 265.
			int numRows = (int)Math.ceil((double)numDataRows / (double)numColumns);
			int newIndicatorHeight = (totalGaugeHeight * numRows) + 25;
			indicatorConfig.setHeight(newIndicatorHeight);
		}
		
	}

	/**
	 * Turns plain subscribers into SubscriberExt entries found by a metadata search on their name.
	 */
	private void convertAlertSubscribersFrom42(IndicatorConfig config,
			DashboardContext ctx) throws RemoteException, ServiceException {
		UserContextInterface user = ctx.getUserContext();
		Filter filter = null;
		if (config.getAlertConfigs() != null) {
			for (AlertConfig  alert : config.getAlertConfigs()) {
				List<Subscriber> subscribers = alert.getSubscribers();
				List<Subscriber> newSubscribers = new ArrayList<Subscriber>();
				
				if (subscribers != null) {
					for (Subscriber subscriber: subscribers) {
						// The filter is built for every subscriber, including ones that are kept
						// unchanged.
						filter = getSubscriberFilter(0, subscriber.getName());
						if (subscriber instanceof SubscriberExt) {
							// Subscribers already converted are kept as they are, so running this
							// again does not search for them again.
							newSubscribers.add(subscriber);
							continue;
						}
						if (subscriber.isGroup()) {
							filter.setType("IdentityGroup");
							// The name is matched against Name, Desc and DisplayName, so one old
							// subscriber can become several, or none if nothing matches.
							List groups = MetadataUtil.find(user, filter);
							for (int j = 0; j < groups.size(); j++) {
								OMRIdentityGroup group = (OMRIdentityGroup)groups.get(j);
								subscriber = createSubscriber(group, true);
								newSubscribers.add(subscriber);
							}
						} else {
							filter.setType("Person");
							List users = MetadataUtil.find(user, filter);
							for(int j = 0; j < users.size(); j++) {
								OMRPerson person = (OMRPerson)users.get(j);
								subscriber = createSubscriber(person, false);
								newSubscribers.add(subscriber);						
							}
						}
					}
					// The list is replaced only when there was a subscriber list. Alerts with a
					// null list keep null.
					alert.setSubscribers(newSubscribers);
				}
				
			}
			
		}
		
		
	}
	
	/**
	 * Builds a filter that matches the search text on Name, Desc or DisplayName, combined with a
	 * component that leaves out Role objects. The same relation is used for all three name fields.
	 */
	public Filter getSubscriberFilter(int relation, String search) {
		FilterComponent nameComp = new FilterComponent();
		nameComp.setFilter("Name", 
							relation, 
							search);
		FilterComponent descComp = new FilterComponent();
		descComp.setFilter("Desc", 
				relation, 
				search);
		FilterComponent displayNameComp = new FilterComponent();
		displayNameComp.setFilter("DisplayName", 
				relation, 
				search);
		FilterComponent nameDescFilter = new FilterComponent();
		nameDescFilter.addComponent(nameComp);
		nameDescFilter.addComponent(descComp);
		nameDescFilter.addComponent(displayNameComp);
		nameDescFilter.setAggregation(1);
		
		FilterComponent excludeRoles = new FilterComponent();
		// exclude roles
		excludeRoles.setFilter("PublicType", 
				11, 
				"Role");
		
		FilterComponent compoundFilter = new FilterComponent();
		compoundFilter.addComponent(nameDescFilter);
		compoundFilter.addComponent(excludeRoles);
		compoundFilter.setAggregation(0);
		
		Filter filter = new Filter();
		filter.setFilterComponent(compoundFilter);
		
		return filter;
	}
	
	/**
	 * The display name falls back to the plain name when the identity has none or it is empty.
	 * Non-identity metadata gets no display name.
	 */
	public SubscriberExt createSubscriber(Metadata metadata, Boolean group) throws RemoteException, ServiceException {
		SubscriberExt subscriber = new SubscriberExt();
		subscriber.setName(metadata.getName());
		
		if (metadata instanceof IdentityInterface) {
			IdentityInterface person = (IdentityInterface) metadata;
			if (person.getDisplayName() != null && person.getDisplayName().length() > 0) {
				subscriber.setDisplayName(person.getDisplayName());
			} else {
				subscriber.setDisplayName(person.getName());
			}
		}
		subscriber.setGroup(group);
		subscriber.setDescription(metadata.getDescription());

		return subscriber;
	}
	
	
	/**
	 * Returns a list of user indicator configurations for the current user.
	 * @param ctx The dashboard context.
	 * @param lookupName The lookupName we are looking for. If null, we are looking for all lookupNames
	 * @return Returns a list of indicator configuration objects. 
	 */
	public List<IndicatorConfig> getUserIndicators(DashboardContext ctx, String lookupName) {
		try {
			// A null lookupName returns all user configs visible to ctx; errors are logged and
			// give null.
			return (List<IndicatorConfig>) userIndicatorConfigs.getObjects(ctx, lookupName);
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getUserIndicators.", e);
			return null;
		}
	}
	/**
	 * Returns the user's copy of the global indicator configuration specified by the location.  If the
	 * user has not modified the configuration, a copy of the global config is returned.  The returned 
	 * object includes a fully populated IndicatorDefinition for the user.  The user's indicatorConfig
	 * has a reference to the global config through the getParentIndicatorConfig method.
	 * @param ctx The dashboard context.
	 * @param location
	 * @return The indicator configuration object or <code>null</code>.
	 */
	public IndicatorConfig getUserIndicator(DashboardContext ctx, ObjectLocation location) {
		if (ctx == null) {
			logger.warn("Request context is null.  No indicator is returned.");
			return null;
		}
		IndicatorConfig globalConfig = getIndicator(ctx, location);
		if (globalConfig == null) {
			return null;
		}

		IndicatorDefinition indicatorDef = globalConfig.getIndicatorDefinition();
		if (indicatorDef == null) {
			return null;
		}

		ObjectLocation configLookup = indicatorDef.getIndicatorConfigLocation();
		if (configLookup == null || configLookup.isNull()) {
			configLookup = ObjectLocation.fromCustom(indicatorDef.getLocationKey().replace('.', '_'));
		}	
		// The user id is normalized before it is stored as the config's principal.
		String userId = DashboardUtil.fixUserIdForGeneratedPasswordDomain(ctx.getUserId());
		IndicatorConfig userConfig = getIndicatorConfig(ctx, IndicatorConfig.STORE.USER, configLookup.getCustom(), false);
 
		if (userConfig == null) {
			try {
				// The user copy starts as a clone of the global config with an empty alert list,
				// so global alerts are not copied into the user's store.
				userConfig = (IndicatorConfig)globalConfig.clone();
					userConfig.setAlertConfigs(new ArrayList<AlertConfig>());
			}
			catch (Exception e) {
				// If cloning fails, a reduced copy is built that shares the global ranges list
				// rather than copying it.
				userConfig = new IndicatorConfig();
				userConfig.setName(globalConfig.getName());
				userConfig.setName(ctx.getLocale(), globalConfig.getName(ctx.getLocale()));
				
				userConfig.setLocation(globalConfig.getLocation());
				userConfig.setTimestamp(globalConfig.getTimestamp());
				userConfig.setRanges(globalConfig.getRanges());
				if (indicatorDef.getLocation() != null) {
					userConfig.setIndicatorDefinitionLocation(indicatorDef.getLocation().clone());
				}
			}
			userConfig.setStore(IndicatorConfig.STORE.USER);	
			userConfig.setStorePrincipal(userId);
		}
		userConfig.setIndicatorDefinition(indicatorDef);
		// The parent link lets callers reach the global config, for example when rendering alerts
		// for another store level.
		userConfig.setParentIndicatorConfig(globalConfig);			
	
		List<Range> ranges = userConfig.getRanges();
		for (Range range : ranges) {
			range.resolveRange(ctx);
		}
				
		return userConfig;
	}
	
	/**
	 * Returns a list of all IndicatorDefinitions whose metadata object was updated 
	 * after the specified date.
	 * @param ctx The DashboardContext for this request.
	 * @param date The date to filter by.  If null, no date filter is applied.
	 * @return List of IndicatorDefinitions whose metadata object was updated 
	 * after the specified date.
	 */
	public List<IndicatorDefinition> searchIndicatorDefsFilteredByDate(DashboardContext ctx, Date date) {
		if (ctx == null) {
			return null;
		}
		
		try {
			List<IndicatorDefinition> unsortedList;
			if (date == null) {
				unsortedList = (List<IndicatorDefinition>) indicatorDefs.searchObjects(ctx, null, null, null);
			}
			else {
				String dateStr = DashboardUtil.formatDateForMetadataSearch(date);				
				// The date is both written into the search string and marked with the GE operator,
				// and the search is on the MetadataUpdated property.
				unsortedList = (List<IndicatorDefinition>)indicatorDefs.searchObjects(ctx, "@MetadataUpdated>="+dateStr, LocalStore.SEARCH_OPERATOR.GE, LocalStore.SEARCH_CRITERIA.PROPERTY);
			}
			
			return unsortedList;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in searchIndicatorDefsFilteredByDate", e);
			return null;
		}
	}
		
	
	/**
	 * 
	 * Returns a list of all IndicatorConfigs whose metadata object was updated 
	 * after the specified date.
	 * @param ctx The DashboardContext for this request.
	 * @param date The date to filter by.  If null, no date filter is applied.
	 * @return List of IndicatorConfigs whose metadata object was updated 
	 * after the specified date.
	 */
	public List<IndicatorConfig> searchIndicatorConfigsFilteredByDate(DashboardContext ctx, Date date) {
		if (ctx == null) {
			return null;
		}
		
		try {
			List<IndicatorConfig> unsortedList;
			if (date == null) {
				unsortedList = (List<IndicatorConfig>) indicatorConfigs.searchObjects(ctx, null, null, null);
			}
			else {
				String dateStr = DashboardUtil.formatDateForMetadataSearch(date);				
				unsortedList = (List<IndicatorConfig>)indicatorConfigs.searchObjects(ctx, "@MetadataUpdated>="+dateStr, LocalStore.SEARCH_OPERATOR.GE, LocalStore.SEARCH_CRITERIA.PROPERTY);
			}
			
			return unsortedList;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in searchIndicatorConfigsFilteredByDate", e);
			return null;
		}
	}
	
	/**
	 * Search method to find indicator configurations by name.
	 * @param ctx The {@link DashboardContext} for this request.
	 * @param name
	 * @return A List of indicator configurations matching the input name.
	 */
	public List<IndicatorConfig> getIndicatorConfigsByName(DashboardContext ctx, String name){
		if (ctx == null || name == null) {
			return null;
		}
		
		try {
			// Names are matched exactly; this is how all configs of one definition are found via
			// its config custom name.
			List<IndicatorConfig> unsortedList = (List<IndicatorConfig>) indicatorConfigs.searchObjects(ctx, name, LocalStore.SEARCH_OPERATOR.EQ, LocalStore.SEARCH_CRITERIA.NAME);
			return unsortedList;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getIndicatorConfigsByName", e);
			return null;
		}
	}
	
	/**
	 * Finds an indicator configuration by object location.  A location with a path is looked up in
	 * the global store; otherwise the user store is tried first, then the global store.
	 * @param ctx The {@link DashboardContext} for this request.
	 * @param location
	 * @return The indicator configuration or <code>null</code>.
	 */
	public IndicatorConfig getIndicatorConfigByLocation(DashboardContext ctx, ObjectLocation location){
		if (ctx == null || location == null) {
			return null;
		}
		
		IndicatorConfig config = null;
		try {
			// A location with a path is read straight from the global store. Otherwise the custom
			// name is looked up in the user store first, so a user's copy takes precedence.
			if (location.getPath() != null) {
				config = (IndicatorConfig) indicatorConfigs.getObject(ctx, location);
			} else {
				config = getIndicatorConfig(ctx, IndicatorConfig.STORE.USER, location.getCustom(), false);
				
				if (config == null)
					config = getIndicatorConfig(ctx, IndicatorConfig.STORE.GLOBAL, location.getCustom(), false);
			}

		} catch (LocalStoreException e) {
			logger.debug(e.getMessage(), e);
		}
		return config;
	}
	
	/**
	 * Search method to return all {@link IndicatorConfig}s that have alerts assigned, based on the hasAlerts metadata property.
	 * @param ctx The {@link DashboardContext} for this request.
	 * @return
	 */
	public List<IndicatorConfig> getIndicatorConfigsWithAlerts(DashboardContext ctx){
		if (ctx == null) {
			return null;
		}
		
		try {
			// This relies on the stored hasAlerts property being current;
			// reconcileHasAlertsMetadataProperty brings it up to date before the first alert load.
			List<IndicatorConfig> unsortedList = (List<IndicatorConfig>) indicatorConfigs.searchObjects(ctx, "hasAlerts=true", LocalStore.SEARCH_OPERATOR.EQ, LocalStore.SEARCH_CRITERIA.PROPERTY);
			return unsortedList;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getIndicatorConfigsWithAlerts", e);
			return null;
		}
	}
	
	/**
	 * Looks up a config by custom name in either the global or user store. Any error is logged and
	 * gives null.
	 */
	private IndicatorConfig getIndicatorConfig(DashboardContext ctx, IndicatorConfig.STORE store, String name, boolean toEdit) {
		try {
			if (store == IndicatorConfig.STORE.GLOBAL) {
				return (IndicatorConfig) indicatorConfigs.getObject(ctx, name, toEdit);
			}
			else { 
				return (IndicatorConfig) userIndicatorConfigs.getObject(ctx, name, toEdit);
			}
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getIndicatorConfig.", e);
			return null;
		}
		
	}
	

	/**
	 * Saves the global indicator configuration object.
	 * @param ctx The dashboard context.
	 * @param config Object to save.
	 * @param updateAlerts - If true the AlertsMgr is notified of alert conditions in the cfg.
	 * @throws IndicatorSaveException Thrown if the object can not be saved.
	 */
	public void saveIndicator(DashboardContext ctx, IndicatorConfig config, boolean updateAlerts)
		throws IndicatorSaveException,DuplicateNameException {
		saveIndicator(ctx, config, null, updateAlerts);
	}
	
	/**
	 * Saves the indicator configuration object, saving its definition in the specified folder path.
	 * @param ctx The dashboard context.
	 * @param config Object to save.
	 * @param path The sub-folder path for where to save the definition. May be null.
	 * @param updateAlerts - If true the AlertsMgr is notified of alert conditions in the cfg.
	 * @throws IndicatorSaveException
	 */
	public void saveIndicator(DashboardContext ctx, IndicatorConfig config, String path, boolean updateAlerts)
		throws IndicatorSaveException,DuplicateNameException {
		
		if (config == null) {
			throw new IndicatorSaveException("Can't save null IndicatorConfig");
		}
		if (ctx == null) {
			throw new IndicatorSaveException("Can't save IndicatorConfig with null DashboardContext");
		}
		IndicatorDefinition indicatorDef = config.getIndicatorDefinition();
		if (indicatorDef == null) {
			throw new IndicatorSaveException("Can't save IndicatorConfig with null IndicatorDefinition");
		}
		IndicatorConfig.STORE store = config.getStore();
		// A user config cannot be saved to the global store; a null store is treated as global and
		// set below.
		if (store != null && store == IndicatorConfig.STORE.USER) {
			throw new IndicatorSaveException("Can't save user IndicatorConfig as global.");
		}
		
		//dependent gauges take the range definition location of their parent gauge
		IndicatorViewDefinition viewDef = indicatorDef.getIndicatorViewDefinition();
		if (viewDef != null) {
			List<GaugeView> gaugeViews = viewDef.getGaugeViews();
			if (gaugeViews != null) {
				for (GaugeView gaugeView : gaugeViews) {
					// Dependent gauges are given their parent gauge's range definition before
					// saving, so they always classify against the same intervals. A missing range
					// on either side skips that gauge.
					if (gaugeView.getIsDependentGauge()) {
						Range range = config.getRange(gaugeView.getId(), ctx);
						Range parentRange = config.getRange(gaugeView.getParentGaugeView(), ctx);
						if (range == null || parentRange == null) {
							continue;
						}
						range.setRangeDefinitionLocation(parentRange.getRangeDefinitionLocation());
					}
				}
			}
		}
		try {
			
			// This is done before saving so that the stored link uses the resolved portal URL.
			translatePortalLinks(ctx, config);
			
			// The config is attached to the definition only while the definition is saved, and
			// detached again before the config itself is saved.
			indicatorDef.setIndicatorConfig(config);
			if (path != null && path.length() != 0) {
				saveIndicatorDef(ctx, indicatorDef,path);
			}
			else {
				saveIndicatorDef(ctx, indicatorDef);
			}

			if (store == null) {
				config.setStore(IndicatorConfig.STORE.GLOBAL);	
			}
			
			config.setIndicatorDefinitionLocation(indicatorDef.getLocation());
			
			ObjectLocation configLookupNameLocation = indicatorDef.getIndicatorConfigLocation();
			String configLookup = null;
			if (configLookupNameLocation == null || configLookupNameLocation.isNull()) {
				
				// on demand - update indicatorDef configloc
				configLookup = getIndicatorChildObjectName(indicatorDef);
				indicatorDef.setIndicatorConfigLocation(ObjectLocation.fromCustom(configLookup));
				indicatorDefs.saveObject(ctx, indicatorDef);
			}
			else{
				// For existing definitions, the config's own path is used as the save location,
				// not the definition's config location.
				configLookup = config.getLocation().getPath();
			}
			indicatorDef.setIndicatorConfig(null);
			Object savedObject = indicatorConfigs.saveObject(ctx, config, ObjectLocation.fromPath(configLookup));
			if (savedObject != null) {
				if (updateAlerts) {
					// The alerts manager is notified only after the store returns the saved
					// object; a null result is treated as a failed save.
					alertsManager.updateAlerts(config);
				}
			} 
			else {
				throw new IndicatorSaveException("Failed to save IndicatorConfig");
			}
		}
		catch (LocalStoreException lse) {
			throw new IndicatorSaveException("Fail to save IndicatorConfig: "+lse.getMessage(), lse);
		}
		
	}
	
	/**
	 * Saves the user indicator configuration object.
	 * @param ctx The dashboard context.
	 * @param config Object to save.
	 * @param customLocation The custom location to save to.
	 * @param updateAlerts If true the AlertsMgr is notified of alert conditions in the cfg.
	 * @throws IndicatorSaveException Thrown if the object can not be saved.
	 */
	
	public void saveUserIndicator(DashboardContext ctx, IndicatorConfig config, ObjectLocation customLocation, boolean updateAlerts)
		throws IndicatorSaveException,DuplicateNameException {		
		
		if (config == null) {
			throw new IndicatorSaveException("Can't save null IndicatorConfig");
		}
		if (ctx == null) {
			throw new IndicatorSaveException("Can't save IndicatorConfig with null DashboardContext");
		}
		IndicatorConfig.STORE store = config.getStore();
		if (store != null && store == IndicatorConfig.STORE.GLOBAL) {
			throw new IndicatorSaveException("Can't save global IndicatorConfig as user.");
		}
		
		IndicatorDefinition indicatorDef = config.getIndicatorDefinition();
		//if indicatorConfig location (id) is null and location of Indicator Definition is bad
		if (config.isLocationNull() && ((indicatorDef == null) || (indicatorDef.isLocationNull() || indicatorDef.getIndicatorConfigLocation().isNull())) ){
			throw new IndicatorSaveException("Can't save IndicatorConfig with missing Id or IndicatorDefintion.");
		}
		
		try {
			translatePortalLinks(ctx, config);

			String user = ctx.getUser();
			// If the context has no user name, it falls back to the user context's name; lookup
			// errors are ignored here and are caught by the null check below.
			if (user==null || user.length()==0) {
				try {
					user = ctx.getUserContext().getName();
				}
				catch (Exception ex) {}
			}
			if (user == null) {
				throw new IndicatorSaveException("Fail to save IndicatorConfig: cannot discover the username.");
			}
			if (store == null) {
				config.setStore(IndicatorConfig.STORE.USER);
			}
			config.setUserName(user);

			// customLocation must be non-null; only its custom part is used as the save name.
			userIndicatorConfigs.saveObject(ctx, config, customLocation.getCustom());
			
			// only update alerts if requested
			if (updateAlerts) {
				alertsManager.updateAlerts(config);
			}
		}
		catch (LocalStoreException lse) {
			throw new IndicatorSaveException("Fail to save IndicatorConfig: "+lse.getMessage(), lse);
		}
	}
	
	/**
	 * Swaps a portal entity key on the hyperlink for a portal URL. The earlier navigator value is
	 * kept on the template as the navigator URL.
	 */
	private void translatePortalLinks(DashboardContext ctx,
			IndicatorConfig config) {
		
		HyperlinkTemplate template = config.getHyperlinkTemplate();
		if (template == null) {
			return;
		}
		String entityKey = template.getTargetEntityKey();
		if (entityKey == null) {
			return; //no need to translate Navigator style hyperlinks
		}
		
		HyperlinkTemplate defaultTemplate = config.getDefaultHyperlinkTemplate();
		// we will resolved the entityKey to a URI, so null it here
		template.setTargetEntityKey(null);
		if(defaultTemplate != null) {
			defaultTemplate.setTargetEntityKey(null);
		}
		
		LinkHandlerDefinition linkHandlerDef = getLinkHandlerDef(ctx, template.getLinkType());
		if (linkHandlerDef != null && linkHandlerDef.getHasPortalUrl()) {
			String portalUrl = null;
			
			PortalServiceClient portalClient = DashboardServices.getInstance().
					getPortalServiceClient(ctx.getHttpServletRequest());
			if (portalClient == null) {
				return;
			}
			
			try {
				portalUrl = portalClient.sbipUrlRequest(ctx.getHttpServletRequest(), entityKey);
			}
			catch (Exception e) {
				logger.warn("Unable to resolve hyperlink with the portal", e);
			}
			if (portalUrl == null) {
				return;
			}
			
			String navigatorUrl = null;

			// Depending on the handler definition, the portal URL replaces either the target
			// object location or the URL template, on both the template and the default template.
			if (linkHandlerDef.getUseFullObjectLocation()) {
				if (template.getTargetObjectLocation() != null) {
					navigatorUrl = template.getTargetObjectLocation().getPath();
				}
				ObjectLocation location = ObjectLocation.fromPath(portalUrl);
				template.setTargetObjectLocation(location);
				if (defaultTemplate != null) {
					defaultTemplate.setTargetObjectLocation(location);
				}
			}
			else {
				navigatorUrl= template.getUrlTemplate();
				template.setUrlTemplate(portalUrl);
				if (defaultTemplate != null) {
					defaultTemplate.setUrlTemplate(portalUrl);
				}
			}
			template.setNavigatorUrl(navigatorUrl);
		}
		
		
	}

	/**
	 * Returns the IndicatorDefinitions from all folders.
	 * @param ctx The dashboard context.
	 * @return All IndicatorDefinitions or null
	 */
	public List<IndicatorDefinition> getIndicatorDefsFromAllFolders(DashboardContext ctx) {

		if (ctx == null) {
			return null;
		}
		
		try {
			
			List<IndicatorDefinition> unsortedList = (List<IndicatorDefinition>) indicatorDefs.searchObjects(ctx, null, null, null);
			return unsortedList;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getIndicatorDefsFromAllFolders.", e);
			return null;
		}
	}	
	public List<IndicatorDefinition> getIndicatorDefs(DashboardContext ctx)
	{
		return this.getIndicatorDefs(ctx, null);
	}
	/**
	 * Returns all IndicatorDefinitions in the passed in folder path, sorted by localized name.
	 * @param folderPath The sub-folder path.  If null is specified, then the default is all folders
	 * @return IndicatorDefinitions whose path conforms to the passed in path parameter or null
	 */
	
	public List<IndicatorDefinition> getIndicatorDefs(DashboardContext ctx, String folderPath)
	{
		try {
			List<IndicatorDefinition> unsortedList = folderPath != null ?
					(List<IndicatorDefinition>) indicatorDefs.getObjects(ctx, folderPath)
					:(List<IndicatorDefinition>) indicatorDefs.getObjects(ctx);
			
			// The result is sorted by the context's locale; a null ctx throws inside and gives
			// null.
			return (List<IndicatorDefinition>) DashboardUtil.sortByLocalizedName(unsortedList, ctx.getLocale());
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getIndicatorDefs.", e);
			return null;
		}
	}
	
	/**
	 * Gets an IndicatorDefinition for the specified location.
	 * @param ctx The dashboard context.
	 * @param location IndicatorDefinition location
	 * @return The IndicatorDefinition object or <code>null</code>.
	 */
	public IndicatorDefinition getIndicatorDef(DashboardContext ctx, ObjectLocation location) {
		return getIndicatorDef(ctx, location, false);
	}
	
	/**
	 * Gets an IndicatorDefinition for the specified path.
	 * 
	 * @param ctx The dashboard context.
	 * @param path IndicatorDefinition path
	 * @return The IndicatorDefinition object or <code>null</code>.
	 */
	public IndicatorDefinition getIndicatorDef(DashboardContext ctx, String path) {
		return getIndicatorDef(ctx, path, false);
	}
	
	/**
	 * Gets an IndicatorDefinition for the specified location.
	 * @param ctx The dashboard context.
	 * @param location IndicatorDefinition location
	 * @param toEdit If true, then the caller intends to modify the object and save it
	 * @return The IndicatorDefinition object or <code>null</code>.
	 */
	public IndicatorDefinition getIndicatorDef(DashboardContext ctx, ObjectLocation location, boolean toEdit) {		
		IndicatorDefinition indicatorDef = null;
		try {
			// A store read failure gives null, the same as a missing definition.
			indicatorDef = (IndicatorDefinition)indicatorDefs.getObject(ctx, location, toEdit);
		}
		catch (LocalStoreException soe) {
		}

		return indicatorDef;
	}

	/**
	 * Gets an IndicatorDefinition for the specified path.
	 * 
	 * @param ctx The dashboard context.
	 * @param path IndicatorDefinition path
	 * @param toEdit If true, then the caller intends to modify the object and save it
	 * @return The IndicatorDefinition object or <code>null</code>.
	 */
	public IndicatorDefinition getIndicatorDef(DashboardContext ctx, String path, boolean toEdit) {
		IndicatorDefinition indicatorDef = null;
		try {
			indicatorDef = (IndicatorDefinition)indicatorDefs.getObject(ctx, path, toEdit);
		}
		catch (LocalStoreException soe) {
		}

		return indicatorDef;
	}

	/* Resolve an IndicatorDefinitions' models and views. */
	private void resolveIndicatorDef(DashboardContext ctx, IndicatorDefinition iDef) {
		if (iDef == null) {
			return;
		}
		
		// if indicator model location is null or "none", then null it out.  Otherwise resolve it.  
		ObjectLocation modelLoc = iDef.getIndicatorModelConfigLocation();
		// A model location whose custom or path value is "NONE", in any case, means the indicator
		// has no model.
		if (modelLoc != null && ((modelLoc.getCustom() == null || !modelLoc.getCustom().equalsIgnoreCase("NONE")) &&
				 (modelLoc.getPath()== null || !modelLoc.getPath().equalsIgnoreCase("NONE")))){
			IndicatorModelConfig modelConfig = indicatorModelManager.getIndicatorModelConfig(ctx, iDef.getIndicatorModelConfigLocation());
			// clone loc


			if (modelConfig != null) {
				// The location is replaced by a clone of the resolved model's location, so it
				// matches the stored form; a missing model leaves the location as it was and sets
				// the model to null.
				iDef.setIndicatorModelConfigLocation(modelConfig.getLocation().clone());
			}
			iDef.setModelConfig(modelConfig);
		}
		else {
			iDef.setModelConfig(null);
		}
		IndicatorViewDefinition viewDef = getIndicatorViewDef(ctx, iDef.getIndicatorViewDefinitionLocation());
		if(viewDef!=null) {
			// The view location is normalized the same way as the model location.
			iDef.setIndicatorViewDefinitionLocation(viewDef.getLocation().clone());
		}
		iDef.setIndicatorViewDefinition(viewDef);
	}
	
	/**
	 * Stores the IndicatorDef, but it does not save the associated config. 
	 * @param ctx The Dashboard context.
	 * @param indDef The indicator's definition to save.
	 * @throws IndicatorSaveException If there is a problem saving the object.
	 * @return The saved object.
	 */
	public IndicatorDefinition saveIndicatorDef(DashboardContext ctx, IndicatorDefinition indDef)
		throws IndicatorSaveException
	{
		return saveIndicatorDef(ctx, indDef, null);
	}
	
	/**
	 * Stores the IndicatorDef, but it does not save the associated config.  
	 * <p>The location string is the name of a sub-folder of the indicator folder.
	 * @param ctx The Dashboard context.
	 * @param indDef The indicator's definition to save.
	 * @param folderPath The sub-folder path.  May be null.
	 * @throws IndicatorSaveException If there is a problem saving the object.
	 * @return The saved object.
	 */
	public IndicatorDefinition saveIndicatorDef(DashboardContext ctx, IndicatorDefinition indDef, String folderPath)
		throws IndicatorSaveException
	{
		
		if (indDef == null) {
			throw new IndicatorSaveException("Can't save null IndicatorDefinition");
		}
		if (ctx == null) {
			throw new IndicatorSaveException("Can't save IndicatorDefinition: "+indDef.getName()+" with null DashboardContext");
		}
		try {		
			if (folderPath != null && folderPath.length() != 0) {
				// The result of the store save replaces indDef, so the GUID and prompt work below
				// happen on the saved instance.
				indDef = (IndicatorDefinition)indicatorDefs.saveObject(ctx, indDef, folderPath);
			}
			else {
				indDef = (IndicatorDefinition)indicatorDefs.saveObject(ctx, indDef);
			}
			
		} catch (Exception e) {
			throw new IndicatorSaveException("Can't save IndicatorDefinition: "+e.getMessage(), e);
		}
		
		if (indDef == null) {
			throw new IndicatorSaveException("Can't save IndicatorDefinition");
		}

		try {
			boolean isIndefModified = false;
			// Locks on the definition so that two saves of the same instance do not both generate
			// a GUID.
			synchronized (indDef) {
				// see if we have a guid; if not, create one for this indicator def
				String guid = indDef.getGuid();				
				if (guid == null) {
					guid = GUID.newGUID();				
					indDef.setGuid(guid);
					isIndefModified = true;
				}
			}
	
			ObjectLocation promptContentLocation = indDef.getPromptContentLocation();
			
			if (promptContentLocation == null) {
				// if null, create a new one if promptmodel exists
				String promptModelId = indDef.getPromptModelId();
				if (promptModelId != null) {
					// The prompt group is read from the prompt model cache by id, so the model
					// must still be cached when the definition is saved.
					PromptGroupInterface pgi = PromptModelCache.getPromptStorage(promptModelId).promptValues.getPromptGroup();
		
					PromptContent pc = new PromptContent();
					// Prompt content gets the same child name as the config, which ties both
					// objects to this definition.
					pc.setName(getIndicatorChildObjectName(indDef));
					pc.setContent(XmlUtil.promptModelToPrettyString(pgi));
					pc = promptManager.savePromptContent(pc,null);
					indDef.setPromptContentLocation(pc.getLocation());
					// The prompt group is cleared so it is not persisted with the definition. The
					// getter is then called to load it again, presumably from the new prompt
					// content.
					indDef.setPromptGroup(null);	//set it to null so we don't persist this value
					indDef.getPromptGroup();	// but we want to re-fetch this so run the getter again...
					isIndefModified = true;
				}
			}
			else {
				// if not null, just update it
				String promptModelId = indDef.getPromptModelId();
				if (promptModelId != null) {
					//first get the prompt group from the prompt model cache
					PromptGroupInterface pgi = PromptModelCache.getPromptStorage(promptModelId).promptValues.getPromptGroup();
					//then get the existing prompt content object from the prompt manager
					PromptContent pc = promptManager.getPromptContent(promptContentLocation);
					//finally update the existing prompt content with the data from the prompt group and save it
					pc.setContent(XmlUtil.promptModelToPrettyString(pgi));
					pc = promptManager.savePromptContent(pc,promptContentLocation);
				}
			}	

			// A second save happens only when a GUID or new prompt content location was added, so
			// unchanged definitions are written once.
			if (isIndefModified) {
				//go ahead and persist the generated guid, as well as any other possible changes, back to the store
				if (folderPath != null && folderPath.length() != 0) {
					indDef = (IndicatorDefinition)indicatorDefs.saveObject(ctx, indDef, folderPath);
				}
				else {
					indDef = (IndicatorDefinition)indicatorDefs.saveObject(ctx, indDef);
				}

			}
			return indDef;
		}
		catch (Exception e) {
			throw new IndicatorSaveException("IndicatorSaveException: "+e.getMessage(), e);
		}
	}
	
	/**
	 * Returns a list of all {@link IndicatorViewDefinition}s, sorted by localized name.
	 * @param ctx The DashboardContext for this request.
	 * @return A list of {@link IndicatorViewDefinition}s.
	 */
	public List<IndicatorViewDefinition> getIndicatorViewDefs(DashboardContext ctx)
	{
		try {
			List<IndicatorViewDefinition> unsortedList = (List<IndicatorViewDefinition>) indicatorViewDefs.getObjects(ctx);
			return (List<IndicatorViewDefinition>) DashboardUtil.sortByLocalizedName(unsortedList, ctx.getLocale());
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getIndicatorViewDefs.", e);
			return null;
		}
	}


	/**
	 *  Gets an IndicatorViewDefinition for the given location.
	 * 
	 * @param ctx The dashboard context.
	 * @param location IndicatorViewDefinition location to get
	 * @return The IndicatorViewDefinition object or <code>null</code>.
	 */
	
	public IndicatorViewDefinition getIndicatorViewDef(DashboardContext ctx, ObjectLocation location)
	{
		IndicatorViewDefinition ivd = null;
		try {
			ivd = (IndicatorViewDefinition)indicatorViewDefs.getObject(ctx, location);
		}
		catch (LocalStoreException e) {
		}
		
		
		return ivd;
	}

	/**
	 * Get implementations of LinkHandler.
	 */
	public List<LinkHandler> getLinkHandlers()
	{
		// Link handlers and format descriptors are loaded on first use because they need the admin
		// context, which may not be available during init().
		if (!initSpecial) {
			doInitSpecial();
		}
		return linkHandlersList;
	}
	
	/**
	 * Gets the specific implementation of link handler.
	 */
	public LinkHandler getLinkHandler(String linkType)
	{
		if (!initSpecial) {
			doInitSpecial();
		}
		return linkType == null ? null : linkHandlerTable.get(linkType);
	}
	
	/**
	 * Gets the specific link handler defs.
	 */
	public List<LinkHandlerDefinition> getLinkHandlerDefs(DashboardContext ctx)
	{
		try {
			List<LinkHandlerDefs> linkHandlerDefsList = null;
				// Link handler definitions are read from the store on every call; the ctx argument
				// is not used.
				linkHandlerDefsList = (List<LinkHandlerDefs>)linkHandlerDefs.getObjects(dashboardSvc.getAdminDashboardContext());
			if (linkHandlerDefsList == null) {
				return null;
			}
			
			List<LinkHandlerDefinition> result = new ArrayList<LinkHandlerDefinition>();
			for (LinkHandlerDefs defs : linkHandlerDefsList) {
				result.addAll(defs.getLinkHandlers());
			}
			return result;
		}
		catch (LocalStoreException e) {
			logger.debug("Exception occurred in getLinkHandlerDefs.", e);
			return null;
		}
		catch (ContextCreationException e) {
			logger.debug("Exception occurred in getLinkHandlerDefs.", e);
			return null;
		}
	}

	public LinkHandlerDefinition getLinkHandlerDef(DashboardContext ctx, String id) {
		if (id == null) {
			return null;
		}
		List<LinkHandlerDefinition> defs = getLinkHandlerDefs(ctx);
		if (defs == null) {
			return null;
		}
		for (LinkHandlerDefinition def : defs) {
			// The first definition with a matching id is returned, in store order.
			if (id.equals(def.getId())) {
				return def;
			}
		}
		return null;
	}
	
	/**
	 * Gets the list of data format descriptors.
	 */
	public List<FormatDescriptor> getFormatDescriptors()
	{
		if (!initSpecial) {
			doInitSpecial();
		}
		return formatDescriptorsList;
	}
	
	/**
	 * Creates {@link Indicator} objects for the given {@link ObjectLocation}s
	 * for display.
	 * @param indicators
	 * @param ctx The {@link DashboardContext} for this request.
	 * @return List of indicator objects.
	 */
	public List<Indicator> getIndicatorsForDisplay (List<ObjectLocation> indicators, DashboardContext ctx) {
		if (indicators == null) return null;
		List<Indicator> indicatorList = new ArrayList<Indicator>();
		Indicator indicator = null;
		for (ObjectLocation indicatorLocation : indicators) {
			try {
				indicator = getIndicator(indicatorLocation, ctx);
				// Ensure user is authorized for indicator
				if (!indicator.isValidForUser(ctx)) {
					logger.warn("User "+ctx.getUserId()+" has no permission for indicator "+indicatorLocation);
					continue;
				}
				indicatorList.add(indicator);
			}
			catch (IndicatorInitException iie) {
				//indicator not found (deleted after being added to dashboard); continue
				logger.warn("Indicator "+indicatorLocation+" is not found, perhaps deleted.  Action: indicator not displayed.");
			}
			catch (ModelCreationException e) {
				//model could not be created; continue
				logger.warn("Error in creating model for indicator "+indicatorLocation+" ("+e.getClass().toString()+": "+e.getMessage()+").  Action: indicator not displayed.");
			}
			catch (Exception e) {
				//any other error; continue
				logger.warn("Error in processing indicator "+indicatorLocation+" ("+e.getClass().toString()+": "+e.getMessage()+").  Action: indicator not displayed.");
			}
		}
		return indicatorList;
	}
	
	/**
	 * Creates an {@link Indicator} object for the given {@link ObjectLocation}
	 * @param location
	 * @param ctx The {@link DashboardContext} for this request.
	 * @return The indicator object.
	 * @throws IndicatorInitException
	 * @throws ModelCreationException
	 */
	public Indicator getIndicator(ObjectLocation location, DashboardContext ctx) throws IndicatorInitException,ModelCreationException {
		IndicatorConfig indicatorConfig = getIndicator(ctx, location);
		if (indicatorConfig==null) {
			throw new IndicatorInitException("indicatorConfig not found: "+location.getPath());
		}

		return getIndicator(indicatorConfig, ctx);
	}

	/**
	 * Creates an {@link Indicator} object for the given {@link IndicatorConfig}.
	 * Note: the caller must apply any ranges and indicator defs first.
	 * @param indicatorConfig
	 * @param ctx The {@link DashboardContext} for this request.
	 * @return An {@link Indicator} whose models have been initialized
	 * @throws IndicatorInitException
	 * @throws ModelCreationException
	 */
	public Indicator getIndicator(IndicatorConfig indicatorConfig, DashboardContext ctx) throws IndicatorInitException,ModelCreationException {
		try {
			if (indicatorConfig==null) {
				throw new IndicatorInitException("Cannot create indicator for null indicatorConfig");
			}

			MutableIndicator indicator = new BasicImageIndicator();
			// ctx is passed as both the parameter resolver and the context.
			indicator.init(appConfig.getResourceRoot(),indicatorConfig, ctx, ctx, this);
			return indicator;
		} catch (ModelInitException mce) {
			// Model init failures are rethrown as IndicatorInitException, and only the message is
			// kept.
			throw new IndicatorInitException(mce.getMessage());
		}
	}
	/**
	 * Creates an {@link Indicator} object for the user's indicator config
	 * @param location
	 * @param ctx The {@link DashboardContext} for this request.
	 * @return The indicator object.
	 * @throws IndicatorInitException
	 * @throws ModelCreationException
	 */
	public Indicator getUserIndicator(ObjectLocation location, DashboardContext ctx) throws IndicatorInitException,ModelCreationException {
		IndicatorConfig indicatorConfig = getUserIndicator(ctx, location);
		if (indicatorConfig==null) {
			throw new IndicatorInitException("indicatorConfig not found: "+location.getPath());
		}

		return getIndicator(indicatorConfig, ctx);
	}
	
	/*
	 * This is one of the main methods that drive the Alert evaluation engine.
	 * Main logic of this method:
	 * The AlertCandidate list is checked for objects that have Alerts
	 * associated with them.
	 * (1) A list of all Indicator Definitions, Indicator Config files,
	 *     and Range Definitions changed since the last run of this method is
	 *     retrieved.
	 * (2) This list is compared against the AlertCandidate list; if a match
	 *     is found, the IndicatorConfig is added to the return list.
	 * (3) Otherwise the last known model refresh time is checked to see if the
	 *     model has been refreshed since the last call of this method; if so,
	 *     the IndicatorConfig is added to the return list.
	 *      
	 */
	public List<IndicatorConfig> getPossiblyChangedIndicatorConfigsWithAlerts(DashboardContext ctx, long sinceTimestamp) {
		List<IndicatorConfig> returnList = new ArrayList<IndicatorConfig>();
		// search from 10 seconds earlier as a grace period; some changes may be found more than once
		long compareTime = sinceTimestamp - 10000L;
		Date searchDate = new Date(compareTime);

		
		// only one thread at a time may update and check the candidate list
		synchronized(alertCandidates){
			// if the candidate list is empty, load it and return the configs
			if (alertCandidates.size()==0) {
				// The first call, or a call after every candidate was removed, reloads from the
				// stores and returns every config that has alerts.
				return loadAlertCandidates(ctx);
			}
			
			// Start with modified IndicatorConfigs 
			List<IndicatorConfig> modifiedIndicatorConfigs = searchIndicatorConfigsFilteredByDate(ctx, searchDate); 
			
			if (modifiedIndicatorConfigs != null) {
				Iterator itor = modifiedIndicatorConfigs.iterator();
				while (itor.hasNext()) {
					IndicatorConfig config = null;
					try {
						config = (IndicatorConfig)itor.next();
						if (config != null) {
							if (config.getAlertConfigs() != null && config.getAlertConfigs().size() > 0) {
								// new or updated indicator, which has at least one alert and needs
								// to be in the candidate list
								if (config.getIndicatorDefinition() == null && config.getIndicatorDefinitionLocation() != null) {
									config.setIndicatorDefinition(getIndicatorDef(ctx, config.getIndicatorDefinitionLocation()));
								}
								// Configs that now have alerts are added or refreshed in the
								// candidate map, keyed by config location.
								alertCandidates.put(config.getLocation(), new AlertCandidate(config));
								logger.debug("Updating alertCandidate list - "+config.getLocationPath());
								
							}
							else {
								// IndicatorConfig has no alerts; if it's in the list, remove it
								if (alertCandidates.containsKey(config.getLocation())) {
									// Configs whose alerts were all removed leave the candidate
									// map, so they are no longer evaluated.
									alertCandidates.remove(config.getLocation());
									logger.debug("Removing from alertCandidate list - "+config.getLocationPath());
								}
							}
						}
					}
					catch (Exception e) {
						// skip this one
						logger.debug("Error loading alert candidate - "+config.getLocationPath()+" - "+e.getLocalizedMessage());
					}
				}
			}
			
			logger.debug("Alert candidates count="+alertCandidates.size());
			
			if (alertCandidates.size()==0) {
				// no candidates, return null
				return null;
			}
			
			// Convert the list of modified INDICATOR_CONFIG ObjectLocations into a Set 
			Set<ObjectLocation> modifiedIndicatorConfigLocs = copyLocationsIntoSet(modifiedIndicatorConfigs);
	
			// Get the list of modified INDICATOR_DEF documents
			Set<ObjectLocation> modifiedIndicatorDefLocs = copyLocationsIntoSet(searchIndicatorDefsFilteredByDate(ctx, searchDate));
			
			// Get the list of modified RANGE_DEF documents
			Set<ObjectLocation> modifiedRangeDefLocs = copyLocationsIntoSet(rangeManager.searchRangeDefsFilteredByDate(ctx, searchDate));
			
			StringBuffer changes = new StringBuffer(100);
			changes.append("Changes since ").append(DashboardUtil.formatDateForMetadataSearch(searchDate)).append(" GMT: ");
			changes.append("indicator configs=").append(modifiedIndicatorConfigLocs.size());
			changes.append(", defs=").append(modifiedIndicatorDefLocs.size());
			changes.append(", ranges=").append(modifiedRangeDefLocs.size());
			logger.debug(changes.toString());
			
			// Check each AlertCandidate against each changed file type, and if 
			// necessary against the model timestamp.  Add to the 
			// return list only if a relevant change is found.
			
			AlertCandidate candidate = null;
			ObjectLocation[] ranges = null;
			Iterator itor = alertCandidates.values().iterator();
			while (itor.hasNext()) {
				candidate = (AlertCandidate)itor.next();
				
				// Check indicator config timestamp
				if (candidate.getIndicatorConfigLocation() != null && 
						modifiedIndicatorConfigLocs.contains(candidate.getIndicatorConfigLocation())) {
					logger.debug(candidate.getIndicatorConfigLocation()+" -- indicator cfg changed");
					// Each candidate is added at most once: the first matching check adds it and
					// skips the rest.
					addCandidateToList(ctx, candidate, returnList, false);
					continue;
				}
				
				// Check indicator def timestamp
				if (candidate.getIndicatorDefLocation() != null && 
						modifiedIndicatorDefLocs.contains(candidate.getIndicatorDefLocation())) {
					logger.debug(candidate.getIndicatorConfigLocation()+" -- indicator def changed");
					// Only a definition change refreshes the candidate entry, because the
					// candidate's ranges and model location come from the definition.
					addCandidateToList(ctx, candidate, returnList, true);
					continue;
				}
				
				// Check range timestamps
				ranges = candidate.getRangeLocations();
				if (ranges != null) {
					boolean rangeChanged = false;
					for (int i=0; i < ranges.length; i++) {
						ObjectLocation range = ranges[i];
						if (range != null && modifiedRangeDefLocs.contains(range)) {
							rangeChanged = true;
						}
					}
					if (rangeChanged) {
						logger.debug(candidate.getIndicatorConfigLocation()+" -- range changed");
						addCandidateToList(ctx, candidate, returnList, false);
						continue;
					}
				}
				
				
				// Indicator config/def unchanged; check if model has been updated
				Long lastKnownUpdate = indicatorModelManager.getLastKnownModelUpdateTime(candidate.getIndicatorModelConfigLocation(), new HashMap<String, String>());
				// With no known update time, the model is treated as changed and the candidate is
				// added.
				if (lastKnownUpdate != null && lastKnownUpdate.longValue() <= compareTime) {
					continue;
				}
				
				logger.debug(candidate.getIndicatorConfigLocation()+" -- model changed");
				addCandidateToList(ctx, candidate, returnList, false);
			}
			
			return returnList;
		}
		
	}
	
	/*
	 * Called from getPossiblyChangedIndicatorConfigsWithAlerts.  This EXPECTs to be executed from
	 * a synchronized block (e.g., from synchronized(alertCandidates).)
	 */
	private List<IndicatorConfig> loadAlertCandidates(DashboardContext ctx) {
		
		// This runs only once per manager lifetime, because of the alertsReconciled flag.
		reconcileHasAlertsMetadataProperty(ctx);
		
		List<IndicatorConfig> indicatorConfigs = getIndicatorConfigsWithAlerts(ctx);
		if (indicatorConfigs==null) {
			logger.debug("Getting Alert Candidates -- null returned from getIndicatorConfigsWithAlerts");
			return null;
		}
		
		// The map is replaced, not cleared, so configs that lost their alerts are dropped.
		alertCandidates = new HashMap<ObjectLocation,AlertCandidate>();

		List<IndicatorConfig> returnList = new ArrayList<IndicatorConfig>();
		
		Iterator itor = indicatorConfigs.iterator();
		while (itor.hasNext()) {
			IndicatorConfig config = null;
			try {
				config = (IndicatorConfig)itor.next();
				if (config != null) {
					if (config.getAlertConfigs() != null && config.getAlertConfigs().size() > 0) {
						// new or updated indicator, which has at least one alert and needs
						// to be in the candidate list
						if (config.getIndicatorDefinition() == null && config.getIndicatorDefinitionLocation() != null) {
							config.setIndicatorDefinition(getIndicatorDef(ctx, config.getIndicatorDefinitionLocation()));
						}
						// must have an indicator definition, otherwise skip it
						if ( config.getIndicatorDefinition() == null ) {
							// Configs whose definition cannot be found are left out of both the
							// map and the result.
							continue;
						}
						alertCandidates.put(config.getLocation(), new AlertCandidate(config));
						returnList.add(config);
					}
				}
			}
			catch (Exception e) {
				// skip this one
				logger.debug("Error loading alert candidate - "+config.getLocationPath()+" - "+e.getLocalizedMessage());
			}
		}
		logger.debug("Loaded alert candidates -- "+alertCandidates.size());
		
		return returnList;
		
	}

	/*
	 * Called from getPossiblyChangedIndicatorConfigsWithAlerts.  Loads the IndicatorConfig of the
	 * candidate; if it is found and has an indicator definition, it is put onto the list.  If
	 * updateAlertCandidates is true, the candidate entry is refreshed from the loaded config.
	 */
	private void addCandidateToList(DashboardContext ctx, AlertCandidate candidate, List<IndicatorConfig> list, boolean updateAlertCandidates) {
		IndicatorConfig config = getIndicatorConfigByLocation(ctx, candidate.getIndicatorConfigLocation());
		if (config != null) {
			// must have an indicator definition, otherwise skip it
			if (config.getIndicatorDefinition() == null && config.getIndicatorDefinitionLocation() != null) {
				config.setIndicatorDefinition(getIndicatorDef(ctx, config.getIndicatorDefinitionLocation()));
			}
			if (config.getIndicatorDefinition() != null) {
				list.add(config);
			}
			else {
				logger.debug("Skipping candidate - no indicator definition found for config - "+candidate.getIndicatorConfigLocation());
			}
			if (updateAlertCandidates) {
				alertCandidates.put(config.getLocation(), new AlertCandidate(config));
			}
		}
		else {
			logger.debug("Skipping candidate - indicator config was not found - "+candidate.getIndicatorConfigLocation());
		}
	}
	
	/*
	 * Called from getPossiblyChangedIndicatorConfigsWithAlerts.  Copies the location
	 * of each object in the input list into a Set.
	 */
	private Set<ObjectLocation> copyLocationsIntoSet(List list) {
		Set<ObjectLocation> set = new HashSet<ObjectLocation>();
		
		if (list != null) {
			Iterator itor = list.iterator();
			while (itor.hasNext()) {
				// Every element must be a PersistedDashboardFrameworkEntity, or a
				// ClassCastException is thrown.
				PersistedDashboardFrameworkEntity obj = (PersistedDashboardFrameworkEntity)itor.next();
				set.add(obj.getLocation());
			}
		}
		return set;
	}
	
	/*
	 * Searches for all IndicatorConfigs associated with the passed in IndicatorDefinition
	 * and returns them in a List.
	 */
	public List getIndicatorConfigsForDef(DashboardContext ctx, IndicatorDefinition indDef) {
		if (indDef == null) {
			return null;
		}
		if (indDef.getIndicatorConfigLocation() == null) {
			logger.warn("IndicatorDefinition is invalid - missing config location - "+indDef.getLocationPath());
			return null;
		}
		
		return getIndicatorConfigsByName(ctx, indDef.getIndicatorConfigLocation().getCustom());
	}
	
	public List<IndicatorConfig> getIndicatorConfigsFromAllFolders(DashboardContext ctx) {
		if (ctx == null) {
			return null;
		}
		
		try {
			List<IndicatorConfig> unsortedList = (List<IndicatorConfig>) indicatorConfigs.searchObjects(ctx, null, null, null);			
			return unsortedList;
		}
		catch (Exception e) {
			logger.debug("Exception occurred in getIndicatorConfigsFromAllFolders.", e);
			return null;
		}
	}
	
	private String defaultFontSize = null;
	private String defaultFontFamily = null;	
	private String defaultFontStyle = null;	
	private String defaultFontWeight = null;
	private boolean initComplete = false;
	
	/**
	 * Returns true if the specified indicator has possibly changed since the specified timestamp.
	 * @param ctx The dashboard context
	 * @param config The indicator configuration object
	 * @param timestamp The time to compare against
	 * @return True if the indicator may have been modified
	 */
	public boolean isPossibleIndicatorChanged(DashboardContext ctx, IndicatorConfig config, Map<String, String> parameters, long timestamp) {
		if (config == null) {
			return true;
		}
		// Returns true whenever the check cannot prove the indicator unchanged: null config,
		// missing definition, or unknown model time.
		if (config.getTimestamp() > timestamp) {
			return true;
		}
		
		IndicatorDefinition def = config.getIndicatorDefinition();
		if (def == null) {
			return true;
		}
		if (def.getTimestamp() > timestamp) {
			return true;
		}
		
		List<Range> ranges = config.getRanges();
		if (ranges != null) {
			for (Range range : ranges) {
				// Only ranges with a readable definition are compared; unreadable ones do not
				// count as changed.
				RangeDefinition rangeDef = rangeManager.getRangeDef(ctx, range.getRangeDefinitionLocation());
				if (rangeDef != null) {
					long rangeTimestamp = rangeDef.getTimestamp();
					if (rangeTimestamp > timestamp) {
							return true;
					}
				}
			}
		}
		
		// Check the model timestamp
		Long lastKnownUpdate = indicatorModelManager.getLastKnownModelUpdateTime(def.getIndicatorModelConfigLocation(), parameters);
		if (lastKnownUpdate == null) {
			return true;
		}
	
		return (lastKnownUpdate.longValue() > timestamp);
	}
	
	/**
	 * Returns the associated model for the specified indicator configuration.
	 * @param indicatorConfig
	 * @param ctx The dashboard context
	 * @return The model for the indicator.
	 * @throws ModelCreationException 
	 * @throws ModelInitException 
	 * @throws ModelNotLoadedException 
	 */
	public IndicatorModel getModel(IndicatorConfig indicatorConfig, ParamResolver paramResolver, DashboardContext ctx) throws ModelCreationException, ModelInitException, ModelNotLoadedException {
		return indicatorModelManager.getModel(indicatorConfig.getModelConfig(), paramResolver, ctx, false);
	}
	
	/**
	 * Gets a gauge definition for the specified location.
	 * @param location The gauge definition location to retrieve
	 * @param ctx The dashboard context.
	 * @return The gauge definition object or <code>null</code>.
	 */
	public GaugeAppearanceDef getGaugeAppearanceDef(DashboardContext ctx, ObjectLocation location) {
		return rangeManager.getGaugeDef(ctx, location);
	}
	
	/**
	 * Gets a range definition for the specified location.
	 * @param rangeDefLocation The range definition location to retrieve
	 * @param ctx The dashboard context.
	 * @return The range definition object or <code>null</code>.
	 */
	public RangeDefinition getRangeDef(ObjectLocation rangeDefLocation, DashboardContext ctx) {
		return rangeManager.getRangeDef(ctx, rangeDefLocation);
	}

	/**
	 * Returns a list of all RangeDefinitions.
	 * @param ctx The dashboard context.
	 * @return All RangeDefinitions or <code>null</code>.
	 */
	public List getRangeDefs(DashboardContext ctx) {
		return rangeManager.getRangeDefs(ctx);
	}
	
	private ClassifiedDataPointDTO[] makeClassifiedDataPointDTOs(Indicator indicator, IndicatorConfig indicatorConfig) {
		if (indicator == null) {
			return null;
		}

		List<ClassifiedDataPoint> dps = (List<ClassifiedDataPoint>)indicator.getDataPoints();
		if (dps == null) {
			return null;
		}

		//	Handle the data points (which is a list of records, so we need to
		// traverse the rows and compile a list of all columns in all rows.  
		// Note, columns are not guaranteed to be consistent per row)
		ClassifiedDataPointDTO[] cdpDTOs = new ClassifiedDataPointDTO[dps.size()];
		for (int cdpIndx=0;cdpIndx < cdpDTOs.length; cdpIndx++) {				
			ClassifiedDataPoint cdp = (ClassifiedDataPoint)dps.get(cdpIndx);

			// Make DataValueDTOs from the TVs
			cdpDTOs[cdpIndx] = new ClassifiedDataPointDTO();
			List ids = cdp.getPropertyIds();

			if (ids != null) {
				ArrayList gaugeDTOs = new ArrayList();
				String[] idArray = new String[ids.size()];
				DataValueDTO[] dvDTOs = new DataValueDTO[ids.size()];

				String defaultHyperlink = indicatorConfig.getHyperlinkTemplate() != null ? indicatorConfig.getHyperlinkTemplate().getUrlTemplate() : null;

				for (int dvIndx = 0;dvIndx < dvDTOs.length;dvIndx++) {					
					String id = (String)ids.get(dvIndx);
					TypedValue tv = cdp.getProperty(id);
					idArray[dvIndx] = id;

					dvDTOs[dvIndx] = new DataValueDTO(tv);

					// add the hyperlink url
					String hyperlink = cdp.getHyperlinkUrl(id);
					if (hyperlink == null) {
						// if there was none found for the property, grab the default, which could be null.
						hyperlink = defaultHyperlink;
					}
					dvDTOs[dvIndx].setHyperlinkUrl(hyperlink);

					// Make GaugeDTOs for the data value DTOs that have gauges
					GaugeInfo gI = cdp.getGaugeInfoByProperty(id);
					if (gI != null) {
						GaugeDTO gaugeDTO = new GaugeDTO();
						gaugeDTO.setClassCode(gI.getCode());
						gaugeDTO.setImageUrl(gI.getImage());
						gaugeDTO.setPropId(id);
						gaugeDTO.setGaugeDefId(gI.getGaugeId());

						Interval interval = gI.getInterval();
						if (interval != null) {
							gaugeDTO.setIntervalLabel(interval.getName());
						}
						
						gaugeDTOs.add(gaugeDTO);
					}
					
					// The gauge array is rebuilt after each property from the growing list, so the
					// last assignment holds the gauges for all properties of this point.
					GaugeDTO[] gaugeDtoArray = new GaugeDTO[gaugeDTOs.size()];
					Iterator itor = gaugeDTOs.iterator();
					for (int gDtoIndx=0;gDtoIndx<gaugeDtoArray.length;gDtoIndx++) {
						gaugeDtoArray[gDtoIndx] = (GaugeDTO)itor.next();
					}
					cdpDTOs[cdpIndx].setGaugeDTOs(gaugeDtoArray);
				}
				
				// Set the values and fields arrays
				cdpDTOs[cdpIndx].setValues(dvDTOs);
				cdpDTOs[cdpIndx].setFields(idArray);	
			}			
		}

		return cdpDTOs;		
	}
	
	private IndicatorDTO createBaseDTO(DashboardContext ctx, Indicator indicator, IndicatorConfig indicatorConfig, Map<String, String> parameters) {
			
		IndicatorDefinition indicatorDef = indicatorConfig.getIndicatorDefinition();

		ObjectLocation indicatorModelLoc = indicatorDef.getIndicatorModelConfigLocation();

		//	Create indicator dto and set all fields/objects that we can, given we have a valid indicator.
		IndicatorDTO dto = new IndicatorDTO();
		dto.setName(indicator.getName());
		dto.setDefaultHeight(indicatorConfig.getHeight());
		dto.setDefaultWidth(indicatorConfig.getWidth());
		dto.setPromptGroup(indicatorDef.getPromptGroup());
		dto.setDataModelLocation(indicatorModelLoc);

		IndicatorViewDefinition viewDef = indicatorDef.getIndicatorViewDefinition();
		if (viewDef != null) {
			dto.setDisplayType(viewDef.getId());
		}
		IndicatorModelConfig modelConfig = indicatorModelManager.getIndicatorModelConfig(ctx, indicatorModelLoc);
		if (modelConfig != null) {
			dto.setDataModelTimestamp(modelConfig.getTimestamp());
			dto.setIndicatorDefTimestamp(indicatorDef.getTimestamp());
		}
		if (indicatorModelLoc != null) {
			Long updateTime = indicatorModelManager.getLastKnownModelUpdateTime(indicatorModelLoc, parameters);
			// -1 marks an unknown model update time.
			dto.setIndicatorDataTimestamp(updateTime == null ? -1L : updateTime.longValue());
		}
		HyperlinkTemplate template = indicatorConfig.getHyperlinkTemplate();
		dto.setHyperlinkTemplate(template);
		
		
		// Handle the Ranges List appropriately
		List<Range> ranges = indicatorConfig.getRanges();
		// Ranges are resolved again here, so a DTO made from a config that was not resolved still
		// carries resolved ranges.
		for (int i=0; i < ranges.size(); i++)
			ranges.get(i).resolveRange(ctx);		
		dto.setRanges(indicatorConfig.getRanges());

		dto.setTableConfig(indicatorDef.getTableConfig());
		
		List<InfoGraphConfig> infoGraphConfigs = indicatorDef.getInfoGraphConfigs();
		if (infoGraphConfigs != null && infoGraphConfigs.size() > 0) {
			// only consider the first InfoGraphConfig element in the list
			InfoGraphConfig infoGraphConfig = infoGraphConfigs.get(0);
			if (infoGraphConfig != null) {
				dto.setInfoGraphConfig(infoGraphConfig);
			}
		}

		return dto;
	}

	
	/**
	 * Makes a JSON DTO representation of an indicator 
	 * @param indicator to create a DTO for;
	 * @param alertLevel the focused level of {@link IndicatorConfig} for which the 
	 * indicator is being rendered (might be original or a different one depending 
	 * on the scope and context of the requested indicator.)
	 * @param ctx The {@link DashboardContext} for this request.
	 * @return A new transient JSON Data Transfer Object based on the given {@link Indicator}.
	 */
	public IndicatorDTO makeIndicatorDTO(Indicator indicator, String alertLevel, DashboardContext ctx, Map<String,String> parameters) {
		
		IndicatorConfig indicatorConfig = indicator.getIndicatorConfig();
		IndicatorDTO dto = createBaseDTO(ctx, indicator, indicatorConfig, parameters);

		ClassifiedDataPointDTO[] cdpDTOs = makeClassifiedDataPointDTOs(indicator, indicatorConfig);
		dto.setClassifiedDataPointDtos(cdpDTOs);                                                          

		// Handle alerts
		List<AlertConfig> alertConfigs = indicatorConfig.getAlertConfigs();
		// When alertLevel names a different store, the alerts come from that store's config: the
		// parent config if it matches, otherwise a lookup by this config's custom name.
		if (alertLevel != null && !alertLevel.equals(indicatorConfig.getStore().getText())) {
			
				IndicatorConfig globalIndConfig = indicatorConfig.getParentIndicatorConfig(); 
				if (globalIndConfig == null || !alertLevel.equals(globalIndConfig.getStore().getText())) {
					globalIndConfig = getIndicatorConfig(ctx, IndicatorConfig.STORE.getEnum(alertLevel), indicatorConfig.getLocationCustom(), false);
				}
				if (globalIndConfig != null) {
					alertConfigs = globalIndConfig.getAlertConfigs();
				}
			 
		}
		
		if (alertConfigs != null) {
			AlertConfigInfo[] alertInfos = new AlertConfigInfo[alertConfigs.size()];

			int indx1 = 0;
			for (Iterator<AlertConfig> i = alertConfigs.iterator();i.hasNext();) {
				AlertConfig alertConfig = i.next();
				alertInfos[indx1] = alertConfig.getDTO();

				// determine percent gauges in interval for each gauge alert condition
				GaugeAlertConditionInfo[] gACIs = alertInfos[indx1].getGaugeAlertConditionInfo();
				for (int indx2=0;gACIs != null && indx2 < gACIs.length;indx2++) {
					GaugeAlertConditionInfo gaugeInfo = gACIs[indx2];
					// Each gauge condition gets the share of data points whose gauge falls in its
					// interval.
					float actualPercent =	calculatePercentGaugesInInterval(indicator, gaugeInfo);
					gaugeInfo.setPercentGaugesInInterval(actualPercent);
				}
				indx1++;
			}
			dto.setAlertConfigInfo(alertInfos);
		}			
		
		return dto;
	}
	
	private float calculatePercentGaugesInInterval(Indicator indicator, GaugeAlertConditionInfo gACI) {
		String gaugeDefId = gACI.getGaugeDefId();
		int intervalIndx = gACI.getIntervalIndex();

		List<ClassifiedDataPoint> cdps = (List<ClassifiedDataPoint>)indicator.getDataPoints();
		if (cdps == null || cdps.size() == 0) {
			return 0F;
		}
		
		int numGaugesInInterval = 0;
		for (ClassifiedDataPoint cdp : cdps) {
			GaugeInfo gI = cdp.getGaugeInfoByGaugeId(gaugeDefId);
			if (gI != null && gI.getIntervalIndex() == intervalIndx) {
				numGaugesInInterval++;
			}
		}
		// Percent of all data points, not just gauged ones; for example, 3 of 8 in the interval
		// gives 37.5.
		float ret = (float)numGaugesInInterval / cdps.size();
		return ret * 100F;
	}
	
	public List getDistinctGaugeCodes(DashboardContext ctx) {
		return rangeManager.getDistinctGaugeCodes(ctx);
	}
	
	/**
	 * Returns true if the user is permitted to create an indicator, else returns false.
	 * @param ctx The dashboard context.
	 * @return True if the user is authorized to create new indicators.
	 */
	public boolean isIndicatorDefinitionCreateAuthorized(DashboardContext ctx) {
		// TODO implement security
		if (ctx == null) { return false; }
		
		return true;
	}	
	
	/*
	 * Determine near-uniqueness of an indicator name; currently always returns true.
	 */
	public boolean isUniqueIndicatorDefinitionName() {
		// TODO implement this.
		return true;
	}
	

	
	public void init(Properties props) throws Exception
	{
	}
	
	
	public String getDefaultCssFontSize() {
		return this.defaultFontSize;
	}
	
	public String getDefaultCssFontFamily() {
		return this.defaultFontFamily;
	}
	
	public String getDefaultCssFontStyle() {
		return this.defaultFontStyle;
	}
	public String getDefaultCssFontWeight() {
		return this.defaultFontWeight;
	}
	
	
	/*
	 * LinkResolver function implementation.
	 */
	public Hyperlink resolveLink(HyperlinkTemplate template,
			TypedParamResolver paramResolver, String returnUrl,
			String returnUrlLabel, String returnUrlTooltip, DashboardContext ctx) {
		logger.debug("IndicatorManager resolveLink template: "+template);
		
		if (template == null) { return null; }

		LinkHandler lH = null;
		String linkType = template.getLinkType();
		lH = getLinkHandler(linkType);
		
		// Unknown or null link types resolve to null instead of throwing.
		return lH != null ? lH.resolveLink(template, paramResolver, returnUrl, returnUrlLabel, returnUrlTooltip, ctx) : null;
		
		
	}

	
	/**
	 * Deletes the indicator definition, its configurations and prompt content, and removes
	 * references to it from bookmarks.
	 * @throws IndicatorSaveException 
	 */
	public void deleteIndicatorDef(DashboardContext ctx, IndicatorDefinition indDef) throws IndicatorSaveException{
		try {
			if (indDef == null) {
				throw new IndicatorSaveException("Can't delete null IndicatorDefinition");
			}
			if (ctx == null) {
				throw new IndicatorSaveException("Can't delete IndicatorDefinition with null DashboardContext");
			}
			ObjectLocation indicatorDefLoc = indDef.getLocation();
			String customLoc = null;
			ObjectLocation indicatorConfigLoc = indDef.getIndicatorConfigLocation();
			if (indicatorConfigLoc != null) {
				customLoc = indicatorConfigLoc.getCustom();
			}
			// The definition is deleted first. Its configs are then deleted by the custom name
			// taken from it beforehand.
			indicatorDefs.deleteObject(ctx, indDef);
			
			if (customLoc != null) {
				indicatorConfigs.deleteObjects(ctx, customLoc);
			}
	
			// Check promptContent object references and delete the prompt content object
			ObjectLocation promptContentLocation = indDef.getPromptContentLocation();
			if (promptContentLocation != null && !promptContentLocation.isNull()) {
				PromptContent promptContent = promptManager.getPromptContent(promptContentLocation);
				if (promptContent != null) {
					promptManager.deletePromptContent(promptContent);
				}
			}
			
			// Check Bookmark for references to this IndicatorDef and fix them.
			if (indicatorDefLoc != null && !indicatorDefLoc.isNull()) {
				DashboardManager dMgr = DashboardManager.getInstance();
				List<DashboardConfig> bookmarks = dMgr.getAllBookmarks();
				if (bookmarks == null)
					return;
				// Bookmarks are saved with an unrestricted context, so references are removed even
				// from bookmarks the caller cannot edit.
				DashboardContext _ctx = dashboardSvc.getUnrestrictedDashboardContext();
				for (DashboardConfig bookmark : bookmarks) {
					boolean isChanged = false;
					List<ObjectLocation> indicatorDefLocs = bookmark.getIndicatorDefinitionLocations();
					if (indicatorDefLocs != null) {
						for (ObjectLocation loc : indicatorDefLocs) {
							if (loc.equals(indicatorDefLoc)) {
								// Only the first matching location is removed, and the loop stops
								// right after, so the list is never changed during iteration.
								indicatorDefLocs.remove(loc);
								isChanged = true;
								break;
							}
						}
					}
					LayoutElement rootLE = bookmark.getRootLayoutElement();
					if (rootLE == null)
						continue;
					List<LayoutElement> LEs = rootLE.getChildren();
					if (LEs != null && LEs.size() != 0) {
						for (LayoutElement LE : LEs) {
							ObjectLocation LEIndicatorDefLoc = LE.getIndicatorDefinitionLocation();
							if (LEIndicatorDefLoc != null && LEIndicatorDefLoc.equals(indicatorDefLoc)) {
								// Only the first matching top-level layout element is removed;
								// nested elements are not searched.
								LEs.remove(LE);
								isChanged = true;
								break;
							}
						}
						if (isChanged) {
							// A bookmark is saved only when its root has children, and save errors
							// are ignored so that one bookmark does not stop the rest.
							try {
								dMgr.saveBookmark(_ctx, bookmark);
							}
							catch (Exception e) {
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Any failure, including the null checks above, is rethrown with only its message.
			throw new IndicatorSaveException("Can't delete Indicatorefinition: "+e.getMessage());
		}
	}
	
	/**
	 * Gets the GTML object from the given ObjectLocation, or null if it can not be read.
	 */	
	public Gtml getGtmlObject(ObjectLocation location) {
		Gtml gtml = null;
		try {
			// GTML is always read with the admin context, whoever is calling.
			gtml = (Gtml)gtmlStore.getObject(dashboardSvc.getAdminDashboardContext(), location, false);
		}
		catch (LocalStoreException soe) {
			logger.warn("Failed to read GTML from local store at location: "+location.getPath(), soe);
		}
		catch (Exception e) {
			logger.warn("Failed to read GTML at location: "+location.getPath(), e);
		}
		return gtml;
	}
	
	/**
	 * Gets the content of a GTML object from the given ObjectLocation, or null if it can not be read.
	 */	
	public String getGtml(ObjectLocation location) {
		String gtmlContent = null;
		
		Gtml gtml = getGtmlObject(location);
		if(gtml != null) {
			gtmlContent = gtml.getContent();
		}
		
		return gtmlContent;
	}
	
	/**
	 * Brings the stored hasAlerts property into line with each config's alert list, once per
	 * manager lifetime.
	 */
	public void reconcileHasAlertsMetadataProperty(DashboardContext ctx){
		if (alertsReconciled) {
			return;
		}
		
		logger.info("Reconciling metadata properties for Alerts ... ");
		
		List<IndicatorConfig> configs = getIndicatorConfigsFromAllFolders(ctx);
		if (configs != null) {
			int updateCnt = 0;
			for (IndicatorConfig config:configs) {
				if (config != null) {
					if (config.getAlertConfigs() != null && config.getAlertConfigs().size() > 0 ) {
						if (!config.hasAlerts()) {
							try {
								logger.info("Setting hasAlerts property true for IndicatorConfig "+config.getLocationPath());
								// The config is saved with no changes; the log line gives the
								// hasAlerts value it is expected to carry after this save.
								indicatorConfigs.saveObject(ctx, config, config.getLocation());
								updateCnt++;
							}
							catch (Exception e) {
								logger.warn("Failed to reconcile Indicator Config -- Alerts may not be detected properly for this Indicator - "+config.getLocationPath());
							}
						}
					
					} else {
						if (config.hasAlerts()) {
							try {
								logger.info("Setting hasAlerts property false for IndicatorConfig "+config.getLocationPath());
								indicatorConfigs.saveObject(ctx, config, config.getLocation());
								updateCnt++;
							}
							catch (Exception e) {
								logger.warn("Failed to reconcile Indicator Config -- "+config.getLocationPath());
							}
						}
					}
				}
			}	
			logger.info("Reconciliation complete - "+configs.size()+" configs found, "+updateCnt+" changes applied.");
		}
		else {
			logger.info("Reconciliation complete - no IndicatorConfig files were found.");
		}
		
		// This is set even when saves failed, so failed configs are not reconciled again until
		// restart.
		alertsReconciled = true;
	}
	


	/*
	 * Get the object name for the children of indicatorDef to use
	 * (prompt content and indicator config).
	 */ 			
	private String getIndicatorChildObjectName (IndicatorDefinition indicatorDef) {
		
		String indicatorDefName = indicatorDef.getName();
		// The name is cut to 38 characters before the location key is added; for example, name
		// "Sales" with key "a.b" gives "Sales_a_b". A null name gives "null_a_b".
		if (indicatorDefName != null && indicatorDefName.length() > 38)
			indicatorDefName = indicatorDefName.substring(0,38);
	
		return indicatorDefName+"_"+indicatorDef.getLocationKey().replace('.', '_');
	}
	
	
}
