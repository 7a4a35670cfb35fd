package com.ralnoro.svcs.server.client;

import java.io.Serializable;
import java.util.List;

/**
 * Contains basic information about Object Spawner and related launched servers
 */

public class SpawnerInfo extends ServerInfo implements Serializable
{
    /**
     * Fixed at 1 so serialized instances stay compatible across builds; fields inherited from
     * ServerInfo are serialized with that class's own rules.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All four counts default to 0 and are set independently, so nothing keeps them consistent
     * with each other or with the sizes of the lists.
     */
    private int abandonedServersCount;
    private int failedServersCount;
    private int totalServersCount;
    private int currentServersCount;

    /**
     * Raw Lists with no element type are held by reference; both stay null until their setters are
     * called.
     */
    private List launchedServers;
    private List abandonedServers;

    /**
     * Retrieves the getAbandonedServersCount
     *
     * @return
     */
    public int getAbandonedServersCount()
    {
        return abandonedServersCount;
    }

    /**
     * Updates the setAbandonedServersCount
     *
     * @param abandonedServersCount
     */
    public void setAbandonedServersCount( int abandonedServersCount )
    {
        this.abandonedServersCount = abandonedServersCount;
    }

    /**
     * Retrieves the getFailedServersCount
     *
     * @return
     */
    public int getFailedServersCount()
    {
        return failedServersCount;
    }

    /**
     * Updates the setFailedServersCount
     *
     * @param failedServersCount
     */
    public void setFailedServersCount( int failedServersCount )
    {
        this.failedServersCount = failedServersCount;
    }

    /**
     * Retrieves the getTotalServersCount
     *
     * @return
     */
    public int getTotalServersCount()
    {
        return totalServersCount;
    }

    /**
     * Updates the setTotalServersCount
     *
     * @param totalServersCount
     */
    public void setTotalServersCount( int totalServersCount )
    {
        this.totalServersCount = totalServersCount;
    }

    /**
     * Retrieves the getCurrentServersCount
     *
     * @return
     */
    public int getCurrentServersCount()
    {
        return currentServersCount;
    }

    /**
     * Updates the setCurrentServersCount
     *
     * @param currentServersCount
     */
    public void setCurrentServersCount( int currentServersCount )
    {
        this.currentServersCount = currentServersCount;
    }

    /**
     * Retrieves the getLaunchedServers
     *
     * @return
     */
    public List getLaunchedServers()
    {
        // Returns the stored list itself, so changes made by the caller are visible through this
        // object, and the result may be null.
        return launchedServers;
    }

    /**
     * Updates the setLaunchedServers
     *
     * @param launchedServers
     */
    public void setLaunchedServers( List launchedServers )
    {
        // Keeps the caller's list by reference rather than taking a copy.
        this.launchedServers = launchedServers;
    }

    /**
     * Retrieves the getAbandonedServers
     *
     * @return
     */
    public List getAbandonedServers()
    {
        return abandonedServers;
    }

    /**
     * Updates the setAbandonedServers
     *
     * @param abandonedServers
     */
    public void setAbandonedServers( List abandonedServers )
    {
        this.abandonedServers = abandonedServers;
    }

}//End SpawnerInfo class
