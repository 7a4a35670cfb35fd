/*
 * Links a target property to intervals that classify its value, with the intervals and a gauge
 * appearance loaded lazily through IndicatorManager from stored locations. Only the ids,
 * locations, sort order and preferences are serialized. The intervals, definition name and gauge
 * are transient and rebuilt by resolveRange when first needed, for example after deserialization.
 * getIntervals, isRangeValid and analyzeDataPoint trigger that loading. The location setters drop
 * the cached results so the next call loads them again.
 */
package com.ralnoro.bi.dashboard.range;

import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.indicator.IndicatorManager;
import com.ralnoro.bi.dashboard.model.DataPoint;
import com.ralnoro.bi.dashboard.model.TypedValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A range as an indicator uses it: the property it classifies (the target), the stored range
 * definition whose intervals classify that property's value, the gauge appearance that shows the
 * result, and the order in which classified points are listed. The definition and gauge are
 * loaded through the IndicatorManager by resolveRange.
 */
public class Range implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The order classified data points are listed in; NONE keeps model order (its text is null).
     */
    public enum SORT_DIRECTION
    {
        NONE(null), ASCENDING("ASCENDING"), DESCENDING("DESCENDING");

        private final String text;

        SORT_DIRECTION(String text)
        {
            this.text = text;
        }

        public String getText()
        {
            return text;
        }
    }

    private String id;
    private String target;
    private String secondaryTarget;
    private ObjectLocation rangeDefinitionLocation;
    private ObjectLocation gaugeAppearanceDefLocation;
    private SORT_DIRECTION sortDirection = SORT_DIRECTION.NONE;
    private DynamicGaugePreferences dynamicGaugePreferences;

    /**
     * Null until resolved, after deserialization, and after setRangeDefinitionLocation; each of
     * these makes getIntervals try to resolve again.
     */
    private transient List<Interval> intervals;
    private transient String rangeDefName;
    private transient GaugeAppearanceDef gaugeDefinition;

    public Range()
    {
    }

    /**
     * A copy of the range, sharing its resolved definition, to be given other intervals.
     */
    public Range(Range other)
    {
        id = other.id;
        target = other.target;
        secondaryTarget = other.secondaryTarget;
        rangeDefinitionLocation = other.rangeDefinitionLocation;
        gaugeAppearanceDefLocation = other.gaugeAppearanceDefLocation;
        sortDirection = other.sortDirection;
        dynamicGaugePreferences = other.dynamicGaugePreferences;
        // Only the list is copied; the Interval objects are shared. Replacing the copy's intervals
        // leaves the original alone, but changing one Interval shows in both.
        intervals = other.intervals == null ? null : new ArrayList<Interval>(other.intervals);
        rangeDefName = other.rangeDefName;
        gaugeDefinition = other.gaugeDefinition;
    }

    /**
     * Loads the range definition and gauge appearance this range names. The definition's
     * intervals are copied, so a range can change its own bounds without changing the definition.
     */
    public void resolveRange(DashboardContext ctx)
    {
        IndicatorManager manager = IndicatorManager.getInstance();
        // With no location, or when no definition is found, the intervals are left untouched. If
        // they were null they stay null.
        RangeDefinition rangeDef = rangeDefinitionLocation == null ? null : manager.getRangeDef(
                rangeDefinitionLocation, ctx);
        if (rangeDef != null)
        {
            // The name is localized when the context carries a locale; otherwise the definition's
            // plain name is used.
            Locale locale = ctx == null ? null : ctx.getLocale();
            rangeDefName = locale == null ? rangeDef.getName() : rangeDef.getName(locale);
            List<Interval> copies = new ArrayList<Interval>();
            List<Interval> defined = rangeDef.getIntervals();
            for (int i = 0; defined != null && i < defined.size(); i++)
                copies.add(new Interval(rangeDef, defined.get(i)));
            // setIntervals numbers the copies 0, 1, 2, … in the definition's order.
            setIntervals(copies, ctx);
        }
        // The gauge is loaded whether or not the range definition was found.
        if (gaugeAppearanceDefLocation != null)
            gaugeDefinition = manager.getGaugeAppearanceDef(ctx, gaugeAppearanceDefLocation);
    }

    /**
     * @return the intervals, resolving the range first if that was not done yet
     */
    public List<Interval> getIntervals(DashboardContext ctx)
    {
        // If the definition cannot be loaded, intervals stay null, so every call tries again and
        // returns null.
        if (intervals == null)
            resolveRange(ctx);
        return intervals;
    }

    /** Sets the intervals and numbers them in their order. */
    public void setIntervals(List<Interval> intervals, DashboardContext ctx)
    {
        this.intervals = intervals;
        // The given list is kept as is, not copied, so the caller's later changes to it show here.
        // Each interval's index is its place in the list.
        for (int i = 0; intervals != null && i < intervals.size(); i++)
            intervals.get(i).setIntervalIndex(i);
    }

    /**
     * @return the name of the range definition, or its path when it could not be loaded
     */
    public String getRangeDefName(DashboardContext ctx)
    {
        if (rangeDefName == null)
        {
            // Resolving only to get the name would replace intervals that setIntervals put in.
            // They are saved here and put back afterwards.
            List<Interval> own = intervals;
            resolveRange(ctx);
            if (own != null)
                intervals = own;
        }
        // Falls back to the path when the definition could not be loaded but a location is set.
        if (rangeDefName == null && rangeDefinitionLocation != null)
            return rangeDefinitionLocation.getPath();
        return rangeDefName;
    }

    /**
     * A range can classify only when it has a target property and at least one interval.
     */
    public boolean isRangeValid(DashboardContext ctx)
    {
        List<Interval> list = getIntervals(ctx);
        // An empty interval list counts as invalid, the same as none at all.
        return target != null && list != null && list.size() > 0;
    }

    /**
     * A data point is in the scope of the range when it carries the range's target property; its
     * position in the model does not matter.
     * 
     * @param pos the point's position in the model
     */
    public boolean isDataPointInScope(DataPoint dp, int pos)
    {
        // This only checks that the property is there; it does not load the intervals.
        return dp != null && target != null && dp.getProperty(target) != null;
    }

    /**
     * Classifies the point's target value.
     * 
     * @return the first interval containing the value, or null when none does
     */
    public Interval analyzeDataPoint(DataPoint dp, DashboardContext ctx)
    {
        if (dp == null || target == null)
            return null;
        TypedValue value = dp.getProperty(target);
        List<Interval> list = getIntervals(ctx);
        // A null target value skips the loop and gives null. Intervals are tried in index order,
        // so where intervals overlap the lowest index wins.
        for (int i = 0; value != null && list != null && i < list.size(); i++)
        {
            if (list.get(i).contains(value))
                return list.get(i);
        }
        return null;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /** The id of the property the range classifies. */
    public String getTarget()
    {
        return target;
    }

    public void setTarget(String target)
    {
        this.target = target;
    }

    public String getSecondaryTarget()
    {
        return secondaryTarget;
    }

    public void setSecondaryTarget(String secondaryTarget)
    {
        this.secondaryTarget = secondaryTarget;
    }

    public ObjectLocation getRangeDefinitionLocation()
    {
        return rangeDefinitionLocation;
    }

    /** Points the range at another definition; its intervals are loaded again when next needed. */
    public void setRangeDefinitionLocation(ObjectLocation rangeDefinitionLocation)
    {
        this.rangeDefinitionLocation = rangeDefinitionLocation;
        // Clearing these makes getIntervals and getRangeDefName load from the new location. The
        // gauge definition is kept.
        intervals = null;
        rangeDefName = null;
    }

    public ObjectLocation getGaugeAppearanceDefLocation()
    {
        return gaugeAppearanceDefLocation;
    }

    public void setGaugeAppearanceDefLocation(ObjectLocation gaugeAppearanceDefLocation)
    {
        this.gaugeAppearanceDefLocation = gaugeAppearanceDefLocation;
        // The new gauge is not loaded here. getGaugeDefinition returns null until resolveRange
        // runs again.
        gaugeDefinition = null;
    }

    /** The gauge appearance loaded by resolveRange, or null. */
    public GaugeAppearanceDef getGaugeDefinition()
    {
        return gaugeDefinition;
    }

    /** Never null; NONE when no order is set. */
    public SORT_DIRECTION getSortDirection()
    {
        return sortDirection;
    }

    public void setSortDirection(SORT_DIRECTION sortDirection)
    {
        // A null order is stored as NONE, so getSortDirection never returns null.
        this.sortDirection = sortDirection == null ? SORT_DIRECTION.NONE : sortDirection;
    }

    public DynamicGaugePreferences getDynamicGaugePreferences()
    {
        return dynamicGaugePreferences;
    }

    public void setDynamicGaugePreferences(DynamicGaugePreferences dynamicGaugePreferences)
    {
        this.dynamicGaugePreferences = dynamicGaugePreferences;
    }
}
