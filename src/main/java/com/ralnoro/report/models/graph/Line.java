/*
 * Holds the style of a drawn line as three strings and two flags. These are converted to and from
 * string attributes for the name-keyed attribute methods, and names this class does not know go to
 * ReportElement. Map and Pie use this type for their outlines.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The line style of a graph part.
 */
public class Line extends ReportElement
{
    private String _lineColor;
    private String _lineStyle;
    /**
     * Thickness is kept as text, not as a number, so a value such as "2" or "2px" is stored and
     * written back exactly as given.
     */
    private String _lineThickness;
    /**
     * The line is visible by default while the drop-shadow flag defaults to false. attributes
     * always writes both, as "true" or "false".
     */
    private boolean _lineVisible = true;
    private boolean _lineDropShadowEnabled;

    public String getLineColor()
    {
        return _lineColor;
    }

    public void setLineColor( String lineColor )
    {
        _lineColor = lineColor;
    }

    public String getLineStyle()
    {
        return _lineStyle;
    }

    public void setLineStyle( String lineStyle )
    {
        _lineStyle = lineStyle;
    }

    public String getLineThickness()
    {
        return _lineThickness;
    }

    public void setLineThickness( String lineThickness )
    {
        _lineThickness = lineThickness;
    }

    public boolean getLineVisible()
    {
        return _lineVisible;
    }

    public void setLineVisible( boolean lineVisible )
    {
        _lineVisible = lineVisible;
    }

    public boolean getLineDropShadowEnabled()
    {
        return _lineDropShadowEnabled;
    }

    public void setLineDropShadowEnabled( boolean lineDropShadowEnabled )
    {
        _lineDropShadowEnabled = lineDropShadowEnabled;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "lineColor", _lineColor );
        attributes.put( "lineStyle", _lineStyle );
        attributes.put( "lineThickness", _lineThickness );
        attributes.put( "lineVisible", String.valueOf( _lineVisible ) );
        attributes.put( "lineDropShadowEnabled", String.valueOf( _lineDropShadowEnabled ) );
    }

    /**
     * Boolean.valueOf yields true only for "true" in any letter case. A "lineVisible" value of
     * null or "1" therefore hides a line that would otherwise stay visible by default.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "lineColor".equals( name ) )
            _lineColor = value;
        else if ( "lineStyle".equals( name ) )
            _lineStyle = value;
        else if ( "lineThickness".equals( name ) )
            _lineThickness = value;
        else if ( "lineVisible".equals( name ) )
            _lineVisible = Boolean.valueOf( value ).booleanValue();
        else if ( "lineDropShadowEnabled".equals( name ) )
            _lineDropShadowEnabled = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }
}
