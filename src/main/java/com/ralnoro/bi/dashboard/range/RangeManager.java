package com.ralnoro.bi.dashboard.range;

import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.persistence.LocalStore;
import com.ralnoro.bi.dashboard.persistence.LocalStoreException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * Reads range definitions and gauge definitions from their stores, which the Spring context
 * sets. Read failures are logged and give null.
 */
public class RangeManager
{
    private static Logger logger = Logger.getLogger(RangeManager.class);

    private LocalStore rangeDefs;
    private LocalStore gaugeDefs;

    /** Sets the store of RangeDefinition objects. */
    public void setRangeDefsStore(LocalStore store)
    {
        this.rangeDefs = store;
        // The store must not be null. The object class makes it read entries as RangeDefinition,
        // which the cast in getRangeDef relies on.
        store.setObjectClass(RangeDefinition.class);
    }

    /** Sets the store of GaugeAppearanceDef objects. */
    public void setGaugeDefsStore(LocalStore store)
    {
        this.gaugeDefs = store;
        store.setObjectClass(GaugeAppearanceDef.class);
    }

    /**
     * @return the range definition at the location, or null
     */
    public RangeDefinition getRangeDef(DashboardContext ctx, ObjectLocation location)
    {
        // A null context or location gives null without asking the store.
        if (ctx == null || location == null)
            return null;
        try
        {
            return (RangeDefinition) rangeDefs.getObject(ctx, location);
        }
        catch (LocalStoreException e)
        {
            // Logged only at debug level; callers get null for a read failure just as for a
            // missing definition.
            logger.debug("Exception occurred in getRangeDef", e);
            return null;
        }
    }

    /**
     * @return the gauge definition at the location, or null
     */
    public GaugeAppearanceDef getGaugeDef(DashboardContext ctx, ObjectLocation location)
    {
        if (ctx == null || location == null)
            return null;
        try
        {
            return (GaugeAppearanceDef) gaugeDefs.getObject(ctx, location);
        }
        catch (LocalStoreException e)
        {
            logger.debug("Exception occurred in getGaugeDef", e);
            return null;
        }
    }

    /**
     * @return all range definitions, ordered by their name in the context's locale, or null
     */
    public List getRangeDefs(DashboardContext ctx)
    {
        if (ctx == null)
            return null;
        try
        {
            return DashboardUtil.sortByLocalizedName(rangeDefs.getObjects(ctx), ctx.getLocale());
        }
        catch (LocalStoreException e)
        {
            logger.debug("Exception occurred in getRangeDefs", e);
            return null;
        }
    }

    /**
     * @return the range definitions changed on or after the date (all of them for a null date),
     *         or null
     */
    public List searchRangeDefsFilteredByDate(DashboardContext ctx, Date date)
    {
        if (ctx == null)
            return null;
        try
        {
            // Without a date there is no filter and every definition is returned.
            if (date == null)
                return rangeDefs.searchObjects(ctx, null, null, null);
            String dateStr = DashboardUtil.formatDateForMetadataSearch(date);
            // Entries whose metadata update time is on or after the date.
            return rangeDefs.searchObjects(ctx, "@MetadataUpdated>=" + dateStr, LocalStore.SEARCH_OPERATOR.GE,
                    LocalStore.SEARCH_CRITERIA.PROPERTY);
        }
        catch (LocalStoreException e)
        {
            logger.debug("Exception occurred in searchRangeDefsFilteredByDate", e);
            return null;
        }
    }

    /**
     * @return the classification codes the gauge definitions have appearances for, each once, in
     *         order, or null
     */
    public List getDistinctGaugeCodes(DashboardContext ctx)
    {
        if (ctx == null)
            return null;
        try
        {
            // The TreeSet drops duplicates and sorts by natural String order, so case matters. For
            // example, "amber", "Red", "green" come out as "Red", "amber", "green".
            TreeSet<String> codes = new TreeSet<String>();
            List<?> defs = gaugeDefs.getObjects(ctx);
            for (int i = 0; defs != null && i < defs.size(); i++)
            {
                List<GaugeInfoConfig> configs = ((GaugeAppearanceDef) defs.get(i)).getGaugeInfoConfigs();
                // Every gauge definition must give a non-null config list; a null one throws, and
                // only LocalStoreException is caught.
                for (GaugeInfoConfig config : configs)
                {
                    if (config.getCode() != null)
                        codes.add(config.getCode());
                }
            }
            return new ArrayList<String>(codes);
        }
        catch (LocalStoreException e)
        {
            logger.debug("Exception occurred in getDistinctGaugeCodes", e);
            return null;
        }
    }
}
