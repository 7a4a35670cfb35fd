package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.cache.TimingCacheDirective;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.model.IndicatorModelManager;
import com.ralnoro.bi.dashboard.model.ModelQuery;
import com.ralnoro.bi.dashboard.model.ModelSourceData;
import com.ralnoro.bi.dashboard.param.ParamResolver;

import java.util.List;

/**
 * A source of indicator data (a JDBC connection, an information map, a metadata table): it runs
 * a model query and returns what it read, and tells how its columns map to data point properties.
 */
public interface ModelProvider
{
    /**
     * Throws ProviderInitException when the provider cannot be set up from the definition it is
     * given.
     */
    void init(IndicatorModelManager modelManager, DataSourceDef dataSourceDef) throws ProviderInitException;

    /** The id of the provider's data source definition. */
    String getId();

    /**
     * The DataSourceDef subclass this provider's definition must be.
     */
    Class<? extends DataSourceDef> getDataSourceDefClass();

    /** Runs the query with the parameters resolved for the context. */
    ModelSourceData getSourceData(ModelQuery query, ParamResolver paramResolver, DashboardContext ctx)
            throws ProviderDataException;

    /** The names of the fields the query can be filtered on. */
    List<String> getAvailableFilters(ModelQuery query, DashboardContext ctx) throws ProviderDataException;

    /** The property names a query can map columns to. */
    String[] getMapping();

    boolean isPropertyMappingSupported();

    /** The property holding the name of the given property's value. */
    String getPropertyNameMapping(ModelQuery query, String propId);

    String getUniversalDefaultNameMapping();

    String makeDefaultNameMapping(String propId);

    String makeDefaultLabelMapping(String propId);

    String makeDefaultLinkMapping(String propId);

    /** Whether results of the query may be cached. */
    boolean isCachingAllowed(ModelQuery query);

    TimingCacheDirective getDefaultTimingCacheDirective();

    /** The command types the provider executes, or null for none. */
    String[] getSupportedCommandTypes();

    /**
     * ProviderCommandHandler passes its own command type to this call, to getCommandPriority and
     * to executeCommand.
     */
    String[] getSupportedCommandNames(String commandType);

    int getCommandPriority(String commandType);

    Object executeCommand(DashboardContext ctx, String commandType, String commandName, Object parameter);

    /**
     * OLAPHelper cuts rows to getMaxRowCount only when this is true and the limit is above zero.
     */
    boolean getEnforceMaxRowCount();

    int getMaxRowCount();
}
