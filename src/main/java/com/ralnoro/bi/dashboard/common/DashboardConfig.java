/*
 * Holds a stored dashboard's settings as bean properties, each read and written by a plain getter
 * and setter. The two location lists are never null: they start empty, and their setters replace a
 * null argument with a new empty list. The template and the runtime definitions are transient, so
 * a serialized copy carries only their locations and must have them set again. Setting a template
 * also fills in the template location when the dashboard has none.
 */
package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.persistence.TimeStampable;
import com.ralnoro.bi.dashboard.runtime.RuntimeDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored dashboard: its layout of indicators, the template the layout came from, the
 * indicators it shows, and the display environments it runs in. The loaded template and runtime
 * definitions are kept alongside their locations.
 */
public class DashboardConfig extends DashboardFrameworkEntity implements TimeStampable
{
    private static final long serialVersionUID = 1L;

    private String guid;
    private String version;
    private long timestamp;
    private LayoutElement rootLayoutElement;
    private ObjectLocation dashboardTemplateLocation;
    /**
     * Never null, since it starts empty and its setter turns null into a new empty list; the
     * getter returns this list itself, so changes made through it change the dashboard.
     */
    private List<ObjectLocation> indicatorDefinitionLocations = new ArrayList<ObjectLocation>();
    /**
     * Kept non-null by the same rule as the indicator locations.
     */
    private List<ObjectLocation> runtimeDefinitionLocations = new ArrayList<ObjectLocation>();

    /**
     * Transient, so it is not written when the config is serialized and is null in a deserialized
     * copy until set again; only its location survives.
     */
    private transient DashboardTemplate dashboardTemplate;
    /**
     * Also transient, and it may be null even when runtimeDefinitionLocations has entries, since
     * nothing here fills it from them.
     */
    private transient List<RuntimeDefinition> runtimeDefinitions;

    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public LayoutElement getRootLayoutElement()
    {
        return rootLayoutElement;
    }

    public void setRootLayoutElement(LayoutElement rootLayoutElement)
    {
        this.rootLayoutElement = rootLayoutElement;
    }

    public ObjectLocation getDashboardTemplateLocation()
    {
        return dashboardTemplateLocation;
    }

    public void setDashboardTemplateLocation(ObjectLocation dashboardTemplateLocation)
    {
        this.dashboardTemplateLocation = dashboardTemplateLocation;
    }

    public DashboardTemplate getDashboardTemplate()
    {
        return dashboardTemplate;
    }

    /** Sets the loaded template, and its location when the dashboard has none yet. */
    public void setDashboardTemplate(DashboardTemplate dashboardTemplate)
    {
        this.dashboardTemplate = dashboardTemplate;
        // An existing location is kept even if it differs from the new template's: a dashboard
        // pointing at template A that is given template B keeps A's location. A null template
        // clears only the template, not its location.
        if (dashboardTemplate != null && dashboardTemplateLocation == null)
            dashboardTemplateLocation = dashboardTemplate.getLocation();
    }

    public List<ObjectLocation> getIndicatorDefinitionLocations()
    {
        return indicatorDefinitionLocations;
    }

    public void setIndicatorDefinitionLocations(List<ObjectLocation> indicatorDefinitionLocations)
    {
        // A null argument becomes a new empty list; a non-null list is stored as given, not
        // copied.
        this.indicatorDefinitionLocations = indicatorDefinitionLocations == null ? new ArrayList<ObjectLocation>()
                : indicatorDefinitionLocations;
    }

    public List<ObjectLocation> getRuntimeDefinitionLocations()
    {
        return runtimeDefinitionLocations;
    }

    public void setRuntimeDefinitionLocations(List<ObjectLocation> runtimeDefinitionLocations)
    {
        this.runtimeDefinitionLocations = runtimeDefinitionLocations == null ? new ArrayList<ObjectLocation>()
                : runtimeDefinitionLocations;
    }

    public List<RuntimeDefinition> getRuntimeDefinitions()
    {
        return runtimeDefinitions;
    }

    public void setRuntimeDefinitions(List<RuntimeDefinition> runtimeDefinitions)
    {
        this.runtimeDefinitions = runtimeDefinitions;
    }
}
