/*
 * Stores how plot points are joined as two free-form strings and two flags, and converts them to
 * and from strings for the name-keyed attribute methods. attributes adds these entries after the
 * superclass's entries. setAttribute parses an incoming value by name and leaves any name it does
 * not match to ReportElement.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * How the points of a plot are joined.
 */
public class Interpolation extends ReportElement
{
    private String _interpolationType;
    private String _stepPlacement;
    private boolean _filled;
    private boolean _sortData;

    public String getInterpolationType()
    {
        return _interpolationType;
    }

    public void setInterpolationType( String interpolationType )
    {
        _interpolationType = interpolationType;
    }

    public String getStepPlacement()
    {
        return _stepPlacement;
    }

    public void setStepPlacement( String stepPlacement )
    {
        _stepPlacement = stepPlacement;
    }

    public boolean isFilled()
    {
        return _filled;
    }

    public void setFilled( boolean filled )
    {
        _filled = filled;
    }

    public boolean getSortData()
    {
        return _sortData;
    }

    public void setSortData( boolean sortData )
    {
        _sortData = sortData;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "interpolationType", _interpolationType );
        attributes.put( "stepPlacement", _stepPlacement );
        // Both flags default to false and are written as "true" or "false", so an untouched
        // element still writes "false" for each.
        attributes.put( "filled", String.valueOf( _filled ) );
        attributes.put( "sortData", String.valueOf( _sortData ) );
    }

    /**
     * Boolean.valueOf gives true only for "true" in any letter case. "yes", "1", an empty string
     * or null all set the flag to false instead of failing.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "interpolationType".equals( name ) )
            _interpolationType = value;
        else if ( "stepPlacement".equals( name ) )
            _stepPlacement = value;
        else if ( "filled".equals( name ) )
            _filled = Boolean.valueOf( value ).booleanValue();
        else if ( "sortData".equals( name ) )
            _sortData = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }
}
