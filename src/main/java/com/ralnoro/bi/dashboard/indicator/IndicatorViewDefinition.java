package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.persistence.TimeStampable;

import java.util.ArrayList;
import java.util.List;

/**
 * How an indicator is displayed: its gauges, the view templates for the normal and the error
 * display, and whether the display needs a data model.
 */
public class IndicatorViewDefinition extends DashboardFrameworkEntity implements TimeStampable
{
    private static final long serialVersionUID = 1L;

    /** Whether a view needs a data model to be displayed. */
    public enum MODEL
    {
        REQUIRED, NOT_REQUIRED
    }

    private List<GaugeView> gaugeViews = new ArrayList<GaugeView>();
    private String defaultViewTemplate;
    private String errorViewTemplate;
    private String customDataStringResolver;
    /**
     * A new view needs a data model unless set otherwise; unlike setGaugeViews, the setter stores
     * null as given.
     */
    private MODEL modelRequired = MODEL.REQUIRED;
    private long timestamp;

    public List<GaugeView> getGaugeViews()
    {
        return gaugeViews;
    }

    public void setGaugeViews(List<GaugeView> gaugeViews)
    {
        // Null becomes an empty list so getGaugeView can iterate without a null check.
        this.gaugeViews = gaugeViews == null ? new ArrayList<GaugeView>() : gaugeViews;
    }

    /**
     * @return the gauge with the id, or null
     */
    public GaugeView getGaugeView(String id)
    {
        if (id == null)
            return null;
        for (GaugeView gaugeView : gaugeViews)
        {
            // The first gauge with an exactly equal id wins, so a duplicate id after it is never
            // returned.
            if (id.equals(gaugeView.getId()))
                return gaugeView;
        }
        return null;
    }

    public String getDefaultViewTemplate()
    {
        return defaultViewTemplate;
    }

    public void setDefaultViewTemplate(String defaultViewTemplate)
    {
        this.defaultViewTemplate = defaultViewTemplate;
    }

    public String getErrorViewTemplate()
    {
        return errorViewTemplate;
    }

    public void setErrorViewTemplate(String errorViewTemplate)
    {
        this.errorViewTemplate = errorViewTemplate;
    }

    /** The class name of the DataStringResolver of a custom view, or null. */
    public String getCustomDataStringResolver()
    {
        return customDataStringResolver;
    }

    public void setCustomDataStringResolver(String customDataStringResolver)
    {
        this.customDataStringResolver = customDataStringResolver;
    }

    public MODEL getModelRequired()
    {
        return modelRequired;
    }

    public void setModelRequired(MODEL modelRequired)
    {
        this.modelRequired = modelRequired;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
}
