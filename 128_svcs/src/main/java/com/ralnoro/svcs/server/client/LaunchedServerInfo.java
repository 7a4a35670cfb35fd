package com.ralnoro.svcs.server.client;

import java.io.Serializable;

/**
 * Contains basic information about a launched server
 */

public class LaunchedServerInfo implements Serializable
{
    /**
     * Fixed at 1 so serialized instances stay compatible across builds; change it only when the
     * serialized field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The instance associated with this server
     */
    private String instanceId = null;

    /**
     * The launching logical server
     */
    private String logicalServer = null;

    /**
     * The name of the launched server instance
     */
    private String name = null;

    /**
     * The process owner this server is running under
     */
    private String processOwner = null;

    /**
     * The type of the server
     */
    private int type;

    /**
     * Retrieves the instanceId
     *
     * @return The instanceId of this server
     */
    public String getInstanceId()
    {
        // Returns null until setInstanceId is called; no default identifier is assigned.
        return instanceId;
    }
    /**
     * Updates the instanceId
     *
     * @param instanceId is the new value
     */
    public void setInstanceId( String instanceId )
    {
        this.instanceId = instanceId;
    }
    /**
     * Retrieves the logicalServerName
     *
     * @return The logicalServerName of this server
     */
    public String getLogicalServerName()
    {
        // The accessor pair is named logicalServerName but stores the logicalServer field, so
        // renaming either side must keep both in step.
        return logicalServer;
    }
    /**
     * Updates the logicalServerName
     *
     * @param logicalServer is the new value
     */
    public void setLogicalServerName( String logicalServer )
    {
        this.logicalServer = logicalServer;
    }
    /**
     * Retrieves the name
     *
     * @return The name of this server
     */

    public String getName()
    {
        return name;
    }
    /**
     * Updates the name
     *
     * @param name is the new value
     */
    public void setName( String name )
    {
        this.name = name;
    }
    /**
     * Retrieves the processOwner
     *
     * @return The processOwner of this server
     */
    public String getProcessOwner()
    {
        return processOwner;
    }
    /**
     * Updates the processOwner
     *
     * @param processOwner is the new value
     */
    public void setProcessOwner( String processOwner )
    {
        this.processOwner = processOwner;
    }
    /**
     * Retrieves the type
     *
     * @return The type of this server
     */
    public int getType()
    {
        // Defaults to 0 when never set, which equals ServerConstants.SERVERTYPE_UNDESIGNATED; no
        // check keeps the value within the defined server types.
        return type;
    }
    /**
     * Updates the type
     *
     * @param type is the new value
     */
    public void setType( int type )
    {
        this.type = type;
    }
} // End LaunchedServerInfo class
