/*
 * Wraps a single ChartArea despite its name: a second child under "chartArea" replaces the first
 * rather than adding to a list.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The ChartAreaList element of a report.
 */
public class ChartAreaList extends ReportElement
{
    private ChartArea _chartArea;

    public ChartArea getChartArea()
    {
        return _chartArea;
    }

    public void setChartArea( ChartArea chartArea )
    {
        _chartArea = chartArea;
        // Graph's constructor fills this field with a new ChartArea right after it creates the
        // list.
        adopt( chartArea );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "chartArea", _chartArea );
    }

    protected void setChild( String name, Object child )
    {
        if ( "chartArea".equals( name ) )
            setChartArea( (ChartArea) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "chartArea".equals( name ) )
            return ChartArea.class;
        return super.childType( name );
    }
}
