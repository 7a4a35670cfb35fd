/*
 * One stop of a color ramp: a color string and a double position, both carried as attributes.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The ColorRamp element of a report.
 */
public class ColorRamp extends ReportElement
{
    private String _color;
    private double _normalizedValue;

    public String getColor()
    {
        return _color;
    }

    public void setColor( String color )
    {
        _color = color;
    }

    public double getNormalizedValue()
    {
        return _normalizedValue;
    }

    public void setNormalizedValue( double normalizedValue )
    {
        _normalizedValue = normalizedValue;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "color", _color );
        // Always written, as "0.0" when never set; String.valueOf gives forms such as "0.25" that
        // Double.parseDouble reads back.
        attributes.put( "normalizedValue", String.valueOf( _normalizedValue ) );
    }

    protected void setAttribute( String name, String value )
    {
        // A normalizedValue that is not a number makes Double.parseDouble throw
        // NumberFormatException, and a null one NullPointerException; the color is taken as given.
        if ( "color".equals( name ) )
            _color = value;
        else if ( "normalizedValue".equals( name ) )
            _normalizedValue = Double.parseDouble( value );
        else
            super.setAttribute( name, value );
    }
}
