/*
 * Keeps the charts of a chart area in one owned list; Graph fills it with a Bar, Pie, Tile or Plot
 * for its kind, and reads it back to work out the chart type when none is set.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ViewElement;
import java.util.List;

/**
 * The charts (bars, plots, pies, ...) of a chart area.
 */
public class ChartList extends ReportElement
{
    private final List _charts = new ChildList( this );

    /**
     * @return the live list of ViewElement elements
     */
    public List getCharts()
    {
        return _charts;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "charts", _charts );
    }

    protected void setChild( String name, Object child )
    {
        if ( "charts".equals( name ) )
            _charts.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // The declared type is ViewElement, not Chart, so any view element, Chart subclasses among
        // them, may be read into this list.
        if ( "charts".equals( name ) )
            return ViewElement.class;
        return super.childType( name );
    }
}
