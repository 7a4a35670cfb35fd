package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.cache.TimingCacheDirective;
import com.ralnoro.bi.dashboard.common.PersistedDashboardFrameworkEntity;

/**
 * Supported datasources should extend from this base class
 * there must be a corresponding ModelProvider which supports handling this
 * type of DataSourceDef
 */
public class DataSourceDef extends PersistedDashboardFrameworkEntity
{
    /**
     * The class is persisted and serialized, so keep this value stable unless the serialized form
     * changes on purpose.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant carries the stored text form. isValid and getEnum match that text without
     * regard to case.
     */
    public static enum CONNECT_AS { 
          TRUSTED_USER("TRUSTED"), 
          SPECIFIED_COMMON_USER("SPECIFIED"), 
          REQUEST_USER("REQUEST");
          
        private String _connectAs;

        private CONNECT_AS(String connectAs)
        {
            _connectAs = connectAs;
        }

        public String getText()
        {
            return _connectAs;
        }

        /**
         * Null and unknown text both give false.
         */
        public static boolean isValid(String text)
        {
            return (text != null && 
                (TRUSTED_USER.getText().equalsIgnoreCase(text) || 
                 SPECIFIED_COMMON_USER.getText().equalsIgnoreCase(text) || 
                 REQUEST_USER.getText().equalsIgnoreCase(text)) 
                 );
        }

        /**
         * Unknown text gives null instead of throwing, so callers must apply DEFAULT_CONNECT_AS
         * themselves.
         */
        public static CONNECT_AS getEnum(String text)
        {
            if (text == null)
                return null;

            if (TRUSTED_USER.getText().equalsIgnoreCase(text))
                return TRUSTED_USER;
            else if (SPECIFIED_COMMON_USER.getText().equalsIgnoreCase(text))
                return SPECIFIED_COMMON_USER;
            else if (REQUEST_USER.getText().equalsIgnoreCase(text))
                return REQUEST_USER;
            else
                return null;
        }
    }; 

    /**
     * A new definition caches under the requesting user's identity unless it is changed.
     */
    public static final CONNECT_AS DEFAULT_CONNECT_AS = CONNECT_AS.REQUEST_USER;
    
    // should result caching be allowed for this virtual data source def?
    private static final boolean DEFAULT_CACHING_ALLOWED = true;

    // the provider class for this data source
    private String providerClass = null;

    // when caching for this virtual data source def, what user identity should the caching be associated with?
    private CONNECT_AS connectAsStr = DEFAULT_CONNECT_AS;
    
    // should result caching be allowed for this virtual data source def?
    private boolean isCachingAllowed = DEFAULT_CACHING_ALLOWED;

    // maximum number of rows to get when using this provider to retrieve a dataset
    private int     maxRowCount = 10000;

    // default timing cache directive for the data cached from providers based on this virtual data source def
    private TimingCacheDirective defaultCacheDirective = null;
    
    public DataSourceDef()
    {
        super();
    }

    public void setProviderClass(String classname)
    {
        providerClass = classname;
    }


    public String getProviderClass()
    {
        return providerClass;
    }


    public void setConnectAsForCaching(CONNECT_AS connectAsStr)
    {
        this.connectAsStr = connectAsStr;
    }


    public CONNECT_AS getConnectAsForCaching()
    {
        return connectAsStr;
    }


    public void setIsCachingAllowed(boolean b)
    {
        this.isCachingAllowed = b;
    }


    /**
     * Returns a primitive, so AbstractProvider's Boolean comparison sees an autoboxed value.
     */
    public boolean getIsCachingAllowed()
    {
        return isCachingAllowed;
    }

    public void setDefaultTimingCacheDirective(TimingCacheDirective cacheDirective)
    {
        this.defaultCacheDirective = cacheDirective;
    }


    public TimingCacheDirective getDefaultTimingCacheDirective()
    {
        return defaultCacheDirective;
    }


    public int getMaxRowCount()
    {
        return maxRowCount;
    }


    public void setMaxRowCount(int maxRowCount)
    {
        // No range check. AbstractProvider.init copies this value into the provider.
        this.maxRowCount = maxRowCount;
    }

}
