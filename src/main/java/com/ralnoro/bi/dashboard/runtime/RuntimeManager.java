package com.ralnoro.bi.dashboard.runtime;

import com.ralnoro.bi.dashboard.common.AbstractDashboardFrameworkManager;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.persistence.LocalStore;

import java.util.List;

/**
 * Reads the runtime (display environment) definitions dashboards run in.
 */
public class RuntimeManager extends AbstractDashboardFrameworkManager
{
    private static Logger logger = Logger.getLogger(RuntimeManager.class);

    private LocalStore runtimeDefs;

    public void setRuntimeDefinitionsStore(LocalStore store)
    {
        this.runtimeDefs = store;
    }

    public void init() throws Exception
    {
        // The object class must be set before init, so the store reads entries as
        // RuntimeDefinition.
        runtimeDefs.setObjectClass(RuntimeDefinition.class);
        runtimeDefs.init();
        logger.info("Runtime manager has been initialized.");
    }

    /**
     * @param ctx the user's context
     * @param location the runtime definition's location; null for the default one, the first
     *            stored
     * @return the runtime definition, or null when there is none or it can't be read
     */
    public RuntimeDefinition getRuntime(DashboardContext ctx, ObjectLocation location)
    {
        try
        {
            // With a location, only that definition is read; a missing one does not fall back to
            // the default.
            if (location != null)
                return (RuntimeDefinition) runtimeDefs.getObject(ctx, location);
            List<?> all = runtimeDefs.getObjects(ctx);
            // The default is the first entry in the store's order; an empty store gives null.
            return (all == null || all.isEmpty()) ? null : (RuntimeDefinition) all.get(0);
        }
        catch (Exception e)
        {
            logger.warn("Failed to read runtime definition " + location, e);
            return null;
        }
    }
}
