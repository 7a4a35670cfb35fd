package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import com.ralnoro.apps.citation.view.beans.filterrank.ConditionAbstraction;

/**
 * A condition on measure values. Its value qualifier is either the identifier of the category
 * data item the values are taken for (a data-based condition) or one of the axis keywords
 * VALUE_QUALIFIER_ROWS / VALUE_QUALIFIER_COLUMNS (a condition on whole rows or columns).
 */
public abstract class MeasureBasedConditionAbstraction extends ConditionAbstraction
{
    private static final long serialVersionUID = 1L;

    public static final String VALUE_QUALIFIER_ROWS = "VALUE_QUALIFIER_ROWS";
    public static final String VALUE_QUALIFIER_COLUMNS = "VALUE_QUALIFIER_COLUMNS";

    private String _valueQualifier;
    /**
     * Never null: it starts as an empty axis info, and setAxisInfo replaces null with a fresh one.
     */
    private FilterAxisInfo _axisInfo = new FilterAxisInfo(null);

    public String getValueQualifier()
    {
        return _valueQualifier;
    }

    public void setValueQualifier(String valueQualifier)
    {
        _valueQualifier = valueQualifier;
    }

    public boolean isRowCondition()
    {
        // Compared from the constant, so a null qualifier gives false. A data-based condition is
        // neither a row nor a column condition.
        return VALUE_QUALIFIER_ROWS.equals(_valueQualifier);
    }

    public boolean isColumnCondition()
    {
        return VALUE_QUALIFIER_COLUMNS.equals(_valueQualifier);
    }

    public FilterAxisInfo getAxisInfo()
    {
        return _axisInfo;
    }

    public void setAxisInfo(FilterAxisInfo axisInfo)
    {
        _axisInfo = (axisInfo == null) ? new FilterAxisInfo(null) : axisInfo;
    }
}
