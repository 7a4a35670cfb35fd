package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.util.DatePeriod;

import java.util.Date;
import java.util.TimeZone;

/**
 * Limits a search to objects created (or modified) between two dates. Each date is a period (a
 * day, a month, or a period relative to today); the range runs from the start of the first
 * period to the end of the second.
 */
public class DateFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    /**
     * Which date of the objects is compared.
     */
    public static enum DateType
    {
        /** The date the object was created. */
        CREATED("MetadataCreated"),
        /** The date the object was last changed. */
        MODIFIED("MetadataUpdated");

        /**
         * The attribute every component of this filter compares.
         */
        private final String _attribute;

        private DateType(String attribute)
        {
            _attribute = attribute;
        }

        /**
         * @return the metadata attribute holding the date
         */
        public String getAttribute()
        {
            return _attribute;
        }
    }

    private final DateType _type;
    private final DatePeriod _begin;
    private final DatePeriod _end;
    /**
     * Display only: getFilterComponent never reads it, so changing it leaves the search unchanged.
     */
    private String _dateRangeLabel = null;

    /**
     * @param type which date is compared
     * @param begin the first period of the range; null for no lower bound
     * @param end the last period of the range; null for no upper bound
     */
    public DateFilter(DateType type, DatePeriod begin, DatePeriod end)
    {
        _type = type;
        _begin = begin;
        _end = end;
    }

    public DateType getType()
    {
        return _type;
    }

    public DatePeriod getBeginDatePeriod()
    {
        return _begin;
    }

    public DatePeriod getEndDatePeriod()
    {
        return _end;
    }

    /**
     * @return the label of the range chosen (for instance "Last week"), or null
     */
    public String getDateRangeLabel()
    {
        return _dateRangeLabel;
    }

    public void setDateRangeLabel(String label)
    {
        _dateRangeLabel = label;
    }

    /**
     * @return the date attribute at or after the start of the first period and at or before the
     *         end of the last, written as the server's datetime values in whole seconds (in GMT,
     *         as the server's dates are read); with no bounds, any date
     */
    public FilterComponent getFilterComponent()
    {
        FilterComponent comp = new FilterComponent();
        // AND, so a begin and an end bound together form a range rather than either side alone.
        comp.setAggregation(FilterComponent.AND);
        if (_begin != null)
            comp.addComponent(bound(FilterComponent.GE, _begin.getStartOfPeriod()));
        // Start of the first period and end of the last, so one month passed as both bounds covers
        // the whole month.
        if (_end != null)
            comp.addComponent(bound(FilterComponent.LE, _end.getEndOfPeriod()));
        // Only when both bounds are absent; a single bound is the whole filter.
        if (_begin == null && _end == null)
            comp.addComponent(new FilterComponent(_type.getAttribute(), FilterComponent.NOTEQUALS, ""));
        return comp;
    }

    private FilterComponent bound(int relation, Date date)
    {
        // Converted in GMT whatever the local zone, so the same Date gives the same bound on every
        // machine.
        double serverDate = DateUtil.javaDateToSASDateTime(date.getTime(), TimeZone.getTimeZone("GMT"));
        // Floored to whole seconds: 1234.7 becomes "1234". Unlike a cast, a floor also rounds
        // negative values down, so -3.5 becomes -4, not -3.
        return new FilterComponent(_type.getAttribute(), relation, Long.toString((long) Math.floor(serverDate)));
    }
}
