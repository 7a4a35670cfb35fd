/*
 * Keeps how one data value is drawn, as marker, line and fill settings that are all plain strings.
 * Each setting has a getter and a setter. The same eighteen names are put into the attribute map
 * by attributes and accepted back by setAttribute. Names this class does not know are left to the
 * parent element class.
 */
package com.ralnoro.report.models.valuestyles;

import com.ralnoro.report.models.ReportElement;
import java.util.Map;

/**
 * The ValueStyle element of a report.
 */
public class ValueStyle extends ReportElement
{
    /**
     * The value whose drawing this element describes. Like every field here, it is kept as the raw
     * string given, with no parsing or check, and is null until set.
     */
    private String _value;
    /**
     * Marker settings. Even the size is a string, and this class never turns it into a number, so
     * a size that is not a number is kept as given.
     */
    private String _markerColor;
    private String _markerSymbol;
    private String _markerSize;
    /**
     * Line thickness is also a string, kept without any check.
     */
    private String _lineColor;
    private String _lineStyle;
    private String _lineThickness;
    /**
     * Fill settings run from here down to fillType. None of them depends on another here, so
     * setting a gradient colour changes neither fillType nor any other field.
     */
    private String _fillColor;
    private String _fillAltColor;
    private String _fillFile;
    /**
     * The gradient start, neutral and end colours are three separate fields, and nothing here
     * checks that they are set together.
     */
    private String _fillGradientStartColor;
    private String _fillGradientNeutralColor;
    private String _fillGradientEndColor;
    private String _fillGradientType;
    /**
     * Transparency is a string with no range check.
     */
    private String _fillGradientTransparency;
    private String _fillImageFitStyle;
    private String _fillPattern;
    private String _fillType;

    /**
     * Each getter and setter below reads or assigns one field directly, with no check and no
     * effect on other fields, so null and empty strings are stored as given.
     */
    public String getValue()
    {
        return _value;
    }

    public void setValue( String value )
    {
        _value = value;
    }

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

    public String getFillColor()
    {
        return _fillColor;
    }

    public void setFillColor( String fillColor )
    {
        _fillColor = fillColor;
    }

    public String getFillAltColor()
    {
        return _fillAltColor;
    }

    public void setFillAltColor( String fillAltColor )
    {
        _fillAltColor = fillAltColor;
    }

    public String getFillFile()
    {
        return _fillFile;
    }

    public void setFillFile( String fillFile )
    {
        _fillFile = fillFile;
    }

    public String getFillGradientStartColor()
    {
        return _fillGradientStartColor;
    }

    public void setFillGradientStartColor( String fillGradientStartColor )
    {
        _fillGradientStartColor = fillGradientStartColor;
    }

    public String getFillGradientNeutralColor()
    {
        return _fillGradientNeutralColor;
    }

    public void setFillGradientNeutralColor( String fillGradientNeutralColor )
    {
        _fillGradientNeutralColor = fillGradientNeutralColor;
    }

    public String getFillGradientEndColor()
    {
        return _fillGradientEndColor;
    }

    public void setFillGradientEndColor( String fillGradientEndColor )
    {
        _fillGradientEndColor = fillGradientEndColor;
    }

    public String getFillGradientType()
    {
        return _fillGradientType;
    }

    public void setFillGradientType( String fillGradientType )
    {
        _fillGradientType = fillGradientType;
    }

    public String getFillGradientTransparency()
    {
        return _fillGradientTransparency;
    }

    public void setFillGradientTransparency( String fillGradientTransparency )
    {
        _fillGradientTransparency = fillGradientTransparency;
    }

    public String getFillImageFitStyle()
    {
        return _fillImageFitStyle;
    }

    public void setFillImageFitStyle( String fillImageFitStyle )
    {
        _fillImageFitStyle = fillImageFitStyle;
    }

    public String getFillPattern()
    {
        return _fillPattern;
    }

    public void setFillPattern( String fillPattern )
    {
        _fillPattern = fillPattern;
    }

    public String getFillType()
    {
        return _fillType;
    }

    public void setFillType( String fillType )
    {
        _fillType = fillType;
    }

    /**
     * Fills the map with the parent's attributes, then adds one entry per field, including fields
     * that are still null. Each key is the field's name without its leading underscore.
     */
    protected void attributes( Map attributes )
    {
        // Called first, so that for any key the parent also uses, this class's value replaces the
        // parent's.
        super.attributes( attributes );
        // Each key here must match the name tested in setAttribute exactly, or a value put under
        // this key would not be restored into its field.
        attributes.put( "value", _value );
        attributes.put( "markerColor", _markerColor );
        attributes.put( "markerSymbol", _markerSymbol );
        attributes.put( "markerSize", _markerSize );
        attributes.put( "lineColor", _lineColor );
        attributes.put( "lineStyle", _lineStyle );
        attributes.put( "lineThickness", _lineThickness );
        attributes.put( "fillColor", _fillColor );
        attributes.put( "fillAltColor", _fillAltColor );
        attributes.put( "fillFile", _fillFile );
        attributes.put( "fillGradientStartColor", _fillGradientStartColor );
        attributes.put( "fillGradientNeutralColor", _fillGradientNeutralColor );
        attributes.put( "fillGradientEndColor", _fillGradientEndColor );
        attributes.put( "fillGradientType", _fillGradientType );
        attributes.put( "fillGradientTransparency", _fillGradientTransparency );
        attributes.put( "fillImageFitStyle", _fillImageFitStyle );
        attributes.put( "fillPattern", _fillPattern );
        attributes.put( "fillType", _fillType );
    }

    /**
     * Restores one attribute by exact, case-sensitive name. A name matching none of the eighteen
     * goes to the parent class, so a misspelt name leaves every field here unchanged.
     */
    protected void setAttribute( String name, String value )
    {
        // The names are all different, so the order of the tests does not change the result. For
        // example, the name "fillType" with the value "solid" fails every earlier test and sets
        // only _fillType.
        if ( "value".equals( name ) )
            _value = value;
        else if ( "markerColor".equals( name ) )
            _markerColor = value;
        else if ( "markerSymbol".equals( name ) )
            _markerSymbol = value;
        else if ( "markerSize".equals( name ) )
            _markerSize = value;
        else if ( "lineColor".equals( name ) )
            _lineColor = value;
        else if ( "lineStyle".equals( name ) )
            _lineStyle = value;
        else if ( "lineThickness".equals( name ) )
            _lineThickness = value;
        else if ( "fillColor".equals( name ) )
            _fillColor = value;
        else if ( "fillAltColor".equals( name ) )
            _fillAltColor = value;
        else if ( "fillFile".equals( name ) )
            _fillFile = value;
        else if ( "fillGradientStartColor".equals( name ) )
            _fillGradientStartColor = value;
        else if ( "fillGradientNeutralColor".equals( name ) )
            _fillGradientNeutralColor = value;
        else if ( "fillGradientEndColor".equals( name ) )
            _fillGradientEndColor = value;
        else if ( "fillGradientType".equals( name ) )
            _fillGradientType = value;
        else if ( "fillGradientTransparency".equals( name ) )
            _fillGradientTransparency = value;
        else if ( "fillImageFitStyle".equals( name ) )
            _fillImageFitStyle = value;
        else if ( "fillPattern".equals( name ) )
            _fillPattern = value;
        else if ( "fillType".equals( name ) )
            _fillType = value;
        else
            super.setAttribute( name, value );
    }
}
