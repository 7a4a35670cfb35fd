/*
 * Ties a chart area's parts together: the chart list, axes, walls and border line are children
 * kept in single fields, and orientation is the one string attribute. Each child name maps to the
 * same field in children, setChild and childType, so adding a part means changing all three plus a
 * getter and setter. Names not handled here fall through to the superclass.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The ChartArea element of a report.
 */
public class ChartArea extends ReportElement
{
    private ChartList _chartList;
    private Axes _axes;
    private Walls _walls;
    private Line _chartBorderLine;
    private String _orientation;

    public ChartList getChartList()
    {
        return _chartList;
    }

    public void setChartList( ChartList chartList )
    {
        _chartList = chartList;
        adopt( chartList );
    }

    public Axes getAxes()
    {
        return _axes;
    }

    public void setAxes( Axes axes )
    {
        _axes = axes;
        adopt( axes );
    }

    public Walls getWalls()
    {
        return _walls;
    }

    public void setWalls( Walls walls )
    {
        _walls = walls;
        adopt( walls );
    }

    public Line getChartBorderLine()
    {
        return _chartBorderLine;
    }

    public void setChartBorderLine( Line chartBorderLine )
    {
        _chartBorderLine = chartBorderLine;
        adopt( chartBorderLine );
    }

    public String getOrientation()
    {
        return _orientation;
    }

    public void setOrientation( String orientation )
    {
        _orientation = orientation;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        // Orientation is kept as given; no value is checked here.
        attributes.put( "orientation", _orientation );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "orientation".equals( name ) )
            _orientation = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        // All four keys are put even when a part is unset, so a reader sees null for a missing
        // part rather than no key.
        children.put( "chartList", _chartList );
        children.put( "axes", _axes );
        children.put( "walls", _walls );
        children.put( "chartBorderLine", _chartBorderLine );
    }

    protected void setChild( String name, Object child )
    {
        // Each branch calls the setter, so a part read by name is adopted. A repeated name
        // replaces the earlier part, and a child of the wrong type makes the cast throw
        // ClassCastException.
        if ( "chartList".equals( name ) )
            setChartList( (ChartList) child );
        else if ( "axes".equals( name ) )
            setAxes( (Axes) child );
        else if ( "walls".equals( name ) )
            setWalls( (Walls) child );
        else if ( "chartBorderLine".equals( name ) )
            setChartBorderLine( (Line) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // These names must match the keys used in children and setChild, or a part read back would
        // fall through to the superclass.
        if ( "chartList".equals( name ) )
            return ChartList.class;
        if ( "axes".equals( name ) )
            return Axes.class;
        if ( "walls".equals( name ) )
            return Walls.class;
        if ( "chartBorderLine".equals( name ) )
            return Line.class;
        return super.childType( name );
    }
}
