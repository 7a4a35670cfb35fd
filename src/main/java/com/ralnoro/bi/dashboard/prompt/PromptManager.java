package com.ralnoro.bi.dashboard.prompt;

import com.ralnoro.bi.dashboard.common.AbstractDashboardFrameworkManager;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.context.ContextCreationException;
import com.ralnoro.bi.dashboard.persistence.LocalStore;
import com.ralnoro.bi.dashboard.persistence.LocalStoreException;

/**
 * Reads, saves and deletes the stored prompts of indicators. The prompt store is used with the
 * administrator's context: prompt content belongs to the indicator, not to the user editing it.
 */
public class PromptManager extends AbstractDashboardFrameworkManager
{
    private static Logger logger = Logger.getLogger(PromptManager.class);

    private LocalStore promptContents;

    public void setPromptContentStore(LocalStore store)
    {
        this.promptContents = store;
    }

    public void init() throws Exception
    {
        // The store is told its object class before it is initialized; keep this order.
        promptContents.setObjectClass(PromptContent.class);
        promptContents.init();
        logger.info("Prompt manager has been initialized.");
    }

    /**
     * @param location where the prompt content is kept
     * @return the prompt content, or null when there is none at that location
     */
    public PromptContent getPromptContent(ObjectLocation location) throws LocalStoreException, ContextCreationException
    {
        // A null location, or one that names nothing, means there is no content, so the store is
        // not called.
        if (location == null || location.isNull())
            return null;
        // Read with the admin context whatever user asks; creating that context can fail with
        // ContextCreationException.
        return (PromptContent) promptContents.getObject(dashboardSvc.getAdminDashboardContext(), location);
    }

    /**
     * Saves prompt content.
     *
     * @param content the prompt content
     * @param location where to save it; null saves new content where the store puts new objects
     * @return the content as saved, with its location
     */
    public PromptContent savePromptContent(PromptContent content, ObjectLocation location)
        throws LocalStoreException, ContextCreationException
    {
        if (content == null)
            throw new LocalStoreException("Can't save NULL prompt content.");
        // Without a location the store chooses where new content goes.
        if (location == null)
            return (PromptContent) promptContents.saveObject(dashboardSvc.getAdminDashboardContext(), content);
        return (PromptContent) promptContents.saveObject(dashboardSvc.getAdminDashboardContext(), content, location);
    }

    public void deletePromptContent(PromptContent content) throws LocalStoreException, ContextCreationException
    {
        // Unlike savePromptContent there is no null check here, so null content is passed to the
        // store as it is.
        promptContents.deleteObject(dashboardSvc.getAdminDashboardContext(), content);
    }
}
