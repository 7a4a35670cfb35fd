/*
 * Holds the settings of a radar chart: star, circular graph and sector types as plain strings, and
 * a start angle as a double. It reads and writes them as named string attributes on top of Chart's
 * own.
 */
package com.ralnoro.report.models.graph;

/**
 * The Radar element of a report.
 */
public class Radar extends Chart
{
    private String _starType;
    private String _circularGraphType;
    private String _sectorType;
    private double _startAngle;

    public String getStarType()
    {
        return _starType;
    }

    public void setStarType( String starType )
    {
        _starType = starType;
    }

    public String getCircularGraphType()
    {
        return _circularGraphType;
    }

    public void setCircularGraphType( String circularGraphType )
    {
        _circularGraphType = circularGraphType;
    }

    public String getSectorType()
    {
        return _sectorType;
    }

    public void setSectorType( String sectorType )
    {
        _sectorType = sectorType;
    }

    public double getStartAngle()
    {
        return _startAngle;
    }

    public void setStartAngle( double startAngle )
    {
        _startAngle = startAngle;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "starType", _starType );
        attributes.put( "circularGraphType", _circularGraphType );
        attributes.put( "sectorType", _sectorType );
        // The angle is written with String.valueOf, so 30 becomes "30.0", which Double.parseDouble
        // reads back as 30.
        attributes.put( "startAngle", String.valueOf( _startAngle ) );
    }

    protected void setAttribute( String name, String value )
    {
        // A startAngle that is not a number throws NumberFormatException, and a null one throws
        // NullPointerException, leaving the old angle in place. Unknown names go to Chart.
        if ( "starType".equals( name ) )
            _starType = value;
        else if ( "circularGraphType".equals( name ) )
            _circularGraphType = value;
        else if ( "sectorType".equals( name ) )
            _sectorType = value;
        else if ( "startAngle".equals( name ) )
            _startAngle = Double.parseDouble( value );
        else
            super.setAttribute( name, value );
    }
}
