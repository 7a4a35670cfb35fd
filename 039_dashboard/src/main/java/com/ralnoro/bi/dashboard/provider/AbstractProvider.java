package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.cache.TimingCacheDirective;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.context.DashboardServicesException;
import com.ralnoro.bi.dashboard.model.IndicatorModelManager;
import com.ralnoro.bi.dashboard.model.ModelQuery;
import com.ralnoro.bi.dashboard.model.ModelSourceData;
import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Abstract Provider base class. Provides partial implementation of the ModelProvider
 * interface.
 */
public abstract class AbstractProvider implements ModelProvider
{
    // maximum number of rows to get when using this provider to retrieve a dataset
    private boolean enforceMaxRowCount = true;
    /**
     * Starts at 10000, but init always overwrites it with the data source definition's value, so
     * this default only holds until init runs.
     */
    private int     maxRowCount = 10000;

    /**
     * This logger is private to this class, so subclasses that keep their own logger do not write
     * through this one.
     */
    private static Logger logger = Logger.getLogger(AbstractProvider.class);

    // package of the builder UI contributions
    protected static final String CONTRIBUTION_PACKAGE = "com.ralnoro.bi.dashboard.client.builder.datamodel.ui.";

    // the model manager which owns this provider
    private IndicatorModelManager modelMgr        = null;
    /**
     * Stays null until init succeeds, so methods that read it, like isCachingAllowed, must handle
     * null.
     */
    private DataSourceDef          dataSourceDef  = null;

    protected boolean useDefaultLabels = true;

    public AbstractProvider()
    {
    }

    /**
     * Both arguments must be non-null. A null argument throws before any field is assigned, so a
     * failed init leaves the provider unchanged.
     */
    public void init(IndicatorModelManager modelManager, DataSourceDef dataSourceDef) throws ProviderInitException
    {
        if (modelManager == null)
            throw new ProviderInitException("Can't initialize with null modelManager");

        if (dataSourceDef == null)
            throw new ProviderInitException("Can't initialize with null dataSourceDef");

        // The manager is stored before the definition. Both checks have already passed, so the
        // provider never holds only one of the two.
        this.modelMgr = modelManager;
        this.dataSourceDef = dataSourceDef;

        // get maxRowCount from the dataSourceDef.
        this.maxRowCount = dataSourceDef.getMaxRowCount();
    }

    /**
     * get the data for the model represented by this query object
     *
     * @param query selects the data we are asking for
     * @param paramResolver resolver for query parameters
     * @param ctx the context of the user requesting access.  Check that the user has permission to see the data they are asking for
     * @return the data associated with the model instance represented by this query object
     */
    public abstract ModelSourceData getSourceData(ModelQuery query, ParamResolver paramResolver, DashboardContext ctx) throws ProviderDataException;

    /**
    * Get the list of mapping file names needed by this class
    *
    * @return an array of mapping file names used by this class
    */
   public String[] getMapping()
   {
      // Subclasses that persist extra definition fields must override this to list their own
      // mapping files.
      return new String[]{"VirtualDataSourceDefMapping.xml"};
   }

    public Class<? extends DataSourceDef> getDataSourceDefClass()
    {
        return DataSourceDef.class;
    }

    public String getQueryEditorTile()
    {
        return "/tiles-components/queryPane.jsp";
    }

    /**
     * Get the universal name mapping of this provider. The universal name mapping is
     * the default name mapping for any data record, regardless of source. It is provider
     * specific.
     *
     * @return the name of the default universal name mapping.
     */
     public String getUniversalDefaultNameMapping()
     {
        return "Name";
     }

    /**
     * The data point limit is the same as the max row count, so changing one changes the other.
     */
    public int getDataPointLimit()
    {
        return getMaxRowCount();
    }

    /**
     * get the model manager for this provider.
     */
    protected IndicatorModelManager getModelManager()
    {
        return modelMgr;
    }

    /**
     * set the model manager for this provider.
     */
     protected void setModelManager(IndicatorModelManager modelMgr)
     {
        this.modelMgr = modelMgr;
     }

     /**
      * Get the data source definition for this provider.
      *
      * @return Data source definition
      */
     public DataSourceDef getDataSourceDef()
     {
         return dataSourceDef;
     }

     /**
      * Set the data source definition for this provider.
      *
      * @param dataSourceDef DataSourceDef instance to be used for this provider
      */
     protected void setDataSourceDef(DataSourceDef dataSourceDef)
     {
         this.dataSourceDef = dataSourceDef;
     }

    /**
     * Get the query text for the locale of the given context. If there are no
     * localized queries, the default is returned.
     *
     * @param ctx the dashboard context supplying the locale
     * @param query the model query
     * @return the localized query, or null if the query or context is null
     */
    protected String getQueryString(DashboardContext ctx, ModelQuery query)
    {
        // Returns null for null input instead of throwing. Callers such as JdbcProvider treat null
        // as "no data".
        if (query == null)
        {
            logger.debug("Can't getSourceData with null query");
            return null;
        }

        if (ctx == null)
        {
            logger.debug("Can't getSourceData with null DashboardContext");
            return null;
        }

        // Falls back to the default query when no localized one exists for this locale.
        return query.getLocalizedQuery(ctx.getLocale());
    }

    /**
      * A property is defined in terms of an abstract name. If Indicator Service is trying
      * to resolve this property to an actual source column, it may need to resolve this
      * "property" name back to the actual column.
      * For example, if the Indicator "Sales" has a property called "Name=Region",
      * "Region" might need to be translated to an actual column like "Region_ID",
      * "Region_Name" etc.
      * This function will return the actual column that provides the "Name" property
      * for the indicator definition.
      *
      * @param propId property name in question. ex: "Name"
      * @return the corresponding column to the specified property, the property name itself if nothing maps.
      *         Null if property mapping is not supported.
      */
     protected String getPropertyMetaName(ModelQuery query, String propId)
     {
         // Returns null rather than propId when mapping is unsupported, so callers can tell
         // "unsupported" apart from "no mapping".
         if (!isPropertyMappingSupported())
             return null;

         // A null query skips the lookup and returns propId itself.
         if (query != null)
         {
             String metaName = query.getMetaNameForProperty(propId);
             if (metaName != null)
                 return metaName;
         }

         return propId;
     }


     /**
      * Every provider provides a default name for a data record. This serves
      * as a hint to the name property metadata.
      * 
      * @param query the model query for the indicator model in question
      * @param propId name of property to be displayed
      * @return the corresponding column to the specified property, the provider default if the query has none.
      *         Null if property mapping is not supported.
      */
    public String getPropertyNameMapping(ModelQuery query, String propId)
    {
        // The query's own mapping wins. The provider default is used only when the query is null
        // or has no mapping.
        if (!isPropertyMappingSupported())
            return null;
        
        // ask group first
        if (query != null)
        {
            String nameMapping = query.getNameMappingForProperty(propId);
            if (nameMapping != null)
                return nameMapping;
        }

        // ask provider
        return makeDefaultNameMapping(propId);
    }

    /**
     * Once a property is resolved to an actual column, there would also be a link associated with
     * it. Get the source column name for the link given a property.
     *
     * @param query the model query for the indicator model in question
     * @param propId property name in question. ex: "Name"
     * @return the corresponding column for the specified property's link, the provider default if the query
     *         has none. Null if property mapping is not supported.
     */
    protected String getPropertyLinkMapping(ModelQuery query, String propId)
    {
        if (!isPropertyMappingSupported())
            return null;

        // ask group first
        if (query != null)
        {
            String linkMapping = query.getLinkMappingForProperty(propId);
            if (linkMapping != null)
                return linkMapping;
        }

        // ask provider
        return makeDefaultLinkMapping(propId);
    }

    /**
     * Once a property is resolved to an actual column, the indicatorDef specifies if the
     * display label (which may be different from the column name), should be used instead.
     * If display label needs to be used, then this function will return a source column
     * name for the display labels.
     *
     * @param query the model query for the indicator model in question
     * @param propId property name in question. ex: "Name"
     * @return the corresponding column for the specified property's display label
     */
    protected String getPropertyLabelMapping(ModelQuery query, String propId)
    {
        // Same order as the name and link mappings: query first, then the provider default.
        if (!isPropertyMappingSupported())
            return null;

        // ask group first
        if (query != null)
        {
            String nameMapping = query.getLabelMappingForProperty(propId);
            if (nameMapping != null)
                return nameMapping;
        }

        // ask provider
        return makeDefaultLabelMapping(propId);
    }

    /**
     * is caching allowed for this VirtualDataSourceDef?
     */
    public boolean isCachingAllowed(ModelQuery query)
    {
        // Without a definition (before init), caching is refused.
        if (dataSourceDef == null)
            return false;

        // DataSourceDef returns a primitive boolean, so this autoboxes to a cached Boolean. The
        // identity comparison with Boolean.TRUE therefore holds exactly when the value is true.
        Boolean cachingAllowed = dataSourceDef.getIsCachingAllowed();
        return (cachingAllowed == Boolean.TRUE);
    }

    /**
     * get the default cache directive for this virtual data source def
     */
    public TimingCacheDirective getDefaultTimingCacheDirective()
    {
        // Null before init or when no directive is configured. Callers must handle null.
        return (dataSourceDef == null) ? null : dataSourceDef.getDefaultTimingCacheDirective();
    }

    public String getContributionId()
    {
        return CONTRIBUTION_PACKAGE + "SASDataSetPanel";
    }

    /**
     * Get the command types which this provider can execute. For each command
     * type, the getSupportedCommandNames and getCommandPriority will be called
     * to query the corresponding names and priorities for execution.
     *
     * @return the command types that the provider supports
     */
    public String[] getSupportedCommandTypes()
    {
        // A null return, not an empty array, means "no commands". Callers must check for null.
        return null; // most providers will not support commands
    }

    public String[] getSupportedCommandNames(String commandType)
    {
        return null; // most providers will not support commands
    }

    public int getCommandPriority(String commandType)
    {
        // Priority 0 matches the default of supporting no commands.
        return 0; // most providers will not support commands
    }

    public Object executeCommand(DashboardContext ctx, String commandType, String commandName, Object parameter)
    {
        return null; // most providers will not support commands
    }

    protected MetadataInterface getMetadataObject(ModelQuery query, String key, String path, DashboardContext ctx, Class c) throws RemoteException, ServiceException, DashboardServicesException, IllegalStateException
    {
       // Looks up by repository key first, then falls back to the path only if the key lookup
       // throws.
       MetadataInterface mI = null;
       DashboardServices dboardServices = DashboardServices.getInstance();
       // ctx must be non-null, since it is dereferenced before any lookup.
       UserContextInterface cxfUser = ctx.getUserContext();

       try
       {
          // Try to get SAS Object by old Key
          mI = dboardServices.getMetadataObjectByOMRId(cxfUser, key);
       }
       catch (DashboardServicesException dse)
       {

          logger.info("Error getting Metadata Object by key.  Now trying path: " + path);
          // An exception from the path lookup is not caught here and goes to the caller.
          mI = dboardServices.getMetadataObjectByPath(path);
          if (mI != null && query != null)
          {
             // Writes the found object's key back into the query, so later lookups use the key and
             // skip the path fallback.
             query.setQueryText(mI.getEntityKey());
             // If the class check fails, the object is fetched again by key. An exception from
             // this second key lookup propagates to the caller.
             if (!mI.getClass().toString().equals(c.getClass().toString()))
                mI = dboardServices.getMetadataObjectByOMRId(cxfUser, mI.getEntityKey());
          }

       }
       // May be null when the key lookup returns null or the path finds nothing.
       return mI;
    }

    /* 
     * Providers with a filter processor can enumerate their filters here; none by default.
     */
    public List<String> getAvailableFilters(ModelQuery query, DashboardContext ctx) throws ProviderDataException
    {
        // Null means no filters, not an empty list.
        return null;
    }

    public boolean useDefaultLabels()
    {
        // Subclasses set the protected field directly. JdbcProvider turns it off in init.
        return this.useDefaultLabels;
    }


    /**
     * This flag is only stored here. Enforcing the limit is left to the code that reads it.
     */
    public boolean getEnforceMaxRowCount()
    {
        return this.enforceMaxRowCount;
    }

    public void setEnforceMaxRowCount(boolean enforce)
    {
        this.enforceMaxRowCount = enforce;
    }

    public int getMaxRowCount()
    {
        return this.maxRowCount;
    }

    public void setMaxRowCount(int count)
    {
        // No range check. Zero or negative values are stored as given.
        this.maxRowCount = count;
    }
}
