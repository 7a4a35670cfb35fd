package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.SequentialCache;

import java.util.Map;

/**
 * The ViewQueryCache is the interface that is responsible for caching the SequentialCache generated
 * from querying the server for values in View Prompts.
 *
 */

@SASScope  // @SAS@
public interface ViewQueryCacheInterface {

    /**
     * Identifier for the Relational Threshold Value.
     */
    public static final String RELATIONAL_LIST_THRESHOLD = "RELATIONAL_LIST_THRESHOLD";

    /**
     * Default Relational Threshold List Size.
     */
    public static final Integer DEFAULT_RELATIONAL_THRESHOLD = 1000;

    /**
     * Interface method responsible for adding a cache of values for a View Prompt.
     * @param view View Reference associated with the Cache.
     * @param values The cache of values associated with the request.
     */
    public void addViewCache(Object view, SequentialCache values);

    /**
     * Interface method responsible for returning a cache of values for a View Prompt.
     * @param view View Reference associated with the Cache.
     * @return The cache of values associated with the view.
     */
    public SequentialCache getViewCache(Object view);

    /**
     * An interface method responsible for receiving the configuration settings for
     * caching thresholds.
     * @param thresholdMap The key/value pairs for various thresholds for views.
     */
    public void setThresholdMap(Map thresholdMap);

    /**
     * An interface method responsible for returning the configuration settings for
     * caching thresholds.
     * @return The key/value pairs for various thresholds for views.
     */
    public Map getThresholdMap();

}
