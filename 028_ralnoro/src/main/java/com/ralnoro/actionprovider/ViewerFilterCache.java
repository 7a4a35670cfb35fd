package com.ralnoro.actionprovider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper around a <code>Map</code> of {@link AreaFilterCache}s.
 *
 * <p>
 * This is designed as a map of {@link String}s (of area types) to
 * {@link AreaFilterCache} instances.  There will be exactly one
 * filter cache for every area type requested.
 * </p>
 *
 * @see AreaFilterCache
 * @see BaseActionProvider
 */
public class ViewerFilterCache
    {

    /**
     * The viewer used with this filter cache.
     */
    private ActionProviderViewInterface viewer;

    /**
     * Should all actions be initially disabled.
     */
    private boolean delay;

    /**
     * The actual default set of filter caches per area type managed be
     * this cache of filters.
     */
    private Map filters;

    /**
     * Construct a blank cache.
     *
     * @see #ViewerFilterCache(ActionProviderViewInterface, boolean)
     * @see #getAreaFilterCache(java.lang.String)
     */
    public ViewerFilterCache()
        {
        this(null, false);
        }

    /**
     * Construct a blank cache but remember the viewer, <CODE>viewer</CODE>,
     * for which this cache was built to support.
     *
     * @see #getAreaFilterCache(java.lang.String)
     * @see #getViewer()
     */
    public ViewerFilterCache(ActionProviderViewInterface viewer, boolean delay)
        {
        /* Remember specific viewer (even if null)
         */
        this.setViewer(viewer);

        /* Delay
         */
        this.setDelay(delay);

        /* Filters
         */
        filters = Collections.synchronizedMap(new HashMap(3));
        }

    /**
     * Get the filter cache for the specific <CODE>type</CODE> of area requested
     * as well as the current viewer, if any.
     *
     * @see #ViewerFilterCache(ActionProviderViewInterface, boolean)
     */
    public AreaFilterCache getAreaFilterCache(String type)
        {
        AreaFilterCache afc = (AreaFilterCache)filters.get(type);
        if (afc == null)
            {
            // With no viewer the filter has a null support type, which validateFilter rejects.
            afc = new AreaFilterCache(this.viewer != null ? this.viewer.getActionSupportType():null, type, this.viewer);
            // Every area filter inherits the delay value current when it is first created; later
            // setDelay calls do not change existing ones.
            afc.setDelay(this.getDelay());
            // Check and put are separate calls, so concurrent first requests for one type may
            // build two filters, and the last put wins.
            filters.put(type, afc);
            }
        return afc;
        }

    /* --------------------------------------------
     * Attributes
     * --------------------------------------------
     */

    /**
     * Remember the viewer, which for which this cache was constructed.
     * The default is <CODE>null</CODE>, but this is set through
     * the viewer-specific cache constructor.
     */
    public ActionProviderViewInterface getViewer()
        {
        return this.viewer;
        }

    /**
     * @see #getViewer
     */
    public void setViewer(ActionProviderViewInterface viewer)
        {
        this.viewer = viewer;
        }


    /**
     * Are the requested actions to be disabled initially.  This value is
     * passed to each {@link AreaFilterCache} created by this cache.
     *
     * @see #setDelay
     */
    public boolean getDelay()
        {
        return this.delay;
        }

    /**
     * @see #getDelay
     */
    public void setDelay(boolean delay)
        {
        this.delay = delay;
        }

    }
