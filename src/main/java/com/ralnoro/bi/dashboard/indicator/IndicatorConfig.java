package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.alert.AlertConfig;
import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.link.HyperlinkTemplate;
import com.ralnoro.bi.dashboard.model.IndicatorModelConfig;
import com.ralnoro.bi.dashboard.param.DashboardParamSet;
import com.ralnoro.bi.dashboard.persistence.TimeStampable;
import com.ralnoro.bi.dashboard.range.GaugeInfo;
import com.ralnoro.bi.dashboard.range.Range;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration of an indicator as a user or everyone sees it: its size, its ranges, its
 * hyperlinks, its alerts and parameters, kept in the global store or in a user's store. A user's
 * configuration keeps a reference to the global one it was derived from. The view definition,
 * model configuration and info graphs come from the indicator definition.
 */
public class IndicatorConfig extends DashboardFrameworkEntity implements TimeStampable
{
    private static final long serialVersionUID = 1L;

    /** Where a configuration is stored: for everyone, or for one user. */
    public enum STORE
    {
        GLOBAL("GLOBAL"), USER("USER");

        private final String text;

        STORE(String text)
        {
            this.text = text;
        }

        public String getText()
        {
            return text;
        }

        /**
         * @return the store whose text is the given one (ignoring case), or null
         */
        public static STORE getEnum(String text)
        {
            for (STORE store : values())
            {
                // equalsIgnoreCase is false for a null argument, so getEnum(null) falls through to
                // null.
                if (store.text.equalsIgnoreCase(text))
                    return store;
            }
            return null;
        }
    }

    private STORE store;
    private String storePrincipal;
    private String userName;
    private long timestamp;
    private int width;
    private int height;
    private ObjectLocation indicatorDefinitionLocation;
    private HyperlinkTemplate hyperlinkTemplate;
    private HyperlinkTemplate defaultHyperlinkTemplate;
    private List<Range> ranges = new ArrayList<Range>();
    private List<AlertConfig> alertConfigs = new ArrayList<AlertConfig>();
    private DashboardParamSet paramSet;

    /**
     * Transient: the loaded definition and the parent configuration are not serialized. After
     * deserialization they are null until set again, and the getters that read through the
     * definition then return null.
     */
    private transient IndicatorDefinition indicatorDefinition;
    private transient IndicatorConfig parentIndicatorConfig;

    public STORE getStore()
    {
        return store;
    }

    public void setStore(STORE store)
    {
        this.store = store;
    }

    /** The user whose store holds a USER configuration. */
    public String getStorePrincipal()
    {
        return storePrincipal;
    }

    public void setStorePrincipal(String storePrincipal)
    {
        this.storePrincipal = storePrincipal;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public ObjectLocation getIndicatorDefinitionLocation()
    {
        return indicatorDefinitionLocation;
    }

    public void setIndicatorDefinitionLocation(ObjectLocation indicatorDefinitionLocation)
    {
        this.indicatorDefinitionLocation = indicatorDefinitionLocation;
    }

    public IndicatorDefinition getIndicatorDefinition()
    {
        return indicatorDefinition;
    }

    /** Sets the loaded definition, and its location when the configuration has none yet. */
    public void setIndicatorDefinition(IndicatorDefinition indicatorDefinition)
    {
        this.indicatorDefinition = indicatorDefinition;
        // The location is filled in only when absent, so an existing location is kept even if the
        // definition's differs. Passing null clears the definition but keeps the location.
        if (indicatorDefinition != null && indicatorDefinitionLocation == null)
            indicatorDefinitionLocation = indicatorDefinition.getLocation();
    }

    /** The global configuration a user configuration was derived from, or null. */
    public IndicatorConfig getParentIndicatorConfig()
    {
        return parentIndicatorConfig;
    }

    public void setParentIndicatorConfig(IndicatorConfig parentIndicatorConfig)
    {
        this.parentIndicatorConfig = parentIndicatorConfig;
    }

    public IndicatorViewDefinition getIndicatorViewDefinition()
    {
        return indicatorDefinition == null ? null : indicatorDefinition.getIndicatorViewDefinition();
    }

    public ObjectLocation getIndicatorViewDefinitionLocation()
    {
        return indicatorDefinition == null ? null : indicatorDefinition.getIndicatorViewDefinitionLocation();
    }

    public IndicatorModelConfig getModelConfig()
    {
        return indicatorDefinition == null ? null : indicatorDefinition.getModelConfig();
    }

    public ObjectLocation getIndicatorModelConfigLocation()
    {
        return indicatorDefinition == null ? null : indicatorDefinition.getIndicatorModelConfigLocation();
    }

    public List<InfoGraphConfig> getInfoGraphConfigs()
    {
        return indicatorDefinition == null ? null : indicatorDefinition.getInfoGraphConfigs();
    }

    public HyperlinkTemplate getHyperlinkTemplate()
    {
        return hyperlinkTemplate;
    }

    public void setHyperlinkTemplate(HyperlinkTemplate hyperlinkTemplate)
    {
        this.hyperlinkTemplate = hyperlinkTemplate;
    }

    /** The template the configuration started with, before the user changed it. */
    public HyperlinkTemplate getDefaultHyperlinkTemplate()
    {
        return defaultHyperlinkTemplate;
    }

    public void setDefaultHyperlinkTemplate(HyperlinkTemplate defaultHyperlinkTemplate)
    {
        this.defaultHyperlinkTemplate = defaultHyperlinkTemplate;
    }

    public List<Range> getRanges()
    {
        return ranges;
    }

    public void setRanges(List<Range> ranges)
    {
        // Null becomes an empty list so the range lookups below can iterate without a null check.
        this.ranges = ranges == null ? new ArrayList<Range>() : ranges;
    }

    /**
     * @return the ranges, each resolved against its range definition for the context
     */
    public List<Range> getRanges(DashboardContext ctx)
    {
        // Resolves each range in place and returns the same list, not a copy, so callers see the
        // resolved ranges.
        for (Range range : ranges)
            range.getIntervals(ctx);
        return ranges;
    }

    /**
     * @return the range at the position, resolved, or null
     */
    public Range getRange(int pos, DashboardContext ctx)
    {
        // Negative or too-large positions give null instead of an exception.
        if (pos < 0 || pos >= ranges.size())
            return null;
        Range range = ranges.get(pos);
        range.getIntervals(ctx);
        return range;
    }

    /**
     * @return the range with the id (a gauge view's id), resolved, or null
     */
    public Range getRange(String id, DashboardContext ctx)
    {
        if (id == null)
            return null;
        for (Range range : ranges)
        {
            // The first range with an equal id wins; a range with a null id never matches.
            if (id.equals(range.getId()))
            {
                range.getIntervals(ctx);
                return range;
            }
        }
        return null;
    }

    public List<AlertConfig> getAlertConfigs()
    {
        return alertConfigs;
    }

    public void setAlertConfigs(List<AlertConfig> alertConfigs)
    {
        // Unlike setRanges, null is stored as given; hasAlerts guards for that case.
        this.alertConfigs = alertConfigs;
    }

    public boolean hasAlerts()
    {
        return alertConfigs != null && alertConfigs.size() > 0;
    }

    public DashboardParamSet getParamSet()
    {
        return paramSet;
    }

    public void setParamSet(DashboardParamSet paramSet)
    {
        this.paramSet = paramSet;
    }

    /**
     * Gives a gauge that has no hyperlink template a copy of the configuration's template, so a
     * data point filling in its own URL changes only that gauge.
     */
    public GaugeInfo modifyGaugeInfo(GaugeInfo gI)
    {
        // A gauge that already has a template keeps it. A null GaugeInfo is returned unchanged,
        // and otherwise the same object is returned, changed in place.
        if (gI != null && gI.getHyperlinkTemplate() == null && hyperlinkTemplate != null)
            gI.setHyperlinkTemplate(hyperlinkTemplate.copy(), false);
        return gI;
    }
}
