package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.SASScope;

import java.util.Map;

/**
 * The <code>MonitorConfigurationElement</code> class contains the information found in the
 * <event-monitor> configuration elements. These elements are used to control which Event Monitors provide
 * services to the Event Broker.
 * <p>
 * <i>The <code>MonitorConfigurationElement</code> class is not intended for use outside of SAS.</i>
 *
 *
 * @sasdoc
 * @see      Message
 *
 */
@SASScope
public class MonitorConfigurationElement
{

    /**
     * The name of the event monitor represented by the instance of <code>MonitorConfigurationElement</code>.
     */
    private String _name;


    /**
     * The type of the monitor represented by the instance of <code>MonitorConfigurationElement</code>.
     */
    private String _type;

    /**
     * The collection of properties associated with the instance of <code>MonitorConfigurationElement</code>.
     */
    private Map _properties;


    /**
     * Create an instance of the <code>MonitorConfigurationElement</code> class.
     *
     * @param name The name of the Event Monitor represented by the <code>MonitorConfigurationElement</code> instance.
     * @param type The type of the Event Monitor represented by the <code>MonitorConfigurationElement</code> instance.
     * @param properties A map of {name, value} pairs carrying the configuration information for the monitor.
     *
     * @sasdoc
     */
    public MonitorConfigurationElement( String name, String type, Map properties )
    {
      // The properties map is stored by reference, not copied, so later changes by the caller show
      // through getProperties().
      _name  = name;
      _type  = type;
      _properties = properties;
    }


    /**
     * Return the name of the Event Monitor represented by the instance of <code>MonitorConfigurationElement</code>.
     *
     * @return The name of the Event Monitor represented by the instance of <code>MonitorConfigurationElement</code>.
     *
     * @sasdoc
     */
    public final String getName()
    {
      return _name;
    }


    /**
     * Return the type of the Event Monitor represented by the instance of <code>MonitorConfigurationElement</code>.
     *
     * @return The type of the Event Monitor represented by the instance of <code>MonitorConfigurationElement</code>.
     *
     * @sasdoc
     */
    public final String getType()
    {
      return _type;
    }


    /**
     * Return the collection of the properties associated with the Event Monitor represented by the instance of <code>MonitorConfigurationElement</code>.
     *
     * @return A map of {name, value} pairs carrying the configuration information for the monitor.
     *
     * @sasdoc
     */
    public final Map getProperties()
    {
      return _properties;
    }

}
