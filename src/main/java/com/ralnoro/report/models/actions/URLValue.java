/*
 * Holds a URL as a plain string, published and read back as the "value" attribute with no parsing
 * or checking.
 */
package com.ralnoro.report.models.actions;

import com.ralnoro.report.models.ReportElement;
import java.util.Map;

/**
 * The URL an action opens.
 */
public class URLValue extends ReportElement
{
    private String _value;

    public String getValue()
    {
        return _value;
    }

    public void setValue( String value )
    {
        _value = value;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "value", _value );
    }

    protected void setAttribute( String name, String value )
    {
        // Other attribute names fall through to the superclass, which keeps those it defines.
        if ( "value".equals( name ) )
            _value = value;
        else
            super.setAttribute( name, value );
    }
}
