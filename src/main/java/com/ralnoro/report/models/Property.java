/*
 * A single named value: the name comes from ReportElement, and the value is a plain string written
 * and read as the "value" attribute.
 */
package com.ralnoro.report.models;

import java.util.Map;

/**
 * The Property element of a report.
 */
public class Property extends ReportElement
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
        // Other names fall through to ReportElement, which keeps them as attribute extensions.
        if ( "value".equals( name ) )
            _value = value;
        else
            super.setAttribute( name, value );
    }
}
