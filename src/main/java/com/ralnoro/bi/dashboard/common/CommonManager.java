package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.xmlbind.XMLBindFactory;

/**
 * Tells the class of a stored dashboard object from its location, by the store holding the
 * description of all stored classes.
 */
public class CommonManager extends AbstractDashboardFrameworkManager
{
    private static CommonManager instance = null;

    private XMLBindFactory commonStore;

    public CommonManager()
    {
        // Locks on the class, the same monitor as the static synchronized getInstance.
        synchronized (CommonManager.class)
        {
            // Every construction replaces the instance, so the last one made is returned.
            instance = this;
        }
    }

    /** @return the configured manager: the "commonManager" bean, or the last one made */
    public static synchronized CommonManager getInstance()
    {
        // The bean is looked up only when none has been constructed.
        if (instance == null)
            instance = (CommonManager) SpringApplicationContext.getBean("commonManager");
        return instance;
    }

    public void setCommonStore(XMLBindFactory store)
    {
        this.commonStore = store;
    }

    public void init() throws Exception
    {
        // setCommonStore must have been called first.
        commonStore.init();
    }

    /**
     * @param location the object's location: its path (told by the extension) or its key
     * @return the object's class, or null when the location names no stored class
     */
    public Class<?> getObjectClass(ObjectLocation location)
    {
        // A null store or location gives null.
        return (commonStore == null || location == null) ? null : commonStore.getObjectClass(location);
    }
}
