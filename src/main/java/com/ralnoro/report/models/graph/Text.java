/*
 * Holds a piece of text for a graph part with its font, alignment, color, decoration, baseline
 * angle, visibility and drop-shadow settings. Every setting round-trips as a string: attributes
 * writes the fields out, with numbers and booleans going through String.valueOf, and setAttribute
 * reads them back by name. Unknown names pass to ReportElement. Text adds no child elements.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The text (and text style) of a graph part: labels, titles, tick values.
 */
public class Text extends ReportElement
{
    private String _string;
    private String _fontFamily;
    /**
     * Font size is kept as text, not a number, so no parsing or range check happens on it.
     */
    private String _fontSize;
    private String _fontStyle;
    private String _fontWeight;
    private String _textAlign;
    private String _textColor;
    private String _textDecoration;
    /**
     * Zero until set; it is the only setting setAttribute parses as a number.
     */
    private double _textBaselineAngle;
    /**
     * Starts true, unlike the drop-shadow flag, so textVisible reads true until it is set
     * otherwise.
     */
    private boolean _textVisible = true;
    private boolean _textDropShadowEnabled;

    public String getString()
    {
        return _string;
    }

    public void setString( String string )
    {
        _string = string;
    }

    public String getFontFamily()
    {
        return _fontFamily;
    }

    public void setFontFamily( String fontFamily )
    {
        _fontFamily = fontFamily;
    }

    public String getFontSize()
    {
        return _fontSize;
    }

    public void setFontSize( String fontSize )
    {
        _fontSize = fontSize;
    }

    public String getFontStyle()
    {
        return _fontStyle;
    }

    public void setFontStyle( String fontStyle )
    {
        _fontStyle = fontStyle;
    }

    public String getFontWeight()
    {
        return _fontWeight;
    }

    public void setFontWeight( String fontWeight )
    {
        _fontWeight = fontWeight;
    }

    public String getTextAlign()
    {
        return _textAlign;
    }

    public void setTextAlign( String textAlign )
    {
        _textAlign = textAlign;
    }

    public String getTextColor()
    {
        return _textColor;
    }

    public void setTextColor( String textColor )
    {
        _textColor = textColor;
    }

    public String getTextDecoration()
    {
        return _textDecoration;
    }

    public void setTextDecoration( String textDecoration )
    {
        _textDecoration = textDecoration;
    }

    public double getTextBaselineAngle()
    {
        return _textBaselineAngle;
    }

    public void setTextBaselineAngle( double textBaselineAngle )
    {
        _textBaselineAngle = textBaselineAngle;
    }

    public boolean getTextVisible()
    {
        return _textVisible;
    }

    public void setTextVisible( boolean textVisible )
    {
        _textVisible = textVisible;
    }

    public boolean getTextDropShadowEnabled()
    {
        return _textDropShadowEnabled;
    }

    public void setTextDropShadowEnabled( boolean textDropShadowEnabled )
    {
        _textDropShadowEnabled = textDropShadowEnabled;
    }

    protected void attributes( java.util.Map attributes )
    {
        // ReportElement's attributes are added first, then these eleven; each key is put even when
        // its field is null.
        super.attributes( attributes );
        attributes.put( "string", _string );
        attributes.put( "fontFamily", _fontFamily );
        attributes.put( "fontSize", _fontSize );
        attributes.put( "fontStyle", _fontStyle );
        attributes.put( "fontWeight", _fontWeight );
        attributes.put( "textAlign", _textAlign );
        attributes.put( "textColor", _textColor );
        attributes.put( "textDecoration", _textDecoration );
        attributes.put( "textBaselineAngle", String.valueOf( _textBaselineAngle ) );
        // Written as "true" or "false", so setAttribute restores the flag exactly.
        attributes.put( "textVisible", String.valueOf( _textVisible ) );
        attributes.put( "textDropShadowEnabled", String.valueOf( _textDropShadowEnabled ) );
    }

    protected void setAttribute( String name, String value )
    {
        // Boolean.valueOf gives true only for "true" in any letter case, so a textVisible value
        // such as "yes" or null sets the flag false, replacing its true default. textBaselineAngle
        // must be a number, or parseDouble throws and the angle stays as it was.
        if ( "string".equals( name ) )
            _string = value;
        else if ( "fontFamily".equals( name ) )
            _fontFamily = value;
        else if ( "fontSize".equals( name ) )
            _fontSize = value;
        else if ( "fontStyle".equals( name ) )
            _fontStyle = value;
        else if ( "fontWeight".equals( name ) )
            _fontWeight = value;
        else if ( "textAlign".equals( name ) )
            _textAlign = value;
        else if ( "textColor".equals( name ) )
            _textColor = value;
        else if ( "textDecoration".equals( name ) )
            _textDecoration = value;
        else if ( "textBaselineAngle".equals( name ) )
            _textBaselineAngle = Double.parseDouble( value );
        else if ( "textVisible".equals( name ) )
            _textVisible = Boolean.valueOf( value ).booleanValue();
        else if ( "textDropShadowEnabled".equals( name ) )
            _textDropShadowEnabled = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }
}
