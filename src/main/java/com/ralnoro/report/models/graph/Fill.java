/*
 * Holds the fill settings of a graph part as nine string attributes and two booleans, each with a
 * getter and setter. attributes writes all eleven, the strings as given and the booleans as "true"
 * or "false", and setAttribute reads them back by the same names, passing any other name to the
 * superclass. Fill adds no children of its own.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The fill style of a graph part.
 */
public class Fill extends ReportElement
{
    /**
     * Colors are kept as text and never parsed or checked here.
     */
    private String _fillColor;
    private String _fillFile;
    private String _fillType;
    private String _fillPattern;
    private String _fillImageFitStyle;
    private String _fillGradientType;
    private String _fillGradientStartColor;
    private String _fillGradientEndColor;
    /**
     * Transparency is held as a string, not a number, so this class enforces no range on it.
     */
    private String _fillGradientTransparency;
    /**
     * Visible by default: a fill that never gets a fillVisible attribute stays shown, and
     * attributes writes "true" for it.
     */
    private boolean _fillVisible = true;
    /**
     * Off by default, and written as "false" until it is set.
     */
    private boolean _fillDropShadowEnabled;

    public String getFillColor()
    {
        return _fillColor;
    }

    public void setFillColor( String fillColor )
    {
        _fillColor = fillColor;
    }

    public String getFillFile()
    {
        return _fillFile;
    }

    public void setFillFile( String fillFile )
    {
        _fillFile = fillFile;
    }

    public String getFillType()
    {
        return _fillType;
    }

    public void setFillType( String fillType )
    {
        _fillType = fillType;
    }

    public String getFillPattern()
    {
        return _fillPattern;
    }

    public void setFillPattern( String fillPattern )
    {
        _fillPattern = fillPattern;
    }

    public String getFillImageFitStyle()
    {
        return _fillImageFitStyle;
    }

    public void setFillImageFitStyle( String fillImageFitStyle )
    {
        _fillImageFitStyle = fillImageFitStyle;
    }

    public String getFillGradientType()
    {
        return _fillGradientType;
    }

    public void setFillGradientType( String fillGradientType )
    {
        _fillGradientType = fillGradientType;
    }

    public String getFillGradientStartColor()
    {
        return _fillGradientStartColor;
    }

    public void setFillGradientStartColor( String fillGradientStartColor )
    {
        _fillGradientStartColor = fillGradientStartColor;
    }

    public String getFillGradientEndColor()
    {
        return _fillGradientEndColor;
    }

    public void setFillGradientEndColor( String fillGradientEndColor )
    {
        _fillGradientEndColor = fillGradientEndColor;
    }

    public String getFillGradientTransparency()
    {
        return _fillGradientTransparency;
    }

    public void setFillGradientTransparency( String fillGradientTransparency )
    {
        _fillGradientTransparency = fillGradientTransparency;
    }

    public boolean getFillVisible()
    {
        return _fillVisible;
    }

    public void setFillVisible( boolean fillVisible )
    {
        _fillVisible = fillVisible;
    }

    public boolean getFillDropShadowEnabled()
    {
        return _fillDropShadowEnabled;
    }

    public void setFillDropShadowEnabled( boolean fillDropShadowEnabled )
    {
        _fillDropShadowEnabled = fillDropShadowEnabled;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "fillColor", _fillColor );
        attributes.put( "fillFile", _fillFile );
        attributes.put( "fillType", _fillType );
        attributes.put( "fillPattern", _fillPattern );
        attributes.put( "fillImageFitStyle", _fillImageFitStyle );
        attributes.put( "fillGradientType", _fillGradientType );
        attributes.put( "fillGradientStartColor", _fillGradientStartColor );
        attributes.put( "fillGradientEndColor", _fillGradientEndColor );
        attributes.put( "fillGradientTransparency", _fillGradientTransparency );
        // Both booleans are always written, so a reload sets them explicitly instead of relying on
        // the defaults.
        attributes.put( "fillVisible", String.valueOf( _fillVisible ) );
        attributes.put( "fillDropShadowEnabled", String.valueOf( _fillDropShadowEnabled ) );
    }

    protected void setAttribute( String name, String value )
    {
        // The two booleans go through Boolean.valueOf, so only "true" in any letter case turns
        // them on; "yes", "1" or null turns fillVisible off even though its default is true.
        if ( "fillColor".equals( name ) )
            _fillColor = value;
        else if ( "fillFile".equals( name ) )
            _fillFile = value;
        else if ( "fillType".equals( name ) )
            _fillType = value;
        else if ( "fillPattern".equals( name ) )
            _fillPattern = value;
        else if ( "fillImageFitStyle".equals( name ) )
            _fillImageFitStyle = value;
        else if ( "fillGradientType".equals( name ) )
            _fillGradientType = value;
        else if ( "fillGradientStartColor".equals( name ) )
            _fillGradientStartColor = value;
        else if ( "fillGradientEndColor".equals( name ) )
            _fillGradientEndColor = value;
        else if ( "fillGradientTransparency".equals( name ) )
            _fillGradientTransparency = value;
        else if ( "fillVisible".equals( name ) )
            _fillVisible = Boolean.valueOf( value ).booleanValue();
        else if ( "fillDropShadowEnabled".equals( name ) )
            _fillDropShadowEnabled = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }
}
