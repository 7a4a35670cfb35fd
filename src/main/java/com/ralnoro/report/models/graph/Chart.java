/*
 * Base for charts that names its chart data and its style-by source as plain strings. Both travel
 * only as attributes, and subclasses such as Box and ESRIMap call super first, then add their own
 * attributes and children.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A chart of a graph's chart area, drawn from the chart data it names.
 */
public class Chart extends ViewElement
{
    private String _chartData;
    private String _styleBy;

    public String getChartData()
    {
        return _chartData;
    }

    public void setChartData( String chartData )
    {
        // Only the name is stored; nothing here checks that chart data of that name exists.
        _chartData = chartData;
    }

    public String getStyleBy()
    {
        return _styleBy;
    }

    public void setStyleBy( String styleBy )
    {
        _styleBy = styleBy;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "chartData", _chartData );
        attributes.put( "styleBy", _styleBy );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "chartData".equals( name ) )
            _chartData = value;
        else if ( "styleBy".equals( name ) )
            _styleBy = value;
        else
            super.setAttribute( name, value );
    }
}
