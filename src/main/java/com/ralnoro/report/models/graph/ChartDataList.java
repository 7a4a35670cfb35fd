/*
 * Collects ChartData elements in one owned list under the name "chartDataElementList"; Graph walks
 * this list in order to gather the roles of all its chart data.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The ChartDataList element of a report.
 */
public class ChartDataList extends ReportElement
{
    private final List _chartDataElementList = new ChildList( this );

    /**
     * @return the live list of ChartData elements
     */
    public List getChartDataElementList()
    {
        return _chartDataElementList;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "chartDataElementList", _chartDataElementList );
    }

    protected void setChild( String name, Object child )
    {
        // Each call appends, so ChartData children read under this name keep the order they came
        // in, which is also the order Graph.getRoles returns their roles in.
        if ( "chartDataElementList".equals( name ) )
            _chartDataElementList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "chartDataElementList".equals( name ) )
            return ChartData.class;
        return super.childType( name );
    }
}
