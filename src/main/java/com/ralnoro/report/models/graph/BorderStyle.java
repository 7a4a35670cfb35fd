/*
 * Pairs an integer levelIndex, starting at 0, with a border Line. The index travels as text
 * through attributes and setAttribute, and the Line travels as a nested element under "line",
 * passed to adopt by its setter.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The border line of the tiles of one level of a tile chart.
 */
public class BorderStyle extends ReportElement
{
    private int _levelIndex;
    private Line _line;

    public int getLevelIndex()
    {
        return _levelIndex;
    }

    public void setLevelIndex( int levelIndex )
    {
        _levelIndex = levelIndex;
    }

    public Line getLine()
    {
        return _line;
    }

    public void setLine( Line line )
    {
        _line = line;
        adopt( line );
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "levelIndex", String.valueOf( _levelIndex ) );
    }

    protected void setAttribute( String name, String value )
    {
        // Integer.parseInt accepts only whole numbers, so "2" gives 2, but "2.0" or null throws
        // NumberFormatException. Negative numbers such as "-1" pass unchecked.
        if ( "levelIndex".equals( name ) )
            _levelIndex = Integer.parseInt( value );
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "line", _line );
    }

    protected void setChild( String name, Object child )
    {
        if ( "line".equals( name ) )
            setLine( (Line) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "line".equals( name ) )
            return Line.class;
        return super.childType( name );
    }
}
