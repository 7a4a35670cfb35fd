/*
 * Carries a loaded indicator to the client as a plain serializable bean. Each field has one getter
 * and one setter that store or return it with no check, default or copy. Fields never set stay
 * null, and the three timestamps and the default size stay 0. Lists and arrays are kept by
 * reference, so a caller that changes one after setting it changes what the DTO sends.
 */
package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.alert.AlertConfigInfo;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.link.HyperlinkTemplate;
import com.ralnoro.bi.dashboard.range.Range;
import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.io.Serializable;
import java.util.List;

/**
 * A loaded indicator as sent to the client: name, display type and default size, the data model
 * location and the timestamps of model, definition and data, the hyperlink template, ranges, info
 * graph and prompts, the classified data points and the alerts.
 */
public class IndicatorDTO implements Serializable
{
    /**
     * Kept at 1, so Java serialization treats instances as compatible even after the field set
     * changes; a side that lacks a field the other sends reads it as null or 0.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as an opaque string that no method here parses or checks.
     */
    private String tableConfig;

    private String name;
    private String displayType;
    private int defaultWidth;
    private int defaultHeight;
    private ObjectLocation dataModelLocation;
    /**
     * The three timestamps are independent longs; nothing here compares or orders them, and each
     * reads 0 until set.
     */
    private long dataModelTimestamp;
    private long indicatorDefTimestamp;
    private long indicatorDataTimestamp;
    private HyperlinkTemplate hyperlinkTemplate;
    /**
     * Unlike IndicatorConfig.setRanges, setRanges keeps a null list as null, so a client may
     * receive null rather than an empty list.
     */
    private List<Range> ranges;
    /**
     * Holds a single info graph configuration, whereas the indicator definition keeps a list of
     * them; which one is placed here is up to the caller.
     */
    private InfoGraphConfig infoGraphConfig;
    private PromptGroupInterface promptGroup;
    /**
     * Each entry pairs its fields array with a values array and the gauges that classified the
     * point; nothing here checks that the arrays have matching lengths.
     */
    private ClassifiedDataPointDTO[] classifiedDataPointDtos;
    private AlertConfigInfo[] alertConfigInfo;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDisplayType()
    {
        return displayType;
    }

    public void setDisplayType(String displayType)
    {
        this.displayType = displayType;
    }

    public int getDefaultWidth()
    {
        return defaultWidth;
    }

    public void setDefaultWidth(int defaultWidth)
    {
        this.defaultWidth = defaultWidth;
    }

    public int getDefaultHeight()
    {
        return defaultHeight;
    }

    public void setDefaultHeight(int defaultHeight)
    {
        this.defaultHeight = defaultHeight;
    }

    public ObjectLocation getDataModelLocation()
    {
        return dataModelLocation;
    }

    public void setDataModelLocation(ObjectLocation dataModelLocation)
    {
        this.dataModelLocation = dataModelLocation;
    }

    public long getDataModelTimestamp()
    {
        return dataModelTimestamp;
    }

    public void setDataModelTimestamp(long dataModelTimestamp)
    {
        this.dataModelTimestamp = dataModelTimestamp;
    }

    public long getIndicatorDefTimestamp()
    {
        return indicatorDefTimestamp;
    }

    public void setIndicatorDefTimestamp(long indicatorDefTimestamp)
    {
        this.indicatorDefTimestamp = indicatorDefTimestamp;
    }

    public long getIndicatorDataTimestamp()
    {
        return indicatorDataTimestamp;
    }

    public void setIndicatorDataTimestamp(long indicatorDataTimestamp)
    {
        this.indicatorDataTimestamp = indicatorDataTimestamp;
    }

    public HyperlinkTemplate getHyperlinkTemplate()
    {
        return hyperlinkTemplate;
    }

    public void setHyperlinkTemplate(HyperlinkTemplate hyperlinkTemplate)
    {
        this.hyperlinkTemplate = hyperlinkTemplate;
    }

    public List<Range> getRanges()
    {
        return ranges;
    }

    public void setRanges(List<Range> ranges)
    {
        this.ranges = ranges;
    }

    public InfoGraphConfig getInfoGraphConfig()
    {
        return infoGraphConfig;
    }

    public void setInfoGraphConfig(InfoGraphConfig infoGraphConfig)
    {
        this.infoGraphConfig = infoGraphConfig;
    }

    public PromptGroupInterface getPromptGroup()
    {
        return promptGroup;
    }

    public void setPromptGroup(PromptGroupInterface promptGroup)
    {
        this.promptGroup = promptGroup;
    }

    public ClassifiedDataPointDTO[] getClassifiedDataPointDtos()
    {
        return classifiedDataPointDtos;
    }

    public void setClassifiedDataPointDtos(ClassifiedDataPointDTO[] classifiedDataPointDtos)
    {
        this.classifiedDataPointDtos = classifiedDataPointDtos;
    }

    public AlertConfigInfo[] getAlertConfigInfo()
    {
        return alertConfigInfo;
    }

    public void setAlertConfigInfo(AlertConfigInfo[] alertConfigInfo)
    {
        this.alertConfigInfo = alertConfigInfo;
    }

    public String getTableConfig()
    {
        return tableConfig;
    }

    public void setTableConfig(String tableConfig)
    {
        this.tableConfig = tableConfig;
    }
}
