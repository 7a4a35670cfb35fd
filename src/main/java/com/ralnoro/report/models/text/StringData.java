/*
 * Holds one string of rich text and maps it to and from the attribute named "text", on top of
 * whatever attributes the parent element class handles.
 */
package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ReportElement;
import java.util.Map;

/**
 * The StringData element of a report.
 */
public class StringData extends ReportElement implements RichTextElementInterface
{
    private String _text;

    public StringData()
    {
    }

    public StringData( String text )
    {
        _text = text;
    }

    public String getText()
    {
        return _text;
    }

    public void setText( String text )
    {
        _text = text;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        // Put after the parent's entries, so it replaces any parent entry with the same key.
        attributes.put( "text", _text );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "text".equals( name ) )
            _text = value;
        else
            super.setAttribute( name, value );
    }
}
