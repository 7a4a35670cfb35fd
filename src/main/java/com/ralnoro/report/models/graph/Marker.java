/*
 * Holds a graph marker's color, symbol, size and visibility, and maps them to and from string
 * name/value pairs. It does this by extending the base report element's attribute map and its
 * attribute setter chain.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The Marker element of a report.
 */
public class Marker extends ReportElement
{
    private String _markerColor;
    private String _markerSymbol;
    /**
     * Size is kept as an unparsed string, like color and symbol.
     */
    private String _markerSize;
    /**
     * A marker is visible until it is set otherwise.
     */
    private boolean _markerVisible = true;

    public String getMarkerColor()
    {
        return _markerColor;
    }

    public void setMarkerColor( String markerColor )
    {
        _markerColor = markerColor;
    }

    public String getMarkerSymbol()
    {
        return _markerSymbol;
    }

    public void setMarkerSymbol( String markerSymbol )
    {
        _markerSymbol = markerSymbol;
    }

    public String getMarkerSize()
    {
        return _markerSize;
    }

    public void setMarkerSize( String markerSize )
    {
        _markerSize = markerSize;
    }

    public boolean getMarkerVisible()
    {
        return _markerVisible;
    }

    public void setMarkerVisible( boolean markerVisible )
    {
        _markerVisible = markerVisible;
    }

    protected void attributes( java.util.Map attributes )
    {
        // The base element's attributes go into the map first, then the marker's four keys.
        super.attributes( attributes );
        attributes.put( "markerColor", _markerColor );
        attributes.put( "markerSymbol", _markerSymbol );
        attributes.put( "markerSize", _markerSize );
        // Visibility is stored as the text "true" or "false".
        attributes.put( "markerVisible", String.valueOf( _markerVisible ) );
    }

    protected void setAttribute( String name, String value )
    {
        // Names not handled here pass to the base element. For visibility, any value other than a
        // case-insensitive "true", including null, sets it to false.
        if ( "markerColor".equals( name ) )
            _markerColor = value;
        else if ( "markerSymbol".equals( name ) )
            _markerSymbol = value;
        else if ( "markerSize".equals( name ) )
            _markerSize = value;
        else if ( "markerVisible".equals( name ) )
            _markerVisible = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }
}
