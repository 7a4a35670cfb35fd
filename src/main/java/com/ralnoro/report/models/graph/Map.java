/*
 * Models a map chart by adding two Fill children and two Line children to what Chart holds. They
 * travel only through the child methods: children reports them, childType gives the class for each
 * name, and setChild routes a named child through the setters so that it also reaches adopt.
 */
package com.ralnoro.report.models.graph;

/**
 * A map chart.
 */
public class Map extends Chart
{
    private Fill _fill;
    private Fill _noDataFill;
    private Line _outline;
    private Line _emptyOutline;

    public Fill getFill()
    {
        return _fill;
    }

    public void setFill( Fill fill )
    {
        _fill = fill;
        adopt( fill );
    }

    public Fill getNoDataFill()
    {
        return _noDataFill;
    }

    public void setNoDataFill( Fill noDataFill )
    {
        _noDataFill = noDataFill;
        adopt( noDataFill );
    }

    public Line getOutline()
    {
        return _outline;
    }

    public void setOutline( Line outline )
    {
        _outline = outline;
        adopt( outline );
    }

    public Line getEmptyOutline()
    {
        return _emptyOutline;
    }

    public void setEmptyOutline( Line emptyOutline )
    {
        _emptyOutline = emptyOutline;
        adopt( emptyOutline );
    }

    /**
     * java.util.Map is written out in full throughout this package. Inside the package the simple
     * name Map refers to this chart class, not to the collection interface.
     */
    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "fill", _fill );
        children.put( "noDataFill", _noDataFill );
        children.put( "outline", _outline );
        // All four names are put even when their child is null, so the map lists every slot for
        // each Map element.
        children.put( "emptyOutline", _emptyOutline );
    }

    protected void setChild( String name, Object child )
    {
        if ( "fill".equals( name ) )
            setFill( (Fill) child );
        else if ( "noDataFill".equals( name ) )
            setNoDataFill( (Fill) child );
        else if ( "outline".equals( name ) )
            setOutline( (Line) child );
        else if ( "emptyOutline".equals( name ) )
            setEmptyOutline( (Line) child );
        else
            super.setChild( name, child );
    }

    /**
     * Must agree with setChild: the two fills are Fill and the two outlines are Line. Any other
     * name is answered by Chart.
     */
    protected Class childType( String name )
    {
        if ( "fill".equals( name ) )
            return Fill.class;
        if ( "noDataFill".equals( name ) )
            return Fill.class;
        if ( "outline".equals( name ) )
            return Line.class;
        if ( "emptyOutline".equals( name ) )
            return Line.class;
        return super.childType( name );
    }
}
