/*
 * Serves indicator, alert and subscriber operations to a client: each public method fetches the
 * current user's dashboard context, looks up manager beans by name, delegates to them, and on
 * failure logs the exception and rethrows it unchanged. Loading paths fill in an indicator
 * definition's model configuration and the available filters of its first model query before
 * returning it. Runtime-instance loading walks the location and parameter arrays together and
 * shares one map of request keys, so a repeated model and parameter pair loads data once and later
 * entries point back at the first index. Alert paths rewrite subscriber lists, and custom data
 * comes from a resolver class loaded by name.
 */
package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.alert.AlertConfig;
import com.ralnoro.bi.dashboard.alert.EmailTemplate;
import com.ralnoro.bi.dashboard.alert.EmailTemplates;
import com.ralnoro.bi.dashboard.alert.Subscriber;
import com.ralnoro.bi.dashboard.alert.SubscriberExt;
import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.DuplicateNameException;
import com.ralnoro.bi.dashboard.common.FormatDescriptor;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.common.ReturnHyperlink;
import com.ralnoro.bi.dashboard.common.SpringApplicationContext;
import com.ralnoro.bi.dashboard.config.AppConfig;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.link.Hyperlink;
import com.ralnoro.bi.dashboard.link.HyperlinkTemplate;
import com.ralnoro.bi.dashboard.link.LinkHandlerDefinition;
import com.ralnoro.bi.dashboard.model.IndicatorModelConfig;
import com.ralnoro.bi.dashboard.model.IndicatorModelManager;
import com.ralnoro.bi.dashboard.model.ModelCreationException;
import com.ralnoro.bi.dashboard.model.ModelInitException;
import com.ralnoro.bi.dashboard.model.ModelQuery;
import com.ralnoro.bi.dashboard.model.ModelRequest;
import com.ralnoro.bi.dashboard.param.MapParamResolver;
import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.bi.dashboard.param.TypedMapParamResolver;
import com.ralnoro.bi.dashboard.provider.ModelProvider;
import com.ralnoro.bi.dashboard.provider.ProviderDataException;
import com.ralnoro.bi.dashboard.timestamp.TimestampManager;
import com.ralnoro.webapp.util.MetadataUtil;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.nls.collator.SASStringComparator;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.metadata.OMRIdentityGroup;
import com.ralnoro.services.information.metadata.OMRPerson;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state: manager beans and the dashboard context are looked up again on
 * every call, so no result depends on an earlier call on the same object.
 */
public class IndicatorManagerService 
{
	/**
	 * Shared by every catch block below, which logs the message and stack trace and then rethrows
	 * the same exception, so callers always see the original type.
	 */
	private static Logger logger = Logger.getLogger(IndicatorManagerService.class);
	
	/**
	 * Return the indicators available in the current user's dashboard context,
	 * each with its indicator definition and model configuration loaded.
	 * @return
	 */
	public List<IndicatorWrapper> getIndicators() throws ProviderDataException 
	{
		try
		{
			List<IndicatorWrapper> indicators = new ArrayList<IndicatorWrapper>();
			
			// One context serves both the listing and the model loading, so every indicator and
			// its model are resolved for the same user.
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			
			List<IndicatorConfig> indicatorConfigs = getIndicatorManager().getIndicators(ctx);
			
			for(IndicatorConfig config : indicatorConfigs)
			{
				IndicatorWrapper wrapper = new IndicatorWrapper();
				wrapper.setIndicatorConfig(config);
				IndicatorDefinition def = config.getIndicatorDefinition();
				// The definition gets its model configuration and available filters before it is
				// set on the wrapper, so the wrapper receives it already filled in; a
				// ProviderDataException from this step ends the whole listing.
				loadIndicatorModel(def, ctx);
				wrapper.setIndicatorDefinition(def);
				indicators.add(wrapper);
			}
			
			return indicators;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(ProviderDataException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Returns a list of indicators for the given set of indicator metadata locations.
	 * 
	 * If the fetchConfig parameter is true, the returned Indicator object will contain
	 * it's configuration object (IndicatorConfig).   This flag is required when the indicator
	 * is being opened for the first time.  
	 * 
	 * If the fetchData parameter is true, the returned Indicator object will contain
	 * it's data.  If the flag is false, only the indicator metadata is returned.
	 * 
	 * @param indicatorLocations
	 * @param parameters
	 * @param hostApplication
	 * @param returnUrl
	 * @param returnUrlParameters
	 * @param fetchConfig - decides whether or not to return indicator configuration
	 * @param fetchData - decides whether or not to load the indicator and return its Data
	 * @return
	 * @throws ModelInitException 
	 * @throws ModelCreationException 
	 * @throws IndicatorLoadException 
	 * @throws IndicatorInitException 
	 */
	public List<IndicatorRuntimeInstance> getIndicatorRuntimeInstances(ObjectLocation[] indicatorLocations, 
															Map<String,String>[] parameters, 
															String hostApplication,
															String returnUrl,
															Map<String,String> returnUrlParameters,
															boolean fetchConfig,
															boolean fetchData) throws IndicatorInitException, ModelCreationException, IndicatorLoadException, ModelInitException
	{
		try
		{
			// Results keep the order of indicatorLocations, so entry i belongs to location i and
			// parameters[i]; duplicate-data indexes handed to the client refer to these positions.
			List<IndicatorRuntimeInstance> instances = new ArrayList<IndicatorRuntimeInstance>();
			IndicatorManager manager = getIndicatorManager();
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			// Built once and passed to every instance, where only the custom data string resolver
			// path uses it.
			ReturnHyperlink returnLink = ReturnHyperlink.create(ctx, hostApplication, returnUrl, returnUrlParameters);
			
			// Maps a data request key to the index of the first instance that loaded data for it.
			// Example: locations A, B, A with equal parameters for both A entries give key(A) → 0
			// at index 0, and index 2 then gets duplicateDataIndex 0 instead of loading again.
			Map<String,Integer> duplicatesMap = new Hashtable<String,Integer>();
	
			// parameters must hold an entry for every location, since parameters[i] is read for
			// each index i.
			for(int i=0; i < indicatorLocations.length; i++) 
			{
				// Returns null when no configuration exists at the location; the null is still
				// added, which keeps later positions aligned with the input arrays.
				IndicatorRuntimeInstance instance = doGetIndicator(manager, ctx, indicatorLocations[i], 
																	parameters[i], fetchConfig, fetchData,
																	returnLink, duplicatesMap, i);
				instances.add(instance);
			}
			
			return instances;
		}
		catch(IndicatorInitException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(ModelInitException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	/**
	 * Return the displayType string of the specified indicator, i.e. the id
	 * of its indicator view definition, or null if it has none.
	 * @param location
	 * @return
	 */
	public String getDisplayTypeForIndicator(ObjectLocation location) {
		try
		{
			IndicatorManager manager = getIndicatorManager();
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			
			IndicatorDefinition indicatorDef = manager.getIndicatorDef(ctx, location);
			// Read from the definition rather than the configuration; an indicator with no view
			// definition yields null instead of an id.
			IndicatorViewDefinition viewDef = indicatorDef.getIndicatorViewDefinition();
			if(viewDef == null)
				return null;
			else
				return viewDef.getId();
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		
	}
	
	
	/**
	 * Save the indicator configuration at the location of its indicator
	 * definition and reload the indicator model configuration.
	 * 
	 * @param indicator
	 * @return
	 * @throws IndicatorSaveException
	 * @throws DuplicateNameException
	 */
	public IndicatorWrapper saveIndicator(IndicatorWrapper indicator) throws IndicatorSaveException, DuplicateNameException, ProviderDataException {
		
		try
		{
			IndicatorManager mgr = getIndicatorManager();
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			IndicatorConfig config = indicator.getIndicatorConfig();
			// Saved under the definition's location path, while saveUserIndicator saves under the
			// definition's configuration location.
			String indicatorDefLocation = indicator.getIndicatorDefinition().getLocationPath();
			
			mgr.saveIndicator(ctx, config, indicatorDefLocation, true);
			// Run after the save so the returned wrapper carries a model configuration and fresh
			// filters; a model configuration the definition already holds is kept and only its
			// filters are recomputed.
			loadIndicatorModel(indicator.getIndicatorDefinition(), ctx);
			return indicator;
		}
		catch(IndicatorSaveException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(DuplicateNameException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(ProviderDataException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	
	/**
	 * Save the indicator configuration in the user's area.
	 * All alerts of the indicator are subscribed to by the current user only.
	 * 
	 * @param indicator
	 * @return
	 * @throws IndicatorSaveException
	 * @throws DuplicateNameException
	 */
	public IndicatorWrapper saveUserIndicator(IndicatorWrapper indicator) throws IndicatorSaveException, DuplicateNameException, RemoteException 
	{
		try
		{
			IndicatorManager mgr = getIndicatorManager();
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			IndicatorConfig config = indicator.getIndicatorConfig();
			ObjectLocation indicatorConfigLocation = indicator.getIndicatorDefinition().getIndicatorConfigLocation();
			// One list holding only the current user is built and the same list instance is given
			// to every alert, replacing whatever subscribers the client sent.
			List<Subscriber> subscribers = buildSelfSubscriberList(ctx.getUserContext());
	
			List<AlertConfig> alertConfigs = indicator.getIndicatorConfig().getAlertConfigs();
			// A null alert list skips the rewrite, but the configuration is still saved.
			if(alertConfigs != null)
			for(AlertConfig alert : alertConfigs)
			{
				alert.setSubscribers(subscribers);
			}
			
			mgr.saveUserIndicator(ctx, config, indicatorConfigLocation, true);
			return indicator;
		}
		catch(IndicatorSaveException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(DuplicateNameException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(RemoteException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	
	/**
	 * Builds a single non-group subscriber named after the user, with the name set both on the
	 * subscriber and on its DTO; a RemoteException from getName propagates to the caller.
	 */
	private List<Subscriber> buildSelfSubscriberList(UserContextInterface context) throws RemoteException 
	{
		String name = context.getName();
		SubscriberExt subscriber = new SubscriberExt();
		subscriber.setGroup(false);
		subscriber.setName(name);
		subscriber.getDTO().setName(name);
		List<Subscriber> subscribers = new ArrayList<Subscriber>();
		subscribers.add(subscriber);
		return subscribers;
	}
	
	
	/**
	 * resolves a hyperlink based on the hyperlink template passed in
	 * The return hyperlink will be appended
	 * @param template
	 * @param parameters
	 * @param hostApplication
	 * @param returnUrl
	 * @param returnUrlParameters
	 * @param paramTypes
	 */
	public String getLink(HyperlinkTemplate template, 
						Map<String,String> parameters, 
						String hostApplication,
						String returnUrl,
						Map<String,String> returnUrlParameters,
						Map<String,String> paramTypes)
	{
		DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
		IndicatorManager indicatorManager = getIndicatorManager();
		// Parameter values are resolved together with their declared types from paramTypes.
		TypedMapParamResolver paramResolver = new TypedMapParamResolver(parameters, paramTypes);
		ReturnHyperlink returnLink = ReturnHyperlink.create(ctx, hostApplication, returnUrl, returnUrlParameters);
		
		// The return link's URL, label and tooltip are passed as separate values; a null hyperlink
		// from the resolver yields a null URL.
		Hyperlink hyperlink = indicatorManager.resolveLink(template, paramResolver, returnLink.getUrl(), returnLink.getLabel(), returnLink.getTooltip(), ctx);
		if(hyperlink != null)
			return hyperlink.getUrl();
		else
			return null;
	}
	
	
	/**
	 * Retrieve alerts for the identified indicator, with their subscribers
	 * resolved to display subscribers.
	 * @param indicatorLocation
	 * @return
	 */
	public List<AlertConfig> getAlerts(ObjectLocation indicatorLocation) throws ServiceException, RemoteException {
		
		try
		{
			// Stays null when no configuration is found, so callers get null for a missing
			// indicator but an empty list for an indicator without alerts.
			List<AlertConfig> alertConfigs = null;
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			
			IndicatorManager indicatorManager = getIndicatorManager();
			IndicatorConfig indicatorConfig = indicatorManager.getIndicator(ctx, indicatorLocation);
	
			if(indicatorConfig != null)
			{
				alertConfigs = indicatorConfig.getAlertConfigs();
				if(alertConfigs != null)
				{
					for(AlertConfig alertConfig : alertConfigs)
					{
						if(alertConfig.getSubscribers() != null)
						{
							List<Subscriber> displaySubscribers = new ArrayList<Subscriber>();
							for(Subscriber subscriber : alertConfig.getSubscribers())
							{
								// Each stored name is used as a search term, looking up users only
								// for non-group subscribers and groups only for group ones. Every
								// match is added, so a name that matches several entries expands
								// into several subscribers.
								List<SubscriberExt> users = lookupUsers(subscriber.getName(),!subscriber.isGroup(), subscriber.isGroup());
								//assume that that each name is unique.
								displaySubscribers.addAll(users);
							}
							// Only the returned configuration gets the looked-up subscribers;
							// nothing is saved here.
							alertConfig.setSubscribers(displaySubscribers);
						}
					}
				}
				else
				{
					alertConfigs = new ArrayList<AlertConfig>();
				}
			}
			
			return alertConfigs;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(ServiceException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(RemoteException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}

	
	/**
	 * save alert configuration information on the server
	 * @param indicatorLocation
	 * @param alertConfigs
	 * @throws IndicatorSaveException 
	 * @throws DuplicateNameException 
	 */
	public List<AlertConfig> saveAlerts(ObjectLocation indicatorLocation, 
										List<AlertConfig> alertConfigs) throws DuplicateNameException, IndicatorSaveException {
		
		try
		{
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			IndicatorManager indicatorManager = getIndicatorManager();
			// The configuration is read again from the store and its whole alert list replaced, so
			// an alert missing from alertConfigs is dropped by the save.
			IndicatorConfig config = indicatorManager.getIndicator(ctx, indicatorLocation);
			config.setAlertConfigs(alertConfigs);
			
			// Saved under the definition's location path with the same flag as saveIndicator.
			indicatorManager.saveIndicator(ctx, config, config.getIndicatorDefinition().getLocationPath(), true);
			
			return alertConfigs;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(IndicatorSaveException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(DuplicateNameException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	
	public List<EmailTemplate> getEmailTemplates() 
	{
		// Needs no user context; the template list comes from a static accessor.
		return EmailTemplates.getEmailTemplateList();
	}
	
	
	/**
	 * Returns the indicator configuration with the specified indicator definition
	 * location.
	 * @param indicatorDefLocation
	 * @return
	 */
	public IndicatorConfig getIndicatorConfig(ObjectLocation indicatorDefLocation) 
	{
		try
		{
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			
			IndicatorManager manager = getIndicatorManager();
			
			IndicatorConfig config = manager.getIndicator(ctx, indicatorDefLocation);
			
			return config;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	/**
	 * returns the indicator wrapper given the metadata location of the indicator configuration
	 * object.  This should only be possible if the user has permissions to the underlying indicator configuration.
	 * @param location
	 * @return
	 */
	public IndicatorWrapper getIndicatorWrapper(ObjectLocation location) throws ProviderDataException, RemoteException, ServiceException
	{	
		return getIndicator(location, true);
	}
	
	/**
	 * Returns the indicator wrapper for the user indicator at the given location.
	 * @param location
	 * @return
	 */
	public IndicatorWrapper getUserIndicatorWrapper(ObjectLocation location) throws ProviderDataException, RemoteException, ServiceException
	{	
		return getIndicator(location, false);
	}
	
	
	/**
	 * isGlobal picks between the shared indicator lookup and the user-area lookup. A missing
	 * configuration yields an empty wrapper with no configuration or definition, never null.
	 */
	private IndicatorWrapper getIndicator(ObjectLocation location, boolean isGlobal) throws ProviderDataException, RemoteException, ServiceException
	{
		IndicatorWrapper wrapper = null;
		
		try
		{
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			IndicatorManager manager = getIndicatorManager();
			IndicatorConfig config;
			
			if(isGlobal)
				config = manager.getIndicator(ctx, location);
			else
				config = manager.getUserIndicator(ctx, location);
			
			wrapper = new IndicatorWrapper();
			
			
			if(config != null)
			{
				IndicatorDefinition definition = config.getIndicatorDefinition();
				wrapper.setIndicatorConfig(config);
				wrapper.setIndicatorDefinition(definition);
				// Runs only when a configuration was found; a ProviderDataException here is logged
				// and rethrown.
				loadIndicatorModel(definition, ctx);
			}
	
			return wrapper;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch (ProviderDataException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	
	/**
	 * searchUsers and searchGroups are unboxed, so neither may be null; with both false the result
	 * is an empty list. Results are sorted by display name with a locale collator, users and
	 * groups mixed together.
	 */
	public List<SubscriberExt> lookupUsers(String search, Boolean searchUsers, Boolean searchGroups) throws ServiceException, RemoteException
	{
		List<SubscriberExt> list = new ArrayList<SubscriberExt>();
		
		try
		{
			// Uses the manager singleton instead of the application-context bean used elsewhere in
			// this class.
			IndicatorManager manager = IndicatorManager.getInstance();
			
			// A lone "*" and a null search both become an empty string; any other value, such as
			// "ab*", is passed on unchanged.
			if(search != null && search.length() == 1 && search.charAt(0) == '*')
				search = "";
			else if(search == null)
				search = "";
			
			// One filter is built for the search term and its type is switched between searches,
			// so the person and group searches share the same term.
			Filter filter = manager.getSubscriberFilter(1, search);
			
			
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			UserContextInterface user = ctx.getUserContext();
			
			if(searchUsers)
			{
				filter.setType("Person");
				// Each result of the person search is cast to OMRPerson; a result of another type
				// would throw ClassCastException, which is logged and rethrown.
				List users = MetadataUtil.find(user, filter);
				
				for(int i=0; i < users.size(); i ++ )
				{
					OMRPerson person = (OMRPerson) users.get(i);
					SubscriberExt subscriber = manager.createSubscriber(person, false);
					list.add(subscriber);
				}
			}
			
			if(searchGroups)
			{
				filter.setType("IdentityGroup");
				List groups = MetadataUtil.find(user, filter);
				for(int j=0; j < groups.size(); j++ )
				{
					OMRIdentityGroup group = (OMRIdentityGroup) groups.get(j);
					SubscriberExt subscriber = manager.createSubscriber(group, true);
					list.add(subscriber);
				}
			}
			
			// The collator is created once per sort as a field of the comparator and compares
			// display names.
			Collections.sort(list, new Comparator<SubscriberExt>() {
				
				private SASStringComparator comparator = SASCollatorFactory.createCollator();
				
				public int compare(SubscriberExt a, SubscriberExt b)
				{
					String aname = a.getDisplayName();
					String bname = b.getDisplayName();
					return comparator.compare(aname, bname);
				}
			});
			
			return list;
		}
		catch(RemoteException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(ServiceException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	
	/**
	 * Return a list of gauge types for the specified indicator.
	 * If an indicator view definition has been specified, the
	 * return list of gauge definitions will have a one-to-one
	 * mapping with the gauge views defined in it.
	 */
	public List<String> getGaugeDefinitionIds(ObjectLocation indicatorLocation) 
	{
		List<String> gaugeDefIds = new ArrayList<String>();
		
		try
		{
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
	
			IndicatorManager indicatorManager = getIndicatorManager();
			IndicatorConfig indicatorConfig = indicatorManager.getIndicator(ctx, indicatorLocation);
			
			// Read from the configuration, while getDisplayTypeForIndicator reads the view
			// definition from the indicator definition.
			IndicatorViewDefinition viewDef = indicatorConfig.getIndicatorViewDefinition();
			if(viewDef != null)
			{
				List<GaugeView> gaugeViews = viewDef.getGaugeViews();
				// Example: a view definition with gauge views g1 and g2 gives ["g1", "g2"] in that
				// order; no view definition, or one with no gauge views, gives ["VALUE"].
				if(gaugeViews != null && gaugeViews.size() > 0)
				{
					// add gauges specified from the user's view definitions
					for(GaugeView gaugeView : gaugeViews)
						gaugeDefIds.add(gaugeView.getId());
				}
				else
				{
					// add default gauge value
					gaugeDefIds.add("VALUE");
				}
			}
			else
			{
				// add default gauge value
				gaugeDefIds.add("VALUE");
			}
			
			return gaugeDefIds;
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	
	public List<IndicatorViewDefinition> getIndicatorViewDefs() 
	{
		try
		{
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			
			IndicatorManager manager = getIndicatorManager();
			return manager.getIndicatorViewDefs(ctx);
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	
	public List<FormatDescriptor> getFormatDescriptors() 
	{
		// Format descriptors are fetched without any user context.
		List<FormatDescriptor> descriptors = null;
		
		try
		{
			IndicatorManager manager = getIndicatorManager();
			descriptors = manager.getFormatDescriptors();
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		
		return descriptors;
	}
	
	
	public List<LinkHandlerDefinition> getLinkHandlerDefs() 
	{
		try
		{
			IndicatorManager manager = getIndicatorManager();
			DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
			
			// Link handler definitions are resolved for the current user's context.
			return manager.getLinkHandlerDefs(ctx);
		}
		catch(RuntimeException e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
		catch(Error e)
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	
	/**
	 * Looks up the configuration and deletes only its indicator definition; nothing is deleted
	 * when the definition is null. Manager and context are fetched outside the try, so their
	 * failures are not logged here.
	 */
	public void deleteIndicator(ObjectLocation location) throws IndicatorSaveException 
	{
		IndicatorManager manager = getIndicatorManager();
		DashboardContext ctx = DashboardUtil.getUserDashboardContextForFlexService();
		
		try {
			IndicatorConfig config = manager.getIndicator(ctx, location);
			
			IndicatorDefinition indicatorDef = config.getIndicatorDefinition();
			if(indicatorDef != null)
				manager.deleteIndicatorDef(ctx, indicatorDef);
		} catch (IndicatorSaveException e) {
			logger.error(e.getMessage(), e);
			throw e;
		}
	}
	
	
	
	//
	// The indicator model configuration is not loaded with indicator metadata
	// such as the getData.  Moreover, the available filters for the 
	// model is also not loaded.  This needs to be done here so that this
	// data will be available for the gui.
	//
	protected void loadIndicatorModel(IndicatorDefinition indicatorDef, DashboardContext ctx) throws ProviderDataException 
	{
		// load the model configuration
		IndicatorModelConfig modelConfig = indicatorDef.getModelConfig();
		
		// The model configuration is fetched only when the definition lacks one and is stored back
		// on it, so later calls with the same definition skip the fetch.
		if(modelConfig == null)
		{
			ObjectLocation modelConfigLocation = indicatorDef.getIndicatorModelConfigLocation();
			
			IndicatorModelManager modelManager = getIndicatorModelManager();
			modelConfig = modelManager.getIndicatorModelConfig(ctx, modelConfigLocation);
			
			indicatorDef.setModelConfig(modelConfig);
		}
		
		if(modelConfig != null)
		{
			// Only the first model query gets available filters; any further queries are left as
			// they are, and the filters are recomputed on every call even when the configuration
			// was cached.
			if(modelConfig.getModelQueries() != null && modelConfig.getModelQueries().size() >= 1)
			{
				// only the first model query is used
				ModelQuery query = modelConfig.getModelQuery(0); 
				String modelProviderId = query.getModelProvider();
				IndicatorModelManager modelMgr = getIndicatorModelManager();
				// The provider is chosen by the id stored on the query, so each query's filters
				// come from its own provider.
				ModelProvider provider = modelMgr.getModelProvider(modelProviderId);
				
				List<String> availableFilters = provider.getAvailableFilters(query, ctx);
				query.setAvailableFilters(availableFilters);
			}
		}
	}
	
	
	//
	// Strategy: we consider duplicate data reference to be indicators
	//           that have exactly the same metadata definition and 
	//           parameter values.  When we have an indicator reference
	//           with the same parameter data as an indicatoer for which
	//           we have already loaded data for, we do not load data
	//           for the new indicator.  We simply set the duplicateDataIndex
	//           field of the IndicatorRuntimeInstance to the index of
	//           the other indicator as to where we can get the data
	//           from on the client side.
	//
	protected IndicatorRuntimeInstance doGetIndicator(	IndicatorManager indicatorManager, 
														DashboardContext ctx,
														ObjectLocation indicatorLocation, 
														Map<String,String> parameters, 
														boolean fetchConfig,
														boolean fetchData,
														ReturnHyperlink returnLink,
														Map<String,Integer> duplicatesMap,
														int currentIndex)
			 throws IndicatorInitException, ModelCreationException, ModelInitException, IndicatorLoadException 
	{
		// get the indicator configuration
		IndicatorConfig indicatorConfig = indicatorManager.getIndicator(ctx, indicatorLocation);
		// A missing configuration ends the lookup at once, without a timestamp or parameters.
		if(indicatorConfig == null) return null;
		
		IndicatorRuntimeInstance instance = new IndicatorRuntimeInstance();
		
		// The configuration block sizes Indicator-type hyperlinks: the template takes the target
		// indicator's name, width and height as its window title and size.
		if(fetchConfig)
		{
			// grab the pdv from the pdv store based on the 
			// associated info graph object
			List<InfoGraphConfig> infoGraphConfigs = indicatorConfig.getInfoGraphConfigs();
			if(infoGraphConfigs != null && infoGraphConfigs.size() > 0)
			{
				InfoGraphConfig infoGraphConfig = infoGraphConfigs.get(0);
				if(infoGraphConfig != null)
					infoGraphConfig.getPdvHandlerConfig();
			}
			
			HyperlinkTemplate template = indicatorConfig.getHyperlinkTemplate();
			// The link type comparison is exact and case-sensitive; templates of any other type
			// are left untouched.
			if(template != null && template.getLinkType().equals("Indicator"))
			{
				// assign indicator sizing based on indicator configuration
				ObjectLocation targetLocation = template.getTargetObjectLocation();
				IndicatorConfig targetIndicator = indicatorManager.getIndicator(ctx, targetLocation);
				// If the target indicator cannot be found, the template keeps its own window
				// settings.
				if(targetIndicator != null)
				{
					template.setWindowTitle(targetIndicator.getName());
					template.setWindowWidth(targetIndicator.getWidth());
					template.setWindowHeight(targetIndicator.getHeight());
					IndicatorViewDefinition targetViewDef = targetIndicator.getIndicatorDefinition().getIndicatorViewDefinition();
					// The display type is set only when the target's definition has a view
					// definition.
					if(targetViewDef != null)
						template.setIndicatorDisplayType(targetViewDef.getId());
				}
			}
			
			
			instance.setIndicatorConfig(indicatorConfig);
		}
		
		
		if(fetchData)
		{
			// load the indicator data, but only if it has not been already retrieved
			// by another indicator reference with the same parameter values
			String requestKey = ModelRequest.makeRequestKey(indicatorConfig.getIndicatorModelConfigLocation(), parameters);
			
			Integer duplicateIndex = duplicatesMap.get(requestKey);
			// A duplicate gets no data set and no init or load; the client reads the data from the
			// instance at the stored index.
			if(duplicateIndex != null)
			{
				// the specified model configuration has already been referenced,
				// we do not retrieve data.  Instead, assign the index with the
				// duplicate data (where we need to retrieve the data for from
				// the client.)
				instance.setDuplicateDataIndex(duplicateIndex);
			}
			else
			{
				// this is a new model configuration, retrieve the indicator data
				duplicatesMap.put(requestKey, currentIndex);
				
				MutableIndicator indicator = new BasicImageIndicator();
				
				ParamResolver resolver=new MapParamResolver(parameters );
				
				indicator.init(AppConfig.getInstance().getResourceRoot(), indicatorConfig, resolver, ctx, indicatorManager);
				if (indicator instanceof BasicImageIndicator) {
					// Only a status of -3 is copied to the instance; any other status leaves the
					// instance's status unset.
					int status = ((BasicImageIndicator) indicator).getIndicatorStatus();
					// only the -3 status is passed on to the instance
					if (status == -3) {
						instance.setIndicatorStatus(status);
					}
				}
				
				// A blank or whitespace-only resolver class name counts as none.
				String 	dataStringResolverClassName = indicatorConfig.getIndicatorViewDefinition() == null ? null : indicatorConfig.getIndicatorViewDefinition().getCustomDataStringResolver();
				if ((dataStringResolverClassName!=null )&&
				    !(dataStringResolverClassName.trim()).equals(""))					
				{
					// Only the custom path loads the indicator before building its data; it passes
					// request id 0 and this call's return link.
					indicator.load(ctx);
					instance.setDataSet(getCustomIndicatorData(0L, ctx,  dataStringResolverClassName, indicatorConfig, indicator,  returnLink));
				}
				else
				{
					/* get the available columns for the indicator */
					DataSet ds = new DataSet();
					// Without a custom resolver, only the column list is returned and no load call
					// is made on the indicator.
					Column[] columns = indicator.getDataColumns();
					ds.setColumns(columns);
					instance.setDataSet(ds);					
				}
			}
		}
		
		
		// Parameters and timestamp are set for every instance found, including duplicates and
		// configuration-only requests.
		instance.setParameters(parameters);
		
		// get the timestamp for the indicator
		instance.setTimestamp(getTimestampManager().getIndicatorDataTimestamp(ctx, indicatorConfig, parameters));
		
		return instance;
	}
	
	
	/**
	 * Looked up by bean name on every call; being protected, a subclass can override it to supply
	 * a different manager.
	 */
	protected IndicatorManager getIndicatorManager() 
	{
	    IndicatorManager indicatorManager = (IndicatorManager)SpringApplicationContext.getBean("indicatorManager");
	    return indicatorManager;
	}


	protected TimestampManager getTimestampManager() 
	{
	    TimestampManager timestampManager = (TimestampManager)SpringApplicationContext.getBean("timestampManager");
	    return timestampManager;
	}


	/**
	 * Resolved from the bean named "modelManager", not a name matching the type.
	 */
	protected IndicatorModelManager getIndicatorModelManager() 
	{
	    IndicatorModelManager indicatorModelManager = (IndicatorModelManager)SpringApplicationContext.getBean("modelManager");
	    return indicatorModelManager;
	}

	/**
	 * Loads the given custom indicator and returns a data set holding the data
	 * string produced by the custom data string resolver of its view definition.
	 * @param requestId
	 * @param indicatorConfig
	 * @return
	 * @throws IndicatorInitException
	 * @throws ModelCreationException
	 */
	public DataSet getCustomIndicatorData(long requestId,
			IndicatorConfig indicatorConfig)
			throws IndicatorInitException, ModelCreationException,
			IndicatorLoadException, ModelInitException {
		// The view definition is dereferenced directly, so the configuration must have one, with a
		// resolver class name set.
		String dataStringResolverClassName = indicatorConfig
				.getIndicatorViewDefinition().getCustomDataStringResolver();

		DashboardContext ctx = DashboardUtil
				.getUserDashboardContextForFlexService();

		// A configuration without a store is set to GLOBAL before the indicator is built, which
		// changes the caller's object.
		if (indicatorConfig.getStore() == null)
			indicatorConfig.setStore(IndicatorConfig.STORE.GLOBAL);
		IndicatorManager.getInstance();
		// Built from the manager singleton, cast to MutableIndicator and loaded before the
		// resolver reads it.
		MutableIndicator indicator = (MutableIndicator) IndicatorManager
				.getInstance().getIndicator(indicatorConfig, ctx);
		indicator.load(ctx);
		// The return link here is built from the context alone, unlike the runtime path, which
		// builds it from host application and return URL parameters.
		ReturnHyperlink returnLink = new ReturnHyperlink(ctx);

		return getCustomIndicatorData(requestId, ctx,
				dataStringResolverClassName, indicatorConfig, indicator,
				returnLink);
	}

	public DataSet getCustomIndicatorData(long requestId, DashboardContext ctx, String dataStringResolverClassName,
			IndicatorConfig indicatorConfig, Indicator indicator, 
			ReturnHyperlink returnLink  
			)
			throws IndicatorInitException, ModelCreationException,
			IndicatorLoadException, ModelInitException {

		try {

			
			String dataString = null;

			// dynamically instantiate the data string resolver based on the
			// given view definition.
			Class<? extends DataStringResolver> dataStringResolverClass = Class
					.forName(dataStringResolverClassName, false,
							IndicatorManagerService.class.getClassLoader())
					.asSubclass(DataStringResolver.class);
			// The resolver class needs an accessible no-argument constructor; a new resolver
			// instance is made on every call.
			DataStringResolver dsResolver = dataStringResolverClass
					.newInstance();
			dataString = dsResolver.getDataString(ctx, indicatorConfig,
					indicator,returnLink);

			DataSet ds = new DataSet();
			ds.setDataString(dataString);
			// The key carries requestId so the caller can match the data set to its request.
			ds.setKey(requestId);

			return ds;
		} catch (RuntimeException e) {
			logger.error(e.getMessage(), e);
			throw e;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new IndicatorLoadException(
					"Unable to resolve Data String - class="
							+ dataStringResolverClassName, e);
		} catch (Error e) {
			logger.error(e.getMessage(), e);
			throw e;
		}
	}	
}
