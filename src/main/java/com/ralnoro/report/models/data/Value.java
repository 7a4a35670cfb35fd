/*
 * Models a data value as a string attribute with an optional inline Style child, each published
 * and read back under a fixed name.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import java.util.Map;

/**
 * The Value element of a report.
 */
public class Value extends ReportElement
{
    private Style _inlineStyle;
    private String _string;

    public Style getInlineStyle()
    {
        return _inlineStyle;
    }

    public void setInlineStyle( Style inlineStyle )
    {
        _inlineStyle = inlineStyle;
        // setChild calls this setter for an "inlineStyle" child, so a style read back is adopted
        // just like one set in code.
        adopt( inlineStyle );
    }

    public String getString()
    {
        return _string;
    }

    public void setString( String string )
    {
        _string = string;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "string", _string );
    }

    protected void setAttribute( String name, String value )
    {
        // Only "string" is kept here; any other name goes to the superclass.
        if ( "string".equals( name ) )
            _string = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "inlineStyle", _inlineStyle );
    }

    protected void setChild( String name, Object child )
    {
        if ( "inlineStyle".equals( name ) )
            setInlineStyle( (Style) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // Tells the reader to build a Style for an "inlineStyle" child, which matches the cast in
        // setChild.
        if ( "inlineStyle".equals( name ) )
            return Style.class;
        return super.childType( name );
    }
}
