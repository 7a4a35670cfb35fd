package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.persistence.MutableShadowableObject;

/**
 * A stored dashboard object whose permissions are kept on a shadow: it records the shadow's key
 * and the version of the format it was saved in.
 */
public class PersistedShadowedDashboardFrameworkEntity extends DashboardFrameworkEntity implements
        MutableShadowableObject
{
    private static final long serialVersionUID = 1L;

    /**
     * The key of the shadow object that holds the permissions; null until setShadowKey is called.
     */
    private String shadowKey;
    /**
     * Kept as text, so versions compare as strings, not as numbers.
     */
    private String version;

    public String getShadowKey()
    {
        return shadowKey;
    }

    public void setShadowKey(String shadowKey)
    {
        this.shadowKey = shadowKey;
    }

    /** @return the format version the object was saved in, e.g. "4.3" */
    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
