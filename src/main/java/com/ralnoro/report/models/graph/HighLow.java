/*
 * Adds a labels Text child and a marker child to what Chart already holds for a HighLow chart.
 * Both are reached through the by-name child methods: children reports them, childType gives the
 * class for each name, and setChild routes a named child through the matching setter.
 */
package com.ralnoro.report.models.graph;

/**
 * The HighLow element of a report.
 */
public class HighLow extends Chart
{
    private Text _labels;
    private Marker _marker;

    public Text getLabels()
    {
        return _labels;
    }

    public void setLabels( Text labels )
    {
        _labels = labels;
        adopt( labels );
    }

    public Marker getMarker()
    {
        return _marker;
    }

    public void setMarker( Marker marker )
    {
        _marker = marker;
        adopt( marker );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "labels", _labels );
        children.put( "marker", _marker );
    }

    /**
     * Going through the setters rather than the fields means a child set by name also reaches
     * adopt. An object of the wrong type fails its cast with ClassCastException before any field
     * changes.
     */
    protected void setChild( String name, Object child )
    {
        if ( "labels".equals( name ) )
            setLabels( (Text) child );
        else if ( "marker".equals( name ) )
            setMarker( (Marker) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "labels".equals( name ) )
            return Text.class;
        if ( "marker".equals( name ) )
            return Marker.class;
        return super.childType( name );
    }
}
