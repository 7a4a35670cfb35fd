package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

/**
 * A filter on measure values: compared with one value, or (between, not between) with a minimum
 * and a maximum. The values are kept as the user sees them.
 */
public class MeasureBasedFilterConditionAbstraction extends MeasureBasedConditionAbstraction
{
    private static final long serialVersionUID = 1L;

    /**
     * _value serves the single-value comparisons, _minValue and _maxValue serve between and not
     * between. None is parsed here, so any may be null, empty or not a number.
     */
    private String _value;
    private String _minValue;
    private String _maxValue;

    public String getValue()
    {
        return _value;
    }

    public void setValue(String value)
    {
        _value = value;
    }

    public String getMinValue()
    {
        return _minValue;
    }

    public void setMinValue(String minValue)
    {
        _minValue = minValue;
    }

    public String getMaxValue()
    {
        return _maxValue;
    }

    public void setMaxValue(String maxValue)
    {
        _maxValue = maxValue;
    }
}
