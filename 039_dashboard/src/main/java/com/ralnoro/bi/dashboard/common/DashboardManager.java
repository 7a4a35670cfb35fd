package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.indicator.IndicatorConfig;
import com.ralnoro.bi.dashboard.indicator.IndicatorDefinition;
import com.ralnoro.bi.dashboard.indicator.IndicatorManager;
import com.ralnoro.bi.dashboard.indicator.IndicatorViewDefinition;
import com.ralnoro.bi.dashboard.persistence.LocalStore;
import com.ralnoro.bi.dashboard.persistence.LocalStoreException;
import com.ralnoro.bi.dashboard.runtime.RuntimeDefinition;
import com.ralnoro.bi.dashboard.runtime.RuntimeManager;
import com.ralnoro.bi.dashboard.xmlbind.Persistor;
import com.ralnoro.bi.dashboard.xmlbind.XMLBindFactory;
import com.ralnoro.entities.GUID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Class to manage dashboard display configuration, dashboard configurations, and dashboard templates.
 */
public class DashboardManager extends AbstractDashboardFrameworkManager {
    private static Logger log = Logger.getLogger(DashboardManager.class);

    private IndicatorManager indicatorManager; // Indicator management layer

    private RuntimeManager runtimeManager; // Runtime management layer

    /** Reader and writer for DashboardDisplayConfigs */
    private LocalStore dashboardDisplayConfigs = null;

    /** Reader and writer for DashboardConfigs */
    private LocalStore dashboardConfigs = null;

    /** Reader and writer for DashboardConfigs used as bookmarks */
    private LocalStore bookmarks = null;

    /** Reader and writer for Dashboard Templates */
    private LocalStore dashboardTemplates = null;

    /**
     * Sets the indicator manager
     *
     * @param im Indicator manager layer
     */
    public void setIndicatorManager(IndicatorManager im) {
        this.indicatorManager = im;
    }

    /**
     * Sets the runtime manager
     *
     * @param rm Runtime manager layer
     */
    public void setRuntimeManager(RuntimeManager rm) {
        this.runtimeManager = rm;
    }

    /**
     * Injected dependency for the store we use to persist default dashboard display objects.
     *
     * @param store The source and store of all the defined dashbaord displays.
     */
    public void setDashboardDisplayConfigsStore(LocalStore store) {
        this.dashboardDisplayConfigs = store;
    }

    /**
     * Injected dependency for the store we use to persist dashboard objects.
     *
     * @param store The source and store of all the defined dashboards.
     */
    public void setDashboardConfigsStore(LocalStore store) {
        this.dashboardConfigs = store;
    }

    /**
     * Injected dependency for the store we use to persist bookmark objects.
     *
     * @param store The source and store of all the defined bookmarks.
     */
    public void setBookmarksStore(LocalStore store) {
        this.bookmarks = store;
    }

    /**
     * Injected dependency for the store we use to persist dashboard template objects.
     *
     * @param store The source and store of all the defined dashboard templates.
     */
    public void setDashboardTemplatesStore(LocalStore store) {
        this.dashboardTemplates = store;
    }

    /**
     * Returns the singleton instance
     *
     */
    public static synchronized DashboardManager getInstance() {
        // Returns whatever bean the Spring context holds under the name "dashboardManager", so the
        // instance and its injected stores come from that context rather than from this class.
        return (DashboardManager) SpringApplicationContext.getBean("dashboardManager");
    }

    /**
     * Initialize the dashboard manager.
     */
    public void init() throws Exception {
        // All four stores must be injected before this runs; a missing one fails here with a
        // NullPointerException and the remaining stores stay uninitialized.
        log.info("Initializing dashboard manager.");
        // setup the dashboardDisplayConfigs store
        dashboardDisplayConfigs.setObjectClass(DashboardDisplayConfig.class);
        dashboardDisplayConfigs.init();

        // setup the dashboardConfig store
        dashboardConfigs.setObjectClass(DashboardConfig.class);
        dashboardConfigs.init();

        // setup the bookmarks store
        bookmarks.setObjectClass(DashboardConfig.class);
        ((XMLBindFactory) bookmarks).setOBJECT_ROOT_FOLDER_MAPS(new HashMap<Class<?>, Persistor.ROOT_FOLDER>() {
            private static final long serialVersionUID = 1L;

            {
                put(DashboardConfig.class, Persistor.ROOT_FOLDER.USERS);
                }
        });
        ((XMLBindFactory) bookmarks).setOBJECT_FOLDER_MAPS(new HashMap<Class<?>, String>() {
            private static final long serialVersionUID = 1L;

            {
                put(DashboardConfig.class, "");
                }
        });
        // The folder maps are set before init so the store picks them up when it initializes.
        bookmarks.init();

        // setup the dashboardTemplate store
        dashboardTemplates.setObjectClass(DashboardTemplate.class);
        dashboardTemplates.init();

        log.info("Dashboard manager has been initialized.");
    }

    /**
     * Returns the current last modification timestamp for a given {@link DashboardConfig}, if it is accessible in the current context.
     *
     * @param context Context of the user making the call
     * @param location Location of the dashboard
     * @return timestamp
     */
    public long getDashboardConfigTimestamp(DashboardContext context, ObjectLocation location) {
        return dashboardConfigs.getCurrentTimestamp(context, location);
    }

    /**
     * Returns the current last modification timestamp for a given {@link DashboardTemplate}, if it is accessible in the current context.
     *
     * @param context Context of the user making the call
     * @param location Location of the dashboard
     * @return timestamp
     */
    public long getDashboardTemplateTimestamp(DashboardContext context, ObjectLocation location) {
        return dashboardTemplates.getCurrentTimestamp(context, location);
    }

    /**
     * Retrieves all the dashboard display configs, sorted by localized name.
     *
     * @param context Context of the user making the call
     * @return list of dashboard display configs
     */
    public List<DashboardDisplayConfig> getDashboardDisplayConfigs(DashboardContext context) {
        // A null context yields null rather than an empty list; callers must handle both, and null
        // is also returned when the store throws.
        if (context == null)
        {
            return null;
        }try
        {
            List<DashboardDisplayConfig> unsortedList = (List<DashboardDisplayConfig>) dashboardDisplayConfigs.getObjects(context);
            return unsortedList == null ? null : (List<DashboardDisplayConfig>) DashboardUtil.sortByLocalizedName(unsortedList, context.getLocale());
        } catch (Exception e)
        {
            log.debug("Exception occurred in getDashboardDisplayConfigs.", e);
        }
        return null;
    }

    /**
     * This function first search for the dashboardContextId in the {@link DashboardDisplayConfig}. If it cannot find any, this function will return the default {@link DashboardDisplayConfig}.
     *
     * @param context Context of the user making the call
     * @return {@link DashboardDisplayConfig} for a given dashboard context Id.
     */
    public DashboardDisplayConfig getDashboardDisplayConfig(DashboardContext context) {
        return getDashboardDisplayConfig(context, false);
    }

    /**
     * This function first search for the dashboardContextId in the {@link DashboardDisplayConfig}. If it cannot find any, this function will return the default {@link DashboardDisplayConfig}.
     *
     * @param context Context of the user making the call
     * @param toEdit True if the display config object will be edited
     * @return {@link DashboardDisplayConfig} for a given dashboard context Id.
     */
    public DashboardDisplayConfig getDashboardDisplayConfig(DashboardContext context, boolean toEdit) {
        String ctxId = context.getContextId();
        // Without a context id the lookup goes straight to "DefaultDashboardDisplay".
        ObjectLocation currentDashboard = ObjectLocation.fromPath(ctxId != null ? ctxId : "DefaultDashboardDisplay");
        DashboardDisplayConfig ddConfig = null;
        try
        {
            ddConfig = (DashboardDisplayConfig) dashboardDisplayConfigs.getObject(context, currentDashboard, toEdit);
            if (ddConfig == null)
            {
                // Falls back to the default display config by id when the context has none of its
                // own.
                ddConfig = (DashboardDisplayConfig) dashboardDisplayConfigs.getObject(context, "id=DefaultDashboardDisplay", toEdit);
            }
        } catch (LocalStoreException lse)
        {}
        // Never returns null: if both lookups fail or the store throws, an unsaved in-memory
        // default with path "DefaultDashboardDisplay" is returned.
        if (ddConfig == null)
        {
            ddConfig = new DashboardDisplayConfig();
            ddConfig.setLocationPath("DefaultDashboardDisplay");
        }
        return ddConfig;
    }

    /**
     * Determine which {@link DashboardConfig} to load. If we find one, load it.
     *
     * @param context Context of the user making the call
     * @param request Http servlet request
     * @return the dashboard configuration to load, or null if none could be loaded
     */
    public DashboardConfig determineRequestedDashboard(DashboardContext context, HttpServletRequest request) {
        // look to see if we got sent a dashboard to load. either via a servlet
        // parameter, or if we've previously loaded a dashboard
        String dboardParamVal = request.getParameter("dashboard");
        // The literal string "null" is treated like a missing parameter, as is an empty value.
        if ("null".equals(dboardParamVal) || "".equals(dboardParamVal))
        {
            dboardParamVal = null;
        }
        String dboardKeyParamVal = request.getParameter("dashboardKey");
        if ("null".equals(dboardKeyParamVal) || "".equals(dboardKeyParamVal))
        {
            dboardKeyParamVal = null;
        }
        DashboardConfig dConfig = null;
        if (dboardParamVal != null || dboardKeyParamVal != null)
        {
            try
            {
                // Either the key or the path may be null here, but not both, because of the
                // enclosing check.
                ObjectLocation location = ObjectLocation.fromKeyPath(dboardKeyParamVal, dboardParamVal);
                dConfig = (DashboardConfig) dashboardConfigs.getObject(context, location);
            } catch (LocalStoreException lse)
            {}
        }
        // Order of precedence: request parameters, then the dashboard named by the display config,
        // then "DefaultDashboard"; each later step runs only when the earlier one yields nothing.
        if (dConfig != null)
        {
            return dConfig;
        }
        DashboardDisplayConfig ddConfig = getDashboardDisplayConfig(context);
        if (ddConfig != null)
        {
            ObjectLocation dConfigLoc = ddConfig.getDashboardConfigLocation();
            if (dConfigLoc != null)
            {
                dConfig = getDashboardConfig(context, dConfigLoc);
            }
            if (dConfig != null)
            {
                return dConfig;
            }
        }

        // Returns null when no "DefaultDashboard" can be loaded.
        return getDashboardConfig(context, ObjectLocation.fromPath("DefaultDashboard"));
        // If there is no default dashboard, just return null.
    }

    /**
     * Saves the dashboard display config to the repository.
     *
     * @param context Context of the user making the call
     * @param config the dashboard display config
     * @param location the location for the dashboard display config
     * @return dashboard display config - reference to DCX that was actually saved
     */
    public DashboardDisplayConfig saveDashboardDisplayConfig(DashboardContext context, DashboardDisplayConfig config, ObjectLocation location) throws DashboardSaveException {
        log.debug("Saving DashboardDisplayConfig");
        if (config == null)
            throw new DashboardSaveException("Can't save null DashboardDisplayConfig");
        try
        {
            return (DashboardDisplayConfig) dashboardDisplayConfigs.saveObject(context, config, location);
        } catch (LocalStoreException e)
        {
            throw new DashboardSaveException("DashboardSaveException: " + e.getMessage(), e);
        }
    }

    /**
     * Saves the dashboard display config to the repository.
     *
     * @param context Context of the user making the call
     * @param config the dashboard display config
     * @return dashboard display config - reference to DCX that was actually saved
     */
    public DashboardDisplayConfig saveDashboardDisplayConfig(DashboardContext context, DashboardDisplayConfig config) throws DashboardSaveException {
        // A null location is passed on to the store, which decides where the config goes.
        return saveDashboardDisplayConfig(context, config, null);
    }

    /**
     * Returns the lookup list of dashboard configs, sorted by localized name.
     *
     * @param context Context of the user making the call
     * @return lookup list of dashboard configs
     */
    public LookupList getDashboardConfigList(DashboardContext context) {
        try
        {
            List<DashboardConfig> unsortedList = getDashboardConfigs(context);
            if (unsortedList == null)
            {
                return null;
            }

            // Sorting happens before the lookups are built, so the list keeps localized-name
            // order.
            unsortedList = (List<DashboardConfig>) DashboardUtil.sortByLocalizedName(unsortedList, context.getLocale());
            LookupList list = new LookupList();
            Locale locale = context.getLocale();
            for (DashboardConfig dConfig : unsortedList)
            {
                list.add(new Lookup(dConfig.getLocation(), dConfig.getName(locale)));
            }
            return list;
        } catch (Exception e)
        {
            log.debug("Exception occurred in getDashboardConfigList.", e);
        }
        return null;
    }

    /**
     * @param context Context of the user making the call
     * @param runTimeId the targeted runtime's id
     * @return the dashboard configuration associated with the given runtime id.
     */
    public List<DashboardConfig> getDashboardConfigByRuntimes(DashboardContext context, String runTimeId) {
        if (context == null || runTimeId == null)
        {
            return null;
        }
        try
        {
            // Matches configs whose "runtimes" property contains the id, so an id that is a
            // substring of another id also matches.
            List<DashboardConfig> unsortedList = (List<DashboardConfig>) dashboardConfigs.searchObjects(context, "runtimes=" + runTimeId, LocalStore.SEARCH_OPERATOR.CONTAIN, LocalStore.SEARCH_CRITERIA.PROPERTY);
            return unsortedList;
        } catch (Exception e)
        {
            log.debug("Exception occurred in getDashboardConfigByRuntimes", e);
        }
        return null;
    }

    /**
     * Returns the list of dashboard configs.
     *
     * @param context Context of the user making the call
     * @return list of dashboard configs
     */
    public List<DashboardConfig> getDashboardConfigs(DashboardContext context) {
        if (context == null)
        {
            return null;
        }
        try
        {
            // Null criteria search for every dashboard config visible in this context.
            return (List<DashboardConfig>) dashboardConfigs.searchObjects(context, null, null, null);
        } catch (Exception e)
        {
            log.debug("Exception occurred in getDashboardList.", e);
        }
        return null;
    }

    /**
     * Load a new copy of a dashboard config
     *
     * @param context user context
     * @param location config location
     * @return the DashboardConfig; or null if it failed to load
     */
    public DashboardConfig getDashboardConfig(DashboardContext context, ObjectLocation location) {
        return getDashboardConfig(context, location, false);
    }

    /**
     * Load a new copy of a dashboard config
     *
     * @param context user context
     * @param location config location
     * @param toEdit True if the object will be edited
     * @return the DashboardConfig; or null if it failed to load
     */
    public DashboardConfig getDashboardConfig(DashboardContext context, ObjectLocation location, boolean toEdit) {
        DashboardConfig dc = null;
        try
        {
            // A store failure is swallowed and null is returned. Resolution and upgrade run only
            // when the load succeeds, and both return early on a null config.
            dc = (DashboardConfig) dashboardConfigs.getObject(context, location, toEdit);
            resolveContainedDefs(context, dc);

            // Configs with no version may be rewritten and saved here, so a plain read can cause a
            // write.
            upgradeLayoutElements(context, dc);

        } catch (LocalStoreException lse)
        {}
        return dc;
    }

    /**
     * Saves the dashboard config object to the repository.
     *
     * @param context Context of the user making the call
     * @param config the dashboard config object
     * @return the persisted DashboardConfig. reference can differ from input.
     */
    public DashboardConfig saveDashboardConfig(DashboardContext context, DashboardConfig config) throws DashboardSaveException, DuplicateNameException {
        return saveDashboardConfig(context, config, (ObjectLocation) null);
    }

    /**
     * Saves the dashboard config object to the repository.
     *
     * @param context Context of the user making the call
     * @param config the dashboard config object
     * @param location to save the dashboard to.
     * @return the persisted DashboardConfig. reference can differ from input.
     */
    public DashboardConfig saveDashboardConfig(DashboardContext context, DashboardConfig config, ObjectLocation location) throws DashboardSaveException, DuplicateNameException {
        log.debug("Saving DashboardConfig");
        if (config == null)
            throw new DashboardSaveException("Can't save null DashboardConfig");
        try
        {
            // Locking on the config keeps two concurrent saves of the same object from each
            // assigning a different GUID.
            synchronized (config) { // Synchronize to eliminate the race condition
                // If this dashboard doesn't have a GUID, assign it one, so any
                // instance that is saved has a distinguished persisted identity.
                String guid = config.getGuid();
                if (guid == null)
                {
                    guid = GUID.newGUID();
                    config.setGuid(guid);
                }
            }

            List<ObjectLocation> indicatorDefLocations = new ArrayList<ObjectLocation>();
            // The stored indicator location list is rebuilt from the layout tree on every save,
            // replacing whatever list the config held.
            collectIndicatorDefLocations(config.getRootLayoutElement(), indicatorDefLocations);
            config.setIndicatorDefinitionLocations(indicatorDefLocations);

            // The stored object may be a different reference from the input, so it gets its
            // runtime definitions and template resolved before it is returned.
            DashboardConfig newConfig = (DashboardConfig) dashboardConfigs.saveObject(context, config, location);
            resolveContainedDefs(context, newConfig);
            return newConfig;
        } catch (LocalStoreException e)
        {
            throw new DashboardSaveException("DashboardSaveException: " + e.getMessage(), e);
        }
    }

    /**
     * Collect the list of indicator definition locations from this layout element.
     *
     * @param layoutElement layout element
     * @param indicatorDefLocations list of locations to add to
     */
    private void collectIndicatorDefLocations(LayoutElement layoutElement, List<ObjectLocation> indicatorDefLocations) {
        if (layoutElement == null)
        {
            return;
        }

        ObjectLocation location = layoutElement.getIndicatorDefinitionLocation();
        // Only paths ending in "(Indicator)" are collected; other layout locations are left out of
        // the saved list.
        if (location != null && location.getPath() != null && location.getPath().endsWith("(Indicator)"))
        {
            indicatorDefLocations.add(location);
        }

        List<LayoutElement> children = layoutElement.getChildren();
        if (children != null)
        {
            for (LayoutElement child : children)
            {
                // Recurses depth-first, so the locations are listed in the tree's pre-order.
                collectIndicatorDefLocations(child, indicatorDefLocations);
            }
        }
    }

    /**
     * Loads the dashboard configuration from the bookmarks folder
     *
     * @param context Context of the user making the call
     * @param location the location of the dashboard configuration
     * @return the dashboard configuration bookmarked
     */
    public DashboardConfig getBookmark(DashboardContext context, ObjectLocation location) {
        DashboardConfig dc = null;
        try
        {
            dc = (DashboardConfig) bookmarks.getObject(context, location);
        } catch (LocalStoreException lse)
        {}
        return dc;
    }

    public List<DashboardConfig> getAllBookmarks() {
        try
        {
            // Runs with the unrestricted context, so the result covers every user's
            // "bookmarks.dcx", not just the caller's.
            List<DashboardConfig> unsortedList = (List<DashboardConfig>) dashboardConfigs.searchObjects(dashboardSvc.getUnrestrictedDashboardContext(), "bookmarks.dcx", LocalStore.SEARCH_OPERATOR.EQ, LocalStore.SEARCH_CRITERIA.NAME);
            return unsortedList;
        } catch (Exception e)
        {
            log.warn("Failed to search for all bookmarks.");
            return null;
        }
    }

    /**
     * Saves a bookmark to the bookmark folder
     *
     * @param context Context of the user making the call
     * @param config the dashboard config specifying the bookmark
     * @return the bookmarked dashboard config
     */

    public DashboardConfig saveBookmark(DashboardContext context, DashboardConfig config) throws DashboardSaveException, DuplicateNameException {
        try
        {
            return (DashboardConfig) bookmarks.saveObject(context, config);
        } catch (LocalStoreException lse)
        {
            throw new DashboardSaveException("Failed to save bookmark.", lse);
        }
    }

    /**
     * Deletes the persisted dashboard definition
     *
     * @param context Context of the user making the call
     * @param config the dashboard config
     */
    public void deleteDashboardConfig(DashboardContext context, DashboardConfig config) throws DashboardSaveException {
        // Deleting a null config does nothing, but a null context is an error.
        if (config == null)
            return;
        if (context == null)
            throw new DashboardSaveException("Can't delete DashboardConfig with null DashboardContext");
        try
        {
            dashboardConfigs.deleteObject(context, config);
        } catch (Exception e)
        {
            // The cause is not chained, so only its message survives.
            throw new DashboardSaveException("Can't delete DashboardConfig: " + e.getMessage());
        }

    }

    /**
     * Detects if there is authority to create a new dashboard.
     *
     * @param context Context of the user making the call
     * @return True if the current user can create a new dashboard, otherwise false.
     */
    public boolean isDashboardCreateAuthorized(DashboardContext context) {
        if (context == null)
        {
            return false;
        }
        try
        {
            return dashboardConfigs.isCreateAuthorized(context);
        } catch (LocalStoreException lse)
        {
            log.debug("Exception in isDashboardCreateAuthorized", lse);
        }
        return false;
    }

    public Dashboard getDashboard(DashboardContext context, DashboardDisplayConfig displayConfig, DashboardConfig dboardConfig) {
        if (displayConfig == null)
        {
            log.warn("No dashboard display for context: " + context);
            return null;
        }
        if (dboardConfig == null)
        {
            log.warn("No dashboard for context: " + context);
            return null;
        }
        Dashboard dashboard = null;

        try
        {
            // Runtime definitions and the template are resolved before the read check, and the
            // resolved values stay on the config object.
            resolveContainedDefs(context, dboardConfig);
            if (!dboardConfig.isReadAuthorized(context))
            {
                log.warn("Dashboard not valid for user. " + "Context:" + context + ": " + "dashboard:" + dboardConfig.getLocationPath());
                return null;
            }
            dashboard = new Dashboard();
            // Any init failure, checked or runtime, is logged and yields null, the same result as
            // a missing or unreadable dashboard.
            dashboard.init(displayConfig, dboardConfig, context, this, indicatorManager);
        } catch (DashboardInitException e)
        {
            log.warn("Dashboard cannot be created. " + "Context:" + context + ": " + "dashboard:" + dboardConfig.getLocationPath() + ":", e);
        } catch (Exception e) // Protect against bugs that cause a runtime exception
        {
            log.warn("Dashboard cannot be created. " + "Context:" + context + ": " + "dashboard:" + dboardConfig.getLocationPath() + ":", e);
        }
        return dashboard;
    }

    /**
     * Returns the list of dashboard templates.
     *
     * @param context Context of the user making the call
     * @return list of dashboard templates
     */
    public List<DashboardTemplate> getDashboardTemplates(DashboardContext context) {
        if (context == null)
        {
            return null;
        }
        try
        {
            List<DashboardTemplate> list = (List<DashboardTemplate>) dashboardTemplates.getObjects(context, false);
            return list;
        } catch (LocalStoreException e)
        {
            log.error("Exception occurred in getDashboardTemplates.", e);
        }
        return null;
    }

    /**
     * @param context user context
     * @param location location of dashboard template
     * @return The dashboard template.
     */
    public DashboardTemplate getDashboardTemplate(DashboardContext context, ObjectLocation location) {
        if (context == null)
        {
            return null;
        }
        try
        {
            DashboardTemplate def = (DashboardTemplate) dashboardTemplates.getObject(context, location);
            return def;
        } catch (LocalStoreException e)
        {
            log.error("Exception occurred in getDashboardTemplate.", e);
        }
        return null;
    }

    /**
     * Upgrades older dashboard version to the newest latest version.
     *
     * @param context user context
     * @param config the dashboard definition to be upgraded
     */
    private void upgradeLayoutElements(DashboardContext context, DashboardConfig config) {
        if (config == null)
        {
            return;
        }
        // Definitions saved without a version are upgraded here.
        if (config.getVersion() == null)
        {
            // Create a root layout element
            LayoutElement rootLayout = config.getRootLayoutElement();
            if (rootLayout == null)
            {
                rootLayout = new LayoutElement();
                rootLayout.setType("sas.bid.containers.horizontalFlowContainer");
                rootLayout.setName(config.getName());
                rootLayout.setWidth(1200);
                rootLayout.setHeight(1000);

                List<ObjectLocation> indicatorDefLocations = config.getIndicatorDefinitionLocations();

                List<LayoutElement> children = new ArrayList<LayoutElement>();
                // Throws NullPointerException if an unversioned config has neither a root layout
                // nor an indicator location list.
                for (ObjectLocation location : indicatorDefLocations)
                {
                    IndicatorConfig indicatorConfig = indicatorManager.getIndicator(context, location);
                    if (indicatorConfig != null)
                    {
                        IndicatorViewDefinition viewDef = indicatorConfig.getIndicatorViewDefinition();
                        LayoutElement child = new LayoutElement();
                        child.setName(indicatorConfig.getName());
                        child.setIndicatorDefinitionLocation(location);
                        // The view definition is assumed non-null whenever the indicator loads.
                        child.setType(viewDef.getId());
                        child.setWidth(indicatorConfig.getWidth());
                        child.setHeight(indicatorConfig.getHeight());
                        children.add(child);
                    }
                }
                rootLayout.setChildren(children);
                config.setRootLayoutElement(rootLayout);
            }
            // Stamping the version first stops a save that calls back into this method from
            // upgrading the config again.
            config.setVersion("4.3");
            try
            {
                // The save is best effort; on failure the config stays upgraded in memory only and
                // is upgraded again on the next load.
                saveDashboardConfig(context, config);
            } catch (DashboardSaveException e)
            {// The upgraded config is still used in memory if it cannot be saved.
            } catch (DuplicateNameException e)
            {
            }
        }
    }

    /**
     * Resolves the set of runtime definition locations on a dashboard config.
     *
     * @param context user context
     * @param config the dashboard config
     */
    private void resolveContainedDefs(DashboardContext context, DashboardConfig config) {
        if (config == null)
        {
            return;
        }
        if (config.getRuntimeDefinitions() == null)
        {
            List<ObjectLocation> runtimeDefLocations = config.getRuntimeDefinitionLocations();
            List<RuntimeDefinition> runtimeDefs = new ArrayList<RuntimeDefinition>();
            // With no runtime locations, a single runtime is looked up with a null location, and
            // whatever that returns is added even if it is null.
            if (runtimeDefLocations == null || runtimeDefLocations.size() == 0)
            {
                RuntimeDefinition runtimeDef = runtimeManager.getRuntime(context, null);
                runtimeDefs.add(runtimeDef);
            } else
            {
                for (ObjectLocation location : runtimeDefLocations)
                {
                    RuntimeDefinition runtimeDef = runtimeManager.getRuntime(context, location);
                    // Runtimes that fail to resolve are dropped, so the resolved list can be
                    // shorter than the list of locations.
                    if (runtimeDef != null)
                    {
                        runtimeDefs.add(runtimeDef);
                    }
                }
            }
            config.setRuntimeDefinitions(runtimeDefs);
        }

        // A template that cannot be loaded leaves the field null, so resolution is retried on each
        // call.
        if (config.getDashboardTemplate() == null)
        {
            ObjectLocation templateLocation = config.getDashboardTemplateLocation();
            if (templateLocation != null)
            {
                DashboardTemplate template = getDashboardTemplate(context, templateLocation);
                if (template != null)
                {
                    config.setDashboardTemplate(template);
                }
            }
        }
    }

    public List<PersistedDashboardFrameworkEntity> getDashboardElements(DashboardContext context, List<ObjectLocation> locations) {
        if (locations == null)
        {
            return null;
        }
        try
        {
            List<PersistedDashboardFrameworkEntity> result = new ArrayList<PersistedDashboardFrameworkEntity>();
            for (ObjectLocation location : locations)
            {
                Class<?> clazz = CommonManager.getInstance().getObjectClass(location);

                if (clazz == DashboardConfig.class)
                {
                    DashboardConfig dconfig = getDashboardConfig(context, location);
                    result.add(dconfig);
                } else if (clazz == IndicatorDefinition.class)
                {
                    IndicatorConfig iconfig = indicatorManager.getUserIndicator(context, location);
                    result.add(iconfig);
                } else
                {
                    // A null is added for unknown types so that the result stays index-aligned
                    // with the input locations; failed loads also appear as nulls.
                    result.add(null);
                }
            }
            return result;
        } catch (RuntimeException e)
        {
            log.error(e.getMessage(), e);
            // Logs and rethrows, so callers still see the original exception.
            throw e;
        } catch (Error e)
        {
            log.error(e.getMessage(), e);
            throw e;
        }
    }

}
